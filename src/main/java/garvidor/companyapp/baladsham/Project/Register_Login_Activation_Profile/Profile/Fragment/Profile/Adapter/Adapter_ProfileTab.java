/*
 * Supplies the tabs of a RecyclerTabLayout from a ViewPager whose adapter is a ViewPager_Forum.
 * The tab count and the titles are read from that pager adapter, and each row is inflated from
 * item_tab_profile. The row at the indicator position is drawn highlighted, and tapping a row
 * moves the pager to that page.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;


import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.baladsham.Project.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.baladsham.R;

public class Adapter_ProfileTab extends RecyclerTabLayout.Adapter<Adapter_ProfileTab.ViewHolder> {

    public Context context;
    public ViewPager_Forum mAdapater;

    public Adapter_ProfileTab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // super(viewPager) fills mViewPager. The pager must already hold a ViewPager_Forum
        // adapter, or this cast fails; with no adapter set, mAdapater stays null and getItemCount
        // fails.
        mAdapater = (ViewPager_Forum) mViewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        // There is one tab per pager page.
        return mAdapater.getCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_profile, parent, false);
        return new ViewHolder(view);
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

        public void BindData(int i) {
            // each tab takes a third of the screen width
            itemView.setLayoutParams(new ViewGroup.LayoutParams((context.getResources().getDisplayMetrics().widthPixels / 3), ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(mAdapater.getPageTitle(i));
            title.setText(mAdapater.getPageTitle(i));
            // getAdapterPosition is compared with the indicator position kept by
            // RecyclerTabLayout.Adapter. Only the matching row gets the highlight text color,
            // background and a visible view_comment. Every other row gets the gray and white style
            // with view_comment GONE, so recycled rows lose any stale highlight.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(ContextCompat.getColor(context, R.color.red_fd5759));
                cl_item.setBackgroundColor(Color.parseColor("#ffeeee"));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(ContextCompat.getColor(context, R.color.gray_aaaaaa));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);
            }
            // The listener is set on every bind and replaces the previous one. The position is
            // read at click time, so it stays correct if the row has moved.
            itemView.setOnClickListener(view -> {
                getViewPager().setCurrentItem(getAdapterPosition());
            });
        }
    }

}
