package cloud.obvotec.hxb.mvp.ui.widget.loadmore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * @描述 下拉刷新容器，与 ScrollViewFinal 搭配使用
 */
public class SwipeRefreshLayoutFinal extends SwipeRefreshLayout {

    public SwipeRefreshLayoutFinal(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 结束刷新动画
     */
    public void onRefreshComplete() {
        setRefreshing(false);
    }
}
