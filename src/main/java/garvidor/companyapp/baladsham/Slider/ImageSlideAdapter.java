/*
 * A ViewPager adapter that shows a list of Obj_Slider entries as image pages. instantiateItem
 * inflates the layout that layout() names and loads the slide's image into it through Glide,
 * chained with the transformations() array. The image URL is the stored file url prefix joined to
 * the slide's image path, and the page view is then added to the container. destroyItem removes
 * the page again, and subclasses change only those two hooks.
 */
package garvidor.companyapp.baladsham.Slider;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.R;

/**
 * The image slider of the training and course pages: one full-width image per slide, loaded from
 * the file url plus the slide's image path. ImageSlideAdapter_round is the home page's variant.
 */
public class ImageSlideAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Kept as given; a null list counts as zero pages instead of failing.
     */
    private final List<Obj_Slider> sliders;
    private final ClsSharedPreference sharedPreference;

    public ImageSlideAdapter(Context context, List<Obj_Slider> sliders) {
        this.context = context;
        this.sliders = sliders;
        this.sharedPreference = new ClsSharedPreference(context);
    }

    @Override
    public int getCount() {
        return sliders == null ? 0 : sliders.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so a page matches only
        // its own view by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the page is added by hand below; with true, inflate would
        // return the container rather than the page.
        View view = LayoutInflater.from(context).inflate(layout(), container, false);
        ImageView imageView = view.findViewById(R.id.iv_slider_image);
        // The URL is plain concatenation of the prefix and the slide's path. DiskCacheStrategy.ALL
        // keeps both the source and the transformed result, and dontAnimate swaps the placeholder
        // for the image without a fade.
        Glide.with(context).load(sharedPreference.get_file_url() + sliders.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder_large)
                .transform(transformations())
                .dontAnimate().into(imageView);
        // The pager needs the page inside the container before laying it out; destroyItem undoes
        // exactly this.
        container.addView(view);
        return view;
    }

    /**
     * The slide's layout, holding iv_slider_image.
     */
    protected int layout() {
        return R.layout.item_slider_image;
    }

    /**
     * How the image is cut to its view.
     */
    protected Transformation<Bitmap>[] transformations() {
        // A single CenterCrop scales the image to fill the view and cuts off what overflows.
        return new Transformation[]{new CenterCrop()};
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view instantiateItem returned, so the cast holds.
        container.removeView((View) object);
    }
}
