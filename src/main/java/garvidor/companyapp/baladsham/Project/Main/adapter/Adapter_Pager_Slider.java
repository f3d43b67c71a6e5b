/*
 * Feeds slider images to a ViewPager. Each page is an inflated item_slider_pager whose image Glide
 * loads from the stored file host prefix plus the slide's image path. Pages are plain views that
 * act as their own keys: they are added to the container when created and removed when the pager
 * discards them.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.R;

/**
 * Pages of the home slider: one image per Obj_Slider, loaded from the file host.
 */
public class Adapter_Pager_Slider extends PagerAdapter {
    public Context context;
    /**
     * Starts as an empty list, so getCount returns 0 before setData. Passing null to setData also
     * gives 0.
     */
    public List<Obj_Slider> listinfo = new ArrayList<>();
    public ClsSharedPreference sharedPreference;

    public Adapter_Pager_Slider(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Slider> list) {
        this.listinfo = list;
        // Notifying makes the pager ask getCount again and rebuild its pages.
        notifyDataSetChanged();
    }

    public List<Obj_Slider> getData() {
        return listinfo;
    }

    @Override
    public int getCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity check matches a page to its
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slider_pager, container, false);
        ImageView iv_slider = view.findViewById(R.id.iv_slider);
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(iv_slider);
        // The view was inflated with attachToRoot false, so the pager shows it only once it is
        // added here.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
