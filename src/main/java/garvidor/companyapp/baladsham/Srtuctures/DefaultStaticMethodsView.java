/*
 * View callbacks for handling server failures, other failures and logout, each given an Android
 * Context or Activity.
 */
package garvidor.companyapp.baladsham.Srtuctures;

import android.app.Activity;
import android.content.Context;

public interface DefaultStaticMethodsView {
    void onServerFailure(Context context);

    void onFailure(Context context);

    void SetLogOut(Activity activity);
}
