package cloud.obvotec.hxb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.mob.moblink.Scene;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Permission;
import java.time.Duration;
import java.util.HashMap;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cloud.lanvotia.safeguard.common.modle.PermissionDialog;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lanvotia.safeguard.common.modle.SweetDialog;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.app.service.InitializeService;
import cloud.obvotec.hxb.app.utils.GisUtils;
import cloud.obvotec.hxb.app.utils.PermissionUtils;
import cloud.obvotec.hxb.mvp.ui.activity.AgreementActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.NewsDetailActivity;
import cloud.obvotec.hxb.mvp.ui.activity.RealConfirmActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ReportEditActivity;
import cloud.obvotec.hxb.mvp.ui.fragment.AlarmInfoFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.HomeFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.MyFragment;

/** The main screen, the home tabs, first-run consent and GPS reporting. */
public class MainScreenTest extends AppTest {

    /** System.exit (disagree, back twice) ends the test JVM; here it throws instead. */
    static class ExitCalled extends SecurityException {
    }

    @SuppressWarnings("removal")
    private static void catchExit(Runnable r) {
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
        try {
            r.run();
            throw new AssertionError("System.exit was not called");
        } catch (ExitCalled expected) {
            // the app asked to exit
        } finally {
            System.setSecurityManager(old);
        }
    }

    /** Signs in on the server stand-in and stores the session as the login screen does. */
    private static void login(String phone, String source) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/user/v1/cyqz/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"loginName\":\"" + phone + "\",\"userPassword\":\"123456\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            body = s.useDelimiter("\\A").next();
        }
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
        sp.put("uid", body.replaceAll(".*\"userId\":\"([^\"]+)\".*", "$1"));
        sp.put("config_user_source", source);
        sp.put("has_login", true);
    }

    private static MainActivity main(boolean agreed) {
        SPUtils.getInstance().put("config_agree_secret", agreed);
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return main;
    }

    /** A tap; ButterKnife's click debounce opens again on the next main looper pass. */
    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment page(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem());
    }

    private static DialogFragment dialog(MainActivity main, String tag) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void bottomBarSwitchesPagesAndBackTwiceExits() {
        MainActivity main = main(true);
        assertNull(dialog(main, "Secret"));
        assertTrue(page(main) instanceof HomeFragment);
        click(main.findViewById(R.id.my_item_ll));
        assertTrue(page(main) instanceof MyFragment);
        assertTrue(main.findViewById(R.id.nav_user_tv).isSelected());
        click(main.findViewById(R.id.nav_news_tv));
        assertTrue(page(main) instanceof HomeFragment);
        // logged out, the video item and the home video tab go to the login screen
        click(main.findViewById(R.id.nav_video_tv));
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        click(main.findViewById(R.id.home_video_tv));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals(View.GONE, main.findViewById(R.id.home_alarm_tv).getVisibility());

        // a MobLink scene opens the news item it names
        Scene scene = new Scene();
        scene.params = new HashMap<>();
        scene.params.put("caseId", "c1");
        scene.params.put("title", "反诈宣传进社区");
        main.onReturnSceneData(scene);
        Intent detail = nextStarted(main);
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1", ((NewsItemEntity) detail.getSerializableExtra("case_item")).getCaseId());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(main.getString(R.string.drop_out), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        catchExit(() -> main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedInMainShowsUnreadBadgeAlarmTabAndStoresTypeCodes() throws Exception {
        login("13800000000", "100101");
        MainActivity main = main(true);
        waitFor("the unread badge", () -> main.findViewById(R.id.my_msg_tv).getVisibility() == View.VISIBLE);
        waitFor("the alarm type codes", () -> SPUtils.getInstance().getString("type_json").contains("lib2"));
        assertFalse(SPUtils.getInstance().getString("type_json").contains("100602"));

        TextView alarmTab = main.findViewById(R.id.home_alarm_tv);
        assertEquals(View.VISIBLE, alarmTab.getVisibility());
        click(alarmTab);
        ViewPager tabs = main.findViewById(R.id.view_pager);
        assertEquals(1, tabs.getCurrentItem());
        assertTrue(((HomeFragment) page(main)).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AlarmInfoFragment && f.isResumed()));
        // signed in, the video tab offers the full app's download, fetched over https
        click(main.findViewById(R.id.home_video_tv));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Field positive = SweetDialog.class.getDeclaredField("mPositiveTv");
        positive.setAccessible(true);
        click((View) positive.get(ShadowDialog.getLatestDialog()));
        assertEquals("https", nextStarted(main).getData().getScheme());
    }

    @Test
    public void upgradeOfferFollowsTheConfig() {
        MainActivity main = main(true);
        String optional = "{\"updateInfo\": {\"versionNumber\": 9, \"minVersion\": 0, \"forceUpdate\": false, "
                + "\"versionDescription\": \"新版\", \"packageUrl\": \"" + server.baseUrl() + "app.apk\", "
                + "\"totalTimes\": 1, \"intervalTimes\": 1}}";
        main.showUpdateDialog(optional);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        click(offer.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(offer.isShowing());
        // an optional offer is shown at most totalTimes, once per interval
        main.showUpdateDialog(optional);
        assertTrue(ShadowDialog.getLatestDialog() == offer);

        main.showUpdateDialog(optional.replace("\"forceUpdate\": false", "\"forceUpdate\": true"));
        AlertDialog forced = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(forced != offer && forced.isShowing());
        assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(forced.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(forced.isShowing());
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(server.baseUrl() + "app.apk", shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void consentAgreeStoresFlagStartsServiceAndAsksPermissions() {
        MainActivity main = main(false);
        DialogFragment consent = dialog(main, "Secret");
        assertTrue(consent.getDialog().isShowing());
        TextView content = consent.requireView().findViewById(R.id.content_tv);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, content.length(), ClickableSpan.class);
        // each link starts at its title's bracket, where that title's colour starts
        for (ClickableSpan link : links) {
            int start = text.getSpanStart(link);
            assertEquals('《', text.charAt(start));
            assertEquals(start, text.getSpanStart(text.getSpans(start, start + 1, ForegroundColorSpan.class)[0]));
        }
        links[1].onClick(content);
        Intent privacy = nextStarted(main);
        assertEquals(AgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(server.baseUrl() + "privacyPolicy.html", privacy.getStringExtra("html"));
        Activity page = start(AgreementActivity.class, privacy);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        click(consent.requireView().findViewById(R.id.agreeBtn));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SPUtils.getInstance().getBoolean("config_agree_secret"));
        assertNull(dialog(main, "Secret"));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(InitializeService.class.getName(), service.getComponent().getClassName());
        // the service sets up push as the saved switch says (here: off)
        SPUtils.getInstance().put("config_message_switch", false);
        Robolectric.buildIntentService(InitializeService.class, service).create().handleIntent();
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // the face SDK stand-in was initialised and its licence check refused
        assertTrue(FaceSDKManager.getInstance().getLicenseError().contains("授权失败"));
        // storage refused for good: the dialog pointing to the settings
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        main.onRequestPermissionsResult(PermissionUtils.REQUEST_START, asked, new int[]{-1, -1});
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void consentDisagreeExits() {
        MainActivity main = main(false);
        View no = dialog(main, "Secret").requireView().findViewById(R.id.noAgreeBtn);
        catchExit(no::performClick);
        assertTrue(main.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("config_agree_secret"));
    }

    @Test
    public void locationGrantedAfterConsentReportsTheGpsPosition() throws Exception {
        login("13800000000", "100101");
        MainActivity main = main(false);
        click(dialog(main, "Secret").requireView().findViewById(R.id.agreeBtn));
        Field gis = MainActivity.class.getDeclaredField("mGisUtils");
        gis.setAccessible(true);
        assertNull(gis.get(main));
        // the user allows location in the system's permission dialog
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        main.onRequestPermissionsResult(PermissionUtils.REQUEST_LOCATION, location, new int[]{0, 0});
        int before = server.documentCount("app_gis");
        // GisUtils is running; a fix arrives from its location client
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(30.5);
        fix.setLongitude(114.3);
        ((GisUtils) gis.get(main)).onLocationChanged(fix);
        waitFor("the position report", () -> server.documentCount("app_gis") == before + 1);
    }

    @Test
    public void reportButtonGoesThroughLoginAndRealNameGates() throws Exception {
        MainActivity main = main(true);
        click(main.findViewById(R.id.clue_item_ll));
        ShadowActivity.IntentForResult gate = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), gate.intent.getComponent().getClassName());
        assertFalse(gate.intent.getBooleanExtra("goto_main", true));

        // back from the login screen signed in with the default source: the report sheet opens
        login("13800000000", "100101");
        shadowOf(main).receiveResult(gate.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        click(dialog(main, "ClueBottomFragment").requireView().findViewById(R.id.clue_other_tv));
        ShadowActivity.IntentForResult edit = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ReportEditActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(30, edit.intent.getIntExtra("extra_report_type", 0));

        // a sent report shows the banner for 2.5 s on the home page
        shadowOf(main).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("intent_show_success_dialog", true));
        View banner = main.findViewById(R.id.send_clue_success_tip_layout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(View.GONE, banner.getVisibility());

        // another source without a checked identity card goes to the real-name screen first
        login("13900000000", "100102");
        click(main.findViewById(R.id.clue_item_ll));
        assertEquals(RealConfirmActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
