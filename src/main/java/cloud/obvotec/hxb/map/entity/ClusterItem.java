package cloud.obvotec.hxb.map.entity;

import com.amap.api.maps.model.LatLng;

/**
 * 地图上可参与聚合的一个点位。
 */
public interface ClusterItem {

    /**
     * Position of the point on the map (AMap coordinates).
     */
    LatLng getPosition();

    /**
     * Type of the point. 1 is an online camera, anything else an offline one.
     */
    int getItemType();

    /**
     * Id of the point, as a string.
     */
    String getItemId();
}
