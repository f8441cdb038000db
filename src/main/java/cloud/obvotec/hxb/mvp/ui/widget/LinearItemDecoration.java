/*
 * RecyclerView decoration for linear lists that by default draws nothing and instead spaces items
 * with offsets: a start padding before the first item, a fixed gap before each other item, and an
 * end padding after the last, along the list's orientation. All three sizes are given in dp and
 * converted once to pixels in the constructor. Calling setUseDividerDrawable(true) falls back to
 * the inherited divider drawing and offsets.
 */
package cloud.obvotec.hxb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表的默认分割线**/
public class LinearItemDecoration extends DividerItemDecoration {

    private boolean mUseDividerDrawable = false;

    //分割间距px
    private float mSpacing;
    //每行头的距离左边距离
    private float mStartPadding;
    //最后一次的距离右边的距离
    private float mEndPadding;

    /**
     * Has no initializer, so a value stored by the overridden setOrientation while the superclass
     * constructor runs is kept; getItemOffsets compares it with VERTICAL.
     */
    private int mOrientation;

    public LinearItemDecoration(Context context) {
        this(context, LinearLayoutManager.VERTICAL);
    }

    public LinearItemDecoration(Context context, int orientation) {
        this(context, orientation, 0);
    }


    public LinearItemDecoration(Context context, int orientation, float Spacing) {
        this(context, orientation, Spacing, 0);
    }

    public LinearItemDecoration(Context context, int orientation, float spacing, float startPadding) {
        this(context, orientation, spacing, startPadding, 0);
    }

    public LinearItemDecoration(Context context, int orientation, float spacing, float startPadding, float EndPadding) {
        super(context, orientation);
        //布局单位 转成 像素
        mSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, context.getResources().getDisplayMetrics());
        mStartPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, startPadding, context.getResources().getDisplayMetrics());
        mEndPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EndPadding, context.getResources().getDisplayMetrics());
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        mOrientation = orientation;
    }

    /**
     * 重新调整分割线样式为直接绘制
     */
    public void setUseDividerDrawable(boolean userDrawable) {
        mUseDividerDrawable = userDrawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mUseDividerDrawable) { // 使用分割线
            super.onDraw(c, parent, state);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 获得当前的适配器 判断适配器是否为空
        if (mUseDividerDrawable || parent.getAdapter() == null) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        int itemPosition = parent.getChildAdapterPosition(view);
        int lastPosition = parent.getAdapter().getItemCount();

        // Truncated toward zero, e.g. 1.5dp at density 3 gives 4.5px, used as 4.
        int mSpacingPx = (int) mSpacing;
        int mStartPaddingPx = (int) mStartPadding;
        int mEndPaddingPx = (int) mEndPadding;

        // Example with three items, vertical: item 0 gets top = start padding, items 1 and 2 get
        // top = spacing, and only item 2 gets bottom = end padding; a single item gets both
        // paddings. A view with no adapter position (-1) is treated as a middle item.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // 纵向
            //    左  上 右 下
            outRect.set(0, itemPosition == 0 ? mStartPaddingPx : mSpacingPx, 0, itemPosition != lastPosition - 1 ? 0 : mEndPaddingPx);
        } else {
            // 横向
            outRect.set(itemPosition == 0 ? mStartPaddingPx : mSpacingPx, 0, itemPosition != lastPosition - 1 ? 0 : mEndPaddingPx, 0);
        }
    }
}
