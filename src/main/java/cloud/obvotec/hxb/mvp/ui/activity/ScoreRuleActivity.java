/*
 * Shows the fixed rules for earning points in two sections, daily and other, built from
 * string-array resources rather than from the presenter. initData sets the title and then fills
 * each LinearLayout with one ScoreRuleItemView per rule. The two builders run the same loop over
 * different arrays, so any change to the row logic has to be made in both.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerScoreRuleComponent;
import cloud.obvotec.hxb.di.module.ScoreRuleModule;
import cloud.obvotec.hxb.mvp.contract.ScoreRuleContract;
import cloud.obvotec.hxb.mvp.model.entity.ScoreRuleEntity;
import cloud.obvotec.hxb.mvp.presenter.ScoreRulePresenter;
import cloud.obvotec.hxb.mvp.ui.widget.ScoreRuleItemView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ScoreRuleActivity extends BaseActivity<ScoreRulePresenter> implements ScoreRuleContract.View {
    @BindView(R.id.daily_ll)
    LinearLayout mDailyLl;
    @BindView(R.id.other_ll)
    LinearLayout mOtherLl;
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerScoreRuleComponent
                .builder()
                .appComponent(appComponent)
                .scoreRuleModule(new ScoreRuleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_score_rule;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(R.string.get_score_text);
        initDaily();
        initOther();
    }

    private void initDaily() {
        // The three arrays are read as parallel lists. The titles array sets the count, and the
        // scores and descriptions arrays must be at least as long or indexing throws
        // ArrayIndexOutOfBoundsException.
        String[] titles = getResources().getStringArray(R.array.score_rule_daily_title);
        String[] scores = getResources().getStringArray(R.array.score_rule_daily_score);
        String[] ds = getResources().getStringArray(R.array.score_rule_daily_des);
        int size = titles.length;
        for (int i = 0; i < size; i++) {
            ScoreRuleEntity entity = new ScoreRuleEntity();
            entity.title = titles[i];
            entity.score = scores[i];
            entity.description = ds[i];
            ScoreRuleItemView view = new ScoreRuleItemView(this);
            // Only the first row gets the first flag and only the last row gets the second.
            // Example with 3 titles: row 0 gets (true, false), row 1 gets (false, false) and row 2
            // gets (false, true). With a single title the first branch wins, so that row never
            // gets the second flag. With no titles, no rows are added.
            if (i == 0) {
                view.setData(entity, true, false);
            } else if (size - 1 == i) {
                view.setData(entity, false, true);
            } else {
                view.setData(entity, false, false);
            }
            // Rows are appended in array order, so the order in the resource is the order on
            // screen.
            mDailyLl.addView(view);
        }
    }

    private void initOther() {
        // The same parallel-array rule as in initDaily applies to this section's arrays.
        String[] titles = getResources().getStringArray(R.array.score_rule_other_title);
        String[] scores = getResources().getStringArray(R.array.score_rule_other_score);
        String[] ds = getResources().getStringArray(R.array.score_rule_other_des);
        int size = titles.length;
        for (int i = 0; i < size; i++) {
            ScoreRuleEntity entity = new ScoreRuleEntity();
            entity.title = titles[i];
            entity.score = scores[i];
            entity.description = ds[i];
            ScoreRuleItemView view = new ScoreRuleItemView(this);
            // The flags follow the same first-row and last-row pattern as the daily section.
            if (i == 0) {
                view.setData(entity, true, false);
            } else if (size - 1 == i) {
                view.setData(entity, false, true);
            } else {
                view.setData(entity, false, false);
            }
            mOtherLl.addView(view);
        }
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


    /**
     * The header back control only closes the screen.
     */
    @OnClick(R.id.head_left_iv)
    public void onViewClicked() {
        finish();
    }
}
