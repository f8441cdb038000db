/*
 * Shows a paged two-column grid of alarm entries that can be searched by keyword and filtered by a
 * task chosen from a drop-down, and opens a detail screen for a tapped entry. A single
 * AlarmInfoRequest holds the keywords, task ids, offset and limit. Search, filter choice,
 * pull-to-refresh and a resume with no data all go through onRefresh, which resets the offset to
 * zero, while load-more sends the offset advanced by earlier replies. The presenter answers
 * through getAlarmInfoSuccess or getAlarmInfoFail, which use mOffset to tell a first page from an
 * appended one. Swipe and load-more are switched off in turn so the two fetches do not overlap.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.SpacesItemDecoration;
import cloud.obvotec.hxb.di.component.DaggerAlarmInfoComponent;
import cloud.obvotec.hxb.mvp.contract.AlarmInfoContract;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoEntity;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoRequest;
import cloud.obvotec.hxb.mvp.model.entity.ListBaseEntity;
import cloud.obvotec.hxb.mvp.model.entity.TypeCode;
import cloud.obvotec.hxb.mvp.presenter.AlarmInfoPresenter;
import cloud.obvotec.hxb.mvp.ui.activity.AlarmDetailActivity;
import cloud.obvotec.hxb.mvp.ui.adapter.AlarmInfoAdapter;
import cloud.obvotec.hxb.mvp.ui.pw.AlarmLibPresenter;
import cloud.obvotec.hxb.mvp.ui.pw.PopupWindowPresenter;
import cloud.lanvotia.safeguard.common.utils.KeyboardUtils;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AlarmInfoFragment extends BaseFragment<AlarmInfoPresenter> implements AlarmInfoContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        PopupWindowPresenter.Callback<TypeCode> {
    /**
     * Sent as the request limit, and a reply shorter than this is taken as the last page.
     */
    private final int mLimit = 10;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_rl)
    RelativeLayout mSearchRl;
    /**
     * Built in initData and sent on every fetch after its offset is set, so the keywords and task
     * ids stay in force across pages and refreshes until changed.
     */
    private AlarmInfoRequest mAlarmInfoRequest;
    /**
     * Counts the entries received since the last refresh; zero marks the next reply as a first
     * page.
     */
    private int mOffset = 0;
    private AlarmInfoAdapter mAlarmInfoAdapter;
    /**
     * Drop-down of task choices, which reports back through onPopupWindowShow,
     * onPopupWindowDismiss and onPopupWindowConfirm.
     */
    private PopupWindowPresenter<TypeCode> mPopupWindowPresenter = new AlarmLibPresenter();
    @BindView(R.id.lib_task_tv)
    TextView mLibTaskTv;
    @BindView(R.id.arrow_iv)
    ImageView mArrowIv;
    /**
     * This same list object is assigned to mAlarmInfoRequest.taskIds, so clearing or adding to it
     * changes the request directly.
     */
    private List<String> mTaskIds;

    public static AlarmInfoFragment newInstance() {
        return new AlarmInfoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, and onRefresh loads nothing while it is still null.
        DaggerAlarmInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_alarm_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The request must exist before the listeners set up below can fire, because each of them
        // reads or writes it.
        mAlarmInfoRequest = new AlarmInfoRequest();
        mAlarmInfoRequest.offset = mOffset;
        mAlarmInfoRequest.limit = mLimit;
        mTaskIds = new ArrayList<>();
        mAlarmInfoRequest.taskIds = mTaskIds;

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(8), SizeUtils.dp2px(8)));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAlarmInfoAdapter = new AlarmInfoAdapter();
        mRecyclerView.setAdapter(mAlarmInfoAdapter);
        // Ties load-more to this RecyclerView, so onLoadMoreRequested runs when scrolling reaches
        // the end while load-more is enabled.
        mAlarmInfoAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Returns true for every action, so every editor action is consumed, but only the search
        // action changes the keywords and refreshes.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mAlarmInfoRequest.keywords = mSearchEt.getText().toString();
                KeyboardUtils.hideSoftInput(Objects.requireNonNull(getActivity()), mSearchEt);
                onRefresh();
            }
            return true;
        });

        mAlarmInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            intentToActivity(view, position);
        });

        mPopupWindowPresenter.setCallback(this);
    }


    /**
     * 跳转到预警详情
     */
    private void intentToActivity(View view, int position) {
        // The detail screen gets only this entry's sceneUrl, under the key "url".
        AlarmInfoEntity item = mAlarmInfoAdapter.getItem(position);
        Intent intent = new Intent(getContext(), AlarmDetailActivity.class);
        intent.putExtra("url", item.sceneUrl);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when nothing is shown yet, so coming back to the fragment keeps pages already
        // loaded. The refresh is posted 150 ms later instead of being called here.
        if (mAlarmInfoAdapter.getData().isEmpty()) {
            mAlarmInfoAdapter.setTypeCode();
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            }, 150);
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.search_rl, R.id.lib_task_tv})
    public void onViewClick(View view) {
        // The task label attaches the popup with list_layout on first use only and then shows it
        // below the label. The search area gives focus to the text field and opens the keyboard.
        switch (view.getId()) {
            case R.id.lib_task_tv:
                if (!mPopupWindowPresenter.isAttachedView()) {
                    mPopupWindowPresenter.onAttachedView(getActivity(), R.layout.list_layout);
                }
                mPopupWindowPresenter.showAsDropDown(mLibTaskTv);
                break;
            case R.id.search_rl:
                mSearchEt.requestFocus();
                KeyboardUtils.showSoftInput(mSearchEt);
                break;
            default:
        }
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mSwipeRefreshLayout.setRefreshing(true);
            // Resetting the offset makes getAlarmInfoSuccess treat the reply as a first page.
            // Load-more stays off until that page returns.
            mAlarmInfoAdapter.setEnableLoadMore(false);
            mOffset = 0;
            mAlarmInfoRequest.offset = mOffset;
            mPresenter.getAlarmInfo(mAlarmInfoRequest);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the offset advanced by earlier successes. For example, after a first page of 10
        // items it asks from offset 10. Refresh stays off while this page loads so it cannot reset
        // the offset mid-request.
        mSwipeRefreshLayout.setEnabled(false);
        mAlarmInfoRequest.offset = mOffset;
        mPresenter.getAlarmInfo(mAlarmInfoRequest);
    }

    @Override
    public void getAlarmInfoSuccess(ListBaseEntity<AlarmInfoEntity> response) {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        List<AlarmInfoEntity> entities = response.getList();
        // A first page replaces the rows. With mLimit 10, a reply of 10 sets mOffset to 10 and
        // enables load-more, and a reply of 4 sets it to 4 and disables load-more. An empty or
        // null list shows the empty layout and leaves mOffset at 0.
        if (mOffset == 0) {
            mAlarmInfoAdapter.setNewData(entities);
            if (entities != null && !entities.isEmpty()) {
                mOffset += entities.size();
                if (entities.size() < mLimit) {
                    mAlarmInfoAdapter.setEnableLoadMore(false);
                } else {
                    mAlarmInfoAdapter.setEnableLoadMore(true);
                }
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // A later page is appended and advances the offset. For example, mOffset 10 plus a
            // reply of 3 gives 13, and load-more ends because 3 < 10. A null list ends load-more
            // without moving the offset.
            if (entities != null) {
                mOffset += entities.size();
                mAlarmInfoAdapter.addData(entities);
                if (entities.size() < mLimit) {
                    mAlarmInfoAdapter.loadMoreEnd(false);
                } else {
                    mAlarmInfoAdapter.loadMoreComplete();
                }
            } else {
                mAlarmInfoAdapter.loadMoreEnd(false);
            }
        }
    }

    @Override
    public void getAlarmInfoFail() {
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setEnabled(true);
        // Only a failed later page is reported to the adapter, with load-more turned back on so it
        // can retry from the same unchanged offset. A failed first page only stops the spinner and
        // keeps the rows already shown.
        if (mOffset != 0) {
            mAlarmInfoAdapter.loadMoreFail();
            mAlarmInfoAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onPopupWindowShow(int position) {
        // The arrow turns to -180 while the popup is open, and onPopupWindowDismiss turns it back
        // to 0.
        mArrowIv.animate().rotation(-180).start();
    }

    @Override
    public void onPopupWindowDismiss(int position) {
        mArrowIv.animate().rotation(0).start();
    }

    @Override
    public void onPopupWindowConfirm(int position, TypeCode data) {
        mPopupWindowPresenter.getPopupWindow().dismiss();
        // Clearing first means a new choice replaces the old one rather than adding to it.
        mTaskIds.clear();
        // The list stays empty only when the choice has code "-1" together with that exact name.
        // Any other choice filters by its own code.
        if (!"-1".equals(data.getCode()) || !"全部库".equals(data.getName())) {
            mTaskIds.add(data.getCode());
        }
        mAlarmInfoRequest.taskIds = mTaskIds;
        mLibTaskTv.setText(data.getName());
        // Reloads from offset 0 so the new filter applies from the first page.
        onRefresh();
    }

    @Override
    public void onPopupWindowReset(int position, TypeCode data) {

    }
}
