/*
 * Binds MoneyShowFragment's six text views by id when built over the inflated layout, throwing if
 * one is missing or is not a TextView. It nulls the same fields on unbind. There are no click
 * listeners, so unbind has nothing else to detach.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;

public class MoneyShowFragment_ViewBinding implements Unbinder {
  private MoneyShowFragment target;

  public MoneyShowFragment_ViewBinding(MoneyShowFragment target, View source) {
    this.target = target;

    // Each lookup throws on its own if its id is missing, naming the field in the message.
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.showTipTv = Utils.findRequiredViewAsType(source, R.id.show_tip_tv, "field 'showTipTv'", TextView.class);
    target.showTypeTv = Utils.findRequiredViewAsType(source, R.id.show_type_tv, "field 'showTypeTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.localTv = Utils.findRequiredViewAsType(source, R.id.local_tv, "field 'localTv'", TextView.class);
    target.aCountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'aCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MoneyShowFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.showTipTv = null;
    target.showTypeTv = null;
    target.nameTv = null;
    target.localTv = null;
    target.aCountTv = null;
  }
}
