/*
 * PopupWindow subclass that, from Android N on, resizes a full-height popup shown with the gravity
 * drop-down overload so it fills only the space between the anchor's bottom edge and the bottom of
 * the visible content frame. The adjustment is on by default and can be switched off with
 * setAdjustDropDownPosition.
 */
package cloud.obvotec.hxb.mvp.ui.pw;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Extend {@link PopupWindow}, resolve some compatibility issues.
 */
public class PopupWindowCompat extends PopupWindow {
    /**
     * Whether or not adjust drop down position.
     */
    private boolean mAdjustDropDownPosition = true;

    public PopupWindowCompat(int width, int height) {
        super(width, height);
    }
    public PopupWindowCompat(Context context) {
        super(context);
    }
    public PopupWindowCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public PopupWindowCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public PopupWindowCompat(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    public PopupWindowCompat(View contentView) {
        super(contentView);
    }
    public PopupWindowCompat(View contentView, int width, int height) {
        super(contentView, width, height);
    }
    public PopupWindowCompat(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    /**
     * Android N incompatible issues.
     * <p>
     * The popup window will cover over last normal window when the last normal window is in the bottom of down.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Only a popup still sized MATCH_PARENT is adjusted. Once setHeight stores a pixel value,
        // getHeight no longer returns MATCH_PARENT, so later shows of the same popup skip this
        // block and reuse the first computed height.
        if (mAdjustDropDownPosition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            final Rect rect = new Rect();
            // Both rects are in screen coordinates. Example: anchor bottom at 300 and content
            // frame bottom at 1800 give a height of 1500 pixels.
            anchor.getGlobalVisibleRect(rect);
            Rect visibleFrame = new Rect();
            // android.R.id.content is the window's content frame; without it, the root view's
            // visible rect is used instead.
            View view = anchor.getRootView().findViewById(android.R.id.content);
            if (view != null) {
                view.getGlobalVisibleRect(visibleFrame);
            } else {
                anchor.getRootView().getGlobalVisibleRect(visibleFrame);
            }
            setHeight(visibleFrame.bottom - rect.bottom);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
    public boolean isAdjustDropDownPosition() {
        return mAdjustDropDownPosition;
    }
    public void setAdjustDropDownPosition(boolean adjustDropDownPosition) {
        mAdjustDropDownPosition = adjustDropDownPosition;
    }
}
