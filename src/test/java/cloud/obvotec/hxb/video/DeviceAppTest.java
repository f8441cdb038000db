package cloud.obvotec.hxb.video;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.common.UrlConstant;

/** Helpers of the device screens' tests: a session as the login screen stores it, a fragment host, the texts shown. */
public abstract class DeviceAppTest extends AppTest {
    /**
     * Signs in on the server the app talks to: its address is read once per sandbox, while the
     * property is JVM-wide, so it can be another sandbox's server than {@code server}.
     * 13800000000 is a public user (source 100101), 13900000000 an organisation user of org2 (source 100102). */
    protected static void login(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(UrlConstant.BASE_URL + "user/v1/cyqz/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write(("{\"loginName\":\"" + phone + "\",\"userPassword\":\"123456\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject d = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        boolean org = phone.equals("13900000000");
        SPUtils.getInstance().put("token", d.get("token").getAsString());
        SPUtils.getInstance().put("uid", d.get("userId").getAsString());
        SPUtils.getInstance().put("has_login", true);
        SPUtils.getInstance().put("config_user_source", org ? "100102" : "100101");
        if (org) {
            SPUtils.getInstance().put("config_has_report_clue", "org2");
        }
    }

    /** A screen that shows the fragment, as the activities of the app show theirs. */
    protected static AppCompatActivity host(Fragment f) {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /** The texts of the visible text views under v, in screen order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    protected static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Waits for a condition while the main looper's clock moves on (the screens post delayed loads). */
    protected static void await(String what, Callable<Boolean> condition) throws Exception {
        waitFor(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.call();
        });
    }

    protected static void waitForText(Activity a, String text) throws Exception {
        await(text, () -> texts(a).contains(text));
    }

    /** Taps the view and lets the main looper run (ButterKnife drops a second tap within one frame). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, taken off its list. */
    protected static Intent takeStarted(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Taps the row of the list that shows the text. */
    protected static void tapRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
