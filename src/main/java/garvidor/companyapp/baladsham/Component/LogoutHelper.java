package garvidor.companyapp.baladsham.Component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.DefaultStaticMethodsView;

/**
 * The static helpers the screens share under several names: ending the session, colouring texts,
 * string builders, inflating, and the failure answers of a DefaultStaticMethodsView screen.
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

    public static void logOut(ClsSharedPreference sharedPreference, Activity activity, Class<?> target, int flags) {
        logout(sharedPreference, activity, target, flags);
    }

    public static void logoutAndRestart(ClsSharedPreference sharedPreference, Activity activity, Class<?> target, int flags) {
        logout(sharedPreference, activity, target, flags);
    }

    public static void logoutAndStart(ClsSharedPreference sharedPreference, Activity activity, Class<?> target, int flags) {
        logout(sharedPreference, activity, target, flags);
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

    /**
     * A StringBuilder that starts with the given text.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder toBuilder(String text) {
        return newBuilder(text);
    }

    /**
     * Sets the text colour of the view from a colour resource.
     */
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public static void setTintColor(Context context, int colorRes, TextView textView) {
        setTextColor(context, colorRes, textView);
    }

    public static void applyTextColor(Context context, int colorRes, TextView textView) {
        setTextColor(context, colorRes, textView);
    }

    public static void applyColor(Context context, int colorRes, TextView textView) {
        setTextColor(context, colorRes, textView);
    }

    /**
     * Inflates the layout with the parent's context.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
