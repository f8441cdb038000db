/*
 * Binds RealConfirmActivity's two EditText fields and sends clicks from the face recognition
 * button and the close icon to onViewClick through debouncing listeners. The one-argument
 * constructor looks views up in the window's decor view. unbind clears the fields and listeners.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class RealConfirmActivity_ViewBinding implements Unbinder {
  private RealConfirmActivity target;

  /**
   * Kept so unbind can detach the listener from the face_recog_btn view; view7f09007a plays the
   * same role for close_iv.
   */
  private View view7f0900d9;

  private View view7f09007a;

  public RealConfirmActivity_ViewBinding(RealConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealConfirmActivity_ViewBinding(final RealConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or of another type, and the string names
    // the field in that error.
    target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'mRealNameEt'", EditText.class);
    target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'mIdCardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.face_recog_btn, "method 'onViewClick'");
    view7f0900d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClick'");
    view7f09007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RealConfirmActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRealNameEt = null;
    target.mIdCardEt = null;

    view7f0900d9.setOnClickListener(null);
    view7f0900d9 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
  }
}
