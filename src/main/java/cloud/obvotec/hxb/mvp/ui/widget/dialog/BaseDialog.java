/*
 * Base for full-screen dialogs: the constructor applies a theme, sets the content layout, sizes
 * the window to the display and then calls initView, initData and setListener in that order. These
 * hooks run inside the superclass constructor, before subclass field initializers, so any field
 * they assign must have no initializer of its own or it would be overwritten.
 */
package cloud.obvotec.hxb.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import cloud.obvotec.hxb.R;

/**
 * @描述 自定义Dialog,提供设置Dialog宽高功能，所有继承BaseDialog的Dialog自动获得上述功能
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context,int  layoutId) {
        super(context, R.style.Base_Dialog);
        init(layoutId);
    }
    public BaseDialog(Context context,int  layoutId,int dialogStyleId) {
        super(context, dialogStyleId);
        init(layoutId);
    }


    private void init(int layoutId){
        setContentView(layoutId);
        setProperty();
        initView();
        initData();
        setListener();
    }

    /**
     * Copies the display size in pixels into the window attributes, so a 1080×1920 display yields
     * a 1080×1920 dialog.
     */
    private void setProperty(){
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        wl.height = size.y;//设置dialog高度为屏幕高度
        wl.width = size.x;//设置dialog宽度为屏幕宽度
        window.setAttributes(wl);
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();


}
