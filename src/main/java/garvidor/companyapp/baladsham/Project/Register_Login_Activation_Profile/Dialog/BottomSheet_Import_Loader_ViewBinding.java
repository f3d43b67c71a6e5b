/*
 * Connects BottomSheet_Import_Loader's three options to its methods: each of the camera, gallery
 * and cancel views gets a click listener that calls the method of the same name. No widget fields
 * are set, so the fragment keeps no references to these views and only the listeners need removing
 * on unbind.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class BottomSheet_Import_Loader_ViewBinding implements Unbinder {
  public BottomSheet_Import_Loader target;

  public View viewTvCamera;

  public View viewTvGallery;

  public View viewTvCancel;

  /**
   * There is no single-argument form here, so the fragment passes the view it inflated as the root
   * to search.
   */
  @UiThread
  public BottomSheet_Import_Loader_ViewBinding(final BottomSheet_Import_Loader target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_camera, "method 'tv_camera'");
    viewTvCamera = view;
    // The debouncing listener drops a second rapid tap, so the camera or gallery cannot be opened
    // twice before dismiss runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gallery, "method 'tv_gallery'");
    viewTvGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_gallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheet_Import_Loader target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewTvCamera.setOnClickListener(null);
    viewTvCamera = null;
    viewTvGallery.setOnClickListener(null);
    viewTvGallery = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
