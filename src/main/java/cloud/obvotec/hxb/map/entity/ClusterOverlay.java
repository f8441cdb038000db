package cloud.obvotec.hxb.map.entity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点聚合图层：把屏幕上相距小于聚合半径的点位合并成一个标记。
 * <p>
 * The points are grouped first, from the map's metres per pixel at the current zoom. The markers
 * are drawn afterwards on the main thread: after construction (so that the renderer and listeners
 * set right after the constructor are used) and again after every finished camera move. The
 * grouping is plain computation ({@link #groupItems}, {@link #getClusters}) and needs no drawing.
 * <p>
 * The overlay takes the map's camera and marker-click listeners and forwards them through
 * {@link MapChangeListener} and {@link ClusterClickListener}.
 */
public class ClusterOverlay implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {
    private final AMap mAMap;
    private final Context mContext;
    private final List<ClusterItem> mClusterItems;
    /**
     * 聚合半径，单位像素
     */
    private final int mClusterSize;
    private List<Cluster> mClusters = new ArrayList<>();
    /**
     * Markers drawn by this overlay, removed before each new drawing.
     */
    private final List<Marker> mAddMarkers = new ArrayList<>();
    /**
     * Marker icons by render key: the point count for clusters, 1 or 0 for single points.
     */
    private final Map<Integer, BitmapDescriptor> mIconCache = new HashMap<>();
    private ClusterRender mClusterRender;
    private ClusterClickListener mClusterClickListener;
    private MarkerChangeListener mMarkerChangeListener;
    private MapChangeListener mMapChangeListener;
    private Marker mSelectMarker;
    /**
     * Id of the point shown by the selected marker, taken when the marker is selected.
     */
    private String mSelectItemId;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mDrawTask = new Runnable() {
        @Override
        public void run() {
            drawClusters();
        }
    };
    private boolean mDestroyed;

    /**
     * @param clusterSize  the cluster radius in screen pixels
     * @param selectMarker the marker selected on the previous overlay, or null
     */
    public ClusterOverlay(AMap aMap, List<ClusterItem> clusterItems, int clusterSize, Context context, Marker selectMarker) {
        mAMap = aMap;
        mClusterItems = clusterItems == null ? new ArrayList<ClusterItem>() : new ArrayList<>(clusterItems);
        mClusterSize = clusterSize;
        mContext = context;
        setSelectMarker(selectMarker);
        mAMap.setOnCameraChangeListener(this);
        mAMap.setOnMarkerClickListener(this);
        // 先分组，标记等渲染器和监听设置好后再画
        assignClusters();
        mHandler.post(mDrawTask);
    }

    public void setClusterRenderer(ClusterRender render) {
        mClusterRender = render;
        mIconCache.clear();
    }

    public void setMarkerChangeListener(MarkerChangeListener listener) {
        mMarkerChangeListener = listener;
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        mClusterClickListener = listener;
    }

    public void setOnMapChangeListener(MapChangeListener listener) {
        mMapChangeListener = listener;
    }

    /**
     * Marks one of this overlay's markers as the selected one, or clears the selection with null.
     */
    public void setSelectMarker(Marker marker) {
        mSelectMarker = marker;
        mSelectItemId = null;
        if (marker != null) {
            Object object = marker.getObject();
            if (object instanceof Cluster && !((Cluster) object).getClusterItems().isEmpty()) {
                mSelectItemId = ((Cluster) object).getClusterItems().get(0).getItemId();
            }
        }
    }

    /**
     * The clusters of the latest grouping.
     */
    public List<Cluster> getClusters() {
        return mClusters;
    }

    /**
     * Removes the points; the markers already drawn stay until {@link #clearAllClusters()}.
     */
    public void clearClusterItem() {
        mClusterItems.clear();
        mClusters = new ArrayList<>();
    }

    /**
     * Removes every marker drawn by this overlay and cancels a drawing not yet done.
     */
    public void clearAllClusters() {
        mHandler.removeCallbacks(mDrawTask);
        removeMarkers();
    }

    public void onDestroy() {
        mDestroyed = true;
        mHandler.removeCallbacks(mDrawTask);
        removeMarkers();
        mIconCache.clear();
        mAMap.setOnCameraChangeListener(null);
        mAMap.setOnMarkerClickListener(null);
        mClusterRender = null;
        mClusterClickListener = null;
        mMarkerChangeListener = null;
        mMapChangeListener = null;
        mSelectMarker = null;
        mSelectItemId = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (mMapChangeListener != null) {
            mMapChangeListener.onCameraChange(cameraPosition);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (mMapChangeListener != null) {
            mMapChangeListener.onCameraChangeFinish(cameraPosition);
        }
        if (mDestroyed) {
            return;
        }
        // 缩放级别变了，聚合半径对应的距离也变了，重新分组后重画
        assignClusters();
        mHandler.removeCallbacks(mDrawTask);
        drawClusters();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object object = marker.getObject();
        // Markers of others (e.g. the location marker) carry no Cluster and keep the map's default
        // handling.
        if (!(object instanceof Cluster)) {
            return false;
        }
        if (mClusterClickListener != null) {
            mClusterClickListener.onClick(marker, ((Cluster) object).getClusterItems());
        }
        return true;
    }

    /**
     * Groups the points for the current zoom: the radius in metres is the map's metres per pixel
     * times the radius in pixels.
     */
    private void assignClusters() {
        double clusterDistance = mAMap.getScalePerPixel() * mClusterSize;
        mClusters = groupItems(mClusterItems, clusterDistance);
    }

    /**
     * Groups points in their order. Each point joins the nearest cluster whose centre (its first
     * point) is closer than {@code clusterDistance} metres, or starts a new cluster.
     */
    public static List<Cluster> groupItems(List<ClusterItem> items, double clusterDistance) {
        List<Cluster> clusters = new ArrayList<>();
        for (ClusterItem item : items) {
            LatLng position = item.getPosition();
            Cluster nearest = null;
            float nearestDistance = Float.MAX_VALUE;
            for (Cluster cluster : clusters) {
                float distance = AMapUtils.calculateLineDistance(position, cluster.getCenterLatLng());
                if (distance < clusterDistance && distance < nearestDistance) {
                    nearest = cluster;
                    nearestDistance = distance;
                }
            }
            if (nearest == null) {
                nearest = new Cluster(position);
                clusters.add(nearest);
            }
            nearest.addClusterItem(item);
        }
        return clusters;
    }

    /**
     * Draws one marker per cluster in place of the previous ones. A selection made before is
     * reported through {@link MarkerChangeListener} and then dropped, because its marker is
     * replaced.
     */
    private void drawClusters() {
        if (mDestroyed) {
            return;
        }
        removeMarkers();
        boolean isAddCluster = false;
        Marker selectItemMarker = null;
        for (Cluster cluster : mClusters) {
            boolean isSingle = cluster.getClusterCount() == 1;
            MarkerOptions options = new MarkerOptions()
                    .position(cluster.getCenterLatLng())
                    .icon(getIcon(cluster))
                    // 单个摄像头图标底部对准点位，聚合图标中心对准
                    .anchor(0.5f, isSingle ? 1f : 0.5f);
            Marker marker = mAMap.addMarker(options);
            // AMap answers null when it could not add the marker; there is nothing to keep then.
            if (marker == null) {
                continue;
            }
            marker.setObject(cluster);
            cluster.setMarker(marker);
            mAddMarkers.add(marker);
            if (!isSingle) {
                isAddCluster = true;
            } else if (mSelectItemId != null && cluster.containsItem(mSelectItemId)) {
                selectItemMarker = marker;
            }
        }
        if (mMarkerChangeListener != null) {
            if (mSelectMarker != null) {
                if (selectItemMarker != null) {
                    mMarkerChangeListener.onSelectMarkerChange(selectItemMarker);
                }
                if (mAMap.getCameraPosition().zoom < mAMap.getMaxZoomLevel()) {
                    mMarkerChangeListener.onMarkerNotInMaxZoom();
                } else {
                    mMarkerChangeListener.onMarkerInMaxZoom();
                }
            }
            mMarkerChangeListener.onMarkerClustered(isAddCluster);
        }
        mSelectMarker = null;
        mSelectItemId = null;
    }

    private void removeMarkers() {
        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
    }

    /**
     * The renderer's background with the point count written over it for clusters; for a single
     * point the renderer's camera icon alone.
     */
    private BitmapDescriptor getIcon(Cluster cluster) {
        int count = cluster.getClusterCount();
        int key = count > 1 ? count : (cluster.getClusterItems().get(0).getItemType() == 1 ? 1 : 0);
        BitmapDescriptor descriptor = mIconCache.get(key);
        if (descriptor == null) {
            Drawable background = mClusterRender == null ? null : mClusterRender.getDrawAble(key);
            if (background == null) {
                descriptor = BitmapDescriptorFactory.defaultMarker();
            } else {
                TextView textView = new TextView(mContext);
                textView.setGravity(Gravity.CENTER);
                if (count > 1) {
                    textView.setText(String.valueOf(count));
                    textView.setTextColor(Color.WHITE);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                }
                textView.setBackground(background);
                descriptor = BitmapDescriptorFactory.fromView(textView);
            }
            if (descriptor != null) {
                mIconCache.put(key, descriptor);
            }
        }
        return descriptor;
    }
}
