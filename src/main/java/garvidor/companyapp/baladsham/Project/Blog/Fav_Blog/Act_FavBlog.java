/*
 * Fills the inherited paged list screen from FavoriteBlogPresenter by supplying the hooks the base
 * class calls: inject builds the presenter, title names the screen, load_page requests the page
 * held in current_paging, and release disposes pending requests. Each successful page is handed to
 * the inherited show together with its data and meta. A 401 leads to a logout request, and each of
 * that request's three outcomes signs the user out locally and restarts at Splash.
 */
package garvidor.companyapp.baladsham.Project.Blog.Fav_Blog;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Project.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * The user's bookmarked blog posts, paged: Act_List_All_blog's list over the favourites call; a
 * post opens Act_BlogSingle. A 401 logs the user out.
 */
public class Act_FavBlog extends Act_List_All_blog implements FavoriteBlogView, UnauthorizedView {

    public ClsSharedPreference sharedPreference;
    public FavoriteBlogPresenter favoriteBlogPresenter;

    @Override
    protected void inject() {
        // The preferences are read for the api token and uuid on every load_page call.
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_fav_blog(this);
        // This activity is both the list view and the UnauthorizedView, so a 401 comes back to
        // SetLogOut here.
        favoriteBlogPresenter = new FavoriteBlogPresenter(retrofitApiInterface, this, this);
    }

    @Override
    protected int title() {
        return R.string.fav_blog;
    }

    @Override
    protected void load_page() {
        favoriteBlogPresenter.get_favorite_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
    }

    @Override
    protected void release() {
        favoriteBlogPresenter.onDestroy();
    }

    @Override
    public void Get_favorite_list(Ser_FavBlog favoriteblogs) {
        show(favoriteblogs.getData(), favoriteblogs.getMeta());
    }

    @Override
    public void onServerFailure(Ser_FavBlog favoriteblogs) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The body is not read, and a failed page can only be recovered through the retry panel.
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A 401 on the list: the server no longer knows the session, so the user is logged out
     * locally as well (the logout answer, whatever it is, ends at Splash).
     */
    @Override
    public void SetLogOut() {
        // Sends the Android ID from Settings.Secure and Act_Main's MAC address, with 0 as
        // device_os.
        favoriteBlogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), Act_Main.getMacAddr(), 0);
    }

    public void goSplash() {
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to a
        // screen from the dropped session.
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void Responce_logout(Ser_Status_Change logout) {
        goSplash();
    }

    /**
     * No indicator is shown while logging out; the user only sees the move to Splash.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        goSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change logout) {
        goSplash();
    }
}
