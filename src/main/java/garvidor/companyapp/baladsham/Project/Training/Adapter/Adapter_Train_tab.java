/*
 * Supplies the tabs of a RecyclerTabLayout tied to a ViewPager whose adapter is a ViewPager_Forum,
 * one tab per page, each titled by that adapter. The constructor must get a ViewPager whose
 * ViewPager_Forum adapter is already set, since it is cast once there and read later by
 * getItemCount and BindData. Each bound tab is colored by whether it sits at the indicator's
 * current position. It is sized to a third of the available width and moves the pager to its own
 * page when tapped.
 */
package garvidor.companyapp.baladsham.Project.Training.Adapter;

import android.content.Context;
import android.util.TypedValue;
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
import garvidor.companyapp.baladsham.Project.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.baladsham.R;

public class Adapter_Train_tab extends RecyclerTabLayout.Adapter<Adapter_Train_tab.ViewHolder> {

    public ViewPager_Forum mAdapater;
    public Context context;


    public Adapter_Train_tab(Context context, ViewPager viewPager) {
        super(viewPager);
        this.context = context;
        // mViewPager is the pager kept by the super constructor; the cast throws if its adapter is
        // of another type.
        mAdapater = (ViewPager_Forum) mViewPager.getAdapter();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public void BindData(int id) {

            title.setText(mAdapater.getPageTitle(id));

            // The holder's adapter position is compared with the outer adapter's indicator
            // position, so only the current tab gets the red text.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.red_fd5759));

            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);
            }

            // The pager moves to this tab's adapter position read at click time, which is the same
            // index as its page.
            itemView.setOnClickListener(v -> getViewPager()
                    .setCurrentItem(getAdapterPosition()));
        }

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
    }

    @Override
    public int getItemCount() {
        return mAdapater.getCount();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tablayout_forum, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.BindData(position);
        // three tabs share the screen width minus 44dp
        int sizeScreen = Global.getSizeScreen(context) - (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics()));
        // The layout's own params object is edited and set back, so its other fields stay as the
        // layout file defined them.
        ViewGroup.LayoutParams params = holder.cl_item.getLayoutParams();
        params.width = sizeScreen / 3;
        holder.cl_item.setLayoutParams(params);


    }
}
