/*
 * Base presenter that owns a PopupWindow whose content is a view given directly, a layout inflated
 * off the main thread, or the layout a ViewStub or ViewStubCompat produces when it inflates. Once
 * a real view exists it is bound with ButterKnife, onViewCreated builds and configures the popup,
 * and onPostCreate creates a main-looper Handler, marks the view ready and replays queued actions.
 * Show calls made before that point are kept in a HandlerActionQueue that holds only the latest
 * request. onDetachedView drops queued and posted work, dismisses the popup, unbinds and clears
 * the weak view reference. Subclasses supply getType, which tags every Callback event.
 */
package cloud.obvotec.hxb.mvp.ui.pw;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ViewStubCompat;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cloud.obvotec.hxb.app.HandlerActionQueue;

import java.lang.ref.WeakReference;

/**
 * 抽象的PW presenter
 */
public abstract class AbstractPWPresenter<T> implements PopupWindowPresenter<T>, AsyncLayoutInflater.OnInflateFinishedListener,
        ViewStub.OnInflateListener, ViewStubCompat.OnInflateListener {
    /**
     * PopupWindow.
     */
    private PopupWindow mPopupWindow;
    /**
     * WeakReference refer the view, prevent view leaks.
     */
    private WeakReference<View> mWeakReference;
    /**
     * Whether or not view attached.
     */
    private boolean mAttachedView = false;
    /**
     * Whether or not view is ready in {@link #mHandler} thread.
     */
    private boolean mViewReady = false;
    /**
     * Callback.
     */
    protected Callback<T> mCallback;
    /**
     * Unbinder.
     */
    private Unbinder mUnbinder;
    /**
     * Handler.
     */
    private Handler mHandler;
    /**
     * Queue.
     */
    private HandlerActionQueue mQueue;
    /**
     * Context.
     */
    protected Context mContext;

    @Override
    public void onAttachedView(Context context, int layoutId) {
        // mContext is set only on this path; the View overload leaves it unset, so subclasses that
        // read mContext must be attached through this method.
        mContext = context;
        //异步填充布局
        new AsyncLayoutInflater(context).inflate(layoutId, null, this);
    }
    @Override
    public void onAttachedView(View presenter) {
        // The view is held weakly, so getView may return null once it is collected or after
        // onDetachedView clears the reference.
        mWeakReference = new WeakReference<>(presenter);
        // A stub is not bound yet: it only registers this presenter as its inflate listener.
        // mAttachedView turns true at once, while isViewReady stays false until the stub inflates.
        if (presenter instanceof ViewStub) {
            ((ViewStub) presenter).setOnInflateListener(this);
            mAttachedView = true;
        } else if (presenter instanceof ViewStubCompat) {
            ((ViewStubCompat) presenter).setOnInflateListener(this);
            mAttachedView = true;
        } else {
            // The view is already real, so binding, popup creation and replay of queued shows
            // happen now; onViewCreated must precede onPostCreate because replayed actions call
            // getPopupWindow.
            mAttachedView = true;
            //绑定View Butter Knife并回调onViewCreated和onPostCreate.
            mUnbinder = ButterKnife.bind(this, getView());
            onViewCreated();
            onPostCreate();
        }
    }
    @Override
    public void onDetachedView() {
        // Flags are cleared first, so show calls made from here on are queued instead of run
        // against the dismissed popup.
        mAttachedView = false;
        mViewReady = false;
        getQueue().removeActions();
        if (mHandler != null) {
            // A null token removes every callback and message on this Handler, including replayed
            // shows that were posted but had not run yet.
            mHandler.removeCallbacksAndMessages(null);
        }
        //dismiss popupWindow
        if (getPopupWindow() != null) {
            getPopupWindow().dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mWeakReference != null) {
            mWeakReference.clear();
        }
    }

    @Override
    public View getView() {
        return mWeakReference != null ? mWeakReference.get() : null;
    }
    @Override
    public boolean isAttachedView() {
        return mAttachedView;
    }
    @Override
    public boolean isViewReady() {
        return mViewReady;
    }
    @Override
    public void onInflateFinished(View view, int resid, ViewGroup parent) {
        // The inflated layout re-enters the View overload, so a layout whose root is a stub takes
        // the stub path there.
        onAttachedView(view);
    }
    @Override
    public void onInflate(ViewStub stub, View inflated) {
        // The reference is moved from the stub to the inflated view, since the stub leaves the
        // hierarchy once inflated and ButterKnife must bind against the real layout.
        if (mWeakReference != null) {
            mWeakReference.clear();
        }
        mWeakReference = new WeakReference<>(inflated);
        //绑定View Butter Knife并回调onViewCreated和onPostCreate.
        mUnbinder = ButterKnife.bind(this, getView());
        onViewCreated();
        onPostCreate();
    }
    @Override
    public void onInflate(ViewStubCompat stub, View inflated) {
        if (mWeakReference != null) {
            mWeakReference.clear();
        }
        // Unlike the ViewStub overload, the compat stub's tag is carried over to the inflated
        // view.
        inflated.setTag(stub.getTag());
        mWeakReference = new WeakReference<>(inflated);
        //绑定View Butter Knife并回调onViewCreated和onPostCreate.
        mUnbinder = ButterKnife.bind(this, getView());
        onViewCreated();
        onPostCreate();
    }

    /**
     * Instantiate PopupWindow.
     */
    protected PopupWindow createPopupWindow() {
        // WrapPopupWindow overrides setContentView, so the view handed in here ends up wrapped in
        // its mask layer, filling the window in both directions.
        return new WrapPopupWindow(getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    /**
     * Set Parameters For PopupWindow.
     */
    protected void setupPopupWindow(PopupWindow popupWindow) {
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // 0x80000000 is black at alpha 0x80, about half opacity. The dismiss listener routes every
        // dismissal, by mask, outside touch or code, to the Callback.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setOnDismissListener(this::dispatchPopupWindowDismiss);
    }

    /**
     * Callback it after onAttachedView. Children Presenter MUST called super.
     */
    protected void onViewCreated() {
        //功能：如果是子类需要重新设置popupWindow的属性，可以重写setupPopupWindow（）。
        mPopupWindow = createPopupWindow();
        // Subclasses override setupPopupWindow to change these settings; it runs right after
        // creation, before the Handler exists.
        setupPopupWindow(mPopupWindow);
    }
    /**
     * Callback it after onAttachedView.
     */
    private void onPostCreate() {
        // Created on the main looper whatever thread calls this, so replayed actions touch the
        // popup on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        // Set before replay so that any later show call runs directly instead of being queued.
        mViewReady = true;
        // Actions are posted rather than run inline, so they execute after the current callback
        // returns; executeActions also empties the queue.
        getQueue().executeActions(mHandler);
    }

    @Override
    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }
    @Override
    public void notifyDataSourceChanged(T t) {
    }
    @Override
    public void setCallback(Callback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void showAsDropDown(final View anchor) {
        // Ready means show now. Otherwise the queue is emptied before posting, so only the last
        // show requested before readiness is replayed.
        if (isViewReady()) {
            //showAsDropDown()anchor被PopupWindow的左下方对齐
            getPopupWindow().showAsDropDown(anchor);
            dispatchPopupWindowShow();
        } else {
            getQueue().removeActions();
            getQueue().post(() -> {
                getPopupWindow().showAsDropDown(anchor);
                dispatchPopupWindowShow();
            });
            // For an attached but uninflated ViewStub, making it visible inflates it, which leads
            // to onInflate, onPostCreate and replay of the queued show. Example:
            // showAsDropDown(anchor) on a fresh stub presenter queues the call, inflates the stub,
            // then shows the popup on the next main-loop pass.
            if (isAttachedView()) {
                getView().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showAsDropDown(final View anchor, final int xOffset, final int yOffset) {
        // Same ready-or-queue pattern as the one-argument overload, with the offsets captured in
        // the queued lambda.
        if (isViewReady()) {
            getPopupWindow().showAsDropDown(anchor, xOffset, yOffset);
            dispatchPopupWindowShow();
        } else {
            getQueue().removeActions();
            getQueue().post(() -> {
                getPopupWindow().showAsDropDown(anchor, xOffset, yOffset);
                dispatchPopupWindowShow();
            });
            if (isAttachedView()) {
                getView().setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void showAsDropDown(final View anchor, final int xOffset, final int yOffset, final int gravity) {
        if (isViewReady()) {
            // The gravity overload of PopupWindow.showAsDropDown exists from KITKAT (API 19);
            // earlier releases fall back to the offset-only form and the gravity is dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getPopupWindow().showAsDropDown(anchor, xOffset, yOffset, gravity);
            } else {
                getPopupWindow().showAsDropDown(anchor, xOffset, yOffset);
            }
            dispatchPopupWindowShow();
        } else {
            getQueue().removeActions();
            getQueue().post(() -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getPopupWindow().showAsDropDown(anchor, xOffset, yOffset, gravity);
                } else {
                    getPopupWindow().showAsDropDown(anchor, xOffset, yOffset);
                }
                dispatchPopupWindowShow();
            });
            if (isAttachedView()) {
                getView().setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    public void showAtLocation(final View parent, final int gravity, final int x, final int y) {
        // Same ready-or-queue pattern; a queued call replaces any pending drop-down request as
        // well.
        if (isViewReady()) {
            //showAtLocation()parent如果是DecorView或者getContentView就与Window左上角原点对齐，
            //gravity是相对parent的位置，x,y是相对parent位置偏移的值
            getPopupWindow().showAtLocation(parent, gravity, x, y);
            dispatchPopupWindowShow();
        } else {
            getQueue().removeActions();
            getQueue().post(() -> {
                getPopupWindow().showAtLocation(parent, gravity, x, y);
                dispatchPopupWindowShow();
            });
            if (isAttachedView()) {
                getView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Instantiate HandlerActionQueue
     */
    private HandlerActionQueue getQueue() {
        // Created lazily and kept for the presenter's lifetime; executeActions and removeActions
        // empty it but never discard it.
        if (mQueue == null) {
            mQueue = new HandlerActionQueue();
        }
        return mQueue;
    }

    /**
     * Callback {@link Callback#onPopupWindowShow(int)}
     */
    protected void dispatchPopupWindowShow() {
        // The Callback is optional; without one, show, dismiss, reset and confirm events are
        // dropped. Each event carries getType so a shared Callback can tell presenters apart.
        if (mCallback != null) {
            mCallback.onPopupWindowShow(getType());
        }
    }
    /**
     * Callback {@link Callback#onPopupWindowDismiss(int)}
     */
    protected void dispatchPopupWindowDismiss() {
        if (mCallback != null) {
            mCallback.onPopupWindowDismiss(getType());
        }
    }
    /**
     * Callback {@link Callback#onPopupWindowReset(int, Object)}
     */
    protected final void dispatchPopupWindowReset(T data) {
        if (mCallback != null) {
            mCallback.onPopupWindowReset(getType(), data);
        }
    }
    /**
     * Final like the reset dispatcher, so subclasses cannot change how a confirm reaches the
     * Callback.
     */
    protected final void dispatchPopupWindowConfirm(T data) {
        if (mCallback != null) {
            mCallback.onPopupWindowConfirm(getType(), data);
        }
    }
    /**
     * Get Presenter type.
     */
    protected abstract int getType();

    /**
     * WrapPopupWindow, Add mask layer to disable long click and touch events.
     */
    private static class WrapPopupWindow extends PopupWindowCompat {
        public WrapPopupWindow(Context context) {
            super(context);
        }
        public WrapPopupWindow(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
        public WrapPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
        public WrapPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }
        public WrapPopupWindow(View contentView) {
            super(contentView);
        }
        public WrapPopupWindow(int width, int height) {
            super(width, height);
        }
        public WrapPopupWindow(View contentView, int width, int height) {
            super(contentView, width, height);
        }
        public WrapPopupWindow(View contentView, int width, int height, boolean focusable) {
            super(contentView, width, height, focusable);
        }

        @Override
        public void setContentView(View contentView) {
            // While the popup is showing, setContentView is ignored, so visible content cannot be
            // swapped.
            if (isShowing()) {
                return;
            }
            // Null passes through unwrapped; a real view is placed inside a new FrameLayout above
            // a mask.
            super.setContentView(contentView != null ? wrapContentView(contentView) : contentView);
        }

        /**
         * 添加遮罩层
         */
        private View wrapContentView(View contentView) {
            // The first child added sits lowest, so the full-size mask receives only touches the
            // content above it does not consume.
            Context context = contentView.getContext();
            FrameLayout frameLayout = new FrameLayout(context);
            //在FameLayout加入位于最低层的子View，作为一个透明的遮罩层
            View view = new View(context);
            //禁止PopupWindow背后的View响应事件
            frameLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            //添加Content
            frameLayout.addView(contentView);
            // A tap on the mask area dismisses the popup, which also fires the dismiss listener
            // set in setupPopupWindow.
            view.setOnClickListener(v -> dismiss());
            return frameLayout;
        }
    }
}
