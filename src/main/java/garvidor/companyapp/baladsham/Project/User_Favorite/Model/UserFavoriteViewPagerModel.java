package garvidor.companyapp.baladsham.Project.User_Favorite.Model;

import androidx.fragment.app.Fragment;

/**
 * One favourites tab: its title, the kind of item it lists (type: "course", "training" or "file"),
 * the tab uuid sent as describe_uuid, and the fragment that shows it.
 */
public class UserFavoriteViewPagerModel {
    public String title;
    public String type;
    public String f_uuid;
    public Fragment fragment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getF_uuid() {
        return f_uuid;
    }

    public void setF_uuid(String f_uuid) {
        this.f_uuid = f_uuid;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
