package cloud.obvotec.hxb.mvp.ui.pw;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow Presenter(MVP).
 */
public interface PopupWindowPresenter<T> {
    /**
     * Callback the method when the view was attached, {@link #getView()} was a null value before ready.
     * The Presenter Cycle that: onAttachedView() -> onViewCreated() -> onPostCreate()
     */
    void onAttachedView(Context context, int layoutId);
    /**
     * Callback the method when the view was attached, {@link #getView()} was a null value before ready.
     * The Presenter Cycle that: onAttachedView() -> onViewCreated() -> onPostCreate()
     */
    void onAttachedView(View presenter);
    /**
     * Callback the method when the view was detached.
     */
    void onDetachedView();
    /**
     * Whether or not the View is ready, you can't update View when is false.
     * Exist below view state:
     * <ul>
     * <li>(A) Before onAttachedView();</li>
     * <li>(B) After onAttachedView() -> onViewCreated() -> onPostCreate();</li>
     * <li>(C) After onDetachedView();</li>
     * </ul>
     */
    boolean isViewReady();
    /**
     * Notify that the data source has changed, choose whether or not to update the UI,
     * normally you should not necessary to update the UI, only when UI and the data source have direct relationship.
     */
    void notifyDataSourceChanged(T data);
    /**
     * Get PopupWindow, will be null before onAttachedView().
     */
    PopupWindow getPopupWindow();
    /**
     * Get View, will be null before onAttachedView().
     */
    View getView();
    /**
     * Whether or not the View is attached, you can't access View when is false.
     */
    boolean isAttachedView();
    /**
     * 设置回调 {@link Callback}
     */
    void setCallback(Callback<T> callback);
    /**
     * Display the content beneath the anchor
     */
    void showAsDropDown(View anchor);
    /**
     * Display the content beneath the anchor
     */
    void showAsDropDown(View anchor, int xOffset, int yOffset);
    /**
     * Display the content beneath the anchor
     */
    void showAsDropDown(View anchor, int xOffset, int yOffset, int gravity);
    /**
     * Display the content at the given location
     */
    void showAtLocation(View parent, int gravity, int x, int y);
    /**
     * @param <Model> 数据回调类型
     */
    interface Callback<Model> {
        /**
         * Callback the method while PopupWindow was showing.
         */
        void onPopupWindowShow(int type);
        /**
         * Callback the method while PopupWindow was dismissed.
         */
        void onPopupWindowDismiss(int type);
        /**
         * Callback the method while PopupWindow has reset.
         */
        void onPopupWindowReset(int type, Model model);
        /**
         * Callback the method while PopupWindow has confirmed.
         */
        void onPopupWindowConfirm(int type, Model model);
    }
}
