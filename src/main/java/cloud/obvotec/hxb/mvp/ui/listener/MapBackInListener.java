/*
 * Declares two no-argument callbacks, inToMap and backToVideo, for a listener to implement.
 */
package cloud.obvotec.hxb.mvp.ui.listener;

public interface MapBackInListener {
    void inToMap();
    void backToVideo();
}
