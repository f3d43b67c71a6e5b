/*
 * Shows one teacher's profile (name, circular photo, course count, collapsible description) and a
 * paged list of items, fetched through TeachersSinglePreseter with the uuid passed in the "m_uuid"
 * intent extra. onCreate wires injection, the presenter, the description toggle, the list and the
 * image size. initi_list then requests page 1 and installs an endless-scroll listener that asks
 * for later pages. The presenter calls back showWait, removeWait, Responce, the failure methods or
 * SetLogOut. current_paging and mHaveMoreDataToLoad are shared between the scroll listener and
 * Responce: they decide whether a page replaces or extends listinfo and whether more pages are
 * requested.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Activity.TeachersSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.baladsham.Component.LogoutHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_Teachers_Single extends AppCompatActivity implements TeachersSingleView, UnauthorizedView {

    /**
     * The activity itself, kept as the context for the adapter, preferences, Glide and toasts.
     */
    public Context contInst;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout llbutton_toggle;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_teacher_img)
    public ImageView iv_teacher_img;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_count_course)
    public TextView tv_count_course;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.tvexpandview)
    public TextView tvexpandview;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;


    public LinearLayoutManager mLayoutManager;
    public TeachersSinglePreseter teachersSinglePreseter;
    public List<Obj_Data> listinfo;
    public Adapter_TrainsProduct_All adapter;

    public ClsSharedPreference sharedPreference;


    public Number_Formater_Aln number_aln;
    /**
     * Page number of the latest request, starting at 1; page 1 selects the full-screen loader in
     * showWait and makes Responce replace the list instead of appending to it.
     */
    public int current_paging = 1;
    public int lineCount = 0;

    /**
     * True only when the last page came back full; it gates further requests and, read before
     * being updated in Responce, chooses between attaching the adapter and notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;

    public boolean first_loading = true;


    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Read from the "m_uuid" intent extra and sent with every page request.
     */
    public String teacherUuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_single);
        // Bound views are only usable after this call, so it must come before every method below
        // that touches them.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        teacherUuid = getIntent().getStringExtra("m_uuid");
        number_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_teacher_single(this);
        teachersSinglePreseter = new TeachersSinglePreseter(retrofitApiInterface, this, this);
        initExpandView();
        // create_adapter must run before initi_list, which hands mLayoutManager to the scroll
        // listener and whose response fills listinfo.
        create_adapter();
        initi_list();
        setSize();
        tv_title.setText(R.string.teacher);
    }


    private void create_adapter() {
        // The adapter is attached to rv_list only when the first response arrives, not here.
        adapter = new Adapter_TrainsProduct_All(contInst, "train");
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setNestedScrollingEnabled(false);
        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(mLayoutManager);
    }

    private void setSize() {
        ViewGroup.LayoutParams params = iv_teacher_img.getLayoutParams();
        // Height is a quarter and width a third of Global.getSizeScreen; for a value of 1080 the
        // image becomes 360 wide by 270 high.
        params.height = Global.getSizeScreen(contInst) / 4;
        params.width = Global.getSizeScreen(contInst) / 3;
        iv_teacher_img.setLayoutParams(params);
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    /**
     * Page 1 hides the content and shows the full-screen loader; later pages keep the content
     * visible and show only the small bottom spinner, so the list is not blanked while paging.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the content view and hides every loading and error panel, whatever page was
     * requested.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * The error text passed in is not shown; the user sees a fixed message plus the retry panel,
     * whose buttons call initi_list.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Teacher_Single response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the header from getDetail, then merges getData into listinfo according to
     * current_paging.
     */
    @Override
    public void Responce(Ser_Teacher_Single response) {
        tv_name.setText(response.getDetail().getFullName());
        Glide.with(contInst).load(sharedPreference.get_file_url() + response.getDetail().getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(iv_teacher_img);
        // The count is joined with a fixed label.
        tv_count_course.setText(response.getDetail().getProductCount() + " دوره آموزشی");


        // An empty description hides the whole description block, toggle included.
        if (response.getDetail().getDescription().equals("")) {
            ll_desc.setVisibility(View.GONE);
        } else {
            rt_desc.setRichText(response.getDetail().getDescription() + "");
            // the toggle is only needed when the description is long
            rt_desc.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout so the line count is real: 1 to 4 lines hide the toggle,
                    // while 0 or 5 and more show it; for example, 3 lines hide it and 7 show it.
                    lineCount = rt_desc.getLayout().getLineCount();
                    if (lineCount < 5 && lineCount > 0) {
                        llbutton_toggle.setVisibility(View.GONE);
                    } else {
                        llbutton_toggle.setVisibility(View.VISIBLE);
                    }

                }
            });
        }

        // Page 1 replaces the list contents; later pages are appended to them.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        // Each page's items are appended, so listinfo grows across pages until the next page 1
        // clears it.
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        // tvNoitem reflects the whole accumulated list, not just this page.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad still holds the previous page's result here: false after initi_list,
        // so page 1 attaches the adapter, and true for later pages, which only notify it.
        if (!mHaveMoreDataToLoad) {
            rv_list.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }


        // A full page means more may follow: with a per-page size of 10, 10 items allow another
        // request and 7 stop paging.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }


    /**
     * Clears the task and starts Splash in a new one, through LogoutHelper with the shared
     * preferences.
     */
    @Override
    public void SetLogOut() {
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }


    /**
     * Both retry controls restart from page 1.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View v) {
        initi_list();
    }

    /**
     * Sets a one-second overshoot animation for expanding and collapsing the description.
     */
    public void initExpandView() {
        rt_desc.setAnimationDuration(1000L);
        rt_desc.setInterpolator(new OvershootInterpolator());
        rt_desc.setExpandInterpolator(new OvershootInterpolator());
        rt_desc.setCollapseInterpolator(new OvershootInterpolator());
        llbutton_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rt_desc.toggle();
                tvexpandview.setText(rt_desc.isExpanded() ? R.string.cloaseloadmoretext : R.string.loadmoretext);
            }
        });

        llbutton_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label and arrow icon follow the new state: collapsing shows the load-more
                // text with a down arrow, and expanding shows the close text with an up arrow.
                if (rt_desc.isExpanded()) {
                    rt_desc.collapse();
                    tvexpandview.setText(R.string.loadmoretext);
                    tvexpandview.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
                } else {
                    rt_desc.expand();
                    tvexpandview.setText(R.string.cloaseloadmoretext);
                    tvexpandview.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
                }
            }
        });
    }

    public void initi_list() {
        // When offline, only the no-network panel is shown and no request is made.
        if (Global.NetworkConnection()) {
            // Resets paging so showWait and Responce treat this as a fresh first load.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            teachersSinglePreseter.get_Teacher(teacherUuid, current_paging);
            // A retry replaces the listener rather than adding a second one.
            rv_list.clearOnScrollListeners();
            rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more event, and a request is sent only
                    // while the last page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        teachersSinglePreseter.get_Teacher(teacherUuid, current_paging);
                    }

                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
}
