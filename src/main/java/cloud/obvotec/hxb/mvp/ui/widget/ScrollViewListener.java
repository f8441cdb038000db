/*
 * Callback receiving an ObservableScrollView's new scroll offsets x, y and the previous ones oldx,
 * oldy.
 */
package cloud.obvotec.hxb.mvp.ui.widget;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);

}
