package cloud.obvotec.hxb.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.BannerItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.ColumnItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.model.entity.VictoryItemEntity;
import cloud.obvotec.hxb.mvp.ui.activity.DailySignActivity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.NewsDetailActivity;
import cloud.obvotec.hxb.mvp.ui.activity.NewsListActivity;
import cloud.obvotec.hxb.mvp.ui.activity.VictoryShowActivity;

/** The home news feed (the default page after start), the column list and the victory list. */
public class NewsFeedTest extends AppTest {

    /** Runs the main looper 100 ms on (the screens post their first refresh 100 ms after set-up). */
    static boolean tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    /** Every text shown in the view's tree. */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "\n";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /** The store outlives a test in this JVM; each test starts as a fresh install. */
    @Before
    public void emptyCache() {
        for (Class<?> c : new Class<?>[]{NewsItemEntity.class, BannerItemEntity.class, VictoryItemEntity.class, ColumnItemEntity.class}) {
            DataSupport.deleteAll(c);
        }
    }

    static MainActivity startMain() {
        SPUtils.getInstance().put("config_agree_secret", true);
        return start(MainActivity.class, intent(MainActivity.class));
    }

    static Intent click(View v, String what) throws Exception {
        v.performClick();
        waitFor(what, () -> tick() && nextStarted((android.app.Activity) v.getContext()) != null);
        return shadowOf((android.app.Activity) v.getContext()).getNextStartedActivity();
    }

    @Test
    public void feedShowsCachedItemsThenServerPagesWithBannerVictoryAndColumnButton() throws Exception {
        NewsItemEntity cached = new NewsItemEntity();
        cached.setCaseId("old");
        cached.setTitle("缓存的通告");
        cached.save();
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the cached item", () -> texts(list).contains("缓存的通告"));

        waitFor("the server's first page", () -> tick() && texts(list).contains("寻人启事：热心群众协助找回走失老人"));
        assertFalse(texts(list).contains("缓存的通告"));
        assertTrue(texts(main.findViewById(R.id.case_banner)).contains("交通安全提示：雨天出行注意事项")); // the newest banner
        waitFor("the victory row", () -> tick() && texts(list).contains("2024年05月06日，群众提供线索，成功破获一起入室盗窃案"));
        View floating = ((ViewGroup) main.findViewById(R.id.root).getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, floating.getVisibility());

        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        waitFor("the second page", () -> tick() && list.getAdapter().getItemCount() > firstPage);
        list.scrollToPosition(list.getAdapter().getItemCount() - 2);
        tick();
        assertTrue(texts(list).contains("往期通告1"));
    }

    @Test
    public void itemsBannerVictoryRowAndColumnButtonOpenTheirScreens() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitFor("the victory row", () -> tick() && texts(list).contains("群众提供线索"));

        Intent detail = click(list.getChildAt(1), "the item's detail");
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c5", ((NewsItemEntity) detail.getSerializableExtra("case_item")).getCaseId());

        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.case_banner)).getChildAt(0);
        Intent banner = click(pager.getChildAt(0), "the banner's detail");
        assertEquals("c3", ((NewsItemEntity) banner.getSerializableExtra("case_item")).getCaseId());

        Intent victory = click(main.findViewById(R.id.victory_ll), "the victory list");
        VictoryShowActivity victories = start(VictoryShowActivity.class, victory);
        RecyclerView victoryList = victories.findViewById(R.id.victory_show_rycl);
        waitFor("the victory items", () -> tick() && texts(victoryList).contains("群众提供线索，成功破获一起入室盗窃案"));

        View floating = ((ViewGroup) main.findViewById(R.id.root).getParent()).getChildAt(1);
        Intent columns = click(floating, "the column list");
        NewsListActivity columnList = start(NewsListActivity.class, columns);
        RecyclerView columnItems = columnList.findViewById(R.id.recycler_view);
        waitFor("the column items", () -> tick() && texts(columnItems).contains("平安专栏：防范电信网络诈骗十问十答"));
        Intent column = click(columnItems.getChildAt(0), "the column's detail");
        assertEquals("c7", ((NewsItemEntity) column.getSerializableExtra("case_item")).getCaseId());
    }

    @Test
    public void doubleTapOnTheTitleBarReloadsTheFirstPage() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_widget);
        waitFor("the first page", () -> tick() && texts(list).contains("寻人启事"));
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        waitFor("the second page", () -> tick() && list.getAdapter().getItemCount() > firstPage);
        int twoPages = list.getAdapter().getItemCount();
        list.scrollToPosition(0);
        tick();

        View titleBar = main.findViewById(R.id.toolbar);
        titleBar.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(twoPages, list.getAdapter().getItemCount()); // one tap is no double tap
        titleBar.performClick();
        tick();
        titleBar.performClick();
        // the double tap refreshes from the first page; a load more may follow it at once, so the
        // refresh itself is what is awaited
        boolean[] refreshed = {false};
        waitFor("the refresh", () -> tick() && (refreshed[0] |= refresh.isRefreshing()) && !refresh.isRefreshing());
        assertTrue(texts(list).contains("寻人启事"));
    }

    @Test
    public void offlineStartShowsTheLoadFailure() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = startMain();
        tick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.empty_layout).getVisibility());
        assertEquals("加载失败，请下拉刷新重试", ((TextView) main.findViewById(R.id.tip_case_tv)).getText().toString());
        assertEquals("网络未连接，请检查网络设置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signButtonAsksForLoginThenOpensTheSignScreen() throws Exception {
        MainActivity main = startMain();
        View sign = main.findViewById(R.id.sign_tv);
        assertEquals(LoginActivity.class.getName(), click(sign, "the login screen").getComponent().getClassName());
        NewsDetailTest.login();
        Intent signed = click(sign, "the sign screen");
        assertEquals(DailySignActivity.class.getName(), signed.getComponent().getClassName());
        assertTrue(signed.hasExtra("sign_entity"));
    }
}
