/*
 * Shows Obj_Story items as square cells like Adapter_Story, but it takes the screen size once in
 * its constructor and draws the border from is_watch rather than status. setData only stores the
 * lists and the time. Marks are applied by setNew_notwatch, which resets every item to 0, marks
 * those whose uuid is in the new list with 2, and redraws. No image is loaded for position 0. Taps
 * open Act_Story with the index and currentTime.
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
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Story;
import garvidor.companyapp.baladsham.Project.Story.Activity.Act_Story;
import garvidor.companyapp.baladsham.R;

public class Adapter_Story_New extends RecyclerView.Adapter<Adapter_Story_New.ItemViewHolder> {

    public Context continst;
    public List<Obj_Story> listinfo;
    public long currentTime;
    public List<Obj_Story> not_watch;
    public ClsSharedPreference sharedPreference;
    /**
     * The screen size is supplied by the caller and used for every cell's size in setViewItems.
     */
    public int sizeScreen;


    public Adapter_Story_New(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Story> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Requires setData to have stored a non-null list first.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        setViewItems(holder);

        // The red border appears only for is_watch 2, which setNew_notwatch assigns. Since setData
        // sets no marks, borders reflect the items' own is_watch values until setNew_notwatch
        // runs.
        if (listinfo.get(position).getIs_watch() == 2)
            holder.clContent.setBackground(continst.getResources().getDrawable(R.drawable.bg_border_red));
        else
            holder.clContent.setBackground(continst.getResources().getDrawable(R.drawable.bg_white_border_gray));


        // Position 0 starts no Glide load, so iv_imge keeps whatever the layout or an earlier bind
        // left in it.
        if (position != 0) {
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImgPath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_user_placeholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_imge);
        }


        holder.clClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Story.class);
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
        // Unlike Adapter_Story.setData, this sets no is_watch marks and requests no redraw.
        this.not_watch = notwatch;
        this.currentTime = currentTime;
    }

    /**
     * When the stored not_watch is a different, non-empty list, it is emptied. All items are reset
     * to is_watch 0, then those found in the new list get is_watch 2 before the redraw.
     */
    public void setNew_notwatch(List<Obj_Story> notwatch) {
        // Clearing empties the list object handed in earlier, so any other holder of that list
        // sees it emptied. Passing the same list again skips the clear, so its entries survive for
        // the matching below. A null stored list throws here.
        if (not_watch.size() > 0 && not_watch != notwatch) {
            not_watch.clear();
        }

        for (int i = 0; i < listinfo.size(); i++) {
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

        // Integer side of sizeScreen/6 + 10, used for both width and height; for example, 720
        // gives 120 + 10 = 130.
        layoutParams.width = (sizeScreen / 6) + 10;
        layoutParams.height = (sizeScreen / 6) + 10;

        holder.root.setLayoutParams(layoutParams);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imge)
        public ImageView iv_imge;
        @BindView(R.id.clContent)
        public ConstraintLayout clContent;
        @BindView(R.id.root)
        public ConstraintLayout root;
        @BindView(R.id.clClick)
        public ConstraintLayout clClick;


        public ItemViewHolder(View v) {
            super(v);


            try {

                // Bind errors are only printed, which leaves the fields null for onBindViewHolder.
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
