package cloud.obvotec.hxb.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lzy.imagepicker.ImagePicker;
import cloud.lzy.imagepicker.bean.MediaItem;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.map.ShadowAMapCamera;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import cloud.obvotec.hxb.mvp.ui.activity.ClueDetailActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyMessageActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyReportActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ReportActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ReportAddressActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ReportEditActivity;
import cloud.obvotec.hxb.mvp.ui.fragment.MoneyBottomFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.MoneyShowFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.MoneySuccessFragment;

/** Clue reports: send, address, my reports, detail and talk, reward sheets. */
public class ClueReportTest extends AppTest {

    /** Logs the clue test user in through the login screen, as the login gate does. */
    private static void login() throws Exception {
        SPUtils.getInstance().put("config_agree_secret", true);
        Intent i = intent(LoginActivity.class).putExtra("goto_main", false);
        LoginActivity a = start(LoginActivity.class, i);
        ((TextView) a.findViewById(R.id.phone_et)).setText("13600000006");
        ((TextView) a.findViewById(R.id.pwd_et)).setText("123456");
        click(a.findViewById(R.id.login_btn));
        waitFor("login", () -> a.isFinishing() && SPUtils.getInstance().getBoolean("has_login"));
    }

    /** Clicks and lets the main looper run what the click posted (ButterKnife re-enables clicks there). */
    private static void click(View v) {
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits as waitFor does, letting the screen's delayed posts (its first refresh) fall due. */
    private static void waitTimed(String what, Callable<Boolean> condition) throws Exception {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    @Test
    public void reportFromMainSendsClueWithPhotoAndShowsBanner() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        click(main.findViewById(R.id.clue_item_ll));
        waitFor("the report sheet", () -> main.getSupportFragmentManager().findFragmentByTag("ClueBottomFragment") != null);
        View sheet = main.getSupportFragmentManager().findFragmentByTag("ClueBottomFragment").getView();
        click(sheet.findViewById(R.id.clue_submit_tv));
        Intent edit = nextStarted(main);
        assertEquals(ReportEditActivity.class.getName(), edit.getComponent().getClassName());

        ReportEditActivity a = start(ReportEditActivity.class, edit);
        ((TextView) a.findViewById(R.id.report_desc_et)).setText("公园长椅下有可疑包裹");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView media = list(a, R.id.upload_images_rw);
        click(media.getChildAt(0));
        Intent pick = nextStarted(a);
        assertEquals("cloud.lzy.imagepicker.ui.ImageGridActivity", pick.getComponent().getClassName());
        ArrayList<MediaItem> chosen = new ArrayList<>();
        chosen.add(photo());
        shadowOf(a).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, chosen));
        assertEquals(2, list(a, R.id.upload_images_rw).getAdapter().getItemCount());
        click(a.findViewById(R.id.head_right_tv));
        waitFor("the clue sent", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        shadowOf(main).receiveResult(edit, Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.send_clue_success_tip_layout).getVisibility());

        MyReportActivity mine = start(MyReportActivity.class, intent(MyReportActivity.class));
        waitTimed("the clue in my reports", () -> mine.findViewById(R.id.clue_rv).getVisibility() == View.VISIBLE);
        click(row(list(mine, R.id.clue_rv), R.id.clue_content_tv, "公园长椅下有可疑包裹"));
        ClueDetailActivity detail = start(ClueDetailActivity.class, nextStarted(mine));
        waitFor("its photo", () -> detail.findViewById(R.id.clue_banner).getVisibility() == View.VISIBLE);
    }

    @Test
    public void myReportsFromMyTabListsCluesAndOpensDetail() throws Exception {
        login();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        click(main.findViewById(R.id.my_item_ll));
        click(main.findViewById(R.id.my_fragment_item_clue));
        Intent i = nextStarted(main);
        assertEquals(MyReportActivity.class.getName(), i.getComponent().getClassName());
        MyReportActivity a = start(MyReportActivity.class, i);
        waitTimed("my clues", () -> a.findViewById(R.id.clue_rv).getVisibility() == View.VISIBLE);
        View row = row(list(a, R.id.clue_rv), R.id.clue_content_tv, "菜市场旁有人兜售假药");
        assertEquals("光谷大道8号", ((TextView) row.findViewById(R.id.clue_address_tv)).getText().toString());
        click(row);
        Intent detail = nextStarted(a);
        assertEquals(ClueDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("clue6", detail.getStringExtra("config_content_id"));
    }

    @Test
    public void clueDetailFromMessagesShowsClueTakesReplyAndMarksRead() throws Exception {
        login();
        MyMessageActivity msgs = start(MyMessageActivity.class, intent(MyMessageActivity.class));
        waitTimed("my messages", () -> msgs.findViewById(R.id.msg_recyler).getVisibility() == View.VISIBLE);
        click(row(list(msgs, R.id.msg_recyler), 0, "已转辖区派出所核查"));
        ClueDetailActivity a = start(ClueDetailActivity.class, nextStarted(msgs));
        waitFor("the clue", () -> "菜市场旁有人兜售假药".equals(text(a, R.id.clue_content_tv)));
        assertEquals("光谷大道8号", text(a, R.id.clue_address_tv));
        assertEquals(View.VISIBLE, a.findViewById(R.id.clue_banner).getVisibility());
        waitFor("the message read", () -> shadowOf(a).getResultCode() == Activity.RESULT_OK);

        click(a.findViewById(R.id.comment_et));
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText("嫌疑人常在早上出现");
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the reply in the talk", () -> a.findViewById(R.id.talk_ll).getVisibility() == View.VISIBLE);
        row(list(a, R.id.recycler_view), R.id.reply_content_tv, "嫌疑人常在早上出现");
    }

    @Test
    public void reportTypePickerOpensEditAndPassesResultOn() throws Exception {
        ReportActivity a = start(ReportActivity.class, intent(ReportActivity.class));
        click(a.findViewById(R.id.type_three_tv));
        Intent edit = nextStarted(a);
        assertEquals(ReportEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(3, edit.getIntExtra("extra_report_type", 0));
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, new Intent().putExtra("intent_show_success_dialog", true));
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("intent_show_success_dialog", false));
    }

    @Test
    public void addressPickedOnMapGoesBackToTheReport() throws Exception {
        ReportEditActivity edit = start(ReportEditActivity.class, intent(ReportEditActivity.class));
        click(edit.findViewById(R.id.location_area));
        Intent pick = nextStarted(edit);
        ReportAddressActivity a = start(ReportAddressActivity.class, pick);
        Location fix = new Location("gps");
        fix.setLatitude(30.5);
        fix.setLongitude(114.4);
        a.onMyLocationChange(fix); // AMap's location and reverse geocoding answer here as the test
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress("湖北省武汉市洪山区光谷大道8号");
        a.onRegeocodeSearched(new RegeocodeResult(null, address), 1000);
        assertEquals("洪山区光谷大道8号", text(a, R.id.clue_address_tv));
        click(a.findViewById(R.id.head_right_tv));
        assertTrue(a.isFinishing());
        shadowOf(edit).receiveResult(pick, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("洪山区光谷大道8号", text(edit, R.id.location_address_tv));
        assertEquals(114.4, shadowOf(a).getResultIntent().getDoubleExtra("extra_lon", 0), 1e-9);

        // sent back before any point is chosen: the report keeps its address
        click(edit.findViewById(R.id.location_area));
        Intent again = nextStarted(edit);
        ReportAddressActivity none = start(ReportAddressActivity.class, again);
        click(none.findViewById(R.id.head_right_tv));
        shadowOf(edit).receiveResult(again, shadowOf(none).getResultCode(), shadowOf(none).getResultIntent());
        assertEquals("洪山区光谷大道8号", text(edit, R.id.location_address_tv));
    }

    /** AMap's reverse geocoding has no server here: the test answers it. */
    @Implements(GeocodeSearch.class)
    public static class ShadowGeocodeSearch {
        @Implementation
        protected void getFromLocationAsyn(RegeocodeQuery query) {
        }
    }

    @Test
    @Config(shadows = {ShadowAMapCamera.class, ShadowGeocodeSearch.class}, instrumentedPackages = "com.amap.api.services.geocoder")
    public void confirmWaitsForTheMovedMapsAddress() {
        ReportAddressActivity a = start(ReportAddressActivity.class, intent(ReportAddressActivity.class));
        Location fix = new Location("gps");
        fix.setLatitude(30.5);
        fix.setLongitude(114.4);
        a.onMyLocationChange(fix); // the camera moves to the fix and its address is asked for
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(a.getString(R.string.get_address), text(a, R.id.clue_address_tv));
        click(a.findViewById(R.id.head_right_tv));
        assertTrue(!a.isFinishing());
        assertEquals(a.getString(R.string.get_lat_lng), ShadowToast.getTextOfLatestToast());
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress("湖北省武汉市洪山区光谷大道8号");
        a.onRegeocodeSearched(new RegeocodeResult(null, address), 1000);
        click(a.findViewById(R.id.head_right_tv));
        assertTrue(a.isFinishing());
        assertEquals("洪山区光谷大道8号", shadowOf(a).getResultIntent().getStringExtra("extra_location"));
    }

    @Test
    public void rewardSheetsClaimShowAndConfirm() throws Exception {
        login();
        ClueDetailActivity host = start(ClueDetailActivity.class, intent(ClueDetailActivity.class).putExtra("config_content_id", "clue6"));
        boolean[] claimed = {false};
        MoneyBottomFragment claim = new MoneyBottomFragment();
        claim.setClueId("clue6");
        claim.setMoney(200);
        claim.setOnSuccessCallback(() -> claimed[0] = true);
        View v = show(host, claim);
        assertEquals("￥200", text(v, R.id.money_tv));
        click(v.findViewById(R.id.zhifubao_tv));
        assertEquals(View.GONE, v.findViewById(R.id.bank_type_et).getVisibility());
        ((TextView) v.findViewById(R.id.real_name_et)).setText("王五");
        ((TextView) v.findViewById(R.id.card_number_et)).setText("wangwu@example.com");
        click(v.findViewById(R.id.confirm_tv));
        waitFor("the claim accepted", () -> claimed[0]);

        MoneyShowFragment shown = new MoneyShowFragment();
        shown.setShowInfo("1", "1", null, "wangwu@example.com", "王五", 200);
        v = show(host, shown);
        assertEquals("支付宝账号: wangwu@example.com", text(v, R.id.account_tv));
        assertEquals(View.GONE, v.findViewById(R.id.local_tv).getVisibility());
        assertEquals("赏金将在15个工作日内发送", text(show(host, new MoneySuccessFragment()), R.id.success_tv));
    }

    @Test
    public void incompleteReportAndPayeeAreRefusedWithTheirMessages() throws Exception {
        ReportEditActivity a = start(ReportEditActivity.class, intent(ReportEditActivity.class));
        ((TextView) a.findViewById(R.id.report_desc_et)).setText("   ");
        click(a.findViewById(R.id.head_right_tv));
        assertEquals("请填写线索描述", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.head_right_tv).isEnabled());

        View v = show(a, new MoneyBottomFragment());
        click(v.findViewById(R.id.band_card_tv));
        ((TextView) v.findViewById(R.id.real_name_et)).setText("王五");
        ((TextView) v.findViewById(R.id.card_number_et)).setText("6222000011112222");
        click(v.findViewById(R.id.confirm_tv));
        assertEquals("请输入开户行", ShadowToast.getTextOfLatestToast());
        click(v.findViewById(R.id.back_tv));
        click(v.findViewById(R.id.zhifubao_tv));
        ((TextView) v.findViewById(R.id.real_name_et)).setText("");
        click(v.findViewById(R.id.confirm_tv));
        assertEquals("请输入姓名!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedSendKeepsTheReportOpenToRetry() throws Exception {
        ReportEditActivity a = start(ReportEditActivity.class, intent(ReportEditActivity.class).putExtra("extra_report_type", 30));
        assertEquals("其他上报", text(a, R.id.title_tv));
        ((TextView) a.findViewById(R.id.report_desc_et)).setText("路灯坏了");
        assertTrue(a.findViewById(R.id.head_right_tv).performClick());
        assertTrue(!a.findViewById(R.id.head_right_tv).isEnabled());
        assertNotEquals(Color.WHITE, ((TextView) a.findViewById(R.id.head_right_tv)).getCurrentTextColor());
        waitFor("the refusal", () -> a.findViewById(R.id.head_right_tv).isEnabled());
        assertTrue(!a.isFinishing());
    }

    private static View show(FragmentActivity host, DialogFragment sheet) {
        sheet.show(host.getSupportFragmentManager(), sheet.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.getView();
    }

    /** The row of a list whose text view (any, if id is 0) shows the given text. */
    private static View row(RecyclerView rv, int id, String text) {
        for (int k = 0; k < rv.getChildCount(); k++) {
            View v = rv.getChildAt(k);
            ArrayList<View> found = new ArrayList<>();
            v.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View t : found) {
                if (id == 0 || t.getId() == id) return v;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static MediaItem photo() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scene.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaItem item = new MediaItem();
        item.path = f.getPath();
        item.name = f.getName();
        item.mimeType = "image/png";
        item.size = f.length();
        return item;
    }
}
