package cloud.obvotec.hxb.map;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for AMap's POI search service, which has no server here: searchPOIAsyn answers from
 * {@link #places} the way the service does (within the bound's radius, distance from its centre,
 * nearest first when the query asks for it, the query's page of its page size; pages from 1).
 */
@Implements(PoiSearch.class)
public class ShadowPoiSearch {
    /** The places the stand-in knows. */
    public static final List<PoiItem> places = new ArrayList<>();
    @RealObject
    private PoiSearch real;
    private PoiSearch.OnPoiSearchListener listener;

    @Implementation
    protected void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener l) {
        listener = l;
    }

    @Implementation
    protected void searchPOIAsyn() {
        PoiSearch.Query q = real.getQuery();
        PoiSearch.SearchBound b = real.getBound();
        LatLng c = new LatLng(b.getCenter().getLatitude(), b.getCenter().getLongitude());
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem p : places) {
            LatLonPoint at = p.getLatLonPoint();
            int d = (int) AMapUtils.calculateLineDistance(c, new LatLng(at.getLatitude(), at.getLongitude()));
            if (d <= b.getRange()) {
                p.setDistance(d);
                found.add(p);
            }
        }
        if (q.isDistanceSort()) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.min((q.getPageNum() - 1) * q.getPageSize(), found.size());
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(from + q.getPageSize(), found.size())));
        int pages = (found.size() + q.getPageSize() - 1) / q.getPageSize();
        PoiResult r = PoiResult.createPagedResult(q, b, null, null, q.getPageSize(), pages, page);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(r, 1000));
    }
}
