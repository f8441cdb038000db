/*
 * Binds the search field and the list from a root view and wires the cancel text to the activity's
 * onViewClick. A missing view or a wrong view type makes the constructor throw. unbind clears both
 * fields, removes the cancel listener, and throws if it is called a second time.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class SearchDeviceActivity_ViewBinding implements Unbinder {
  private SearchDeviceActivity target;

  private View view7f090054;

  public SearchDeviceActivity_ViewBinding(SearchDeviceActivity target) {
    // When no view is given, the window's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDeviceActivity_ViewBinding(final SearchDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClick'");
    view7f090054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mRecyclerView = null;

    // Removing the listener drops its reference to the activity, so the cancel view no longer
    // keeps it reachable.
    view7f090054.setOnClickListener(null);
    view7f090054 = null;
  }
}
