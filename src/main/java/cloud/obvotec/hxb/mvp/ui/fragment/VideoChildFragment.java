/*
 * Shows a pull-to-refresh list of video devices filtered by a selectable row of device groups,
 * together with a daily sign-in entry, a map shortcut and an endlessly scrolling tips text. The
 * presenter answers through the View callbacks: group lists land in getGroupIdSuccess, which
 * rebuilds mGroupIds with a leading all-groups entry, and video lists land in
 * getVideosByIdsSuccess. Tapping a group chip updates prePosition and preId and calls onRefresh,
 * which turns the spinner on and asks for the videos of the selected group or of every group. Each
 * group and video callback turns the spinner off. Sign-in state arrives as an event bus message
 * and decides whether a tap on the sign text sends a sign request or opens the sign page.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.di.component.DaggerVideoChildComponent;
import cloud.obvotec.hxb.mvp.contract.VideoChildContract;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.model.entity.GroupEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserLevelEntity;
import cloud.obvotec.hxb.mvp.presenter.VideoChildPresenter;
import cloud.obvotec.hxb.mvp.ui.activity.DailySignActivity;
import cloud.obvotec.hxb.mvp.ui.activity.DeviceMapActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.adapter.GroupIdAdapter;
import cloud.obvotec.hxb.mvp.ui.adapter.VideoAdapter;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class VideoChildFragment extends BaseFragment<VideoChildPresenter> implements VideoChildContract.View, SwipeRefreshLayout.OnRefreshListener {
  @BindView(R.id.sign_tv)
  TextView mSignTv;
  @BindView(R.id.sign_display_iv)
  ImageView mSignDisplayIv;
  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.video_list_recycler)
  RecyclerView mVideoListRecyclerView;
  @BindView(R.id.group_id_recycler)
  RecyclerView mGroupIdsRecycler;
  @BindView(R.id.expand_recycler)
  RecyclerView mExpandRecycler;
  @BindView(R.id.expand_ll)
  LinearLayout mExpandLl;
  @BindView(R.id.pack_up_tv)
  TextView mPackUpTv;
  @BindView(R.id.expand_iv)
  ImageView mExpandIv;
  @BindView(R.id.other_view)
  View otherView;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.map_ib)
  ImageButton mMpaIb;


  @BindView(R.id.tips_text)
  TextView tipsText;
  /**
   * Request code passed with the login intent in gotoLoginActivity.
   */
  private static final int GOTO_LOGIN = 16;
  /**
   * Set only by hasSign from the event bus. It stays false until the first event arrives, so a tap
   * before then sends a sign request.
   */
  private boolean mHadSignToday;
  /**
   * Blocks repeated sign taps while a sign request is pending. It is cleared once the request
   * finishes or the sign page is opened.
   */
  private boolean mHasClickSign;

  private VideoAdapter mVideoAdapter;
  private GroupIdAdapter mGroupIdsAdapter;
  /**
   * Index into mGroupIds of the selected chip. Index 0 is the all-groups entry that
   * getGroupIdSuccess inserts, and getDeviceByIds treats it as no single-group filter.
   */
  private int prePosition = 0;
  /**
   * Id of the selected group, kept across reloads so getGroupIdSuccess can find the same group at
   * its new index. The start value -1 matches the id given to the all-groups entry, so that entry
   * is selected first.
   */
  private int preId = -1;
  /**
   * The same list object is handed to the group adapter, so clearing and refilling it in
   * getGroupIdSuccess changes what both group lists show.
   */
  private List<GroupEntity> mGroupIds;


  /**
   * Has no target object. Its values reach the tips text only through the update listener that
   * autoScroll installs.
   */
  private ObjectAnimator objectAnimator = new ObjectAnimator();
  /**
   * A single dialog is reused for every item tap, and showIndentifyDialog swaps its listener each
   * time.
   */
  private IndentifyFragmentDialog dialog;

  public static VideoChildFragment newInstance() {
    VideoChildFragment fragment = new VideoChildFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerVideoChildComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_video_child, container, false);
  }


  @Override
  public void initData(Bundle savedInstanceState) {
    mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
        android.R.color.holo_red_light, android.R.color.holo_orange_light,
        android.R.color.holo_green_light);
    mSwipeRefreshLayout.setOnRefreshListener(this);

    dialog = new IndentifyFragmentDialog();

    mGroupIds = new ArrayList<>();
    mVideoAdapter = new VideoAdapter(getContext());
    mGroupIdsAdapter = new GroupIdAdapter();
    mVideoListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.VERTICAL, false));
    mVideoListRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mVideoListRecyclerView.setAdapter(mVideoAdapter);

    mGroupIdsRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
        LinearLayoutManager.HORIZONTAL, false));
    mGroupIdsRecycler.setItemAnimator(new DefaultItemAnimator());
    mGroupIdsRecycler.setAdapter(mGroupIdsAdapter);

    FlexboxLayoutManager manger = new FlexboxLayoutManager(getContext());
    manger.setFlexDirection(FlexDirection.ROW);
    manger.setFlexWrap(FlexWrap.WRAP);
    manger.setJustifyContent(JustifyContent.FLEX_START);
    mExpandRecycler.setLayoutManager(manger);
    // The expand panel shares the strip's adapter, so a selection made in either list shows in
    // both.
    mExpandRecycler.setAdapter(mGroupIdsAdapter);

    mGroupIdsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GroupEntity item = (GroupEntity) adapter.getItem(position);
        int groupId = item.id;
        // A tap on the chip that is already selected does nothing, which avoids a needless reload.
        if (item.select) {
          return;
        }
        // The old flag is cleared before the new one is set, so only one chip stays selected. For
        // example, moving from position 0 to 2 sets prePosition to 2 and preId to that group's id
        // before refreshing.
        mGroupIds.get(prePosition).select = false;
        mGroupIds.get(position).select = true;
        prePosition = position;
        preId = groupId;
        mGroupIdsAdapter.notifyDataSetChanged();
        onRefresh();
      }
    });

    mVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 非默认来源的用户需先通过实名认证，其余用户直接跳转
        String userSource = SPUtils.getInstance().getString("config_user_source");
        // An empty or missing source is treated like the default and also goes straight through.
        if (!TextUtils.isEmpty(userSource) && !"100101".equals(userSource)) {
          showIndentifyDialog(adapter, view, position);
          return;
        }
        intentToActivity(adapter, view, position);

      }
    });
  }

  /**
   * Moves the tips text upward by animating its top margin from 40dp minus 15px down to minus its
   * own height minus 15px, over 15 seconds at a constant rate. With 40dp at 120px and a 300px tall
   * text, the margin runs from 105 to -315 and then restarts. It needs the measured height, hence
   * the post from onResume, and a RelativeLayout parent for the layout params cast.
   */
  private void autoScroll() {
    int height = tipsText.getHeight();
    int tvHeight = SizeUtils.dp2px(40);
    objectAnimator.setDuration(15000);//跑马灯一次时间
    objectAnimator.setInterpolator(new LinearInterpolator());//匀速
    objectAnimator.setIntValues(tvHeight - 15, -height - 15);//上边距的滚动范围
    // Dropping the old listeners keeps a repeated call, such as on another onResume, from stacking
    // a second margin writer.
    objectAnimator.removeAllUpdateListeners();
    objectAnimator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            // Guards against updates that arrive after the view fields have been cleared.
            if (tipsText != null) {
              RelativeLayout.LayoutParams margin =
                  (RelativeLayout.LayoutParams)
                      tipsText.getLayoutParams();
              margin.topMargin = (int) animation.getAnimatedValue();
              tipsText.setLayoutParams(margin);
            }
          }
        });
    objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);//无次数限制
    objectAnimator.start();//开始动画
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops the endless animation so it no longer touches a destroyed view.
    if (objectAnimator != null && objectAnimator.isRunning()) {
      objectAnimator.cancel();
    }
  }

  private void showIndentifyDialog(BaseQuickAdapter adapter, View view, int position) {
    // The listener is replaced on each tap, so a successful check opens the item that was tapped
    // last.
    dialog.setOnIndentifyListener(new IndentifyFragmentDialog.OnIndentifyListener() {
      @Override
      public void indentifySuccess() {// 实名认证后，直接跳转
        intentToActivity(adapter, view, position);
        dialog.dismiss();
      }
    });

    dialog.show(getChildFragmentManager(), "indentify");
  }

  private void intentToActivity(BaseQuickAdapter adapter, View view, int position) {
  }


  /**
   * Chooses the request from the selected index. At index 0 with groups [all(-1), A(5), B(7)] it
   * sends ["-1","5","7"], and with no groups loaded yet it calls getAllVideos instead. Any other
   * index sends only that chip's id.
   */
  private void getDeviceByIds() {
    List<String> ids = new ArrayList<>();
    if (prePosition == 0) {// 0为全部分组
      if (!mGroupIds.isEmpty()) {
        for (GroupEntity item : mGroupIds) {
          ids.add(String.valueOf(item.id));
        }
        mPresenter.getVideosByIds(ids);
      } else {
        mPresenter.getAllVideos();
      }
    } else {
      ids.add(String.valueOf(mGroupIdsAdapter.getItem(prePosition).id));
      mPresenter.getVideosByIds(ids);
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    LogUtils.i("cxm", "Video OnResume");
    // Starts the tips scroll and a first load only while no groups are known, so returning to an
    // already loaded screen does not reload.
    if (mGroupIds.isEmpty()) {
      tipsText.post(
          new Runnable() {//布局完成后才能取得高度
            @Override
            public void run() {
              autoScroll();
            }
          });
      // Skips the load if a refresh is already running. Posting lets the refresh layout be ready
      // before its spinner is turned on.
      if (!mSwipeRefreshLayout.isRefreshing()) {
        mSwipeRefreshLayout.post(new Runnable() {
          @Override
          public void run() {
            onRefresh();
          }
        });
      }
    }
  }


  @Override
  public void showMessage(String message) {
    // Throws on a null message instead of showing an empty snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }


  @Override
  public void killMyself() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void setData(Object data) {

  }

  @Override
  public void showLoading(String message) {

  }

  /**
   * Rebuilds the group list after groups load. The map button shows only when the server returned
   * at least one group, judged before the all-groups entry is added. The list must be mutable,
   * since an entry is inserted at index 0. Example: groups [A(5), B(7)] with preId 7 become
   * [all(-1), A, B], B is selected and prePosition becomes 2.
   */
  @Override
  public void getGroupIdSuccess(List<GroupEntity> groups) {
    mSwipeRefreshLayout.setRefreshing(false);
    if (groups == null || groups.isEmpty()) {
      mMpaIb.setVisibility(View.GONE);
    } else {
      mMpaIb.setVisibility(View.VISIBLE);
    }


    // A null list stops here, leaving the previous groups in place.
    if (groups == null) {
      return;
    }
    GroupEntity entity = new GroupEntity();
    entity.id = -1;
    entity.groupName = "全部分组";
    groups.add(0, entity);
    for (int i = 0; i < groups.size(); i++) {
      GroupEntity item = groups.get(i);
      if (preId == item.id) {
        prePosition = i;
        item.select = true;
      }
    }
    mGroupIds.clear();
    mGroupIds.addAll(groups);
    mGroupIdsAdapter.setNewData(mGroupIds);
    // Waits 200ms for the strip to lay out, then compares laid-out children with total items. With
    // 8 groups and 5 laid out the expand arrow shows; with all 8 laid out it hides.
    new Handler().postDelayed(new Runnable() {//延时后根据可见项数决定是否显示展开按钮
      @Override
      public void run() {
        // The views may have been unbound during the delay.
        if (mGroupIdsRecycler == null || mExpandIv == null) {
          return;
        }
        RecyclerView.LayoutManager layoutManager = mGroupIdsRecycler.getLayoutManager();
        if (null != layoutManager) {
          int childCount = layoutManager.getChildCount();
          int itemCount = layoutManager.getItemCount();
          LogUtils.i("cxm", childCount + "," + itemCount);
          if (itemCount <= childCount) {
            mExpandIv.setVisibility(View.GONE);
          } else {
            mExpandIv.setVisibility(View.VISIBLE);
          }
        }
      }
    }, 200);
  }

  @Override
  public void getGroupIdFail() {
    // Hides the map button, since there are no groups to pass to the map.
    mMpaIb.setVisibility(View.GONE);
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void getVideosByIdsSuccess(List<DeviceInfoVoListBean> groups) {
    mSwipeRefreshLayout.setRefreshing(false);
    mVideoAdapter.setNewData(groups);
  }


  @Override
  public void getVideoByIdsFail() {
    mSwipeRefreshLayout.setRefreshing(false);
  }


  /**
   * Expanding shows the full group panel and disables pull-to-refresh so gestures inside the panel
   * do not trigger a reload. Tapping the pack-up text or the surrounding view closes the panel and
   * re-enables refresh. The map button passes every group id, including -1 for the all-groups
   * entry, as the "ids" extra, and does nothing before groups load.
   */
  @OnClick({R.id.map_ib, R.id.pack_up_tv, R.id.expand_iv, R.id.other_view})
  public void onViewClick(View view) {
    getActivity();
    switch (view.getId()) {
      case R.id.pack_up_tv:
      case R.id.other_view:
        mExpandLl.setVisibility(View.GONE);
        mSwipeRefreshLayout.setEnabled(true);
        break;
      case R.id.map_ib:
        if (mGroupIds.isEmpty()) {
          return;
        }
        Intent intent = new Intent(getContext(), DeviceMapActivity.class);
        ArrayList<String> ids = new ArrayList<>();
        for (GroupEntity item : mGroupIds) {
          ids.add(String.valueOf(item.id));
        }
        intent.putStringArrayListExtra("ids", ids);
        startActivity(intent);
        break;
      case R.id.expand_iv:
        mExpandLl.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setEnabled(false);
        break;
      default:
        break;
    }
  }

  @Override
  public void onRefresh() {
    mSwipeRefreshLayout.setRefreshing(true);
    getDeviceByIds();
  }

  /**
   * Requires a login first. After that, mHasClickSign lets through only one tap until the sign
   * request answers. When the user has already signed today, no request is made, the sign page
   * opens without data and the guard is released at once.
   */
  @OnClick(R.id.sign_tv)
  public void signIn() {
    // 检查登录状态
    if (!SPUtils.getInstance().getBoolean("has_login")) {
      // 未登录则先去登录
      gotoLoginActivity();
      return;
    }
    if (!mHasClickSign) {
      mHasClickSign = true;
      if (!mHadSignToday) {
        mPresenter.sign();
      } else {
        gotoSignActivity(null);
        mHasClickSign = false;
      }
    }
  }

  // 去登录页面
  private void gotoLoginActivity() {
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    intent.putExtra("goto_main", false);
    startActivityForResult(intent, GOTO_LOGIN);
  }


  @Override
  public void onSignSuccess(SignEntity entity) {
    // Re-enables signing once the request has finished.
    mHasClickSign = false;
    gotoSignActivity(entity);
  }

  /**
   * Shows the error and releases the sign guard so the user can retry.
   */
  @Override
  public void onSignError(String message) {
    ToastUtils.showShort(message);
    mHasClickSign = false;
  }

  /**
   * A null entity, used when the user has already signed today, opens the page without the
   * sign_entity extra.
   */
  private void gotoSignActivity(SignEntity entity) {
    Intent intent = new Intent(getActivity(), DailySignActivity.class);
    if (entity != null) {
      intent.putExtra("sign_entity", entity);
    }
    startActivity(intent);
  }

  /**
   * Runs on the main thread for events posted with the score_level_tag tag. It stores whether
   * today's sign-in is done and shows the indicator image only when it is not.
   */
  @Subscriber(mode = ThreadMode.MAIN, tag = "score_level_tag")
  public void hasSign(UserLevelEntity levelEntity) {
    mHadSignToday = levelEntity.isHadSignToday();
    if (mHadSignToday) {
      mSignDisplayIv.setVisibility(View.GONE);
    } else {
      mSignDisplayIv.setVisibility(View.VISIBLE);
    }
  }
}
