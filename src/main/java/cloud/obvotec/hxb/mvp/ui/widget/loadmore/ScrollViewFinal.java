package cloud.obvotec.hxb.mvp.ui.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * @描述 可加载更多的 ScrollView：滚动到底部时回调 OnLoadMoreListener，
 * 加载完成前不会重复回调，setHasLoadMore(false) 后不再回调
 */
public class ScrollViewFinal extends ScrollView {

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mHasLoadMore = true;
    private boolean mLoadingMore;

    public interface OnLoadMoreListener {
        void loadMore();
    }

    public ScrollViewFinal(Context context) {
        super(context);
    }

    public ScrollViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewFinal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * 是否还有更多可加载
     */
    public void setHasLoadMore(boolean hasLoadMore) {
        mHasLoadMore = hasLoadMore;
    }

    /**
     * 本次加载结束（成功或失败），之后滚到底部可再次触发加载
     */
    public void onLoadMoreComplete() {
        mLoadingMore = false;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (t <= oldt || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(getChildCount() - 1);
        // 子视图底部已进入可见区域，即到达底部
        boolean atBottom = child.getBottom() - (getHeight() + getScrollY()) <= 0;
        if (atBottom && mHasLoadMore && !mLoadingMore && mOnLoadMoreListener != null) {
            mLoadingMore = true;
            mOnLoadMoreListener.loadMore();
        }
    }
}
