/*
 * Connects VideoChildNewFragment to its layout. The constructor finds the sign text, sign badge
 * and toolbar in source, stores them in the fragment's fields, and sends clicks on the sign text
 * and the device-list view to onClick. unbind removes both listeners and sets the fields back to
 * null.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class VideoChildNewFragment_ViewBinding implements Unbinder {
  private VideoChildNewFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners.
   */
  private View view7f090289;

  private View view7f0900b7;

  @UiThread
  public VideoChildNewFragment_ViewBinding(final VideoChildNewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names both the field and the
    // method that need it.
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'mSignTv' and method 'onClick'");
    target.mSignTv = Utils.castView(view, R.id.sign_tv, "field 'mSignTv'", TextView.class);
    view7f090289 = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, before onClick
    // sees it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSignDisplayIv = Utils.findRequiredViewAsType(source, R.id.sign_display_iv, "field 'mSignDisplayIv'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.devices_list_tv, "method 'onClick'");
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChildNewFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignTv = null;
    target.mSignDisplayIv = null;
    target.mToolbar = null;

    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
