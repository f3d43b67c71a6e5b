/*
 * Overrides only the two hooks of ImageSlideAdapter, so counting, loading and page removal stay
 * the parent's. It uses its own page layout and a chain that crops, then rounds all four corners.
 */
package garvidor.companyapp.baladsham.Slider;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.R;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * The image slider of the home page: ImageSlideAdapter's slides with rounded corners and a margin
 * around each image.
 */
public class ImageSlideAdapter_round extends ImageSlideAdapter {

    public ImageSlideAdapter_round(Context context, List<Obj_Slider> sliders) {
        super(context, sliders);
    }

    @Override
    protected int layout() {
        return R.layout.item_slider_image_round;
    }

    @Override
    protected Transformation<Bitmap>[] transformations() {
        // Order matters: cropping comes first so the corners are rounded on the final frame; 36 is
        // passed as the corner radius and 0 as the margin.
        return new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(36, 0, RoundedCornersTransformation.CornerType.ALL)};
    }
}
