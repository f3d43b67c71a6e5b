package garvidor.companyapp.baladsham.Project.Forum.Fragment;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

/**
 * Paged forum question list, newest first (orderBy 0): Frg_Forum_Third's list with its own flags.
 * It is the page shown when the forum opens, so it loads itself when its view is first created.
 * Frg_Forum_Second is this list in another order.
 */
public class Frg_Forum_First extends Frg_Forum_Third {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    protected RetrofitApiInterface inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_first(this);
        return retrofitApiInterface;
    }

    @Override
    protected int orderBy() {
        return 0;
    }

    /**
     * This page loads until it is marked loaded, since Act_Forum selects it before it listens for
     * page changes.
     */
    @Override
    protected boolean loadsOnCreate() {
        return !sharedPreference.getFrgForumFirst();
    }

    @Override
    protected boolean takeVote() {
        if (!sharedPreference.get_like_dislike_all())
            return false;
        sharedPreference.Set_like_dislike_all(false);
        return true;
    }

    @Override
    protected void markLoaded() {
        sharedPreference.setFrgForumFirst(true);
    }
}
