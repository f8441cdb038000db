/*
 * Lists the user's score records page by page, grouped by month, with a sticky header that shows
 * the month on screen and its received and used totals. getDataFromServer asks the presenter for
 * page `page` of PAGE_SIZE. onGetMyScoreRecordListSuccess splits each reply into month groups,
 * puts a header row before a month when the reply carries that month's summary item, and appends
 * the groups. State carries from page to page in page, lastMonth and mTotal: load-more advances
 * page until the total is reached, an error steps it back, and refreshData resets page and
 * lastMonth.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.TimeUtil;
import cloud.obvotec.hxb.di.component.DaggerAllScoreComponent;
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

public class AllScoreFragment extends BaseFragment<GetScorePresenter> implements OnRefreshData, GetScoreContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Requested page size. A reply shorter than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.empty_tv)
    TextView mEmptyTv;
    @BindView(R.id.header_container)
    StickyHeadContainer mHeaderContainer;
    @BindView(R.id.month_tv)
    TextView mMonthTv;
    @BindView(R.id.get_score_tv)
    TextView mGetScoreTv;
    @BindView(R.id.use_score_tv)
    TextView mUseScoreTv;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * The adapter is injected under the name "AllScore" instead of being created here.
     */
    @Inject
    @Named("AllScore")
    ScoreItemAdapter mAdapter;


    /**
     * Month of the last item on the previous page. It starts at 21000101 so that lastMonth > month
     * holds for month values below it, and refreshData restores that value.
     */
    private int lastMonth = 21000101;
    /**
     * Total count from the latest reply, and -1 until a reply arrives, which lets
     * onLoadMoreRequested always fetch at first.
     */
    private int mTotal = -1;
    /**
     * Zero-based page index. Page 0 is a first page, and its reply replaces the rows already
     * shown.
     */
    private int page;

    public static AllScoreFragment newInstance() {
        AllScoreFragment fragment = new AllScoreFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAllScoreComponent
                .builder()
                .appComponent(appComponent)
                .getScoreModule(new GetScoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_score, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The sticky header is redrawn from the row at the given position, read as a header record
        // with its month text and received and used totals.
        mHeaderContainer.setDataCallback(position -> {
            ScoreRecord scoreRecord = mAdapter.getData().get(position);
            mMonthTv.setText(scoreRecord.getHeader());

            SpannableStringBuilder get = new SpanUtils()
                    .append(getString(R.string.score_get_text))
                    .setForegroundColor(Utils.getContext().getResources().getColor(R.color.detail_title))
                    .append(String.valueOf(scoreRecord.getGetScore()))
                    .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score))
                    .setFlag(Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .create();
            mGetScoreTv.setText(get);

            SpannableStringBuilder use = new SpanUtils()
                    .append(getString(R.string.score_use_text2))
                    .setForegroundColor(Utils.getContext().getResources().getColor(R.color.detail_title))
                    .append(String.valueOf(scoreRecord.getUseScore()))
                    .setForegroundColor(Utils.getContext().getResources().getColor(R.color.level_rule_item_score))
                    .setFlag(Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .create();
            mUseScoreTv.setText(use);
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(Utils.getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new HorizontalItemDecoration.Builder(Utils.getContext())
                .color(getResources().getColor(R.color.comment_divide_line_color))
                .sizeResId(R.dimen.a_half_dp).marginResId(R.dimen.sixteen_dp, R.dimen.sixteen_dp).build());
        // the month header rows stick at the top
        mRecyclerView.addItemDecoration(new StickyItemDecoration(mHeaderContainer, ScoreItemAdapter.TYPE_HEADER));
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(new MyScoreLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);

        getDataFromServer();
    }

    private void getDataFromServer() {
        // The third argument is always 0 here.
        mPresenter.getScoreRecord(PAGE_SIZE, page, 0);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.checkNotNull(s);
        ArmsUtils.toastText(s);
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

    @Override
    public void refreshData() {
        // Reset page and lastMonth together. The old rows are cleared when the first page
        // arrives.
        page = 0;
        lastMonth = 21000101;
        getDataFromServer();
    }

    @Override
    public void onGetMyScoreRecordListSuccess(MyScoreRecordEntity myScoreRecordEntity) {
        List<MyScoreRecordItem> myScoreItems = myScoreRecordEntity.getEntitys();
        mTotal = myScoreRecordEntity.getTotal();
        // An empty or null reply clears the list and shows the empty text only on page 0. On later
        // pages it just finishes the load-more, and page stays advanced.
        if (myScoreItems == null || myScoreItems.isEmpty()) {
            if (page == 0) {
                mAdapter.setNewData(null);
                mEmptyTv.setVisibility(View.VISIBLE);
            }
            mAdapter.loadMoreComplete();
            return;
        } else {
            mEmptyTv.setVisibility(View.GONE);
            List<ScoreRecord> existRecords = mAdapter.getData();
            // Old rows are cleared only when the first page has data, so a refresh that fails
            // leaves them in place.
            if (page == 0 && !existRecords.isEmpty()) {
                mAdapter.setNewData(null);
            }
        }
        //取出分组之后的积分列表
        LinkedHashMap<Integer, List<ScoreRecord>> recordMap = new LinkedHashMap<>();
        int prevMonth = -1;
        List<ScoreRecord> records = null;
        for (MyScoreRecordItem item : myScoreItems) {
            int month = TimeUtil.getMonthInt(item.getCreateTime());

            if (item.isHead() == 1) {
                // the month summary goes in front of that month's records
                if (lastMonth > month) {
                    recordMap.get(month).add(0, new ScoreRecord(ScoreItemAdapter.TYPE_HEADER, TimeUtil.getMonthString(item.getCreateTime()), item.getReceivedTotal(), item.getUsedTotal()));
                }
            } else {
                // A new group starts whenever the month differs from the previous data item. For
                // example, data items of months m1, m1, m2 give two groups, one of 2 rows and one
                // of 1.
                if (prevMonth != month || prevMonth == -1) {
                    records = new ArrayList<>();
                    recordMap.put(month, records);
                    prevMonth = month;
                }
                ScoreRecordItem recordItem = new ScoreRecordItem(item.getEventDetailDesc(), item.getCreateTime(), item.getScore(), item.getFlow());
                records.add(new ScoreRecord(ScoreItemAdapter.TYPE_DATA, recordItem));
            }
        }
        // Taken from the reply's last item, whether or not it is a summary, and compared against
        // on the next page.
        lastMonth = TimeUtil.getMonthInt(myScoreItems.get(myScoreItems.size() - 1).getCreateTime());

        for (Map.Entry<Integer, List<ScoreRecord>> entry : recordMap.entrySet()) {
            List<ScoreRecord> scoreRecords = entry.getValue();

            mAdapter.addData(scoreRecords);
        }
        // A short page lets the adapter disable load-more if the rows do not fill the view. A full
        // page completes the load so the next page can be requested.
        if (myScoreItems.size() < PAGE_SIZE) {
            mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onGetMyScoreRecordListError(String errorMsg) {
        // Stepping page back makes the next load-more ask for the same page again.
        mAdapter.loadMoreFail();
        if (page > 0) {
            page--;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check is against the number of adapter rows, which includes month header rows as
        // well as records.
        if (mTotal != -1 && mTotal <= mAdapter.getData().size()) {
            mAdapter.loadMoreEnd(false);
        } else {
            page++;
            getDataFromServer();
        }
    }
}
