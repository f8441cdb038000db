package cloud.obvotec.hxb.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cloud.lanvotia.safeguard.common.utils.SizeUtils;
import cloud.lanvotia.safeguard.common.utils.ToastUtils;

/**
 * 评论 / 回复输入框（资讯详情、线索详情、评论详情共用）
 * <p>
 * A dialog with one text field and a send button. Text left unsent is handed back as a draft, so
 * the caller can put it back the next time the box opens.
 */
final class ReplyInputHelper {

    interface Callback {
        /**
         * 点击发送，text 已去掉首尾空白且不为空
         */
        void onSend(String text);

        /**
         * 未发送就关闭，text 为输入框中的内容（可能为空）
         */
        void onDraft(String text);
    }

    private ReplyInputHelper() {
    }

    static AlertDialog show(Activity activity, String hint, String draft, final Callback callback) {
        final EditText editText = new EditText(activity);
        editText.setHint(hint);
        editText.setMinLines(3);
        editText.setGravity(android.view.Gravity.TOP | android.view.Gravity.START);
        if (!TextUtils.isEmpty(draft)) {
            editText.setText(draft);
            editText.setSelection(draft.length());
        }
        int padding = SizeUtils.dp2px(16);
        editText.setPadding(padding, padding, padding, padding);

        final boolean[] sent = {false};
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!sent[0]) {
                    callback.onDraft(editText.getText().toString());
                }
            }
        });
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                sent[0] = true;
                callback.onSend(text);
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
