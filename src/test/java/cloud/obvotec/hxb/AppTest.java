package cloud.obvotec.hxb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.simple.eventbus.EventBus;

import server.MockServer;

/** Shared by the job tests: one server stand-in per JVM, the app pointed at it, and small helpers. */
@RunWith(AppTest.Runner.class)
public abstract class AppTest {
    protected static final MockServer server = Runner.server();

    /**
     * One server stand-in per JVM, started before any app code reads the base URL, and kept out of
     * Robolectric's sandboxes so that every sandbox talks to the same one.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            server();
        }

        static synchronized MockServer server() {
            MockServer s = (MockServer) System.getProperties().get("hxb.mock.server");
            if (s == null) {
                try {
                    s = MockServer.start(0, new File("src/test/resources/server-data.json"), new File("stubs/server/www"));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                System.getProperties().put("hxb.mock.server", s);
                System.setProperty("hxb.base.url", s.baseUrl());
            }
            return s;
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("server.").build();
        }
    }

    /**
     * Each test starts as a fresh process would: ButterKnife's click debounce on (it is re-enabled by a
     * main-looper post that a test may end before), and no subscribers left in the process-wide
     * EventBus by the screens of earlier tests, which Robolectric never destroys.
     */
    @Before
    public void freshProcess() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("sDefault");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        return c.get();
    }

    protected static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Runs the main looper until the condition holds; requests go to the server on Rx threads. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The next activity the given one started, or null. */
    protected static Intent nextStarted(Activity a) {
        return shadowOf(a).peekNextStartedActivity();
    }

    protected static void screenshot(Activity a, String name) throws Exception {
        View decor = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File(System.getProperty("build.dir", "target"), name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
    }
}
