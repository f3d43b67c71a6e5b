/*
 * Shows a swipeable full-screen gallery. onCreate reads the image list and start page from the
 * intent and feeds a ViewPager through an inline PagerAdapter, which makes one ImageView per page
 * and loads it with Glide. A page-change listener keeps the "current / total" counter in step.
 * full_url turns each stored path into something Glide can load, using the file url kept in
 * ClsSharedPreference.
 */
package garvidor.companyapp.baladsham.Project;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.R;

/**
 * Full-screen image viewer. Extras: "img_url" (the images; a relative path is read under the
 * stored file url), "img_count" and "img_position" (1-based, clamped to the list).
 */
public class Act_ShowPic_adpter extends AppCompatActivity {
    /**
     * The activity itself, used as the Context for Glide, the shared preferences and each page's
     * ImageView.
     */
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Never null after onCreate: a missing extra becomes an empty list, so getCount and show_count
     * can use it directly.
     */
    public ArrayList<String> img_url;
    public ViewPager view_pager;
    public TextView tv_count;

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this screen's
     * views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pic);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        img_url = getIntent().getStringArrayListExtra("img_url");
        if (img_url == null) {
            img_url = new ArrayList<>();
        }
        // For example, img_position 3 with two images gives 3 - 1 = 2, then min(2, 1) = 1, so the
        // second image opens. An empty list gives min(0, -1) = -1, which the max lifts to 0.
        int position = getIntent().getIntExtra("img_position", 1) - 1;
        position = Math.max(0, Math.min(position, img_url.size() - 1));
        view_pager = findViewById(R.id.view_pager);
        tv_count = findViewById(R.id.tv_count);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        view_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return img_url.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page gets a new ImageView that is both the page view and the key returned
                // to the ViewPager. That is why isViewFromObject compares by identity and
                // destroyItem removes the object itself.
                ImageView imageView = new ImageView(contInst);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(contInst)
                        .load(full_url(img_url.get(position)))
                        .placeholder(R.drawable.ic_placholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Added before setCurrentItem, so a jump to a later start page also updates the counter.
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show_count(position);
            }
        });
        view_pager.setCurrentItem(position);
        // Set directly as well, since moving to the page that is already current, page 0, reports
        // no selection.
        show_count(position);
    }

    /**
     * A path with a scheme or an absolute local path is used as it is; any other is relative to
     * the file url.
     */
    public String full_url(String path) {
        if (path == null) {
            return null;
        }
        // For example, "img/a.jpg" becomes the stored file url followed directly by "img/a.jpg",
        // with no separator added.
        if (path.contains("://") || path.startsWith("/")) {
            return path;
        }
        return sharedPreference.get_file_url() + path;
    }

    public void show_count(int position) {
        // Shows the 1-based page over the total, so position 1 of 5 reads "2 / 5". An empty list
        // reads "0 / 0" rather than "1 / 0".
        tv_count.setText((img_url.isEmpty() ? 0 : position + 1) + " / " + img_url.size());
    }
}
