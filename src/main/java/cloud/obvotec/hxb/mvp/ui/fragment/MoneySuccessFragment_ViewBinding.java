/*
 * Binds successTV to success_tv when built over the inflated layout, and clears it on unbind.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class MoneySuccessFragment_ViewBinding implements Unbinder {
  private MoneySuccessFragment target;

  public MoneySuccessFragment_ViewBinding(MoneySuccessFragment target, View source) {
    this.target = target;

    target.successTV = Utils.findRequiredViewAsType(source, R.id.success_tv, "field 'successTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneySuccessFragment target = this.target;
    // target doubles as the bound flag: it is non-null until the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successTV = null;
  }
}
