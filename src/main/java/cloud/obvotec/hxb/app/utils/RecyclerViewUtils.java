/*
 * Scrolls a RecyclerView to an adapter position, aligning the item with the top when it is already
 * on screen and otherwise smooth-scrolling until it comes into view.
 */
package cloud.obvotec.hxb.app.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    /**
     * 定位到指定item,并且滑到指定位置
     */
    public static void smoothMoveToPosition(RecyclerView recyclerView, int n) {
        //第一个可见项
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        //最后一个可见项
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (n < firstItem) {//如果要显示的项，在第一个项之前
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {//如果要显示的项，已在可见范围内，将其滚动到顶部
            int movePosition = n - firstItem;//得到需要滚动的项与当前显示的第一项的之间的距离
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                // Example: first visible position is 10 and n is 13, so child index 3 is used;
                // scrolling by its top offset moves it to the top edge.
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            //要显示的项在最后一个可见项之后
            recyclerView.smoothScrollToPosition(n);
        }
    }
}
