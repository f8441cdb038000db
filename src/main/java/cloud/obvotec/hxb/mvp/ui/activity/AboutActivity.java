package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerAboutComponent;
import cloud.obvotec.hxb.di.module.AboutModule;
import cloud.obvotec.hxb.mvp.contract.AboutContract;
import cloud.obvotec.hxb.mvp.presenter.AboutPresenter;
import cloud.lanvotia.safeguard.common.utils.AppUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 关于：应用名称与当前版本
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {

    private TextView mTitleTv;
    private TextView mAppNameTv;
    private TextView mVersionTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv = findViewById(R.id.title_tv);
        mAppNameTv = findViewById(R.id.app_name_tv);
        mVersionTv = findViewById(R.id.version_tv);
        findViewById(R.id.head_left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleTv.setText("关于我们");
        mAppNameTv.setText(R.string.app_name);
        mVersionTv.setText("版本 " + AppUtils.getAppVersionName());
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
