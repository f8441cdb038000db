/*
 * Shows a map that tracks the device location, searches for places matching KEYWORD within RADIUS
 * metres of that location, and lists them on the map and in a draggable bottom sheet. Each
 * location update from the map goes to onMyLocationChange, which posts SEARCH_POLICE_STATION to
 * mHandler; searchNearby then runs an async PoiSearch, and onPoiSearched draws numbered markers,
 * fills the adapter and fits the camera. The fields pageNum, mCurrentStatus, mFirstPagePois and
 * mHasSearch hold the state that the search callback, the sheet listener and the camera and button
 * placement methods share. Scrolling to the list end asks for the next page. Where a content
 * observer is registered, a navigation bar change rebuilds the sheet.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.BarViewUtils;
import cloud.obvotec.hxb.app.utils.WidgetController;
import cloud.obvotec.hxb.di.component.DaggerMapNearbyComponent;
import cloud.obvotec.hxb.di.module.MapNearbyModule;
import cloud.obvotec.hxb.mvp.contract.MapNearbyContract;
import cloud.obvotec.hxb.mvp.presenter.MapNearbyPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.PoliceStationAdapter;
import cloud.obvotec.hxb.mvp.ui.widget.CustomerLoadMoreView;
import cloud.lanvotia.safeguard.common.modle.SweetDialog;
import cloud.lanvotia.safeguard.common.utils.DeviceUtil;
import cloud.lanvotia.safeguard.common.utils.LogUtils;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;
import cloud.yinglan.scrolllayout.ScrollLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

/**
 * 附近派出所界面
 */
public class MapNearbyActivity extends BaseActivity<MapNearbyPresenter> implements MapNearbyContract.View, PoiSearch.OnPoiSearchListener, BaseQuickAdapter.RequestLoadMoreListener, AMap.OnMyLocationChangeListener {

    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.root_layout)
    RelativeLayout mRootRl;
    @BindView(R.id.location_btn)
    RelativeLayout locationBtn;
    private TextView mFootTv;
    private RecyclerView mRecyclerView;
    private ScrollLayout mScrollLayout;
    /**
     * Replaced in onPoiSearched by a copy of each first page, so the camera frames only page-one
     * results even after later pages are appended.
     */
    @Inject
    PoliceStationAdapter mAdapter;
    @Inject
    List<PoiItem> mFirstPagePois;
    @Inject
    RecyclerView.ItemDecoration mItemDecoration;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    RecyclerView.ItemAnimator mItemAnimator;

    /**
     * One-based page index for the next search; set back to 1 for every new search point and
     * raised by one for each load-more request.
     */
    private int pageNum = 1;
    private PoiSearch.Query mQuery;
    private PoiSearch mPoiSearch;
    private Location mCurLocation;
    /**
     * Location used for the last search from page 1; later fixes are measured against it to decide
     * whether to search again.
     */
    private Location mSearchLocation;
    private AMap mAMap;
    private static final int SEARCH_POLICE_STATION = 1;
    private static final int NAVIGATION_BAR_CHANGE = 2;
    /**
     * Routes searches and sheet rebuilds through the main thread's queue. NAVIGATION_BAR_CHANGE
     * also moves the location button again when the sheet was rebuilt open.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SEARCH_POLICE_STATION:
                    searchNearby();
                    break;
                case NAVIGATION_BAR_CHANGE:
                    setPosListView();
                    if (mCurrentStatus == ScrollLayout.Status.OPENED) {
                        setMyLocPosition(mCurrentStatus);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private BitmapDescriptor mLocateDescriptor;
    private ProgressBar mProgressBar;
    /**
     * Set by the first search callback; until then the progress bar stays visible and navigation
     * bar changes do not rebuild the sheet.
     */
    private boolean mHasSearch;
    /**
     * Last finished sheet state; it is restored when the sheet is rebuilt and picks the padding
     * used for camera fits and button placement.
     */
    private ScrollLayout.Status mCurrentStatus = ScrollLayout.Status.OPENED;
    /**
     * The 180 ms delay posts the rebuild after the change instead of running it inside the
     * observer callback.
     */
    private ContentObserver mNavigationStatusObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            LogUtils.d("Navigation changed with selfChange = " + selfChange);
            if (mHasSearch) {
                mHandler.sendEmptyMessageDelayed(NAVIGATION_BAR_CHANGE, 180);
            }
        }
    };
    private boolean mIsFirstLocate = true;
    private static final float LOCATE_LEVEL = 14f;
    private static final int RADIUS = 3000;
    private static final int PAGE_CAPACITY = 10;
    private static final String KEYWORD = "派出所|警务站";
    /**
     * 方位变化定位时间间隔
     */
    private static final int LOCATE_INTERVAL = 3000;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger fills the @Inject fields here, so the adapter, list and RecyclerView helpers
        // exist before initData uses them.
        DaggerMapNearbyComponent
                .builder()
                .appComponent(appComponent)
                .mapNearbyModule(new MapNearbyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_map_nearby;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.my_police_text);
        mMapView.onCreate(savedInstanceState);
        // Must run before initMap, which hands this descriptor to the location style.
        mLocateDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.my_location);
        initMap();
        initPoiSearch();
        initListener();
        // The observer is only registered when both BarViewUtils checks pass; on other devices the
        // sheet is built once.
        if (BarViewUtils.isHUAWEI() && BarViewUtils.hasNavBar()) {
            getContentResolver().registerContentObserver(
                    Settings.System.getUriFor("navigationbar_is_min"), true,
                    mNavigationStatusObserver);
        }
        setPosListView();
    }

    /**
     * 初始化 POI 搜索
     */
    private void initPoiSearch() {
        // Empty type and city strings leave the search limited by the keyword and the circular
        // bound that searchNearby sets before each request. Results are sorted by distance, ten
        // per page.
        mQuery = new PoiSearch.Query(KEYWORD, "", "");
        mQuery.setPageSize(PAGE_CAPACITY);
        mQuery.setDistanceSort(true);
        mPoiSearch = new PoiSearch(this, mQuery);
        mPoiSearch.setOnPoiSearchListener(this);
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // The ROTATE_NO_CENTER type draws and rotates the location dot without moving the camera,
        // so this activity does the camera moves itself. The 3000 ms interval sets how often
        // onMyLocationChange is called.
        mAMap = mMapView.getMap();
        UiSettings mUiSetting = mAMap.getUiSettings();
        mUiSetting.setCompassEnabled(true);
        mUiSetting.setZoomControlsEnabled(false);
        mUiSetting.setMyLocationButtonEnabled(false);
        // 设置定位蓝点的 Style
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(LOCATE_INTERVAL);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(mLocateDescriptor);
        // 设置定位的精度圆形的边框颜色
        myLocationStyle.strokeColor(getResources().getColor(R.color.location_stroke_color));
        // 设置定位的精度圆形的填充颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.location_radius_fill_color));
        // 将自定义的 Style 对象添加到地图上
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(true);

        mAMap.setOnMyLocationChangeListener(this);
    }

    /**
     * 初始化地图监听器
     */
    private void initListener() {
        // A tap on the map hides the sheet down to its exit height; the listener reads
        // mScrollLayout when tapped, so a rebuilt sheet is used.
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mScrollLayout.scrollToExit();
            }
        });
    }

    /**
     * 设置底部显示的 ListView
     */
    private void setPosListView() {
        // The injected layout manager is shared across rebuilds, and RecyclerView refuses a layout
        // manager still attached to another RecyclerView, so it is detached from the old list
        // first.
        if (mScrollLayout != null) {
            mRecyclerView.setLayoutManager(null);
            mRootRl.removeView(mScrollLayout);
        }
        // Inflated with attachToRoot false so the sheet can be set up fully and added at the end,
        // or re-added later by onPoiSearched.
        mScrollLayout = (ScrollLayout) LayoutInflater.from(getActivity()).inflate(R.layout.layout_police_station, mRootRl, false);
        mFootTv = mScrollLayout.findViewById(R.id.foot_tv);
        mRecyclerView = mScrollLayout.findViewById(R.id.list_view);
        mProgressBar = mScrollLayout.findViewById(R.id.loading_pb);
        if (mHasSearch) {
            mProgressBar.setVisibility(View.GONE);
        }
        mFootTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScrollLayout.setToOpen();
            }
        });
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(mItemAnimator);
        mRecyclerView.addItemDecoration(mItemDecoration);
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog title shows only the first number of a semicolon-separated phone
                // string, while the whole string is passed to the dialer.
                final PoiItem poiInfo = (PoiItem) adapter.getData().get(position);
                SweetDialog sweetDialog = new SweetDialog(MapNearbyActivity.this);
                sweetDialog.setTitle(poiInfo.getTel().split(";")[0]);
                sweetDialog.setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sweetDialog.dismiss();
                        // 跳转拨打电话
                        DeviceUtil.dialNumber(MapNearbyActivity.this, poiInfo.getTel());
                    }
                });
                sweetDialog.setNegativeListener(null);
                sweetDialog.show();
            }
        });
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
        mScrollLayout.setMinOffset(getMinOffset());
        mScrollLayout.setMaxOffset(getMaxOffset());
        mScrollLayout.setExitOffset(getExitOffset());
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // Puts the new sheet back in the state the old one was in; a status other than these three
        // leaves its default.
        if (mCurrentStatus == ScrollLayout.Status.CLOSED) {
            mScrollLayout.setToClosed();
        } else if(mCurrentStatus == ScrollLayout.Status.OPENED) {
            mScrollLayout.setToOpen();
        } else if (mCurrentStatus == ScrollLayout.Status.EXIT) {
            mScrollLayout.setToExit();
        }

        mRootRl.addView(mScrollLayout);
    }

    /**
     * sheet 的最小偏移
     */
    private int getMinOffset() {
        return 0;
    }


    /**
     * sheet 打开时的顶部距离
     */
    private int getMaxOffset() {
        // Half the screen height plus the action bar height; for example 1920 px and 168 px give
        // 960 + 168 = 1128.
        return (int) (SizeUtils.getScreenHeight() * 0.5) + mTintManager.getConfig().getActionBarHeight();
    }

    /**
     * sheet 设置退出状态的高度
     */
    private int getExitOffset() {
        // With a density of 3 and a 168 px action bar this is 120 + 24 + 168 = 312 px when either
        // check holds, otherwise 288 px.
        if (BarViewUtils.isHUAWEI() || Build.VERSION.SDK_INT < 19) {
            return SizeUtils.dp2px(40.0f) + SizeUtils.dp2px(8.0f) + mTintManager.getConfig().getActionBarHeight();
        } else {
            return SizeUtils.dp2px(40.0f) + mTintManager.getConfig().getActionBarHeight();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.head_left_iv, R.id.location_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            case R.id.location_btn:
                // Without a location fix nothing is framed, because mapZoomOnState falls back to
                // the current location when there are no results.
                if (mCurLocation != null) {
                    mapZoomOnState(mCurrentStatus);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 根据 Sheet 状态改变地图显示范围
     */
    private void mapZoomOnState(ScrollLayout.Status state) {
        // With no page-one results it centres on the current location at LOCATE_LEVEL. Otherwise
        // it fits the bounds of every page-one result.
        if (mFirstPagePois == null || mFirstPagePois.isEmpty()) {
            if (mCurLocation != null) {
                setCenterCoordinate(mCurLocation.getLatitude(), mCurLocation.getLongitude(), LOCATE_LEVEL);
            }
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (PoiItem item : mFirstPagePois) {
                builder.include(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
            }
            LatLngBounds bounds = builder.build();
            int top = 0;
            // Every state other than EXIT, CLOSED included, uses the open sheet offset. The last
            // padding argument is that offset plus 32 dp, and the other three paddings are 32 dp.
            if (state == ScrollLayout.Status.EXIT) {
                top = getExitOffset() + SizeUtils.dp2px(32.0f);
            } else {
                top = getMaxOffset() + SizeUtils.dp2px(32.0f);
            }
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, SizeUtils.dp2px(32.0f), SizeUtils.dp2px(32.0f), SizeUtils.dp2px(32.0f), top));
        }
    }

    /**
     * 设置我的位置图标 依赖层级屏幕高度
     */
    private void setMyLocPosition(ScrollLayout.Status status) {
        // Places the button 8 dp from the left, above the sheet edge. For OPENED with a 1920 px
        // screen, 1128 px offset, 8 dp of 24 px and a 168 px action bar, topY = 1920 - 1128 - 24 -
        // 168 = 600. For CLOSED topY stays 0.
        locationBtn.setVisibility(View.VISIBLE);
        int topY = 0;
        if (status == ScrollLayout.Status.OPENED) {
            if (BarViewUtils.isHUAWEI() || Build.VERSION.SDK_INT < 19) {
                topY = SizeUtils.getScreenHeight() - getMaxOffset() - SizeUtils.dp2px(8.0f) * 2 - mTintManager.getConfig().getActionBarHeight();
            } else {
                topY = SizeUtils.getScreenHeight() - getMaxOffset() - SizeUtils.dp2px(8.0f) - mTintManager.getConfig().getActionBarHeight();
            }
        } else if (status == ScrollLayout.Status.EXIT) {
            if (BarViewUtils.isHUAWEI() || Build.VERSION.SDK_INT < 19) {
                topY = SizeUtils.getScreenHeight() - getExitOffset() - SizeUtils.dp2px(8.0f) * 2 - mTintManager.getConfig().getActionBarHeight();
            } else {
                topY = SizeUtils.getScreenHeight() - getExitOffset() - SizeUtils.dp2px(8.0f) - mTintManager.getConfig().getActionBarHeight();
            }
        }
        WidgetController.setLayout(locationBtn, SizeUtils.dp2px(8.0f), topY);
    }

    /**
     * 设置我的位置图标在屏幕底部 依赖屏幕特性和层级
     */
    private void setMyLocBottom() {
        // Used when the sheet is removed; subtracting two action bar heights plus 8 dp (24 dp when
        // the BarViewUtils check holds) puts the button near the screen bottom.
        locationBtn.setVisibility(View.VISIBLE);
        int topY = 0;
        if (BarViewUtils.isHUAWEI()) {
            topY = SizeUtils.getScreenHeight() - SizeUtils.dp2px(8.0f) * 3 - mTintManager.getConfig().getActionBarHeight() * 2;
        } else {
            topY = SizeUtils.getScreenHeight() - SizeUtils.dp2px(8.0f) - mTintManager.getConfig().getActionBarHeight() * 2;
        }
        WidgetController.setLayout(locationBtn, SizeUtils.dp2px(8.0f), topY);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // The outer test passes when the result list is non-empty, or when rCode is one of the
        // three codes the log below reports as network failures. A non-empty result with any other
        // rCode than 1000 only hides the progress bar.
        mProgressBar.setVisibility(View.GONE);
        mHasSearch = true;
        if ((poiResult != null && poiResult.getPois() != null && !poiResult.getPois().isEmpty())
                || rCode == 1802 || rCode == 1804 || rCode == 1806) {
            if (rCode == 1000) {
                // For a new search, old markers go before the new ones are added. Markers are
                // numbered from 1 in result order, matching the list.
                if (pageNum == 1) {
                    // 清除 Marker
                    mAMap.clear(true);
                    mFirstPagePois = (List<PoiItem>) poiResult.getPois().clone();
                    for (int i = 0; i < poiResult.getPois().size(); i++) {
                        PoiItem item = poiResult.getPois().get(i);
                        MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.5f).icon(getBitmapDes(i + 1)).
                                position(new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
                        mAMap.addMarker(markerOptions);
                    }
                    // After hideScrollView removed the sheet for an earlier empty or failed
                    // search, a later successful first page brings it back.
                    if (mScrollLayout.getParent() == null) {
                        mRootRl.addView(mScrollLayout);
                        setMyLocPosition(mCurrentStatus);
                    }
                    mapZoomOnState(mCurrentStatus);
                    mAdapter.setNewData(poiResult.getPois());
                } else {
                    mAdapter.addData(poiResult.getPois());
                    // A page smaller than the page capacity ends loading; for example 7 items end
                    // it, while exactly 10 allow another request.
                    if ((poiResult.getPois().size() % PAGE_CAPACITY) != 0) {
                        mAdapter.loadMoreEnd(false);
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            } else if (rCode == 1802
                    || rCode == 1804
                    || rCode == 1806) {
                LogUtils.d("获取派出所网络异常 with rCode = " + rCode);
                if (pageNum == 1) {
                    ToastUtils.showShort(R.string.network_connect_fail);
                    hideScrollView();
                    if (mCurLocation != null) {
                        setCenterCoordinate(mCurLocation.getLatitude(), mCurLocation.getLongitude(), LOCATE_LEVEL);
                    }
                }
                // Undoes the increment from onLoadMoreRequested so that the next load-more
                // requests the same page again.
                --pageNum;
                mAdapter.loadMoreFail();
            }
        } else {
            // An empty result on page 1 removes the sheet and centres on the user; on a later page
            // it just ends loading.
            if (pageNum == 1) {
                ToastUtils.showShort(R.string.not_find_police_station);
                hideScrollView();
                if (mCurLocation != null) {
                    setCenterCoordinate(mCurLocation.getLatitude(), mCurLocation.getLongitude(), LOCATE_LEVEL);
                }
            } else {
                mAdapter.loadMoreEnd(false);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 开始搜索附近派出所
     */
    private void searchNearby() {
        // Reads mCurLocation without a null check; it is only reached after onMyLocationChange has
        // stored a fix. The search bound is built from that location on every call, so later pages
        // use the same centre.
        mPoiSearch.getQuery().setPageNum(pageNum);
        mPoiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(mCurLocation.getLatitude(),
                mCurLocation.getLongitude()), RADIUS));
        mPoiSearch.searchPOIAsyn();
    }

    /**
     * 视图切换至指定的经纬度范围
     *
     * @param latitude  lat
     * @param longitude lon
     * @param level     3 到 20 之间时按该级别缩放，否则只移动位置
     */
    private void setCenterCoordinate(double latitude, double longitude, float level) {
        LatLng latLng = new LatLng(latitude, longitude);
        CameraUpdate update;
        // LOCATE_LEVEL, 14, falls in range, so calls made in this activity both move and zoom.
        if (level < 3 || level > 20) {
            // 移动位置至指定经纬度
            update = CameraUpdateFactory.newLatLng(latLng);
        } else {
            // 移动到指定的位置并放大到指定 level 级别
            update = CameraUpdateFactory.newLatLngZoom(latLng, level);
        }
        mAMap.animateCamera(update);
    }

    /**
     * Removes the sheet but keeps the object, so the null check in setPosListView still detaches
     * its list before a rebuild.
     */
    private void hideScrollView() {
        if (mScrollLayout != null) {
            mRootRl.removeView(mScrollLayout);
        }
        setMyLocBottom();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the message is posted so that searchNearby asks for the next page; a
        // failed page puts it back.
        pageNum++;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(SEARCH_POLICE_STATION);
        }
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
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            // Pending search and rebuild messages are removed here. The null check in onLoadMoreRequested
            // covers callbacks that arrive after this point.
            mHandler.removeMessages(SEARCH_POLICE_STATION);
            mHandler.removeMessages(NAVIGATION_BAR_CHANGE);
            mHandler = null;
        }
        if (mNavigationStatusObserver != null) {
            getContentResolver().unregisterContentObserver(mNavigationStatusObserver);
            mNavigationStatusObserver = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    /**
     * sheet 变化监听器
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {
        @Override
        public void onScrollProgressChanged(float currentProgress) {
            // 整个 Sheet 滑动时隐藏地图上的图标
            locationBtn.setVisibility(View.GONE);
            mFootTv.setVisibility(View.GONE);
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            // 滑动结束的动作处理
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                mFootTv.setVisibility(View.VISIBLE);
                mapZoomOnState(currentStatus);
                setMyLocPosition(currentStatus);
            } else {
                if (currentStatus.equals(ScrollLayout.Status.OPENED)) {
                    // 打开时重新放置我的位置图标
                    setMyLocPosition(currentStatus);
                }
                // Leaving EXIT refits with open-sheet padding; mCurrentStatus is set below, so it
                // still holds the previous state here.
                if (mCurrentStatus == ScrollLayout.Status.EXIT) {
                    mapZoomOnState(currentStatus);
                }
            }
            mCurrentStatus = currentStatus;
        }

        @Override
        public void onChildScroll(int top) {

        }
    };

    @Override
    public void onMyLocationChange(final Location location) {
        LogUtils.d("onLocateOK");
        // mMapView is nulled in onDestroy, so fixes arriving after that are ignored.
        if (location == null || mMapView == null) {
            return;
        }
        LatLng start = null;
        // The start point is the point of the last search, so a series of moves each under 250 m
        // still adds up and triggers a new search.
        if (!mIsFirstLocate && mSearchLocation != null) {
            start = new LatLng(mSearchLocation.getLatitude(), mSearchLocation.getLongitude());
        }
        mCurLocation = location;
        // The first fix centres on the user, since mapZoomOnState has no results yet, places the
        // button and starts the first search.
        if (mIsFirstLocate) {
            mapZoomOnState(mCurrentStatus);
            setMyLocPosition(mCurrentStatus);
            pageNum = 1;
            mSearchLocation = location;
            mHandler.sendEmptyMessage(SEARCH_POLICE_STATION);
            mIsFirstLocate = false;
        } else {
            // Straight-line distance in metres from the last search point to this fix.
            float length = AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(),
                    location.getLongitude()), start);
            // Moving more than 250 m from the last search point restarts the search from page 1 around
            // the new location.
            if (length > 250) {
                pageNum = 1;
                mSearchLocation = location;
                mHandler.sendEmptyMessage(SEARCH_POLICE_STATION);
            }
        }
    }


    /**
     * 获取带序号的 Marker 的 BitmapDescriptor
     */
    private BitmapDescriptor getBitmapDes(int text) {
        // The number is drawn on the bg_marker background in a TextView, which is turned into a
        // bitmap marker icon.
        TextView markerText = new TextView(this);
        markerText.setText(String.valueOf(text));
        markerText.setGravity(Gravity.CENTER);
        markerText.setTextColor(Color.WHITE);
        markerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        markerText.setBackgroundResource(R.drawable.bg_marker);
        return BitmapDescriptorFactory.fromView(markerText);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
