/*
 * Sizes and paints the gaps between cells of a RecyclerView laid out by a GridLayoutManager.
 * getItemOffsets runs first for each item and reserves space: outer padding on the first and last
 * span groups and on the edge spans, and a split of the inner spacing between neighbouring cells
 * so that cells keep equal widths. onDraw later reads those reserved decoration sizes back from
 * the layout manager and fills bands inside them with the inherited divider drawable. Both methods
 * branch on orientation, with rows and columns swapping roles, and both cast the layout manager,
 * so the parent must use a GridLayoutManager.
 */
package cloud.obvotec.hxb.app.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridEntrust extends SpacesItemDecorationEntrust {
    private static final String TAG = GridEntrust.class.getSimpleName();

    public GridEntrust(int leftRight, int topBottom, int leftRightPadding, int topBottomPadding, int bgColor) {
        super(leftRight, topBottom, leftRightPadding, topBottomPadding, bgColor);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup sizeLookup = lm.getSpanSizeLookup();
        // With no divider drawable or no laid-out children there is nothing to paint.
        if (mDivider == null || lm.getChildCount() == 0) {
            return;
        }
        final int spanCount = lm.getSpanCount();
        final int childCount = parent.getChildCount();
        if (lm.getOrientation() == GridLayoutManager.VERTICAL) {
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                // This is the offset from a cell's right edge to where its vertical band starts.
                // It takes the cell's total horizontal decoration scaled by
                // spanCount/(spanCount+1), subtracts the band width, and is then halved.
                float dividerLeft = ((float) lm.getLeftDecorationWidth(view) + (float) lm.getRightDecorationWidth(view)) * spanCount / (spanCount + 1) + 1.0f - (float) mLeftRight;
                dividerLeft = dividerLeft / 2;
                // The division happens in integer arithmetic before the float assignment, so the
                // half is rounded toward zero. The result is how far above a cell's top the
                // horizontal band ends.
                float dividerTop = (lm.getBottomDecorationHeight(view) + 1 - mTopBottom) / 2;
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                final int spanSize = sizeLookup.getSpanSize(childAdapterPosition);
                int spanIndex = sizeLookup.getSpanIndex(childAdapterPosition, lm.getSpanCount());
                // A span group index of 0 means the cell is in the first row, which gets no band
                // above it.
                boolean isFirstRow = lm.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount) == 0;
                //绘制顶部分割带
                if (!isFirstRow && spanIndex == 0) {
                    int left = lm.getLeftDecorationWidth(view);
                    int right = parent.getWidth() - lm.getLeftDecorationWidth(view);
                    int top = (int) (view.getTop() - dividerTop) - mTopBottom;
                    int bottom = top + mTopBottom;
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
                //绘制右侧分割带
                boolean isLastColumn = spanIndex + spanSize == spanCount;
                if (!isLastColumn) {
                    int left = (int) (view.getRight() + dividerLeft);
                    int right = left + mLeftRight;
                    int top = view.getTop();
                    // In later rows the vertical band is pulled up into the row gap so it meets
                    // the horizontal band above; in the first row it starts at the cell top.
                    if (!isFirstRow) {
                        top = (int) (view.getTop() - dividerTop);
                    }
                    int bottom = (int) (view.getBottom() + dividerTop);
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        } else {
            // Horizontal grids mirror the vertical branch: span groups are columns and spans run
            // down a column. Left bands therefore separate columns, and bottom bands separate
            // cells within one column.
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                float dividerLeft = (lm.getRightDecorationWidth(view) + 1 - mLeftRight) / 2;
                float dividerTop = ((float) lm.getTopDecorationHeight(view) + (float) lm.getBottomDecorationHeight(view)) * spanCount / (spanCount + 1) - (float) mTopBottom;
                dividerTop = dividerTop / 2;
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                final int spanSize = sizeLookup.getSpanSize(childAdapterPosition);
                int spanIndex = sizeLookup.getSpanIndex(childAdapterPosition, lm.getSpanCount());
                boolean isFirstColumn = lm.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount) == 0;
                //绘制左侧分割带
                if (!isFirstColumn && spanIndex == 0) {
                    int left = (int) (view.getLeft() - dividerLeft) - mLeftRight;
                    int right = left + mLeftRight;
                    int top = lm.getTopDecorationHeight(view);
                    int bottom = parent.getHeight() - lm.getTopDecorationHeight(view);
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
                //绘制底部分割带
                boolean isFinalRow = spanIndex + spanSize == spanCount;
                if (!isFinalRow) {
                    int left = view.getLeft();
                    if (!isFirstColumn) {
                        left = (int) (view.getLeft() - dividerLeft);
                    }
                    int right = (int) (view.getRight() + dividerLeft);
                    int top = (int) (view.getBottom() + dividerTop);
                    int bottom = top + mTopBottom;
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        }

    }

    /**
     * Gives each cell its share of the spacing so that inner gaps and outer padding come out even
     * across spans.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        //该view在整个RecyclerView中item的position
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        //一共多少列
        int spanCount = lm.getSpanCount();
        //最后一个item所在的span组
        int finalColumn = lm.getSpanSizeLookup().getSpanGroupIndex(parent.getAdapter().getItemCount() - 1, spanCount);
        final GridLayoutManager.SpanSizeLookup sizeLookup = lm.getSpanSizeLookup();
        //该view所在的span组
        final int column = sizeLookup.getSpanGroupIndex(childAdapterPosition, spanCount);
        sizeLookup.getSpanIndex(childAdapterPosition, spanCount);
        int spanSize = params.getSpanSize();
        //纵向排布  水平间距= mLeftRight
        if (lm.getOrientation() == GridLayoutManager.VERTICAL) {
            // Between rows each cell carries mTopBottom below it. The first row adds
            // mTopBottomPadding above, and the last row replaces its bottom with
            // mTopBottomPadding; a single-row grid gets both.
            outRect.bottom = mTopBottom;
            if (column == 0) {
                outRect.top = mTopBottomPadding;
            }
            if (column == finalColumn) {
                outRect.bottom = mTopBottomPadding;
            }
            // A cell spanning the full row touches both edges, so it takes the outer padding on
            // each side and skips the split below.
            if (spanSize == spanCount) {
                outRect.left = mLeftRightPadding;
                outRect.right = mLeftRightPadding;
                return;
            }
            // Left grows with span index and right is what remains of an equal per-cell share, so
            // one cell's right plus the next cell's left adds up to mLeftRight before integer
            // rounding. For example, with padding 0, spacing 30 and 3 spans, left is 0, 10, 20 and
            // right is 20, 10, 0, giving 30 between cells and 0 at the edges.
            outRect.left = (mLeftRightPadding * spanCount + (mLeftRight - mLeftRightPadding * 2) * params.getSpanIndex()) / spanCount;
            outRect.right = (mLeftRightPadding * 2 + mLeftRight * (spanCount - 1)) / spanCount - outRect.left;
        } else {
            // In horizontal grids the first column gets mLeftRight on its left, and every column
            // gets mLeftRight on its right.
            if (column == 0) {
                outRect.left = mLeftRight;
            }
            outRect.right = mLeftRight;
            if (spanSize == spanCount) {
                outRect.top = mTopBottom;
                outRect.bottom = mTopBottom;
                return;
            }
            // Top shrinks as span index grows, and bottom is (spanCount+1)/spanCount of mTopBottom
            // minus top, so both outer edges and each inner gap come to mTopBottom. For example,
            // with 2 spans and mTopBottom 10, index 0 gets 10 top and 5 bottom, and index 1 gets 5
            // top and 10 bottom.
            outRect.top = (int) ((float) (spanCount - params.getSpanIndex()) / spanCount * mTopBottom);
            outRect.bottom = (int) ((float) mTopBottom * (spanCount + 1) / spanCount - outRect.top);
        }
    }
}
