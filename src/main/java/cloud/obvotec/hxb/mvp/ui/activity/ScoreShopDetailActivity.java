/*
 * Shows one points-shop item passed in through the intent, lets the user redeem it for points, and
 * relays the outcome back to the caller. initData reads the item and the cached balance under
 * "my_score". updateLayout fills the views and WebView and records the sale price, and the confirm
 * click asks the presenter to consume the points. The presenter answers through consumeSuccess or
 * consumeFail. On success a result screen is opened with request code TYPE_SUCCESS_CONVERT, and
 * when it returns RESULT_OK, onActivityResult hands the price back to this activity's own caller
 * and closes.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerScoreShopDetailComponent;
import cloud.obvotec.hxb.di.module.ScoreShopDetailModule;
import cloud.obvotec.hxb.mvp.contract.ScoreShopDetailContract;
import cloud.obvotec.hxb.mvp.model.entity.ScoreShopEntity;
import cloud.obvotec.hxb.mvp.presenter.ScoreShopDetailPresenter;
import cloud.lanvotia.safeguard.common.modle.LoadingDialog;
import cloud.lanvotia.safeguard.common.utils.KeyboardUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * 积分商品详情页
 */
public class ScoreShopDetailActivity extends BaseActivity<ScoreShopDetailPresenter> implements ScoreShopDetailContract.View {

    /**
     * Intent extra key under which the caller puts a Serializable ScoreShopEntity.ListBean;
     * without that extra the item views are never filled.
     */
    public static final String SCORE_BEAN = "scoreshopBean";
    /**
     * Request code for the result screen; onActivityResult reacts only to this code.
     */
    private static final int TYPE_SUCCESS_CONVERT = 1;

    @BindView(R.id.root_rl)
    LinearLayout mRootLl;
    @BindView(R.id.score_confirm_btn)
    Button mScoreConfirmBtn;
    @BindView(R.id.bottom_rl)
    RelativeLayout mBottomRl;
    @BindView(R.id.score_pic_iv)
    ImageView mScorePicIv;
    @BindView(R.id.score_title_tv)
    TextView mScoreTitleTv;
    @BindView(R.id.score_peace_tv)
    TextView mScorePeaceTv;
    @BindView(R.id.score_phone_et)
    EditText mScorePhoneEt;
    @BindView(R.id.score_shop_des_wv)
    WebView mScoreShopDesWv;
    @BindView(R.id.stock_tv)
    TextView mStockTv;
    private WebSettings mWebSettings;
    private ScoreShopEntity.ListBean mListBean;
    /**
     * Copied from the item in updateLayout and used for the balance check, the local balance
     * deduction and the returned "score" extra; it stays 0 when no item was passed.
     */
    private int mSalePrice;
    /**
     * Cached points balance, or -1 when none is stored; -1 turns off the client-side balance check
     * in onClick.
     */
    private int mMyScore;

    @Inject
    LoadingDialog mLoadingDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerScoreShopDetailComponent
                .builder()
                .appComponent(appComponent)
                .scoreShopDetailModule(new ScoreShopDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Serializable serializableExtra = getIntent().getSerializableExtra(SCORE_BEAN);
        if (serializableExtra != null) {
            // The cast assumes the extra is a ListBean; any other Serializable under this key
            // throws ClassCastException.
            mListBean = (ScoreShopEntity.ListBean) serializableExtra;
            updateLayout(mListBean);
        }
        mMyScore = SPUtils.getInstance().getInt("my_score", -1);
    }

    private void updateLayout(ScoreShopEntity.ListBean bean) {
        GlideArms.with(this).load(bean.getGoodsPic()).placeholder(R.drawable.error_score_placeholder).error(R.drawable.error_score_placeholder)
                .into(mScorePicIv);
        mScoreTitleTv.setText(bean.getGoodsName());
        // The price is rendered enlarged and in orange ahead of the points label, built as a
        // Spanned through Html.fromHtml.
        Spanned spanned = Html.fromHtml("<head><font color='#ff9936'><big><big>" + bean.getSalePrice() + "</big></big></font> 积分<head>");
        mScorePeaceTv.setText(spanned);
        int stock = bean.getStock();
        mStockTv.setText(String.format(getString(R.string.residue_stock), stock));
        // Items with stock 0 or below cannot be redeemed, because the confirm button is disabled.
        mScoreConfirmBtn.setEnabled(stock > 0);
        mWebSettings = mScoreShopDesWv.getSettings();//拿到WebSettings
        mWebSettings.setSavePassword(false);
        mWebSettings.setJavaScriptEnabled(true);
        // The description is loaded from a URL taken from the item, with JavaScript enabled by the
        // line above.
        mScoreShopDesWv.loadUrl(bean.getGoodsHtml());
        mSalePrice = bean.getSalePrice();
    }

    @Override
    public void showLoading(String message) {
        // The message argument is ignored; the dialog always shows the consume-in-progress string.
        mLoadingDialog.setShowText(R.string.consume_ing);
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @OnClick({R.id.float_head_left_iv, R.id.head_left_iv, R.id.score_confirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.score_confirm_btn:
                // Example: balance 50 and price 80 give a toast and no request; balance -1
                // (unknown) skips this check and leaves the decision to the server.
                if (mMyScore != -1 && mMyScore < mSalePrice) {
                    ToastUtils.showShort(R.string.error_score_not_enough);
                    return;
                }
                // Sends the item id and the account stored under "last_login_user_account"; the
                // presenter reports back through consumeSuccess or consumeFail.
                mPresenter.consumeScore(mListBean.getId(), SPUtils.getInstance().getString("last_login_user_account"));
                break;
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.float_head_left_iv:
                // The floating back icon only hides the soft keyboard and does not leave the
                // screen.
                KeyboardUtils.hideSoftInput(this);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result screen started from consumeSuccess triggers this; other request codes or
        // a cancelled result are ignored, and the activity stays open.
        if (resultCode == Activity.RESULT_OK && requestCode == TYPE_SUCCESS_CONVERT) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The caller receives the points spent under "score", for example 80 for an item
            // priced 80.
            bundle.putInt("score", mSalePrice);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_score_shop_detail;
    }

    @Override
    public void consumeSuccess() {
        // Deducts the price from the cached balance so later checks see the new value, e.g. 200
        // stored and price 80 leaves 120; when no balance is cached (-1), nothing is written.
        int storedScore = SPUtils.getInstance().getInt("my_score", -1);
        if (storedScore != -1) {
            SPUtils.getInstance().put("my_score", storedScore - mSalePrice);
        }
        startActivityForResult(new Intent(this, ScoreConvertSuccessActivity.class), TYPE_SUCCESS_CONVERT);
    }

    @Override
    public void consumeFail(String message) {
        // Only this exact out-of-stock message text changes the view, which then shows 0 remaining
        // and disables redeem; any other failure message leaves the screen as it was.
        if ("该商品库存不足".equals(message)) {
            mStockTv.setText(String.format(getString(R.string.residue_stock), 0));
            mScoreConfirmBtn.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
