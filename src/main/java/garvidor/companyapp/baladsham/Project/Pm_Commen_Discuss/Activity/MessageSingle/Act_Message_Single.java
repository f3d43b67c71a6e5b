/*
 * Shows one inbox message fetched by its uuid through get_MessageSingle, with loading, retry and
 * no-network panels switched around the request. onCreate binds the views, sets up the answers
 * list and then calls initi_view. initi_view shows the loading panel and subscribes. onNext sends
 * a 200 with data to Response, a 401 to SetLogOut and any other answer to the retry panel.
 * Response fills the texts, shows a play button for a video or voice attachment and hands the
 * answers to Adapter_Answer. Every subscription goes into one CompositeDisposable that onDestroy
 * disposes.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.MessageSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;

/**
 * One inbox message ("messageTitle_uuid"): its title, date, text, attached voice or video and the
 * answers. Opening it marks it read on the server. A 401 ends the session.
 */
public class Act_Message_Single extends AppCompatActivity {
    /**
     * Filled by the application component's inject_message_single in onCreate, so it stays null
     * until then; initi_view must only run after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Sent as the message id in every request; it is null if the starting intent lacked the extra.
     */
    public String messageTitle_uuid;
    /**
     * Collects each request's subscription, so each retry adds one more; onDestroy disposes all of
     * them together.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    public RelativeLayout rlLoading, rlRetry, rlNoWifi;
    public ScrollView sv_Main;
    /**
     * tvNoitem is shown only when the loaded message has no answers.
     */
    public TextView tv_message_title, tv_date, tv_description, tv_play_video, tv_play_voice, tvNoitem;
    public RecyclerView rv_list;
    public Adapter_Answer adapter_answer;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_single);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_message_single(this);
        sharedPreference = new ClsSharedPreference(contInst);
        messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.pm_inbox);
        rlLoading = findViewById(R.id.rlLoading);
        rlRetry = findViewById(R.id.rlRetry);
        rlNoWifi = findViewById(R.id.rlNoWifi);
        sv_Main = findViewById(R.id.sv_Main);
        tv_message_title = findViewById(R.id.tv_message_title);
        tv_date = findViewById(R.id.tv_date);
        tv_description = findViewById(R.id.tv_description);
        tv_play_video = findViewById(R.id.tv_play_video);
        tv_play_voice = findViewById(R.id.tv_play_voice);
        tvNoitem = findViewById(R.id.tvNoitem);
        rv_list = findViewById(R.id.rv_list);
        // The list sits inside sv_Main, so its own nested scrolling is turned off and the outer
        // ScrollView scrolls the answers together with the message.
        rv_list.setLayoutManager(new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false));
        rv_list.setNestedScrollingEnabled(false);
        // Starts empty and is filled only in Response.
        adapter_answer = new Adapter_Answer(contInst);
        rv_list.setAdapter(adapter_answer);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        // Both retry buttons rerun the whole load from initi_view.
        findViewById(R.id.tvRetry).setOnClickListener(view -> initi_view());
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(view -> initi_view());
        initi_view();
    }

    public void initi_view() {
        // With no network only the no-wifi panel is shown and no request is made; the other panels
        // keep their current state.
        if (!Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.VISIBLE);
            return;
        }
        // Every panel but loading is hidden before the request, so a retry started from the error
        // or no-wifi panel begins from a clean screen.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        sv_Main.setVisibility(View.GONE);
        // Token and user uuid come from the saved session; the message uuid comes from the intent.
        retrofitApiInterface.get_MessageSingle(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitle_uuid, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Detail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can stop this request if it is still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Detail> value) {
                        // Loading is hidden on every answer, before the branch decides what to
                        // show next.
                        rlLoading.setVisibility(View.GONE);
                        // Only a 200 with both a body and data reaches Response. For example, a
                        // 200 whose body has null data falls to the last branch and shows the
                        // toast and the retry panel.
                        if (value.code() == 200 && value.body() != null && value.body().getData() != null) {
                            Response(value.body());
                        } else if (value.code() == 401) {
                            SetLogOut();
                        } else {
                            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure ends up here rather than in onNext, with
                        // a different message and the same retry panel.
                        rlLoading.setVisibility(View.GONE);
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Response(Ser_Message_Detail response) {
        // The content is made visible only here, after a good answer; on every other path sv_Main
        // stays hidden, as initi_view left it.
        sv_Main.setVisibility(View.VISIBLE);
        Ser_Message_Detail.Obj_Detail data = response.getData();
        tv_message_title.setText(data.getTitle());
        tv_date.setText(data.getCreated_at());
        tv_description.setText(data.getDescription());
        // Both play buttons are hidden first, so a reload whose message has no file leaves neither
        // of them showing.
        tv_play_video.setVisibility(View.GONE);
        tv_play_voice.setVisibility(View.GONE);
        // File type 1 is a video, 2 a voice; the path is relative to the file url.
        if (data.getFile() != null && data.getFile().getPath() != null && !data.getFile().getPath().equals("")) {
            // The link is the saved file base url followed by the relative path, e.g. a base
            // ending in a slash plus "voice/1.mp3".
            String link = sharedPreference.get_file_url() + data.getFile().getPath();
            if (data.getFile().getType() == 1) {
                tv_play_video.setVisibility(View.VISIBLE);
                tv_play_video.setOnClickListener(view -> {
                    Intent i = new Intent(contInst, Act_VideoPlayer.class);
                    i.putExtra("file_name", link);
                    // The player gets the full link and type 1 in its extras.
                    i.putExtra("type", 1);
                    startActivity(i);
                });
            } else if (data.getFile().getType() == 2) {
                tv_play_voice.setVisibility(View.VISIBLE);
                tv_play_voice.setOnClickListener(view -> {
                    // The voice dialog reads its link from preferences rather than from the
                    // intent, so the link is stored just before the dialog starts.
                    sharedPreference.setLinkVoiceComment(link);
                    startActivity(new Intent(contInst, Dialog_Play_Voice.class));
                });
            }
        }
        // setData turns a null answer list into an empty one, so the count below is 0 and the
        // no-item text shows.
        adapter_answer.setData(data.getAnswer());
        adapter_answer.notifyDataSetChanged();
        tvNoitem.setVisibility(adapter_answer.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The token was refused: the session is cleared and the app restarts at Splash.
     */
    public void SetLogOut() {
        // The flags clear the back stack, so Splash starts as the only activity.
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void onDestroy() {
        // Disposing first stops pending callbacks from touching views during destruction.
        disposable.dispose();
        super.onDestroy();
    }
}
