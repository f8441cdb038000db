package cloud.obvotec.hxb.map.entity;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点点击回调
 */
public interface ClusterClickListener {

    /**
     * @param marker       the clicked cluster marker
     * @param clusterItems the points the marker stands for, at least one
     */
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
