/*
 * Act_Main is the home screen. onCreate binds the views, injects the Retrofit API, builds a
 * MainPresenter, subscribes to push messages and opens any screen named in the launch extras. It
 * then opens the local database, builds the side drawer, applies server-side feature configs,
 * prepares the slider pager and calls initi(). initi() asks for sort configs. Responce_SortConfigs
 * then requests home data, sliders and hash tags, and Responce requests stories once the server
 * time is known. Drawer taps are routed by row title in OnclickListener. Shared state includes the
 * static configs cache, the session preferences and the handler-driven slider autoplay, and the
 * block callbacks wipe local tables and end the session.
 */
package garvidor.companyapp.baladsham.Project.Main.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;

import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Act_Setting;
import garvidor.companyapp.baladsham.Project.Category.Activity.Act_Category;
import garvidor.companyapp.baladsham.Project.Category_List.Activity_List.Act_Category_Single;
import garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List.Act_SubCategorySingle;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity.Act_CommentBaladsham;
import garvidor.companyapp.baladsham.Project.Contact.Act_WebView;
import garvidor.companyapp.baladsham.Project.Contact.ContactUS.Act_contact;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.baladsham.Project.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.baladsham.Project.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.baladsham.Project.FavProduct.Act_FavProduct;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.baladsham.Project.Shop.Act_List_All_Shop;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.baladsham.Project.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.baladsham.Project.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_SortConfigs;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Story;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Carets;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Stories;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_First_Page;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Sliders;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_Carets;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_Navigation_Drawer;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_Story;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_Pager_Slider;
import garvidor.companyapp.baladsham.Project.Offline.Act_Offline_Train;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle_baladsham;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Activity.Act_Profile_with_fragment;
import garvidor.companyapp.baladsham.Project.Search.SearchList.Act_Search;
import garvidor.companyapp.baladsham.Project.Setting_Push.Activity.Act_Setting_Push;
import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.baladsham.Project.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Activity.Act_WalletCharge;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Slider.ImageSlideAdapter_round;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;
import garvidor.companyapp.baladsham.package_management_permission.PackageManagementPermission;

/**
 * Acts as the presenter's MainView and the UnauthorizedView whose blockDevice and blockUser run on
 * account or device blocks. It also listens for drawer taps through
 * Adapter_Navigation_Drawer.OnclickListener.
 */
public class Act_Main extends AppCompatActivity implements MainView, UnauthorizedView,
        NavigationView.OnNavigationItemSelectedListener, Adapter_Navigation_Drawer.OnclickListener {

    /**
     * Holds the most recently created instance; onCreate assigns it and getInstance returns it.
     */
    public static Act_Main main;
    public Global.RtlGridLayoutManager gLayoutManager;
    public Adapter_Pager_Slider adapterPager_slider;
    public Adapter_Navigation_Drawer adapter_navigation_drawer;
    /**
     * The request codes that onRequestPermissionsResult switches on; a request with code 2 is
     * accepted there and ignored.
     */
    public final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public final int PERMISSION_READ_REQUEST_CODE = 3;
    public static final int ADAPTER_TYPE_TOP = 1;
    public static final int NOTIFICATION_REMINDER_NIGHT = 2;
    /**
     * Delays in milliseconds: 5 s between automatic slide changes, and 10 s before autoplay
     * resumes after the user lifts a finger from the slider.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Static, so it outlives this activity; create_adapter sets it to true when a type 12 config
     * has status 0, and nothing in this class sets it back to false.
     */
    public static boolean percent_active;
    /**
     * Process-wide cache of feature configs; getConfigs refills it from the database whenever it
     * is empty, and onCreate replaces it with an empty list so the next getConfigs call reloads.
     */
    public static List<Obj_Configs> configs = new ArrayList<>();
    public ClsSharedPreference sharedPreference;
    public Dialog_Custom Dialog_CustomeInst;
    public Number_Formater_Aln number_aln;
    /**
     * True while the user is dragging the slider; the autoplay runnable checks it and stops
     * rescheduling itself when it is set.
     */
    public boolean stopSliding = false;
    public LinearLayoutManager mLayoutManager;
    public List<Obj_Slider> listSlider;
    /**
     * Drives the two-press exit: set by the first back press and cleared by a delayed task 2
     * seconds later.
     */
    public boolean backPressedOnce;
    /**
     * Both are recreated together by runnable(size); handler posts animateViewPager, and onDestroy
     * removes it from whichever handler is current.
     */
    public Runnable animateViewPager;
    public int selectedViewPager = 0;
    public Handler handler;
    public String category_uuid;
    @BindView(R.id.rl_reyChat)
    public RelativeLayout rl_reyChat;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.tv_name_user)
    public TextView tv_name_user;
    @BindView(R.id.cl_favorite)
    public ConstraintLayout cl_favorite;
    @BindView(R.id.cl_amoozesh)
    public ConstraintLayout cl_amoozesh;
    public JSONArray jsonArray_update = new JSONArray();
    public List<Obj_Navigation_Drawer_Item> drawerItems;
    /**
     * Launch extras read in onCreate; when type_link is present, link_intent opens the matching
     * screen on top of this one.
     */
    public String value_link;
    public String type_link;
    @BindView(R.id.ll_base)
    public LinearLayout ll_base;
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlLoading_slider)
    public RelativeLayout rlLoading_slider;
    @BindView(R.id.rlRetry_slider)
    public RelativeLayout rlRetry_slider;
    @BindView(R.id.drawer_layout)
    public AdvanceDrawerLayout drawer;
    @BindView(R.id.viewpagerTop)
    public ViewPager viewPager_Slider;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.fl_slider)
    public FrameLayout fl_slider;
    @BindView(R.id.rv_navigation_drawer)
    public RecyclerView rv_navigation_drawer;
    public String isPayed;
    public Context context;
    /**
     * Server time from the first-page response; Responce_stories passes it to Adapter_Story, so it
     * is only meaningful after Responce has run.
     */
    public long currentTime = 0;
    /**
     * OS release string and OS code 0 are sent with the home-data request in Responce_SortConfigs.
     */
    public String osVersion = Build.VERSION.RELEASE;
    public int device_os = 0;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public MainPresenter mainPresenter;
    public DbAdapter dbAdapter;
    /**
     * Server URL and version string from the sort configs; both are forwarded to Dialog_UpdateApp
     * when an update screen is shown.
     */
    public String link_app, version_app;
    public String last_update;

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            backPressedOnce = true;
            Toast.makeText(this, "برای خروج دکمه بازگشت را دوباره بزنید.", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    /**
     * On Android 11 and later the decision is left to PackageManagementPermission: the request is
     * made only when its checkPermission returns true. On older versions, read access is checked
     * first and then write access, and only when both are granted are the three cached directories
     * removed. Each call requests at most one missing permission, and a later grant only shows a
     * toast, so the directories are deleted on a later call of this method.
     */
    private void Permission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PackageManagementPermission.checkPermission())
                PackageManagementPermission.requestPermission(this);
        } else {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    deleteDirectory(new File(Global.GET_DIRECTORY_FILE_DELETE));
                    deleteDirectory(new File(Global.GET_DIRECTORY_FILE_video));
                    deleteDirectory(new File(Global.GET_DIRECTORY_FILE_channel));
                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }

        }

    }

    /**
     * Upper-cases only the first character and leaves the rest untouched: "maker" becomes "Maker",
     * and "Maker" is returned as is. A null or empty input gives an empty string.
     */
    private String capitalize(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        }
        return Character.toUpperCase(first) + str.substring(1);
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Disabling child clipping together with a page margin and three offscreen pages lets
     * neighbouring slides stay visible beside the current one. The config scan relies on configs
     * having been loaded already, which setConfig does earlier in onCreate. It stops at the first
     * type 12 entry with status 0.
     */
    private void create_adapter() {
        adapterPager_slider = new Adapter_Pager_Slider(context);
        viewPager_Slider.setClipChildren(false);
        viewPager_Slider.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.padding_medium));
        viewPager_Slider.setOffscreenPageLimit(3);
        viewPager_Slider.setPageTransformer(true, new AlphaPageTransformer());
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == 12 && configs.get(i).getStatus() == 0) {
                percent_active = true;
                break;
            }
        }
    }

    /**
     * The static accessors let the anonymous listener in showdialogSingle reach the presenter,
     * preferences and device id through an explicit instance.
     */
    public static MainPresenter getMainPresenter(Act_Main instance) {
        return instance.mainPresenter;
    }

    public static ClsSharedPreference getSharedPreference(Act_Main instance) {
        return instance.sharedPreference;
    }

    public static String getDeviceIdentifier(Act_Main instance) {
        return instance.getDeviceId_2();
    }

    /**
     * Returns the cached list when it is non-empty. Otherwise it reloads it from the database
     * through Global.context (also when Act_Main has not run in this process).
     */
    public static List<Obj_Configs> getConfigs() {
        // An empty cache triggers a database read on every call, so a config table that really is
        // empty is queried again each time.
        if (configs.size() > 0)
            return configs;
        else {
            // The adapter is built on Global.context rather than an activity, so this path also
            // works from code that has no Act_Main instance; the connection is opened only for the
            // single SELECT and then closed.
            DbAdapter dbAdapter1 = new DbAdapter(Global.context);
            dbAdapter1.open();
            // The rows are written into the same shared list instead of a new one, so callers that
            // already hold a reference to configs see the reloaded rows.
            configs.clear();
            configs.addAll(dbAdapter1.SELECT_CONFIG());
            dbAdapter1.close();
            return configs;
        }


    }

    /**
     * Stores the page index on the given instance and returns the same index unchanged;
     * PageChangeListener calls it on every page selection.
     */
    public static int setSelectedSlide(@NonNull Act_Main instance, int selectedViewPager) {
        instance.selectedViewPager = selectedViewPager;
        return selectedViewPager;
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the context field, so it works only after onCreate
     * has assigned context. The value is sent with home-data, push-token and logout requests.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static Act_Main getInstance() {
        return main;
    }

    public static Dialog_Custom getDialog(Act_Main instance) {
        return instance.Dialog_CustomeInst;
    }

    /**
     * Only the interface named wlan0, compared case-insensitively, is considered. Each byte
     * becomes two upper-case hex digits plus a colon, and the final colon is removed. For example,
     * bytes 0x0A and 0x1B give "0A:1B:" and then "0A:1B". An empty string is returned when there
     * is no wlan0 interface, when it has no hardware address, or when any exception is thrown.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {

                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    private void initSlider(final List<Obj_Slider> sliders) {

        ViewGroup.LayoutParams layoutParams = viewPager_Slider.getLayoutParams();
        // The pager height is the screen size from Global.getSizeScreen divided by 2.5 and
        // truncated. A size of 1080 gives a height of 432.
        layoutParams.height = (int) (Global.getSizeScreen(context) / 2.5);
        viewPager_Slider.setLayoutParams(layoutParams);

        new ImageSlideAdapter_round(context, sliders).registerDataSetObserver(indicator.getDataSetObserver());
        viewPager_Slider.setOnPageChangeListener(new PageChangeListener());

        // Asking the parent not to intercept keeps the surrounding NestedScrollView from taking
        // over horizontal swipes. The first MOVE event of a drag stops autoplay. UP rebuilds the
        // runnable and restarts it after the longer 10 s delay. Returning false lets the ViewPager
        // still handle the touch itself.
        viewPager_Slider.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (handler != null && !stopSliding) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (sliders != null && sliders.size() != 0) {
                        stopSliding = false;
                        if (handler != null)
                            handler.removeCallbacks(animateViewPager);
                        // runnable replaces handler with a new one; the old callback was removed
                        // above first, so only one autoplay chain stays posted.
                        runnable(sliders.size());
                        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    }
                    break;
            }
            return false;
        });

        // This replaces the Adapter_Pager_Slider that Responce_slider installed just before, so
        // the pages come from ImageSlideAdapter_round; the indicator must be attached after the
        // adapter is set.
        viewPager_Slider.setAdapter(new ImageSlideAdapter_round(context, sliders));
        indicator.setViewPager(viewPager_Slider);

        // runnable must run before postDelayed, because it is what creates handler and
        // animateViewPager.
        runnable(sliders.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);

        // With more than two slides, the pager starts on the middle one: 5 slides give 5/2 = 2,
        // the third page. With two or fewer slides it stays on page 0.
        if (sliders.size() > 2) {
            int position = (sliders.size() / 2);
            viewPager_Slider.setCurrentItem(position);
        }
    }

    /**
     * Maps the link type to a target screen. value_link goes out as product_uuid for product-like
     * targets and as message_uuid for forum and discussion targets. A message link opens the inbox
     * only for a logged-in user and the login screen otherwise. An unknown type leaves intent
     * null, so nothing is started.
     */
    private void link_intent(String type_link, String value_link, String isPayed) {
        Intent intent = null;
        switch (type_link) {
            case "category":
                intent = new Intent(context, Act_Category_Single.class);
                intent.putExtra("product_uuid", value_link);
                break;
            case "course":
                intent = new Intent(context, Act_Course_Baladsham.class);
                intent.putExtra("product_uuid", value_link);
                break;
            case "forum":
                intent = new Intent(context, Act_ForumSingle.class);
                intent.putExtra("message_uuid", value_link);
                break;
            case "message":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_Message.class);
                } else {
                    intent = new Intent(context, Act_Login.class);
                }
                break;
            case "comment":
                intent = new Intent(context, Act_CommentBaladsham.class);
                intent.putExtra("product_uuid", value_link);
                break;
            case "training":
                intent = new Intent(context, Act_Single_Train.class);
                intent.putExtra("product_uuid", value_link);
                break;
            case "discuss":
                intent = new Intent(context, Act_DiscussSingle_baladsham.class);
                intent.putExtra("message_uuid", value_link);
                break;
            case "subCategory":
                intent = new Intent(context, Act_SubCategorySingle.class);
                intent.putExtra("product_uuid", value_link);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }

    }

    /**
     * Both requests report back through onRequestPermissionsResult with their request code.
     */
    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * getConfigs reloads from the database here, because onCreate emptied configs just before.
     * This must run after setUpNavigationDrawer, since types 15 and 16 edit drawerItems and notify
     * its adapter. With status 0, type 4 hides the favourite and learning tiles, types 15 and 16
     * remove a drawer row, and type 17 hides the chat button; the other listed types change
     * nothing here.
     */
    private void setConfig() {
        getConfigs();

        for (int i = 0; i < configs.size(); i++) {

            switch (configs.get(i).getType()) {
                case 1:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;
                case 2:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;
                case 4:
                    if (configs.get(i).getStatus() == 0) {
                        cl_favorite.setVisibility(View.GONE);
                        cl_amoozesh.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;
                case 8:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;
                case 9:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;
                case 11:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;

                case 12:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;
                case 13:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;
                case 15:
                    if (configs.get(i).getStatus() == 0) {
                        // Rows are found by their literal title, so renaming the push-settings
                        // string resource stops this removal. The inner break ends the search in
                        // that group only, and the outer loop still checks the remaining groups.
                        for (int group = 0; group < drawerItems.size(); group++) {
                            for (int item = 0; item < drawerItems.get(group).getSubItems().size(); item++) {
                                if (drawerItems.get(group).getSubItems().get(item).getTitle().equals("تنظیمات پوش نوتیفیکیشن")) {
                                    drawerItems.get(group).getSubItems().remove(item);
                                    adapter_navigation_drawer.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                    break;
                case 16:
                    if (configs.get(i).getStatus() == 0) {
                        for (int group = 0; group < drawerItems.size(); group++) {
                            for (int item = 0; item < drawerItems.get(group).getSubItems().size(); item++) {
                                // Same title-based removal, for the application-learning row that
                                // config type 16 turns off.
                                if (drawerItems.get(group).getSubItems().get(item).getTitle().equals("آموزش اپلیکیشن")) {
                                    drawerItems.get(group).getSubItems().remove(item);
                                    adapter_navigation_drawer.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    }
                    break;
                case 17:
                    if (configs.get(i).getStatus() == 0) {
                        rl_reyChat.setVisibility(View.GONE);
                    }
                    break;
                case 20:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;
                case 22:
                    if (configs.get(i).getStatus() == 0) {

                    }
                    break;
                case 23:
                    if (configs.get(i).getStatus() == 0)
                        ;
                    break;
            }
        }


    }

    /**
     * Sizes the drawer avatar as a square of a quarter of the screen size: a screen size of 1080
     * gives 270 by 270.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setSize() {

        ViewGroup.LayoutParams layoutParams = iv_user.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(context) / 4;
        layoutParams.width = Global.getSizeScreen(context) / 4;

        iv_user.setLayoutParams(layoutParams);
    }

    /**
     * The header shows the stored first and last name, or a guest label when logged out. A
     * non-empty photo path is appended to the stored file URL and loaded as a circle. The drawer
     * is built with up to five groups, and the sign-out group exists only for a logged-in user.
     * onResume later updates rows in place but does not rebuild them, so the logged-in or guest
     * layout stays as it was at creation.
     */
    private void setUpNavigationDrawer() {

        if (sharedPreference.isLoggedIn()) {
            tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());
            if ((sharedPreference.getPhotoProfile() != null) && (!sharedPreference.getPhotoProfile().equals("")))
                Glide.with(context).
                        load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).
                        circleCrop().
                        dontAnimate().
                        placeholder(R.drawable.ic_profile).
                        into(iv_user);
        } else {
            tv_name_user.setText("کاربر مهمان");
        }

        drawerItems = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            if (sharedPreference.isLoggedIn()) {

            } else {
                // Guests skip group 4, the sign-out group; case 4 below repeats this check.
                if (i == 4)
                    continue;
            }

            Obj_Navigation_Drawer_Item drawerItem = new Obj_Navigation_Drawer_Item();

            List<Obj_SubItem_NavigationDrawer> subItems = new ArrayList<>();
            switch (i) {
                case 0:
                    drawerItem.setTitle(getResources().getString(R.string.personal_information));
                    drawerItem.setIcone(R.drawable.ic_privet_info);
                    drawerItem.setExpand(true);
                    // Group 0 has two rows in a fixed order: profile or login first, then wallet
                    // charge. onResume writes the balance into row index 1 of group 0, so this
                    // order must be kept.
                    for (int j = 0; j < 2; j++) {
                        Obj_SubItem_NavigationDrawer obj_subItem_navigationDrawer = new Obj_SubItem_NavigationDrawer();
                        if (j == 0) {
                            if (sharedPreference.isLoggedIn())
                                obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.user_profile));
                            else
                                obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.login));
                        } else
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.wallet_charge));
                        obj_subItem_navigationDrawer.setParent_position(i);
                        subItems.add(obj_subItem_navigationDrawer);
                    }
                    drawerItem.setSubItems(subItems);
                    break;
                case 1:

                    drawerItem.setTitle(getResources().getString(R.string.trains));
                    drawerItem.setIcone(R.drawable.ic_open_book_dark_gray_14dp);
                    drawerItem.setExpand(true);
                    // Rows 2-8 open the list screens that nothing else starts; OnclickListener
                    // matches their titles.
                    for (int j = 0; j < 9; j++) {
                        Obj_SubItem_NavigationDrawer obj_subItem_navigationDrawer = new Obj_SubItem_NavigationDrawer();
                        if (j == 0) {
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.my_train));
                            obj_subItem_navigationDrawer.setParent_position(i);
                        } else if (j == 1) {
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.Favorite));
                            obj_subItem_navigationDrawer.setParent_position(i);
                        } else {
                            int[] titles = {R.string.all_trains, R.string.teacher, R.string.forum, R.string.blog_list_title, R.string.fav_blog, R.string.shop, R.string.fav_product};
                            // titles has seven entries for j from 2 to 8, so titles[j - 2] runs
                            // from index 0 (all trains) to 6 (bookmarked products). Adding a row
                            // means growing both the loop bound and the array.
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(titles[j - 2]));
                            obj_subItem_navigationDrawer.setParent_position(i);
                        }

                        subItems.add(obj_subItem_navigationDrawer);
                    }
                    drawerItem.setSubItems(subItems);
                    break;
                case 2:

                    drawerItem.setTitle(getResources().getString(R.string.setting_and_files));
                    drawerItem.setIcone(R.drawable.ic_settings_gears_gray_14dp);
                    drawerItem.setExpand(true);
                    // The bookmarked files and push settings rows are the ones OnclickListener and
                    // config type 15 look for.
                    for (int j = 0; j < 4; j++) {
                        Obj_SubItem_NavigationDrawer obj_subItem_navigationDrawer = new Obj_SubItem_NavigationDrawer();
                        if (j == 0) {
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.my_download));
                            // Rows in this group get parent position 3 and rows of the next group
                            // get 4, although their group indexes are 2 and 3.
                            obj_subItem_navigationDrawer.setParent_position(3);
                        } else if (j == 1) {
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.setting));
                            obj_subItem_navigationDrawer.setParent_position(3);
                        } else if (j == 2) {
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.fav_files));
                            obj_subItem_navigationDrawer.setParent_position(3);
                        } else {
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.push_setting));
                            obj_subItem_navigationDrawer.setParent_position(3);
                        }
                        subItems.add(obj_subItem_navigationDrawer);
                    }
                    drawerItem.setSubItems(subItems);
                    break;
                case 3:

                    drawerItem.setTitle(getResources().getString(R.string.conecting_ways));
                    drawerItem.setIcone(R.drawable.ic_phone_book_gray_14dp);
                    drawerItem.setExpand(true);
                    for (int j = 0; j < 3; j++) {
                        Obj_SubItem_NavigationDrawer obj_subItem_navigationDrawer = new Obj_SubItem_NavigationDrawer();

                        if (j == 0) {
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.pm_inbox));
                            obj_subItem_navigationDrawer.setParent_position(4);
                        } else if (j == 1) {
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.education_app));
                            obj_subItem_navigationDrawer.setParent_position(4);
                        } else {
                            obj_subItem_navigationDrawer.setTitle(getResources().getString(R.string.about_us));
                            obj_subItem_navigationDrawer.setParent_position(4);
                        }
                        subItems.add(obj_subItem_navigationDrawer);
                    }
                    drawerItem.setSubItems(subItems);
                    break;
                // The sign-out group has an empty sub-item list; tapping it reaches
                // OnclickListener with its title.
                case 4:
                    if (sharedPreference.isLoggedIn()) {
                        drawerItem.setTitle(getResources().getString(R.string.sign_out));
                        drawerItem.setIcone(R.drawable.ic_logout_gray_14dp);
                        drawerItem.setExpand(true);
                        drawerItem.setSubItems(subItems);
                    } else
                        continue;
                    break;
            }

            drawerItems.add(drawerItem);

        }


        // A one-column vertical grid from Global's right-to-left variant; setting this activity as
        // listener is what routes row taps to OnclickListener.
        Global.RtlGridLayoutManager gridLayoutManager = new Global.RtlGridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        rv_navigation_drawer.setLayoutManager(gridLayoutManager);
        adapter_navigation_drawer = new Adapter_Navigation_Drawer(context);
        adapter_navigation_drawer.setData(drawerItems);
        adapter_navigation_drawer.setListener(this);
        rv_navigation_drawer.setAdapter(adapter_navigation_drawer);

    }

    /**
     * Confirms the sign-out. OK sends Logout with the user id, API token, Android id, MAC string
     * and 0. Whether that request succeeds, fails or gets a server error, its callback clears the
     * session and restarts Splash.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });

        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Shown by blockUser. It uses the Dialog_Custom constructor with mode 2 and cannot be
     * cancelled, so the only way out is its OK button. That button sends the logout request,
     * finishes this activity and plays the scale transition.
     */
    private void showdialogSingle() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog(Act_Main.this).dismiss();

                getMainPresenter(Act_Main.this).Logout(getSharedPreference(Act_Main.this).get_uuid(), getSharedPreference(Act_Main.this).get_api_token(), getDeviceIdentifier(Act_Main.this), Act_Main.getMacAddr(), 0);

                Act_Main.this.finish();
                Act_Main.this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        }, 2);

        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("\u062e\u064c\u0628");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();
    }

    /**
     * Login prompt used by every action that needs an account. OK opens Act_Login and the other
     * button only dismisses. Each call replaces Dialog_CustomeInst with a new dialog.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog(Act_Main.this).dismiss();
                Intent intent = new Intent(context, Act_Login.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog(Act_Main.this).dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * The tag is the tapped row's title, compared against fixed literal text, so a case works only
     * while its string resource holds exactly that text. Account-only destinations show the login
     * prompt and return early for guests. The course list, teachers, forum, magazine, shop, app
     * learning and contact rows open without login. Sign-out opens the confirm dialog and leaves
     * intent null, and an unmatched title starts nothing.
     */
    @Override
    public void OnclickListener(String tag) {

        Intent intent = null;

        switch (tag) {
            case "پروفایل کاربری":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_Profile_with_fragment.class);
                } else {
                    showdialogin();
                    return;
                }

                break;
            case "ثبت نام/ ورود":
                intent = new Intent(context, Act_Login.class);
                break;
            case "شارژ کیف پول":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_WalletCharge.class);
                } else {
                    showdialogin();
                    return;
                }

                break;
            case "دوره های من":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_MyTrains.class);
                } else {
                    showdialogin();
                    return;
                }
                break;
            case "علاقه مندی ها":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_User_Favorite.class);
                } else {
                    showdialogin();
                    return;
                }
                break;
            case "همه دوره ها":
                intent = new Intent(context, Act_List_All_Train.class);
                break;
            case "اساتید":
                intent = new Intent(context, Act_MoreTeacher.class);
                break;
            case "تالار گفتمان":
                intent = new Intent(context, Act_Forum.class);
                break;
            case "مجله":
                intent = new Intent(context, Act_List_All_blog.class);
                break;
            case "فروشگاه":
                intent = new Intent(context, Act_List_All_Shop.class);
                break;
            case "مطالب نشان شده":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_FavBlog.class);
                } else {
                    showdialogin();
                    return;
                }
                break;
            case "محصولات نشان شده":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_FavProduct.class);
                } else {
                    showdialogin();
                    return;
                }
                break;
            case "دانلودهای من":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_Offline_Train.class);
                } else {
                    showdialogin();
                    return;
                }

                break;
            case "فایل های نشان شده":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_FavFile_Train.class);
                } else {
                    showdialogin();
                    return;
                }

                break;
            case "تنظیمات پوش نوتیفیکیشن":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_Setting_Push.class);
                } else {
                    showdialogin();
                    return;
                }

                break;
            case "تنظیمات":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_Setting.class);
                } else {
                    showdialogin();
                    return;
                }

                break;
            case "صندوق پیام":
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_Message.class);
                } else {
                    showdialogin();
                    return;
                }

                break;
            case "آموزش اپلیکیشن":
                intent = new Intent(context, Act_Learning_App.class);
                break;
            case "تماس با ما":
                intent = new Intent(context, Act_contact.class);
                break;

            case "خروج از حساب کاربری":
                showdialog();
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    /**
     * Handles the first-page response. It clears the reload flag, stores the server time and then
     * asks for stories, whose adapter needs that time. It also saves the wallet limits and balance
     * that onResume and the wallet screen read.
     */
    @Override
    @SuppressLint("CheckResult")
    public void Responce(Ser_First_Page ser_first_page) {
        sharedPreference.setReload(false);
        currentTime = ser_first_page.getCurrent_time();
        // The story row hands the server time on to Act_Story, so it is asked for once the time
        // is known.
        mainPresenter.getStories();


        sharedPreference.setWalletmin(ser_first_page.getSettings().getGeneral().getWalletChargeMinimum());
        sharedPreference.setWallet(ser_first_page.getWallet());
        sharedPreference.setWalletMax(ser_first_page.getSettings().getGeneral().getWalletChargeMaximum());

        category_uuid = ser_first_page.getCategory_uuid();

        // Every inbox row in every group gets the unread count, with no early exit, unlike the
        // search in onResume. The count is then stored so onResume can show it again later.
        for (int i = 0; i < adapter_navigation_drawer.getData().size(); i++) {
            for (int j = 0; j < adapter_navigation_drawer.getData().get(i).getSubItems().size(); j++) {
                if (adapter_navigation_drawer.getData().get(i).getSubItems().get(j).getTitle().equals("صندوق پیام")) {
                    adapter_navigation_drawer.getData().get(i).getSubItems().get(j).setContent(ser_first_page.getMessage_count() + "");
                    adapter_navigation_drawer.notifyDataSetChanged();
                }
            }

        }
        sharedPreference.setMessageCount(ser_first_page.getMessage_count());

    }

    /**
     * Chooses between the primary and secondary token and file keys by comparing the returned file
     * URL with one fixed address: an exact match picks the primary resource pair and anything else
     * picks the secondary. The stored file URL is later used as the prefix for profile photo URLs.
     */
    @Override
    public void Responce_SortConfigs(Ser_SortConfigs ser_sortConfigs) {

        if (ser_sortConfigs.getSettings().getGeneral().getFile_url().equals("http://files.example/")){
            Global.key_token = Global.setting(this, R.string.key_primary_token);
            Global.key_file = Global.setting(this, R.string.key_primary_file);
        }else {
            Global.key_token = Global.setting(this, R.string.key_secondary_token);
            Global.key_file = Global.setting(this, R.string.key_secondary_file);
        }
        sharedPreference.set_file_url(ser_sortConfigs.getSettings().getGeneral().getFile_url());
        sharedPreference.set_Ray_Chat_Url(ser_sortConfigs.getSettings().getGeneral().getRaychat_link());
        sharedPreference.setVERSION_TEXT(ser_sortConfigs.getSettings().getGeneral().getVersion_text());

        link_app = ser_sortConfigs.getSettings().getGeneral().getServer_url();
        version_app = ser_sortConfigs.getSettings().getGeneral().getVersion_app();

        // The version string is parsed as an integer, so a non-numeric value throws
        // NumberFormatException here. A value of 7 opens the update screen, while 6 or lower does
        // not.
        if (Integer.valueOf(version_app) > 6) {
            Intent intent = new Intent(context, Dialog_UpdateApp.class);
            intent.putExtra("link_app", link_app);
            intent.putExtra("version_app", version_app);

            startActivity(intent);
        }

        // Only when online are home data, sliders and hash tags requested, which continues the
        // loading chain started by initi. Offline, the no-connection view replaces the content.
        if (Global.NetworkConnection()) {

            mainPresenter.getDataHome_baladsham(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getDeviceName(), device_os, osVersion, last_update, Global.refreshedToken, 6);
            mainPresenter.getSliders();
            mainPresenter.getHashTags();
            for (int i = 0; i < configs.size(); i++) {
                switch (configs.get(i).getType()) {
                    case 1:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 2:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 7:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 8:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 11:
                        if (configs.get(i).getStatus() == 0) {

                        }
                        break;
                    case 23:
                        if (configs.get(i).getStatus() == 0)
                          ;
                        break;
                }
            }

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            sv_Main.setVisibility(View.GONE);
        }


    }

    /**
     * Clears the local session and restarts Splash in a new, cleared task, so no earlier screen
     * stays on the back stack.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the first slider response is used, while listSlider is still null. An empty list hides
     * the whole slider frame. Otherwise the data goes to the pager adapter and initSlider sets up
     * autoplay.
     */
    @Override
    public void Responce_slider(Ser_Sliders ser_sliders) {

        fl_slider.setVisibility(View.VISIBLE);

        if (listSlider == null) {
            listSlider = new ArrayList<>();
            listSlider = ser_sliders.getData();

            if (listSlider.size() == 0) {
                viewPager_Slider.setVisibility(View.GONE);
                fl_slider.setVisibility(View.GONE);
            } else {
                adapterPager_slider.setData(listSlider);
                viewPager_Slider.setAdapter(adapterPager_slider);
                initSlider(listSlider);
            }
        }
    }

    @Override
    public void Responce_stories(Ser_Stories ser_stories) {
        // Stories not yet marked watched in the local story table are the unwatched ones.
        List<Obj_Story> notwatch = new ArrayList<>();
        // The database stays open across the loop because SELECT_story is called once per story.
        // The contains check keeps a second story with the same uuid out of the unwatched list.
        dbAdapter.open();
        for (Obj_Story story : ser_stories.data) {
            if (dbAdapter.SELECT_story(story.getUuid()).getIs_watch() != 1 && !contains(notwatch, story.getUuid()))
                notwatch.add(story);
        }
        dbAdapter.close();
        Adapter_Story adapter_story = new Adapter_Story(context);
        // The adapter receives the full list, the unwatched subset and the server time from
        // Responce, and the row is hidden when the list is empty.
        adapter_story.setData(ser_stories.data, notwatch, currentTime);
        RecyclerView rv_story = findViewById(R.id.rv_story);
        rv_story.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_story.setAdapter(adapter_story);
        rv_story.setVisibility(ser_stories.data.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the returned items in a horizontal row using adapter mode "all", and hides the row
     * when the list is empty.
     */
    @Override
    public void Responce_carets(Ser_Carets ser_carets) {
        Adapter_Carets adapter_carets = new Adapter_Carets(context, "all");
        adapter_carets.setData(ser_carets.getData());
        RecyclerView rv_carets = findViewById(R.id.rv_carets);
        rv_carets.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_carets.setAdapter(adapter_carets);
        rv_carets.setVisibility(ser_carets.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * The chat web view opens only for logged-in users; guests get the login prompt.
     */
    @OnClick(R.id.rl_reyChat)
    public void Rey_Chat() {
        if (sharedPreference.isLoggedIn())
            startActivity(new Intent(context, Act_WebView.class));
        else
            showdialogin();
    }

    /**
     * Sends the logout request and finishes the activity right away, without waiting for the
     * result.
     */
    @Override
    public void SetLogOut() {
        mainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);

        finish();
    }

    /**
     * Reorders the home sections. It snapshots the current children, removes them all and re-adds
     * them in the order of the types in listsort. For example, children A, B, C and types 2, 0
     * give C then A, and B is dropped. Each type must be a valid child index, and when there are
     * fewer children than entries, ll_base is left empty.
     */
    public void SortLayout(List<Obj_SortConfigs> listsort) {

        int count = ll_base.getChildCount();
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = ll_base.getChildAt(i);
        }
        ll_base.removeAllViews();

        if (count >= listsort.size()) {

            for (int i = 0; i < listsort.size(); i++) {
                ll_base.addView(views[listsort.get(i).getType()]);
            }

        }

    }

    /**
     * Wrapping the base context with ViewPump makes views inflated by this activity pass through
     * ViewPump's inflation interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    /**
     * Used when the device is blocked. It runs the storage permission or cleanup step, empties
     * five local tables, sends the logout request and finishes, then clears the session locally
     * without waiting for the server.
     */
    @Override
    public void blockDevice() {
        Permission();
        dbAdapter.open();
        dbAdapter.DELETE_ALL_DATA_TABLE("files");
        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
        dbAdapter.DELETE_ALL_DATA_TABLE("story");
        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");

        dbAdapter.close();

        SetLogOut();
        sharedPreference.logoutUser();

    }

    /**
     * Same cleanup as blockDevice, but the session is kept until the user confirms the
     * blocked-account dialog, whose OK button logs out.
     */
    @Override
    public void blockUser() {
        Permission();
        dbAdapter.open();
        dbAdapter.DELETE_ALL_DATA_TABLE("files");
        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
        dbAdapter.DELETE_ALL_DATA_TABLE("story");
        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
        dbAdapter.close();

        showdialogSingle();
    }

    @OnClick(R.id.cl_amoozesh)
    public void cl_amoozesh() {
        Intent intent = new Intent(context, Act_Learning_App.class);
        context.startActivity(intent);

    }

    /**
     * Opens the comment screen with an empty product_uuid, and only for logged-in users.
     */
    @OnClick(R.id.cl_comment)
    public void cl_comment() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_CommentBaladsham.class);
            intent.putExtra("product_uuid", "");
            context.startActivity(intent);
        } else
            showdialogin();
    }

    @OnClick(R.id.cl_download)
    public void cl_download() {

        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_Offline_Train.class);
            context.startActivity(intent);
        } else
            showdialogin();
    }

    @OnClick(R.id.cl_favorite)
    public void cl_favorite() {
        if (sharedPreference.isLoggedIn()) {

            Intent intent = new Intent(context, Act_User_Favorite.class);
            context.startActivity(intent);
        } else
            showdialogin();
    }

    /**
     * The category list opens without a login check, unlike the neighbouring tiles.
     */
    @OnClick(R.id.cl_list_train)
    public void cl_list_train() {
        Intent intent = new Intent(context, Act_Category.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.cl_mytrain)
    public void cl_mytrain() {

        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(context, Act_MyTrains.class);
            context.startActivity(intent);
        } else
            showdialogin();
    }

    /**
     * Both retry buttons restart the whole loading chain from the sort-configs request.
     */
    @OnClick({R.id.tvRetry_tryconnection, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        initi();

    }

    /**
     * isLoggedIn returns a Boolean here, and booleanValue unboxes it. The avatar opens the profile
     * for a user and the login screen for a guest.
     */
    @OnClick(R.id.iv_user)
    public void clickImg() {

        Intent intent;

        if (sharedPreference.isLoggedIn().booleanValue()) {
            intent = new Intent(context, Act_Profile_with_fragment.class);
        } else {
            intent = new Intent(context, Act_Login.class);
        }
        startActivity(intent);

    }

    /**
     * Linear search by uuid equality; an empty list gives false.
     */
    public boolean contains(List<Obj_Story> list, String uuid) {


        for (Obj_Story obj : list) {
            if (obj.getUuid().equals(uuid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes depth-first: plain files first, subdirectories by recursion, and the directory
     * itself last. The result is only whether the final delete of dir succeeded, so it is false
     * when dir does not exist or when a child could not be removed and the directory is not empty.
     */
    public boolean deleteDirectory(File dir) {
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (dir.delete());
    }

    /**
     * The startsWith check is case-sensitive. Manufacturer "maker" with model "maker X1" returns
     * "Maker X1", and with model "X1" it returns "Maker X1" as well.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Entry point of the loading chain: sort configs first, then home data and sliders from their
     * callback. Offline, it shows the no-connection view instead.
     */
    public void initi() {
        if (Global.NetworkConnection()) {
            mainPresenter.getSortConfigs();

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            sv_Main.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ivSearch)
    public void ivSearch() {
        Intent intent = new Intent(context, Act_Search.class);
        context.startActivity(intent);

    }

    /**
     * Returning from the all-files access screen on Android 11 or later restarts the activity only
     * if that access is now granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PackageManagementPermission.REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager())
                    PackageManagementPermission.restartActivity();
            }
        }
    }

    /**
     * The drawer is attached on the right, so the menu icon toggles Gravity.RIGHT, the same side
     * onBackPressed checks.
     */
    @OnClick(R.id.toolbar_menu_icon)
    public void onClickNavigationIcon(View view) {
        if (drawer.isDrawerOpen(Gravity.RIGHT)) {
            drawer.closeDrawer(Gravity.RIGHT);
        } else {
            drawer.openDrawer(Gravity.RIGHT);
        }
    }

    /**
     * The order here matters. The layout must be set before ButterKnife binds views, and context
     * and main are assigned before anything uses them. The injection fills retrofitApi before
     * MainPresenter receives it. setConfig needs the drawer built, create_adapter needs the
     * configs that setConfig loads, and initi starts the network chain last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drawer_baladam);
        ButterKnife.bind(this);
        context = this;
        main = this;
        sharedPreference = new ClsSharedPreference(context);
        number_aln = new Number_Formater_Aln();

        ((Global) getApplication()).getGitHubComponent().inject_main(this);
        mainPresenter = new MainPresenter(retrofitApi, this, this);


        FirebaseMessaging.getInstance().subscribeToTopic("baladsham");
        // A failed token task is ignored. A non-empty token is stored in Global.refreshedToken and
        // sent through setPushToken; Responce_SortConfigs also passes that field with the
        // home-data request.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            return;
                        }
                        Global.refreshedToken = task.getResult().getToken();
                        if (Global.refreshedToken.length() != 0) {
                            setPushToken();
                        }
                    }
                });

        value_link = getIntent().getStringExtra("value_link");
        type_link = getIntent().getStringExtra("type_link");

        // A launch that carries a link type opens its target straight away, on top of this screen.
        if (type_link != null) {
            link_intent(type_link, value_link, isPayed);

        }

        dbAdapter = new DbAdapter(context);
        dbAdapter.createDatabase();
        // Emptying the cache forces getConfigs in setConfig to read fresh rows from the database.
        configs = new ArrayList<>();
        if ((sharedPreference.getPhotoProfile() != null) && (!sharedPreference.getPhotoProfile().equals("")))
            Glide.with(context).
                    load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).
                    circleCrop().
                    dontAnimate().
                    placeholder(R.drawable.ic_profile).
                    into(iv_user);

        setSize();
        setUpNavigationDrawer();
        setConfig();
        create_adapter();
        initi();




    }

    /**
     * Removes the pending slide callback so autoplay does not touch the pager after the activity
     * is gone.
     */
    @Override
    public void onDestroy() {
        if (handler != null)
            handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    /**
     * Network or home-data failure only shows a toast and the retry panel; the retry buttons call
     * initi again.
     */
    @Override
    public void onFailure(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_SortConfigs(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Even when the logout request fails, the session is cleared locally and the app restarts at
     * Splash, exactly as on success.
     */
    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_slider(String t) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry_slider.setVisibility(View.VISIBLE);
        fl_slider.setVisibility(View.GONE);
    }

    /**
     * Only closes the drawer on the END side and reports the item as handled; real routing goes
     * through OnclickListener.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    /**
     * An empty grantResults array, which happens when the request is interrupted, is treated as a
     * denial and shows the explanatory toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2:
                return;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                return;
        }

    }

    /**
     * Refreshes data that other screens may have changed: header name, wallet balance, unread
     * count and avatar. The balance is written into group 0, row index 1, which
     * setUpNavigationDrawer fills with the wallet-charge row. It is formatted by
     * Number_Formater_Aln and wrapped with the currency label.
     */
    @Override
    public void onResume() {
        super.onResume();
        drawer.closeDrawers();
        adapter_navigation_drawer.notifyDataSetChanged();
        if (sharedPreference.isLoggedIn()) {

            tv_name_user.setText(sharedPreference.getName() + " " + sharedPreference.getFamily());

            adapter_navigation_drawer.getData().get(0).getSubItems().get(1).setContent("(" + number_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان )");
            adapter_navigation_drawer.notifyDataSetChanged();

            // Reads the count stored by Responce, so a value saved before this visit shows until a
            // new first-page response arrives.
            int ss = sharedPreference.getMessageCount();

            // stop at the first group that holds the inbox item
            outer:
            for (int i = 0; i < adapter_navigation_drawer.getData().size(); i++) {
                for (int j = 0; j < adapter_navigation_drawer.getData().get(i).getSubItems().size(); j++) {
                    if (adapter_navigation_drawer.getData().get(i).getSubItems().get(j).getTitle().equals("صندوق پیام")) {
                        adapter_navigation_drawer.getData().get(i).getSubItems().get(j).setContent(ss + "");
                        adapter_navigation_drawer.notifyDataSetChanged();
                        break outer;
                    }
                }
            }
            if ((sharedPreference.getPhotoProfile() != null) && (!sharedPreference.getPhotoProfile().equals("")))
                Glide.with(context).load(sharedPreference.get_file_url() + sharedPreference.getPhotoProfile()).
                        circleCrop().
                        dontAnimate().
                        placeholder(R.drawable.ic_profile).
                        into(iv_user);
        } else {
            tv_name_user.setText("کاربر مهمان");
        }


    }

    /**
     * A server error reply for the home data shows the server-failure toast and the same retry
     * panel.
     */
    @Override
    public void onServerFailure(Ser_First_Page body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_SortConfigs(Ser_SortConfigs body) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);

        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_slider(Ser_Sliders body) {
        rlRetry_slider.setVisibility(View.VISIBLE);
        fl_slider.setVisibility(View.GONE);

        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Swaps the loading panel for the content and hides both error panels; the presenter calls it
     * when a home request finishes.
     */
    @Override
    public void removeWait() {
        sv_Main.setVisibility(View.VISIBLE);
        ll_base.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Slider-only counterpart of removeWait: hides the slider's loading and retry panels and shows
     * the frame.
     */
    @Override
    public void removeWait_slider() {
        rlLoading_slider.setVisibility(View.GONE);
        rlRetry_slider.setVisibility(View.GONE);
        fl_slider.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a fresh handler and a self-reposting runnable for size slides. On the last index
     * (size - 1) it jumps back to page 0 without animation; otherwise it animates to the next
     * page. With 3 slides the order is 0, 1, 2, 0. Rescheduling stops while stopSliding is true.
     * The lambda reads the animateViewPager field, so it reposts whichever runnable is current.
     */
    public void runnable(final int size) {

        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                if (viewPager_Slider.getCurrentItem() == size - 1) {
                    viewPager_Slider.setCurrentItem(0);
                } else {
                    viewPager_Slider.setCurrentItem(viewPager_Slider.getCurrentItem() + 1, true);
                }
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };
    }

    /**
     * Sends the push token with the user id, API token and Android id, and only while a network
     * connection is available.
     */
    public void setPushToken() {
        if (Global.NetworkConnection())
            mainPresenter.Send_PushToken(sharedPreference.get_api_token(), sharedPreference.get_uuid(), Global.refreshedToken, getDeviceId_2(), 0);

    }

    /**
     * Shows the full-screen loader and hides the content and both error panels until removeWait or
     * a failure callback runs.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        sv_Main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void showWait_slider() {
        rlLoading_slider.setVisibility(View.VISIBLE);
        fl_slider.setVisibility(View.GONE);
    }

    /**
     * Hides the retry panel and asks for sliders again; Responce_slider accepts the result because
     * listSlider is still null after a failure.
     */
    @OnClick(R.id.tvRetry_slider)
    public void tvRetrySlider() {
        rlRetry_slider.setVisibility(View.GONE);
        mainPresenter.getSliders();
    }

    /**
     * Only page selection is handled; it records the selected index through setSelectedSlide.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        public PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setSelectedSlide(Act_Main.this, position);
        }
    }
}
