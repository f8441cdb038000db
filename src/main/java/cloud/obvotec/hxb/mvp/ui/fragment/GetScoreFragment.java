/*
 * Shows a paged list of score records grouped by month, with a sticky header that shows the pinned
 * month and its received total. initData sets up the list and asks the presenter for page 0. Each
 * successful response is split into month groups and appended to the adapter. Scrolling to the end
 * raises page and requests again. The fields page, mTotal and lastMonth carry paging state between
 * responses, and the error callback rolls page back so the next attempt repeats the failed page.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.TimeUtil;
import cloud.obvotec.hxb.di.component.DaggerGetScoreComponent;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class GetScoreFragment extends BaseFragment<GetScorePresenter> implements OnRefreshData, GetScoreContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Rows asked for per request; a response with fewer records than this is taken as the last
     * page.
     */
    private static final int PAGE_SIZE = 10;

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
    @Inject
    @Named("GetScore")
    ScoreItemAdapter mAdapter;
    /**
     * Month value of the previous page's last record. A head record is inserted only when its
     * month value is smaller than this, so a month header already shown is not added again.
     */
    private int lastMonth = 21000101;
    //标记总条数
    private int mTotal = -1;
    //标记当前页
    private int page;

    public static GetScoreFragment newInstance() {
        return new GetScoreFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGetScoreComponent
                .builder()
                .appComponent(appComponent)
                .getScoreModule(new GetScoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_get_score, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The sticky header shows only the received total, so the used-score view stays hidden.
        mUseScoreTv.setVisibility(View.GONE);
        mHeaderContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                // pos is the adapter position of the header row now pinned, so the row there is a
                // TYPE_HEADER record with the month label and that month's received total.
                ScoreRecord scoreRecord = mAdapter.getData().get(pos);
                mMonthTv.setText(scoreRecord.getHeader());
                // Builds two-colour text: the label in one colour, followed by the received score
                // in another.
                SpannableStringBuilder ssb = new SpanUtils()
                        .append(getString(R.string.score_get_text))
                        .setForegroundColor(Utils.getContext().getResources().getColor(R.color.detail_title))
                        .append(String.valueOf(scoreRecord.getGetScore()))
                        .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score))
                        .setFlag(Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        .create();
                mGetScoreTv.setText(ssb);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new HorizontalItemDecoration.Builder(Utils.getContext())
                .color(getResources().getColor(R.color.comment_divide_line_color))
                .sizeResId(R.dimen.a_half_dp)
                .marginResId(R.dimen.sixteen_dp, R.dimen.sixteen_dp)
                .build());
        // The month header rows built below stick at the top.
        mRecyclerView.addItemDecoration(new StickyItemDecoration(mHeaderContainer, ScoreItemAdapter.TYPE_HEADER));
        // Scrolling to the end calls onLoadMoreRequested, which fetches the next page.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(new MyScoreLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        getDataFromServer();
    }

    private void getDataFromServer() {
        // page starts at 0 and is changed only by onLoadMoreRequested and the error callback.
        mPresenter.getScoreRecord(PAGE_SIZE, page , 1);
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading(String title) {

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
    }

    @Override
    public void refreshData() {
    }


    @Override
    public void onGetMyScoreRecordListSuccess(MyScoreRecordEntity myScoreRecordEntity) {
        // Kept so onLoadMoreRequested can stop asking once the adapter holds this many rows.
        mTotal = myScoreRecordEntity.getTotal();
        List<MyScoreRecordItem> records = myScoreRecordEntity.getEntitys();
        if (records == null || records.size() <= 0) {
            // An empty later page only means the end was reached, so the empty view appears only
            // when the first page has nothing.
            if (page == 0) {
                //显示空页面
                mEmptyTv.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreComplete();
        } else {
            mEmptyTv.setVisibility(View.GONE);
            // Insertion order is kept, so month groups reach the adapter in the order their first
            // data record appears in the response.
            LinkedHashMap<Integer, List<ScoreRecord>> recordsByMonth = new LinkedHashMap<>();
            List<ScoreRecord> monthRecords = null;
            int prevMonth = -1;
            for (MyScoreRecordItem record :
                    records) {
                int month = TimeUtil.getMonthInt(record.getCreateTime());
                // Head records carry month totals rather than an entry, and they become header
                // rows.
                if (record.isHead() == 1) {
                    // 月份头只在该月份首次出现时插入到该月记录之前
                    if (lastMonth <= month) {
                        // The head's month value is at least lastMonth, so its header counts as
                        // already added. For example, if the previous page ended in month value M,
                        // a head for M here is dropped, while a head for M-1 is inserted.
                        continue;
                    }
                    // The head goes to index 0 of its month's list so it sits above that month's
                    // entries. The list must already exist, so within a page a head has to follow
                    // at least one data record of its own month.
                    recordsByMonth.get(month).add(0, new ScoreRecord(ScoreItemAdapter.TYPE_HEADER,
                            TimeUtil.getMonthString(record.getCreateTime()),
                            record.getReceivedTotal(), record.getUsedTotal()));
                    continue;
                }
                // A new list starts whenever the month changes between consecutive data records,
                // so a run of records from one month shares one list.
                if (prevMonth != month || prevMonth == -1) {
                    monthRecords = new ArrayList<>();
                    recordsByMonth.put(month, monthRecords);
                    prevMonth = month;
                }
                // Only the description, time, score and flow of a data record are carried into its
                // row.
                ScoreRecordItem item = new ScoreRecordItem(
                        record.getEventDetailDesc(),
                        record.getCreateTime(),
                        record.getScore(),
                        record.getFlow());
                monthRecords.add(new ScoreRecord(ScoreItemAdapter.TYPE_DATA, item));
            }

            // Saves the month of this page's last record for the head check on the next page.
            lastMonth = TimeUtil.getMonthInt(records.get(records.size() - 1).getCreateTime());
            for (Map.Entry<Integer, List<ScoreRecord>> monthEntry : recordsByMonth.entrySet()) {
                List<ScoreRecord> monthRecordList = monthEntry.getValue();
                mAdapter.addData(monthRecordList);
            }

            // A short page ends paging; otherwise the adapter is told this load finished and may
            // ask for another.
            if (records.size() < PAGE_SIZE) {
                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onGetMyScoreRecordListError(String msg) {
        mAdapter.loadMoreFail();
        // Stepping page back by one means the next load-more, which increments first, asks for the
        // same page that failed. page never goes below 0 here.
        if (page > 0) {
            page = --page;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // mTotal stays -1 until a response arrives. The comparison counts every adapter row, month
        // headers included, against the server total.
        if (mTotal != -1 && mTotal <= mAdapter.getData().size()){
            mAdapter.loadMoreEnd(false);
        }else {
            ++page;
            getDataFromServer();
        }
    }
}
