/*
 * Wires MoneyBottomFragment to its inflated layout. The constructor looks up each bound view by
 * id, stores it in the fragment's fields, and attaches one debouncing click listener to each of
 * the four clickable text views; every listener forwards to onViewClick. Those four views are also
 * kept here so unbind can detach their listeners. unbind nulls the fragment fields, removes the
 * listeners, and may run only once.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.widget.DashView;

public class MoneyBottomFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as its once-only flag.
   */
  private MoneyBottomFragment target;

  /**
   * Kept apart from the fragment fields because unbind clears those first and still needs these
   * views to remove their listeners.
   */
  private View bandCardClickView;
  private View zhifubaoClickView;
  private View backClickView;
  private View confirmClickView;

  public MoneyBottomFragment_ViewBinding(final MoneyBottomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description names both the field
    // and the method, so the error message says which binding needed it.
    view = Utils.findRequiredView(source, R.id.band_card_tv, "field 'mBandCardTv' and method 'onViewClick'");
    // castView checks that the view is a TextView and throws with the field name otherwise.
    target.mBandCardTv = Utils.castView(view, R.id.band_card_tv, "field 'mBandCardTv'", TextView.class);
    bandCardClickView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a fast double tap does not send
    // every tap through to onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao_tv, "field 'mZhifubaoTv' and method 'onViewClick'");
    target.mZhifubaoTv = Utils.castView(view, R.id.zhifubao_tv, "field 'mZhifubaoTv'", TextView.class);
    zhifubaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'mBackTv' and method 'onViewClick'");
    target.mBackTv = Utils.castView(view, R.id.back_tv, "field 'mBackTv'", TextView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onViewClick'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Views without handlers are found and cast in one step; a missing id or a wrong class throws
    // here, before the fragment ever uses them.
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    target.mRealNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'mRealNameEt'", EditText.class);
    target.mBankTypeEt = Utils.findRequiredViewAsType(source, R.id.bank_type_et, "field 'mBankTypeEt'", EditText.class);
    target.mCardNumberEt = Utils.findRequiredViewAsType(source, R.id.card_number_et, "field 'mCardNumberEt'", EditText.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.stepTwoTipTv = Utils.findRequiredViewAsType(source, R.id.step_two_tip_tv, "field 'stepTwoTipTv'", TextView.class);
    target.bankTypeDash = Utils.findRequiredViewAsType(source, R.id.bank_type_dash, "field 'bankTypeDash'", DashView.class);
  }

  @Override
  public void unbind() {
    MoneyBottomFragment target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBandCardTv = null;
    target.mZhifubaoTv = null;
    target.mBackTv = null;
    target.mConfirmTv = null;
    target.flipper = null;
    target.mRealNameEt = null;
    target.mBankTypeEt = null;
    target.mCardNumberEt = null;
    target.moneyTv = null;
    target.stepTwoTipTv = null;
    target.bankTypeDash = null;

    // Each listener is removed before its view reference is dropped, so the fragment's onViewClick
    // can no longer be reached through these views.
    bandCardClickView.setOnClickListener(null);
    bandCardClickView = null;
    zhifubaoClickView.setOnClickListener(null);
    zhifubaoClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
