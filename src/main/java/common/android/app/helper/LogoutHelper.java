package common.android.app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;

/**
 * Static helpers of the screens that import it: logs the user out, colours texts and starts string builders.
 */
public final class LogoutHelper {

    private LogoutHelper() {
    }

    /**
     * Ends the session: forgets the signed-in user, starts target with the given intent flags,
     * says so, and finishes the activity.
     */
    public static void logoutAndStart(ClsSharedPreference sharedPreference, Activity activity, Class<?> target, int flags) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(activity, target);
        intent.setFlags(flags);
        activity.startActivity(intent);
        Toast.makeText(activity, "خارج شدید", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /**
     * A StringBuilder that starts with the given text.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Sets the text colour of the view from a colour resource.
     */
    public static void setTextColor(Context context, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }
}
