/*
 * Binds the fragment's back_btn view into its backBtn field when built over the inflated layout,
 * and clears that field again on unbind.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class MapChildFragment_ViewBinding implements Unbinder {
  private MapChildFragment target;

  public MapChildFragment_ViewBinding(MapChildFragment target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MapChildFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws because the first one nulled it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
  }
}
