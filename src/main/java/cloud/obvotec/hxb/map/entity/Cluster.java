package cloud.obvotec.hxb.map.entity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个聚合点：以第一个点位为中心，包含半径内的所有点位。
 */
public class Cluster {
    private final LatLng mCenterLatLng;
    private final List<ClusterItem> mClusterItems = new ArrayList<>();
    private Marker mMarker;

    public Cluster(LatLng centerLatLng) {
        mCenterLatLng = centerLatLng;
    }

    void addClusterItem(ClusterItem item) {
        mClusterItems.add(item);
    }

    public int getClusterCount() {
        return mClusterItems.size();
    }

    public LatLng getCenterLatLng() {
        return mCenterLatLng;
    }

    public List<ClusterItem> getClusterItems() {
        return mClusterItems;
    }

    /**
     * Whether one of the points has the given id.
     */
    boolean containsItem(String itemId) {
        for (ClusterItem item : mClusterItems) {
            if (itemId.equals(item.getItemId())) {
                return true;
            }
        }
        return false;
    }

    Marker getMarker() {
        return mMarker;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }
}
