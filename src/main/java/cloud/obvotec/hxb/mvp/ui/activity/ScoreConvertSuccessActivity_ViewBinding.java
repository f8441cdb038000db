/*
 * Binds the three TextView fields of ScoreConvertSuccessActivity to their layout views and clears
 * them again on unbind. The one-argument constructor looks the views up from the window's decor
 * view, so the content view must already be set.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class ScoreConvertSuccessActivity_ViewBinding implements Unbinder {
  private ScoreConvertSuccessActivity target;

  @UiThread
  public ScoreConvertSuccessActivity_ViewBinding(ScoreConvertSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreConvertSuccessActivity_ViewBinding(ScoreConvertSuccessActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not a TextView, and the
    // quoted field name appears in the message.
    target.mReadmeTv = Utils.findRequiredViewAsType(source, R.id.readme_tv, "field 'mReadmeTv'", TextView.class);
    target.mHeadLeftIv = Utils.findRequiredViewAsType(source, R.id.head_left_iv, "field 'mHeadLeftIv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreConvertSuccessActivity target = this.target;
    // A second unbind throws, and it does so before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReadmeTv = null;
    target.mHeadLeftIv = null;
    target.mTitleTv = null;
  }
}
