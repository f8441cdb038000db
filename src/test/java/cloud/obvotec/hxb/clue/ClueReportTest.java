package cloud.obvotec.hxb.clue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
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
import cloud.obvotec.hxb.mvp.ui.activity.ClueDetailActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyMessageActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyReportActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ReportEditActivity;

/** Clue reports (jobs 3.1 to 3.6): send, address, my reports, detail and talk, reward sheets. */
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
        return ((TextView) a.findViewById(id)).getText().toString();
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
        click(a.findViewById(R.id.head_right_tv));
        assertEquals("请填写线索描述", ShadowToast.getTextOfLatestToast());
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
