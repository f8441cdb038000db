/*
 * Plots camera devices on an AMap map as clusters and lets the user open either a list of several
 * cameras or a player card for one, each in its own bottom sheet. Device data from the presenter
 * reaches showAllDevice. That method keeps the entries with usable coordinates and builds a
 * ClusterOverlay, with this activity as its renderer and listeners. Overlay clicks go through
 * onClick, setSelectMarker and showRecyclerView, which then opens the list sheet or calls
 * showPlayer. Both sheets share one state callback and the behaviorState field, and that callback
 * moves the locate and back-to-list buttons and clears the selection pair mSelectMarker and
 * mSelectCamera. Location starts only after checkLocationPerm gets permission, and the MapView
 * lifecycle is forwarded from the activity's own lifecycle methods.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.ClusterBuilder;
import cloud.obvotec.hxb.app.utils.GPSUtils;
import cloud.obvotec.hxb.app.utils.GisUtils;
import cloud.obvotec.hxb.app.utils.ParseUtils;
import cloud.obvotec.hxb.di.component.DaggerDeviceMapComponent;
import cloud.obvotec.hxb.map.entity.Cluster;
import cloud.obvotec.hxb.map.entity.ClusterClickListener;
import cloud.obvotec.hxb.map.entity.ClusterItem;
import cloud.obvotec.hxb.map.entity.ClusterOverlay;
import cloud.obvotec.hxb.map.entity.ClusterRender;
import cloud.obvotec.hxb.map.entity.MapChangeListener;
import cloud.obvotec.hxb.map.entity.MarkerChangeListener;
import cloud.obvotec.hxb.mvp.contract.DeviceMapContract;
import cloud.obvotec.hxb.mvp.model.entity.DeviceInfoVoListBean;
import cloud.obvotec.hxb.mvp.presenter.DeviceMapPresenter;
import cloud.obvotec.hxb.mvp.ui.adapter.CameraResourceAdapter;
import cloud.obvotec.hxb.mvp.ui.fragment.IndentifyFragmentDialog;
import cloud.lanvotia.safeguard.common.modle.PermissionDialog;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.utils.SizeUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * One instance serves as the contract view, the locate listener and the map click and load
 * listener. It is also passed to ClusterOverlay as its renderer and as its marker-change,
 * cluster-click and map-change listener.
 */
public class DeviceMapActivity extends BaseActivity<DeviceMapPresenter> implements DeviceMapContract.View, GisUtils.OnLocateActionListener, AMap.OnMapClickListener, AMap.OnMapLoadedListener, ClusterRender, MarkerChangeListener, ClusterClickListener, MapChangeListener {

    /**
     * Handed to RxPermissions in checkLocationPerm to handle errors from the permission request
     * stream.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @BindView(R.id.root_view_rl)
    RelativeLayout rootViewRl;
    @BindView(R.id.locate_ll)
    LinearLayout mLocateLl;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.loading_rl)
    RelativeLayout mLoadingRl;
    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.cv)
    CardView cv;
    @BindView(R.id.include_resources)
    CoordinatorLayout clResources;
    @BindView(R.id.rv_resources)
    RecyclerView rvResources;
    @BindView(R.id.include_player)
    CoordinatorLayout clPlayer;
    @BindView(R.id.rl_slid)
    RelativeLayout rlSlid;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_offline)
    LinearLayout llOffline;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.ll_back_to_list)
    LinearLayout llBackToList;
    @BindView(R.id.ll_resources_sheet)
    LinearLayout llResourcesSheet;
    @BindView(R.id.ll_player_sheet)
    LinearLayout llPlayerSheet;
    @BindView(R.id.cover_iv)
    ImageView coverIv;
    @BindView(R.id.play_icon_iv)
    ImageView playIconIv;
    /**
     * Both behaviors are created in initBottomSheet, and each sheet view carries a tag string so
     * the shared callback can tell which sheet reported.
     */
    private BottomSheetBehavior resourceBottomSheetBehavior;
    private BottomSheetBehavior playerBottomSheetBehavior;
    /**
     * Backs rvResources; its data size is reused by the back-to-list button to recompute the list
     * height.
     */
    @Inject
    CameraResourceAdapter mCameraResourceAdapter;
    /**
     * Stays null until the first non-empty device result, and is replaced with a new overlay on
     * each later non-empty result.
     */
    private ClusterOverlay mClusterOverlay;
    private AMap mAMap;
    /**
     * Read from the "ids" intent extra and sent to getVideosByIds; it is null if the extra is
     * absent.
     */
    private List<String> mIds;
    /**
     * The device shown in the player sheet. It is set by showPlayer and cleared when the player
     * sheet hides or another single marker is picked, so a tap on the sheet after that passes null
     * to enterPlayer.
     */
    private DeviceInfoVoListBean mCurrentPlayDevice;
    /**
     * Last offset reported by onTheSlide.
     */
    private float slideOffset;
    /**
     * Always set and cleared together with mSelectMarker; resetSelectMarker reads its status to
     * restore the marker icon.
     */
    private DeviceInfoVoListBean mSelectCamera;
    /**
     * Created during construction, so it is bound to the looper of the thread that builds the
     * activity. MESSAGE_MARKER_CLUSTER either zooms in or hides the sheets, and the two animate
     * codes center the map on the ClusterItem in msg.obj.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_MARKER_CLUSTER:
                    // obj must be a Boolean here, because a null obj fails when it is unboxed.
                    if ((Boolean) msg.obj) {
                        mHandler.sendEmptyMessage(MESSAGE_ANIMATE_MAP);
                    } else {
                        dismissRecyclerView();
                    }
                    break;
                case MESSAGE_ANIMATE_MAP:
                    // Zooms in by one level over 200 ms through changeCamera, with no completion
                    // callback.
                    changeCamera(CameraUpdateFactory.zoomIn(), true, null);
                    break;
                case MESSAGE_ANIMATE_TO_ONE: {
                    ClusterItem item = (ClusterItem) msg.obj;
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(item.getPosition(), 14f));
                    break;
                }
                case MESSAGE_ANIMATE_TO_CURRENT_PLAY_CAMERA: {
                    ClusterItem item = (ClusterItem) msg.obj;
                    // Uses the map's own maximum zoom rather than a fixed level.
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(item.getPosition(), mAMap.getMaxZoomLevel()));
                    break;
                }
            }
        }
    };

    /**
     * Codes 3 and 4 have no case in handleMessage, so the handler passes over them.
     */
    private static final int MESSAGE_MARKER_CLUSTER = 1;
    private static final int MESSAGE_ANIMATE_MAP = 2;
    private static final int MESSAGE_NAVIGATION_BAR_CHANGE = 3;
    private static final int MESSAGE_ANIMATE_TO_CAMERA = 4;
    private static final int MESSAGE_ANIMATE_TO_ONE = 5;
    private static final int MESSAGE_ANIMATE_TO_CURRENT_PLAY_CAMERA = 7;
    /**
     * A single dialog instance is reused; showIndentifyDialog swaps its listener on each show.
     */
    private IndentifyFragmentDialog dialog;
    /**
     * Rebuilt by compassRotate on each camera change, starting from lastBearing.
     */
    private RotateAnimation rotateAnimation;
    private GisUtils mGisUtils;
    /**
     * True while a fade animator is running; hideOrShowLocateIcon drops any request made during
     * that time.
     */
    private boolean mLocateIconAnim;
    /**
     * The visibility the last fade aimed for. It starts true because both buttons begin fully
     * opaque.
     */
    private boolean mShowLocateIcon = true;
    /**
     * Created on the first location fix and moved on later fixes.
     */
    private Marker mLocationMarker;
    /**
     * Set by showRecyclerView when the list is taller than 40% of the screen height. It picks the
     * margin branches in changeLocateIconPosition.
     */
    private boolean canSlidesUp;
    /**
     * Pixel height of the last list shown: dp104 for each item plus dp16.
     */
    private int totalHeight;
    private Drawable mOffLineDrawable;
    private Drawable mOnLineDrawable;
    /**
     * In dp; converted to pixels when the overlay is built.
     */
    private int clusterRadius = 36;
    private Marker mSelectMarker;
    /**
     * Null until the first fix, and the locate button shows a toast instead while it is null.
     */
    private LatLng mCurrentLatLng;
    /**
     * Edge flags that turn true when the zoom crosses a limit and false again when it leaves it,
     * so the min-zoom toast fires once each time the limit is reached.
     */
    private boolean mIsFirstZoomToMax;
    private boolean mIsFirstZoomToMin;
    /**
     * Position of the first camera in the list last shown; cleared when the list sheet hides.
     */
    private LatLng mCurrentClusterLatLng;
    /**
     * Raised by showPlayer and lowered once the player sheet collapses with a device set.
     */
    private boolean mPreGetDeviceInfo;
    /**
     * True only while the last showRecyclerView call had more than one camera. It decides whether
     * back-to-list is offered after the player sheet closes.
     */
    private boolean mResourceResultShowing;
    /**
     * On each cluster click this marker gets the plain location icon back and is then forgotten.
     */
    private Marker mSelectLocationMarker;
    /**
     * Cache of cluster backgrounds keyed by the exact count that getDrawAble was asked for.
     */
    @Inject
    Map<Integer, Drawable> mBackDrawAbles;
    /**
     * Bounds over every device that showAllDevice plotted.
     */
    private LatLngBounds.Builder allCameraBuilder;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceMapComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_map;
    }

    /**
     * initBottomSheet runs before anything sets a sheet state, and mMapView.onCreate runs before
     * initMap asks for the map. The listeners are attached only after initMap has set mAMap.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 禁止横屏切换
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // One dialog is kept for the activity's lifetime and reused by showIndentifyDialog.
        dialog = new IndentifyFragmentDialog();
        mOnLineDrawable = ContextCompat.getDrawable(this, R.drawable.device_online);
        // setCompoundDrawables draws a drawable only if its bounds are set, so both status icons
        // get their intrinsic size here.
        mOnLineDrawable.setBounds(0, 0, mOnLineDrawable.getIntrinsicWidth(), mOnLineDrawable.getIntrinsicHeight());
        mOffLineDrawable = ContextCompat.getDrawable(this, R.drawable.device_offline);
        mOffLineDrawable.setBounds(0, 0, mOffLineDrawable.getIntrinsicWidth(), mOffLineDrawable.getIntrinsicHeight());

        initBottomSheet();
        mTitleTv.setText("地图模式");
        // AMap's MapView must receive onCreate before it is used.
        mMapView.onCreate(savedInstanceState);
        mIds = this.getIntent().getStringArrayListExtra("ids");
        String userSource = SPUtils.getInstance().getString("config_user_source");
        // An empty stored user source, or one equal to the fixed code, loads all cameras. Any
        // other value loads only the ids passed in. enterPlayer checks the same value.
        if (TextUtils.isEmpty(userSource) || "100101".equals(userSource)) {
            mPresenter.getAllCameras();
        } else {
            mPresenter.getVideosByIds(mIds);
        }
        initMap();
        initOtherView();
        initListener();
        // Location updates start only from the permission-granted callback.
        checkLocationPerm();
    }

    /**
     * Back closes the screen. Back-to-list hides the player and reopens the list using the same
     * 40% height rule as showRecyclerView. Locate animates to the last fix at zoom 10.
     */
    @OnClick({R.id.head_left_iv, R.id.ll_back_to_list, R.id.locate_ll})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.head_left_iv:
                this.finish();
                break;
            case R.id.ll_back_to_list:
                playerBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                if (mResourceResultShowing) {
                    Context context = view.getContext();
                    // For example, if there are 3 items, dp104 is 312 px, dp16 is 48 px and the
                    // screen is 2000 px high, the list is 3*312+48 = 984 px. That is more than 800
                    // px, so the sheet collapses to an 800 px peek.
                    int resourceHeight = mCameraResourceAdapter.getData().size() * context.getResources().getDimensionPixelSize(R.dimen.dp104) + context.getResources().getDimensionPixelSize(R.dimen.dp16);
                    // This local shadows the field, so the field keeps the value showRecyclerView
                    // last stored.
                    boolean canSlidesUp = resourceHeight > (int) (SizeUtils.getScreenHeight() * 0.4);
                    if (!canSlidesUp) {
                        // A zero peek together with the expanded state shows the short list at its
                        // full height.
                        resourceBottomSheetBehavior.setPeekHeight(0);
                        resourceBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        resourceBottomSheetBehavior.setPeekHeight((int) (SizeUtils.getScreenHeight() * 0.4));
                        resourceBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
                break;
            case R.id.locate_ll:
                if (mCurrentLatLng != null) {
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatLng, 10f));
                } else {
                    ToastUtils.showShort("还没有获取到定位信息");
                }
                break;
        }
    }

    /**
     * mAMap must already be set by initMap. A list row click opens that row's device and passes
     * the row's picture view along.
     */
    private void initListener() {
        mAMap.setOnMapClickListener(this);
        mAMap.setOnMapLoadedListener(this);
        mCameraResourceAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView ivPic = view.findViewById(R.id.iv_pic);
            enterPlayer(mCameraResourceAdapter.getItem(position), ivPic);
        });
    }

    /**
     * A null device, such as after the player sheet has hidden, does nothing. Otherwise the
     * user-source rule from initData decides between opening directly and asking through the
     * identify dialog first.
     */
    private void enterPlayer(DeviceInfoVoListBean device, View playIcon) {
        if (device == null) {
            return;
        }
        String userSource = SPUtils.getInstance().getString("config_user_source");
        if (TextUtils.isEmpty(userSource) || "100101".equals(userSource)) {
            intentToActivity(device, playIcon);
        } else {
            showIndentifyDialog(device, playIcon);
        }
    }

    /**
     * Fills and shows the player sheet for one camera. It sets the current device, collapses the
     * sheet to its dp280 peek and hides the list sheet, whose hide callback then runs.
     */
    private void showPlayer(DeviceInfoVoListBean cameraInfo) {

        if (playerBottomSheetBehavior != null) {
            mCurrentPlayDevice = cameraInfo;
            mPreGetDeviceInfo = true;
            playerBottomSheetBehavior.setPeekHeight(getResources().getDimensionPixelSize(R.dimen.dp280));
            playerBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (resourceBottomSheetBehavior != null && resourceBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            resourceBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        boolean isOnLine = "1".equals(cameraInfo.getDeviceStatus());
        // getDeviceStatus is dereferenced here, so it must not be null. "1" means online and any
        // other value offline.
        if (cameraInfo.getDeviceStatus().equals("1")) {
            mStatusTv.setText("在线");
            mStatusTv.setCompoundDrawables(mOnLineDrawable, null, null, null);
        } else {
            mStatusTv.setText("离线");
            mStatusTv.setCompoundDrawables(mOffLineDrawable, null, null, null);
        }


        String itemName = cameraInfo.getDeviceName();
        tvName.setText(itemName);
        // An empty or null address detail falls back to the unknown-location string.
        if (TextUtils.isEmpty(cameraInfo.getInstallationLocationDetail())) {
            tvAddress.setText(R.string.map_unknown_location);
        } else {
            tvAddress.setText(cameraInfo.getInstallationLocationDetail());
        }
    }

    /**
     * The listener is replaced on each call, so confirming always acts on the device from the
     * latest call. The listener then dismisses the dialog itself.
     */
    private void showIndentifyDialog(DeviceInfoVoListBean device, View playIcon) {
        dialog.setOnIndentifyListener(() -> {
            intentToActivity(device, playIcon);
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "indentify");
    }

    /**
     * The card's parent must use LinearLayout params for this cast. The card height is 9/16 of the
     * screen width, so a 1080 px wide screen gives 9*1080/16 = 607 px after integer division.
     */
    private void initOtherView() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cv.getLayoutParams();
        layoutParams.height = 9 * SizeUtils.getScreenWidth() / 16;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        cv.setLayoutParams(layoutParams);

        rvResources.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvResources.setItemAnimator(new DefaultItemAnimator());
        rvResources.setAdapter(mCameraResourceAdapter);

        // A tap on the player sheet opens the device it currently shows, with the cover image as
        // the shared view.
        llPlayerSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enterPlayer(mCurrentPlayDevice, coverIv);
            }
        });
    }

    private void intentToActivity(DeviceInfoVoListBean videoInfo, View view) {
    }

    /**
     * Gets the map only once, hides the compass and zoom buttons, turns traffic off and creates
     * the GisUtils locator with this activity as its listener.
     */
    private void initMap() {
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        mGisUtils = new GisUtils(this, 0);
        mGisUtils.setLocateListener(this);
        mAMap.setTrafficEnabled(false);
        CameraPosition cameraPosition = mAMap.getCameraPosition();
    }

    /**
     * Pushes the list container down by dp_72 and builds both behaviors, each starting hidden.
     * Both get the same callback, which routes to onTheStateChanged and onTheSlide.
     */
    private void initBottomSheet() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) clResources.getLayoutParams();
        lp.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_72), 0, 0);

        // These tag strings must match the literals compared in onTheStateChanged and
        // changeLocateIconPosition, or the sheet-specific branches never run.
        llResourcesSheet.setTag("ResourceBottomSheetBehavior");
        resourceBottomSheetBehavior = BottomSheetBehavior.from(llResourcesSheet);
        resourceBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        llPlayerSheet.setTag("PlayerBottomSheetBehavior");
        playerBottomSheetBehavior = BottomSheetBehavior.from(llPlayerSheet);
        playerBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                onTheStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                onTheSlide(bottomSheet, slideOffset);
            }
        };
        resourceBottomSheetBehavior.setBottomSheetCallback(callback);
        playerBottomSheetBehavior.setBottomSheetCallback(callback);
    }

    /**
     * With animate true the camera moves over 200 ms with the callback; with false it jumps at
     * once and the callback is not used.
     */
    private void changeCamera(CameraUpdate update, boolean animate, AMap.CancelableCallback callback) {
        if (animate) {
            mAMap.animateCamera(update, 200, callback);
        } else {
            mAMap.moveCamera(update);
        }
    }

    /**
     * Holds the last state reported by either sheet, so it reflects whichever sheet changed most
     * recently. onMapClick and onClick read it to decide whether to hide the sheets.
     */
    private int behaviorState = BottomSheetBehavior.STATE_HIDDEN;

    /**
     * A dragging state is only recorded. Any other state repositions the buttons first and is then
     * recorded. A hidden sheet clears the selection plus that sheet's own data. A shown list marks
     * the list result as open, and a collapsed player places the buttons above its peek after 100
     * ms.
     */
    public void onTheStateChanged(@NonNull View bottomSheet, int newState) {
        Object tag = bottomSheet.getTag();
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            behaviorState = newState;
            return;
        }
        changeLocateIconPosition(bottomSheet, newState);
        behaviorState = newState;
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            resetSelectMarker();
            // After the player closes, back-to-list appears only if a multi-camera list was the
            // last result. The player's device is then dropped.
            if ("PlayerBottomSheetBehavior".equals(tag)) {
                if (mResourceResultShowing) {
                    llBackToList.setVisibility(View.VISIBLE);
                } else {
                    llBackToList.setVisibility(View.GONE);
                }
                mCurrentPlayDevice = null;
            } else if ("ResourceBottomSheetBehavior".equals(tag)) {
                mCurrentClusterLatLng = null;
            }
        }
        // Expanding or collapsing the list sheet marks a list result as open and hides the back
        // button, because the list itself is visible.
        if ((newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) && "ResourceBottomSheetBehavior".equals(tag)) {
            mResourceResultShowing = true;
            llBackToList.setVisibility(View.GONE);
        }
        if (newState == BottomSheetBehavior.STATE_COLLAPSED && "PlayerBottomSheetBehavior".equals(tag)) {
            llBackToList.setVisibility(View.GONE);
            // Runs 100 ms later and overrides the margins just set by changeLocateIconPosition.
            // With a dp280 peek of 840 px and dp16 of 48 px, both buttons sit 888 px above the
            // bottom and are forced fully opaque.
            llBackToList.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams locateParams = (RelativeLayout.LayoutParams) mLocateLl.getLayoutParams();
                    RelativeLayout.LayoutParams backToListParams = (RelativeLayout.LayoutParams) llBackToList.getLayoutParams();
                    int margin = playerBottomSheetBehavior.getPeekHeight() + getResources().getDimensionPixelSize(R.dimen.dp16);
                    locateParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, margin);
                    backToListParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, margin);
                    mLocateLl.setLayoutParams(locateParams);
                    llBackToList.setLayoutParams(backToListParams);
                    llBackToList.setAlpha(1);
                    mLocateLl.setAlpha(1);
                    if (mResourceResultShowing) {
                        llBackToList.setVisibility(View.VISIBLE);
                    } else {
                        llBackToList.setVisibility(View.GONE);
                    }
                    mLocateLl.setVisibility(View.VISIBLE);
                }
            }, 100);
            // Clears the flag that showPlayer raised, once the player has settled for that device.
            if (mCurrentPlayDevice != null && mPreGetDeviceInfo) {
                mPreGetDeviceInfo = false;
            }
        }
    }

    /**
     * Fades the buttons out while a drag is in progress. An offset of 1 means fully expanded, and
     * that case is skipped.
     */
    public void onTheSlide(@NonNull View bottomSheet, float slideOffset) {
        this.slideOffset = slideOffset;
        if (behaviorState == BottomSheetBehavior.STATE_DRAGGING && slideOffset != 1) {
            changeLocateIconPosition(bottomSheet, behaviorState);
        }
        if (canSlidesUp) {
            float direction = slideOffset < 0 ? -1 : (slideOffset == 0 ? 0 : 1);
        }
    }

    /**
     * Sets the bottom margin of the locate and back-to-list buttons for a sheet state and fades
     * them in or out. margin starts at 0, so the "- margin" terms subtract nothing.
     */
    private void changeLocateIconPosition(@NonNull View bottomSheet, int newState) {
        Object tag = bottomSheet.getTag();
        float margin = 0;
        RelativeLayout.LayoutParams locateParams = (RelativeLayout.LayoutParams) mLocateLl.getLayoutParams();
        RelativeLayout.LayoutParams backToListParams = (RelativeLayout.LayoutParams) llBackToList.getLayoutParams();
        switch (newState) {
            // While a sheet moves, the buttons only fade out and their margins stay as they were.
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_SETTLING:
                hideOrShowLocateIcon(false);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                // A tall list that is fully expanded leaves no room, so the buttons hide. A short
                // list puts them dp16 above it: two items at 312 px plus 48 give totalHeight 672
                // and a margin of 720.
                if (canSlidesUp) {
                    hideOrShowLocateIcon(false);
                } else {
                    margin = getResources().getDimensionPixelSize(R.dimen.dp16) + totalHeight - margin;
                    locateParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                    backToListParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                    hideOrShowLocateIcon(true);
                }
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                // With a tall list, the buttons sit above the peek of whichever sheet collapsed. A
                // 40% peek of 800 px plus 48 px gives 848.
                if (canSlidesUp) {
                    if ("ResourceBottomSheetBehavior".equals(tag)) {
                        margin = resourceBottomSheetBehavior.getPeekHeight()
                                + getResources().getDimensionPixelSize(R.dimen.dp16)
                                - margin;
                    } else {
                        margin = playerBottomSheetBehavior.getPeekHeight()
                                + getResources().getDimensionPixelSize(R.dimen.dp16)
                                - margin;
                    }
                    locateParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                    backToListParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                } else {
                    // With a short list, the collapsed sheet has no peek, so only the dp16 gap is
                    // left.
                    margin = getResources().getDimensionPixelSize(R.dimen.dp16) - margin;
                    locateParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                    backToListParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                }
                hideOrShowLocateIcon(true);
                break;
            case BottomSheetBehavior.STATE_HIDDEN:
                // When a sheet hides, the buttons rest above a collapsed player, or above a
                // collapsed list, or at dp16 when neither is collapsed. Both collapsed branches
                // take the player sheet's peek height.
                if (playerBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    margin = playerBottomSheetBehavior.getPeekHeight()
                            + getResources().getDimensionPixelSize(R.dimen.dp16);
                    locateParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                    backToListParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                } else if (resourceBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    margin = playerBottomSheetBehavior.getPeekHeight()
                            + getResources().getDimensionPixelSize(R.dimen.dp16);
                    locateParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                    backToListParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                } else {
                    margin = getResources().getDimensionPixelSize(R.dimen.dp16);
                    locateParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                    backToListParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp8), 0, 0, (int) margin);
                }
                hideOrShowLocateIcon(true);
                break;
        }
        // The edited params are written back after every branch so the new margins take effect.
        mLocateLl.setLayoutParams(locateParams);
        llBackToList.setLayoutParams(backToListParams);
    }

    /**
     * Fades both buttons between alpha 0 and 1 over 100 ms. mShowLocateIcon changes as soon as the
     * fade starts, so repeated calls with the same value do nothing. A call made while a fade is
     * running is dropped, not queued.
     */
    private void hideOrShowLocateIcon(boolean show) {
        if (mShowLocateIcon != show && !mLocateIconAnim) {
            ValueAnimator animator = ValueAnimator.ofFloat(show ? 0 : 1, show ? 1 : 0);
            animator.setDuration(100);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mLocateIconAnim = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mLocateIconAnim = true;
                }
            });
            animator.addUpdateListener(animation -> {
                float val = (float) animation.getAnimatedValue();
                // Null checks keep a late animation frame from touching views that are gone.
                if (mLocateLl != null) {
                    mLocateLl.setAlpha(val);
                }
                if (llBackToList != null) {
                    llBackToList.setAlpha(val);
                }
            });
            animator.start();
            mShowLocateIcon = show;
        }
    }


    /**
     * A successful fetch of the devices goes straight to plotting.
     */
    @Override
    public void getVideosByIdsSuccess(List<DeviceInfoVoListBean> data) {
        showAllDevice(data);
    }

    /**
     * 展示所有带有效坐标的点位
     */
    private void showAllDevice(List<DeviceInfoVoListBean> data) {
        // Gathers the bounds, the items and a has-cameras flag; only the bounds builder is read
        // back in this method.
        final ClusterBuilder builder = new ClusterBuilder();
        final List<ClusterItem> items = new ArrayList<>();
        //一次性全部显示
        allCameraBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < data.size(); i++) {
            // Entries with a missing coordinate, or one outside the range GPSUtils.isInChina
            // accepts, are left off the map. The device beans are added as ClusterItems directly.
            if (data.get(i).getLatitude() == null || data.get(i).getLongitude() == null) {
                continue;
            }
            if (!GPSUtils.isInChina(data.get(i).getLatitude(), data.get(i).getLongitude())) {
                continue;
            }
            items.add(data.get(i));
            allCameraBuilder.include(data.get(i).getPosition());
        }
        builder.setBuilder(allCameraBuilder);
        // The old overlay's items and clusters are cleared before a new overlay replaces it, so
        // its markers leave the map. The current selected marker is passed to the new overlay.
        if (!items.isEmpty()) {
            if (mClusterOverlay != null) {
                mClusterOverlay.clearClusterItem();
                mClusterOverlay.clearAllClusters();
            }
            mClusterOverlay = new ClusterOverlay(mAMap, items, SizeUtils.dp2px(clusterRadius), this, mSelectMarker);
        }
        builder.setItems(items);
        builder.setHasCameras(!items.isEmpty());
        // Taken back from ClusterBuilder; the multi-item branch adds every position again before
        // building the bounds.
        LatLngBounds.Builder cameraBuilder = builder.getBuilder();
        if (!items.isEmpty()) {
            mClusterOverlay.setClusterRenderer(this);
            mClusterOverlay.setMarkerChangeListener(this);
            mClusterOverlay.setOnClusterClickListener(this);
            mClusterOverlay.setOnMapChangeListener(this);
            // One camera is centered at zoom 14 through the handler after 300 ms instead of
            // fitting bounds. Several cameras are fitted with 32 dp padding.
            if (items.size() == 1) {
                Message message = Message.obtain();
                message.obj = items.get(0);
                message.what = MESSAGE_ANIMATE_TO_ONE;
                mHandler.sendMessageDelayed(message, 300);
            } else {
                for (ClusterItem build : items) {
                    cameraBuilder.include(build.getPosition());
                }
                LatLngBounds build = cameraBuilder.build();
                mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(build, SizeUtils.dp2px(32)));
            }
        } else {
            // An empty result removes any earlier markers but keeps the overlay object.
            if (mClusterOverlay != null) {
                mClusterOverlay.clearClusterItem();
                mClusterOverlay.clearAllClusters();
            }
        }
    }

    @Override
    public void onMapLoaded() {

    }

    @Override
    public void onLocateStart() {

    }

    /**
     * Stores the fix and adds the location dot, centered on its point, or moves it when the
     * position changed. The locator then stops, so each start yields one fix.
     */
    @Override
    public void onLocateOK(AMapLocation aMapLocation) {
        mCurrentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if (mLocationMarker == null) {
            mLocationMarker = mAMap.addMarker(new MarkerOptions()
                    .position(mCurrentLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_gps_point))
                    .anchor(0.5f, 0.5f));
        } else {
            LatLng position = mLocationMarker.getPosition();
            if (position == null || !position.equals(mCurrentLatLng)) {
                mLocationMarker.setPosition(mCurrentLatLng);
            }
        }
        mGisUtils.stop();
    }

    @Override
    public void onLocateFail(int i) {
        checkLocationPerm();
    }

    @Override
    public void showLoading(String message) {
        mLoadingRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingRl.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions throws on a null message before the snackbar is shown.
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
        finish();
    }

    /**
     * Removes the pending handler messages and drops the handler. It then destroys the overlay,
     * the locator and the MapView, each nulled afterwards, and calls super last.
     */
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeMessages(MESSAGE_MARKER_CLUSTER);
            mHandler.removeMessages(MESSAGE_ANIMATE_MAP);
            mHandler.removeMessages(MESSAGE_ANIMATE_TO_CAMERA);
            mHandler.removeMessages(MESSAGE_ANIMATE_TO_ONE);
            mHandler = null;
        }
        if (mClusterOverlay != null) {
            mClusterOverlay.onDestroy();
            mClusterOverlay = null;
        }

        if (mGisUtils != null) {
            mGisUtils.destory();
            mGisUtils = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView needs onResume, onPause and onSaveInstanceState forwarded from the
        // activity.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Requests fine location through RxPermissions. A grant starts GisUtils. Either kind of denial
     * that includes fine location shows the same explanation dialog, and its negative button
     * dismisses it with a can't-locate toast.
     */
    public void checkLocationPerm() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mGisUtils.start();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionDialog dialogPermission = new PermissionDialog(DeviceMapActivity.this);
                    dialogPermission.setTitle(getString(R.string.request_permission_tag));
                    dialogPermission.setMessage(getString(R.string.need_location_permission_tips));
                    dialogPermission.setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogPermission.dismiss();
                            ToastUtils.showShort(R.string.can_not_get_location);
                        }
                    });
                    dialogPermission.show();
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionDialog dialogPermission = new PermissionDialog(DeviceMapActivity.this);
                    dialogPermission.setTitle(getString(R.string.request_permission_tag));
                    dialogPermission.setMessage(getString(R.string.need_location_permission_tips));
                    dialogPermission.setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogPermission.dismiss();
                            ToastUtils.showShort(R.string.can_not_get_location);
                        }
                    });
                    dialogPermission.show();
                }
            }
        }, new RxPermissions(this), mErrorHandler, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Hides whichever sheets are visible. Each hide runs onTheStateChanged with HIDDEN, which also
     * resets the selected marker.
     */
    public void dismissRecyclerView() {
        if (resourceBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            resourceBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (playerBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            playerBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Gives the selected marker its unselected icon back: inactive when the status parses to 1,
     * offline otherwise, with a non-numeric status read as 0. It then clears the overlay's
     * selection and both fields.
     */
    private void resetSelectMarker() {
        if (mSelectCamera != null) {
            int cameraType = ParseUtils.parseInt(mSelectCamera.getDeviceStatus(), 0) == 1 ? R.drawable.camera_inactive : R.drawable.camera_offline;
            mSelectMarker.setAnchor(0.5f, 1f);
            mSelectMarker.setIcon(BitmapDescriptorFactory.fromResource(cameraType));
        }
        if (mClusterOverlay != null) {
            mClusterOverlay.setSelectMarker(null);
        }
        mSelectCamera = null;
        mSelectMarker = null;
    }

    /**
     * A tap on the map first hides any open sheet. With no sheet open, it drops the selected
     * marker.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (behaviorState != BottomSheetBehavior.STATE_HIDDEN) {
            dismissRecyclerView();
        } else if (mSelectMarker != null && mSelectCamera != null) {
            resetSelectMarker();
        }
    }

    /**
     * Returns the cached drawable for a count, or picks one and caches it under that count. Counts
     * up to 1 use their low bit: 1 gives camera_inactive and 0 gives camera_offline. Counts 2–9
     * get units, 10–99 tens, 100–999 hundreds, 1000–10000 thousands, and anything above gets
     * ten_thousands. For example, 250 stores hundreds under key 250.
     */
    @Override
    public Drawable getDrawAble(int clusterNum) {
        int myClusterNum = clusterNum;
        Drawable bitmapDes = null;
        bitmapDes = mBackDrawAbles.get(myClusterNum);
        if (bitmapDes == null) {
            if (myClusterNum <= 1) {
                int cameraType = -((myClusterNum) >> 1);
                Timber.e("cameraType" + ": " + cameraType);
                cameraType = (myClusterNum & 1) == 1 ? R.drawable.camera_inactive : R.drawable.camera_offline;
                bitmapDes = getActivity().getResources().getDrawable(cameraType);
            } else if (myClusterNum < 10) {
                bitmapDes = getResources().getDrawable(R.drawable.units);
            } else if (myClusterNum < 100) {
                bitmapDes = getResources().getDrawable(R.drawable.tens);
            } else if (myClusterNum < 1000) {
                bitmapDes = getResources().getDrawable(R.drawable.hundreds);
            } else if (myClusterNum <= 10000) {
                bitmapDes = getResources().getDrawable(R.drawable.thousands);
            } else {
                bitmapDes = getResources().getDrawable(R.drawable.ten_thousands);
            }
            // The cache key is the exact count, so counts that fall in the same bucket each store
            // their own entry.
            mBackDrawAbles.put(myClusterNum, bitmapDes);
        }
        return bitmapDes;
    }

    /**
     * The marker's object must be a Cluster. The first item's type picks inactive (1) or offline,
     * and the bottom-center anchor puts the pin tip on the position.
     */
    @Override
    public void onSelectMarkerChange(Marker marker) {
        List<ClusterItem> clusterItems = ((Cluster) marker.getObject()).getClusterItems();
        int itemType = clusterItems.get(0).getItemType();

        marker.setAnchor(0.5f, 1f);
        marker.setIcon(BitmapDescriptorFactory.fromResource(itemType == 1 ? R.drawable.camera_inactive : R.drawable.camera_offline));
    }

    @Override
    public void onMarkerNotInMaxZoom() {
        if (mSelectMarker != null) {
            mSelectMarker.remove();
        }
    }

    /**
     * Stores the marker and camera as the selection and gives the marker the active or offline
     * icon. Integer.parseInt throws on a non-numeric status. It then opens the player through
     * showRecyclerView with a single entry.
     */
    private void setSelectMarker(Marker marker, DeviceInfoVoListBean camera) {
        mSelectMarker = marker;
        mSelectCamera = camera;

        mSelectMarker.setAnchor(0.5f, 1f);
        int cameraStatus = Integer.parseInt(camera.getDeviceStatus());
        mSelectMarker.setIcon(BitmapDescriptorFactory.fromResource(cameraStatus == 1 ? R.drawable.camera_active : R.drawable.camera_offline));
        mClusterOverlay.setSelectMarker(mSelectMarker);
        final List<DeviceInfoVoListBean> result = new ArrayList<>();
        result.add(mSelectCamera);
        showRecyclerView(result);
    }

    /**
     * A null list is ignored. For several items, the sheets and selection are cleared, and then
     * the list opens at zoom 19 or more, or the map fits the items with 80 dp padding. A single
     * item that is already selected does nothing. Any other single item is selected 50 ms after
     * the sheets are dealt with.
     */
    @Override
    public void onClick(Marker marker, List<ClusterItem> clusterItems) {
        if (clusterItems != null) {
            if (mSelectLocationMarker != null) {
                mSelectLocationMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.location));
            }
            mSelectLocationMarker = null;
            if (clusterItems.size() > 1) {
                // 成片的摄像头
                if (behaviorState != BottomSheetBehavior.STATE_HIDDEN) {
                    dismissRecyclerView();
                    if (mSelectCamera != null && mSelectMarker != null) {
                        // The selected marker is taken off the map before resetSelectMarker sets
                        // its icon and clears it.
                        mSelectMarker.remove();
                    }
                }
                if (mSelectCamera != null && mSelectMarker != null) {
                    resetSelectMarker();
                }
                // 19 is also the level onCameraChangeFinish treats as maximum zoom.
                if (mAMap.getCameraPosition().zoom >= 19) {
                    // 需要展示摄像头列表
                    final List<DeviceInfoVoListBean> result = new ArrayList<>();
                    for (ClusterItem item : clusterItems) {
                        result.add((DeviceInfoVoListBean) item);
                    }
                    showRecyclerView(result);
                } else {
                    LatLngBounds.Builder preBuilder = new LatLngBounds.Builder();
                    for (ClusterItem item : clusterItems) {
                        preBuilder.include(item.getPosition());
                    }
                    LatLngBounds build = preBuilder.build();
                    mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(build, SizeUtils.dp2px(80)));
                }
            } else {
                // The camera id is turned into a string so it can be compared with the item's
                // string id.
                if (mSelectMarker != null && mSelectCamera != null && TextUtils.equals(mSelectCamera.getId() + "", clusterItems.get(0).getItemId())) {
                    // 上次列表点击和本次相同
                    return;
                }
                if (playerBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                    resetSelectMarker();
                    mCurrentPlayDevice = null;
                    // The player is replaced: the old selection and device are cleared now, and
                    // the new marker is selected 50 ms later.
                    rvResources.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setSelectMarker(marker, (DeviceInfoVoListBean) clusterItems.get(0));
                            // showPlayer, reached through setSelectMarker, has just set the device
                            // and raised the flag, so the flag is lowered at once here.
                            if (mCurrentPlayDevice != null && mPreGetDeviceInfo) {
                                mPreGetDeviceInfo = false;

                            }
                        }
                    }, 50);
                } else {
                    if (behaviorState != BottomSheetBehavior.STATE_HIDDEN) {
                        dismissRecyclerView();
                    }
                    rvResources.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setSelectMarker(marker, (DeviceInfoVoListBean) clusterItems.get(0));
                        }
                    }, 50);
                }

            }
        }
    }

    /**
     * The angle the next rotation starts from.
     */
    private float lastBearing = 0;

    /**
     * Turns a map bearing into an icon angle of 360 minus the bearing, so a bearing of 90 gives
     * 270. The animation runs from the previous angle around the view's center and keeps its end
     * state.
     */
    private void compassRotate(float bearing) {
        float newBearing = 360f - bearing;
        rotateAnimation = new RotateAnimation(lastBearing,
                newBearing,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        lastBearing = newBearing;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        compassRotate(cameraPosition.bearing);
    }

    /**
     * Any finished camera move destroys the selected marker and clears the selection fields. It
     * then updates the max-zoom flag at 19 and shows the min-zoom toast once each time the zoom
     * reaches 3 or lower.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (mSelectMarker != null) {
            mSelectMarker.destroy();
            mSelectMarker = null;
            mSelectCamera = null;
        }
        if (mAMap.getCameraPosition().zoom >= 19) {
            if (!mIsFirstZoomToMax) {
                mIsFirstZoomToMax = true;
            }
        } else {
            mIsFirstZoomToMax = false;
        }
        if (mAMap.getCameraPosition().zoom <= 3) {
            if (!mIsFirstZoomToMin) {
                mIsFirstZoomToMin = true;
                ToastUtils.showShort(R.string.map_zoom_to_min);
            }
        } else {
            mIsFirstZoomToMin = false;
        }
    }

    /**
     * Several cameras open the list sheet and hide the player. Exactly one opens the player. An
     * empty list only clears mResourceResultShowing.
     */
    private void showRecyclerView(List<DeviceInfoVoListBean> result) {
        mResourceResultShowing = result.size() > 1;
        if (result.size() > 1) {
            // The adapter gets its own copy, not the caller's list.
            final List<DeviceInfoVoListBean> cameraInfoList = new ArrayList<>(result);
            //展示资源列表
            mCurrentClusterLatLng = result.get(0).getPosition();
            mCameraResourceAdapter.setNewData(cameraInfoList);
            totalHeight = getResources().getDimensionPixelSize(R.dimen.dp104) * result.size()
                    + getResources().getDimensionPixelSize(R.dimen.dp16);
            canSlidesUp = totalHeight > (int) (SizeUtils.getScreenHeight() * 0.4);
            if (!canSlidesUp) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) clResources.getLayoutParams();
                // A short list gets a top margin of the root height minus the list height, so 1800
                // − 672 leaves 1128 px. A zero peek then shows it fully expanded.
                params.setMargins(0, rootViewRl.getHeight() - totalHeight, 0, 0);
                resourceBottomSheetBehavior.setPeekHeight(0);
                resourceBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                // A tall list collapses to a peek of 40% of the screen height and can be dragged
                // up.
                resourceBottomSheetBehavior.setPeekHeight((int) (SizeUtils.getScreenHeight() * 0.4));
                resourceBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            if (playerBottomSheetBehavior != null && playerBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                playerBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else if (result.size() == 1) {
            showPlayer(result.get(0));
        }
    }

    @Override
    public void getVideoByIdsFail() {

    }

    /**
     * getDrawAble uses this to reach the resources.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onMarkerInMaxZoom() {

    }

    @Override
    public void onMarkerClustered(boolean isAddCluster) {

    }
}
