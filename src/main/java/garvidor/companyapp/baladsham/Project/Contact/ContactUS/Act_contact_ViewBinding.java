/*
 * Binds the contact screen's layout views to fields of an Act_contact and routes taps on eight
 * views to its handler methods, using ButterKnife's lookup helpers. The constructor must run after
 * the activity's layout is in place, because each required lookup throws if its id is missing
 * under the source view. Every view that gets a click handler is also kept in a field of this
 * binding, so unbind can detach the listener later. unbind clears the activity's view fields and
 * listeners and may be called only once.
 */
package garvidor.companyapp.baladsham.Project.Contact.ContactUS;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.R;

public class Act_contact_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and a null value marks the
   * bindings as already cleared.
   */
  public Act_contact target;

  /**
   * The view fields hold each clicked view so unbind can remove its listener, including iv_back,
   * iv_facebook, iv_tweiter and iv_telegram_us, which have no field on the activity.
   */
  public View viewIvInsta;

  public View viewClEmail;

  public View viewClTelegram;

  public View viewClCall;

  public View viewIvBack;

  public View viewIvFacebook;

  public View viewIvTweiter;

  public View viewIvTelegramUs;

  @UiThread
  public Act_contact_ViewBinding(Act_contact target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's hierarchy
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_contact_ViewBinding(final Act_contact target, View source) {
    this.target = target;

    View view;
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    // A single lookup serves both the field and the click handler; the description names both so a
    // missing id gives a clear error.
    view = Utils.findRequiredView(source, R.id.iv_insta, "field 'iv_insta' and method 'iv_insta'");
    target.iv_insta = Utils.castView(view, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
    viewIvInsta = view;
    // The debouncing listener drops taps that arrive before it re-enables, so a quick double tap
    // calls iv_insta once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_insta();
      }
    });
    target.rv_phone = Utils.findRequiredViewAsType(source, R.id.rv_phone, "field 'rv_phone'", RecyclerView.class);
    target.tv_telegram = Utils.findRequiredViewAsType(source, R.id.tv_telegram, "field 'tv_telegram'", RichText.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", RichText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_phoneNumbers = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumbers, "field 'tv_phoneNumbers'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_email, "field 'cl_email' and method 'cl_email'");
    target.cl_email = Utils.castView(view, R.id.cl_email, "field 'cl_email'", ConstraintLayout.class);
    viewClEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_email();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_telegram, "field 'cl_telegram' and method 'cl_telegram'");
    target.cl_telegram = Utils.castView(view, R.id.cl_telegram, "field 'cl_telegram'", ConstraintLayout.class);
    viewClTelegram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_telegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_call, "field 'cl_call' and method 'cl_call'");
    target.cl_call = Utils.castView(view, R.id.cl_call, "field 'cl_call'", ConstraintLayout.class);
    viewClCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_call();
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Bound only for its click, so viewIvBack is the sole reference kept to this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "method 'iv_facebook'");
    viewIvFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_facebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tweiter, "method 'iv_tweiter'");
    viewIvTweiter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_tweiter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_telegram_us, "method 'iv_telegram_us'");
    viewIvTelegramUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_telegram_us();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_contact target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rt_desc = null;
    target.iv_insta = null;
    target.rv_phone = null;
    target.tv_telegram = null;
    target.tv_mail = null;
    target.tv_title = null;
    target.tv_phoneNumbers = null;
    target.cl_email = null;
    target.cl_telegram = null;
    target.cl_call = null;
    target.cl_main = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;

    // Removing listeners stops the views from holding the anonymous listeners, which capture the
    // activity.
    viewIvInsta.setOnClickListener(null);
    viewIvInsta = null;
    viewClEmail.setOnClickListener(null);
    viewClEmail = null;
    viewClTelegram.setOnClickListener(null);
    viewClTelegram = null;
    viewClCall.setOnClickListener(null);
    viewClCall = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvFacebook.setOnClickListener(null);
    viewIvFacebook = null;
    viewIvTweiter.setOnClickListener(null);
    viewIvTweiter = null;
    viewIvTelegramUs.setOnClickListener(null);
    viewIvTelegramUs = null;
  }
}
