/*
 * Feeds a RecyclerTabLayout with one tab per page of a ViewPager whose adapter must be a
 * ViewPager_Forum. The tab count and the tab titles both come from that pager adapter. The tab
 * under the layout's current indicator is drawn as selected, and tapping a tab moves the pager to
 * its page.
 */
package garvidor.companyapp.baladsham.Project.Search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import java.util.List;

import garvidor.companyapp.baladsham.Project.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.R;

public class Adapter_SearchTab extends RecyclerTabLayout.Adapter<Adapter_SearchTab.ViewHolder> {
    public Context context;
    public boolean shop_active = true;
    public ViewPager_Forum mAdapater;
    public List<Obj_Configs> configs;

    public Adapter_SearchTab(Context context, final ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // The pager must already have its adapter set. If the adapter is null, getItemCount later
        // throws NullPointerException; if it is of another class, this cast throws
        // ClassCastException.
        mAdapater = (ViewPager_Forum) viewPager.getAdapter();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void BindData(int position) {
            // Each tab is one third of the display width, so three tabs fill the strip; on a
            // 1080-pixel-wide display each tab is 360 pixels.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT));

            shop_active = false;

            title.setText(mAdapater.getPageTitle(position));
            title.setText(mAdapater.getPageTitle(position));

            // Both branches set the text colour, the background and the marker visibility, so a
            // recycled holder never keeps the selected look of an earlier tab.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {

                title.setTextColor(context.getResources().getColor(R.color.red_fd5759));

                cl_item.setBackgroundColor(Color.parseColor("#ffeeee"));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));

                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));

                view_comment.setVisibility(View.GONE);
            }


            // The listener reads the holder's adapter position at tap time rather than the bound
            // position, so it stays correct if the tabs shift.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));

        }

    }
}
