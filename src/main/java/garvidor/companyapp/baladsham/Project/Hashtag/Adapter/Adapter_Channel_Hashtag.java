/*
 * Shows a list of messages in a RecyclerView and picks one of four row layouts for each message:
 * text, picture, video or voice, based on the message's attached file. getItemViewType chooses the
 * type. onCreateViewHolder inflates the layout for that type, and ItemViewHolder looks up that
 * layout's views. onBindViewHolder then fills the title, the rich-text description and a
 * horizontal strip of tags through a nested Adapter_Carets. For picture and video rows it also
 * loads an image with Glide from the stored file base URL plus the file path. Tapping a row opens
 * the single-post screen for that message.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.GridSpacingItemDecoration;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Project.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_Carets;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.R;

public class Adapter_Channel_Hashtag extends RecyclerView.Adapter {
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    /**
     * Stays null until setData runs, and getItemCount, getItemViewType and onBindViewHolder all
     * dereference it, so setData must be called before the RecyclerView asks for items.
     */
    public List<Obj_Message> listinfo;
    public Context continst;
    public List<Obj_Carets> carets;

    public boolean vote_up = false;
    public boolean vote_down = false;

    public ProgressDialog mProgressDialog;
    public int max_upload;
    public Adapter_Carets adapter_carets;
    public int id_post;
    public static final int VIEW_TEXT_ITEM = 1;
    public static final int VIEW_PICTURE_ITEM = 2;
    public static final int VIEW_VIDEO_ITEM = 3;
    public static final int VIEW_VOICE_ITEM = 4;


    /**
     * Supplies get_file_url(), the prefix joined to each file path to build the image URL loaded
     * by Glide.
     */
    public ClsSharedPreference sharedPreference;
    public Animation pulse;
    public Dialog_Custom Dialog_CustomeInst;

    public Adapter_Channel_Hashtag(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * setData stores the caller's list object itself, so this empties the caller's list too, and
     * the adapter is not notified here.
     */
    public void clear() {
        listinfo.clear();

    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // no file path means a text post; file type 0 = picture, 1 = video, 2 = voice; any other
        // type is shown as text
        int viewType = VIEW_TEXT_ITEM;
        // getFile() is dereferenced for every message, so even a plain text message needs a
        // non-null file object whose path is null.
        if (listinfo.get(position).getFile().getPath() == null) {
            viewType = VIEW_TEXT_ITEM;
        } else {
            if (listinfo.get(position).getFile().getType() == 0) {
                viewType = VIEW_PICTURE_ITEM;
            } else if (listinfo.get(position).getFile().getType() == 1) {
                viewType = VIEW_VIDEO_ITEM;
            } else if (listinfo.get(position).getFile().getType() == 2) {
                viewType = VIEW_VOICE_ITEM;
            }
        }

        return viewType;
    }

    /**
     * Gives -1 for an empty list, because it is simply size minus one.
     */
    public int lastPosition() {
        return listinfo.size() - 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // The carets field and adapter_carets are rebuilt on every bind, so after binding they
            // describe only the most recently bound row.
            carets = new ArrayList<>();

            ItemViewHolder viewHolder = (ItemViewHolder) holder;

            viewHolder.rv_list.setHasFixedSize(true);
            viewHolder.rv_list.setNestedScrollingEnabled(true);

            // A grid with span count 1 laid out horizontally puts all of a row's tags on one
            // scrolling line.
            viewHolder.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));

            int spanCount = 2;
            int spacing = 3;
            boolean includeEdge = true;
            // A recycled row keeps its decoration, so it is added only once.
            if (viewHolder.rv_list.getItemDecorationCount() == 0)
                viewHolder.rv_list.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
            // Tags are read with no null check, so each message must carry a non-null tag list or
            // binding throws.
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            // Each row gets its own Adapter_Carets filled with a copy of its message's tags, so
            // rows never share tag data.
            adapter_carets = new Adapter_Carets(continst, "file");
            adapter_carets.setData(carets);
            viewHolder.rv_list.setAdapter(adapter_carets);

            if (holder.getItemViewType() == VIEW_TEXT_ITEM) {
                ItemViewHolder view = (ItemViewHolder) holder;
                // Prefixing "" turns a null title or description into the text "null". The other
                // branches pass the values straight through.
                view.tv_title.setText("" + listinfo.get(position).getTitle());
                view.tv_description.setRichText("" + listinfo.get(position).getDescription());


            } else if (holder.getItemViewType() == VIEW_PICTURE_ITEM) {
                ItemViewHolder view = (ItemViewHolder) holder;
                view.tv_title.setText("" + listinfo.get(position).getTitle());
                view.tv_description.setRichText(listinfo.get(position).getDescription());

                RequestOptions requestOptions = new RequestOptions();
                requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(15));


                // The URL is the stored base URL with the path appended directly. For example, a
                // base ending in "/" and a path "a.jpg" produce base + "a.jpg" with no separator
                // added.
                Glide.with(continst)
                        .load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath())
                        .placeholder(R.drawable.ic_placholder)
                        .apply(requestOptions)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view.iv_image);


            } else if (holder.getItemViewType() == VIEW_VIDEO_ITEM) {
                ItemViewHolder view = (ItemViewHolder) holder;
                view.tv_title.setText("" + listinfo.get(position).getTitle());
                view.tv_description.setRichText(listinfo.get(position).getDescription());

                RequestOptions requestOptions = new RequestOptions();
                requestOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(15));


                // Video rows load the same base-plus-path URL into the same image view, with the
                // same center-crop and 15-pixel rounded corners as picture rows.
                Glide.with(continst)
                        .load(sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath())
                        .placeholder(R.drawable.ic_placholder)
                        .apply(requestOptions)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(view.iv_image);
            }

            // This is a separate if rather than another else-if, but a holder has only one view
            // type, so at most one of the branches runs.
            if (holder.getItemViewType() == VIEW_VOICE_ITEM) {
                ItemViewHolder view = (ItemViewHolder) holder;

                // Voice rows set only the text. The image view looked up for this layout is not
                // loaded here.
                view.tv_title.setText(listinfo.get(position).getTitle());
                view.tv_description.setRichText(listinfo.get(position).getDescription());
            }

            ((ItemViewHolder) holder).rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(continst, Act_Single_post_Hashtag.class);
                    intent.putExtra("message_uuid", listinfo.get(position).getUuid());
                    continst.startActivity(intent);
                }
            });

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == VIEW_TEXT_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_hashtag, parent, false);

            viewHolder = new ItemViewHolder(view, viewType);
        } else if (viewType == VIEW_PICTURE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_hashtag, parent, false);

            viewHolder = new ItemViewHolder(view, viewType);
        } else if (viewType == VIEW_VIDEO_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_hashtag, parent, false);

            viewHolder = new ItemViewHolder(view, viewType);
        } else if (viewType == VIEW_VOICE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_hashtag, parent, false);

            viewHolder = new ItemViewHolder(view, viewType);
        }
        return viewHolder;
    }

    /**
     * List.remove throws IndexOutOfBoundsException for a position outside the list. The full-data
     * change is notified before the item removal.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Keeps a reference to the given list, not a copy, and does not call any notify method, so the
     * caller must refresh the view.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;

    }

    /**
     * Looks up views by id for each view type. Views that a layout does not use stay null, for
     * example iv_image in text rows.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public CustomTextView tv_title;
        public RichText tv_description;
        public ImageView iv_image;
        public ConstraintLayout rl_item;
        public RecyclerView rv_list;

        public ItemViewHolder(View holder, int type) {
            super(holder);

            // The literal 1 equals VIEW_TEXT_ITEM, so this branch handles text rows.
            if (type == 1) {
                rl_item = holder.findViewById(R.id.rlItem);
                tv_title = holder.findViewById(R.id.tv_title);
                tv_description = holder.findViewById(R.id.tv_description);

            } else if (type == VIEW_PICTURE_ITEM) {
                rl_item = holder.findViewById(R.id.rlItem);

                tv_description = holder.findViewById(R.id.tv_description);

                iv_image = holder.findViewById(R.id.iv_video);
                tv_title = holder.findViewById(R.id.tv_title);
            } else if (type == VIEW_VIDEO_ITEM) {
                tv_title = holder.findViewById(R.id.tv_title);
                rl_item = holder.findViewById(R.id.rlItem);
                tv_description = holder.findViewById(R.id.tv_description);

                iv_image = holder.findViewById(R.id.iv_video);
            } else if (type == VIEW_VOICE_ITEM) {
                rl_item = holder.findViewById(R.id.rlItem);

                tv_title = holder.findViewById(R.id.tv_title);
                tv_description = holder.findViewById(R.id.tv_description);

                rv_list = holder.findViewById(R.id.rv_list);


                iv_image = holder.findViewById(R.id.iv_backGround_voice);


            }
            // This runs for every type, after the branch, because onBindViewHolder configures
            // rv_list for all four layouts, so each of those layouts must contain a view with this
            // id.
            rv_list = holder.findViewById(R.id.rv_list);
        }
    }
}
