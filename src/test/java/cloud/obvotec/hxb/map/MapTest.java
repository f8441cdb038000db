package cloud.obvotec.hxb.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.alarm.AlarmInfoTest;
import cloud.obvotec.hxb.map.entity.Cluster;
import cloud.obvotec.hxb.map.entity.ClusterOverlay;
import cloud.obvotec.hxb.mvp.ui.activity.DeviceMapActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MapNearbyActivity;
import cloud.obvotec.hxb.mvp.ui.fragment.IndentifyFragmentDialog;
import cloud.obvotec.hxb.mvp.ui.fragment.MapChildFragment;
import cloud.obvotec.hxb.mvp.ui.listener.MapBackInListener;

/**
 * Map screens. AMap draws nothing here and has no server: the search answers come from
 * {@link ShadowPoiSearch}, a fix is handed to the listener the screen registered with the map
 * ({@code onMyLocationChange}), a marker tap to the overlay's marker-click listener, and the camera
 * of the camera-list test is kept by {@link ShadowAMapCamera}.
 */
@Config(shadows = ShadowPoiSearch.class, instrumentedPackages = "com.amap.api.services.poisearch")
public class MapTest extends AppTest {

    private static final double LAT = 30.55, LNG = 114.35;

    /** Twelve stations north of the user, about 222 m apart, farthest first, and one 3.3 km out. */
    private static void stations() {
        ShadowPoiSearch.places.clear();
        for (int i = 12; i >= 1; i--) {
            PoiItem p = new PoiItem("p" + i, new LatLonPoint(LAT + 0.002 * i, LNG), "派出所" + i, "北路" + i + "号");
            p.setTel(i == 1 ? "027-88880001;027-88880002" : "");
            ShadowPoiSearch.places.add(p);
        }
        ShadowPoiSearch.places.add(new PoiItem("far", new LatLonPoint(LAT + 0.03, LNG), "远处派出所", ""));
    }

    private static MapNearbyActivity openNearbyFromMy() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        main.findViewById(R.id.my_item_ll).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_fragment_item_police).performClick();
        Intent next = nextStarted(main);
        assertEquals(MapNearbyActivity.class.getName(), next.getComponent().getClassName());
        return start(MapNearbyActivity.class, next);
    }

    private static void locate(MapNearbyActivity a, double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        a.onMyLocationChange(l);
    }

    private static String row(RecyclerView rv, int i) {
        View v = rv.findViewHolderForAdapterPosition(i).itemView;
        return ((TextView) v.findViewById(R.id.police_name_tv)).getText() + " / "
                + ((TextView) v.findViewById(R.id.distance_and_address_tv)).getText();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void nearbyPoliceListsStationsNearestFirstAndDials() throws Exception {
        stations();
        MapNearbyActivity a = openNearbyFromMy();
        locate(a, LAT, LNG);
        RecyclerView rv = a.findViewById(R.id.list_view);
        waitFor("the first page", () -> rv.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, a.findViewById(R.id.loading_pb).getVisibility());
        assertEquals("1. 派出所1 / 222 米 | 北路1号", row(rv, 0));
        assertEquals("2. 派出所2 / 444 米 | 北路2号", row(rv, 1));

        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_phone_iv).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(withText(d.getWindow().getDecorView(), "027-88880001") != null);
        withText(d.getWindow().getDecorView(), a.getString(R.string.confirm)).performClick();
        Intent dial = nextStarted(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:027-88880001", dial.getDataString());
    }

    @Test
    public void nearbyPolicePagesAndAFixFarAwayFindsNone() throws Exception {
        stations();
        MapNearbyActivity a = openNearbyFromMy();
        locate(a, LAT, LNG);
        RecyclerView rv = a.findViewById(R.id.list_view);
        waitFor("the first page", () -> rv.getAdapter().getItemCount() == 11);
        rv.scrollToPosition(10);
        // the second page holds the last two within 3 km; the footer then shows the end
        waitFor("the second page", () -> rv.getAdapter().getItemCount() == 13);
        rv.scrollToPosition(12);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(row(rv, 11).startsWith("12. 派出所12 / 2.67 公里"));

        // a fix under 250 m from the last one does not search again; one 10 km away finds nothing
        locate(a, LAT + 0.001, LNG);
        locate(a, LAT - 0.1, LNG);
        waitFor("the empty answer", () -> a.getString(R.string.not_find_police_station).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(a.findViewById(R.id.list_view));
        // back near the stations, the sheet returns with the first page
        locate(a, LAT, LNG);
        waitFor("the sheet back", () -> a.findViewById(R.id.list_view) != null
                && ((RecyclerView) a.findViewById(R.id.list_view)).getAdapter().getItemCount() >= 11);
    }

    private static ClusterOverlay overlay(DeviceMapActivity a) throws Exception {
        Field f = DeviceMapActivity.class.getDeclaredField("mClusterOverlay");
        f.setAccessible(true);
        return (ClusterOverlay) f.get(a);
    }

    /** Taps a cluster's marker, as AMap would hand it to the overlay. */
    private static void tap(ClusterOverlay o, Cluster c) throws Exception {
        Method m = Cluster.class.getDeclaredMethod("getMarker");
        m.setAccessible(true);
        assertTrue(o.onMarkerClick((Marker) m.invoke(c)));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    private static List<Integer> sizes(ClusterOverlay o) {
        List<Integer> l = new ArrayList<>();
        for (Cluster c : o.getClusters()) {
            l.add(c.getClusterCount());
        }
        return l;
    }

    @Test
    public void deviceMapClustersNearCamerasAndOpensOne() throws Exception {
        AlarmInfoTest.signIn("13800000000", "100101");
        DeviceMapActivity a = start(DeviceMapActivity.class, intent(DeviceMapActivity.class));
        waitFor("the cameras", () -> overlay(a) != null);
        // at zoom 10 the 36 dp radius is about 4 km: the two East Lake cameras (2.6 km apart) make
        // one cluster, the West Square and the bureau cameras (7 km and more away) stay alone
        ClusterOverlay o = overlay(a);
        assertEquals(Arrays.asList(2, 1, 1), sizes(o));
        tap(o, o.getClusters().get(1));
        assertEquals("西城广场", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("西城广场东侧", ((TextView) a.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("在线", ((TextView) a.findViewById(R.id.status_tv)).getText().toString());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(a.findViewById(R.id.ll_player_sheet)).getState());
    }

    @Test
    public void groupUsersMapShowsTheGroupsCamerasBehindTheCaptcha() throws Exception {
        AlarmInfoTest.signIn("13900000000", "100102");
        Intent i = intent(DeviceMapActivity.class).putStringArrayListExtra("ids", new ArrayList<>(Arrays.asList("1")));
        DeviceMapActivity a = start(DeviceMapActivity.class, i);
        waitFor("the cameras", () -> overlay(a) != null);
        // group 1 holds 1001 and 1003; this user's organization sees only 1001
        ClusterOverlay o = overlay(a);
        assertEquals(Arrays.asList(1), sizes(o));
        tap(o, o.getClusters().get(0));
        assertEquals("东湖小区南门", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        a.findViewById(R.id.ll_player_sheet).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("indentify") instanceof IndentifyFragmentDialog);
    }

    @Test
    @Config(shadows = ShadowAMapCamera.class)
    public void deviceMapZoomsIntoAClusterThenListsItsCameras() throws Exception {
        AlarmInfoTest.signIn("13600000012", "100102");
        Intent i = intent(DeviceMapActivity.class).putStringArrayListExtra("ids", new ArrayList<>(Arrays.asList("1")));
        DeviceMapActivity a = start(DeviceMapActivity.class, i);
        waitFor("the cameras", () -> overlay(a) != null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // group 1 also holds three cameras on one pole at the station, of type 100606, which the
        // device lists and the all-cameras map do not ask for. Fitted to the group (zoom about 11),
        // the three make one cluster
        ClusterOverlay o = overlay(a);
        assertEquals(Arrays.asList(1, 1, 3), sizes(o));
        // a tap below zoom 19 flies in to fit them; at the closest zoom (20) they stay one cluster
        tap(o, o.getClusters().get(2));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(20f, ((MapView) a.findViewById(R.id.mapview)).getMap().getCameraPosition().zoom, 0f);
        assertEquals(Arrays.asList(1, 1, 3), sizes(o));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(a.findViewById(R.id.ll_resources_sheet)).getState());
        // the next tap lists them; a row asks this group user the captcha
        tap(o, o.getClusters().get(2));
        RecyclerView rv = a.findViewById(R.id.rv_resources);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(a.findViewById(R.id.ll_resources_sheet)).getState());
        assertEquals(3, rv.getAdapter().getItemCount());
        View second = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("火车站东出口二号", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        second.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("indentify") instanceof IndentifyFragmentDialog);
    }

    /** A parent page the map child hands back to. */
    public static class Host extends Fragment implements MapBackInListener {
        boolean back;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout f = new FrameLayout(inflater.getContext());
            f.setId(R.id.content_layout);
            return f;
        }

        @Override
        public void inToMap() {
        }

        @Override
        public void backToVideo() {
            back = true;
        }
    }

    @Test
    public void mapChildHandsBackToItsHost() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        host.getChildFragmentManager().beginTransaction().add(R.id.content_layout, MapChildFragment.newInstance()).commitNow();
        assertFalse(host.back);
        host.getView().findViewById(R.id.back_btn).performClick();
        assertTrue(host.back);
    }
}
