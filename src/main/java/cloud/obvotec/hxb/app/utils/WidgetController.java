package cloud.obvotec.hxb.app.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Places views by pixel position.
 */
public class WidgetController {

    /**
     * 设置控件在父布局中的位置：左上角位于 (x, y) 像素处（通过左、上外边距）
     */
    public static void setLayout(View view, int x, int y) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = x;
        params.topMargin = y;
        view.setLayoutParams(params);
    }
}
