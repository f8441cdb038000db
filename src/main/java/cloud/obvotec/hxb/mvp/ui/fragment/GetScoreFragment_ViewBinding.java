/*
 * Binds the fragment's six view fields by id from the inflated layout and clears them again on
 * unbind. Each lookup throws if the id is absent or the view has another type, and the message
 * names the field.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;
import cloud.oubowu.stickyitemdecoration.StickyHeadContainer;

public class GetScoreFragment_ViewBinding implements Unbinder {
  private GetScoreFragment target;

  public GetScoreFragment_ViewBinding(GetScoreFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'mHeaderContainer'", StickyHeadContainer.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
    target.mGetScoreTv = Utils.findRequiredViewAsType(source, R.id.get_score_tv, "field 'mGetScoreTv'", TextView.class);
    target.mUseScoreTv = Utils.findRequiredViewAsType(source, R.id.use_score_tv, "field 'mUseScoreTv'", TextView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GetScoreFragment target = this.target;
    // The target reference is dropped on the first unbind, so a second call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views after they are released.
    target.mRecyclerView = null;
    target.mHeaderContainer = null;
    target.mMonthTv = null;
    target.mGetScoreTv = null;
    target.mUseScoreTv = null;
    target.mEmptyTv = null;
  }
}
