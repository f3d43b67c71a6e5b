package common.view.support.defaults;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.DefaultStaticMethodsView;

/**
 * The shared answers of a DefaultStaticMethodsView screen: a failed request says so and shows the
 * screen's retry panel (rlRetry); a rejected session logs out to Splash.
 */
public final class DefaultStaticMethodsHelper {

    private DefaultStaticMethodsHelper() {
    }

    /**
     * The request did not reach the server (or its answer could not be read).
     */
    public static void showFailure(DefaultStaticMethodsView view, Context context) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        showRetry(view);
    }

    /**
     * The server answered with an error.
     */
    public static void showServerFailure(DefaultStaticMethodsView view, Context context) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        showRetry(view);
    }

    /**
     * The session was rejected: forget the user and start again at Splash.
     */
    public static void logOut(DefaultStaticMethodsView view, Activity activity) {
        new ClsSharedPreference(activity).logoutUser();
        Intent intent = new Intent(activity, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        activity.startActivity(intent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    private static void showRetry(DefaultStaticMethodsView view) {
        if (view instanceof Activity) {
            View retry = ((Activity) view).findViewById(R.id.rlRetry);
            if (retry != null)
                retry.setVisibility(View.VISIBLE);
        }
    }
}
