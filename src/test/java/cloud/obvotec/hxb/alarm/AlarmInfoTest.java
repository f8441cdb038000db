package cloud.obvotec.hxb.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.AlarmInfoEntity;
import cloud.obvotec.hxb.mvp.ui.activity.AlarmDetailActivity;
import cloud.obvotec.hxb.mvp.ui.activity.AlarmListActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.adapter.AlarmInfoAdapter;
import cloud.obvotec.hxb.mvp.ui.fragment.AlarmInfoFragment;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Alarm records: the home alarm tab of a signed-in public user. */
public class AlarmInfoTest extends AppTest {

    /** Signs in at the server stand-in and stores the session the way a login leaves it. */
    public static void signIn(String phone, String source) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/user/v1/cyqz/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(("{\"loginName\":\"" + phone + "\",\"userPassword\":\"123456\"}").getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream is = c.getInputStream(); Scanner s = new Scanner(is, "UTF-8")) {
            body = s.useDelimiter("\\A").next();
        }
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        SPUtils.getInstance().put("token", data.get("token").getAsString());
        SPUtils.getInstance().put("uid", data.get("userId").getAsString());
        SPUtils.getInstance().put("config_user_source", source);
        SPUtils.getInstance().put("has_login", true);
    }

    private static AlarmInfoFragment alarmTab(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof AlarmInfoFragment) {
                    return (AlarmInfoFragment) c;
                }
            }
            if (f instanceof AlarmInfoFragment) {
                return (AlarmInfoFragment) f;
            }
        }
        return null;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static List<String> titles(AlarmInfoFragment f) {
        AlarmInfoAdapter adapter = (AlarmInfoAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter();
        List<String> out = new ArrayList<>();
        for (AlarmInfoEntity e : adapter.getData()) {
            out.add(e.deviceName);
        }
        return out;
    }

    private static AlarmInfoFragment openAlarmTab() throws Exception {
        signIn("13800000000", "100101");
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        main.findViewById(R.id.home_alarm_tv).performClick();
        AlarmInfoFragment f = alarmTab(main);
        waitFor("the first page", () -> titles(f).size() == 10);
        return f;
    }

    @Test
    public void alarmTabListsNewestFirstAndPages() throws Exception {
        AlarmInfoFragment f = openAlarmTab();
        assertEquals(Arrays.asList("东湖小区南门", "西城广场", "东湖小区南门", "北站出口9"), titles(f).subList(0, 4));
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitFor("the second page", () -> titles(f).size() == 12);
        assertEquals("北站出口1", titles(f).get(11));
    }

    @Test
    public void keywordNarrowsTheListAndNoMatchShowsTheEmptyView() throws Exception {
        AlarmInfoFragment f = openAlarmTab();
        EditText search = f.getView().findViewById(R.id.search_et);
        search.setText("西城");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search result", () -> titles(f).size() == 1);
        assertEquals("西城广场", titles(f).get(0));
        search.setText("无此地点");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the empty view", () -> f.getView().findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertTrue(titles(f).isEmpty());
    }

    private static void chooseLibrary(TextView lib, int position) throws Exception {
        lib.performClick();
        waitFor("the popup", () -> popup() != null && popup().isShowing());
        RecyclerView libs = popup().getContentView().findViewById(R.id.recycler_view);
        assertEquals(3, libs.getAdapter().getItemCount());
        libs.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertFalse(popup().isShowing());
    }

    @Test
    public void libraryChosenInPopupFiltersAndAllLibrariesClearsIt() throws Exception {
        AlarmInfoFragment f = openAlarmTab();
        TextView lib = f.getView().findViewById(R.id.lib_task_tv);
        chooseLibrary(lib, 2);
        waitFor("the filtered list", () -> titles(f).size() == 2);
        assertEquals("重点关注人员库", lib.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        chooseLibrary(lib, 0);
        waitFor("the whole list", () -> titles(f).size() == 10);
        assertEquals("全部库", lib.getText().toString());
    }

    @Test
    public void itemOpensItsSceneImage() throws Exception {
        AlarmInfoFragment f = openAlarmTab();
        RecyclerView rv = f.getView().findViewById(R.id.recycler_view);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted(f.getActivity());
        assertEquals(AlarmDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.baseUrl() + "img/scene1.png", next.getStringExtra("url"));
        AlarmDetailActivity detail = start(AlarmDetailActivity.class, next);
        waitFor("the image", () -> detail.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertNotNull(((ImageView) detail.findViewById(R.id.photo_view)).getDrawable());
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void alarmListScreenHostsTheList() throws Exception {
        signIn("13800000000", "100101");
        AlarmListActivity a = start(AlarmListActivity.class, intent(AlarmListActivity.class));
        assertEquals(a.getString(R.string.alarm_info), ((TextView) a.findViewById(R.id.title_tv)).getText().toString());
        AlarmInfoFragment f = alarmTab(a);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitFor("the first page", () -> titles(f).size() == 10);
    }
}
