/*
 * Shows one text post in a fragment built from the single_text_post_hashtag layout. A caller
 * creates the fragment with newInstance and hands over the post with setMessage. onCreateView then
 * binds the views through ButterKnife and copies the post's title and rich-text description into
 * them.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_Carets;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.R;

/**
 * Shows one text-only hashtag post. setMessage should be called before the view is created;
 * without a message onCreateView leaves the text views empty.
 */
public class Fragment_SingleTextPostHashtag extends Fragment {
    @BindView(R.id.tv_Content)
    public RichText tvContent;
    @BindView(R.id.tv_post_title)
    public CustomTextView tvPostTitle;
    public Adapter_Carets adapter_carets;
    public Obj_Message message;

    /**
     * The arguments Bundle stays empty. The message lives only in the field, so an instance that
     * the framework recreates from its arguments starts without a message.
     */
    public static Fragment_SingleTextPostHashtag newInstance() {

        Bundle args = new Bundle();

        Fragment_SingleTextPostHashtag fragment = new Fragment_SingleTextPostHashtag();
        fragment.setArguments(args);
        return fragment;
    }

    public Obj_Message getMessage() {
        return message;
    }

    public void setMessage(Obj_Message message) {
        this.message = message;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_text_post_hashtag, container, false);
        // This must run before the fields are read. It fills tvContent and tvPostTitle through the
        // generated _ViewBinding class, which throws if the layout lacks one of the required ids.
        ButterKnife.bind(this,view);
        // With no message both views keep their inflated, empty content, and no other setup
        // depends on the message.
        if (getMessage() != null) {
            tvContent.setRichText(getMessage().getDescription());
            tvPostTitle.setText(getMessage().getTitle());
        }

        return view;
    }
}
