// Stand-in for ScrollLayout (renamed package cloud.yinglan.scrolllayout): working replacement of the members this app calls.
package cloud.yinglan.scrolllayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A bottom sheet: its content (the children, laid out over the whole layout) slides vertically
 * between three places, and the part of the layout above the content lets touches through to the
 * views below.
 * <ul>
 * <li>{@link Status#CLOSED}: fully pulled up, the content's top {@code minOffset} px below the
 * layout's top;</li>
 * <li>{@link Status#OPENED}: the content shows its top {@code maxOffset} px at the bottom;</li>
 * <li>{@link Status#EXIT}: only its top {@code exitOffset} px show (when exit is supported).</li>
 * </ul>
 * Dragging moves the content; on release it settles to the nearest place in the direction of a
 * fling. An inner scrolling list is dragged itself while the sheet is fully pulled up (and not at
 * its own top). Changes are reported to the {@link OnScrollChangedListener}. A status set before
 * the layout has a size is applied at the first layout.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        /**
         * @param currentProgress 0 at the lowest place (EXIT, or OPENED without exit) to 1 at CLOSED
         */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        /**
         * @param top the content's top, in px from the layout's top
         */
        void onChildScroll(int top);
    }

    private int mMinOffset = 0;
    private int mMaxOffset = 0;
    private int mExitOffset = 0;
    private boolean mIsSupportExit = false;
    private boolean mAllowHorizontalScroll = true;
    private OnScrollChangedListener mListener;

    private Status mStatus = Status.CLOSED;
    /** Status waiting for the first layout. */
    private Status mPendingStatus;
    private ValueAnimator mAnimator;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;
    private boolean mIgnoreGesture;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    // ------------------------------------------------------------------ settings

    public void setMinOffset(int minOffset) {
        mMinOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        mMaxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        mExitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        mIsSupportExit = isSupportExit;
    }

    /** Whether horizontal drags are left to the children. */
    public void setAllowHorizontalScroll(boolean isAllowHorizontalScroll) {
        mAllowHorizontalScroll = isAllowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        mListener = listener;
    }

    // ------------------------------------------------------------------ states

    /** Slides to OPENED. */
    public void setToOpen() {
        moveTo(Status.OPENED);
    }

    /** Slides to CLOSED (fully pulled up). */
    public void setToClosed() {
        moveTo(Status.CLOSED);
    }

    /** Slides to EXIT. */
    public void setToExit() {
        moveTo(Status.EXIT);
    }

    /** Slides to EXIT (the same as {@link #setToExit()}). */
    public void scrollToExit() {
        moveTo(Status.EXIT);
    }

    private void moveTo(Status status) {
        if (status == Status.EXIT && !mIsSupportExit) {
            status = Status.OPENED;
        }
        if (getHeight() == 0) {
            mPendingStatus = status;
            return;
        }
        animateTo(topOf(status), status);
    }

    /** The content's top (px from the layout's top) at a status. */
    private int topOf(Status status) {
        int height = getHeight();
        switch (status) {
            case EXIT:
                return Math.max(mMinOffset, height - mExitOffset);
            case OPENED:
                return Math.max(mMinOffset, height - mMaxOffset);
            case CLOSED:
            default:
                return mMinOffset;
        }
    }

    /** The content's current top. */
    private int contentTop() {
        return -getScrollY();
    }

    private int lowestTop() {
        return topOf(mIsSupportExit ? Status.EXIT : Status.OPENED);
    }

    private void setContentTop(int top) {
        int clamped = Math.max(mMinOffset, Math.min(lowestTop(), top));
        if (clamped == contentTop()) {
            return;
        }
        scrollTo(0, -clamped);
        if (mListener != null) {
            int range = lowestTop() - mMinOffset;
            float progress = range <= 0 ? 1f : (float) (lowestTop() - clamped) / range;
            mListener.onScrollProgressChanged(progress);
            mListener.onChildScroll(clamped);
        }
    }

    private void animateTo(int targetTop, final Status status) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        int startTop = contentTop();
        if (startTop == targetTop) {
            finish(status);
            return;
        }
        mAnimator = ValueAnimator.ofInt(startTop, targetTop);
        mAnimator.setDuration(Math.min(400, 120 + Math.abs(targetTop - startTop) / 4));
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setContentTop((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCancelled) {
                    finish(status);
                }
            }
        });
        mAnimator.start();
    }

    private void finish(Status status) {
        mStatus = status;
        if (mListener != null) {
            mListener.onScrollFinished(status);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getHeight() == 0) {
            return;
        }
        if (mPendingStatus != null) {
            Status status = mPendingStatus;
            mPendingStatus = null;
            scrollTo(0, -topOf(status));
            finish(status);
        } else if (changed && (mAnimator == null || !mAnimator.isRunning())) {
            scrollTo(0, -topOf(mStatus));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && ev.getY() < contentTop()) {
            // above the content: the views below get the touch
            mIgnoreGesture = true;
            return false;
        }
        if (mIgnoreGesture) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mIgnoreGesture = false;
            } else {
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                if (mAnimator != null && mAnimator.isRunning()) {
                    mAnimator.cancel();
                    mDragging = true;
                }
                trackVelocity(ev, true);
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) < mTouchSlop || (mAllowHorizontalScroll && Math.abs(dx) > Math.abs(dy))) {
                    return false;
                }
                if (contentTop() <= mMinOffset) {
                    // fully pulled up: the list scrolls, unless it is at its top and pulled down
                    View scrolling = findScrollingChild(this, mDownX, mDownY + getScrollY());
                    if (dy < 0 || (scrolling != null && scrolling.canScrollVertically(-1))) {
                        return false;
                    }
                }
                mDragging = true;
                mLastY = ev.getY();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackVelocity(ev, ev.getActionMasked() == MotionEvent.ACTION_DOWN);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = ev.getY() - mLastY;
                mLastY = ev.getY();
                mDragging = true;
                setContentTop(contentTop() + (int) delta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float velocity = 0;
                if (mVelocityTracker != null) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    velocity = mVelocityTracker.getYVelocity();
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                if (mDragging) {
                    settle(velocity);
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    /** Picks the place to settle at after a drag. */
    private void settle(float velocity) {
        int top = contentTop();
        Status[] candidates = mIsSupportExit
                ? new Status[]{Status.CLOSED, Status.OPENED, Status.EXIT}
                : new Status[]{Status.CLOSED, Status.OPENED};
        Status target = null;
        if (Math.abs(velocity) > mMinFlingVelocity) {
            // the next place in the fling's direction
            int best = Integer.MAX_VALUE;
            for (Status status : candidates) {
                int distance = topOf(status) - top;
                if ((velocity > 0 && distance > 0) || (velocity < 0 && distance < 0)) {
                    if (Math.abs(distance) < best) {
                        best = Math.abs(distance);
                        target = status;
                    }
                }
            }
        }
        if (target == null) {
            int best = Integer.MAX_VALUE;
            for (Status status : candidates) {
                int distance = Math.abs(topOf(status) - top);
                if (distance < best) {
                    best = distance;
                    target = status;
                }
            }
        }
        animateTo(topOf(target), target);
    }

    private void trackVelocity(MotionEvent ev, boolean reset) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        } else if (reset) {
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(ev);
    }

    /** The innermost vertically scrollable view under a point (content coordinates), or null. */
    private static View findScrollingChild(ViewGroup group, float x, float y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE
                    || x < child.getLeft() || x >= child.getRight() || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            if (child instanceof ViewGroup) {
                View inner = findScrollingChild((ViewGroup) child,
                        x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY());
                if (inner != null) {
                    return inner;
                }
            }
            if (child.canScrollVertically(1) || child.canScrollVertically(-1)) {
                return child;
            }
        }
        return null;
    }
}
