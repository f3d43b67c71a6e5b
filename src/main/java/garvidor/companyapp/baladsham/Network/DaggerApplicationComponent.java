/*
 * Puts one shared RetrofitApiInterface into a field of each of the app's activities, fragments and
 * dialogs. Builder collects an optional ApplicationModule and a required NetComponent, then hands
 * both to the constructor, which passes them to initialize. initialize chains a Retrofit provider
 * that asks the NetComponent into a DoubleCheck provider built from the module's factory. Each
 * public inject_ method writes providesGitHubInterfaceProvider.get() into its target, either
 * through a private helper or inline. Since DoubleCheck caches the first result, every target
 * injected through one component instance gets the same interface object.
 */
package garvidor.companyapp.baladsham.Network;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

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

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies Retrofit by asking the NetComponent. It is used only in initialize, where it is
   * passed to the interface factory as that factory's dependency.
   */
  private Provider<Retrofit> retrofitProvider;

  /**
   * The single source for every field this class assigns. It is wrapped in DoubleCheck, so
   * repeated get() calls return one cached RetrofitApiInterface instead of asking the factory
   * again. Two components built separately keep two separate caches.
   */
  private Provider<RetrofitApiInterface> providesGitHubInterfaceProvider;

  /**
   * Private so that instances come only from Builder.build(). By then a missing ApplicationModule
   * has been replaced by a default and the NetComponent has been checked as non-null.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, NetComponent netComponentParam) {

    initialize(applicationModuleParam, netComponentParam);

  }

  /**
   * Start here: netComponent(...) must be called before build(), while applicationModule(...) may
   * be skipped.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the two assignments matters. The factory captures the retrofitProvider reference
   * it is given, so assigning the interface provider first would hand the factory null. The
   * Retrofit adapter below calls netComponent.retrofit() only inside its own get(), so building it
   * here does not yet ask the NetComponent for anything.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam, final NetComponent netComponentParam) {
    this.retrofitProvider = new garvidor_companyapp_baladsham_Network_NetComponent_retrofit(netComponentParam);
    // DoubleCheck.provider makes the factory's result computed at most once for this component and
    // then reused by every later get(), across all the inject methods below.
    this.providesGitHubInterfaceProvider = DoubleCheck.provider(new ApplicationModule_ProvidesGitHubInterfaceFactory(applicationModuleParam, retrofitProvider));
  }

  /**
   * The public inject_ methods fulfil ApplicationComponent and return nothing. Each one passes its
   * target to a typed helper and ignores the instance the helper returns, so the only effect is
   * the field written on the object passed in.
   */
  @Override
  public void inject_Addcomment(Act_AddComment addComment) {
    injectAct_AddComment(addComment);
  }

  @Override
  public void inject_All_category(Act_Category all_category) {
    injectAct_Category(all_category);
  }

  @Override
  public void inject_Message(Act_Message message) {
    injectAct_Message(message);
  }

  @Override
  public void inject_MoreTeacher(Act_MoreTeacher moreTeacher) {
    injectAct_MoreTeacher(moreTeacher);
  }

  @Override
  public void inject_Myquestion(Frg_MyDiscuss myDiscuss) {
    injectFrg_MyDiscuss(myDiscuss);
  }

  /**
   * The parameter type, not the method name, decides which helper runs; here an
   * Act_SubCategorySingle goes to the helper that fills its retrofitInterface field.
   */
  @Override
  public void inject_Single_Category(Act_SubCategorySingle singleCategory) {
    injectAct_SubCategorySingle(singleCategory);
  }

  @Override
  public void inject_Single_Post_Hashtag(Act_Single_post_Hashtag singlePostHashtag) {
    injectAct_Single_post_Hashtag(singlePostHashtag);
  }

  @Override
  public void inject_TrainList(Act_TrainList trainList) {
    injectAct_TrainList(trainList);
  }

  /**
   * The method name and its parameter type need not match: inject_about_us takes an Act_contact
   * and fills that class's retrofitApiInterface field.
   */
  @Override
  public void inject_about_us(Act_contact about_us) {
    injectAct_contact(about_us);
  }

  @Override
  public void inject_activation(Act_Activation activation) {
    injectAct_Activation(activation);
  }

  @Override
  public void inject_allcarets_list(Act_List_All_Caters allcarets_list) {
    injectAct_List_All_Caters(allcarets_list);
  }

  @Override
  public void inject_allshop_list(Act_List_All_Shop allshop_list) {
    injectAct_List_All_Shop(allshop_list);
  }

  @Override
  public void inject_alltrain_list(Act_List_All_Train alltrain_list) {
    injectAct_List_All_Train(alltrain_list);
  }

  @Override
  public void inject_blog_list(Act_List_All_blog blog_list) {
    injectAct_List_All_blog(blog_list);
  }

  @Override
  public void inject_category_single(Act_Category_Single category_single) {
    injectAct_Category_Single(category_single);
  }

  /**
   * Splash gets no field assignment; its helper only forces the shared provider to resolve.
   */
  @Override
  public void inject_check_code(Splash splash) {
    injectSplash(splash);
  }

  @Override
  public void inject_comment(Act_CommentBaladsham comment) {
    injectAct_CommentBaladsham(comment);
  }

  /**
   * inject_course_info and inject_course_info_percent below fill two different fragment classes,
   * each through its own helper, and both fragments end up with the same cached interface object.
   */
  @Override
  public void inject_course_info(Frg_Training training) {
    injectFrg_Training(training);
  }

  @Override
  public void inject_course_info_percent(Frg_Training_Percent training_percent) {
    injectFrg_Training_Percent(training_percent);
  }

  @Override
  public void inject_dialog_select_category(Dialog_SelectCategory dialog_select_category) {
    injectDialog_SelectCategory(dialog_select_category);
  }

  @Override
  public void inject_dialog_vote(Dialog_Vote dialog_vote) {
    injectDialog_Vote(dialog_vote);
  }

  @Override
  public void inject_dialog_voteproduct(Dialog_vote_product dialog_voteproduct) {
    injectDialog_vote_product(dialog_voteproduct);
  }

  @Override
  public void inject_discuss(Act_Discuss_baladsham discuss) {
    injectAct_Discuss_baladsham(discuss);
  }

  @Override
  public void inject_edit_profile(Dialog_EditProfile edit_profile) {
    injectDialog_EditProfile(edit_profile);
  }

  @Override
  public void inject_fav_blog(Act_FavBlog fav_blog) {
    injectAct_FavBlog(fav_blog);
  }

  @Override
  public void inject_favorite_list(Act_FavProduct favorite_list) {
    injectAct_FavProduct(favorite_list);
  }

  /**
   * Both inject_first_page and inject_main route an Act_Main to the same helper, so either entry
   * point sets the same retrofitApi field to the same object.
   */
  @Override
  public void inject_first_page(Act_Main first_page) {
    injectAct_Main(first_page);
  }

  @Override
  public void inject_forum_create(Act_Forum_Create forum_create) {
    injectAct_Forum_Create(forum_create);
  }

  @Override
  public void inject_forum_first(Frg_Forum_First forum_first) {
    injectFrg_Forum_First(forum_first);
  }

  @Override
  public void inject_forum_second(Frg_Forum_Second forum_second) {
    injectFrg_Forum_Second(forum_second);
  }

  @Override
  public void inject_forum_third(Frg_Forum_Third forum_third) {
    injectFrg_Forum_Third(forum_third);
  }

  @Override
  public void inject_frg_fasl(Frg_Fasl frg_fasl) {
    injectFrg_Fasl(frg_fasl);
  }

  @Override
  public void inject_frg_file(Frg_File frg_file) {
    injectFrg_File(frg_file);
  }

  @Override
  public void inject_frg_hashtag_channel(Frg_Hashtag_channel frg_hashtag_channel) {
    injectFrg_Hashtag_channel(frg_hashtag_channel);
  }

  @Override
  public void inject_frg_hashtag_file(Frg_Hashtag_File frg_hashtag_file) {
    injectFrg_Hashtag_File(frg_hashtag_file);
  }

  @Override
  public void inject_frg_hashtag_forum(Frg_Hashtag_Forum frg_hashtag_forum) {
    injectFrg_Hashtag_Forum(frg_hashtag_forum);
  }

  @Override
  public void inject_frg_product(Frg_Product frg_product) {
    injectFrg_Product(frg_product);
  }

  @Override
  public void inject_frg_train(Frg_Train frg_train) {
    injectFrg_Train(frg_train);
  }

  @Override
  public void inject_froum_single(Act_ForumSingle froum_single) {
    injectAct_ForumSingle(froum_single);
  }

  /**
   * A Dialog_SendPhone arrives under the name inject_introduce_Add_Check; the field it receives is
   * retrofitApiInterface.
   */
  @Override
  public void inject_introduce_Add_Check(Dialog_SendPhone introduce_Add_Check) {
    injectDialog_SendPhone(introduce_Add_Check);
  }

  @Override
  public void inject_introduce_list(Act_Introduce_List introduce_list) {
    injectAct_Introduce_List(introduce_list);
  }

  @Override
  public void inject_learning_app(Act_Learning_App learning_app) {
    injectAct_Learning_App(learning_app);
  }

  @Override
  public void inject_list_comments(Frg_Comments list_comments) {
    injectFrg_Comments(list_comments);
  }

  @Override
  public void inject_login(Act_Login login) {
    injectAct_Login(login);
  }

  /**
   * This is the second route to injectAct_Main. Injecting one Act_Main through both methods just
   * writes the same cached object twice.
   */
  @Override
  public void inject_main(Act_Main act_main) {
    injectAct_Main(act_main);
  }

  @Override
  public void inject_message_single(Act_Message_Single message_single) {
    injectAct_Message_Single(message_single);
  }

  @Override
  public void inject_myPayments(Frg_MyPayments myPayments) {
    injectFrg_MyPayments(myPayments);
  }

  @Override
  public void inject_mytrains_list(Act_MyTrains mytrains_list) {
    injectAct_MyTrains(mytrains_list);
  }

  /**
   * inject_payment and inject_payment_wallet fill two separate dialog classes; both receive the
   * one cached interface.
   */
  @Override
  public void inject_payment(Dialog_Codeoff payment) {
    injectDialog_Codeoff(payment);
  }

  @Override
  public void inject_payment_wallet(Dialog_Codeoffe_wallet Payment_wallet) {
    injectDialog_Codeoffe_wallet(Payment_wallet);
  }

  @Override
  public void inject_profile(Frg_Profile profile) {
    injectFrg_Profile(profile);
  }

  @Override
  public void inject_push(Act_Setting_Push push) {
    injectAct_Setting_Push(push);
  }

  @Override
  public void inject_question(Frg_AllDiscuss question) {
    injectFrg_AllDiscuss(question);
  }

  @Override
  public void inject_register(Act_Register register) {
    injectAct_Register(register);
  }

  @Override
  public void inject_single_blog(Act_BlogSingle single_blog) {
    injectAct_BlogSingle(single_blog);
  }

  @Override
  public void inject_single_cource(Act_Course_Baladsham single_cource) {
    injectAct_Course_Baladsham(single_cource);
  }

  @Override
  public void inject_single_discuss(Act_DiscussSingle_baladsham single_discuss) {
    injectAct_DiscussSingle_baladsham(single_discuss);
  }

  @Override
  public void inject_single_question(Act_DiscussSingle single_question) {
    injectAct_DiscussSingle(single_question);
  }

  /**
   * This method and inject_shop_product_single assign the field inline instead of calling a
   * private helper. The result is the same as every other method: the shared cached interface is
   * written into the target.
   */
  @Override
  public void inject_list_download(Act_ListDownload list_download) {
    list_download.retrofitApi = providesGitHubInterfaceProvider.get();
  }

  /**
   * The field written here is retrofitApiInterface, while Act_ListDownload above uses retrofitApi.
   * Each target's own field name has to match exactly.
   */
  @Override
  public void inject_shop_product_single(Act_ShopProductSingle shop_product_single) {
    shop_product_single.retrofitApiInterface = providesGitHubInterfaceProvider.get();
  }

  @Override
  public void inject_single_train(Act_Single_Train single_train) {
    injectAct_Single_Train(single_train);
  }

  @Override
  public void inject_teacher_single(Act_Teachers_Single teacher_single) {
    injectAct_Teachers_Single(teacher_single);
  }

  @Override
  public void inject_training_type(Frg_Training_Type training_type) {
    injectFrg_Training_Type(training_type);
  }

  @Override
  public void inject_upload_question(Act_UploadMessage upload_question) {
    injectAct_UploadMessage(upload_question);
  }

  @Override
  public void inject_user_favorite(Act_User_Favorite user_favorite) {
    injectAct_User_Favorite(user_favorite);
  }

  @Override
  public void inject_user_favorite_course(Frg_User_Favorite user_favorite_course) {
    injectFrg_User_Favorite(user_favorite_course);
  }

  @Override
  public void inject_walletcharge(Act_WalletCharge walletcharge) {
    injectAct_WalletCharge(walletcharge);
  }

  /**
   * Each helper reads the shared provider and writes into a field whose name varies by class:
   * retrofitApi, retrofitApiInterface, retrofitInterface or apiInterface. These fields are
   * assigned directly from another package, so they must be public. Renaming one in its class
   * means changing the matching line here. A null instance fails with NullPointerException at the
   * field write, since nothing checks it first.
   */
  private Act_Activation injectAct_Activation(Act_Activation instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_AddComment names its field retrofitInterface, unlike most activities here.
   */
  private Act_AddComment injectAct_AddComment(Act_AddComment instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_BlogSingle injectAct_BlogSingle(Act_BlogSingle instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Category injectAct_Category(Act_Category instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Category_Single injectAct_Category_Single(Act_Category_Single instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_CommentBaladsham injectAct_CommentBaladsham(Act_CommentBaladsham instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Course_Baladsham injectAct_Course_Baladsham(Act_Course_Baladsham instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_DiscussSingle injectAct_DiscussSingle(Act_DiscussSingle instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_DiscussSingle_baladsham and Act_DiscussSingle above are separate classes with different
   * field names (retrofitApi versus retrofitApiInterface), each with its own helper.
   */
  private Act_DiscussSingle_baladsham injectAct_DiscussSingle_baladsham(
      Act_DiscussSingle_baladsham instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Discuss_baladsham injectAct_Discuss_baladsham(Act_Discuss_baladsham instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_FavBlog injectAct_FavBlog(Act_FavBlog instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_FavProduct injectAct_FavProduct(Act_FavProduct instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_ForumSingle injectAct_ForumSingle(Act_ForumSingle instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Forum_Create injectAct_Forum_Create(Act_Forum_Create instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Introduce_List injectAct_Introduce_List(Act_Introduce_List instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Learning_App injectAct_Learning_App(Act_Learning_App instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_List_All_Caters injectAct_List_All_Caters(Act_List_All_Caters instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_List_All_Shop injectAct_List_All_Shop(Act_List_All_Shop instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_List_All_Train injectAct_List_All_Train(Act_List_All_Train instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_List_All_blog injectAct_List_All_blog(Act_List_All_blog instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Login injectAct_Login(Act_Login instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Reached from both inject_first_page and inject_main. Repeated calls only overwrite retrofitApi
   * with the same cached object.
   */
  private Act_Main injectAct_Main(Act_Main instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Message injectAct_Message(Act_Message instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Message_Single injectAct_Message_Single(Act_Message_Single instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_MoreTeacher also uses the retrofitInterface field name.
   */
  private Act_MoreTeacher injectAct_MoreTeacher(Act_MoreTeacher instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_MyTrains injectAct_MyTrains(Act_MyTrains instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Register injectAct_Register(Act_Register instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Setting_Push injectAct_Setting_Push(Act_Setting_Push instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_Single_Train and Act_Single_post_Hashtag below are the two targets that use the field name
   * apiInterface.
   */
  private Act_Single_Train injectAct_Single_Train(Act_Single_Train instance) {
    instance.apiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Single_post_Hashtag injectAct_Single_post_Hashtag(
      Act_Single_post_Hashtag instance) {
    instance.apiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Act_SubCategorySingle's field is retrofitInterface, unlike Act_Category_Single's
   * retrofitApiInterface.
   */
  private Act_SubCategorySingle injectAct_SubCategorySingle(Act_SubCategorySingle instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_Teachers_Single injectAct_Teachers_Single(Act_Teachers_Single instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_TrainList injectAct_TrainList(Act_TrainList instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_UploadMessage injectAct_UploadMessage(Act_UploadMessage instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_User_Favorite injectAct_User_Favorite(Act_User_Favorite instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_WalletCharge injectAct_WalletCharge(Act_WalletCharge instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Act_contact injectAct_contact(Act_contact instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * The dialog helpers work exactly like the activity ones. Re-injecting a dialog that is shown
   * again replaces its field with the same cached instance, so the dialog holds no extra state.
   */
  private Dialog_Codeoff injectDialog_Codeoff(Dialog_Codeoff instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_Codeoffe_wallet injectDialog_Codeoffe_wallet(Dialog_Codeoffe_wallet instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_EditProfile injectDialog_EditProfile(Dialog_EditProfile instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_SelectCategory injectDialog_SelectCategory(Dialog_SelectCategory instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_SendPhone injectDialog_SendPhone(Dialog_SendPhone instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Dialog_Vote uses retrofitApi, while Dialog_vote_product just below uses retrofitApiInterface,
   * so the two vote dialogs are not interchangeable here.
   */
  private Dialog_Vote injectDialog_Vote(Dialog_Vote instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Dialog_vote_product injectDialog_vote_product(Dialog_vote_product instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_AllDiscuss injectFrg_AllDiscuss(Frg_AllDiscuss instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Frg_Comments uses retrofitInterface, the only fragment here with that field name.
   */
  private Frg_Comments injectFrg_Comments(Frg_Comments instance) {
    instance.retrofitInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Fasl injectFrg_Fasl(Frg_Fasl instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_File injectFrg_File(Frg_File instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Forum_First injectFrg_Forum_First(Frg_Forum_First instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Forum_Second injectFrg_Forum_Second(Frg_Forum_Second instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Frg_Forum_Third takes retrofitApi, while Frg_Forum_First and Frg_Forum_Second take
   * retrofitApiInterface.
   */
  private Frg_Forum_Third injectFrg_Forum_Third(Frg_Forum_Third instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Hashtag_File injectFrg_Hashtag_File(Frg_Hashtag_File instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Hashtag_Forum injectFrg_Hashtag_Forum(Frg_Hashtag_Forum instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Hashtag_channel injectFrg_Hashtag_channel(Frg_Hashtag_channel instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_MyDiscuss injectFrg_MyDiscuss(Frg_MyDiscuss instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_MyPayments injectFrg_MyPayments(Frg_MyPayments instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Product injectFrg_Product(Frg_Product instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Fragments injected here get the same object as the activities that host them, because every
   * helper reads the one DoubleCheck provider of this component.
   */
  private Frg_Profile injectFrg_Profile(Frg_Profile instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Train injectFrg_Train(Frg_Train instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Training injectFrg_Training(Frg_Training instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Training_Percent injectFrg_Training_Percent(Frg_Training_Percent instance) {
    instance.retrofitApi = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_Training_Type injectFrg_Training_Type(Frg_Training_Type instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  private Frg_User_Favorite injectFrg_User_Favorite(Frg_User_Favorite instance) {
    instance.retrofitApiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * It still calls get(). If Splash is the first target injected, this call is where the shared
   * interface is created and cached for every later injection.
   */
  private Splash injectSplash(Splash instance) {
    // The interface is resolved, but Splash keeps no reference to it
    RetrofitApiInterface apiInterface = providesGitHubInterfaceProvider.get();
    return instance;
  }

  /**
   * Adapts NetComponent's retrofit() accessor into a Provider so the interface factory can take it
   * as a dependency. It holds only the component reference and asks it again on each get();
   * caching happens in the DoubleCheck wrapper that calls it.
   */
  private static class garvidor_companyapp_baladsham_Network_NetComponent_retrofit implements Provider<Retrofit> {
    private final NetComponent netComponent;

    garvidor_companyapp_baladsham_Network_NetComponent_retrofit(NetComponent netComponent) {
      this.netComponent = netComponent;
    }

    @Override
    public Retrofit get() {
      // If NetComponent.retrofit() returns null, this throws NullPointerException with the given
      // message, so a null never reaches the interface factory.
      return Preconditions.checkNotNull(netComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A fluent builder: each setter returns this, and calling a setter twice keeps the last value.
   * Each build() creates a new component with its own cache.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null argument throws NullPointerException straight away, so passing null cannot clear a
      // module set earlier.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      // The same immediate null check applies here, so a NetComponent once set cannot be reset to
      // null.
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Example: builder().build() with no netComponent throws IllegalStateException naming
     * NetComponent. builder().netComponent(nc).build() succeeds with a new default
     * ApplicationModule.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        // The default is stored in the builder's field, so a second build() on the same builder
        // reuses this ApplicationModule instead of creating another one.
        this.applicationModule = new ApplicationModule();
      }
      // This is the only required input; checkBuilderRequirement throws IllegalStateException when
      // it is still null.
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new DaggerApplicationComponent(applicationModule, netComponent);
    }
  }
}
