package cloud.obvotec.hxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** The program's start: launcher intent, the Application, the splash and on to the main screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTest {

    @SuppressWarnings("unchecked")
    private static Activity launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        return start(cls, launcher);
    }

    @Test
    public void withoutSessionSplashGoesOnToMain() throws Exception {
        Activity splash = launch();
        screenshot(splash, "splash");
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getBoolean("has_login", true));

        MainActivity main = start(MainActivity.class, next);
        DialogFragment consent = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Secret");
        consent.requireView().findViewById(R.id.agreeBtn).performClick();
        assertTrue(main.findViewById(R.id.home_news_tv).isShown());
        waitFor("the news list", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return main.findViewById(R.id.empty_layout).getVisibility() != View.VISIBLE;
        });
        screenshot(main, "main");
    }

    @Test
    public void backOnTheSplashOpensNoMainScreenLater() throws Exception {
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, intent(SplashActivity.class)).setup();
        c.get().onBackPressed();
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(nextStarted(c.get()));
    }

    @Test
    public void rejectedTokenClearsSessionAndGoesOnToMain() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().put("token", "not-a-token");
        SPUtils.getInstance().put("uid", "u1");
        ctx.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).edit().putString("alias", "u1").commit();
        Activity splash = launch();
        waitFor("the main screen intent", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return nextStarted(splash) != null;
        });
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertNull(ctx.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
    }
}
