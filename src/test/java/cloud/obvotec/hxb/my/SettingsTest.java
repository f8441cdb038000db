package cloud.obvotec.hxb.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import cloud.lanvotia.safeguard.common.utils.Configuration;
import cloud.lanvotia.safeguard.common.utils.EncryptUtils;
import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.lzy.imagepicker.bean.MediaItem;
import cloud.lzy.imagepicker.ui.ImageGridActivity;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ModifyNicknameActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MySettingsActivity;

/** Settings: nickname, avatar, push switch, logout and account cancellation. */
public class SettingsTest extends AppTest {

    /** Logs in on the login screen (as the My tab's gate opens it). */
    static void login(String phone) throws Exception {
        Intent i = intent(LoginActivity.class).putExtra("goto_main", false);
        LoginActivity login = start(LoginActivity.class, i);
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        waitFor("login", login::isFinishing);
    }

    /** The signed-in user as the server holds it. */
    static String serverUser() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/user/v1/users/"
                + SPUtils.getInstance().getString("uid")).openConnection();
        c.setRequestProperty("Authorization", SPUtils.getInstance().getString("token"));
        try (InputStream in = c.getInputStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** What the JPush stand-in holds. */
    static SharedPreferences jpush() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    @Test
    public void newNicknameIsStoredAndShowsOnSettingsAndMyTab() throws Exception {
        login("13700000082");
        MySettingsActivity settings = start(MySettingsActivity.class, intent(MySettingsActivity.class));
        settings.findViewById(R.id.nickname_area).performClick();
        Intent i = shadowOf(settings).getNextStartedActivityForResult().intent;
        ModifyNicknameActivity modify = start(ModifyNicknameActivity.class, i);
        EditText et = modify.findViewById(R.id.nickname_et);
        et.setText("");
        modify.findViewById(R.id.head_right_tv).performClick();
        assertEquals(modify.getString(R.string.plz_input_nickname_text), ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        et.setText("新昵称Abc");
        modify.findViewById(R.id.head_right_tv).performClick();
        waitFor("nickname saved", modify::isFinishing);
        shadowOf(settings).receiveResult(i, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("新昵称Abc", ((TextView) settings.findViewById(R.id.my_nickname_tv)).getText().toString());
        assertTrue(serverUser().contains("\"nickname\":\"新昵称Abc\""));
        MainActivity main = MyTabTest.openMyTab().get();
        assertEquals("新昵称Abc", ((TextView) main.findViewById(R.id.user_name_tv)).getText().toString());
    }

    @Test
    public void nicknameTakesOnlyLettersDigitsAndHanziUpToSixteenWidths() throws Exception {
        ModifyNicknameActivity modify = start(ModifyNicknameActivity.class,
                intent(ModifyNicknameActivity.class).putExtra("extra_nick_name", "一二三四五六七八九"));
        // a preset name is not filtered, so confirming checks its width again
        modify.findViewById(R.id.head_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(modify.getString(R.string.too_long_nick_name), ShadowToast.getTextOfLatestToast());
        EditText et = modify.findViewById(R.id.nickname_et);
        et.setText("");
        et.append("张三!");
        assertEquals("", et.getText().toString());
        assertEquals(modify.getString(R.string.unsupport_string), ShadowToast.getTextOfLatestToast());
        et.append("一二三四五六七八九");
        assertEquals("一二三四五六七八", et.getText().toString());
        et.append("a");
        assertEquals("一二三四五六七八", et.getText().toString());
        // at full width, a selected character can still be typed over
        et.getText().replace(7, 8, "九");
        assertEquals("一二三四五六七九", et.getText().toString());
        assertFalse(modify.isFinishing());
    }

    @Test
    public void pickedAvatarIsUploadedAndStored() throws Exception {
        login("13700000082");
        MySettingsActivity settings = start(MySettingsActivity.class, intent(MySettingsActivity.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.avatar_area).performClick();
        Dialog select = ShadowDialog.getLatestDialog();
        ListView items = select.findViewById(R.id.select_lv);
        assertEquals(settings.getString(R.string.select_photo_text), items.getAdapter().getItem(1));
        items.performItemClick(null, 1, 1);
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // the picker hands back the cropped picture
        File jpg = new File(settings.getCacheDir(), "crop_avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaItem item = new MediaItem();
        item.path = jpg.getAbsolutePath();
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(item);
        shadowOf(settings).receiveResult(pick, 1004, new Intent().putExtra("extra_result_items", picked));
        waitFor("avatar changed", () -> !SPUtils.getInstance().getString("config_last_user_avatar").isEmpty());
        String url = SPUtils.getInstance().getString("config_last_user_avatar");
        assertTrue(serverUser().contains("\"userAvatarUrl\":\"" + url + "\""));
        // kept as the cached avatar the My tab and Settings load
        assertTrue(new File(Configuration.getAvatarDirectoryPath() + EncryptUtils.encryptMD5ToString(url) + ".jpeg").isFile());
        assertEquals(settings.getString(R.string.toast_avatar_has_change), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushSwitchStopsAndResumesPush() throws Exception {
        login("13700000082");
        MySettingsActivity settings = start(MySettingsActivity.class, intent(MySettingsActivity.class));
        SwitchButton sb = settings.findViewById(R.id.message_receive_sb);
        assertTrue(sb.isChecked());
        sb.performClick();
        assertTrue(jpush().getBoolean("push_stopped", false));
        assertFalse(SPUtils.getInstance().getBoolean("config_message_switch", true));
        sb.performClick();
        assertFalse(jpush().getBoolean("push_stopped", false));
        assertEquals(SPUtils.getInstance().getString("uid"), jpush().getString("alias", null));
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() throws Exception {
        login("13700000082");
        assertEquals(SPUtils.getInstance().getString("uid"), jpush().getString("alias", null));
        MySettingsActivity settings = start(MySettingsActivity.class, intent(MySettingsActivity.class));
        settings.findViewById(R.id.logout_btn).performClick();
        confirmLatestDialog();
        assertFalse(SPUtils.getInstance().getBoolean("has_login"));
        assertNull(jpush().getString("alias", null));
        assertEquals(LoginActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void cancelledAccountIsGoneAndSessionCleared() throws Exception {
        login("13700000084");
        MySettingsActivity settings = start(MySettingsActivity.class, intent(MySettingsActivity.class));
        settings.findViewById(R.id.zhuxiao_btn).performClick();
        confirmLatestDialog();
        waitFor("account cancelled", () -> !SPUtils.getInstance().getBoolean("has_login"));
        waitFor("login screen", () -> nextStarted(settings) != null);
        assertNull(jpush().getString("alias", null));
        // the account can no longer log in
        LoginActivity login = start(LoginActivity.class, intent(LoginActivity.class).putExtra("goto_main", false));
        ((EditText) login.findViewById(R.id.phone_et)).setText("13700000084");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        waitFor("login refused", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the confirm button of the SweetDialog on screen (the right one of its two buttons). */
    static void confirmLatestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        ViewGroup root = d.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        ViewGroup buttons = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
