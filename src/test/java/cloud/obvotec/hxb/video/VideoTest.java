package cloud.obvotec.hxb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.jess.arms.utils.ArmsUtils;

import java.util.Arrays;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cloud.lanvotia.safeguard.common.net.ApiException;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.common.UrlConstant;
import cloud.obvotec.hxb.mvp.model.PlayerModel;
import cloud.obvotec.hxb.mvp.model.entity.DeviceDetailEntity;
import cloud.obvotec.hxb.mvp.model.entity.QueryPlaysEntity;
import cloud.obvotec.hxb.mvp.ui.activity.DailySignActivity;
import cloud.obvotec.hxb.mvp.ui.activity.DeviceMapActivity;
import cloud.obvotec.hxb.mvp.ui.activity.GroupDevicesListActivity;
import cloud.obvotec.hxb.mvp.ui.activity.OrganizationActivity;
import cloud.obvotec.hxb.mvp.ui.activity.SearchDeviceActivity;
import cloud.obvotec.hxb.mvp.ui.activity.VideoGroupsActivity;
import cloud.obvotec.hxb.mvp.ui.fragment.DevicesListNormalFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.DevicesListWebFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.OrganizationNewFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.VideoChildFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.VideoChildNewFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.VideoGroupNewFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.VideoMainFragment;
import cloud.obvotec.hxb.mvp.ui.widget.IndentifyView;

/** The video tab roots, device groups, device lists and device search. */
public class VideoTest extends DeviceAppTest {

    @Test
    public void videoChildShowsGroupChipsTheChosenGroupsDevicesMapAndSign() throws Exception {
        login("13600000011");
        AppCompatActivity a = host(VideoChildFragment.newInstance());
        waitForText(a, "西城广场");
        assertTrue(texts(a).containsAll(Arrays.asList("全部分组", "小区门口", "主干道", "东湖小区南门", "东湖路口")));
        tapRow(a.findViewById(R.id.group_id_recycler), "主干道");
        await("the group's devices", () -> !texts(a).contains("东湖小区南门"));
        assertTrue(texts(a).containsAll(Arrays.asList("东湖路口", "西城广场")));
        // a public user's device needs no captcha
        tapRow(a.findViewById(R.id.video_list_recycler), "东湖路口");
        assertNull(a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("indentify"));
        tap(a.findViewById(R.id.map_ib));
        Intent map = takeStarted(a);
        assertEquals(DeviceMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(Arrays.asList("-1", "1", "2"), map.getStringArrayListExtra("ids"));
        tap(a.findViewById(R.id.sign_tv));
        await("the sign page", () -> nextStarted(a) != null);
        assertEquals(DailySignActivity.class.getName(), takeStarted(a).getComponent().getClassName());
        // the sign button still answers a second tap
        tap(a.findViewById(R.id.sign_tv));
        await("the second sign's answer", () -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void videoChildNewEmbedsByUserSourceAndOpensTheFullList() throws Exception {
        login("13800000000");
        AppCompatActivity a = host(VideoChildNewFragment.newInstance());
        waitForText(a, "示范区公安分局");
        Fragment child = a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentById(R.id.content);
        assertTrue(child instanceof OrganizationNewFragment);
        tap(a.findViewById(R.id.devices_list_tv));
        assertEquals(OrganizationActivity.class.getName(), takeStarted(a).getComponent().getClassName());

        login("13900000000");
        AppCompatActivity b = host(VideoChildNewFragment.newInstance());
        waitForText(b, "主干道");
        child = b.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentById(R.id.content);
        assertTrue(child instanceof VideoGroupNewFragment);
        assertEquals("1", ((android.widget.TextView) b.findViewById(R.id.tv_online_device)).getText().toString());
        assertEquals("2", ((android.widget.TextView) b.findViewById(R.id.tv_device_amount)).getText().toString());
        tap(b.findViewById(R.id.devices_list_tv));
        assertEquals(VideoGroupsActivity.class.getName(), takeStarted(b).getComponent().getClassName());

        assertTrue(texts(host(VideoMainFragment.newInstance())).contains("视频监控"));
    }

    @Test
    public void groupsShowCountsAndAGroupsDevicesAskTheCaptcha() throws Exception {
        login("13900000000");
        VideoGroupsActivity a = start(VideoGroupsActivity.class, intent(VideoGroupsActivity.class));
        waitForText(a, "在线0 / 共1个点位");
        assertTrue(texts(a).containsAll(Arrays.asList("小区门口", "在线1 / 共1个点位", "主干道")));
        assertEquals("2", ((android.widget.TextView) a.findViewById(R.id.tv_device_amount)).getText().toString());
        tap(a.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.ib_map_location));
        assertEquals(Arrays.asList("1", "2"), takeStarted(a).getStringArrayListExtra("ids"));
        tapRow(a.findViewById(R.id.recycler_view), "小区门口");
        Intent open = takeStarted(a);
        assertEquals(GroupDevicesListActivity.class.getName(), open.getComponent().getClassName());

        GroupDevicesListActivity g = start(GroupDevicesListActivity.class, open);
        waitForText(g, "东湖小区南门");
        assertEquals(Arrays.asList("小区门口"), texts(g.findViewById(R.id.title_tv)));
        assertFalse(texts(g).contains("东湖路口"));
        tapRow(g.findViewById(R.id.recycler_view), "东湖小区南门");
        await("the captcha", () -> g.getSupportFragmentManager().findFragmentByTag("indentify") != null);
        DialogFragment captcha = (DialogFragment) g.getSupportFragmentManager().findFragmentByTag("indentify");
        View d = captcha.requireView();
        // the captcha draws four of 1-9, a-z, A-Z: "0000" is always wrong
        ((EditText) d.findViewById(R.id.indentify_et)).setText("0000");
        tap(d.findViewById(R.id.ensure_btn));
        assertEquals(View.VISIBLE, d.findViewById(R.id.error_tv).getVisibility());
        assertTrue(captcha.getDialog().isShowing());
        String answer = ((IndentifyView) d.findViewById(R.id.indentify_view)).getRandomString();
        ((EditText) d.findViewById(R.id.indentify_et)).setText(answer.toUpperCase());
        tap(d.findViewById(R.id.ensure_btn));
        await("the captcha to close", () -> g.getSupportFragmentManager().findFragmentByTag("indentify") == null);
    }

    @Test
    public void deviceListsShowTheUsersDevices() throws Exception {
        login("13800000000");
        AppCompatActivity normal = host(DevicesListNormalFragment.newInstance());
        waitForText(normal, "西城广场");
        assertFalse(texts(normal).contains("分局大院"));
        AppCompatActivity web = host(DevicesListWebFragment.newInstance());
        waitForText(web, "分局大院");
        // a page shorter than the limit ends the paging
        assertTrue(texts(web).contains("没有更多了"));
        assertTrue(texts(web).containsAll(Arrays.asList("东湖小区南门", "东湖路口", "西城广场")));
    }

    @Test
    public void searchFindsDevicesByNameInTheUsersOrganization() throws Exception {
        login("13900000000");
        SearchDeviceActivity a = start(SearchDeviceActivity.class, intent(SearchDeviceActivity.class));
        EditText et = a.findViewById(R.id.search_et);
        et.setText("东湖");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(a, "东湖路口");
        assertTrue(texts(a).contains("东湖小区南门"));
        et.setText("西城");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("an empty list", () -> !texts(a).contains("东湖路口"));
        assertFalse(texts(a).contains("西城广场"));
    }

    /** No player screen is in the tree; its model gives what a player reads: the device and its play address. */
    @Test
    public void playerModelGivesTheDeviceAndThePlayAddressOfAnOnlineDevice() throws Exception {
        login("13800000000");
        PlayerModel m = new PlayerModel(ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager());
        TestObserver<DeviceDetailEntity> info = m.getDeviceInfo("1001").test();
        TestObserver<QueryPlaysEntity> play = m.queryDevicePlay("1001").test();
        TestObserver<QueryPlaysEntity> offline = m.queryDevicePlay("1002").test();
        await("the answers", () -> info.valueCount() == 1 && play.valueCount() == 1 && offline.errorCount() == 1);
        assertEquals("东湖小区南门", info.values().get(0).getDeviceName());
        assertEquals(UrlConstant.BASE_SERVICE_URL + "video/1001.mp4", play.values().get(0).getPlayUrl());
        offline.assertError(e -> e instanceof ApiException && "设备不在线".equals(e.getMessage()));
    }

    @Test
    public void withoutSessionAGroupsDevicesFailWithAMessage() throws Exception {
        GroupDevicesListActivity g = start(GroupDevicesListActivity.class, intent(GroupDevicesListActivity.class));
        await("the failure toast", () -> "获取设备失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) g.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
    }
}
