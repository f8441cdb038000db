package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerMyLevelComponent;
import cloud.obvotec.hxb.di.module.MyLevelModule;
import cloud.obvotec.hxb.mvp.contract.MyLevelContract;
import cloud.obvotec.hxb.mvp.model.entity.DailyMissionEntity;
import cloud.obvotec.hxb.mvp.model.entity.MyLevelEntity;
import cloud.obvotec.hxb.mvp.presenter.MyLevelPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.DailyMissionAdapter;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * 我的等级：等级、经验进度、等级说明和每日任务
 * <p>
 * Shows the values passed in "my_level_entity" at once, then replaces them with the server's.
 */
public class MyLevelActivity extends BaseActivity<MyLevelPresenter> implements MyLevelContract.View {

    private TextView mLevelTv;
    private TextView mLevelDescTv;
    private TextView mExperienceTv;
    private ProgressBar mLevelPb;
    private DailyMissionAdapter mMissionAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyLevelComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myLevelModule(new MyLevelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_level;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView titleTv = findViewById(R.id.title_tv);
        mLevelTv = findViewById(R.id.level_tv);
        mLevelDescTv = findViewById(R.id.level_desc_tv);
        mExperienceTv = findViewById(R.id.experience_tv);
        mLevelPb = findViewById(R.id.level_pb);
        RecyclerView missionRv = findViewById(R.id.mission_rv);
        findViewById(R.id.head_left_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv.setText("我的等级");

        mMissionAdapter = new DailyMissionAdapter(new ArrayList<DailyMissionEntity>());
        missionRv.setLayoutManager(new LinearLayoutManager(this));
        missionRv.setAdapter(mMissionAdapter);

        MyLevelEntity entity = (MyLevelEntity) getIntent().getSerializableExtra("my_level_entity");
        if (entity != null) {
            showLevel(entity);
        }
        mPresenter.getMyLevel();
    }

    private void showLevel(MyLevelEntity entity) {
        mLevelTv.setText("LV" + entity.getLevel());
        mLevelDescTv.setText(TextUtils.isEmpty(entity.getUserLevelDesc()) ? "" : entity.getUserLevelDesc());
        // levelExperience 为升到下一级所需的经验
        int total = entity.getTotalExperience();
        int next = entity.getLevelExperience();
        mExperienceTv.setText(next > 0 ? total + "/" + next : String.valueOf(total));
        mLevelPb.setMax(next > 0 ? next : 1);
        mLevelPb.setProgress(next > 0 ? Math.min(total, next) : 1);
        if (entity.getList() != null) {
            mMissionAdapter.setNewData(new ArrayList<>(entity.getList()));
        }
    }

    @Override
    public void getLevelSuccess(MyLevelEntity msg) {
        if (msg != null) {
            showLevel(msg);
        }
    }

    @Override
    public void getLevelFail() {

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
