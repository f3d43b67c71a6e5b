package garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagForum;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;

/**
 * Forum topics carrying the hashtag set through get_caret, page by page (v1/tag/search, type
 * TYPE_FORUM): Frg_Hashtag_channel's list over another adapter. A row opens the topic in
 * Act_ForumSingle.
 */
public class Frg_Hashtag_Forum extends Frg_Hashtag_channel {
    public static final int TYPE_FORUM = 0;

    @Override
    public void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_forum(this);
    }

    @Override
    public RecyclerView.Adapter<?> newAdapter() {
        Adapter_Forum_List forumAdapter = new Adapter_Forum_List(contInst);
        forumAdapter.setData(listinfo);
        return forumAdapter;
    }

    @Override
    public int type() {
        return TYPE_FORUM;
    }
}
