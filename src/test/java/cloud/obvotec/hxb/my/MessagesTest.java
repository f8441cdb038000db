package cloud.obvotec.hxb.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import cloud.obvotec.hxb.AppTest;
import cloud.obvotec.hxb.R;
import cloud.obvotec.hxb.mvp.ui.activity.ClueDetailActivity;
import cloud.obvotec.hxb.mvp.ui.activity.CommentDetailActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MainActivity;
import cloud.obvotec.hxb.mvp.ui.activity.MyMessageActivity;

/** My messages and the comment reply thread a message opens. */
public class MessagesTest extends AppTest {

    /** The list row (direct child of the list) holding a text view with this text, or null. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Test
    public void messageOpensItsReplyThreadAndComesBackRead() throws Exception {
        SettingsTest.login("13700000083");
        MainActivity main = MyTabTest.openMyTab().get();
        main.findViewById(R.id.my_msg_ll).performClick();
        MyMessageActivity messages = start(MyMessageActivity.class, nextStarted(main));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ViewGroup list = messages.findViewById(R.id.msg_recyler);
        waitFor("messages", () -> row(list, "线索已核实") != null);

        // a clue message opens the clue detail
        row(list, "线索已核实").performClick();
        Intent clue = shadowOf(messages).getNextStartedActivityForResult().intent;
        assertEquals(ClueDetailActivity.class.getName(), clue.getComponent().getClassName());
        assertEquals("clue1", clue.getStringExtra("config_content_id"));

        // a comment reply opens its thread, which marks it read
        View reply = row(list, "同意，大家都要注意");
        assertEquals(View.VISIBLE, reply.findViewById(R.id.unread_view).getVisibility());
        assertEquals("title row starts at the left", reply.findViewById(R.id.reply_content_tv).getLeft(),
                reply.findViewById(R.id.reply_title_tv).getLeft());
        shadowOf(Looper.getMainLooper()).idle();
        reply.performClick();
        Intent thread = shadowOf(messages).getNextStartedActivityForResult().intent;
        CommentDetailActivity detail = start(CommentDetailActivity.class, thread);
        ViewGroup replies = detail.findViewById(R.id.recycler_view);
        waitFor("the thread, marked read", () -> row(replies, "同意，大家都要注意") != null
                && shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertEquals("我的页用户", ((TextView) row(replies, "同意").findViewById(R.id.user_name_tv)).getText().toString());

        // the reply box posts a reply to the comment
        detail.findViewById(R.id.comment_tv).performClick();
        AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(box).getView()).setText("谢谢提醒");
        box.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the new reply", () -> row(replies, "谢谢提醒") != null);

        detail.finish();
        shadowOf(messages).receiveResult(thread, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("row shown read", () -> row(list, "同意，大家都要注意").findViewById(R.id.unread_view).getVisibility() == View.INVISIBLE);
    }
}
