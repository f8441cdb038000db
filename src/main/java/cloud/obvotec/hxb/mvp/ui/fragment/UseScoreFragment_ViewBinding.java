/*
 * ButterKnife binding for UseScoreFragment that looks up six required views by id in the given
 * root view and stores them in the fragment's fields, with unbind nulling the same fields. None of
 * these views gets a listener here, so unbind has only fields to clear.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;
import cloud.oubowu.stickyitemdecoration.StickyHeadContainer;

public class UseScoreFragment_ViewBinding implements Unbinder {
  private UseScoreFragment target;

  public UseScoreFragment_ViewBinding(UseScoreFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has a different type, and
    // the description names the field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeaderContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'mHeaderContainer'", StickyHeadContainer.class);
    target.mMonthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'mMonthTv'", TextView.class);
    target.mGetScoreTv = Utils.findRequiredViewAsType(source, R.id.get_score_tv, "field 'mGetScoreTv'", TextView.class);
    target.mUseScoreTv = Utils.findRequiredViewAsType(source, R.id.use_score_tv, "field 'mUseScoreTv'", TextView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UseScoreFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mHeaderContainer = null;
    target.mMonthTv = null;
    target.mGetScoreTv = null;
    target.mUseScoreTv = null;
    target.mEmptyTv = null;
  }
}
