/*
 * Supplies the tabs for a RecyclerTabLayout that follows a ViewPager, taking the tab count and
 * titles from the pager's Adapter_UserFavoriteTab. Each tab is sized to a third of
 * Global.getSizeScreen(context). The tab at the indicator position is drawn highlighted, and
 * tapping any tab moves the pager to it, which in turn moves the indicator.
 */
package garvidor.companyapp.baladsham.Project.User_Favorite.Adapter;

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

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.R;

public class Adapter_ViewPagerUserFav extends RecyclerTabLayout.Adapter<Adapter_ViewPagerUserFav.ViewHolder> {

    public Context context;
    public Adapter_UserFavoriteTab mAdapater;

    public Adapter_ViewPagerUserFav(ViewPager viewPager, Context context) {
        super(viewPager);
        this.context = context;
        // The pager must already have an Adapter_UserFavoriteTab set when this runs. Another
        // adapter type fails the cast, and a missing adapter leaves mAdapater null, so
        // getItemCount() would throw.
        mAdapater=(Adapter_UserFavoriteTab) viewPager.getAdapter();
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Width is a third of the screen size value, e.g. 1080 / 3 = 360, so about three tabs fit
        // across. Integer division drops any remainder.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams((Global.getSizeScreen(context) / 3), ViewGroup.LayoutParams.MATCH_PARENT));
        holder.BindData(position);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tablayout_userfav, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView title;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.view_comment)
        public View view_comment;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }


        public void BindData(int position) {
            title.setText(mAdapater.getPageTitle(position));

            // The highlight depends on the indicator position at bind time, so a tab only changes
            // colour once it is rebound after the selection moves.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.red_fd5759));

                cl_item.setBackgroundColor(Color.parseColor("#ffeeee"));
                view_comment.setVisibility(View.VISIBLE);


            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));

                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);

            }


            // The position is read when the click happens, not when the row is bound, so the click
            // still targets the right page if rows shift. The listener is replaced on every bind.
            itemView.setOnClickListener(v -> getViewPager().setCurrentItem(getAdapterPosition()));
        }

    }
}
