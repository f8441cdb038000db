/*
 * A bottom sheet that collects where a money payout should go and sends it through the presenter.
 * The user first taps a channel, which sets mType ("2" for band_card_tv, "1" for zhifubao_tv) and
 * flips the ViewFlipper to the form page; showNext then adapts that page to the type. On confirm,
 * the three inputs are copied into fields and checked per type by isCompleteWrite, and only then
 * is obtainMoney called with mClueId. The host should call setMoney before the view is built and
 * setClueId before confirm, and may register an OnSuccessCallBack that fires from
 * onObtainMoneySuccess.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerMoneyBottomComponent;
import cloud.obvotec.hxb.mvp.contract.MoneyBottomContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.presenter.MoneyBottomPresenter;
import cloud.obvotec.hxb.mvp.ui.widget.DashView;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.jess.arms.di.component.AppComponent;

import java.util.Locale;

public class MoneyBottomFragment extends BaseBottomSheetDialogFragment<MoneyBottomPresenter> implements MoneyBottomContract.View {
    @BindView(R.id.band_card_tv)
    TextView mBandCardTv;
    @BindView(R.id.zhifubao_tv)
    TextView mZhifubaoTv;
    @BindView(R.id.back_tv)
    TextView mBackTv;
    @BindView(R.id.confirm_tv)
    TextView mConfirmTv;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.real_name_et)
    EditText mRealNameEt;
    @BindView(R.id.bank_type_et)
    EditText mBankTypeEt;
    @BindView(R.id.card_number_et)
    EditText mCardNumberEt;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.step_two_tip_tv)
    TextView stepTwoTipTv;
    @BindView(R.id.bank_type_dash)
    DashView bankTypeDash;

    /**
     * May stay null; onObtainMoneySuccess checks it before calling.
     */
    private OnSuccessCallBack onSuccessCallBack;
    private LoadingDialog loadingDialog;
    /**
     * Channel picked on the first page: empty until a channel is tapped, then "1" or "2", and
     * passed to obtainMoney as-is.
     */
    private String mType = "";
    /**
     * Read only once in initData, so setMoney must come before the view is built to show up.
     */
    private int mMoney;

    /**
     * Stays null unless setClueId ran before confirm; it is sent with the request without a check.
     */
    private String mClueId;
    /**
     * Snapshots of the three inputs, taken on every confirm click before validation.
     */
    private String mRealName;
    private String mBankLocal;
    private String mBankCard;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMoneyBottomComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_money, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created only here, so showLoading and hideLoading rely on initData having run first.
        loadingDialog = new LoadingDialog(getContext());
        // %d prints the whole number with no decimals, e.g. mMoney 50 gives "￥50".
        moneyTv.setText(String.format(Locale.CHINA, "￥%d", mMoney));
    }

    public void setClueId(String clueId) {
        this.mClueId = clueId;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.band_card_tv, R.id.zhifubao_tv, R.id.back_tv, R.id.confirm_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            //银行卡转账
            case R.id.band_card_tv:
                // mType must be set before showNext runs, because showNext reads it to pick the
                // hint, tip and field visibility.
                mType = "2";
                flipper.showNext();
                showNext();
                break;
            //支付宝转账
            case R.id.zhifubao_tv:
                mType = "1";
                flipper.showNext();
                showNext();
                break;
            case R.id.back_tv:
                // Goes back to the channel page; mType keeps its value until another channel is
                // tapped.
                flipper.showPrevious();
                break;
            case R.id.confirm_tv:
                // All three fields are read whatever the type; isCompleteWrite decides which of
                // them matter.
                mRealName = mRealNameEt.getText().toString();
                mBankLocal = mBankTypeEt.getText().toString();
                mBankCard = mCardNumberEt.getText().toString();
                if (isCompleteWrite()) {
                    // The request goes out only after validation passes; the result comes back
                    // through showLoading, hideLoading and onObtainMoneySuccess.
                    mPresenter.obtainMoney(mClueId, mType, mBankCard, mBankLocal, mRealName);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Type "1" hides bankTypeDash and mBankTypeEt (GONE), while type "2" shows them; both types
     * set their own hint and tip. Any other type leaves the hint and tip empty and the fields
     * visible.
     */
    private void showNext() {
        String hint = "";
        String tip = "";
        int visibility = View.VISIBLE;
        switch (mType) {
            case "1":
                hint = "请输入支付宝账号";
                tip = "转至支付宝";
                visibility = View.GONE;
                break;
            case "2":
                hint = "请输入银行卡账号";
                tip = "转至银行卡";
                break;
            default:
                break;
        }
        mCardNumberEt.setHint(hint);
        bankTypeDash.setVisibility(visibility);
        mBankTypeEt.setVisibility(visibility);
        stepTwoTipTv.setText(tip);
    }

    //是否填写完整信息
    private boolean isCompleteWrite() {
        // Both types need a name and an account number, and type "2" also needs the bank field.
        // The first missing value is toasted and stops the check. For example, type "2" with name
        // "A", card "123" and an empty bank field toasts the bank prompt and returns false. An
        // mType other than "1" or "2" skips every check and returns true.
        if ("1".equals(mType)) {
            if (TextUtils.isEmpty(mRealName)) {
                ToastUtils.showShort("请输入姓名!");
                return false;
            } else if (TextUtils.isEmpty(mBankCard)) {
                ToastUtils.showShort("请输入支付宝账号");
                return false;
            }
        } else if ("2".equals(mType)) {
            if (TextUtils.isEmpty(mRealName)) {
                ToastUtils.showShort("请输入姓名!");
                return false;
            } else if (TextUtils.isEmpty(mBankCard)) {
                ToastUtils.showShort("请输入银行卡账号");
                return false;
            } else if (TextUtils.isEmpty(mBankLocal)) {
                ToastUtils.showShort("请输入开户行");
                return false;
            }
        }
        return true;
    }

    @Override
    public void showLoading(String s) {
        // Ignores the message string and only shows the dialog made in initData.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onObtainMoneySuccess(EmptyEntity entity) {
        // The presenter calls this after obtainMoney succeeds; the host's success() runs only if a
        // callback was registered.
        if (onSuccessCallBack != null)
            onSuccessCallBack.success();
    }

    @Override
    public void onObtainMoneyFail() {

    }

    public void setOnSuccessCallback(OnSuccessCallBack onSuccessCallBack) {
        this.onSuccessCallBack = onSuccessCallBack;
    }

    /**
     * Clears the background of the layout's parent view, so only the layout's own background is
     * drawn.
     */
    @Override
    protected void setBottomSheetDialog(View view) {
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    public void setMoney(int money) {
        this.mMoney = money;
    }

    /**
     * A hook for the host when a payout request completes; it carries no result data.
     */
    public interface OnSuccessCallBack {
        void success();
    }
}
