/*
 * Looks up the RecyclerView for an AlarmLibPresenter in the source view on construction and nulls
 * it on unbind; ButterKnife.bind in AbstractPWPresenter creates this binding.
 */
package cloud.obvotec.hxb.mvp.ui.pw;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class AlarmLibPresenter_ViewBinding implements Unbinder {
  private AlarmLibPresenter target;

  public AlarmLibPresenter_ViewBinding(AlarmLibPresenter target, View source) {
    this.target = target;

    // Throws if recycler_view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlarmLibPresenter target = this.target;
    // The first unbind nulls target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
