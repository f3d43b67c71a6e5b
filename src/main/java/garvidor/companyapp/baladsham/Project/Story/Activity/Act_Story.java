/*
 * Loads a story list through StoryPresenter, which reports back through Response, onFailure or
 * onServerFailure and shows or hides the loading overlay through showWait and removeWait. Response
 * saves the stories locally and calls show. show draws the current story and restarts a tick loop
 * on one Handler that fills the progress bar and calls next at the end. show, next, prev and the
 * lifecycle methods share pos, elapsed and paused, and each of them removes any pending tick
 * before posting a new one, so at most one loop runs. A failure, an empty list, or stepping past
 * the last story finishes the activity.
 */
package garvidor.companyapp.baladsham.Project.Story.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Story;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Stories;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.baladsham.R;

/**
 * Full-screen stories, started from the home story strip with "pos" (the story to open),
 * "current_time" (the server time of the home page) and "type_show" ("all": every story from pos
 * on). The loaded stories are written to the local story table, where Dialog_Vote reads the user's
 * last rating. Each story shows for STORY_DURATION, then the next one; a tap on the right or left
 * half moves on or back, the vote button opens Dialog_Vote.
 */
public class Act_Story extends AppCompatActivity implements StoryView {

    /**
     * Display time per story in milliseconds. With STORY_TICK at 50, a story takes 100 ticks, each
     * adding 1 percent to the bar.
     */
    public static final long STORY_DURATION = 5000;
    public static final long STORY_TICK = 50;

    @BindView(R.id.iv_story)
    public ImageView iv_story;
    @BindView(R.id.pb_story)
    public ProgressBar pb_story;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.tv_vote)
    public TextView tv_vote;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    public RetrofitApiInterface retrofitApiInterface;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbAdapter;
    public StoryPresenter storyPresenter;
    public List<Obj_Story> listinfo = new ArrayList<>();
    public int pos;
    public long current_time;
    public String type_show;
    public Handler handler = new Handler();
    public long elapsed;
    public boolean paused;
    /**
     * Each run adds one tick to elapsed and turns it into a 0..100 percent: after 2500 ms the bar
     * shows 2500*100/5000 = 50. When paused it returns without reposting, which ends the loop
     * until onResume posts it again.
     */
    public Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (paused)
                return;
            elapsed += STORY_TICK;
            pb_story.setProgress((int) (elapsed * 100 / STORY_DURATION));
            if (elapsed >= STORY_DURATION)
                next();
            else
                handler.postDelayed(this, STORY_TICK);
        }
    };

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_story);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbAdapter = new DbAdapter(contInst);
        pos = getIntent().getIntExtra("pos", 0);
        current_time = getIntent().getLongExtra("current_time", 0);
        type_show = getIntent().getStringExtra("type_show");
        // The bar is kept in percent, matching the 0..100 value the tick computes.
        pb_story.setMax(100);

        // The story strip lives on the home screen, so its API client is the one to use.
        if (Act_Main.getInstance() != null)
            retrofitApiInterface = Act_Main.getInstance().retrofitApi;
        // Without an API client taken from the home screen, or without a network, no presenter can
        // be built, so the screen closes at once.
        if (retrofitApiInterface == null || !Global.NetworkConnection()) {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        storyPresenter = new StoryPresenter(retrofitApiInterface, this);
        storyPresenter.getStories();
    }

    @Override
    public void Response(Ser_Stories ser_stories) {
        // A null response or null data counts as an empty list and closes the screen.
        listinfo.clear();
        if (ser_stories != null && ser_stories.data != null)
            listinfo.addAll(ser_stories.data);
        if (listinfo.size() == 0) {
            finish();
            return;
        }
        // Every loaded story is inserted between a single open and close of the database.
        dbAdapter.open();
        for (Obj_Story story : listinfo)
            dbAdapter.INSERT_story(story);
        dbAdapter.close();
        // A position outside the loaded list, such as pos 7 for 5 stories, falls back to the first
        // story.
        if (pos < 0 || pos >= listinfo.size())
            pos = 0;
        show();
    }

    public void show() {
        Obj_Story story = listinfo.get(pos);
        // type_file 1 selects icon_path and any other value selects img_path. Either path is
        // appended to the stored file base URL.
        String path = story.getType_file() == 1 ? story.getIcon_path() : story.getImgPath();
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(iv_story);
        tv_count.setText((pos + 1) + " / " + listinfo.size());
        // Only the in-memory object is marked watched; the table rows were already written in
        // Response.
        story.setIs_watch(1);
        elapsed = 0;
        pb_story.setProgress(0);
        // Removing before posting keeps a single tick loop even when show runs while a tick is
        // still pending.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, STORY_TICK);
    }

    public void next() {
        handler.removeCallbacks(tick);
        // On the last story, for example pos 4 of 5, the activity finishes instead of wrapping
        // around.
        if (pos < listinfo.size() - 1) {
            pos++;
            show();
        } else {
            finish();
        }
    }

    public void prev() {
        handler.removeCallbacks(tick);
        // On the first story, prev replays it from zero instead of leaving.
        if (pos > 0)
            pos--;
        show();
    }

    @OnClick(R.id.v_next)
    public void v_next() {
        // Taps that arrive before the list is loaded are ignored, because show would read from an
        // empty list.
        if (listinfo.size() > 0)
            next();
    }

    @OnClick(R.id.v_prev)
    public void v_prev() {
        if (listinfo.size() > 0)
            prev();
    }

    @OnClick(R.id.tv_vote)
    public void tv_vote() {
        if (listinfo.size() == 0)
            return;
        // A guest is sent to login, and the tick is left running.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            return;
        }
        // The timer stops before the dialog opens. onResume later continues from the same elapsed
        // value, since nothing resets it in between.
        paused = true;
        handler.removeCallbacks(tick);
        Intent intent = new Intent(contInst, Dialog_Vote.class);
        intent.putExtra("story_uuid", listinfo.get(pos).getUuid());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the vote dialog or the background: the story goes on where it stopped.
        if (paused) {
            paused = false;
            handler.removeCallbacks(tick);
            if (listinfo.size() > 0)
                handler.postDelayed(tick, STORY_TICK);
        }
    }

    @Override
    public void onPause() {
        // Setting paused here lets onResume know it must post the tick again.
        paused = true;
        handler.removeCallbacks(tick);
        super.onPause();
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onServerFailure(Ser_Stories ser_stories) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Removes any pending tick so it cannot reach the views after destruction, then calls the
        // presenter's onDestroy if one was created.
        handler.removeCallbacks(tick);
        if (storyPresenter != null)
            storyPresenter.onDestroy();
        super.onDestroy();
    }
}
