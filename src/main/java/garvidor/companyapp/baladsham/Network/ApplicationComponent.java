/*
 * Dagger component that injects screens, fragments and dialogs with their dependencies. It builds
 * RetrofitApiInterface from ApplicationModule and takes the Retrofit instance, Glide
 * RequestManager and SharedPreferences from the NetComponent it depends on, so a NetComponent must
 * be built first and handed to this component's builder. Each method is a members-injection
 * method: calling it with a live instance fills that instance's @Inject fields. A screen must
 * therefore call its method before it reads any injected field.
 */
package garvidor.companyapp.baladsham.Network;

import dagger.Component;

import garvidor.companyapp.baladsham.Project.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.baladsham.Project.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.baladsham.Project.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.baladsham.Project.Category.Activity.Act_Category;
import garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List.Act_SubCategorySingle;
import garvidor.companyapp.baladsham.Project.Category_List.Activity_List.Act_Category_Single;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity.Act_CommentBaladsham;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity_Add_Comment.Act_AddComment;
import garvidor.companyapp.baladsham.Project.Contact.ContactUS.Act_contact;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Download.Activity.Act_ListDownload;
import garvidor.companyapp.baladsham.Project.FavProduct.Act_FavProduct;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.baladsham.Project.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.baladsham.Project.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.baladsham.Project.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.baladsham.Project.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.baladsham.Project.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle_baladsham;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss.Act_Discuss_baladsham;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss.Frg_AllDiscuss;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.Profile.Frg_Profile;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_File;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Product;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Train;
import garvidor.companyapp.baladsham.Project.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.baladsham.Project.Shop.Act_List_All_Shop;
import garvidor.companyapp.baladsham.Project.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.baladsham.Project.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.baladsham.Project.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_List.Act_TrainList;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.baladsham.Project.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.baladsham.Project.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Activity.Act_WalletCharge;

/**
 * Bindings under RetrofitScope, here the API interface, are created once per ApplicationComponent
 * instance, so two components built separately hold two API objects. Only what NetComponent
 * exposes through its three methods is reachable from the dependency. A new shared object needed
 * here must first be added there.
 */
@RetrofitScope
@Component(modules = ApplicationModule.class, dependencies = NetComponent.class)
public interface ApplicationComponent {

    /**
     * Dagger injects by the declared parameter type, so passing a subclass of Act_Main fills only
     * the fields Act_Main declares or inherits. The method name plays no part in the lookup.
     */
    void inject_first_page(Act_Main activity_main);

    void inject_login(Act_Login act_login);

    void inject_activation(Act_Activation act_activation);

    void inject_register(Act_Register act_register);

    void inject_allcarets_list(Act_List_All_Caters act_list_all_caters);

    /**
     * The target is Act_SubCategorySingle whatever the parameter is named. Act_Category_Single has
     * its own method, inject_category_single.
     */
    void inject_Single_Category(Act_SubCategorySingle act_category_single);

    void inject_comment(Act_CommentBaladsham act_comment);

    /**
     * Takes the same type as inject_first_page. Dagger accepts both, and they perform the same
     * injection, so either can be called for an Act_Main.
     */
    void inject_main(Act_Main act_main);

    /**
     * Injection is keyed on the exact class, so Dialog_Codeoffe_wallet here and Dialog_Codeoff
     * below are separate targets, each with its own method.
     */
    void inject_payment_wallet(Dialog_Codeoffe_wallet dialog_payment);

    void inject_payment(Dialog_Codeoff dialog_payment);

    void inject_single_blog(Act_BlogSingle act_single_blog);

    void inject_about_us(Act_contact act_about_us);

    void inject_Single_Post_Hashtag(Act_Single_post_Hashtag act_single_post_hashtag);

    void inject_push(Act_Setting_Push act_push);

    /**
     * Fragments are injected the same way as activities. The call must come before the fragment
     * first reads an injected field, or that field is still null.
     */
    void inject_profile(Frg_Profile frg);

    void inject_learning_app(Act_Learning_App act_learning_app);

    void inject_favorite_list(Act_FavProduct act_favorite_list);

    void inject_introduce_list(Act_Introduce_List act_introduce_list);

    /**
     * Frg_Training is injected here. Its percent and type variants are separate classes, handled
     * by inject_course_info_percent and inject_training_type.
     */
    void inject_course_info(Frg_Training course_info);

    /**
     * Act_DiscussSingle and Act_DiscussSingle_baladsham are distinct classes with distinct
     * methods, this one and inject_single_discuss.
     */
    void inject_single_question(Act_DiscussSingle act_discuss);

    void inject_introduce_Add_Check(Dialog_SendPhone dialog_sendPhone);

    void inject_Message(Act_Message act_message);

    void inject_single_cource(Act_Course_Baladsham act_course);

    void inject_list_download(Act_ListDownload act_listDownload);

    void inject_discuss(Act_Discuss_baladsham act_discuss);

    void inject_All_category(Act_Category act_category);

    void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel);

    void inject_frg_product(Frg_Product frg_product);

    void inject_frg_train(Frg_Train frg_train);

    void inject_frg_file(Frg_File frg_file);

    void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file);

    void inject_froum_single(Act_ForumSingle act_forumSingle);

    void inject_myPayments(Frg_MyPayments frg_myPayments);

    void inject_mytrains_list(Act_MyTrains act_mytrains);

    /**
     * The parameter is named act_mytrains, but the target is Act_List_All_Train. Act_MyTrains uses
     * inject_mytrains_list just above.
     */
    void inject_alltrain_list(Act_List_All_Train act_mytrains);

    void inject_user_favorite(Act_User_Favorite act_user_favorite);

    void inject_user_favorite_course(Frg_User_Favorite frg_user_favorite);

    void inject_dialog_select_category(Dialog_SelectCategory dialog_selectCategory);

    void inject_edit_profile(Dialog_EditProfile dialog_editProfile);

    void inject_forum_first(Frg_Forum_First frg_forum_first);

    void inject_blog_list(Act_List_All_blog act_blog_list);

    void inject_course_info_percent(Frg_Training_Percent frg_course_info_percent);

    void inject_category_single(Act_Category_Single act_category_single);

    void inject_walletcharge(Act_WalletCharge walletCharge);

    void inject_TrainList(Act_TrainList act_trainList);

    void inject_forum_second(Frg_Forum_Second frg_forum_second);

    void inject_forum_third(Frg_Forum_Third frg_forum_third);

    void inject_upload_question(Act_UploadMessage act_uploadMessage);

    /**
     * Frg_AllDiscuss here and Frg_MyDiscuss below each need their own call. Injecting one does not
     * inject the other.
     */
    void inject_question(Frg_AllDiscuss frg_allDiscuss);

    void inject_Myquestion(Frg_MyDiscuss frg_myDiscuss);

    /**
     * A class with no method here cannot be injected by this component. Supporting a new screen
     * means adding a one-argument void method like this one.
     */
    void inject_check_code(Splash splash);

    void inject_message_single(Act_Message_Single act_message_single);

    void inject_fav_blog(Act_FavBlog act_fav_blog);

    void inject_allshop_list(Act_List_All_Shop act_list_all_shop);

    void inject_forum_create(Act_Forum_Create act_forum_create);

    void inject_single_discuss(Act_DiscussSingle_baladsham act_discussSingle);

    void inject_teacher_single(Act_Teachers_Single act_teachers_single);

    void inject_frg_fasl(Frg_Fasl frg_fasl);

    void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum);

    void inject_MoreTeacher(Act_MoreTeacher act_moreTeacher);

    /**
     * Dialog_vote_product and Dialog_Vote below are separate targets, each injected through its
     * own method.
     */
    void inject_dialog_voteproduct(Dialog_vote_product dialog_vote_product);

    void inject_dialog_vote(Dialog_Vote dialog_vote);

    void inject_list_comments(Frg_Comments frg_comments);

    void inject_Addcomment(Act_AddComment act_addComment);

    void inject_training_type(Frg_Training_Type frg_training_type);

    void inject_single_train(Act_Single_Train act_single_train);

    void inject_shop_product_single(Act_ShopProductSingle act_shopProductSingle);

}
