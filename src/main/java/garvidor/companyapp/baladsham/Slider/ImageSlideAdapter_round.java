package garvidor.companyapp.baladsham.Slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.R;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The image slider of the home page: one image per slide with rounded corners and a margin around
 * it, loaded from the file url plus the slide's image path.
 */
public class ImageSlideAdapter_round extends PagerAdapter {

    private final Context context;
    private final List<Obj_Slider> sliders;
    private final ClsSharedPreference sharedPreference;

    public ImageSlideAdapter_round(Context context, List<Obj_Slider> sliders) {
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
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_slider_image_round, container, false);
        ImageView imageView = view.findViewById(R.id.iv_slider_image);
        Glide.with(context).load(sharedPreference.get_file_url() + sliders.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder_large)
                .transform(new CenterCrop(), new RoundedCornersTransformation(36, 0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate().into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
