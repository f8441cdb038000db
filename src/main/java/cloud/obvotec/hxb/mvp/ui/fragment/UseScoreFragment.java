/*
 * Fragment that shows the user's score-use records in a paged list, grouped by month under sticky
 * month headers. initData sets up the list and asks the presenter for page 0, and
 * onLoadMoreRequested and refreshData ask for later or restarted pages. The presenter answers
 * through onGetMyScoreRecordListSuccess or onGetMyScoreRecordListError. The fields page, lastMonth
 * and mTotal carry paging state between these calls: the success handler reads page to decide
 * whether to clear old rows, and lastMonth to decide whether a head row still needs a header.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.TimeUtil;
import cloud.obvotec.hxb.di.component.DaggerUseScoreComponent;
import cloud.obvotec.hxb.di.module.GetScoreModule;
import cloud.obvotec.hxb.mvp.contract.GetScoreContract;
import cloud.obvotec.hxb.mvp.contract.OnRefreshData;
import cloud.obvotec.hxb.mvp.model.entity.MyScoreRecordEntity;
import cloud.obvotec.hxb.mvp.model.entity.MyScoreRecordItem;
import cloud.obvotec.hxb.mvp.model.entity.ScoreRecord;
import cloud.obvotec.hxb.mvp.model.entity.ScoreRecordItem;
import cloud.obvotec.hxb.mvp.presenter.GetScorePresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.ScoreItemAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.HorizontalItemDecoration;
import cloud.obvotec.hxb.mvp.ui.widget.MyScoreLoadMoreView;
import cloud.lanvotia.safeguard.common.utils.SpanUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;
import cloud.oubowu.stickyitemdecoration.StickyHeadContainer;
import cloud.oubowu.stickyitemdecoration.StickyItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class UseScoreFragment extends BaseFragment<GetScorePresenter> implements
        OnRefreshData, GetScoreContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.header_container)
    StickyHeadContainer mHeaderContainer;
    @BindView(R.id.month_tv)
    TextView mMonthTv;
    @BindView(R.id.get_score_tv)
    TextView mGetScoreTv;
    @BindView(R.id.use_score_tv)
    TextView mUseScoreTv;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    /**
     * The adapter comes from the UseScore-qualified binding set up in setupFragmentComponent.
     */
    @Inject
    @Named("UseScore")
    ScoreItemAdapter mAdapter;

    private int page;
    /**
     * Month value of the last record on the previous page, and refreshData sets it back to this
     * same starting value.
     */
    private int lastMonth = 21000101;
    private static final int PAGE_SIZE = 10;
    /**
     * Total record count reported by the server, and -1 means no response has arrived yet, so
     * load-more is not stopped before the first reply.
     */
    private int mTotal = -1;

    public static UseScoreFragment newInstance() {
        UseScoreFragment fragment = new UseScoreFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Must run before initData, because the presenter and mAdapter used there are set by this
        // inject call.
        DaggerUseScoreComponent.builder()
                .appComponent(appComponent)
                .getScoreModule(new GetScoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_use_score, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the used-score total is shown in the sticky header here, so the received-score view
        // is hidden.
        mGetScoreTv.setVisibility(View.GONE);
        mHeaderContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                // pos is the adapter position of the header row now stuck at the top, and its
                // month text and used total fill the floating header.
                ScoreRecord item = mAdapter.getData().get(pos);
                mMonthTv.setText(item.getHeader());
                SpannableStringBuilder ssb = new SpanUtils()
                        .append(getString(R.string.score_use_text2))
                        .setForegroundColor(Utils.getContext().getResources().getColor(R.color.detail_title))
                        .append(String.valueOf(item.getUseScore()))
                        .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score))
                        .setFlag(Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        .create();

                mUseScoreTv.setText(ssb);

            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext(),
                RecyclerView.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new HorizontalItemDecoration.Builder(Utils.getContext())
                .color(getResources().getColor(R.color.comment_divide_line_color))
                .sizeResId(R.dimen.a_half_dp)
                .marginResId(R.dimen.sixteen_dp, R.dimen.sixteen_dp)
                .build());
        // the month header rows stick at the top
        mRecyclerView.addItemDecoration(new StickyItemDecoration(mHeaderContainer, ScoreItemAdapter.TYPE_HEADER));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(new MyScoreLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Asks for PAGE_SIZE records of the current page, and the reply arrives later through one
        // of the two callbacks below.
        mPresenter.getScoreRecord(PAGE_SIZE, page, -1);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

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

    }

    @Override
    public void refreshData() {
        // Resetting page and lastMonth makes the next reply take the first-page branch, which
        // clears the old rows and lets head rows add headers again.
        page = 0;
        lastMonth = 21000101;
        getDataFromServer();
    }

    @Override
    public void onLoadMoreRequested() {
        // Once the known total is reached, for example mTotal 23 with 23 rows shown, the footer is
        // ended and no request is sent.
        if (mTotal != -1 && mTotal <= mAdapter.getData().size()) {
            mAdapter.loadMoreEnd(false);
            return;
        }
        page++;
        getDataFromServer();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onGetMyScoreRecordListSuccess(MyScoreRecordEntity response) {
        List<MyScoreRecordItem> scoreRecords = response.getEntitys();
        mTotal = response.getTotal();
        if (scoreRecords != null && scoreRecords.size() > 0) {
            mEmptyTv.setVisibility(View.GONE);
            List<ScoreRecord> data = mAdapter.getData();
            // On a first-page reply the existing rows are dropped so new groups are not appended
            // after stale ones.
            if (page == 0 && !data.isEmpty()) {
                mAdapter.setNewData(null);
            }
            int lastHeaderMonth = -1;
            List<ScoreRecord> currentHeadList = null;
            Map<Integer, List<ScoreRecord>> scoreRecordMap = new LinkedHashMap<>();
            for (MyScoreRecordItem item : scoreRecords) {
                int itemMonth = TimeUtil.getMonthInt(item.getCreateTime());
                // Header rows are inserted at the front of their month's group and
                // carry that month's received and used totals.
                if (item.isHead() == 1) {
                    // A head row adds a header only when its month is lower than lastMonth, so a
                    // month that continues from the previous page with the same value does not get
                    // a second header.
                    if (lastMonth > itemMonth) {
                        List<ScoreRecord> scoreRecordList = scoreRecordMap.get(itemMonth);
                        // The header is taken from the map by month, so a group for that month
                        // must already have been made by an earlier data row in this page.
                        scoreRecordList.add(0, new ScoreRecord(ScoreItemAdapter.TYPE_HEADER,
                                TimeUtil.getMonthString(item.getCreateTime()),
                                item.getReceivedTotal(),
                                item.getUsedTotal()));
                    }
                } else {
                    // start a new group whenever the month changes
                    if (lastHeaderMonth != itemMonth || lastHeaderMonth == -1) {
                        currentHeadList = new ArrayList<>();
                        scoreRecordMap.put(itemMonth, currentHeadList);
                        lastHeaderMonth = itemMonth;
                    }
                    ScoreRecordItem scoreRecordItem = new ScoreRecordItem(item.getEventDetailDesc(),
                            item.getCreateTime(),
                            item.getScore(),
                            item.getFlow());
                    currentHeadList.add(new ScoreRecord(ScoreItemAdapter.TYPE_DATA, scoreRecordItem));
                }
            }
            // The month of this page's last record is kept for the header check on the next page.
            lastMonth = TimeUtil.getMonthInt(scoreRecords.get(scoreRecords.size() - 1).getCreateTime());
            Iterator<Map.Entry<Integer, List<ScoreRecord>>> iterator = scoreRecordMap.entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, List<ScoreRecord>> entry = iterator.next();
                List<ScoreRecord> entryValue = entry.getValue();
                // The LinkedHashMap keeps groups in the order their first data row arrived, so
                // months are added in server order.
                mAdapter.addData(entryValue);
            }
            // A short page, for example 7 records when PAGE_SIZE is 10, is treated as the last
            // one, and load-more is turned off if the rows do not fill the screen.
            if (scoreRecords.size() < PAGE_SIZE) {
                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            // An empty result on the first page clears the old rows and shows the empty text. On
            // later pages only the loading footer is finished.
            if (page == 0) {
                mAdapter.setNewData(null);
                mEmptyTv.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onGetMyScoreRecordListError(String errorMsg) {
        // The footer shows the failure, and page is stepped back so the next load-more asks for
        // the same page again, while page 0 stays 0.
        mAdapter.loadMoreFail();
        if (page > 0) {
            page--;
        }
    }
}
