/*
 * Holds one tab of a forum view pager: an icon resource id, a title, an f_uuid string and the
 * Fragment shown for that tab. Each is reachable as a public field or through its getter and
 * setter.
 */
package garvidor.companyapp.baladsham.Project.Forum.Model;

import androidx.fragment.app.Fragment;

public class ForumViewPagerModel {
    public int img;
    public String title;
    public String f_uuid;
    public Fragment fragment;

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

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
