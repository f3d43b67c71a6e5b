/*
 * Binds Act_Select_font to its layout: it checks that the three size radio buttons exist, wires
 * the submit button to btn_submit through a debounced listener, and on unbind removes that
 * listener and drops its references.
 */
package garvidor.companyapp.baladsham.Project;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_Select_font_ViewBinding implements Unbinder {
  public Act_Select_font target;

  public View viewBtnSubmit;

  @UiThread
  public Act_Select_font_ViewBinding(Act_Select_font target) {
    // Searches the whole window decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Select_font_ViewBinding(final Act_Select_font target, View source) {
    this.target = target;

    View view;
    // the radio buttons are only required to exist; the activity keeps no fields for them
    Utils.findRequiredViewAsType(source, R.id.rb_small, "field 'rb_small'", RadioButton.class);
    Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rb_medium'", RadioButton.class);
    Utils.findRequiredViewAsType(source, R.id.rb_large, "field 'rb_large'", RadioButton.class);
    // The required lookups throw if an id is missing from the layout, so the failure happens at
    // bind time rather than at click time.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btn_submit'");
    viewBtnSubmit = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap submits
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Select_font target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
