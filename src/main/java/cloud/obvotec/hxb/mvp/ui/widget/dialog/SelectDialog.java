package cloud.obvotec.hxb.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cloud.obvotec.hxb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 底部选择框：列出若干选项和一个取消按钮，点选项回调监听并关闭
 */
public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private final SelectDialogListener mListener;
    private final List<String> mNames;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * @param activity 宿主页面
     * @param theme    对话框样式（透明背景）
     * @param listener 选项点击回调，可为 null
     * @param names    选项文字，按顺序对应 position
     */
    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mListener = listener;
        mNames = names == null ? new ArrayList<String>() : names;
        setCanceledOnTouchOutside(true);
        setOwnerActivity(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);

        ListView listView = (ListView) findViewById(R.id.select_lv);
        listView.setAdapter(new ArrayAdapter<>(getContext(), R.layout.item_select_dialog, mNames));
        listView.setOnItemClickListener(this);
        findViewById(R.id.select_cancel_tv).setOnClickListener(this);

        // 贴底、占满屏宽
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
    }

    @Override
    public void onClick(View v) {
        // 取消
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissed first, so a listener that opens the camera or the picker is not covered by
        // this dialog.
        dismiss();
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
    }
}
