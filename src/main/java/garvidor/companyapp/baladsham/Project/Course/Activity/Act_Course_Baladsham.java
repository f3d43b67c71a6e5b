/*
 * Shows one course. It asks the presenter for the course's files a page at a time, then renders
 * the price, description, image slider and favorite state, and lists the files in
 * Adapter_List_Files with statuses merged from the local DbAdapter table. onCreate holds setup
 * back until storage permission is granted; after that, createAdapter, initExpandView and
 * initi_list run, and the presenter's Get_List callback fills the shared listinfo that onResume,
 * the broadcast receiver and the favorite callbacks later read and change. File paths arrive
 * encrypted, and decrypte_link turns them into tokens and local file names. A
 * LocalBroadcastManager receiver (registered in onResume after setup, removed in onPause) keeps
 * the playing-file highlight and download statuses current, and a Handler advances the slider
 * until onDestroy.
 */
package garvidor.companyapp.baladsham.Project.Course.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Data.Par_Music;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Course.Adapter.Adapter_List_Files;
import garvidor.companyapp.baladsham.Project.Course.Model.Obj_Model;
import garvidor.companyapp.baladsham.Project.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss.Act_Discuss_baladsham;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;
import garvidor.companyapp.baladsham.Slider.ImageSlideAdapter;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;
import garvidor.companyapp.baladsham.package_management_permission.PackageManagementPermission;

/**
 * Acts as the view for Act_CoursePresenter, handles unauthorized responses through SetLogOut, and
 * receives favorite clicks from file rows through Adapter_List_Files.OnclickListener.
 */
public class Act_Course_Baladsham extends AppCompatActivity implements Act_CourseView, UnauthorizedView, Adapter_List_Files.OnclickListener {

    /**
     * Filled by the Global component injection in onCreate; it must be set before the presenter is
     * built, because the presenter receives it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.llMain)
    public ConstraintLayout llMain;
    @BindView(R.id.pb_favorite)
    public AVLoadingIndicatorView pb_favorite;
    @BindView(R.id.iv_favorite)
    public ImageView iv_favorite;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    /**
     * Line count of the laid-out description; it decides in Get_List whether the expand/collapse
     * toggle is shown.
     */
    public int lineCount=0;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.tv_payment)
    public TextView tv_payment;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rl_favorite)
    public RelativeLayout rl_favorite;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    /**
     * Row views for the file whose favorite was last clicked, handed in by set_clicked_fav; the
     * favorite callbacks for a file work on them, so they are null until the first row click.
     */
    public AVLoadingIndicatorView pb_fav_class;
    public ImageView iv_fav_class;
    /**
     * Request code shared by ActivityCompat.requestPermissions and onRequestPermissionsResult so
     * the result can be matched to this request.
     */
    public int permissionRequestCode = 1;
    /**
     * Page number of the last list request; 1 means a fresh load, which showWait uses to choose a
     * full-screen loader over the bottom progress view.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full, so onLoadMore may fetch another page; it is also
     * read in Get_List before being updated, to choose between setAdapter and
     * notifyDataSetChanged.
     */
    public boolean mHaveMoreDataToLoad = false;
    public Context continst;
    public Act_CoursePresenter act_coursePresenter;
    public String product_uuid;
    public ClsSharedPreference sharedPreference;
    public Adapter_List_Files adapter;
    public boolean checkexisted = false;
    public LinearLayoutManager mLayoutManager;
    public DbAdapter dbInst;
    public int payment_status = 0;
    /**
     * Files of the course shown in the list; Get_List fills it, set_clicked_fav can replace it
     * with the adapter's list, and the receiver and onResume change statuses in place.
     */
    public List<Obj_Data> listinfo;
    /**
     * Local media rows for this product from SELECT_LISTMEDIA; each row's token is searched for in
     * the decrypted file paths to copy its status onto the matching file.
     */
    public List<Obj_File> lst_media_mob_by_status;
    public Dialog_Custom Dialog_CustomeInst;
    public int isFav;
    /**
     * Index into listinfo of the file whose favorite request is in flight; Favorite_Storeclass
     * reads it when the answer arrives.
     */
    public int position;
    public List<Obj_Configs> configs;
    public int Introduce_status, type_file, comment_able, continuous;
    public BottomSheetDialog mBottomSheetDialog;
    public int introduce_count;
    public Number_Formater_Aln number_formater_aln;
    public String title;
    public List<Obj_Slider> listSlider;
    /**
     * Id of the file the player reports as current; passed to the adapter so that row can be
     * highlighted.
     */
    public String price, currentPlayFileId;
    /**
     * Index in listinfo of the file named by the last finish_download broadcast; set in the search
     * loop, it stays at its earlier value when no uuid matches.
     */
    public int currentFileIndex;
    public boolean active_price = true;
    /**
     * Last created instance, set in onCreate and returned by getInstance so other classes can
     * reach the open screen.
     */
    public static Act_Course_Baladsham act_course_baladsham;

    public Obj_Model model_train, model_course;
    /**
     * Static gate for download handling; onResume sets it to 1, and the receiver updates statuses
     * on finish_download only while it equals 1.
     */
    public static int downloadStatus = 1;

    /**
     * Handler and Runnable that run the slider; runnable() replaces both, and onDestroy removes
     * the pending callback.
     */
    public Handler handler;
    public Runnable animateViewPager;
    /**
     * Slider delays in milliseconds: 5 s between automatic moves, 10 s after the user lets go of
     * the pager.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set on a swipe to stop automatic paging; the Runnable checks it before each move and does
     * not repost while it is true.
     */
    public boolean stopSliding = false;

    public static Act_Course_Baladsham getInstance() {
        return act_course_baladsham;
    }


    /**
     * Two-button dialog for signed-out users: OK dismisses and opens Act_Login, cancel only
     * dismisses. The favorite, payment and discussion actions use it when isLoggedIn is false.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();

            startActivity(new Intent(continst, Act_Login.class));
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Listens for the four player and download actions on the app-local bus; onResume calls it and
     * onPause unregisters the same receiver, so each resume registers once.
     */
    private void alnregisterReceiver() {

        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(continst);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("player_string");
        intentFilter.addAction("pause_string");
        intentFilter.addAction("state_string");
        intentFilter.addAction("finish_download");
        bManager.registerReceiver(broadcastReceiver, intentFilter);

    }

    /**
     * Keeps the list in step with PlayerService and downloads. The player actions set or clear the
     * highlighted file id, and finish_download re-checks whether the named file is complete on
     * disk.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // player_string only stores the new current id in the adapter, while pause_string
            // clears the id and redraws every row.
            if (intent.getAction().equals("player_string")) {
                Par_Music user = intent.getParcelableExtra("musicpl");
                currentPlayFileId = user.getId_current_file();

                adapter.setId_current_play_file(currentPlayFileId);

            } else if (intent.getAction().equals("pause_string")) {
                adapter.setId_current_play_file("");
                adapter.notifyDataSetChanged();
            }


            // state_string carries the same Par_Music extra as player_string, but it also
            // refreshes the rows.
            if (intent.getAction().equals("state_string")) {
                Par_Music user = intent.getParcelableExtra("musicpl");
                currentPlayFileId = user.getId_current_file();

                adapter.setId_current_play_file(currentPlayFileId);
                adapter.notifyDataSetChanged();
            }
            // Finds the downloaded file by uuid; the loop does not stop at a match, so if uuids
            // repeat, the last match wins and its type decides which directory is checked.
            if (intent.getAction().equals("finish_download")) {
                for (int k = 0; listinfo != null && k < listinfo.size(); k++) {
                    if (listinfo.get(k).getUuid().equals(intent.getStringExtra("id_file"))) {
                        currentFileIndex = k;
                        type_file = listinfo.get(k).getFile().getType();
                    }
                }
                if (downloadStatus == 1) {
                    if (listinfo.size()>0) {
                        String path = "";
                        try {
                            // The file name on disk comes from the decrypted path; if decryption
                            // throws, path stays "" and namefileEncrtput receives an empty string.
                            path = decrypte_link(listinfo.get(currentFileIndex).getFile().getPath());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidAlgorithmParameterException e) {
                            e.printStackTrace();
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        }

                        String name = Global.namefileEncrtput(path);

                        File file_voice = new File(Global.GET_DIRECTORY_FILE_voice, name);
                        File file_video = new File(Global.GET_DIRECTORY_FILE_video, name);
                        File file_pdf = new File(Global.GET_DIRECTORY_FILE_pdf, name);
                        // A file counts as downloaded only when it sits in the directory for its
                        // type (1 video, 2 voice, 3 pdf) and its length equals the declared size.
                        // Example: type 2 with size "2048" and a 2048-byte file in the voice
                        // directory gives status 2.
                        if ((file_voice.exists() && file_voice.length() == Integer.valueOf(listinfo.get(currentFileIndex).getFile().getSize()) && type_file == 2) ||
                                (file_video.exists() && file_video.length() == Integer.valueOf(listinfo.get(currentFileIndex).getFile().getSize()) && type_file == 1) ||
                                (file_pdf.exists() && file_pdf.length() == Integer.valueOf(listinfo.get(currentFileIndex).getFile().getSize()) && type_file == 3
                                )) {
                            listinfo.get(currentFileIndex).setStatus(2);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

    /**
     * Wraps the base context in ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_single_train_balasham);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // FLAG_SECURE stops screenshots and keeps the window content off non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Views are bound first because the lines below touch rl_favorite and the other bound
        // fields.
        ButterKnife.bind(this);

        continst = this;
        act_course_baladsham = this;
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(continst);
        dbInst = new DbAdapter(continst);

        rl_favorite.setVisibility(View.VISIBLE);
        number_formater_aln = new Number_Formater_Aln();

        ((Global) getApplication()).getGitHubComponent().inject_single_cource(this);
        // The injection just above must come first, since retrofitApi is passed here; the activity
        // serves as view, unauthorized handler and context for the presenter.
        act_coursePresenter = new Act_CoursePresenter(retrofitApi, this, this, this);


        // Uuid of the course sent by the caller; every list, favorite, payment and discussion
        // request uses it.
        product_uuid = getIntent().getStringExtra("product_uuid");


        // The whole setup runs only when Global.checkEnvoirmentHide() returns true; otherwise
        // adapter stays null and onResume does nothing.
        if (Global.checkEnvoirmentHide()) {

            String[] perimision = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK


            };
            // On Android 11 and later, all-files access goes through PackageManagementPermission:
            // a true checkPermission() means access is still missing, so it is requested and setup
            // stops here; onActivityResult restarts the activity once access is granted.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (PackageManagementPermission.checkPermission()) {
                    PackageManagementPermission.requestPermission(this);
                    return;
                }
            } else {
                // Below Android 11, the runtime storage permissions are requested instead, and
                // onRequestPermissionsResult finishes the setup skipped by this return.
                if (!hasPermissions(continst, perimision)) {
                    ActivityCompat.requestPermissions(this, perimision, permissionRequestCode);
                    return;
                }
            }

            // Order matters: createAdapter builds the adapter, listinfo and layout manager that
            // initi_list's response handler and scroll listener rely on.
            createAdapter();
            initExpandView();
            initi_list();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // A null adapter means setup has not run yet, because permission is pending or the check
        // above skipped it, so nothing below may touch the list.
        if (!PackageManagementPermission.checkPermission() && adapter != null) {
            downloadStatus = 1;
            alnregisterReceiver();
            // The getBuycourse flag makes this resume reload page 1, so a purchase made in the
            // payment screens shows up in the list.
            if (sharedPreference.getBuycourse()) {
                initi_list();
            }
            if (isMyServiceRunning(PlayerService.class)) {
                // When the player is running, it is sent the statusid action; the receiver
                // registered above handles any state_string broadcast it sends back. When it is
                // not running, no row stays highlighted.
                Intent intent = new Intent(continst, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.statusid");
                continst.startService(intent);
            } else {
                adapter.setId_current_play_file("");
                adapter.notifyDataSetChanged();
            }

            if (sharedPreference.isLoggedIn()) {
                if (Global.NetworkConnection()) {
                    dbInst.open();
                    lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
                    dbInst.close();
                    // Every status is reset to -1 first, so files whose local rows were removed
                    // since the last load lose their old status before the database rows are
                    // applied again.
                    for (int i = 0; i < listinfo.size(); i++) {
                        listinfo.get(i).setStatus(-1);

                    }
                    // For each local media row, the first file whose decrypted path contains that
                    // row's token takes the row's status; rows with no match change nothing.
                    for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
                        checkexisted = false;
                        for (int j = 0; j < listinfo.size(); j++) {

                            String path = "";
                            try {
                                path = decrypte_link(listinfo.get(j).getFile().getPath());
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            } catch (NoSuchPaddingException e) {
                                e.printStackTrace();
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            } catch (InvalidAlgorithmParameterException e) {
                                e.printStackTrace();
                            } catch (InvalidKeyException e) {
                                e.printStackTrace();
                            } catch (BadPaddingException e) {
                                e.printStackTrace();
                            } catch (IllegalBlockSizeException e) {
                                e.printStackTrace();
                            }

                            if (path.contains(lst_media_mob_by_status.get(i).getToken())) {
                                listinfo.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                                checkexisted = true;
                                break;
                            }
                        }

                    }


                    adapter.setData(listinfo, payment_status, product_uuid, model_train, model_course,this);
                    adapter.notifyDataSetChanged();
                }
            }
            // The temporary PDF copy in the temp directory is removed whenever the screen comes
            // back.
            File file1 = new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
            if (file1.exists()) {
                delete(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
            }
        }



    }

    private void delete(String f) {
        File fd = new File(f);
        if (fd.exists()) {
            fd.delete();
        }
    }


    /**
     * Compares class names against getRunningServices; on newer Android versions that call lists
     * only the caller's own services, which still covers PlayerService.
     */
    @SuppressLint("NewApi")
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false at the first permission not granted. A null context, a null array or an empty
     * array all give true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Prepares the adapter and an empty listinfo but does not attach the adapter; Get_List
     * attaches it on the first page.
     */
    public void createAdapter() {
        adapter = new Adapter_List_Files(continst, active_price, sharedPreference.isLoggedIn());
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Reverses path encoding: Base64-decode, AES/CBC/PKCS5 decrypt with Global.key_token, strip
     * trailing zero bytes, then read as UTF-8. Any crypto failure is thrown to the caller, and
     * every caller here catches it.
     */
    public String decrypte_link(String path) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {


        byte[] a = path.getBytes();
        // The key is the raw bytes of key_token, so its length must be 16, 24 or 32 bytes or init
        // throws InvalidKeyException.
        final byte[] keys = Global.key_token.getBytes();
        String strKey = "0000000000000000";
        // CBC needs a 16-byte IV, and strKey supplies it as 16 characters.
        IvParameterSpec iv = new IvParameterSpec(strKey.getBytes());

        SecretKeySpec skeySpec = new SecretKeySpec(keys, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        a = cipher.doFinal(Base64.decode(a, Base64.DEFAULT));
        // Counts zero bytes from the end only. Example: decrypted bytes 61 62 00 00 give nbZero 2,
        // a two-byte copy, and the token "ab"; zeros in the middle are kept.
        if (a.length > 0) {
            int nbZero = 0;
            for (int i = a.length - 1; i >= 0 && a[i] == 0; i--) {
                if (a[i] == 0) {
                    nbZero++;
                }

            }
            if (nbZero > 0) {
                byte[] être = new byte[a.length - nbZero];
                System.arraycopy(a, 0, être, 0, a.length - nbZero);
                a = être;
            }
        }


        String token = new String(a, "UTF-8");

        return token;
    }

    /**
     * Both list failures show a message and reveal the retry panel; the list keeps whatever it
     * already held.
     */
    @Override
    public void onServerFailure(Ser_Products_Single obj) {

        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {


        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }


    /**
     * Applies one page of the course response. Header fields, slider and price are set on every
     * page; the first page (or any page after a short one) replaces listinfo, and later pages are
     * appended.
     */
    @Override
    public void Get_List(final Ser_Products_Single ser_products_single) {
        llMain.setVisibility(View.VISIBLE);

        // The server's bookmark_able flag shows or hides the favorite icon; setConfig at the end
        // can still hide it.
        if (ser_products_single.getData().getConfig().getBookmark_able() == 1) {
            iv_favorite.setVisibility(View.VISIBLE);
        } else {
            iv_favorite.setVisibility(View.GONE);
        }



        // A bookmark value of 1 shows the filled icon; any other value shows the gray one.
        isFav = ser_products_single.getData().getInformation().getBookmark();
        if (isFav==1) {
            iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_add_favorite));
        } else {

            iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_favorite_gray));
        }
        price = ser_products_single.getData().getInformation().getPrice();
        Introduce_status = ser_products_single.getData().getInformation().getIntroduce_status();
        introduce_count = ser_products_single.getData().getInformation().getIntroduce_count();
        title = ser_products_single.getData().getInformation().getTitle();
        tv_title_train.setText(title);
        tv_title.setText(title);
        continuous = ser_products_single.getData().getInformation().getContinuous();
        listSlider = ser_products_single.getData().getInformation().getSlider();
        // With no slider items the area is hidden and initSlider is skipped, so no slide loop
        // starts.
        if (listSlider.size() == 0) {
            rlLp_slider.setVisibility(View.GONE);
        } else {
            rlLp_slider.setVisibility(View.VISIBLE);
            initSlider(listSlider);
        }
        // Price codes: "0" and "-2" show a fixed label with no payment button, "-1" hides both,
        // and "-3" shows a disabled, restyled button. Any other value is shown as money. Example:
        // "150000" passes through GetMoneyFormat, then replaceEngToArb, then gets the currency
        // suffix, and the payment button is shown.
        switch (price) {
            case "0":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("رایگان");
                rl_payment.setVisibility(View.GONE);
                break;
            case "-1":
                tv_price.setVisibility(View.INVISIBLE);
                rl_payment.setVisibility(View.GONE);
                break;
            case "-2":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("پرداخت شده");
                rl_payment.setVisibility(View.GONE);
                break;
            case "-3":
                tv_price.setVisibility(View.INVISIBLE);
                rl_payment.setVisibility(View.VISIBLE);
                tv_payment.setClickable(false);
                tv_payment.setText("غیر قابل خرید");
                rl_payment.setBackgroundResource(R.drawable.bg_btn_add_access);
                break;
            default:
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
                rl_payment.setVisibility(View.VISIBLE);
                break;
        }

        if (ser_products_single.getData().getInformation().getDescription().equals("")) {
            ll_desc.setVisibility(View.GONE);
        } else {
            rt_desc.setRichText("" + ser_products_single.getData().getInformation().getDescription());
            // Line count is known only after layout, so it is read in a posted Runnable. Fewer
            // than 5 lines (but more than 0) hides the toggle, while 0 lines leaves it visible.
            rt_desc.post(new Runnable() {
                @Override
                public void run() {
                    lineCount= rt_desc.getLayout().getLineCount();
                    if(lineCount<5&& lineCount>0){
                        button_toggle.setVisibility(View.GONE);
                    }else{
                        button_toggle.setVisibility(View.VISIBLE);
                    }
                }
            });




        }


        // Parent and course models are rebuilt from each response and passed to the adapter;
        // Favorite_Storeclass copies their titles, uuids and images into saved favorites.
        model_train = new Obj_Model();
        model_course = new Obj_Model();

        model_train.set_title("" + ser_products_single.getData().getParent().getTitle());
        model_train.set_uuid("" + ser_products_single.getData().getParent().getUuid());
        model_train.set_image_path(ser_products_single.getData().getParent().getImagePath());


        model_course.set_title("" + ser_products_single.getData().getInformation().getTitle());
        model_course.set_uuid("" + ser_products_single.getData().getInformation().getUuid());
        model_course.setPrice("" + ser_products_single.getData().getInformation().getPrice());
        model_course.set_image_path(ser_products_single.getData().getInformation().getImage());


        // Clears on page 1 or when no more pages were expected, so a reload replaces the list and
        // a later page appends to it.
        if (current_paging == 1 || mHaveMoreDataToLoad == false) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }
        listinfo.addAll(ser_products_single.getData().getList());
        tvNotItem.setText("فایلی یافت نشد");
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // Local statuses are merged for every file on each page; unlike onResume, statuses are not
        // reset to -1 first.
        dbInst.open();
        lst_media_mob_by_status = dbInst.SELECT_LISTMEDIA(product_uuid);
        dbInst.close();
        for (int i = 0; i < lst_media_mob_by_status.size(); i++) {
            checkexisted = false;
            for (int j = 0; j < listinfo.size(); j++) {
                String path = "";
                try {
                    path = decrypte_link(listinfo.get(j).getFile().getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                if (path.contains(lst_media_mob_by_status.get(i).getToken())) {
                    listinfo.get(j).setStatus(lst_media_mob_by_status.get(i).getStatus());
                    checkexisted = true;
                    break;
                }
            }
        }
        // Everything the rows need is handed over together, including the activity as the click
        // listener.
        adapter.setData(listinfo, payment_status, product_uuid, model_train, model_course,this);

        // mHaveMoreDataToLoad still holds the previous page's result here. After initi_list it is
        // false, so a fresh load attaches the adapter, and later pages only refresh it.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A full page means more may follow. Example: with perPage 10, receiving 10 items sets
        // true and receiving 7 sets false, which stops onLoadMore.
        if (ser_products_single.getData().getList().size() == ser_products_single.getData().getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
        adapter.setListener(this);
        // The app-wide config runs last so it can override the bookmark_able visibility set above.
        setConfig();
    }

    @Override

    public void onFailureFav(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store obj) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * On success, sets the favorite-changed flag in preferences and swaps the course icon and
     * message to match the new bookmark value; a false status changes nothing.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store obj) {
        if (obj.isStatus()) {
            sharedPreference.setfav_train(true);
            if (obj.getBookmark() == 1) {

                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_add_favorite));

                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();

            } else {
                iv_favorite.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_favorite_gray));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onFailureFavclass(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFavclass(Ser_Favorite_Store obj) {

        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the result for one file: the local favorite row is always deleted first, and a new
     * one is inserted only when the server reports bookmark 1, so adding twice leaves one row.
     */
    @Override
    public void Favorite_Storeclass(Ser_Favorite_Store obj) {
        if (obj.isStatus()) {
            sharedPreference.setfav_file(true);
            Obj_Data file = listinfo.get(position);
            dbInst.open();
            dbInst.DELETE_FavFile(file.getUuid(), sharedPreference.get_uuid());
            if (obj.getBookmark() == 1) {
                Obj_FavFile fav = new Obj_FavFile();
                // If decryption fails, the favorite is saved without a token.
                try {
                    fav.setToken(decrypte_link(file.getFile().getPath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fav.setId_file(file.getUuid());
                fav.setId_user(sharedPreference.get_uuid());
                fav.setName_file(file.getTitle());
                fav.setFile_img(file.getImagePath());
                fav.setContent(file.getDescription());
                fav.setTime(file.getFile().getTime());
                fav.setType(file.getFile().getType());
                fav.setId_course(model_course.get_uuid());
                fav.setName_course(model_course.get_title());
                fav.setCourse_img(model_course.get_image_path());
                fav.setId_train(model_train.get_uuid());
                fav.setName_train(model_train.get_title());
                fav.setTrain_img(model_train.get_image_path());
                dbInst.INSERT_FavFile(fav);
            }
            dbInst.close();
            if (obj.getBookmark() == 1) {
                iv_fav_class.setImageResource(R.drawable.ic_turned_in_black_24dp);
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();

            } else {
                iv_fav_class.setImageResource(R.drawable.ic_turned);
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * All three logout outcomes do the same thing: clear the session locally, then restart at
     * Splash in a new task unless this screen is already closing.
     */
    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Page 1 hides the content behind a full-screen loader; later pages keep the list visible and
     * show only the bottom progress view.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    /**
     * A payment callback from the presenter opens the same payment sheet as tapping the button.
     */
    @Override
    public void Payment(boolean obj) {
        rl_payment();
    }

    @Override
    public void showWaitFav() {
        pb_favorite.setVisibility(View.VISIBLE);
        iv_favorite.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Uses the row views set by set_clicked_fav, so it depends on a row click having happened
     * first.
     */
    @Override
    public void showWaitFavclass() {
        pb_fav_class.setVisibility(View.VISIBLE);
        iv_fav_class.setVisibility(View.INVISIBLE);

    }

    @Override
    public void showWait_logout() {

    }


    /**
     * Clears every loading, retry and no-network panel and shows the content, for full and paged
     * loads alike.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitFav() {
        pb_favorite.setVisibility(View.INVISIBLE);
        iv_favorite.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWaitFavclass() {
        pb_fav_class.setVisibility(View.INVISIBLE);
        iv_fav_class.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Sets up the expand animation on the description and the toggle click handler.
     */
    public void initExpandView() {
        rt_desc.setAnimationDuration(1000L);
        rt_desc.setInterpolator(new OvershootInterpolator());
        rt_desc.setExpandInterpolator(new OvershootInterpolator());
        rt_desc.setCollapseInterpolator(new OvershootInterpolator());


        button_toggle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The label and arrow are chosen from isExpanded() as read right after toggle(),
                // followed by an explicit collapse or expand.
                rt_desc.toggle();
                if (rt_desc.isExpanded()) {
                    rt_desc.collapse();
                    tvbutton_toggle.setText(R.string.loadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_bottonn), null, null, null);
                } else {
                    rt_desc.expand();
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_top), null, null, null);
                }

            }
        });

    }

    /**
     * Starts a fresh load from page 1 and installs a new endless-scroll listener; offline, it only
     * shows the no-network panel.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, -1, 1, 0);


            // Removes the old scroll listeners first, because onResume can call this again and
            // stacked listeners would each request pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    // The page counter advances on every load-more event, but a request is sent
                    // only while the last page was full.
                    current_paging = current_paging + 1;
                    if (mHaveMoreDataToLoad) {
                        act_coursePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, -1, current_paging, 0);

                    }
                }

            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ivMore)
    public void Back() {
        finish();

    }

    /**
     * Toggles the course bookmark for signed-in users when online; signed-out users get the login
     * dialog.
     */
    @OnClick(R.id.iv_favorite)
    public void iv_fav() {

        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection()) {
                act_coursePresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    /**
     * Called from a row. It stores the row's icon, progress view and index, and adopts the
     * adapter's list as listinfo, so Favorite_Storeclass reads the same item.
     */
    @Override
    public void set_clicked_fav(int pos, List<Obj_Data> listinfo, ImageView iv_fav, AVLoadingIndicatorView pb_load) {

        this.iv_fav_class = iv_fav;
        this.pb_fav_class = pb_load;

        this.position = pos;
        this.listinfo = listinfo;
        if (Global.NetworkConnection()) {
            act_coursePresenter.set_favotite_class(sharedPreference.get_api_token(), sharedPreference.get_uuid(), listinfo.get(pos).getUuid(), 1);

        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Does nothing for not-buyable courses ("-3"). Otherwise it offers wallet or online payment in
     * a bottom sheet, and both open a payment screen with this course's uuid, its price and type
     * "course".
     */
    @OnClick(R.id.rl_payment)
    public void rl_payment() {
        if ("-3".equals(price)) {
            return;
        }
        if (sharedPreference.isLoggedIn()) {


            View bottomSheetView;
            bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);

            bottomSheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "course");
                    startActivity(intent);

                }
            });
            bottomSheetView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Dialog_Codeoff.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "course");
                    startActivity(intent);

                }
            });

            mBottomSheetDialog = new BottomSheetDialog(continst);
            mBottomSheetDialog.setContentView(bottomSheetView);
            mBottomSheetDialog.show();


        } else {
            showdialogin();
        }

    }


    @Override
    public void SetLogOut() {
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }

        // Sends the logout with the Android ID and the wlan0 MAC, then leaves at once; the result
        // arrives in the logout callbacks.
        act_coursePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);


        // Clearing the task removes this screen and everything under it before Splash starts.
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    private String getDeviceId_2() {
        return Settings.Secure.getString(continst.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns the wlan0 hardware address as colon-separated hex. Example: bytes 0A 1B C2 become
     * "0A:1B:C2:" and then "0A:1B:C2" once the last colon is removed. A missing address, no wlan0
     * or any exception gives "".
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

    /**
     * Sizes the slider to half the screen width plus 30 px (a 1080-wide screen gives 570) and
     * starts automatic paging.
     */
    private void initSlider(List<Obj_Slider> sliders) {


        ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
        int widthImage = Global.getSizeScreen(continst) / 2;
        params.height = widthImage + 30;
        rlLp_slider.setLayoutParams(params);
        ImageSlideAdapter adapter = new ImageSlideAdapter(continst, sliders);
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Keeps parent scrolling containers from taking horizontal swipes away from the
                // pager.
                v.getParent().requestDisallowInterceptTouchEvent(true);

                switch (event.getAction()) {

                    // The first move of a swipe cancels the pending auto-advance; stopSliding
                    // keeps later move events from repeating this.
                    case MotionEvent.ACTION_MOVE:
                        if (handler != null && !stopSliding) {
                            stopSliding=true;
                            handler.removeCallbacks(animateViewPager);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // calls when touch release on ViewPager
                        if (sliders != null && sliders.size() != 0) {
                            // After release, a new loop starts with the longer 10 s delay, so the
                            // slide the user chose stays in view a while.
                            stopSliding = false;
                            runnable(sliders.size());
                            handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                        }
                        break;
                }
                // Returning false lets the ViewPager still handle the touch itself.
                return false;
            }
        });

        mViewPager.setAdapter(new ImageSlideAdapter(continst, sliders));
        indicator.setViewPager(mViewPager);

        // Starts automatic paging 5 s after the slider is set up.
        runnable(sliders.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);

    }

    /**
     * Cancels any pending post before replacing the handler and Runnable, so only one loop runs.
     * Example with size 3: pages go 0, 1, 2, then jump back to 0 without animation.
     */
    public void runnable(final int size) {
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        handler = new Handler();
        animateViewPager = new Runnable() {
            public void run() {
                if (!stopSliding) {
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    }
                    // Each run reposts itself, which keeps the loop going until stopSliding is set
                    // or the callback is removed.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }


    /**
     * Appends the configs from Act_Main; an entry of type 4 with status 0 hides the favorite icon
     * whatever bookmark_able said.
     */
    private void setConfig() {
        configs.addAll(Act_Main.getConfigs());
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == 4) {
                if (configs.get(i).getStatus() == 0) {
                    iv_favorite.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Opens the discussion screen for this course for signed-in users; others get the login
     * dialog.
     */
    @OnClick(R.id.cl_disscus)
    public void cl_disscus() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_Discuss_baladsham.class);
            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        } else {
            showdialogin();
        }
    }


    /**
     * Attached to the pager in initSlider; all three callbacks are empty.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Once all-files access has been granted on Android 11 and later, the activity restarts so
        // onCreate runs its setup again.
        if (requestCode == PackageManagementPermission.REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    PackageManagementPermission.restartActivity();
                }
            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs the skipped setup only once (adapter is still null) and only when every requested
        // permission was granted.
        if (requestCode == permissionRequestCode && adapter == null && hasPermissions(continst, permissions)) {
            createAdapter();
            initExpandView();
            initi_list();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; the receiver does not run while the screen is
        // paused.
        LocalBroadcastManager.getInstance(continst).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroy() {
        // Stops the slider loop so no posted Runnable touches the pager after the activity is
        // gone.
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }
}
