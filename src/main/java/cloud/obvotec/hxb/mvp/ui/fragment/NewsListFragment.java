/*
 * Shows a paged news feed with a header (an image banner plus a flipper of victory items), a
 * draggable floating entry and a daily sign-in button. At startup the empty layout is shown and
 * the operation config is requested. Only after config succeeds does initData() build the header,
 * show the rows cached with LitePal from the last load, and start a refresh. A refresh requests
 * banner items, victory items and floating items; banner success replaces the cache and then asks
 * for news page 0, whose rows are typed and put into the adapter. The page field is shared by
 * refresh, load-more and the result handlers, and each server result replaces its cached table so
 * the next launch shows it first.
 */
package cloud.obvotec.hxb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.AttachmentUtils;
import cloud.obvotec.hxb.app.utils.RecyclerViewUtils;
import cloud.obvotec.hxb.app.utils.loader.CaseBannerImageLoader;
import cloud.obvotec.hxb.di.component.DaggerNewsListComponent;
import cloud.obvotec.hxb.di.module.CyqzConfigModule;
import cloud.obvotec.hxb.di.module.NewsListModule;
import cloud.obvotec.hxb.mvp.contract.CyqzConfigContract;
import cloud.obvotec.hxb.mvp.contract.NewsListContract;
import cloud.obvotec.hxb.mvp.model.entity.AttachmentBean;
import cloud.obvotec.hxb.mvp.model.entity.BannerItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ColumnItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ContentListEntity;
import cloud.obvotec.hxb.mvp.model.entity.EmptyEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.OperationEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.model.entity.UserLevelEntity;
import cloud.obvotec.hxb.mvp.model.entity.VictoryItemEntity;
import cloud.obvotec.hxb.mvp.presenter.CyqzConfigPresenter;
import cloud.obvotec.hxb.mvp.presenter.NewsListPresenter;
import cloud.obvotec.hxb.mvp.ui.activity.DailySignActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.NewsDetailActivity;
import cloud.obvotec.hxb.mvp.ui.activity.NewsListActivity;
import cloud.obvotec.hxb.mvp.ui.activity.VictoryShowActivity;
import cloud.obvotec.hxb.mvp.ui.adapter.NewsAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.FloatingDragView;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.TimeUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.lanvotia.safeguard.common.utils.Utils;
import cloud.youth.banner.Banner;
import cloud.youth.banner.Transformer;
import cloud.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.litepal.crud.DataSupport;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class NewsListFragment extends BaseFragment<NewsListPresenter> implements NewsListContract.View, CyqzConfigContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page size for news and victory requests; it is also used to derive the next page from the
     * adapter's row count and to detect the last page.
     */
    private static final int PAGE_SIZE = 10;
    private static final String TYPE_COLUMN = "07";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mRefreshView;
    @BindView(R.id.sign_tv)
    TextView mSignTv;
    @BindView(R.id.sign_display_iv)
    ImageView mSignDisplayIv;
    @BindView(R.id.tip_case_tv)
    TextView mTipCaseTv;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.root)
    LinearLayout mRoot;

    @Inject
    NewsAdapter mAdapter;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.ItemDecoration mItemDecoration;
    @Inject
    RecyclerView.ItemAnimator mItemAnimator;
    @Inject
    LoadMoreView mLoadMoreView;
    @Inject
    CyqzConfigPresenter mCyqzConfigPresenter;

    /**
     * Banner items from the cache or the last top-news result; showNewsListData reads it to decide
     * whether the header is shown.
     */
    List<BannerItemEntity> mBannerList;
    List<VictoryItemEntity> mVictoryList;
    /**
     * Copy of the list last handed to the banner, so a banner click index keeps pointing at what
     * is on screen even after mBannerList is cleared or replaced.
     */
    private List<BannerItemEntity> mShownBannerList = new ArrayList<>();

    /**
     * Kept so the floating entry's click can pass the whole result to NewsListActivity.
     */
    ContentListEntity<ColumnItemEntity> mFloatingList;

    private LayoutInflater mLayoutInflater;
    /**
     * Zero-based page of the news request in flight; 0 means a refresh, so results replace the
     * list instead of being appended.
     */
    private int page = 0;
    /**
     * Header view built once by initBanner; being non-null is also what stops it from being built
     * again.
     */
    private View mHeadView;
    private ViewFlipper mVictoryFlipper;
    private Banner mCaseBanner;
    private LinearLayout mVictoryLl;
    /**
     * Set on the first sign tap so repeated taps do not send more sign requests; it is cleared in
     * onStart and on sign error.
     */
    private boolean mHasClickSign;
    /**
     * Request code used when opening the login screen from the sign button.
     */
    private static final int GOTO_LOGIN = 18;
    private FloatingDragView mFloatingDragView;
    /**
     * Updated from the score_level_tag event; decides whether a sign tap signs in or only opens
     * the sign screen.
     */
    private boolean mHadSignToday;

    public static NewsListFragment newInstance() {
        return new NewsListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component with this fragment as the view of both the news-list
        // module and the config module; after inject, the @Inject fields such as the adapter and
        // the config presenter are set.
        DaggerNewsListComponent.builder()
                .appComponent(appComponent)
                .newsListModule(new NewsListModule(this))
                .cyqzConfigModule(new CyqzConfigModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment layout is wrapped by FloatingDragView so the floating entry can sit over
        // the list; its view becomes the fragment's root.
        mFloatingDragView = new FloatingDragView(getContext(), R.layout.fragment_news_list);
        return mFloatingDragView.getView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        mTipCaseTv.setText(R.string.tip_loading);
        // The list stays hidden behind the loading tip until config arrives, because onRefresh
        // needs the three config IDs stored by a successful config request.
        showEmpty();
        mCyqzConfigPresenter.getCyqzConfig();
    }

    public void initView() {
        mRefreshView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        mRefreshView.setOnRefreshListener(this);

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(mItemAnimator);
        mRecyclerView.addItemDecoration(mItemDecoration);

        // Load-more is tied to the recycler view here; onLoadMoreRequested is then called when the
        // user scrolls to the end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(mLoadMoreView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItemEntity newsItem = (NewsItemEntity) adapter.getItem(position);
                //点击案件
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("case_item", newsItem);
                startActivity(intent);
            }
        });
    }

    /**
     * Called after each config success. The header is built at most once, the cached rows are
     * shown at once, and a refresh starts 100 ms later with the spinner on.
     */
    public void initData() {

        mLayoutInflater = LayoutInflater.from(getActivity());

        // onGetCyqzConfigSuccess can run again after a column-missing error, so this check keeps a
        // second header from being inflated.
        if (mHeadView == null) initBanner();

        loadLocalData();
        // Posted with a 100 ms delay on the refresh view rather than run at once, so the cached
        // rows are already in the adapter when the spinner appears.
        mRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshView.setRefreshing(true);
                onRefresh();
            }
        }, 100);
    }

    @Override
    public void onRefresh() {
        mTipCaseTv.setText(R.string.tip_loading);
        //关闭上拉加载
        mAdapter.setEnableLoadMore(false);
        // If any of the three stored config IDs is missing, config is fetched instead; its success
        // handler calls initData(), which starts this refresh again.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("config_operation_id")) || TextUtils.isEmpty(SPUtils.getInstance().getString("config_case_id")) || TextUtils.isEmpty(SPUtils.getInstance().getString("config_clue_id"))) {
            mCyqzConfigPresenter.getCyqzConfig();
        } else {
            // loadServerData resets page to 0 first, so getVictoryList, which reads page, also
            // asks for page 0.
            loadServerData();
            getVictoryList();
            getFloatingList();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting here lets the sign button work again after returning from the sign or login
        // screen.
        mHasClickSign = false;
    }

    @Override
    public void onGetFloatingNewsListSuccess(ContentListEntity<ColumnItemEntity> list) {
        mFloatingList = list;
        List<ColumnItemEntity> columnItemEntities = mFloatingList.getList();
        // The stored column rows are wiped and replaced with this result, so loadLocalData on the
        // next start shows the same floating entry.
        DataSupport.deleteAll(ColumnItemEntity.class);
        for (ColumnItemEntity columnItem : columnItemEntities) {
            columnItem.save();
        }
        showFloating(columnItemEntities);
    }

    private void showFloating(List<ColumnItemEntity> columnItemEntities) {
        // An empty list dismisses the floating entry; a non-empty one sets its click handler and
        // starts it.
        if (columnItemEntities.size() > 0) {
            mFloatingDragView.setOnClickListener(new FloatingDragView.onClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(getActivity(), NewsListActivity.class);
                    intent.putExtra("Page0News", mFloatingList);
                    ArmsUtils.startActivity(intent);
                }
            });
            mFloatingDragView.start();
        } else {
            mFloatingDragView.dismiss();
        }
    }

    @OnClick(R.id.sign_tv)
    public void signIn() {
        // Not logged in opens login. When logged in, only the first tap since onStart acts: it
        // signs if not yet signed today, otherwise it opens the sign screen with no entity.
        if (!SPUtils.getInstance().getBoolean("has_login")) {
            gotoLoginActivity();
        } else {
            if (!mHasClickSign) {
                mHasClickSign = true;
                if (!mHadSignToday) {
                    mPresenter.sign();
                } else {
                    gotoSignActivity(null);
                }
            }
        }
    }


    long[] mHits = new long[2];

    @OnClick(R.id.title_tv)
    public void doubleClickToRefreshNews() {
        //每次都将数组向左移动一位用来保存当前点击事件的时间，
        //保留两位点击时间的目的是为了将数组中第一位和最后一位做比较减，从而得到事件间隔，
        //两次点击间隔在400ms内即认为双击
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        //获取系统从启动到现在的时间，单位ms
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // Example: taps at 1000 ms and 1300 ms leave mHits as {1000, 1300}; 1000 is not before
        // 1300 - 400 = 900, so the list scrolls up and refreshes. Taps at 1000 ms and 1500 ms give
        // 1000 < 1100, so nothing happens.
        if (mHits[0] >= (SystemClock.uptimeMillis() - 400)) {
            moveToTopAndRefreshNews();
        }
    }

    @Override
    public void onSignSuccess(SignEntity signEntity) {
        // The sign screen gets the returned entity; mHasClickSign stays true until onStart.
        gotoSignActivity(signEntity);
    }

    @Override
    public void onSignError(String error) {
        ToastUtils.showShort(error);
        // Cleared so the user can tap again to retry.
        mHasClickSign = false;
    }

    private void gotoSignActivity(SignEntity signEntity) {
        Intent intent = new Intent(getActivity(), DailySignActivity.class);
        // A null entity is the already-signed-today path, so no sign_entity extra is added.
        if (signEntity != null) {
            intent.putExtra("sign_entity", signEntity);
        }
        startActivity(intent);
    }

    private void getNewsList() {
        // The int array selects which item kinds the presenter asks for: the feed passes 1 to 5,
        // the victory list 6 and the floating list 7.
        mPresenter.getNewsList(page, PAGE_SIZE, new int[]{1, 2, 3, 4, 5});
    }

    private void getVictoryList() {
        mPresenter.getNewsList(page, PAGE_SIZE, new int[]{6});
    }

    private void getFloatingList() {
        // Floating items always use page 0, not the shared page field.
        mPresenter.getNewsList(0, PAGE_SIZE, new int[]{7});
    }

    @Override
    public void onGetNewsListSuccess(ContentListEntity<NewsItemEntity> data) {
        List<NewsItemEntity> newsItemEntities = data.getList();
        // Each row is saved before display; onGetNewsTopSuccess wiped the stored news, so after a
        // refresh the cache holds page 0 plus each page loaded since.
        for (NewsItemEntity newsItem : newsItemEntities)
            newsItem.save();
        showNewsListData(newsItemEntities);
    }

    @Override
    public void onGetVictorySuccess(List<VictoryItemEntity> list) {

        // The existing list is reused when present; a null or empty result leaves it empty, which
        // hides the victory strip in setFlipper.
        if (mVictoryList != null) mVictoryList.clear();
        else mVictoryList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            mVictoryList.addAll(list);
        }
        DataSupport.deleteAll(VictoryItemEntity.class);
        for (VictoryItemEntity item : mVictoryList) {
            item.save();
        }
        setFlipper();
    }

    @Override
    public void onGetNewsListError(String error) {
        LogUtils.e(error + ": onGetCaseListError with page = " + page);

        mTipCaseTv.setText(R.string.tip_load_fail);
        // A failed first page resets config_last_case_time to -1. A failed later page re-enables
        // swipe refresh, which was turned off in onLoadMoreRequested, and marks the load-more
        // footer as failed.
        if (page <= 0) {
            SPUtils.getInstance().put("config_last_case_time", -1L);
        } else {
            mRefreshView.setEnabled(true);
            mAdapter.loadMoreFail();
        }

        // On the column-missing message, the three config IDs and all four cached tables are
        // dropped and config is requested again; its success handler then rebuilds the screen
        // through initData().
        if (TextUtils.equals(error, Utils.getContext().getString(R.string.column_not_exist))) {
            SPUtils.getInstance().remove("config_operation_id");
            SPUtils.getInstance().remove("config_case_id");
            SPUtils.getInstance().remove("config_clue_id");
            DataSupport.deleteAll(BannerItemEntity.class);
            DataSupport.deleteAll(NewsItemEntity.class);
            DataSupport.deleteAll(VictoryItemEntity.class);
            DataSupport.deleteAll(ColumnItemEntity.class);
            mCyqzConfigPresenter.getCyqzConfig();
            mTipCaseTv.setText(R.string.tip_loading);
        } else {
            ToastUtils.showShort(error);
            mRefreshView.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
        }
    }

    /**
     * 每次打开app或通过swipe_refresh_widget下拉刷新 页面从0 开始
     */
    private void loadServerData() {
        // Reset before getNewsTop, so the news request that onGetNewsTopSuccess makes is for page
        // 0.
        page = 0;
        mPresenter.getNewsTop();
    }

    private void loadLocalData() {
        page = 0;
        // Reads every cached table; page was set to 0 above, so the cached news take the same
        // replace-not-append path as a server refresh.
        mBannerList = DataSupport.findAll(BannerItemEntity.class);
        mVictoryList = DataSupport.findAll(VictoryItemEntity.class);
        List<NewsItemEntity> newsList = DataSupport.findAll(NewsItemEntity.class);
        List<ColumnItemEntity> floatingList = DataSupport.findAll(ColumnItemEntity.class);
        // With neither banners nor news cached, nothing is shown and config_last_case_time is
        // reset to -1; otherwise the cached news go through showNewsListData.
        if (mBannerList.size() <= 0 && newsList.size() <= 0) {
            SPUtils.getInstance().put("config_last_case_time", -1L);
        } else {
            showNewsListData(newsList);
        }
        // A new wrapper is built around the cached floating rows so the floating entry's click has
        // a list to pass.
        mFloatingList = new ContentListEntity<>();
        mFloatingList.setList(floatingList);
        showFloating(floatingList);
    }

    /**
     * 给NewsItemEntity设置一个页面类型
     */
    private void showNewsListData(List<NewsItemEntity> list) {
        // The spinner is stopped and load-more re-enabled before anything else, even for a null
        // list.
        mRefreshView.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);

        if (list == null) return;
        for (NewsItemEntity newsItem : list) {
            // Rows with no case level are always type 1. Otherwise, in order: level "02" gives 4;
            // a first image flagged as front cover gives 2; three or more images from
            // AttachmentUtils.getImgsWithToken give 3; no images give 1; anything else gives 2.
            // Example: level "01" with four images and no cover gives 3.
            if (!TextUtils.isEmpty(newsItem.getCaseLevel())) {
                List<AttachmentBean> attachmentBeans = newsItem.getImgInfoJson();
                //滤除非图片附件
                if (attachmentBeans != null) {
                    // Non-image attachments are removed from the list returned by getImgInfoJson
                    // before the type is chosen, so the counts below refer only to images.
                    Iterator<AttachmentBean> iterator = attachmentBeans.iterator();
                    while (iterator.hasNext()) {
                        AttachmentBean attachment = iterator.next();
                        if (!attachment.getMetadata().getMimeType().startsWith("image")) {
                            iterator.remove();
                        }
                    }
                }

                if (newsItem.getCaseLevel().equals("02")) {
                    newsItem.setItemType(4);
                } else if (attachmentBeans != null
                        && attachmentBeans.size() > 0
                        && "1".equals(attachmentBeans.get(0).getMetadata().isFrontCover())) {
                    newsItem.setItemType(2);

                } else if (AttachmentUtils.getImgsWithToken(attachmentBeans).size() >= 3) {
                    newsItem.setItemType(3);
                } else if (attachmentBeans == null || attachmentBeans.size() == 0) {
                    newsItem.setItemType(1);
                } else {
                    newsItem.setItemType(2);
                }
            } else {
                newsItem.setItemType(1);
            }
        }
        // Page 0 replaces the list and refreshes the header; later pages are appended.
        if (page == 0) {
            // Page 0 with no news and no banners shows the no-case tip and returns before the
            // load-more state is set.
            if (list.size() <= 0 && mBannerList.size() <= 0) {
                mTipCaseTv.setText(R.string.tip_no_case);
                showEmpty();
                return;
            } else {
                /**
                 * 更新头部的banner
                 */
                if (mBannerList != null && mBannerList.size() > 0
                        || mVictoryList != null && mVictoryList.size() > 0) {
                    List<String> titleList = new ArrayList<>();
                    for (BannerItemEntity item : mBannerList) {
                        titleList.add(item.getTitle());
                    }

                    //已有HEADER则更新，否则添加HEADER
                    if (mAdapter.getHeaderLayoutCount() > 0) {
                        if (mCaseBanner != null) {
                            mCaseBanner.update(mBannerList, titleList);
                            mShownBannerList = new ArrayList<>(mBannerList);
                            if (mBannerList.size() == 0) {
                                mCaseBanner.setVisibility(View.GONE);
                            } else {
                                mCaseBanner.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (mCaseBanner != null) {
                            if (mBannerList.size() > 0) {
                                mCaseBanner.setImages(mBannerList);
                                mCaseBanner.setBannerTitles(titleList);
                                mShownBannerList = new ArrayList<>(mBannerList);
                                mCaseBanner.setVisibility(View.VISIBLE);
                                mCaseBanner.start();
                            } else {
                                mCaseBanner.setVisibility(View.GONE);
                            }
                            mAdapter.addHeaderView(mHeadView);
                        }
                    }
                } else {
                    if (mAdapter.getHeaderLayoutCount() > 0) {
                        if (mCaseBanner != null) {
                            mCaseBanner.stopAutoPlay();
                            mVictoryFlipper.removeAllViews();
                            mAdapter.removeHeaderView(mHeadView);
                        }
                    }
                }
                // An empty page-0 list skips setNewData, so rows already in the adapter stay.
                if (list.size() > 0)
                    mAdapter.setNewData(list);
                showCaseView();
            }
        } else {
            mRefreshView.setEnabled(true);
            mAdapter.addData(list);
        }
        // A page shorter than PAGE_SIZE is taken as the last one; for example, 7 rows end paging,
        // while 10 rows allow another request.
        if (list.size() < PAGE_SIZE) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Each flipper page shows two victory items and at most two pages are built, so only the first
     * four items appear. Example: 3 items give one page with items 0 and 1, then a page with item
     * 2 and an invisible second line; 5 items stop at i = 4.
     */
    private void setFlipper() {
        if (mVictoryFlipper != null) {
            mVictoryFlipper.removeAllViews();
            if (mVictoryList != null && !mVictoryList.isEmpty()) {
                mVictoryLl.setVisibility(View.VISIBLE);
                int size = mVictoryList.size();
                for (int i = 0; i < size; i += 2) {
                    if (i > 3) break;
                    // mLayoutInflater is set in initData(), so before config success no page is
                    // built here.
                    if (mLayoutInflater != null) {
                        View flipperItem = mLayoutInflater.inflate(R.layout.flipper_item, null);
                        TextView oneTV = flipperItem.findViewById(R.id.one_tv);
                        TextView twoTV = flipperItem.findViewById(R.id.two_tv);
                        oneTV.setText(TimeUtils.millis2String(mVictoryList.get(i).getOldCreateTime(), "yyyy年MM月dd日")
                                + "，" + mVictoryList.get(i).getTitle());

                        // A single item hides the second line with GONE; a lone last item on a
                        // later page uses INVISIBLE, which keeps the page height.
                        if (size == 1) {
                            twoTV.setVisibility(View.GONE);
                        } else {
                            if (i + 1 < size && i + 1 < 4) {
                                twoTV.setText(TimeUtils.millis2String(mVictoryList.get(i + 1).getOldCreateTime(), "yyyy年MM月dd日")
                                        + "，" + mVictoryList.get(i + 1).getTitle());
                            } else {
                                twoTV.setVisibility(View.INVISIBLE);
                            }
                        }
                        mVictoryFlipper.addView(flipperItem);
                    }
                }
                // Flipping starts only with more than two items, that is, more than one page.
                if (size > 2)
                    mVictoryFlipper.startFlipping();
            } else {
                mVictoryLl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGetNewsTopSuccess(ContentListEntity<BannerItemEntity> list) {
        // The old list is cleared before being replaced; banner clicks go through
        // mShownBannerList, so they still open what was shown.
        if (mBannerList != null && mBannerList.size() > 0)
            mBannerList.clear();
        mBannerList = list.getList();
        DataSupport.deleteAll(BannerItemEntity.class);
        // Stored news are wiped here too, so the cache is rebuilt from the page 0 that getNewsList
        // now requests.
        DataSupport.deleteAll(NewsItemEntity.class);
        for (BannerItemEntity newsItem : mBannerList) {
            newsItem.save();
        }
        getNewsList();
    }

    @Override
    public void onGetNewsTopError(String error) {
        mTipCaseTv.setText(R.string.tip_load_fail);
        // With the banner request failed, no news request follows; the last-case time is reset and
        // the spinner and load-more state are restored.
        SPUtils.getInstance().put("config_last_case_time", -1L);
        mRefreshView.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // A row count not divisible by PAGE_SIZE means the last page was short, so paging ends.
        // Otherwise the next page index is count / PAGE_SIZE; for example, 20 rows request page 2,
        // while 23 rows end paging.
        if (mAdapter.getData().size() % PAGE_SIZE != 0) {
            mAdapter.loadMoreEnd(false);
            return;
        }
        // Swipe refresh is disabled while a page loads; showNewsListData or the error handler
        // turns it back on.
        mRefreshView.setEnabled(false);
        page = (mAdapter.getData().size() / PAGE_SIZE);
        getNewsList();
    }

    private void showCaseView() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
    }

    private void showEmpty() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    private void initBanner() {
        // The header is inflated with the recycler's parent for layout params but not attached;
        // showNewsListData adds it to the adapter.
        mHeadView = getActivity().getLayoutInflater().inflate(R.layout.header_case_banner, (ViewGroup) mRecyclerView.getParent(), false);
        mCaseBanner = mHeadView.findViewById(R.id.case_banner);
        mVictoryLl = mHeadView.findViewById(R.id.victory_ll);
        mVictoryFlipper = mHeadView.findViewById(R.id.victory_ts);

        //设置banner样式
        mCaseBanner.setBannerStyle(4);
        //设置图片加载器
        mCaseBanner.setImageLoader(new CaseBannerImageLoader());

        //设置banner动画效果
        mCaseBanner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        mCaseBanner.isAutoPlay(true);
        //设置轮播时间
        mCaseBanner.setDelayTime(5000);
        //设置指示器位置（当banner模式中有指示器时）
        mCaseBanner.setIndicatorGravity(6);

        mCaseBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Activity activity = getActivity();
                //点击案件
                Intent intent = new Intent(activity, NewsDetailActivity.class);
                // position indexes mShownBannerList, a copy of the list the banner was last
                // given.
                intent.putExtra("case_item", mShownBannerList.get(position));
                activity.startActivity(intent);
            }
        });

        mVictoryLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Utils.getContext(), VictoryShowActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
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
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.toastText(message);

        // Stops a running refresh spinner as well, since a message may end a load.
        if (mRefreshView != null && mRefreshView.isRefreshing())
            mRefreshView.setRefreshing(false);
    }

    @Override
    public void onGetCyqzConfigSuccess(OperationEntity operationEntity) {
        // Runs on every config success, including refetches after a missing column or missing
        // config IDs; the update dialog is shown only when the host is MainActivity.
        initData();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showUpdateDialog(operationEntity.getAppVersionUpgrade());
        }
    }

    @Override
    public void onGetCyqzConfigError(String error) {
        mTipCaseTv.setText(R.string.tip_load_fail);
        ToastUtils.showShort(error);

        // The list stays as it was; only the spinner and load-more state are restored so the
        // screen does not stay loading.
        mRefreshView.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
    }

    private void gotoLoginActivity() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("goto_main", false);
        // Started for a result with GOTO_LOGIN; goto_main is passed as false.
        startActivityForResult(intent, GOTO_LOGIN);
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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscriber(tag = "score_level_tag", mode = ThreadMode.MAIN)
    public void hasSign(UserLevelEntity userLevelEntity) {
        // Runs on the main thread for each score_level_tag event; the indicator image shows only
        // while today's sign is still pending.
        mHadSignToday = userLevelEntity.isHadSignToday();
        if (mHadSignToday) {
            mSignDisplayIv.setVisibility(View.GONE);
        } else {
            mSignDisplayIv.setVisibility(View.VISIBLE);
        }
    }

    @Subscriber(tag = "refresh_news_tag", mode = ThreadMode.MAIN)
    public void refreshNews(EmptyEntity emptyEntity) {
        moveToTopAndRefreshNews();
    }

    @Subscriber(tag = "notify_floating_tag", mode = ThreadMode.MAIN)
    public void notifyFloating(ContentListEntity<ColumnItemEntity> contentListEntity) {
        // Event payloads reuse the server success handlers, so they also replace the cached rows.
        onGetFloatingNewsListSuccess(contentListEntity);
    }

    @Subscriber(tag = "notify_victory_tag", mode = ThreadMode.MAIN)
    public void notifyVictory(List<VictoryItemEntity> victoryItemEntities) {
        onGetVictorySuccess(victoryItemEntities);
    }

    private void moveToTopAndRefreshNews() {
        // Scrolls to the top, then after 100 ms turns the spinner on and refreshes, the same way
        // initData() starts its first load.
        RecyclerViewUtils.smoothMoveToPosition(mRecyclerView, 0);
        mRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshView.setRefreshing(true);
                onRefresh();
            }
        }, 100);
    }

}
