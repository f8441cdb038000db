/*
 * Lets the user pick a place on an AMap map and returns it to the screen that opened this
 * activity. The first location fix centres the camera and fills the address label. After that,
 * every camera move sets the label to a placeholder. When the move ends, the map centre becomes
 * mSelectLoc and an asynchronous reverse-geocode query is sent, and its result in
 * onRegeocodeSearched replaces the placeholder. Confirm hands back the label text and mSelectLoc
 * as result extras, and the MapView lifecycle calls are forwarded from this activity's own
 * lifecycle methods.
 */
package cloud.obvotec.hxb.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.utils.GPSUtils;
import cloud.obvotec.hxb.di.component.DaggerReportAddressComponent;
import cloud.obvotec.hxb.di.module.ReportAddressModule;
import cloud.obvotec.hxb.mvp.contract.ReportAddressContract;
import cloud.obvotec.hxb.mvp.presenter.ReportAddressPresenter;
import cloud.lanvotia.safeguard.common.utils.LocationUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

/**
 * Serves as the MVP view, as the receiver of reverse-geocode results and as the listener for the
 * map's own location fixes, so all three callback streams land on this one object and share its
 * fields.
 */
public class ReportAddressActivity extends BaseActivity<ReportAddressPresenter> implements ReportAddressContract.View, GeocodeSearch.OnGeocodeSearchListener, AMap.OnMyLocationChangeListener {
    /**
     * Milliseconds between location fixes, passed to MyLocationStyle.interval, so 3000 gives
     * roughly one onMyLocationChange call every 3 seconds.
     */
    private static final int LOCATE_INTERVAL = 3000;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.clue_address_tv)
    TextView mAddressTV;
    @BindView(R.id.center_btn)
    RelativeLayout mCenterBtn;
    @BindView(R.id.head_left_iv)
    TextView mHeadLeftIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.head_right_tv)
    TextView mHeadRightTv;
    @BindView(R.id.center_marker_iv)
    ImageView mCenterMarkerIv;
    private AMap mAMap;
    private BitmapDescriptor mBitmapDescriptor;
    @Inject
    GeocodeSearch mGeoCoder;
    /**
     * Latest fix from onMyLocationChange. It stays null until the first fix, and until then the
     * centre button does nothing.
     */
    private LatLng mCurLoc;
    /**
     * The chosen point: first the initial fix, then each finished camera target. While it is null,
     * confirm returns an intent with no extras.
     */
    private LatLng mSelectLoc;
    /**
     * Only the first fix moves the camera and overwrites the selection. Later fixes update mCurLoc
     * only, so they never pull the map away from where the user dragged it.
     */
    private boolean mIsFirstLocate = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReportAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .reportAddressModule(new ReportAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化Title
        mTitleTv.setText(R.string.report_address_text);
        mHeadRightTv.setVisibility(View.VISIBLE);
        mHeadRightTv.setText(R.string.confirm);
        // Must be created before initMap, which uses it as the location icon.
        mBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.my_location);
        // The MapView has to receive onCreate before initMap calls getMap on it.
        mMapView.onCreate(savedInstanceState);
        initMap();
        initListener();
    }

    /**
     * Sets up the location layer and the camera listener that together drive the selection and the
     * address label.
     */
    private void initMap() {
        mAMap = mMapView.getMap();
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setCompassEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.interval(LOCATE_INTERVAL);
        // This mode draws the fix without recentring the camera on each update, so the map centre
        // stays under the user's control. The one automatic centring happens in
        // onMyLocationChange.
        locationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        locationStyle.myLocationIcon(mBitmapDescriptor);
        locationStyle.strokeColor(getResources().getColor(R.color.location_stroke_color));
        locationStyle.radiusFillColor(getResources().getColor(R.color.location_radius_fill_color));
        mAMap.setMyLocationStyle(locationStyle);
        // Turning on the location layer starts the periodic fixes that reach onMyLocationChange
        // through the listener set next.
        mAMap.setMyLocationEnabled(true);
        mAMap.setOnMyLocationChangeListener(this);
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The placeholder also acts as a pending flag: confirm compares the label against
                // this same string and refuses while they match.
                mAddressTV.setText(R.string.get_address);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The camera target is the map centre, so the selection follows wherever the user
                // stops panning.
                mSelectLoc = cameraPosition.target;
                // 移动结束, 执行该方法，来逆地理编码
                getAddress(new LatLonPoint(mSelectLoc.latitude, mSelectLoc.longitude));
            }
        });
    }

    private void initListener() {
        // Routes the results of getAddress queries to onRegeocodeSearched on this activity.
        mGeoCoder.setOnGeocodeSearchListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @OnClick({R.id.head_left_iv, R.id.center_btn, R.id.head_right_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_left_iv:
                finish();
                break;
            // Returns RESULT_OK even when mSelectLoc is null, just without the three extras.
            case R.id.head_right_tv:
                // While the chosen point's address is still being fetched, confirming waits
                // instead of handing back the placeholder text.
                if (mSelectLoc != null && getString(R.string.get_address).equals(mAddressTV.getText().toString())) {
                    ToastUtils.showShort(R.string.get_lat_lng);
                    break;
                }
                Intent intent = new Intent();
                if (mSelectLoc != null) {
                    // The returned address is whatever the label shows, trimmed. Once the
                    // placeholder check has passed, that is either the first-fix address or the
                    // last successful reverse-geocode result.
                    intent.putExtra("extra_location", mAddressTV.getText().toString().trim());
                    intent.putExtra("extra_lat", mSelectLoc.latitude);
                    intent.putExtra("extra_lon", mSelectLoc.longitude);
                }
                setResult(RESULT_OK, intent);//告诉来源Activity那边处理完毕了.
                finish();
                break;
            case R.id.center_btn:
                if (null != mCurLoc)
                    setCenterCoordinate(mCurLoc, mAMap.getMaxZoomLevel() - 4);
                break;
        }
    }

    /**
     * 把坐标转换成地址
     */
    public void getAddress(LatLonPoint latLonPoint) {
        // 200 is the search radius in metres. GeocodeSearch.AMAP marks the point as being in the
        // map's own coordinate system, the one camera targets use.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // Returns at once, and the address arrives later through onRegeocodeSearched.
        mGeoCoder.getFromLocationAsyn(query);
    }

    /**
     * 移动到用户指定位置处
     */
    private void setCenterCoordinate(LatLng latLng, float zoomLevel) {
        // The camera move is animated, so the camera listener fires afterwards and a
        // reverse-geocode of the new centre follows.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));
    }

    @Override
    protected void onDestroy() {
        if (mGeoCoder != null) {
            // Only the field is cleared, and onRegeocodeSearched does not read it.
            mGeoCoder = null;
        }
        if (mMapView != null) {
            // MapView is destroyed before super.onDestroy and its field nulled. onMyLocationChange
            // checks that field, so a fix delivered later is ignored.
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 表示逆地理编码成功
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                mAddressTV.setText(LocationUtils.getAbbrAddr(regeocodeResult.getRegeocodeAddress().getFormatAddress()));
                // A result with no selection still updates the label but warns the user.
                if (mSelectLoc == null) {
                    ToastUtils.showShort(R.string.get_lat_lng);
                }
            }
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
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
        finish();
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Both checks are required: a null fix carries no coordinates, and a null mMapView means
        // onDestroy has already run.
        if (null != location && null != mMapView) {
            mCurLoc = new LatLng(location.getLatitude(), location.getLongitude());
            if (mIsFirstLocate) {
                // The fix is passed through GPSUtils.gcj02_To_Gps84 before
                // LocationUtils.getStrAddress. Element 0 is used as latitude and element 1 as
                // longitude, matching the argument order.
                double[] loc = GPSUtils.gcj02_To_Gps84(location.getLatitude(), location.getLongitude());
                mAddressTV.setText(LocationUtils.getStrAddress(loc[0], loc[1]));
                // The selection is set before the camera animates. A confirm tapped before any
                // camera-move callback then already returns the fix and its address.
                mSelectLoc = mCurLoc;
                setCenterCoordinate(mSelectLoc, mAMap.getMaxZoomLevel() - 4);
                mIsFirstLocate = false;
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
