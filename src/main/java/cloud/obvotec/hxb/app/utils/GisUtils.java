package cloud.obvotec.hxb.app.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位封装
 * <p>
 * An interval above 0 locates continuously at that interval (ms) until {@link #stop()}; 0 or less
 * asks for one fix per {@link #start()}. Every fix, good or failed, is reported through
 * {@link OnLocateActionListener}.
 */
public class GisUtils implements AMapLocationListener {
    private final Context mContext;
    private final int mInterval;
    private AMapLocationClient mLocationClient;
    private OnLocateActionListener mListener;

    public GisUtils(Context context, int interval) {
        mContext = context.getApplicationContext();
        mInterval = interval;
    }

    public void setLocateListener(OnLocateActionListener listener) {
        mListener = listener;
    }

    public void start() {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationClient.setLocationOption(buildOption());
            mLocationClient.setLocationListener(this);
        }
        if (mListener != null) {
            mListener.onLocateStart();
        }
        mLocationClient.startLocation();
    }

    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public void destory() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mListener = null;
    }

    private AMapLocationClientOption buildOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 需要地址描述（上报位置时使用）
        option.setNeedAddress(true);
        if (mInterval > 0) {
            option.setOnceLocation(false);
            option.setInterval(mInterval);
        } else {
            option.setOnceLocation(true);
        }
        return option;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (mListener == null) {
            return;
        }
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            mListener.onLocateOK(location);
        } else {
            mListener.onLocateFail(location == null ? AMapLocation.ERROR_CODE_UNKNOWN : location.getErrorCode());
        }
    }

    public interface OnLocateActionListener {
        void onLocateStart();

        void onLocateOK(AMapLocation location);

        void onLocateFail(int errorCode);
    }
}
