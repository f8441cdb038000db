package cloud.obvotec.hxb.app.utils;

import cloud.obvotec.hxb.map.entity.ClusterItem;

import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

/**
 * The points of one map showing together with the bounds that hold them.
 */
public class ClusterBuilder {
    private LatLngBounds.Builder builder;
    private List<ClusterItem> items;
    private boolean hasCameras;

    public LatLngBounds.Builder getBuilder() {
        return builder;
    }

    public void setBuilder(LatLngBounds.Builder builder) {
        this.builder = builder;
    }

    public void setItems(List<ClusterItem> items) {
        this.items = items;
    }

    public void setHasCameras(boolean hasCameras) {
        this.hasCameras = hasCameras;
    }
}
