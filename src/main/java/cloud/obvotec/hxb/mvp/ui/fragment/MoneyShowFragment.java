/*
 * A read-only bottom sheet showing where a payout goes and its status. The host passes everything
 * through setShowInfo before the view is built. initData then fills in the amount, a status tip
 * chosen from step, and the name. It also shows either the zhifubao layout or the bank layout,
 * depending on payChannel. No component or presenter is set up.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import cloud.obvotec.hxb.R;

import com.jess.arms.di.component.AppComponent;

import java.util.Locale;

public class MoneyShowFragment extends BaseBottomSheetDialogFragment {
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.show_tip_tv)
    TextView showTipTv;
    @BindView(R.id.show_type_tv)
    TextView showTypeTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.local_tv)
    TextView localTv;
    @BindView(R.id.account_tv)
    TextView aCountTv;

    /**
     * "4" or "5" switches the tip to the already-paid text; any other value, null included, keeps
     * the 15-working-days text.
     */
    private String step;
    /**
     * "1" selects the zhifubao layout; every other value, null included, selects the bank layout
     * with the local field shown.
     */
    private String payChannel;
    private String local;
    private String account;
    private String name;
    /**
     * Shown as ￥ plus the integer, e.g. 120 gives "￥120".
     */
    private int money;

    private Drawable zhifubaoIcon;
    private Drawable bankIcon;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.money_show, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Bounds are set to the intrinsic size because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws using the bounds already on the drawable.
        zhifubaoIcon = getResources().getDrawable(R.drawable.zhifubao_icon);
        zhifubaoIcon.setBounds(0, 0, zhifubaoIcon.getIntrinsicWidth(), zhifubaoIcon.getIntrinsicHeight());
        bankIcon = getResources().getDrawable(R.drawable.band_card_icon);
        bankIcon.setBounds(0, 0, bankIcon.getIntrinsicWidth(), bankIcon.getIntrinsicHeight());

        moneyTv.setText(String.format(Locale.CHINA, "￥%d", money));

        // In legacy HTML mode the nested big tags enlarge the 15 twice, and the font tag colors
        // it.
        String tipHead = "赏金将在<big><big><font color='#FF9953'>15</font></big></big>个工作日内发送";
        if (TextUtils.equals("4", step) || TextUtils.equals("5", step)) {
            tipHead = "<font color='#FF9953'>赏金已发放</font>";
        }
        showTipTv.setText(HtmlCompat.fromHtml(tipHead, HtmlCompat.FROM_HTML_MODE_LEGACY));

        showTypeTv.setText("收款信息");

        // Label and value get two different grays within one TextView by using two font tags.
        nameTv.setText(HtmlCompat.fromHtml("<font color='#333333'>姓名: </font><font color='#666666'>" + name + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (TextUtils.equals("1", payChannel)) {
            // The local field is hidden for the zhifubao layout; the other branch makes it visible
            // again, which matters if the same view was hidden before.
            localTv.setVisibility(View.GONE);
            showTypeTv.setCompoundDrawables(zhifubaoIcon, null, null, null);
            aCountTv.setText(HtmlCompat.fromHtml("<font color='#333333'>支付宝账号: </font><font color='#666666'>" + account + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            localTv.setVisibility(View.VISIBLE);
            showTypeTv.setCompoundDrawables(bankIcon, null, null, null);
            localTv.setText(HtmlCompat.fromHtml("<font color='#333333'>开户行: </font><font color='#666666'>" + local + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
            aCountTv.setText(HtmlCompat.fromHtml("<font color='#333333'>银行卡账号: </font><font color='#666666'>" + account + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

    }

    /**
     * Only stores the values; initData reads them once, so calling this after the view is built
     * does not refresh what is shown.
     */
    public void setShowInfo(String step, String payChannel, String local, String account, String name, int money) {
        this.step = step;
        this.payChannel = payChannel;
        this.local = local;
        this.account = account;
        this.name = name;
        this.money = money;
    }

    @Override
    public void setData(Object data) {

    }
}
