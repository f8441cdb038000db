/*
 * Spaces and separates the items of a RecyclerView that uses a LinearLayoutManager, in either
 * orientation. getItemOffsets gives every item the inherited spacing on its leading side and on
 * both cross sides, plus a trailing gap on the last adapter item. onDraw paints the divider
 * drawable into the gap after each attached child except the last.
 */
package cloud.obvotec.hxb.app.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearEntrust extends SpacesItemDecorationEntrust {

    public LinearEntrust(int leftRight, int topBottom, int leftRightPadding, int topBottomPadding, int bgColor) {
        super(leftRight, topBottom, leftRightPadding, topBottomPadding, bgColor);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        if (mDivider == null || lm.getChildCount() == 0) {
            return;
        }
        final int childCount = parent.getChildCount();
        if (lm.getOrientation() == LinearLayoutManager.VERTICAL) {
            // The loop stops one short of the last attached child, so no band is drawn after it.
            for (int i = 0; i < childCount - 1; i++) {
                final View view = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                // When this is the only decoration, the top decoration equals mTopBottom. For
                // example, 10 gives (10 + 1 - 10) / 2 = 0 in integer arithmetic, so the band
                // starts at the child's bottom and fills the next item's top offset.
                float dividerTop = (lm.getTopDecorationHeight(view) + 1 - mTopBottom) / 2;
                int left = lm.getLeftDecorationWidth(view);
                int right = parent.getWidth() - lm.getLeftDecorationWidth(view);
                int top = (int) (view.getBottom() + dividerTop);
                int bottom = top + mTopBottom;
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        } else {
            // Horizontal lists repeat this sideways: a band mLeftRight wide sits just right of
            // each child and spans the parent's height minus the top decoration at both ends.
            for (int i = 0; i < childCount - 1; i++) {
                final View view = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                float dividerLeft = (lm.getLeftDecorationWidth(view) + 1 - mLeftRight) / 2;
                int left = (int) (view.getRight() + dividerLeft);
                int right = left + mLeftRight;
                int top = lm.getTopDecorationHeight(view);
                int bottom = parent.getHeight() - lm.getTopDecorationHeight(view);
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    /**
     * The position is compared with the layout manager's item count, so only the final adapter
     * item gets the extra trailing gap that closes the list.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        if (lm.getOrientation() == LinearLayoutManager.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {
                outRect.bottom = mTopBottom;
            }
            outRect.top = mTopBottom;
            outRect.left = mLeftRight;
            outRect.right = mLeftRight;
        } else {
            if (parent.getChildAdapterPosition(view) == lm.getItemCount() - 1) {
                outRect.right = mLeftRight;
            }
            outRect.top = mTopBottom;
            outRect.left = mLeftRight;
            outRect.bottom = mTopBottom;
        }
    }
}
