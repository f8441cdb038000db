/*
 * Shows the user's score balance, passed in through the MY_SCORE extra, above three tabbed pages
 * of score records in a ViewPager. One button opens a rules screen, and another starts a spending
 * screen for a result. When that screen returns OK, the shown balance is reduced by the spent
 * amount and the all-records and spent-records pages are asked to reload. A Dagger component built
 * in setupActivityComponent supplies dependencies, and the message and launch callbacks of the MVP
 * contract go to toast and activity helpers.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerMyScoreComponent;
import cloud.obvotec.hxb.di.module.MyScoreModule;
import cloud.obvotec.hxb.mvp.contract.MyScoreContract;
import cloud.obvotec.hxb.mvp.contract.OnRefreshData;
import cloud.obvotec.hxb.mvp.presenter.MyScorePresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.MyScoreAdapter;
import cloud.obvotec.hxb.mvp.ui.fragment.AllScoreFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.GetScoreFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.UseScoreFragment;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分页面
 */
public class MyScoreActivity extends BaseActivity<MyScorePresenter> implements MyScoreContract.View {
    /**
     * Intent extra key for the starting balance, which is read as a string and later parsed as an
     * integer after a spend.
     */
    public static final String MY_SCORE = "my_score";

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.score_tl)
    TabLayout mTabLayout;
    @BindView(R.id.item_ll)
    LinearLayout mItemLl;
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.get_score_tv)
    TextView mGetScoreTv;
    @BindView(R.id.use_score_tv)
    TextView mUseScoreTv;
    @BindView(R.id.my_score_tv)
    TextView mMyScoreTv;
    /**
     * Tab titles and pages share positions: 0 is all records, 1 earned, 2 spent. onActivityResult
     * relies on positions 0 and 2 being the all and spent pages.
     */
    private List<String> mTabNames;
    private List<OnRefreshData> mFragmentList;
    private MyScoreAdapter mAdapter;
    /**
     * Balance as text. It is null when the extra is absent, and then no subtraction happens after
     * a spend.
     */
    private String mMyscore;
    /**
     * Request code for the spending screen, matched again in onActivityResult.
     */
    private static final int TYPE_MY_SCORE = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_score;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.my_score_text);
        mMyscore = getIntent().getStringExtra(MY_SCORE);
        mMyScoreTv.setText(mMyscore);
        // 跟随页面加载3个Tab
        mTabNames = new ArrayList<>();
        mTabNames.add("全部积分");
        mTabNames.add("获取记录");
        mTabNames.add("使用记录");
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new AllScoreFragment());
        mFragmentList.add(new GetScoreFragment());
        mFragmentList.add(new UseScoreFragment());
        mAdapter = new MyScoreAdapter(getSupportFragmentManager(), mTabNames, mFragmentList);
        mViewpager.setAdapter(mAdapter);
        // A limit of 3 covers every page of the three, so none is torn down when the user switches
        // tabs.
        mViewpager.setOffscreenPageLimit(3);
        mTabLayout.setupWithViewPager(mViewpager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter);
        mViewpager.setCurrentItem(0);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyScoreComponent
                .builder()
                .appComponent(appComponent)
                .myScoreModule(new MyScoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before it reaches the toast.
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

    @OnClick({R.id.get_score_tv, R.id.use_score_tv, R.id.head_left_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.get_score_tv:
                startActivity(new Intent(MyScoreActivity.this, ScoreRuleActivity.class));
                break;
            case R.id.use_score_tv:
                // Started for a result so that the spent amount can be read back in
                // onActivityResult.
                startActivityForResult(new Intent(this, ScoreShopBuidingActivity.class), TYPE_MY_SCORE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled; any other result leaves the balance and the pages as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TYPE_MY_SCORE:
                    Bundle extras = data.getExtras();
                    // If the returned extras lack an int "score", getInt yields 0 and the balance
                    // stays the same.
                    int score = extras.getInt("score");
                    // An empty or missing balance skips only the subtraction; the pages below are
                    // still refreshed.
                    if (!TextUtils.isEmpty(mMyscore)) {
                        // New balance is the current score minus the spent amount. For example,
                        // "120" and 30 show "90", and a later 20 shows "70".
                        int newBalance = Integer.parseInt(mMyscore) - score;
                        mMyscore = String.valueOf(newBalance);
                        mMyScoreTv.setText(mMyscore);

                    }
                    // Only the all-records and spent-records pages are reloaded after a spend; the
                    // earned page at index 1 is not refreshed.
                    OnRefreshData allScoreFragment = mFragmentList.get(0);
                    OnRefreshData useScoreFragment = mFragmentList.get(2);
                    if (allScoreFragment != null) {
                        allScoreFragment.refreshData();
                    }
                    if (useScoreFragment != null) {
                        useScoreFragment.refreshData();
                    }
                    break;
                default:
                    break;

            }

        }
    }

}
