/*
 * Builds the tab strip of a RecyclerTabLayout from the ViewPager's adapter; its count sets the
 * number of tabs and its page titles the labels. Each tab is a third of the screen wide, and the
 * tab at the indicator is highlighted. Tapping a tab switches the pager page.
 */
package garvidor.companyapp.baladsham.Project.Forum.Adapter;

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

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.baladsham.R;

/**
 * Tab strip of the forum pager. The ViewPager must already hold its ViewPager_Forum, which gives
 * the tab count and titles.
 */
public class Adapter_ForumTab extends RecyclerTabLayout.Adapter<Adapter_ForumTab.ViewHolder> {
    public Context context;
    /**
     * Taken from the pager at construction, so a pager adapter set later is not seen here.
     */
    public ViewPager_Forum mAdapater;

    public Adapter_ForumTab(Context context, final ViewPager viewPager) {
        super(viewPager);
        this.context = context;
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
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Mirrors the pager's page count, so tabs and pages stay one to one.
        return mAdapater.getCount();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ConstraintLayout cl_item;
        public View view_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            cl_item = itemView.findViewById(R.id.cl_item);
            view_comment = itemView.findViewById(R.id.view_comment);
        }

        public void BindData(int position) {
            // Three tabs share the display width.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 3, ViewGroup.LayoutParams.MATCH_PARENT));
            title.setText(mAdapater.getPageTitle(position));
            // The tab under the indicator is drawn red with its marker; the others are reset, so
            // a recycled holder keeps no old highlight.
            if (getAdapterPosition() == getCurrentIndicatorPosition()) {
                title.setTextColor(context.getResources().getColor(R.color.red_fd5759));
                cl_item.setBackgroundColor(Color.parseColor("#ffeeee"));
                view_comment.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(context.getResources().getColor(R.color.gray_aaaaaa));
                cl_item.setBackgroundColor(context.getResources().getColor(R.color.white));
                view_comment.setVisibility(View.GONE);
            }
            // The position is read at click time, so it is right for whichever page this recycled
            // row now shows.
            itemView.setOnClickListener(view -> getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }
}
