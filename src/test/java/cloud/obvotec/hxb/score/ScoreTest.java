package cloud.obvotec.hxb.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.common.UrlConstant;
import cloud.obvotec.hxb.mvp.model.entity.ScoreShopEntity;
import cloud.obvotec.hxb.mvp.model.entity.SignEntity;
import cloud.obvotec.hxb.mvp.ui.activity.DailySignActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LevelIntroActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyLevelActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyScoreActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ScoreConvertSuccessActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ScoreHistoryActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ScoreRuleActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ScoreShopBuidingActivity;
import cloud.obvotec.hxb.mvp.ui.activity.ScoreShopDetailActivity;
import cloud.obvotec.hxb.mvp.ui.fragment.AllScoreFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.GetScoreFragment;
import cloud.obvotec.hxb.mvp.ui.fragment.UseScoreFragment;

/** Sign-in, score records, levels and the score shop. */
public class ScoreTest extends AppTest {

    /** Logs in on the server stand-in and stores the session as the login screen does. */
    private static void login(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/user/v1/cyqz/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(("{\"loginName\":\"" + phone + "\",\"userPassword\":\"123456\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            body = s.useDelimiter("\\A").next();
        }
        Matcher t = Pattern.compile("\"token\":\"(\\w+)\".*\"userId\":\"(\\w+)\"").matcher(body);
        assertTrue(body, t.find());
        SPUtils.getInstance().put("token", t.group(1));
        SPUtils.getInstance().put("uid", t.group(2));
        SPUtils.getInstance().put("has_login", true);
        SPUtils.getInstance().put("last_login_user_account", phone);
    }

    /** The texts shown under a view, in layout order, joined by "|". */
    private static String shown(View v) {
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText() + "|" : "";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and returns the activity intent it started. */
    private static Intent clickStarts(Activity a, int id, Class<?> expected) {
        click(a, id);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The main screen, logged in, on the My tab once the server's score has arrived. */
    private static ActivityController<MainActivity> myTab(String score) throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent(MainActivity.class)).setup();
        click(c.get(), R.id.my_item_ll);
        waitFor("the score " + score, () -> score.equals(text(c.get(), R.id.top_my_score)));
        return c;
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? shown(d.getWindow().getDecorView()) : "";
    }

    /** The records list of one tab of the score screen. */
    private static RecyclerView list(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView().findViewById(R.id.rv_list);
        }
        throw new AssertionError(cls.getSimpleName());
    }

    private static String tab(FragmentActivity a, Class<? extends Fragment> cls) {
        return shown(list(a, cls));
    }

    private static WebView pageOf(Activity a) throws Exception {
        java.lang.reflect.Field f = a.getClass().getDeclaredField("mX5WebView");
        f.setAccessible(true);
        return (WebView) ((com.tencent.smtt.sdk.WebView) f.get(a)).getView();
    }

    @Test
    public void signOnMyTabAndNewsFeedOncePerServerDay() throws Exception {
        login("13700000901");
        ActivityController<MainActivity> c = myTab("0");
        MainActivity main = c.get();
        click(main, R.id.top_sign_iv);
        waitFor("the sign result", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent sign = shadowOf(main).getNextStartedActivity();
        assertEquals(1, ((SignEntity) sign.getSerializableExtra(DailySignActivity.SIGN_ENTITY)).getContinueSignDays());
        // back on the main screen the same day: score raised once, a second tap only opens the page
        c.pause().stop().restart().resume();
        waitFor("the raised score", () -> "5".equals(text(main, R.id.top_my_score)));
        Intent again = clickStarts(main, R.id.top_sign_iv, DailySignActivity.class);
        assertNull(again.getSerializableExtra(DailySignActivity.SIGN_ENTITY));
        // the next day the news feed's sign button signs again
        server.setClockOffset(24L * 3600 * 1000);
        try {
            c.pause().stop().restart().resume();
            click(main, R.id.nav_news_tv);
            waitFor("the sign marker", () -> main.findViewById(R.id.sign_display_iv).isShown());
            click(main, R.id.sign_tv);
            waitFor("the second day's sign", () -> shadowOf(main).peekNextStartedActivity() != null);
            sign = shadowOf(main).getNextStartedActivity();
            assertEquals(2, ((SignEntity) sign.getSerializableExtra(DailySignActivity.SIGN_ENTITY)).getContinueSignDays());
            c.pause().stop().restart().resume();
            click(main, R.id.my_item_ll);
            waitFor("the score after two days", () -> "10".equals(text(main, R.id.top_my_score)));
        } finally {
            server.setClockOffset(0);
        }
    }

    @Test
    public void signPageWithTokenCookieShowsResultAndStrategy() throws Exception {
        login("13700000901");
        SignEntity result = new SignEntity();
        result.setContinueSignDays(3);
        result.setNextRewardDays(4);
        DailySignActivity a = start(DailySignActivity.class, intent(DailySignActivity.class).putExtra(DailySignActivity.SIGN_ENTITY, result));
        WebView page = pageOf(a);
        assertEquals(UrlConstant.DAILY_SIGN_URL, shadowOf(page).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(UrlConstant.DAILY_SIGN_URL).contains("token=" + SPUtils.getInstance().getString("token")));
        a.onEnterAnimationComplete();
        assertTrue(dialogText(), dialogText().contains("已连续签到3天，再签到4天可获得额外奖励"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close_iv).performClick();
        // the page finishes, joins the screen, and its strategy link opens the strategy dialog
        shadowOf(page).getWebViewClient().onPageFinished(page, UrlConstant.DAILY_SIGN_URL);
        int joined = ((LinearLayout) a.findViewById(R.id.sign_root)).getChildCount();
        assertTrue(joined > 0);
        // a second page finishing in the same view (a link followed in it) keeps the view joined once
        shadowOf(page).getWebViewClient().onPageFinished(page, UrlConstant.DAILY_SIGN_URL);
        assertEquals(joined, ((LinearLayout) a.findViewById(R.id.sign_root)).getChildCount());
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "js://webview?signStrategy=1"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(dialogText().contains("已连续签到"));
    }

    @Test
    public void scoreTabsListServerRecordsByFlow() throws Exception {
        login("13700000902");
        MainActivity main = myTab("70").get();
        Intent i = clickStarts(main, R.id.my_fragment_item_my_score, MyScoreActivity.class);
        MyScoreActivity a = start(MyScoreActivity.class, i);
        assertEquals("70", text(a, R.id.my_score_tv));
        // a tab may still be reloading its records, so each is awaited in its final form
        waitFor("all records", () -> tab(a, AllScoreFragment.class).matches(".*初始积分\\|[^|]*\\|\\+100\\|2024年04月\\|获取：20\\|使用：50\\|兑换雨伞\\|[^|]*\\|-50\\|上报线索\\|[^|]*\\|\\+20\\|"));
        waitFor("records got", () -> {
            String got = tab(a, GetScoreFragment.class);
            return got.contains("初始积分") && got.contains("+20") && !got.contains("兑换雨伞") && !got.contains("使用：");
        });
        waitFor("records used", () -> {
            String used = tab(a, UseScoreFragment.class);
            return used.startsWith("2024年04月|使用：50|兑换雨伞|") && !used.contains("初始积分");
        });
        clickStarts(a, R.id.get_score_tv, ScoreRuleActivity.class);
        Intent shop = clickStarts(a, R.id.use_score_tv, ScoreShopBuidingActivity.class);
        // each spending that the shop hands back is taken off the balance shown
        shadowOf(a).receiveResult(shop, Activity.RESULT_OK, new Intent().putExtra("score", 30));
        assertEquals("40", text(a, R.id.my_score_tv));
        shadowOf(a).receiveResult(shop, Activity.RESULT_OK, new Intent().putExtra("score", 20));
        assertEquals("20", text(a, R.id.my_score_tv));
    }

    @Test
    public void recordsLoadMoreContinuesTheMonthWithoutASecondHeader() throws Exception {
        login("13700000904"); // 11 records in one month: two pages of ten
        MyScoreActivity a = start(MyScoreActivity.class, intent(MyScoreActivity.class).putExtra(MyScoreActivity.MY_SCORE, "11"));
        RecyclerView rv = list(a, AllScoreFragment.class);
        waitFor("the first page", () -> rv.getAdapter().getItemCount() == 12); // header, 10 records, footer
        rv.scrollToPosition(11);
        waitFor("the second page", () -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return shown(rv).contains("最早的记录");
        });
        int headers = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (rv.getAdapter().getItemViewType(i) == 1) headers++;
        assertEquals(1, headers);
        waitFor("the end footer", () -> {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return shown(rv).contains("没有更多积分记录了");
        });
    }

    @Test
    public void scoreRulesFromStringArrays() {
        ScoreRuleActivity a = start(ScoreRuleActivity.class, intent(ScoreRuleActivity.class));
        String[] daily = a.getResources().getStringArray(R.array.score_rule_daily_title);
        String[] other = a.getResources().getStringArray(R.array.score_rule_other_title);
        assertEquals(daily.length, ((LinearLayout) a.findViewById(R.id.daily_ll)).getChildCount());
        assertEquals(other.length, ((LinearLayout) a.findViewById(R.id.other_ll)).getChildCount());
        assertTrue(shown(a.findViewById(R.id.other_ll)).contains(other[other.length - 1]));
        click(a, R.id.head_left_iv);
        assertTrue(a.isFinishing());
    }

    @Test
    public void myLevelFromServerAndLevelGuide() throws Exception {
        login("13700000902");
        MainActivity main = myTab("70").get();
        Intent i = clickStarts(main, R.id.my_fragment_item_my_level, MyLevelActivity.class);
        MyLevelActivity a = start(MyLevelActivity.class, i);
        waitFor("the missions", () -> shown(a.findViewById(R.id.mission_rv)).startsWith("每日签到|+5(0/1)|发表评论|"));
        assertEquals("LV2", text(a, R.id.level_tv));
        assertEquals("平安员", text(a, R.id.level_desc_tv));
        assertEquals("60/200", text(a, R.id.experience_tv));
        // nothing links to the level guide: it is opened by its Intent
        LevelIntroActivity guide = start(LevelIntroActivity.class, intent(LevelIntroActivity.class));
        assertEquals(UrlConstant.LEVEL_INTRO_URL, shadowOf(pageOf(guide)).getLastLoadedUrl());
    }

    @Test
    public void shopEntryFromMyTab() throws Exception {
        login("13700000903");
        MainActivity main = myTab("100").get();
        Activity a = start(ScoreShopBuidingActivity.class, clickStarts(main, R.id.my_fragment_item_score_use, ScoreShopBuidingActivity.class));
        assertEquals("积分商城", text(a, R.id.title_tv));
    }

    private static ScoreShopEntity.ListBean goods(String id, String name, int price, int stock) {
        ScoreShopEntity.ListBean g = new ScoreShopEntity.ListBean();
        g.setId(id);
        g.setGoodsName(name);
        g.setSalePrice(price);
        g.setStock(stock);
        g.setGoodsHtml(server.baseUrl() + "goods/detail.html?id=" + id);
        return g;
    }

    private static ScoreShopDetailActivity detail(ScoreShopEntity.ListBean g) {
        return start(ScoreShopDetailActivity.class, intent(ScoreShopDetailActivity.class).putExtra(ScoreShopDetailActivity.SCORE_BEAN, g));
    }

    @Test
    public void exchangeChecksBalanceThenLowersItAndShowsInHistory() throws Exception {
        login("13700000903");
        MainActivity main = myTab("100").get();
        ScoreShopDetailActivity bag = detail(goods("g3", "反诈宣传帆布袋", 300, 5));
        assertEquals("剩余库存：5件", text(bag, R.id.stock_tv));
        click(bag, R.id.score_confirm_btn);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bag).getNextStartedActivity());

        ScoreShopDetailActivity cup = detail(goods("g1", "保温杯", 80, 10));
        click(cup, R.id.score_confirm_btn);
        waitFor("the exchange", () -> shadowOf(cup).peekNextStartedActivity() != null);
        Intent ok = shadowOf(cup).getNextStartedActivity();
        assertEquals(ScoreConvertSuccessActivity.class.getName(), ok.getComponent().getClassName());
        assertEquals(20, SPUtils.getInstance().getInt("my_score", -1));

        ScoreConvertSuccessActivity success = start(ScoreConvertSuccessActivity.class, ok);
        TextView readme = success.findViewById(R.id.readme_tv);
        ((Spanned) readme.getText()).getSpans(0, readme.length(), ClickableSpan.class)[0].onClick(readme);
        Intent h = shadowOf(success).getNextStartedActivity();
        assertEquals(ScoreHistoryActivity.class.getName(), h.getComponent().getClassName());
        ScoreHistoryActivity history = start(ScoreHistoryActivity.class, h);
        waitFor("the history", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the first load is posted 100 ms later
            return shown(history.findViewById(R.id.score_recycleview)).contains("保温杯");
        });
        // the server's balance went down too
        myTab("20");
    }

    @Test
    public void serverRefusesExchangeWithoutBalanceOrStock() throws Exception {
        login("13700000901");
        ScoreShopDetailActivity cup = detail(goods("g1", "保温杯", 80, 10));
        click(cup, R.id.score_confirm_btn);
        waitFor("the refusal", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(cup).getNextStartedActivity());
        // stock shown as 1, but the server has none left
        ScoreShopDetailActivity umbrella = detail(goods("g2", "雨伞", 50, 1));
        assertTrue(umbrella.findViewById(R.id.score_confirm_btn).isEnabled());
        click(umbrella, R.id.score_confirm_btn);
        waitFor("the stock", () -> "剩余库存：0件".equals(text(umbrella, R.id.stock_tv)));
        assertFalse(umbrella.findViewById(R.id.score_confirm_btn).isEnabled());
        assertNull(shadowOf(umbrella).getNextStartedActivity());
    }
}
