package garvidor.companyapp.baladsham.Project.Forum.Fragment;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

/**
 * Paged forum question list, most viewed first (orderBy 3): Frg_Forum_First's list with its own
 * flags. It loads when Act_Forum selects its tab (or runs a search asked for before its view
 * existed), not by itself.
 */
public class Frg_Forum_Second extends Frg_Forum_First {

    @Override
    protected RetrofitApiInterface inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_second(this);
        return retrofitApiInterface;
    }

    @Override
    protected int orderBy() {
        return 3;
    }

    @Override
    protected boolean loadsOnCreate() {
        return false;
    }

    @Override
    protected boolean takeVote() {
        if (!sharedPreference.get_like_dislike_second())
            return false;
        sharedPreference.Set_like_dislike_second(false);
        return true;
    }

    @Override
    protected void markLoaded() {
        sharedPreference.setFrgForumSecond(true);
    }
}
