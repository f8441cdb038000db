package cloud.obvotec.hxb.map.entity;

import com.amap.api.maps.model.Marker;

/**
 * Tells the map screen how the markers changed after {@link ClusterOverlay} drew them again.
 */
public interface MarkerChangeListener {

    /**
     * The selected point is drawn by a new single-point marker, whose object is its
     * {@link Cluster}. The screen gives it the unselected look.
     */
    void onSelectMarkerChange(Marker marker);

    /**
     * Markers were drawn again below the map's maximum zoom while a marker was selected.
     */
    void onMarkerNotInMaxZoom();

    /**
     * Markers were drawn again at the map's maximum zoom while a marker was selected.
     */
    void onMarkerInMaxZoom();

    /**
     * Called after every drawing.
     *
     * @param isAddCluster whether at least one marker stands for two or more points
     */
    void onMarkerClustered(boolean isAddCluster);
}
