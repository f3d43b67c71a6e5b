/*
 * Binds Act_Main's view fields and click handlers to views found by id in a root view, and
 * releases them in unbind. The constructor looks up each view, casts the ones the activity keeps
 * as fields, and attaches a DebouncingOnClickListener that forwards taps to an activity method. It
 * keeps the clicked views in its own fields so unbind can detach their listeners. A missing id or
 * a wrong view type throws during construction. Nine views, such as the search icon and the
 * download and comment tiles, are bound only for clicks and are never stored on the activity.
 */
package garvidor.companyapp.baladsham.Project.Main.Activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.infideap.drawerbehavior.AdvanceDrawerLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.baladsham.R;

public class Act_Main_ViewBinding implements Unbinder {
  public Act_Main target;

  /**
   * Each viewXxx field holds a view that has a click listener. It is kept only so unbind can
   * remove that listener; it is set in the constructor and nulled in unbind.
   */
  public View viewRlReyChat;

  public View viewIvUser;

  public View viewClFavorite;

  public View viewClAmoozesh;

  public View viewIvSearch;

  public View viewClListTrain;

  public View viewClDownload;

  public View viewClMytrain;

  public View viewClComment;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  public View viewTvRetrySlider;

  public View viewIvNavbar;

  @UiThread
  public Act_Main_ViewBinding(Act_Main target) {
    // Uses the window's decor view as the search root, so each id may be anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Main_ViewBinding(final Act_Main target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found with findRequiredView, cast into a target field
    // when the activity has one, and stored in its matching viewXxx field.
    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading_slider = Utils.findRequiredViewAsType(source, R.id.rlLoading_slider, "field 'rlLoading_slider'", RelativeLayout.class);
    target.rlRetry_slider = Utils.findRequiredViewAsType(source, R.id.rlRetry_slider, "field 'rlRetry_slider'", RelativeLayout.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", NestedScrollView.class);
    // The description names both the field and the method, so a missing-view error says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.rl_reyChat, "field 'rl_reyChat' and method 'Rey_Chat'");
    target.rl_reyChat = Utils.castView(view, R.id.rl_reyChat, "field 'rl_reyChat'", RelativeLayout.class);
    viewRlReyChat = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a double tap calls Rey_Chat once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Rey_Chat();
      }
    });
    target.ll_base = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'll_base'", LinearLayout.class);
    // Here the field name and the id differ: viewPager_Slider is bound to viewpagerTop.
    target.viewPager_Slider = Utils.findRequiredViewAsType(source, R.id.viewpagerTop, "field 'viewPager_Slider'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.fl_slider = Utils.findRequiredViewAsType(source, R.id.fl_slider, "field 'fl_slider'", FrameLayout.class);
    target.rv_navigation_drawer = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer, "field 'rv_navigation_drawer'", RecyclerView.class);
    // The drawer field is bound to the drawer_layout id.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", AdvanceDrawerLayout.class);
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'clickImg'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    viewIvUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_favorite, "field 'cl_favorite' and method 'cl_favorite'");
    target.cl_favorite = Utils.castView(view, R.id.cl_favorite, "field 'cl_favorite'", ConstraintLayout.class);
    viewClFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_favorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_amoozesh, "field 'cl_amoozesh' and method 'cl_amoozesh'");
    target.cl_amoozesh = Utils.castView(view, R.id.cl_amoozesh, "field 'cl_amoozesh'", ConstraintLayout.class);
    viewClAmoozesh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_amoozesh();
      }
    });
    // From here on, views are bound only for clicks; the activity has no field for them, so this
    // class holds the only reference.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_list_train, "method 'cl_list_train'");
    viewClListTrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_list_train();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_download, "method 'cl_download'");
    viewClDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_download();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mytrain, "method 'cl_mytrain'");
    viewClMytrain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_mytrain();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_comment, "method 'cl_comment'");
    viewClComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_comment();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry calls the same activity method as tvAll_tryconnection, so both retry controls run
    // one handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetrySlider, "method 'tvRetrySlider'");
    viewTvRetrySlider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetrySlider();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navbar, "method 'onClickNavigationIcon'");
    viewIvNavbar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view; the others take no argument.
        target.onClickNavigationIcon(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Main target = this.target;
    // The same single-use guard: target is cleared before the fields, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned on the activity, so the activity holds no
    // views after unbind.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.rlLoading_slider = null;
    target.rlRetry_slider = null;
    target.sv_Main = null;
    target.rl_reyChat = null;
    target.ll_base = null;
    target.viewPager_Slider = null;
    target.indicator = null;
    target.fl_slider = null;
    target.rv_navigation_drawer = null;
    target.drawer = null;
    target.tv_name_user = null;
    target.iv_user = null;
    target.cl_favorite = null;
    target.cl_amoozesh = null;

    // Each listener captures the activity through target, so removing it before dropping the
    // reference stops a view that outlives this binding from keeping the activity alive.
    viewRlReyChat.setOnClickListener(null);
    viewRlReyChat = null;
    viewIvUser.setOnClickListener(null);
    viewIvUser = null;
    viewClFavorite.setOnClickListener(null);
    viewClFavorite = null;
    viewClAmoozesh.setOnClickListener(null);
    viewClAmoozesh = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewClListTrain.setOnClickListener(null);
    viewClListTrain = null;
    viewClDownload.setOnClickListener(null);
    viewClDownload = null;
    viewClMytrain.setOnClickListener(null);
    viewClMytrain = null;
    viewClComment.setOnClickListener(null);
    viewClComment = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewTvRetrySlider.setOnClickListener(null);
    viewTvRetrySlider = null;
    viewIvNavbar.setOnClickListener(null);
    viewIvNavbar = null;
  }
}
