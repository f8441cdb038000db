package cloud.obvotec.hxb.map.entity;

import com.amap.api.maps.model.CameraPosition;

/**
 * Camera changes forwarded by {@link ClusterOverlay}, which takes the map's camera listener for
 * itself.
 */
public interface MapChangeListener {

    /**
     * The camera is moving.
     */
    void onCameraChange(CameraPosition cameraPosition);

    /**
     * The camera move has finished. It is called before the points are regrouped for the new zoom.
     */
    void onCameraChangeFinish(CameraPosition cameraPosition);
}
