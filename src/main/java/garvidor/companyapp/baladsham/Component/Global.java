package garvidor.companyapp.baladsham.Component;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.session.MediaSession;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import garvidor.companyapp.baladsham.Network.AppModule;
import garvidor.companyapp.baladsham.Network.ApplicationComponent;
import garvidor.companyapp.baladsham.Network.ApplicationModule;
import garvidor.companyapp.baladsham.Network.DaggerApplicationComponent;
import garvidor.companyapp.baladsham.Network.DaggerNetComponent;
import garvidor.companyapp.baladsham.Network.NetComponent;
import garvidor.companyapp.baladsham.Network.NetModule;
import garvidor.companyapp.baladsham.R;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * The Application class. It holds the process-wide state every screen reads: the application
 * context, the Dagger modules and component, the api base url, the AES keys of the files, the push
 * token, the local folders of the downloaded files, and the screen-size helpers.
 */
public class Global extends Application {

    public static Context context;
    public static AppModule appModule;
    /**
     * Base url of the api; Splash replaces it with the api_url of the config answer. Must end with "/".
     */
    public static String BASE_URL;
    public static ApplicationComponent applicationComponent;

    /**
     * Raw AES keys (their bytes) for the encrypted file paths (token) and file contents (file).
     * Act_Main sets them from the sort config.
     */
    public static String key_token;
    public static String key_file;
    /**
     * The push token, set in Act_Main and sent with firstpage and push_token.
     */
    public static String refreshedToken;
    /**
     * Set when a friend was introduced, so Act_Introduce_List reloads its list.
     */
    public static boolean add_user = false;
    public static MediaSession mMediaSession;

    /**
     * Downloaded (encrypted) files live under one folder of the app's private files dir.
     * GET_DIRECTORY_FILE_DELETE holds the voice and pdf folders, so deleting it removes both.
     */
    public static String GET_DIRECTORY_FILE_DELETE;
    public static String GET_DIRECTORY_FILE_video;
    public static String GET_DIRECTORY_FILE_voice;
    public static String GET_DIRECTORY_FILE_pdf;
    public static String GET_DIRECTORY_FILE_channel;
    /**
     * Decrypted working copies (File.vb, namePdfFile.pdf); the screens delete them after use.
     */
    public static String GET_DIRECTORY_FILE_video_temp;
    public static String GET_DIRECTORY_FILE_voice_Delete;
    public static String GET_DIRECTORY_FILE_pdf_Delete;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        appModule = new AppModule(this);
        BASE_URL = setting(this, R.string.base_url);

        File root = new File(getFilesDir(), "baladsham");
        GET_DIRECTORY_FILE_DELETE = new File(root, "files").getAbsolutePath();
        GET_DIRECTORY_FILE_voice = new File(GET_DIRECTORY_FILE_DELETE, "voice").getAbsolutePath();
        GET_DIRECTORY_FILE_pdf = new File(GET_DIRECTORY_FILE_DELETE, "pdf").getAbsolutePath();
        GET_DIRECTORY_FILE_voice_Delete = GET_DIRECTORY_FILE_voice;
        GET_DIRECTORY_FILE_pdf_Delete = GET_DIRECTORY_FILE_pdf;
        GET_DIRECTORY_FILE_video = new File(root, "video").getAbsolutePath();
        GET_DIRECTORY_FILE_channel = new File(root, "channel").getAbsolutePath();
        GET_DIRECTORY_FILE_video_temp = new File(root, "temp").getAbsolutePath();
        for (String dir : new String[]{GET_DIRECTORY_FILE_voice, GET_DIRECTORY_FILE_pdf, GET_DIRECTORY_FILE_video,
                GET_DIRECTORY_FILE_channel, GET_DIRECTORY_FILE_video_temp}) {
            new File(dir).mkdirs();
        }

        // Every activity wraps its base context with ViewPumpContextWrapper: the default font of
        // the app, and the font size chosen in Act_Setting, are applied to every inflated text.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/yekan.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()))
                .addInterceptor(new FontSizeInterceptor())
                .build());
    }

    /**
     * A setting of res/values/settings.xml; the system property "baladsham.&lt;name&gt;" overrides it
     * for a run or a test.
     */
    public static String setting(Context context, int resId) {
        String value = System.getProperty("baladsham." + context.getResources().getResourceEntryName(resId));
        return value != null ? value : context.getString(resId);
    }

    /**
     * The component Splash built on the config answer. Where Splash did not build it (no network
     * or a failed config call), it is built here the same way on the current BASE_URL.
     */
    public ApplicationComponent getGitHubComponent() {
        if (applicationComponent == null) {
            NetComponent netComponent = DaggerNetComponent.builder()
                    .appModule(appModule)
                    .netModule(new NetModule())
                    .build();
            applicationComponent = DaggerApplicationComponent.builder()
                    .netComponent(netComponent)
                    .applicationModule(new ApplicationModule())
                    .build();
        }
        return applicationComponent;
    }

    public static boolean NetworkConnection() {
        if (context == null)
            return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Screen width in pixels.
     */
    public static int getSizeScreen(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getSizeScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int converDpToPixel(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean checkPermissionCamera(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True where permissions are asked at run time (Android 6 and later).
     */
    public static boolean checkEnvoirmentHide() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit)
            return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * A size in bytes, in megabytes.
     */
    public static String humanReadableByteCountMg(int bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        return String.format(Locale.US, "%.1f MB", bytes / (double) (unit * unit));
    }

    /**
     * A size in bytes as text, e.g. "12.5 MB".
     */
    public static String getFileSize(int size) {
        if (size <= 0)
            return "0 B";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return String.format(Locale.US, "%.1f %s", size / Math.pow(1024, digitGroups), units[digitGroups]);
    }

    /**
     * The local file name of a downloaded file: the hex MD5 digest of its token (or path), so the
     * writer and every reader derive the same name.
     */
    public static String namefileEncrtput(String name) {
        if (name == null)
            name = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(name.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest)
                sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(name.hashCode());
        }
    }

    /**
     * Scales every inflated TextView by the font size chosen in Act_Setting (Small, Medium, Large).
     */
    static class FontSizeInterceptor implements Interceptor {
        @Override
        public InflateResult intercept(Chain chain) {
            InflateResult result = chain.proceed(chain.request());
            View view = result.view();
            if (view instanceof TextView) {
                float scale;
                switch (new ClsSharedPreference(result.context()).get_font_size()) {
                    case "Small":
                        scale = 0.85f;
                        break;
                    case "Large":
                        scale = 1.15f;
                        break;
                    default:
                        scale = 1f;
                        break;
                }
                if (scale != 1f) {
                    TextView textView = (TextView) view;
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * scale);
                }
            }
            return result;
        }
    }

    /**
     * A GridLayoutManager that lays its items out right to left.
     */
    public static class RtlGridLayoutManager extends GridLayoutManager {

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        protected boolean isLayoutRTL() {
            return true;
        }
    }
}
