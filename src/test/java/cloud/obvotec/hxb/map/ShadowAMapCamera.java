package cloud.obvotec.hxb.map;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for AMap's camera, which moves only in its GL thread and so never moves here: the
 * camera is kept here, moved by the updates the screens make (zoom by, new position or zoom, fit
 * to bounds with padding, on a map the size of the screen, within the map's zoom levels) and
 * reported to the camera-change listener on the main thread; the scale follows the zoom (web
 * Mercator, 256 px tiles, as AMap's own at its start).
 */
@Implements(AMap.class)
public class ShadowAMapCamera {
    @RealObject
    private AMap real;
    private CameraPosition position;
    private AMap.OnCameraChangeListener listener;

    @ForType(AMap.class)
    interface AMapReflector {
        @Direct
        CameraPosition getCameraPosition();
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        if (position == null) {
            position = reflector(AMapReflector.class, real).getCameraPosition();
        }
        return position;
    }

    @Implementation
    protected float getScalePerPixel() {
        CameraPosition p = getCameraPosition();
        return (float) (2 * Math.PI * 6378137 / 256 * Math.cos(Math.toRadians(p.target.latitude)) / Math.pow(2, p.zoom));
    }

    @Implementation
    protected void setOnCameraChangeListener(AMap.OnCameraChangeListener l) {
        listener = l;
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        AbstractCameraUpdateMessage m = update.getCameraUpdateFactoryDelegate();
        CameraPosition p = getCameraPosition();
        LatLng target = p.target;
        float zoom = p.zoom;
        if (m.nowType == AbstractCameraUpdateMessage.Type.zoomBy) {
            zoom += m.amount;
        } else if (m.nowType == AbstractCameraUpdateMessage.Type.newCameraPosition) {
            target = m.cameraPosition != null ? m.cameraPosition.target : target;
            zoom = Float.isNaN(m.zoom) ? zoom : m.zoom;
        } else if (m.bounds != null) {
            DisplayMetrics d = Resources.getSystem().getDisplayMetrics();
            LatLngBounds b = m.bounds;
            double w = (m.width > 0 ? m.width : d.widthPixels) - m.paddingLeft - m.paddingRight;
            double h = (m.height > 0 ? m.height : d.heightPixels) - m.paddingTop - m.paddingBottom;
            double dx = (b.northeast.longitude - b.southwest.longitude) / 360;
            double dy = (mercator(b.northeast.latitude) - mercator(b.southwest.latitude)) / (2 * Math.PI);
            zoom = (float) (Math.log(Math.min(w / dx, h / dy) / 256) / Math.log(2));
            target = new LatLng((b.northeast.latitude + b.southwest.latitude) / 2, (b.northeast.longitude + b.southwest.longitude) / 2);
        }
        zoom = Math.max(real.getMinZoomLevel(), Math.min(real.getMaxZoomLevel(), zoom));
        position = new CameraPosition(target, zoom, p.tilt, p.bearing);
        CameraPosition now = position;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener != null) {
                listener.onCameraChange(now);
                listener.onCameraChangeFinish(now);
            }
            if (callback != null) {
                callback.onFinish();
            }
        }, duration);
    }

    private static double mercator(double latitude) {
        double r = Math.toRadians(latitude);
        return Math.log(Math.tan(r) + 1 / Math.cos(r));
    }
}
