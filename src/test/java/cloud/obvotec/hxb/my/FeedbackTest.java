package cloud.obvotec.hxb.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.activity.AboutActivity;
import cloud.obvotec.hxb.mvp.ui.activity.FeedbackActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MySettingsActivity;

/** Feedback and About, both opened from Settings. */
public class FeedbackTest extends AppTest {

    private static FeedbackActivity openFeedback() throws Exception {
        SettingsTest.login("13700000082");
        MySettingsActivity settings = start(MySettingsActivity.class, intent(MySettingsActivity.class));
        settings.findViewById(R.id.feedback_area_tv).performClick();
        return start(FeedbackActivity.class, nextStarted(settings));
    }

    private static void send(FeedbackActivity f, String phone, String content) {
        ((EditText) f.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) f.findViewById(R.id.content_et)).setText(content);
        f.findViewById(R.id.head_right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackWithPhoneReachesServer() throws Exception {
        FeedbackActivity f = openFeedback();
        send(f, "13700000082", "消息页加载有点慢");
        waitFor("feedback sent", f::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextOrBadContactIsRefusedBeforeSending() throws Exception {
        FeedbackActivity f = openFeedback();
        send(f, "12345", "内容");
        assertEquals(f.getString(R.string.error_formater_email_phone), ShadowToast.getTextOfLatestToast());
        send(f, "", "");
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        // an e-mail address is a valid contact
        send(f, "me@example.com", "邮箱联系");
        waitFor("feedback sent", f::isFinishing);
    }

    @Test
    public void aboutShowsAppNameAndVersion() throws Exception {
        SettingsTest.login("13700000082");
        MySettingsActivity settings = start(MySettingsActivity.class, intent(MySettingsActivity.class));
        settings.findViewById(R.id.about_area).performClick();
        AboutActivity about = start(AboutActivity.class, nextStarted(settings));
        assertEquals(about.getString(R.string.app_name), ((TextView) about.findViewById(R.id.app_name_tv)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        assertFalse(about.isFinishing());
    }
}
