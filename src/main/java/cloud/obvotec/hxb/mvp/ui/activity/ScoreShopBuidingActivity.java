package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerScoreShopBuidingComponent;
import cloud.obvotec.hxb.di.module.ScoreShopBuidingModule;
import cloud.obvotec.hxb.mvp.contract.ScoreShopBuidingContract;
import cloud.obvotec.hxb.mvp.presenter.ScoreShopBuidingPresenter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 积分商城建设中（占位页）
 */
public class ScoreShopBuidingActivity extends BaseActivity<ScoreShopBuidingPresenter> implements ScoreShopBuidingContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScoreShopBuidingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .scoreShopBuidingModule(new ScoreShopBuidingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_score_shop_buiding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText("积分商城");
        findViewById(R.id.head_left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
