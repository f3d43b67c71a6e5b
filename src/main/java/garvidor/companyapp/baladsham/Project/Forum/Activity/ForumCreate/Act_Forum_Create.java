/*
 * A screen for writing a forum post in one of three modes, chosen by the "type" intent extra:
 * "answer", "channel", or, with no extra, a new question with a title, category and hashtags.
 * onCreate binds the views, injects the API interface, builds the presenter and sets up the UI for
 * the mode. The submit click validates the input and sends it through one of three presenter
 * calls. The presenter then reports back through showWait/removeWait, Response and the failure
 * callbacks. If the session is rejected, SetLogOut sends a logout and returns to Splash, and the
 * logout callbacks clear the stored login.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Adapter.Adapter_Add_Hashtag;
import garvidor.companyapp.baladsham.Project.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.baladsham.Project.Forum.Model.Obj_Hashtags;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_Forum_Create extends AppCompatActivity implements ForumCreateView, UnauthorizedView {
    /**
     * Holds the most recently created instance, set in onCreate and never cleared here, so
     * getInstance returns null before the first onCreate.
     */
    public static Act_Forum_Create act_forum_create;
    public static Act_Forum_Create getInstance() {
        return act_forum_create;
    }
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Set to this in onCreate; the toasts, the device-id lookup and the intents all go through it,
     * so it is null until onCreate runs.
     */
    public Context contInst;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rv_hashtag;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_hashtag)
    public TextView tv_hashtag;
    public LinearLayoutManager mLayoutManager;
    /**
     * Stays empty until the category picker returns a result; only the question-mode submit sends
     * it.
     */
    public String category_uuid = "";
    /**
     * Rebuilt only by the question-mode submit; the channel submit sends it as it stands, and on
     * this screen that is "" because the type never changes.
     */
    public String tags = "";
    public ClsSharedPreference sharedPreference;
    public List<Obj_Hashtags> hashtags,obj_hashtags;
    public Obj_Hashtags obj_hashtag;
    public Adapter_Add_Hashtag adapter_add_hashtag;
    public ForumCreatePresenter forumCreatePresenter;
    /**
     * Request code for the category picker; onActivityResult matches on it.
     */
    public static final int CATEGORY = 1;
    /**
     * "" means question mode; otherwise it holds the "answer" or "channel" value copied from the
     * intent, and submit, validate and Response all branch on it.
     */
    public String type="";
    public String messageTitle_uuid="";
    public String message_uuid="";

    public int typeselect;

    /**
     * Reads the platform ANDROID_ID through contInst; it is only sent with the logout request.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Looks for the interface named wlan0 (case ignored) and formats its hardware address as two
     * uppercase hex digits per byte joined by colons. For bytes 0x0A, 0xFF it builds "0A:FF:" and
     * then drops the trailing colon to give "0A:FF". It returns "" when there is no wlan0, when
     * the address is null or empty, or when any exception is thrown.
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
        } catch (Exception ignored) {

        }
        return "";
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation for this activity passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_create);
        // Must run before any bound view is used; the mode setup below touches several of them.
        ButterKnife.bind(this);
        contInst = this;
        act_forum_create = this;
        typeselect = 1;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_forum_create(this);
        forumCreatePresenter = new ForumCreatePresenter(retrofitApiInterface,this,contInst,this);
        // Both named modes hide the title, category and hashtag views. Answer mode also reads
        // message_uuid, which may be null if the extra is missing and is replaced at submit. Any
        // other non-null value matches neither branch, so type stays "" and submit acts as
        // question mode, while tv_title keeps its layout text.
        if (getIntent().getStringExtra("type")!=null){
            String typ = getIntent().getStringExtra("type");
            if (typ.equals("answer")){
                et_title.setVisibility(View.GONE);
                tv_category.setVisibility(View.GONE);
                rv_hashtag.setVisibility(View.GONE);
                tv_hashtag.setVisibility(View.GONE);
                this.type = typ;
                tv_title.setText("افزودن پاسخ");
                messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
                message_uuid = getIntent().getStringExtra("message_uuid");
            }else if (typ.equals("channel")){
                et_title.setVisibility(View.GONE);
                tv_category.setVisibility(View.GONE);
                rv_hashtag.setVisibility(View.GONE);
                tv_hashtag.setVisibility(View.GONE);
                this.type = typ;
                tv_title.setText("افزودن نظر");
                tv_submit.setText("ارسال نظر");
                messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
            }
        }else{
            tv_title.setText("افزودن سوال");
        }
        createAdapter();
    }
    /**
     * Sets up the hashtag list with one Obj_Hashtags whose number is "", so the adapter always
     * starts with a single empty entry.
     */
    public void createAdapter(){
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_hashtag.setHasFixedSize(true);
        rv_hashtag.setNestedScrollingEnabled(true);
        rv_hashtag.setLayoutManager(mLayoutManager);
        adapter_add_hashtag = new Adapter_Add_Hashtag(contInst);
        obj_hashtag = new Obj_Hashtags();
        obj_hashtags = new ArrayList<>();
        obj_hashtag.setNumber("");
        obj_hashtags.add(obj_hashtag);
        adapter_add_hashtag.setData(obj_hashtags);
        rv_hashtag.setAdapter(adapter_add_hashtag);
    }
    @OnClick(R.id.tv_category)
    public void tv_category() {
        // The chosen category comes back through onActivityResult under the CATEGORY request code.
        Intent intent = new Intent(contInst, Dialog_SelectCategory.class);
        startActivityForResult(intent, CATEGORY);
    }
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
    @Override
    public void onActivityResult(int requestCode,int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //for add category
        if (requestCode == CATEGORY) {
            // resultCode is not checked: any returned data replaces the category, and a missing
            // "uuid" extra sets category_uuid to null. A null result leaves the previous choice in
            // place.
            if (data != null) {
                tv_category.setText(data.getStringExtra("title"));
                category_uuid = (data.getStringExtra("uuid"));
            }
        }
    }
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // When offline, nothing happens and no message is shown; validate is the only step that
        // shows toasts.
        if (Global.NetworkConnection()){
            if (validate()){
                if (type.equals("answer")){
                    // The uuid comes from an optional intent extra, so a missing one is sent as ""
                    // rather than null.
                    if (message_uuid==null){
                        message_uuid = "";
                    }
                    // An answer has no title, so "" is passed in that slot; the numeric arguments
                    // are passed through unchanged.
                    forumCreatePresenter.Answer_Message(sharedPreference.get_uuid(),sharedPreference.get_api_token(),et_description.getText().toString(),"",
                            messageTitle_uuid,message_uuid,4,0);
                }else if (type.equals("channel")){
                    // The title view is hidden in this mode, but its current text is still sent.
                    forumCreatePresenter.Create_Message(sharedPreference.get_uuid(),sharedPreference.get_api_token(),et_description.getText().toString(),et_title.getText().toString(),
                            "","","",messageTitle_uuid,1,1,tags,0);
                }else{
                    hashtags = adapter_add_hashtag.getData();
                    // rebuild the tag list from scratch on every submit
                    tags = "";
                    // Joins the entry numbers with commas, adding a separator only once tags is
                    // non-empty. For numbers "", "a", "" the steps give "", then "a", then "a,":
                    // leading empty entries vanish, but later ones leave a trailing comma.
                    if (hashtags.size()>0){
                        for (int i = 0;i<hashtags.size();i++){
                            if (!tags.equals("")){
                                tags = tags+","+hashtags.get(i).getNumber();
                            }else{
                                tags = hashtags.get(i).getNumber();
                            }
                        }
                    }
                    forumCreatePresenter.Create_Message_Forum(sharedPreference.get_uuid(),sharedPreference.get_api_token(),et_description.getText().toString(),et_title.getText().toString(),
                            category_uuid,1,4,tags,0);
                }
            }
        }
    }
    /**
     * The description check shows its toast and keeps going, so a short description and a missing
     * title can both show a toast. The title and category checks return on their first failure and
     * run only in question mode. The category check reads the text shown in tv_category, not
     * category_uuid.
     */
    public boolean validate() {
        boolean valid = true;
        String title = et_title.getText().toString();
        String description = et_description.getText().toString();
        String category = tv_category.getText().toString();

        if (description.isEmpty() || description.length() < 3) {
            valid = false;
            Toast.makeText(contInst,"لطفا متن سوال خود را بررسی کنید",Toast.LENGTH_SHORT).show();
        }
        if (!type.equals("answer") && !type.equals("channel")){
            if (title.isEmpty() || title.length() < 1) {
                Toast.makeText(contInst,"لطفا عنوان سوال را بررسی کنید",Toast.LENGTH_SHORT).show();
                return false;
            }
            if (category.isEmpty() || category.equals("")) {
                Toast.makeText(contInst,"لطفا دسته بندی را وارد کنید",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return valid;
    }



    @Override
    public void onFailure(String t) {
        Toast.makeText(contInst,R.string.errorserver,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Message_Store ser_message_store) {
        // Tells Dialog_Ok which kind of post succeeded (2 answer, 3 channel, 1 question), then
        // closes this form so back does not return to it.
        Intent i = new Intent(contInst,Dialog_Ok.class);
        if (type.equals("answer")){
            i.putExtra("type",2);
        }else if (type.equals("channel")){
            i.putExtra("type",3);
        }else{
            i.putExtra("type",1);
        }
        startActivity(i);
        finish();
    }

    @Override
    public void onServerFailure(Ser_Message_Store ser_message_store) {
        Toast.makeText(contInst,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        // The submit view is made INVISIBLE rather than GONE, so it keeps its space in the layout;
        // while invisible it also cannot be tapped again.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }
        // The logout replies arrive after the finish() below, when isFinishing() is true, so those
        // callbacks only clear the login and show a toast. The NEW_TASK and CLEAR_TASK flags leave
        // Splash as the only activity in the task.
        forumCreatePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
        Intent back_main = new Intent(this, Splash.class);
        back_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(back_main);
        finish();
    }

    @Override
    public void Responce_logout(Ser_Status_Change responce) {
        // All three logout outcomes (success, failure, server failure) clear the stored login, and
        // restart Splash unless SetLogOut already has, so the local session ends whatever the
        // server replies.
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Network-level failure of the logout request; it ends the local session exactly as a
     * successful reply does.
     */
    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Server-side failure of the logout request, handled the same way as the other two outcomes.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty: this screen shows no progress for the logout request.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {

    }
}
