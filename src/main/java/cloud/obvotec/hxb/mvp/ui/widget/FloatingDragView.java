package cloud.obvotec.hxb.mvp.ui.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import cloud.obvotec.hxb.R;

/**
 * @描述 带悬浮按钮的页面容器：把页面布局和一个可拖动的悬浮按钮叠放在同一个 FrameLayout 里。
 * 按钮可在容器内任意拖动，未拖动的点按回调 onClickListener。
 */
public class FloatingDragView {

    private final FrameLayout mRootView;
    private final ImageView mFloatingView;
    private final int mTouchSlop;
    private onClickListener mListener;

    public interface onClickListener {
        void onClick();
    }

    /**
     * @param context  上下文
     * @param layoutId 页面布局，铺满容器，悬浮按钮盖在它上面
     */
    public FloatingDragView(Context context, @LayoutRes int layoutId) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRootView = new FrameLayout(context);
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        View content = LayoutInflater.from(context).inflate(layoutId, mRootView, false);
        mRootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 悬浮按钮默认在右下角，start() 之前不显示
        int size = dp2px(context, 56);
        int margin = dp2px(context, 16);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        params.setMargins(margin, margin, margin, dp2px(context, 80));
        mFloatingView = new ImageView(context);
        mFloatingView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mFloatingView.setImageResource(R.drawable.ic_news_floating);
        mFloatingView.setVisibility(View.GONE);
        mFloatingView.setOnTouchListener(new DragTouchListener());
        mFloatingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick();
                }
            }
        });
        mRootView.addView(mFloatingView, params);
    }

    private static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 容器根视图，包含页面布局和悬浮按钮
     */
    public View getView() {
        return mRootView;
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    /**
     * 显示悬浮按钮
     */
    public void start() {
        mFloatingView.setVisibility(View.VISIBLE);
        mFloatingView.bringToFront();
    }

    /**
     * 隐藏悬浮按钮
     */
    public void dismiss() {
        mFloatingView.setVisibility(View.GONE);
    }

    /**
     * Moves the button with the finger, kept inside the container. A gesture that never moves
     * further than the touch slop counts as a tap.
     */
    private class DragTouchListener implements View.OnTouchListener {
        private float mDownRawX;
        private float mDownRawY;
        private float mStartTranslationX;
        private float mStartTranslationY;
        private boolean mDragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownRawX = event.getRawX();
                    mDownRawY = event.getRawY();
                    mStartTranslationX = v.getTranslationX();
                    mStartTranslationY = v.getTranslationY();
                    mDragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - mDownRawX;
                    float dy = event.getRawY() - mDownRawY;
                    if (!mDragging && (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop)) {
                        mDragging = true;
                    }
                    if (mDragging) {
                        moveTo(v, mStartTranslationX + dx, mStartTranslationY + dy);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!mDragging) {
                        // 没有拖动，按点击处理
                        v.performClick();
                    }
                    mDragging = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Clamps the translation so the whole button stays within the container.
         */
        private void moveTo(View v, float translationX, float translationY) {
            float minX = -v.getLeft();
            float maxX = mRootView.getWidth() - v.getRight();
            float minY = -v.getTop();
            float maxY = mRootView.getHeight() - v.getBottom();
            v.setTranslationX(Math.max(minX, Math.min(maxX, translationX)));
            v.setTranslationY(Math.max(minY, Math.min(maxY, translationY)));
        }
    }
}
