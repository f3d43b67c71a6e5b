/*
 * Shows a list of Obj_Story items as fixed-size square cells, each with a circle-cropped image
 * loaded from the stored file URL plus a path chosen by the item's file type. setData must run
 * before the adapter is displayed, because getItemCount reads listinfo directly. setData also
 * marks items whose uuid is in the not-watched list with is_watch 2. setNew_notwatch later
 * replaces that list, recomputes the marks and redraws. A tap on any cell opens Act_Story with the
 * cell's index and the stored currentTime.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Story;
import garvidor.companyapp.baladsham.Project.Story.Activity.Act_Story;
import garvidor.companyapp.baladsham.R;

public class Adapter_Story extends RecyclerView.Adapter<Adapter_Story.ItemViewHolder> {

    public Context continst;
    /**
     * This is the same list object the caller passed to setData, and marks are written into its
     * items, so the caller sees them too.
     */
    public List<Obj_Story> listinfo;
    public long currentTime;
    public List<Obj_Story> not_watch;
    public ClsSharedPreference sharedPreference;


    public Adapter_Story(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Story> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if called before setData has stored a list.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        setViewItems(holder);

        // The border follows getStatus: 1 gives the red border, and every other value gives the
        // gray one.
        if (listinfo.get(position).getStatus() == 1)
            holder.clContent.setBackground(continst.getResources().getDrawable(R.drawable.bg_border_red));
        else
            holder.clContent.setBackground(continst.getResources().getDrawable(R.drawable.bg_white_border_gray));

        // The first cell always shows clOne in place of clContent, so its status border is not
        // visible.
        if (position == 0) {
            holder.clOne.setVisibility(View.VISIBLE);
            holder.clContent.setVisibility(View.GONE);
        } else {
            holder.clOne.setVisibility(View.GONE);
            holder.clContent.setVisibility(View.VISIBLE);
        }

        // File type 1 loads the icon path and file type 0 loads the image path, each appended to
        // the base URL from shared preferences. Any other value starts no load, so the view keeps
        // what it showed before.
        if (listinfo.get(position).getType_file() == 1) {
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getIcon_path())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_imge);
        } else if (listinfo.get(position).getType_file() == 0) {
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImgPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_imge);
        }

        holder.clClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Story.class);
                // Both branches put the same values, since pos 0 equals position in this branch;
                // the position captured at bind time is the one sent.
                if (position == 0) {
                    intent.putExtra("pos", 0);
                    intent.putExtra("current_time", currentTime);

                } else {
                    intent.putExtra("current_time", currentTime);
                    intent.putExtra("pos", position);
                }
                intent.putExtra("type_show", "all");
                continst.startActivity(intent);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_story, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Story> info, List<Obj_Story> notwatch, long currentTime) {
        this.listinfo = info;
        this.not_watch = notwatch;
        this.currentTime = currentTime;
        for (int i = 0; i < not_watch.size(); i++) {
            for (int j = 0; j < listinfo.size(); j++) {
                if (not_watch.get(i).getUuid().equals(listinfo.get(j).getUuid())) {
                    // This only sets matches to 2 and never resets the rest, so marks from an
                    // earlier call stay. For example, uuids a, b, c with not-watched [b] mark only
                    // b. No redraw is requested here.
                    listinfo.get(j).setIs_watch(2);
                }
            }
        }
    }

    /**
     * The new list replaces the stored not_watch. Items whose uuid appears in it end with
     * is_watch 2, and all others with 0.
     */
    public void setNew_notwatch(List<Obj_Story> notwatch) {
        for (int i = 0; i < listinfo.size(); i++) {
            // The reset comes first so that items no longer in the new list drop back to 0.
            listinfo.get(i).setIs_watch(0);
        }

        not_watch = notwatch;
        for (int i = 0; i < not_watch.size(); i++) {
            for (int j = 0; j < listinfo.size(); j++) {
                if (not_watch.get(i).getUuid().equals(listinfo.get(j).getUuid())) {
                    listinfo.get(j).setIs_watch(2);
                }
            }
        }
        notifyDataSetChanged();
    }


    public void setViewItems(final ItemViewHolder holder) {

        ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
        // The side is a sixth of the value Global.getSizeScreen returns plus 10, using integer
        // division: 1080 gives 180 + 10 = 190.
        int sizeScreen = Global.getSizeScreen(continst);

        layoutParams.width = (sizeScreen / 6) + 10;
        layoutParams.height = (sizeScreen / 6) + 10;

        holder.root.setLayoutParams(layoutParams);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imge)
        public ImageView iv_imge;
        @BindView(R.id.clClick)
        public ConstraintLayout clClick;
        @BindView(R.id.root)
        public ConstraintLayout root;
        @BindView(R.id.clContent)
        public ConstraintLayout clContent;
        @BindView(R.id.clOne)
        public ConstraintLayout clOne;


        public ItemViewHolder(View v) {
            super(v);


            try {

                // A failed bind is only printed; the fields stay null, and onBindViewHolder would
                // then fail on its first use of them.
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
