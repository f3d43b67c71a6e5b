/*
 * Feeds a RecyclerView of uploaded images for Act_AddComment. In any non-empty list the last row
 * is an add tile, and every other row n shows list entry n+1 as a rounded thumbnail with a remove
 * button. setData must supply the list before the view asks for a count, because getItemCount,
 * getItemViewType and binding all read listinfo directly. Tapping the add tile calls rl_add on the
 * host activity. Tapping remove opens a confirm dialog; its OK path adjusts two
 * ClsSharedPreference counters, tells the activity through rl_delete, then drops the entry and
 * refreshes the rows.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity_Add_Comment.Act_AddComment;
import garvidor.companyapp.baladsham.R;

public class Adapter_Import_Img extends RecyclerView.Adapter {

    /**
     * VIEW_FIRST_ITEM marks the add tile, which getItemViewType gives to the last row rather than
     * the first; VIEW_MAIN_ITEM marks image rows.
     */
    public static final int VIEW_MAIN_ITEM = 1;
    public static final int VIEW_FIRST_ITEM = 2;

    /**
     * Must be an Act_AddComment, because both click paths cast it to that class to call rl_add or
     * rl_delete.
     */
    public Context continst;
    public ClsSharedPreference sharedPreference;
    public Dialog_Custom Dialog_CustomeInst;
    public List<String> listinfo;
    public int screenWidth;

    public Adapter_Import_Img(Context context, int screenWidth) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(continst);
        this.screenWidth = screenWidth;
    }

    public void clear() {
        listinfo.clear();
    }

    public List<String> getData() {
        return listinfo;
    }

    @Override
    public int getItemViewType(int position) {
        // With three entries the count is 3: rows 0 and 1 are images and row 2 is the add tile. An
        // empty list gives lastPosition -1 and no rows.
        if (position == lastPosition()) {
            return VIEW_FIRST_ITEM;
        } else {
            return VIEW_MAIN_ITEM;
        }
    }

    public int lastPosition() {
        return listinfo.size() - 1;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public void setData(List<String> listinfo1) {
        listinfo = listinfo1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder;
        // Both types share ItemViewHolder; the type picks the layout and which views the holder's
        // constructor looks up.
        if (viewType == VIEW_FIRST_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image_add, parent, false);
            itemViewHolder = new ItemViewHolder(view, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_image_result, parent, false);
            itemViewHolder = new ItemViewHolder(view, viewType);
        }
        return itemViewHolder;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {

            if (holder.getItemViewType() == VIEW_FIRST_ITEM) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                ViewGroup.LayoutParams layoutParams=itemViewHolder.rlItem.getLayoutParams();
                // Integer division: a screenWidth of 1080 gives 1080/3-50 = 310 pixels, a little
                // short of a third of the width.
                layoutParams.height=screenWidth/3-50;
                itemViewHolder.rlItem.setLayoutParams(layoutParams);

                itemViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Act_AddComment)continst).rl_add();
                    }
                });
            } else {
                ItemViewHolder viewHolderItem = (ItemViewHolder) holder;
                ViewGroup.LayoutParams layoutParams=viewHolderItem.cardItem.getLayoutParams();
                layoutParams.height=screenWidth/3-50;
                viewHolderItem.cardItem.setLayoutParams(layoutParams);


                // Row position reads entry position+1 because entry 0 is never drawn as an image.
                // The URL is the shared file URL prefix plus that entry, cached on disk in both
                // original and transformed form, with 30-pixel rounded corners and no fade.
                Glide.with(continst).
                        load(sharedPreference.get_file_url() + listinfo.get(position+1))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placholder)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .dontAnimate()
                        .into(viewHolderItem.setImage);

                // position is captured at bind time; the notifyDataSetChanged in removeItem
                // rebinds every row, so each listener gets its new index after a deletion.
                viewHolderItem.removeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDelete(Adapter_Import_Img.this,position);
                    }
                });
            }


        }
    }

    /**
     * The host context is cast to Act_AddComment here as well, so rl_delete receives the entry
     * before it leaves listinfo.
     */
    public void removeItem(int position) {
        // Row n draws entry n+1 (entry 0 is the placeholder), so that entry goes, and the
        // uploaded file leaves the list the comment is submitted with.
        ((Act_AddComment) continst).rl_delete(listinfo.get(position + 1));
        listinfo.remove(position + 1);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }



    /**
     * Opens the confirm dialog on the given adapter; nothing is removed until the user confirms.
     */
    public static void confirmDelete(Adapter_Import_Img adapter_import_img,int position) {
        adapter_import_img.showdialog_delete(position);
    }

    private void showdialog_delete(final int position) {
        // The dialog is kept in a field so both listeners can dismiss it; each call replaces it
        // with a new dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Each confirmed deletion raises maxupload_temp by one and lowers countimg by
                    // one, then removes the row and closes the dialog.
                    sharedPreference.setmaxupload_temp(sharedPreference.getmaxupload_temp()+1);
                    sharedPreference.setcountimg(sharedPreference.getcountimg()-1);
                    removeItem(position);
                    Dialog_CustomeInst.dismiss();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حذف تصویر");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف تصویر هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

  /**
   * Views for the other type stay null: an add-tile holder has only rlItem, and an image holder
   * has only cardItem, setImage and removeImage. This is why onBindViewHolder branches on the item
   * type before touching them.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder {

        public CardView cardItem;
        public ImageView setImage;
        public ImageView removeImage;
        public RelativeLayout rlItem;

        public ItemViewHolder(View view, int viewType) {
            super(view);

            if (viewType == VIEW_FIRST_ITEM) {
                rlItem = view.findViewById(R.id.rl_item);
            } else {
                removeImage = view.findViewById(R.id.ivRemoveImage);
                setImage = view.findViewById(R.id.ivSetImage);
                cardItem = view.findViewById(R.id.cv_item);
            }
        }
    }

}
