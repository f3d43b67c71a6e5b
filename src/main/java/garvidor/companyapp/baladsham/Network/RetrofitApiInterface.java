/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method maps to one
 * server endpoint, and Retrofit generates the implementation that builds and sends the request
 * when the method is called. Most methods return a cold RxJava Observable wrapping Retrofit's
 * Response: subscribing sends the request, and the subscriber reads the HTTP status and body
 * itself. check_active, getConfig and downloadFile return a Call instead, which the caller must
 * execute or enqueue. Relative paths resolve against the base URL of the Retrofit instance that
 * creates the proxy. Every POST except the three upload calls sends form-encoded fields, and many
 * calls repeat the same api_token and uuid pair.
 */
package garvidor.companyapp.baladsham.Network;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_blog;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Obj_file_uuid;
import garvidor.companyapp.baladsham.Project.Course.Model.Ser_all_file;
import garvidor.companyapp.baladsham.Project.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.baladsham.Project.Forum.Model.Ser_Category;
import garvidor.companyapp.baladsham.Project.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_AboutUs;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Blogs;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Carets;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Channel;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_First_Page;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Sliders;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Stories;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Teacher;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Trainings;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.baladsham.Project.Search.model.Ser_Search;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Ser_Push;
import garvidor.companyapp.baladsham.Project.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.baladsham.Project.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.baladsham.Project.Splash.Model.Ser_Check_Active;
import garvidor.companyapp.baladsham.Project.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Ser_History_Wallet;

public interface RetrofitApiInterface {

    /**
     * This is a parameterless GET, so the request has no body and no token. With the Response
     * wrapper, a non-2xx status still arrives through onNext, with a null body() and the payload
     * in errorBody(). Only network failures and body-conversion failures reach onError.
     */
    @GET("v1/firstpage/product/category")
    Observable<Response<Ser_Category>> Get_Categories();


    /**
     * Banner, ad, special-offer and slider all deserialize into Ser_Sliders, so one model serves
     * the four slide endpoints. Only the last path segment differs between these requests.
     */
    @GET("v1/firstpage/slide/banner")
    Observable<Response<Ser_Sliders>> Get_Banner();



    @GET("v1/firstpage/slide/ad")
    Observable<Response<Ser_Sliders>> Get_Ad();


    @GET("v1/firstpage/slide/special-offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer();


    @GET("v1/firstpage/slide/slider")
    Observable<Response<Ser_Sliders>> Get_Slider();


    /**
     * Stories come from the same firstpage/slide prefix as the sliders but parse into their own
     * Ser_Stories model.
     */
    @GET("v1/firstpage/slide/story")
    Observable<Response<Ser_Stories>> Get_Stories();

    @GET("v1/firstpage/product/blog")
    Observable<Response<Ser_Blogs>> Get_Blogs();

    /**
     * Get_Trains and Get_ShopProducts call different paths but share Ser_Trainings as the response
     * model. A field added to either server response must therefore fit that one class.
     */
    @GET("v1/firstpage/product/training")
    Observable<Response<Ser_Trainings>> Get_Trains();

    /**
     * The home-page tag list parses into Ser_Carets, the same model get_carets_list uses for the
     * paged tag list.
     */
    @GET("v1/firstpage/tag/tag")
    Observable<Response<Ser_Carets>> Get_HashTags();

    @GET("v1/firstpage/shop-product/shop-product")
    Observable<Response<Ser_Trainings>> Get_ShopProducts();
@FormUrlEncoded
    @POST("v1/message/set-answer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid,
                                                @Field("api_token") String api_token,
                                                @Field("description") String description,
                                                @Field("file_uuid") String file_uuid,
                                                @Field("messageTitle_uuid") String messageTitle_uuid,
                                                @Field("message_uuid") String message_uuid,
                                                 @Field("type") int type,
                                                 @Field("device_os") int device_os);

    /**
     * SubmitForum, Submit_Comment and Submit_Discuss all post to v1/messageTitle/set and parse
     * Ser_Message_Store. What the client sends differs only in the set of keys and the values of
     * type and is_public. The tags argument is a single string, so the caller must flatten several
     * tags into it before the call.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> SubmitForum(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("description") String description,
                                                         @Field("title") String title,
                                                         @Field("category_uuid") String category_uuid,
                                                         @Field("is_public") int is_public,
                                                         @Field("type") int type,
                                                        @Field("tags") String tags,
                                                        @Field("device_os") int device_os);


    /**
     * Submit_Comment sends attachment ids under the key files_uuid, while Submit_Discuss sends
     * file_uuid. Because the server reads the key string, swapping one method for the other
     * changes which attachment key the request carries.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> Submit_Comment(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("description") String description,
                                                         @Field("title") String title,
                                                         @Field("files_uuid") String files_uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("shopProduct_uuid") String shopProduct_uuid,
                                                         @Field("messageTitle_uuid") String messageTitle_uuid,
                                                         @Field("is_public") int is_public,
                                                         @Field("type") int type,
                                                        @Field("tags") String tags,
                                                        @Field("device_os") int device_os);


    /**
     * Submit_Discuss sends the same keys as Submit_Comment except file_uuid. Any of the three
     * product or thread ids can be null, which drops that key from the form body.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/set")
    Observable<Response<Ser_Message_Store>> Submit_Discuss(@Field("uuid") String uuid,
                                                         @Field("api_token") String api_token,
                                                         @Field("description") String description,
                                                         @Field("title") String title,
                                                         @Field("file_uuid") String file_uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("shopProduct_uuid") String shopProduct_uuid,
                                                         @Field("messageTitle_uuid") String messageTitle_uuid,
                                                         @Field("is_public") int is_public,
                                                         @Field("type") int type,
                                                        @Field("tags") String tags,
                                                        @Field("device_os") int device_os);


    /**
     * Int fields are turned into their decimal text before URL encoding, so value 1 goes out as
     * value=1. value_uuid and value_type travel together, with value_type as a plain int.
     */
    @FormUrlEncoded
    @POST("v1/action/vote/store")
    Observable<Response<Ser_Vote>> submit_vote(@Field("api_token") String api_token,
                                               @Field("uuid") String uuid,
                                               @Field("value_type") int value_type,
                                               @Field("value_uuid") String value_uuid,
                                               @Field("value") int value,
                                               @Field("device_os") int device_os);



    /**
     * A form-encoded POST that sends the token, the uuid and the image's uuid, and parses the
     * reply into Ser_Delete_Image.
     */
    @FormUrlEncoded
    @POST("v1/user/delete_image")
    Observable<Response<Ser_Delete_Image>> Delete_Image(@Field("api_token") String api_token,
                                                        @Field("uuid") String uuid,
                                                        @Field("device_os") int device_os);



    /**
     * add_basket sends the product with optional color and attribute ids. A null color_uuid or
     * attribute_uuid is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("v1/basket/add")
    Observable<Response<Ser_Status_Change>> add_basket(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("shopProduct_uuid") String shopProduct_uuid,
            @Field("color_uuid") String color_uuid,
            @Field("attribute_uuid") String attribute_uuid
    );



    /**
     * The basket entry is named by basket_uuid alone, and the reply only reports a status change.
     */
    @FormUrlEncoded
    @POST("v1/basket/delete")
    Observable<Response<Ser_Status_Change>> delete_product(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("basket_uuid") String basket_uuid
    );


    /**
     * discouunt and applyDiscountCode both post to v1/discount/apply. This one sends order_uuid
     * and parses the generic Ser_Status_Change, while applyDiscountCode sends product_uuid and
     * parses Ser_applyDiscountCode.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_Status_Change>> discouunt(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("code") String code,
            @Field("order_uuid") String order_uuid
    );


    /**
     * data is one pre-built string that Retrofit only URL-encodes, so the caller is fully
     * responsible for its content and format. delivery_way_id is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("v1/basket/final")
    Observable<Response<Ser_Status_Change>> final_basket(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("data") String data,
            @Field("communication_uuid") String communication_uuid,
            @Field("delivery_way_id") int delivery_way_id

    );


    /**
     * A parameterless GET that parses the about-us content into Ser_AboutUs.
     */
    @GET("v1/about-us")
    Observable<Response<Ser_AboutUs>> Get_AboutUS();

    @POST("v1/check_active")
    @FormUrlEncoded
    Call<Ser_Check_Active> check_active(@Field("name") String name,
                                        @Field("version") int version);

    /**
     * One request both fetches the home-page data and delivers device details, channel_collection
     * and push_token to the server. app_version is an int, while device_version is a String, so
     * they are encoded differently by the caller's choice of types.
     */
    @FormUrlEncoded
    @POST("v1/firstpage")
    Observable<Response<Ser_First_Page>> getDataHome(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("device_id") String device_id,
                                                     @Field("device_name") String device_name, @Field("device_os") int device_os, @Field("device_version") String device_version, @Field("channel_collection") String channel_collection, @Field("push_token") String push_token, @Field("app_version") int app_version);

    /**
     * The path has no v1/ prefix, so it resolves directly under the base URL. Retrofit requires
     * the base URL to end in a slash for relative paths like this to append rather than replace
     * the last segment. Like check_active, it returns a Call.
     */
    @FormUrlEncoded
    @POST("application/config")
    Call<Ser_ApplicationConfig> getConfig(@Field("uuid") String uuid,
                                          @Field("version") int version);


    /**
     * Logout sends device_id and mac_address along with the credentials. A null value for either
     * is dropped from the body.
     */
    @FormUrlEncoded
    @POST("v1/user/logout")
    Observable<Response<Ser_Status_Change>> logout(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("device_id") String device_id,
            @Field("mac_address") String mac_address,
            @Field("device_os") int device_os
    );


    /**
     * value is a float, so a rating of 3.5 is sent as the text 3.5. Both story_uuid and
     * shopProduct_uuid are declared, and either can be null to leave its key out.
     */
    @FormUrlEncoded
    @POST("v1/action/rate/store")
    Observable<Response<Ser_Status_Change>> productVote(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("story_uuid") String story_uuid,
            @Field("shopProduct_uuid") String shopProduct_uuid,
            @Field("value") float value,
            @Field("device_os") int device_os
    );

    /**
     * storyVote posts to v1/messageTitle/single, the same path as the message-detail calls. It
     * sends story_uuid and rate instead of messageTitle_uuid and parses only Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Status_Change>> storyVote(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("story_uuid") String story_uuid,
            @Field("rate") int rate
    );

    /**
     * The address fields travel as text. city_id is an int and is always present.
     * communication_uuid is the same key set_final_address and get_Delete_Address use.
     */
    @FormUrlEncoded
    @POST("v1/user/address")
    Observable<Response<Ser_Status_Change>> set_address(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("communication_uuid") String communication_uuid,
            @Field("address") String address,
            @Field("postal_code") String postal_code,
            @Field("city_id") int city_id
    );

//    v1/messageTitle/single
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> get_MessageSingle(@Field("api_token") String api_token,
                                                               @Field("uuid") String uuid,
                                                               @Field("messageTitle_uuid") String messageTitle_uuid,
                                                               @Field("device_os") int device_os
    );

    /**
     * file_type is an int selector sent with product_uuid. The response parses into the course
     * package's Ser_all_file model.
     */
    @FormUrlEncoded
    @POST("v1/product/all-files")
    Observable<Response<Ser_all_file>> get_allfile(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("file_type") int file_type
    );


    /**
     * This call carries no api_token or uuid. The request is built from the mobile number,
     * verification code, device fields and push token. Both os and device_os are sent as separate
     * int keys, along with an int version.
     */
    @FormUrlEncoded
    @POST("v1/user/verification")
    Observable<Response<Ser_User_Check_Code>> check_code(
            @Field("mobile") String mobile,
            @Field("postal_code") String postal_code,
            @Field("verification_code") String verification_code,
            @Field("device_id") String device_id,
            @Field("name") String name,
            @Field("os") int os,
            @Field("push_token") String push_token,
            @Field("version") int version,
            @Field("mac_address") String mac_address,
            @Field("device_os") int device_os
    );

    /**
     * update and edit both post to v1/user/update. edit declares no reagent_code or agent_uuid, so
     * those keys are absent from its body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> update(@Field("api_token") String api_token,
                                                 @Field("uuid") String uuid,
                                                 @Field("first_name") String first_name,
                                                 @Field("last_name") String last_name,
                                                 @Field("reagent_code") String reagent_code,
                                                 @Field("gender") int gender,
                                                 @Field("agent_uuid") String agent_uuid,
                                                 @Field("device_os") int device_os
    );

    /**
     * gender is an int, so it is always present in the body, even when the user changes only a
     * name.
     */
    @FormUrlEncoded
    @POST("v1/user/update")
    Observable<Response<Ser_User_Update>> edit(@Field("api_token") String api_token,
                                                 @Field("uuid") String uuid,
                                                 @Field("first_name") String first_name,
                                                 @Field("last_name") String last_name,
                                                 @Field("gender") int gender,
                                                 @Field("device_os") int device_os
    );

    /**
     * A form-encoded POST that sends the token, the uuid and device_os, and parses the profile
     * into Ser_User_Show.
     */
    @FormUrlEncoded
    @POST("v1/user/show")
    Observable<Response<Ser_User_Show>> show(@Field("api_token") String api_token,
                                             @Field("uuid") String uuid,
                                             @Field("device_os") int device_os
    );

    /**
     * Send_Push posts to the push-setting list path and parses Ser_Push. edit_Push writes changes
     * back to the edit path as one pre-serialized data string.
     */
    @FormUrlEncoded
    @POST("v1/user-push-setting/list")
    Observable<Response<Ser_Push>> Send_Push(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("device_os") int device_os
    );

    @FormUrlEncoded
    @POST("v1/user-push-setting/edit")
    Observable<Response<Ser_Change_Push>> edit_Push(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("data") String data,
            @Field("device_os") int device_os
    );

    /**
     * push_token and device_id are sent together, and the reply reuses the Ser_User_Update model
     * from the profile calls.
     */
    @FormUrlEncoded
    @POST("v1/user/push_token")
    Observable<Response<Ser_User_Update>> Send_PushToken(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("push_token") String push_token,
            @Field("device_id") String device_id,
            @Field("device_os") int device_os
    );

    /**
     * This call sends no token. The key is countryCode in camel case here, while the introduce
     * calls use country_code. The server reads the exact key, so each must stay as written.
     */
    @FormUrlEncoded
    @POST("v1/user/store")
    Observable<Response<Ser_Status_Change>> store_number(@Field("mobile") String mobile,
                                                         @Field("countryCode") String countryCode,
                                                         @Field("device_id") String device_id
    );

    /**
     * The address to delete is named by communication_uuid, and the reply is the generic
     * Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("v1/user/delete-address")
    Observable<Response<Ser_Status_Change>> get_Delete_Address(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("communication_uuid") String communication_uuid
    );


    /**
     * Registers an alert for one shop product, identified by shopProduct_uuid alongside the
     * credentials.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/alert")
    Observable<Response<Ser_Status_Change>> set_alert(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("shopProduct_uuid") String shopProduct_uuid
    );


    /**
     * set_final_address posts to v1/order/choose_delivery_way and sends the address id and
     * delivery method. final_basket repeats these two values in its own request.
     */
    @FormUrlEncoded
    @POST("v1/order/choose_delivery_way")
    Observable<Response<Ser_Status_Change>> set_final_address(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("communication_uuid") String communication_uuid,
            @Field("delivery_way_id") int delivery_way_id);


    /**
     * page is a plain int that the caller advances itself. Nothing here tracks paging state
     * between calls.
     */
    @FormUrlEncoded
    @POST("v1/message/message/list")
    Observable<Response<Ser_Message>> get_MessageList(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("page") int page
    );

    /**
     * get_Learning_list and get_training_list both post to v1/product/list/training. This one
     * omits product_uuid and parses Ser_Products, while get_training_list adds product_uuid and
     * parses Ser_AllTrainsProducts_Model.
     */
    @FormUrlEncoded
    @POST("v1/product/list/training")
    Observable<Response<Ser_Products>> get_Learning_list(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("page") int page
    );

    /**
     * A paged list of the user's own products, sharing the Ser_Products model with the training
     * and favorite lists.
     */
    @FormUrlEncoded
    @POST("v1/product/user-product")
    Observable<Response<Ser_Products>> get_mytraining_list(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("page") int page
    );

    /**
     * collection is one caller-built string and is sent as-is after URL encoding.
     */
    @FormUrlEncoded
    @POST("v1/file-watch/send")
    Observable<Response<Ser_Status_Change>> setfile_watch(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("collection") String collection
    );


    /**
     * hashtagChannelForumSearch and hashtagFileSearch send identical keys to v1/tag/search but
     * parse into different models. Retrofit converts whatever body arrives into the declared
     * class, so the method chosen must match the shape the server returns for the type sent.
     */
    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Message>> hashtagChannelForumSearch(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("body") String body,
            @Field("type") int type,
            @Field("page") int page
    );

    /**
     * This is the same request as hashtagChannelForumSearch, parsed into Ser_Products.
     */
    @FormUrlEncoded
    @POST("v1/tag/search")
    Observable<Response<Ser_Products>> hashtagFileSearch(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("body") String body,
            @Field("type") int type,
            @Field("page") int page
    );


    /**
     * Both product_uuid and shopProduct_uuid are declared, so one bookmark call covers either kind
     * of item. The one not in use can be passed as null to drop it from the body. value is an int
     * and is always sent.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/store")
    Observable<Response<Ser_Favorite_Store>> favorite_store(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("value") int value,
            @Field("shopProduct_uuid") String shopProduct_uuid,
            @Field("device_os") int device_os
    );

    /**
     * The favorites list is filtered by describe_uuid and has no page field, unlike the blog and
     * shop-product bookmark lists further down.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list")
    Observable<Response<Ser_Products>> get_favorite(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("describe_uuid") String describe_uuid
    );

    /**
     * A parameterless GET whose type list is parsed into Ser_Products.
     */
    @GET("v1/type_list")
    Observable<Response<Ser_Products>> get_tablayout_favotire();

    /**
     * Get_Teachers and moreteacher both parse Ser_Teacher. The first is an unpaged GET; the second
     * posts a page number.
     */
    @GET("v1/firstpage/user/teacher")
    Observable<Response<Ser_Teacher>> Get_Teachers();


    /**
     * getsingle, get_files and get_course all post to v1/product/single with different keys. They
     * parse into Ser_Single_blog, or into Ser_Products_Single for the other two.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Single_blog>> getsingle(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("device_os") int device_os
    );


    /**
     * A paged tag list that parses into the same Ser_Carets model as Get_HashTags.
     */
    @FormUrlEncoded
    @POST("v1/tag/list")
    Observable<Response<Ser_Carets>> get_carets_list(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("page") int page
    );


    /**
     * channel_collection is the same key getDataHome sends, here used to request one page of
     * channels.
     */
    @FormUrlEncoded
    @POST("v1/channel/list")
    Observable<Response<Ser_Channel>> get_channel_list(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("channel_collection") String channel_collection,
            @Field("page") int page
    );


    /**
     * getSingleData and getSingledisscuss send identical keys to v1/messageTitle/single. Only the
     * response class differs: Ser_Message_Detail here, Ser_Message_Deatil_Disscuss in the next
     * method.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Detail>> getSingleData(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("messageTitle_uuid") String messageTitle_uuid,
            @Field("page") int page,
            @Field("device_os") int device_os
    );


    /**
     * Same request as getSingleData, parsed into Ser_Message_Deatil_Disscuss.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/single")
    Observable<Response<Ser_Message_Deatil_Disscuss>> getSingledisscuss(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("messageTitle_uuid") String messageTitle_uuid,
            @Field("page") int page,
            @Field("device_os") int device_os
    );


    /**
     * body carries the search text and type an int selector. Both are URL-encoded, so spaces and
     * non-ASCII text in the query are safe to pass unescaped.
     */
    @FormUrlEncoded
    @POST("v1/search")
    Observable<Response<Ser_Search>> get_search(
            @Field("uuid") String uuid,
            @Field("api_token") String api_token,
            @Field("body") String body,
            @Field("type") int type,
            @Field("page") int page,
            @Field("device_os") int device_os
    );

    /**
     * This is the only category call that sends just type, with no token, uuid or page.
     */
    @FormUrlEncoded
    @POST("v1/category/list")
    Observable<Response<Ser_Category>> getcategoryList(@Field("type") int type);

    /**
     * get_question and get_questions send the same keys to v1/messageTitle/list but parse into two
     * different classes named Ser_Message.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/list")
    Observable<Response<Ser_Message>> get_question(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("category_uuid") String category_uuid,
                                                   @Field("messageTitle_uuid") String messageTitle_uuid,
                                                   @Field("type") int type,
                                                   @Field("orderBy") int orderBy,
                                                   @Field("shopProduct_uuid") String shopProduct_uuid,
                                                   @Field("page") int page,
                                                   @Field("device_os") int device_os
    );

    /**
     * The return type is written with its full package name because the imported Ser_Message
     * already occupies that simple name, and Java cannot import two types with the same simple
     * name.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/list")
    Observable<Response<garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Ser_Message>> get_questions(@Field("uuid") String uuid,
                                                   @Field("api_token") String api_token,
                                                   @Field("product_uuid") String product_uuid,
                                                   @Field("category_uuid") String category_uuid,
                                                   @Field("messageTitle_uuid") String messageTitle_uuid,
                                                   @Field("type") int type,
                                                   @Field("orderBy") int orderBy,
                                                   @Field("shopProduct_uuid") String shopProduct_uuid,
                                                   @Field("page") int page,
                                                   @Field("device_os") int device_os
    );

    /**
     * A multipart request. The named RequestBody parts are sent with their own media type. The
     * unnamed part must be a MultipartBody.Part that already carries its form name and filename,
     * for example one built with MultipartBody.Part.createFormData. The String type part passes
     * through the Retrofit instance's converter.
     */
    @Multipart
    @POST("v1/upload")
    Observable<Response<Ser_Upload_File>> upload_File(
            @Part("api_token") RequestBody api_token,
            @Part("uuid") RequestBody uuid,
            @Part MultipartBody.Part file,
            @Part("type") String type
    );

    /**
     * This sends the same parts as upload_File plus an int device_os part, and parses the reply
     * into Obj_file_uuid instead of Ser_Upload_File.
     */
    @Multipart
    @POST("v1/upload")
    Observable<Response<Obj_file_uuid>> upload(
            @Part("api_token") RequestBody api_token,
            @Part("uuid") RequestBody uuid,
            @Part MultipartBody.Part file,
            @Part("type") String type,
            @Part("device_os") int device_os

    );

    /**
     * A paged list filtered by product_uuid, posting to the v1/message/discuss/user path.
     */
    @FormUrlEncoded
    @POST("v1/message/discuss/user")
    Observable<Response<Ser_Message>> get_myquestion(@Field("uuid") String uuid,
                                                     @Field("api_token") String api_token,
                                                     @Field("product_uuid") String product_uuid,
                                                     @Field("page") int page


    );

    /**
     * A paged search within one product's discussions. body holds the search text and is
     * URL-encoded.
     */
    @FormUrlEncoded
    @POST("v1/messageTitle/search")
    Observable<Response<Ser_Message>> get_discuss_search(@Field("api_token") String api_token,
                                                         @Field("uuid") String uuid,
                                                         @Field("product_uuid") String product_uuid,
                                                         @Field("body") String body,
                                                         @Field("page") int page
    );


    /**
     * A multipart profile-image upload. The file part follows the same rule as upload_File: an
     * unnamed MultipartBody.Part that carries its own form name and filename.
     */
    @Multipart
    @POST("v1/user/upload")
    Observable<Response<Ser_User_Upload_Image>> upload_Image(
            @Part("api_token") RequestBody api_token,
            @Part("uuid") RequestBody uuid,
            @Part MultipartBody.Part file,
            @Part("device_os") int device_os);

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * This adds product_uuid to the training list path that get_Learning_list also uses, and
     * parses the richer Ser_AllTrainsProducts_Model.
     */
    @FormUrlEncoded
    @POST("v1/product/list/training")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_training_list(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("page") int page
    );

    /**
     * A paged shop-product list filtered by category_uuid, sharing Ser_AllTrainsProducts_Model
     * with get_training_list.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/list")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_shop_list(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("category_uuid") String category_uuid,
            @Field("page") int page
    );

    /**
     * price is a String, so the caller decides its exact formatting. code and agent_uuid can be
     * null to leave them out of the body. The same Ser_Submit_Payment model is returned by the
     * wallet purchase.
     */
    @FormUrlEncoded
    @POST("v1/payment/prepare")
    Observable<Response<Ser_Submit_Payment>> submit_payment_online(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("order_uuid") String order_uuid,
            @Field("type") int type,
            @Field("price") String price,
            @Field("code") String code,
            @Field("agent_uuid") String agent_uuid,
            @Field("device_os") int device_os

    );

    /**
     * Unlike the online payment, the wallet purchase sends no type, price, agent_uuid or
     * device_os, only the product and an optional code.
     */
    @FormUrlEncoded
    @POST("v1/wallet/buy")
    Observable<Response<Ser_Submit_Payment>> submit_payment_wallet(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("code") String code
    );


    /**
     * A paged category list that sends no credentials and parses into the same Ser_Category model
     * as Get_Categories.
     */
    @FormUrlEncoded
    @POST("v1/product/list/category")
    Observable<Response<Ser_Category>> category_list(
            @Field("page") int page,
            @Field("device_os") int device_os
    );


    /**
     * getmyPayments and history_wallet post to different paths but both parse Ser_History_Wallet.
     * Only getmyPayments sends device_os.
     */
    @FormUrlEncoded
    @POST("v1/payment/myPayments")
    Observable<Response<Ser_History_Wallet>> getmyPayments(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("page") int page,
            @Field("device_os") int device_os
    );


    /**
     * Fetches one channel post by messageTitle_uuid from its own path, separate from the
     * v1/messageTitle/single calls.
     */
    @FormUrlEncoded
    @POST("v1/channel/post-single")
    Observable<Response<Ser_Single_Post_Channel>> get_single_post_channel(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("messageTitle_uuid") String messageTitle_uuid
    );


    /**
     * A parameterless GET that parses into Ser_SortConfigs.
     */
    @GET("v1/sort-config")
    Observable<Response<Ser_SortConfigs>> getSort_Config();

    /**
     * A paged blog list that sends no credentials and parses into Ser_blog.
     */
    @FormUrlEncoded
    @POST("v1/product/list/blog")
    Observable<Response<Ser_blog>> GetList(
            @Field("page") int page,
            @Field("device_os") int device_os
    );

    /**
     * The bookmarked blogs come from a sub-path of the bookmark list, paged and parsed into
     * Ser_FavBlog.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/blog")
    Observable<Response<Ser_FavBlog>> get_favBlog(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("page") int page
    );

    /**
     * Bookmarked shop products use another sub-path of the bookmark list. Unlike the blog variant,
     * this one sends device_os.
     */
    @FormUrlEncoded
    @POST("v1/action/bookmark/list/shop-product")
    Observable<Response<Ser_Favorite_Product>> get_list_fav_shop_product(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("page") int page,
            @Field("device_os") int device_os
    );

    /**
     * A paged education-product list with no credentials, parsed into the shared Ser_Products
     * model.
     */
    @FormUrlEncoded
    @POST("v1/product/list/education")
    Observable<Response<Ser_Products>> get_education_list(
            @Field("page") int page,
            @Field("device_os") int device_os
    );


    /**
     * The paged counterpart of Get_Teachers, using the same Ser_Teacher model.
     */
    @FormUrlEncoded
    @POST("v1/teacher/list")
    Observable<Response<Ser_Teacher>> moreteacher(
            @Field("page") int page
    );

    /**
     * Fetches one teacher by user_uuid, with page for that teacher's paged content.
     */
    @FormUrlEncoded
    @POST("v1/teacher/single")
    Observable<Response<Ser_Teacher_Single>> teachersingle(
            @Field("user_uuid") String user_uuid,
            @Field("page") int page
    );

    /**
     * introduce_check and introduce_add send the same country_code and mobile keys. The add call
     * also names product_uuid, and each parses its own response model.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/check")
    Observable<Response<Ser_Introduce_Check>> introduce_check(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("country_code") String country_code,
            @Field("mobile") String mobile,
            @Field("device_os") int device_os
    );


    /**
     * Same contact fields as introduce_check, plus the product being introduced.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/add")
    Observable<Response<Ser_Introduce_Add>> introduce_add(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("country_code") String country_code,
            @Field("mobile") String mobile,
            @Field("product_uuid") String product_uuid,
            @Field("device_os") int device_os
    );

    /**
     * Lists the introductions for one product, sending no contact fields.
     */
    @FormUrlEncoded
    @POST("v1/product/introduce/list")
    Observable<Response<Ser_Introduce_List>> list_introduce(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("device_os") int device_os
    );

    /**
     * A paged list at the user-scoped path, parsed into the same Ser_History_Wallet model as
     * getmyPayments.
     */
    @FormUrlEncoded
    @POST("v1/user/history-wallet")
    Observable<Response<Ser_History_Wallet>> history_wallet(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("page") int page);

    /**
     * Fetches one shop product by shopProduct_uuid. It uses its own path and model, unlike the
     * three v1/product/single calls.
     */
    @FormUrlEncoded
    @POST("v1/shopProduct/single")
    Observable<Response<Ser_Single_Shop_Product_Single>> shopProduct_single(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("shopProduct_uuid") String shopProduct_uuid
    );

    /**
     * Same path as discouunt, but this keys the discount to product_uuid and parses
     * Ser_applyDiscountCode.
     */
    @FormUrlEncoded
    @POST("v1/discount/apply")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("code") String code
    );

    /**
     * get_files and get_course both parse Ser_Products_Single from v1/product/single. get_files
     * adds file_type, while get_course adds learning_status. Each int is always sent, so neither
     * call can leave its selector out.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_files(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("file_type") int file_type,
            @Field("page") int page,
            @Field("device_os") int device_os
    );

    /**
     * The same product request as get_files, with learning_status in place of file_type. Its page
     * and device_os keys match get_files.
     */
    @FormUrlEncoded
    @POST("v1/product/single")
    Observable<Response<Ser_Products_Single>> get_course(
            @Field("api_token") String api_token,
            @Field("uuid") String uuid,
            @Field("product_uuid") String product_uuid,
            @Field("page") int page,
            @Field("learning_status") int learning_status,
            @Field("device_os") int device_os
    );

}
