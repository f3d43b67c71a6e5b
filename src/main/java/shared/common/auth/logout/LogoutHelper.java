package shared.common.auth.logout;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;

/**
 * Static helpers of the screens that import it: logs the user out.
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
}
