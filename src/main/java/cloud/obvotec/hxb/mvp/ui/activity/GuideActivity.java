package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cloud.lanvotia.safeguard.common.adapter.GuideAdapter;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.obvotec.hxb.R;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 引导页：展示引导图，点击进入后记录已非首次启动并进入首页
 */
public class GuideActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ViewPager viewPager = findViewById(R.id.guide_vp);
        viewPager.setAdapter(new GuideAdapter(new int[]{R.raw.guide_page}));
        findViewById(R.id.guide_enter_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().put("first_start_app", false);
                startActivity(new Intent(GuideActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
