/*
 * Builds a three-tab home screen in which three TextView headers inside a LinearLayout sit above a
 * ViewPager fed by HomeAdapter, with a small indicator view slid under the selected header.
 * mPreIndex records the highlighted tab, or -1 for none, and the selection, font-size and
 * login-change paths all read and reset it. Which headers show and which tab is picked first
 * depend on the stored "uid" and "config_user_source" preferences. These are read at startup and
 * again whenever a "loginChange" event arrives on the EventBus. Tapping the video header never
 * switches pages; it checks the login flag and then offers an external download instead.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerHomeComponent;
import cloud.obvotec.hxb.mvp.contract.HomeContract;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.presenter.HomePresenter;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.RealConfirmActivity;
import cloud.obvotec.hxb.mvp.ui.adapter.HomeAdapter;
import cloud.lanvotia.safeguard.common.modle.SweetDialog;
import cloud.lanvotia.safeguard.common.utils.KeyboardUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

  /**
   * Request codes for startActivityForResult: TYPE_REQUEST_VIDEO goes with the real-name screen
   * and TYPE_REQUEST_LOGIN_VIDEO with the login screen.
   */
  private static final int TYPE_REQUEST_VIDEO = 3;
  private static final int TYPE_REQUEST_LOGIN_VIDEO = 5;
  @BindView(R.id.home_news_tv)
  TextView mHomeNewsTv;
  @BindView(R.id.home_video_tv)
  TextView mHomeVideoTv;
  @BindView(R.id.home_alarm_tv)
  TextView mHomeAlarmTv;
  @BindView(R.id.home_ll)
  LinearLayout mHomeLl;
  @BindView(R.id.view_pager)
  ViewPager mViewPager;
  @BindView(R.id.indicator_view)
  View mIndicatorView;
  private HomeAdapter mHomeAdapter;
  /**
   * Indexes both the children of mHomeLl and the ViewPager pages. The value -1 makes
   * resetSelectColor skip shrinking a previous header, and it stops the first resetSelectView call
   * from being taken as a repeat.
   */
  private int mPreIndex = -1;


  public static HomeFragment newInstance() {
    HomeFragment fragment = new HomeFragment();
    return fragment;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Registered here and unregistered in onDestroyView, so loginChange is only delivered while
    // the bound views it touches exist.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerHomeComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home, container, false);
  }

  @Override
  public void initData(@NonNull Bundle savedInstanceState) {
    // The indicator is 20dp wide; this pixel value centres it under a header in resetSelectView.
    indicatorWidth = SizeUtils.dp2px(20f);
    mHomeAdapter = new HomeAdapter(getChildFragmentManager(), getContext());
    mViewPager.setAdapter(mHomeAdapter);
    // Keeps every adapter page alive off screen so tab switches do not recreate pages. loginChange
    // sets this again after resetting the adapter.
    mViewPager.setOffscreenPageLimit(mHomeAdapter.getCount());
    resetLayout();
    // Delayed 150 ms so the headers are laid out first. resetSelectView reads getWidth and
    // getLeft, which are 0 before layout, and that would park the indicator at the left edge.
    mViewPager.postDelayed(new Runnable() {
      @Override
      public void run() {
        setSelectFragment();
      }
    }, 150);

  }

  /**
   * A logged-in user (non-empty "uid") whose source is empty or "100101" starts on tab 0. Any
   * other logged-in user starts on tab 1, and with no uid the start is tab 0.
   */
  private void setSelectFragment() {
    String buildType = SPUtils.getInstance().getString("config_user_source");
    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
      if (TextUtils.isEmpty(buildType) || "100101".equals(buildType)) {
        resetSelectView(0);
      } else {
        resetSelectView(1);
      }
    } else {
      resetSelectView(0);
    }

  }

  /**
   * Uses the same test as setSelectFragment: the alarm header is visible only for a logged-in user
   * whose source is empty or "100101". In every other case it is GONE and takes no room in the
   * row.
   */
  private void resetLayout() {
    String buildType = SPUtils.getInstance().getString("config_user_source");
    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
      if (TextUtils.isEmpty(buildType) || "100101".equals(buildType)) {
        mHomeAlarmTv.setVisibility(View.VISIBLE);
      } else {
        mHomeAlarmTv.setVisibility(View.GONE);
      }
    } else {
      mHomeAlarmTv.setVisibility(View.GONE);
    }
  }

  private int indicatorWidth;

  /**
   * 带有动画效果显示选中的tab界面
   */
  private void resetSelectView(int index) {
    // A repeated selection returns early so the animation and page change do not restart.
    // loginChange forces the next call through by setting mPreIndex back to -1.
    if (mPreIndex == index) {
      return;
    }
    resetSelectColor(index);
    if (index == 0) {
      int width = mHomeNewsTv.getWidth();
      int offsetId = mHomeNewsTv.getLeft();
      // Centres the indicator under the header. For example, with left 100px, width 120px and
      // indicatorWidth 60px, the translation is 100 + 60 - 30 = 130px, animated from the current
      // position.
      mIndicatorView.animate().translationX(offsetId + width / 2f - indicatorWidth / 2f);
      mPreIndex = 0;
    }
    if (index == 1) {
      int width = mHomeVideoTv.getWidth();
      int offsetId = mHomeVideoTv.getLeft();
      mIndicatorView.animate().translationX(offsetId + width / 2f - indicatorWidth / 2f);
      mPreIndex = 1;
    }
    if (index == 2) {
      int width = mHomeAlarmTv.getWidth();
      int offsetId = mHomeAlarmTv.getLeft();
      mIndicatorView.animate().translationX(offsetId + width / 2f - indicatorWidth / 2f);
      mPreIndex = 2;
    }
    // The pager's page order must match the header order in mHomeLl, because the same index drives
    // both.
    mViewPager.setCurrentItem(index);
  }

  /**
   * 重新设置textView的字号
   */
  private void resetSelectColor(int index) {
    // The previous header drops back to 14sp and the new one rises to 15sp. Children of mHomeLl
    // are cast to TextView by index, so the layout must hold only the headers, in tab order.
    if (mPreIndex != -1) {
      ((TextView) (mHomeLl.getChildAt(mPreIndex))).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
    }
    ((TextView) (mHomeLl.getChildAt(index))).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
  }


  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public void showLoading(String message) {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  /**
   * Runs on the main thread for "loginChange" events. It recomputes alarm visibility, restores the
   * old header's size and clears mPreIndex, so the delayed setSelectFragment reselects even the
   * same index. The adapter is reset right away, before that delayed reselect.
   */
  @Subscriber(mode = ThreadMode.MAIN, tag = "loginChange")
  public void loginChange(EmptyEntity emptyEntity) {
    resetLayout();
    if (mPreIndex != -1) {
      ((TextView) (mHomeLl.getChildAt(mPreIndex))).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
    }
    mPreIndex = -1;
    mViewPager.postDelayed(new Runnable() {
      @Override
      public void run() {
        setSelectFragment();
      }
    }, 150);
    mHomeAdapter.reset();
    mViewPager.setOffscreenPageLimit(mHomeAdapter.getCount());
  }

  /**
   * Matches the tab by its label, not its position. The news and alarm labels switch the pager to
   * the tab's position. The video label opens login when "has_login" is false, and otherwise opens
   * real-name confirmation unless the source is "100101" or "config_last_user_idcard" is true; it
   * never changes the page.
   */
  public void onTabSelected(TabLayout.Tab tab) {
    String buildType = SPUtils.getInstance().getString("config_user_source");
    CharSequence text = tab.getText();
    if (text.equals(getResources().getString(R.string.news_notice))) {
      mViewPager.setCurrentItem(tab.getPosition());
    } else if (text.equals(getResources().getString(R.string.video_monitor))) {
      if (!SPUtils.getInstance().getBoolean("has_login")) {
        gotoLoginActivity(TYPE_REQUEST_LOGIN_VIDEO);
        return;
      }
      if (!"100101".equals(buildType)
          && !SPUtils.getInstance().getBoolean("config_last_user_idcard")) {
        enterRealName(TYPE_REQUEST_VIDEO);
      }
    } else if (text.equals(getResources().getString(R.string.alarm_info))) {
      mViewPager.setCurrentItem(tab.getPosition());
    }

  }

  private void enterRealName(int type) {
    Intent mIntent = new Intent(getContext(), RealConfirmActivity.class);
    startActivityForResult(mIntent, type);
  }

  /**
   * Passes goto_main as false to the login screen and expects a result under the given request
   * code.
   */
  private void gotoLoginActivity(int requestCode) {
    Intent intent = new Intent(getContext(), LoginActivity.class);
    intent.putExtra("goto_main", false);
    startActivityForResult(intent, requestCode);
  }

  /**
   * News selects tab 0 and hides the soft keyboard, and alarm selects tab 2. Video selects
   * nothing: without "has_login" it opens login, and otherwise it shows a confirm dialog.
   */
  @OnClick({R.id.home_news_tv, R.id.home_video_tv, R.id.home_alarm_tv})
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.home_news_tv:
        resetSelectView(0);
        KeyboardUtils.hideSoftInput(requireActivity());
        break;
      case R.id.home_video_tv:
        SPUtils.getInstance().getString("config_user_source");
        SPUtils.getInstance().getString("uid");
        if (!SPUtils.getInstance().getBoolean("has_login")) {
          gotoLoginActivity(TYPE_REQUEST_LOGIN_VIDEO);
          return;
        }
        SweetDialog dialog = new SweetDialog(requireActivity());
        dialog.setTitle("下载完整版APP");
        dialog.setMessage("是否下载包含视频服务的完整版App?");
        dialog.setNegativeListener(null);
        // The positive button sends a VIEW intent for the download link from the activity, then
        // closes the dialog.
        dialog.setPositiveListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("https://download.example/7atk");
            intent.setData(content_url);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireActivity().startActivity(intent);
            dialog.dismiss();
          }
        });
        dialog.show();
        break;
      case R.id.home_alarm_tv:
        resetSelectView(2);
        break;
      default:
        break;
    }
  }
}
