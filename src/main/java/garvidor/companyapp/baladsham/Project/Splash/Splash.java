/*
 * Startup screen that loads the application config, caches it in the local database and then moves
 * on to Act_Main. onCreate creates the database and makes the container extremely tall. It starts
 * a long upward scroll while a timer keeps appending background images, then calls getConfig. With
 * no connection, getConfig opens Act_Offline_Train. Otherwise it requests the config through its
 * own Retrofit client. A status-1 reply stores the returned API URL in Global.BASE_URL, builds the
 * Dagger components and rewrites the config rows. Every path that reaches Act_Main waits
 * SPLASH_TIME_OUT ms and forwards the value_link and type_link extras.
 */
package garvidor.companyapp.baladsham.Project.Splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Network.ApplicationModule;
import garvidor.companyapp.baladsham.Network.DaggerApplicationComponent;
import garvidor.companyapp.baladsham.Network.DaggerNetComponent;
import garvidor.companyapp.baladsham.Network.NetComponent;
import garvidor.companyapp.baladsham.Network.NetModule;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Offline.Act_Offline_Train;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.baladsham.R;

public class Splash extends AppCompatActivity {
    public Context contInst;
    public DbAdapter dbAdapter;
    /**
     * Delay in milliseconds between finishing the config step and opening Act_Main.
     */
    public static int SPLASH_TIME_OUT = 2000;
    /**
     * Resolved from the base_url string resource through Global.context when the activity object
     * is constructed, before onCreate runs.
     */
    public final String BASE_URL = Global.setting(Global.context, R.string.base_url);
    public ClsSharedPreference clsSharedPreference;
    /**
     * Set only inside a status-1 config reply, so getNetComponent returns null before that.
     */
    public NetComponent mNetComponent;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.pvLoading_view)
    public AVLoadingIndicatorView pvLoading_view;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_main)
    public LinearLayout clmain;
    @BindView(R.id.tv_version)
    public TextView tv_version;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView so the annotated views exist. setupDisplay and
        // setupAnimation below rely on clmain being bound.
        ButterKnife.bind(this);
        contInst = Splash.this;


        clsSharedPreference = new ClsSharedPreference(contInst);
        tv_version.setText("V 1.2.7 B 6");

        dbAdapter = new DbAdapter(contInst);
        // The database is created before getConfig, whose callbacks open it and write config rows.
        dbAdapter.createDatabase();

        setupDisplay();
        setupAnimation();

        getConfig();

    }
    /**
     * Appends one more image, 70% of the window height tall, to clmain. It runs once from
     * setupDisplay and then on each timer tick, so the column keeps growing while it scrolls.
     * Example: a 2000 px window gives 1400 px images.
     */
    private void refreshDisplay() {
        AppCompatImageView imageView = new AppCompatImageView(this, null, 0);

        int screenSize = (int) (Splash.getWindowHpx(this) * 0.7);
        ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenSize);
        imageView.setLayoutParams(params1);
        imageView.setBackgroundResource(R.drawable.bg_splash);
        clmain.addView(imageView);

    }


    private NetComponent getNetComponent() {
        return this.mNetComponent;
    }

    private DbAdapter getDbAdapter() {
        return this.dbAdapter;
    }

    private Context getContext() {
        return this.contInst;
    }

    /**
     * The loader is shown and the retry and no-connection panels hidden before the request, so a
     * retry from the click handler resets the screen. The app_id setting and 6 are passed as the
     * call's two arguments.
     */
    private void getConfig() {
        if (Global.NetworkConnection()) {
            Retrofit retrofit = createRetrofit();
            RetrofitApiInterface retrofitInterface = retrofit.create(RetrofitApiInterface.class);
            pvLoading_view.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.GONE);
            retrofitInterface.getConfig(Global.setting(contInst, R.string.app_id), 6).enqueue(new Callback<Ser_ApplicationConfig>() {
                @Override
                public void onResponse(Call<Ser_ApplicationConfig> call, Response<Ser_ApplicationConfig> response) {
                    // Only HTTP 200 reads the body. Within it, status 1 is success, and any other
                    // status shows the server message and closes the screen without going on.
                    if (response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            // The API URL from the reply replaces Global.BASE_URL before the
                            // Dagger components are built, so anything they read from it at build
                            // time sees the new value.
                            Global.BASE_URL = response.body().getApiUrl();
                            mNetComponent = DaggerNetComponent.builder()
                                    .appModule(Global.appModule)
                                    .netModule(new NetModule())
                                    .build();
                            // Built from the NetComponent created just above, so these two builds
                            // must stay in this order.
                            Global.applicationComponent= DaggerApplicationComponent.builder()
                                    .netComponent(getNetComponent())
                                    .applicationModule(new ApplicationModule())
                                    .build();

                            getDbAdapter().open();
                            // Existing config rows are deleted, then each config in the reply is
                            // inserted in order, inside one open/close of the database.
                            getDbAdapter().DELETE_ALL_CONFIG();
                            for (int i = 0; i < response.body().getConfigs().size(); i++) {

                                getDbAdapter().INSERT_CONFIG(response.body().getConfigs().get(i));
                            }
                            getDbAdapter().close();

                            // Retrofit on Android delivers callbacks on the main thread. The
                            // Handler made here therefore posts the delayed runnable to that
                            // thread, where it may touch views and start the activity.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    pvLoading_view.setVisibility(View.INVISIBLE);

                                    Intent i = new Intent(getContext(), Act_Main.class);
                                    // Deep-link extras are forwarded unchanged, and absent ones
                                    // pass on as null.
                                    i.putExtra("value_link", getIntent().getStringExtra("value_link"));
                                    i.putExtra("type_link", getIntent().getStringExtra("type_link"));
                                    startActivity(i);
                                    finish();// close this activity
                                }
                            }, SPLASH_TIME_OUT);

                        } else {
                            Toast.makeText(getContext(),response.body().getMsg(),Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        // Any non-200 code inserts default rows for types 1 through 23 with status
                        // 0, without deleting earlier rows, and still continues to Act_Main after
                        // the delay.
                        getDbAdapter().open();
                        for (int i = 1; i < 24; i++) {
                            Obj_Configs obj_configs = new Obj_Configs();
                            obj_configs.setStatus(0);
                            obj_configs.setType(i);

                            boolean ii = getDbAdapter().INSERT_CONFIG(obj_configs);
                            // Logs whether each default-row insert reported success.
                            Log.i("db", "onResponse: "+ii);
                        }
                        getDbAdapter().close();

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                pvLoading_view.setVisibility(View.INVISIBLE);

                                Intent i = new Intent(getContext(), Act_Main.class);
                                i.putExtra("value_link", getIntent().getStringExtra("value_link"));
                                i.putExtra("type_link", getIntent().getStringExtra("type_link"));
                                startActivity(i);
                                finish();// close this activity
                            }
                        }, SPLASH_TIME_OUT);
                    }

                }

                @Override
                public void onFailure(Call<Ser_ApplicationConfig> call, Throwable t) {
                    // A failed call, including a connection or conversion error, takes the same
                    // fallback as a non-200 reply: 23 default rows with status 0, then Act_Main
                    // after the delay.
                    pvLoading_view.setVisibility(View.INVISIBLE);
                    getDbAdapter().open();
                    for (int i = 1; i < 24; i++) {
                        Obj_Configs obj_configs = new Obj_Configs();
                        obj_configs.setStatus(0);
                        obj_configs.setType(i);

                        getDbAdapter().INSERT_CONFIG(obj_configs);
                    }
                    getDbAdapter().close();

                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            pvLoading_view.setVisibility(View.INVISIBLE);

                            Intent i = new Intent(getContext(), Act_Main.class);
                            i.putExtra("value_link", getIntent().getStringExtra("value_link"));
                            i.putExtra("type_link", getIntent().getStringExtra("type_link"));
                            startActivity(i);
                            finish();// close this activity
                        }
                    }, SPLASH_TIME_OUT);

                }
            });
        } else {
            // Without a connection, no request is made. The offline training screen opens with
            // type "train" and this screen closes.
            Intent inttrainsingle = new Intent(contInst, Act_Offline_Train.class);
            inttrainsingle.putExtra("type", "train");
            contInst.startActivity(inttrainsingle);
            finish();
        }
    }

    /**
     * Returns the default display's height in pixels, read from its metrics.
     */
    public static int getWindowHpx(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    private void setupAnimation() {
        // The content slides up by ANIMATION_COUNT window heights over ANIMATION_DURATION ×
        // ANIMATION_COUNT ms, which is one window height per 20 s. Example: a 2000 px window gives
        // 20,000,000 px over 200,000,000 ms; both fit in an int.
        int maxHeight = ANIMATION_COUNT * Splash.getWindowHpx(this);

        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -maxHeight);
        animation.setDuration(ANIMATION_DURATION * ANIMATION_COUNT);
        animation.setInterpolator(new LinearInterpolator());
        clmain.startAnimation(animation);

        // Fires at once and then every ANIMATION_DURATION ms. The task runs on the timer's own
        // thread, so the view change is posted to the UI thread.
        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Splash.this.refreshDisplay();
                    }
                });
            }
        };
        timer.schedule(task, 0, ANIMATION_DURATION);
    }

    /**
     * Number of window heights in the scroll distance, and the multiplier on its duration.
     */
    public static final int ANIMATION_COUNT = 10000;
    /**
     * Milliseconds per window height of scroll; also the timer period.
     */
    public static final int ANIMATION_DURATION = 20000;

    public Timer timer;


    @Override
    public void onDestroy() {
        // Stops the timer thread so no more images are posted after the activity is destroyed.
        // timer is always set by this point, because onCreate calls setupAnimation.
        timer.cancel();  // kill the timer
        super.onDestroy();
    }


    private void setupDisplay() {
        // Makes clmain as tall as the whole scroll distance, then adds the first image so the
        // screen is not empty before the first tick.
        int maxHeight = ANIMATION_COUNT * Splash.getWindowHpx(this);
        ViewGroup.LayoutParams params = clmain.getLayoutParams();
        params.height = maxHeight;
        clmain.setLayoutParams(params);
        Splash.this.refreshDisplay();
    }

    /**
     * Both the retry text and the cancel view rerun the whole config request.
     */
    @OnClick({R.id.tvAll_tryconection, R.id.cvAll_cancel})
    public void clicktvAll_tryconnection() {
        getConfig();
    }


    /**
     * Builds its own Retrofit on the BASE_URL setting, independent of Global.BASE_URL. Read
     * and connect timeouts are 60 s. Lenient Gson accepts loosely formed JSON. ChuckInterceptor
     * records the HTTP traffic for inspection.
     */
    public Retrofit createRetrofit() {
        OkHttpClient Client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ChuckInterceptor(Global.context))
                .build();
        Gson gson = new GsonBuilder().setLenient().create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(Client)
                .build();
        return retrofit;
    }
}
