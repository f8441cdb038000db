/*
 * Base for full-screen dialogs built from a layout resource. Construction sets the layout, sizes
 * the window to the display, then calls the subclass hooks initView, initData and setListener in
 * that order.
 */
package cloud.lanvotia.safeguard.common.modle;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.lanvotia.safeguard.common.R;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layout) {
        super(context, R.style.Base_Dialog);
        // The hooks run inside this super constructor, before subclass field initializers, so a
        // subclass field with an initializer would overwrite what initView stored.
        init(layout);
    }

    public BaseDialog(Context context, int layout, int styles) {
        super(context, styles);
        init(layout);
    }

    /**
     * 初始化Dialog
     *
     * @param layout 传递过来对应Dialog的布局文件
     */
    private void init(int layout) {
        setContentView(layout);
        setProperty();
        initView();
        initData();
        setListener();
    }

    /**
     * 初始化Dialog属性，宽高默认填充满屏幕
     */
    private void setProperty() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = this.getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        Point point = new Point();
        d.getSize(point);
        // The 1.0 factor keeps the full size: a 1080 by 1920 display gives width 1080 and height
        // 1920.
        lp.height = (int) (point.y * 1.0); // 高度设置为屏幕的1.0
        lp.width = (int) (point.x * 1.0); // 宽度设置为全屏
        dialogWindow.setAttributes(lp);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();
}
