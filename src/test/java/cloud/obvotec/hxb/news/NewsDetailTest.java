package cloud.obvotec.hxb.news;

import static cloud.obvotec.hxb.news.NewsFeedTest.texts;
import static cloud.obvotec.hxb.news.NewsFeedTest.tick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cloud.lanvotia.safeguard.common.utils.SPUtils;
import cloud.obvotec.hxb.app.utils.SaveUtils;
import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.model.entity.NewsItemEntity;
import cloud.obvotec.hxb.mvp.ui.activity.LoginActivity;
import cloud.obvotec.hxb.mvp.ui.activity.NewsDetailActivity;

/** The case detail: web page, likes and comments. */
public class NewsDetailTest extends AppTest {

    /** Signs in at the server stand-in and keeps the session as the login screen does. */
    static void login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/user/v1/cyqz/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) {
            o.write("{\"loginName\":\"13800000000\",\"userPassword\":\"123456\"}".getBytes("UTF-8"));
        }
        JsonObject d = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject().getAsJsonObject("data");
        SPUtils.getInstance().put("token", d.get("token").getAsString());
        SPUtils.getInstance().put("uid", d.get("userId").getAsString());
        SPUtils.getInstance().put("has_login", true);
    }

    static NewsDetailActivity open(String caseId, String allowReply) {
        NewsItemEntity item = new NewsItemEntity();
        item.setCaseId(caseId);
        item.setColumnId("case01");
        item.setTitle("详情" + caseId);
        item.setHtmlUrl(server.baseUrl() + "news/detail.html?id=" + caseId);
        item.setIsAllowReply(allowReply);
        return start(NewsDetailActivity.class, intent(NewsDetailActivity.class).putExtra("case_item", item));
    }

    static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void pageLoadsAndLikeTogglesTheCount() throws Exception {
        login();
        NewsDetailActivity a = open("c4", "1");
        assertEquals(server.baseUrl() + "news/detail.html?id=c4", shadowOf(webView(a.findViewById(R.id.main_content))).getLastLoadedUrl());
        TextView count = a.findViewById(R.id.thumb_up_number_tv);
        waitFor("the like count", () -> tick() && count.getText().length() > 0);
        int before = Integer.parseInt(count.getText().toString());

        a.findViewById(R.id.thumb_up_rl).performClick();
        waitFor("one like more", () -> tick() && count.getText().toString().equals(String.valueOf(before + 1)));
        ImageView thumb = a.findViewById(R.id.thumb_up_iv);
        assertTrue(thumb.isSelected());
        Drawable liked = thumb.getDrawable().getCurrent();
        a.findViewById(R.id.thumb_up_rl).performClick();
        waitFor("the like taken back", () -> tick() && count.getText().toString().equals(String.valueOf(before)));
        assertFalse(thumb.isSelected());
        assertNotSame("liked and not liked look alike", liked, thumb.getDrawable().getCurrent());
        // liked again, then signed out as the settings' logout does: the item no longer shows as liked
        a.findViewById(R.id.thumb_up_rl).performClick();
        waitFor("liked again", () -> tick() && thumb.isSelected());
        SaveUtils.clear();
        NewsDetailActivity out = open("c4", "1");
        TextView outCount = out.findViewById(R.id.thumb_up_number_tv);
        waitFor("the like count signed out", () -> tick() && outCount.getText().toString().equals(String.valueOf(before + 1)));
        assertFalse(((ImageView) out.findViewById(R.id.thumb_up_iv)).isSelected());
    }

    @Test
    public void sentCommentAppearsInTheList() throws Exception {
        login();
        NewsDetailActivity a = open("c5", "1");
        a.findViewById(R.id.comment_tv).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // sending nothing asks for text and keeps the box open
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        ((EditText) shadowOf(dialog).getView()).setText("感谢民警，辛苦了");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View content = a.findViewById(R.id.main_content);
        waitFor("the comment in the list", () -> tick() && texts(content).contains("感谢民警，辛苦了"));
        assertTrue(texts(content).contains("平安小卫士"));
    }

    @Test
    public void signedOutLikeAndCommentOpenLoginClosedItemsHideTheCommentBarAndNoPageShowsEmpty() throws Exception {
        NewsDetailActivity a = open("c3", "1");
        a.findViewById(R.id.thumb_up_rl).performClick();
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        tick();
        a.findViewById(R.id.comment_tv).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        NewsDetailActivity closed = open("c2", "0");
        assertEquals(View.GONE, closed.findViewById(R.id.comment_tv).getVisibility());
        assertEquals(View.VISIBLE, closed.findViewById(R.id.thumb_up_rl).getVisibility());

        NewsItemEntity noPage = new NewsItemEntity();
        noPage.setCaseId("c1");
        noPage.setColumnId("case01");
        NewsDetailActivity empty = start(NewsDetailActivity.class, intent(NewsDetailActivity.class).putExtra("case_item", noPage));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_layout).getVisibility());
    }
}
