package cloud.obvotec.hxb.app.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing and divider work of {@link SpacesItemDecoration} for one kind of layout manager.
 */
public abstract class SpacesItemDecorationEntrust {
    //左右间距
    protected int mLeftRight;
    //上下间距
    protected int mTopBottom;
    //外侧左右边距
    protected int mLeftRightPadding;
    //外侧上下边距
    protected int mTopBottomPadding;
    /**
     * Fills the gaps; null (colour 0) leaves them empty.
     */
    protected Drawable mDivider;

    public SpacesItemDecorationEntrust(int leftRight, int topBottom, int leftRightPadding, int topBottomPadding, int bgColor) {
        this.mLeftRight = leftRight;
        this.mTopBottom = topBottom;
        this.mLeftRightPadding = leftRightPadding;
        this.mTopBottomPadding = topBottomPadding;
        if (bgColor != 0) {
            mDivider = new ColorDrawable(bgColor);
        }
    }

    public abstract void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state);

    public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
}
