/*
 * Shows a row of hashtag names from a list of Obj_Carets and opens hashtag screens when one is
 * tapped. setData must supply the list before the RecyclerView asks for getItemCount.
 * onCreateViewHolder inflates item_carets and binds its views through ItemViewHolder, and
 * onBindViewHolder fills the text, style and click listener for each position. The viewType string
 * given to the constructor switches the behaviour: "all" caps the row at three fixed-width cells,
 * with the third opening the full list; "file" greys the text and swaps the background; any other
 * value only sets the text. A tap from a user who is not logged in shows a dialog leading to
 * Act_Login instead.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;


import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.baladsham.Project.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.R;

public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ItemViewHolder> {

    public Context continst;
    public List<Obj_Carets> listinfo;
    public Obj_Carets obj_tag;
    public String viewType;
    public ClsSharedPreference sharedPreference;
    public Dialog_Custom Dialog_CustomeInst;

    public Adapter_Carets(Context context, String viewType) {
        continst = context;
        this.viewType = viewType;
    }

    public List<Obj_Carets> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // No view type ever shows more than three items; for example, a list of 5 reports 3 and a
        // list of 2 reports 2. If setData was not called, the list is null and this line throws.
        return listinfo.size() > 2 ? 3 : listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A new preference reader is created on every bind and stored in the field. The click
        // listener below reads the field, so it uses whichever instance was assigned last.
        sharedPreference = new ClsSharedPreference(continst);
        if (viewType.equals("all")) {
            setViewItem(holder);
            // in the "all" view the third item links to the full list
            if (listinfo.size() > 2) {
                // This renames the model object inside the shared list, so callers of getData also
                // see the changed name.
                listinfo.get(2).setName("بیشتر");
            }
            // Position 2 shows its name without a prefix and all other positions get " # " before
            // it. When the list has more than two items, position 2 therefore always shows the
            // name set just above.
            holder.tv_name.setText(position == 2 ? listinfo.get(position).getName() : " # " + listinfo.get(position).getName());
        } else {
            if (viewType.equals("file")) {
                holder.tv_name.setTextColor(ContextCompat.getColor(continst, R.color.gray_c0c0c0));
                holder.root.setBackground(continst.getDrawable(R.drawable.bg_shape_carets_file));
            }
            holder.tv_name.setText(" # " + listinfo.get(position).getName());
        }
        holder.cl_Recruitment_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position checked here is the one captured at bind time. In the "all" view,
                // position 2 opens the full list; every other tap opens the single hashtag screen
                // for the tapped name.
                if (position == 2 && viewType.equals("all")) {
                    if (sharedPreference.isLoggedIn()) {
                        Intent in = new Intent(continst, Act_List_All_Caters.class);
                        continst.startActivity(in);
                    } else {
                        showLoginDialog(Adapter_Carets.this);
                    }
                } else {
                    if (sharedPreference.isLoggedIn()) {
                        Intent intent = new Intent(continst, Act_List_hashtag.class);
                        intent.putExtra("caret", listinfo.get(position).getName());
                        continst.startActivity(intent);
                        // The activity held in Act_List_hashtag's static field is finished only
                        // after the new screen has been started; when that field is null, nothing
                        // is closed.
                        Activity activity = Act_List_hashtag.act_shopProductSingle;
                        if (activity != null)
                            activity.finish();
                    } else {
                        showLoginDialog(Adapter_Carets.this);
                    }

                }
            }
        });

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_carets, parent, false);
        return new ItemViewHolder(view);
    }

    public void setData(List<Obj_Carets> list) {
        this.listinfo = list;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.cl_Recruitment_click)
        public RelativeLayout cl_Recruitment_click;
        @BindView(R.id.root)
        public RelativeLayout root;

        public ItemViewHolder(View v) {
            super(v);
            // A binding error is printed and swallowed, so the holder's fields stay null and the
            // first bind of that holder would fail on them.
            try {
                ButterKnife.bind(this, v);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The anonymous click listener calls this static entry, which forwards to the instance's
     * private dialog method.
     */
    public static void showLoginDialog(Adapter_Carets instance) {
        instance.showdialogin();
    }

    /**
     * A new Dialog_Custom is built on each call and kept in Dialog_CustomeInst so that both button
     * listeners can dismiss it. The first listener also opens Act_Login, while the second only
     * dismisses. The title, message and button texts are fixed strings set before show.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent in = new Intent(continst, Act_Login.class);
                continst.startActivity(in);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public void setViewItem(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.tv_name.getLayoutParams();
        // The cell gets one third of the Global.getSizeScreen value minus 24 dp. For example, if
        // that value is 1080 and 24 dp converts to 72 px, the width is (1080 - 72) / 3 = 336 px.
        layoutParams.width = (Global.getSizeScreen(continst) - Global.converDpToPixel(24, continst)) / 3;
        holder.tv_name.setLayoutParams(layoutParams);
        holder.tv_name.setMaxLines(2);
        // The same small padding resource is applied to the top and bottom, and none to the sides,
        // so text fills the fixed cell width.
        holder.tv_name.setPadding(0, (int) continst.getResources().getDimension(R.dimen.padding_small), 0, (int) continst.getResources().getDimension(R.dimen.padding_small));
    }


}
