package garvidor.companyapp.baladsham.Component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.DefaultStaticMethodsView;

/**
 * The static helpers the screens share: ending the session, and the failure answers of a
 * DefaultStaticMethodsView screen.
 */
public final class LogoutHelper {

    private LogoutHelper() {
    }

    /**
     * Ends the session: forgets the signed-in user, starts target with the given intent flags,
     * says so, and finishes the activity.
     */
    public static void logout(ClsSharedPreference sharedPreference, Activity activity, Class<?> target, int flags) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(activity, target);
        intent.setFlags(flags);
        activity.startActivity(intent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /**
     * The session was rejected: forget the user and start again at Splash.
     */
    public static void logOut(DefaultStaticMethodsView view, Activity activity) {
        logout(new ClsSharedPreference(activity), activity, Splash.class,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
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

    private static void showRetry(DefaultStaticMethodsView view) {
        if (view instanceof Activity) {
            View retry = ((Activity) view).findViewById(R.id.rlRetry);
            if (retry != null)
                retry.setVisibility(View.VISIBLE);
        }
    }
}
