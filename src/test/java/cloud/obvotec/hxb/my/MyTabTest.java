package cloud.obvotec.hxb.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.PopupWindow;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MapNearbyActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyLevelActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyMessageActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyReportActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyScoreActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MySettingsActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ScoreShopBuidingActivity;

/** The My tab: logged out it sends to login; logged in it shows name, level, score and the unread badge. */
public class MyTabTest extends AppTest {

    /** Main screen on the My tab, as after the consent was given once. */
    static ActivityController<MainActivity> openMyTab() throws Exception {
        SPUtils.getInstance().put("config_agree_secret", true);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        waitFor("the news list's config", () -> !SPUtils.getInstance().getString("config_case_id").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        c.get().findViewById(R.id.my_item_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Logs in on the login screen the given activity started for a result, and hands the result back. */
    static void loginFrom(Activity host, String phone) throws Exception {
        Intent i = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, i);
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.pwd_et)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        waitFor("login", login::isFinishing);
        shadowOf(host).receiveResult(i, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    @Test
    public void loginFromMyTabShowsUserScoreAndUnreadBadge() throws Exception {
        ActivityController<MainActivity> c = openMyTab();
        MainActivity main = c.get();
        TextView name = main.findViewById(R.id.user_name_tv);
        assertEquals(main.getString(R.string.my_login_tips_text), name.getText().toString());
        main.findViewById(R.id.my_header_rl).performClick();
        loginFrom(main, "13700000081");
        assertTrue(SPUtils.getInstance().getBoolean("has_login"));
        c.pause().resume();
        TextView score = main.findViewById(R.id.top_my_score), badge = main.findViewById(R.id.my_msg_tv);
        waitFor("score and level", () -> "50".equals(score.getText().toString()));
        assertEquals("我的页用户", name.getText().toString());
        assertEquals("见习平安员", ((TextView) main.findViewById(R.id.top_my_level)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.top_level_and_score_ll).getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void entriesAskForLoginFirstThenOpenTheirScreens() throws Exception {
        ActivityController<MainActivity> c = openMyTab();
        MainActivity main = c.get();
        int[] gated = {R.id.my_fragment_item_setting, R.id.user_avatar_iv, R.id.my_msg_ll, R.id.my_fragment_item_clue,
                R.id.my_fragment_item_score_use, R.id.my_fragment_item_my_score, R.id.my_fragment_item_my_level};
        Class<?>[] screens = {MySettingsActivity.class, MySettingsActivity.class, MyMessageActivity.class, MyReportActivity.class,
                ScoreShopBuidingActivity.class, MyScoreActivity.class, MyLevelActivity.class};
        for (int id : gated) {
            main.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            assertFalse(login.getBooleanExtra("goto_main", true));
        }
        main.findViewById(R.id.my_header_rl).performClick();
        loginFrom(main, "13700000081");
        c.pause().resume();
        waitFor("score", () -> "50".equals(((TextView) main.findViewById(R.id.top_my_score)).getText().toString()));
        for (int i = 0; i < gated.length; i++) {
            main.findViewById(gated[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), nextStarted(main).getComponent().getClassName());
        }
        // the nearby police map needs the location permission, not a login
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        main.findViewById(R.id.my_fragment_item_police).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MapNearbyActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void finishedShareIsReportedAndRaisesTheScore() throws Exception {
        SettingsTest.login("13700000082");
        ActivityController<MainActivity> c = openMyTab();
        MainActivity main = c.get();
        TextView score = main.findViewById(R.id.top_my_score);
        waitFor("score", () -> !score.getText().toString().isEmpty());
        int before = Integer.parseInt(score.getText().toString());
        main.findViewById(R.id.my_fragment_item_share).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.share_wechat_tv).performClick();
        Intent sent = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) sent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // back from the chat app: the share is reported, and the score follows on the next visit
        c.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor("score after sharing", () -> {
            c.pause().resume();
            return String.valueOf(before + 3).equals(score.getText().toString());
        });
    }

    @Test
    public void pushAliasIsSetTwoSecondsAfterMainStarts() throws Exception {
        SettingsTest.login("13700000081");
        SharedPreferences jpush = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        jpush.edit().clear().commit();
        openMyTab();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SPUtils.getInstance().getString("uid"), jpush.getString("alias", null));
    }
}
