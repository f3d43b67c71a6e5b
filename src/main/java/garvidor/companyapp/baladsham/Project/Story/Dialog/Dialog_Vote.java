/*
 * Lets the user rate a story with a star bar and send that rating to the server. onCreate reads
 * the story uuid from the launching intent and loads the stored story from the local database, so
 * the bar starts at the user's earlier vote. It then builds a VotePresenter that calls back into
 * this activity as both its VoteView and its UnauthorizedView. Tapping submit passes the
 * whole-star rating to the presenter, but only while Global reports a network connection. On
 * success a toast shows and the dialog closes; on failure a toast shows and the dialog stays open;
 * a 401 logs the user out and restarts at Splash.
 */
package garvidor.companyapp.baladsham.Project.Story.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Story;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Dialog_Vote extends AppCompatActivity implements VoteView, UnauthorizedView {
    private VotePresenter votePresenter;
     @BindView(R.id.tvSubmit)  TextView tvSubmit;
     @BindView(R.id.rateBar) RatingBar rateBar;
     @BindView(R.id.AVLoading) AVLoadingIndicatorView AVLoading;
     @BindView(R.id.edtContent) EditText edtContent;


    @Inject
    public RetrofitApiInterface retrofitApi;

    private String story_uuid;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points to the instance being
     * destroyed, so an older instance's teardown cannot wipe out a newer one.
     */
    private static Dialog_Vote dialog_vote;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;

    /**
     * Returns the instance most recently created in onCreate, or null if none has been created
     * yet or it has been destroyed.
     */
    public static Dialog_Vote getInstance() {
        return dialog_vote;
    }
    /**
     * Used for toasts, preferences and the database; it is set to this in onCreate before any of
     * them are built.
     */
    Context contInst;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that layout inflation for this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @OnClick({ R.id.ivBack})
    void back(View view) {
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onDestroy() {
        if (dialog_vote == this) {
            dialog_vote = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window fills the screen with centred content, and the next lines stop a touch
        // outside it from closing the activity.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_vote);
        this.setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        // Portrait is locked only below Android O (API 26); on newer versions the orientation is
        // left alone.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_dialog_vote(this);
        dialog_vote = this;
        sharedPreference=new ClsSharedPreference(contInst);
        story_uuid = getIntent().getStringExtra("story_uuid");
        dbInst = new DbAdapter(contInst);
        // The database is opened only around this single read and closed straight after it.
        dbInst.open();
        Obj_Story obj_story = dbInst.SELECT_story(story_uuid);
        dbInst.close();
        // The stored vote presets the bar; for example, a stored 3 shows three filled stars.
        rateBar.setRating(obj_story.getMyvote());
        votePresenter=new VotePresenter(retrofitApi,this,this);
        //============== hide the edit text for writing a description
        edtContent.setVisibility(View.GONE);

    }
    @OnClick({ R.id.tvSubmit})
    void tvSubmit(){
        // The cast drops any fraction, so a rating of 3.5 is sent as 3.
        submitpoint((int) rateBar.getRating());
    }
    private void submitpoint(int myvote) {
        // When offline, a tap does nothing: no request is made and no message is shown.
        if (Global.NetworkConnection()){
            // The user uuid and api token come from shared preferences, followed by the story
            // uuid, an empty description, the vote and 0 for the last flag.
            votePresenter.SetVote(
                    sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(),
                    story_uuid,
                    "",
                    myvote,
                    0);
        }

    }

    @Override
    public void Responce(Ser_Status_Change ser_status_change) {
        // Reached only for HTTP 200; it shows a fixed success message and closes the dialog.
        Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onFailure(String message) {
        // A transport or parsing error leaves the dialog open so the user can submit again.
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Status_Change ser_status_change) {
        // A non-200, non-401 reply also leaves the dialog open; the body passed in is not read.
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        tvSubmit.setVisibility(View.INVISIBLE);
    }

    /**
     * A 401 response: the session is no longer valid, so the user is logged out and the app
     * restarts at Splash.
     */
    @Override
    public void SetLogOut() {
        // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK drops the whole back stack, so
        // Splash starts alone and back cannot return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
