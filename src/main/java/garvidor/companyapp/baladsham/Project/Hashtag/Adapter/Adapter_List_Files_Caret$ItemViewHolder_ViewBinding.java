/*
 * Binds the view fields of Adapter_List_Files_Caret.ItemViewHolder to the views of one item_file
 * row by id, and unbind later sets those fields back to null. Each lookup requires the id to exist
 * with the expected type, otherwise it throws.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.baladsham.R;

public class Adapter_List_Files_Caret$ItemViewHolder_ViewBinding implements Unbinder {
    public Adapter_List_Files_Caret.ItemViewHolder target;

    @UiThread
    public Adapter_List_Files_Caret$ItemViewHolder_ViewBinding(Adapter_List_Files_Caret.ItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted field name appears in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The rl_free field is filled from the view with id tv_free.
        target.rl_free = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'rl_free'", TextView.class);
        target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
        // These lookups are kept only in local variables, yet they still require those ids to
        // exist in the layout for binding to succeed.
        ImageView iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        RelativeLayout rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        TextView tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        RelativeLayout rl_click_buy = Utils.findRequiredViewAsType(source, R.id.rl_click_buy, "field 'rl_click_buy'", RelativeLayout.class);
        // The rl_priceAndDelete field maps to the view with the plain id rl.
        target.rl_priceAndDelete = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl_priceAndDelete'", RelativeLayout.class);
        target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
        target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
        target.iv_fav = Utils.findRequiredViewAsType(source, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
        AVLoadingIndicatorView pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
        target.view_middle = Utils.findRequiredView(source, R.id.view_middle, "field 'view_middle'");
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        TextView tvBuy = Utils.findRequiredViewAsType(source, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Adapter_List_Files_Caret.ItemViewHolder target = this.target;
        // A second call throws, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the holder before clearing the fields, so it stops
        // tying the holder to this object.
        this.target = null;

        target.tv_title = null;
        target.rl_free = null;
        target.iv_file = null;
        target.tv_time = null;
        target.rl_item = null;
        target.rl_priceAndDelete = null;
        target.rl_fav = null;
        target.rl_delete = null;
        target.iv_fav = null;
        target.view_middle = null;
        target.rv_list = null;
    }
}
