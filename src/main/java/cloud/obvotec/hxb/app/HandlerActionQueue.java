package cloud.obvotec.hxb.app;

import android.os.Handler;
import android.view.View;

/**
 * Queue of actions to be posted to a {@link Handler} or {@link View} later.
 */
public class HandlerActionQueue {
    /**
     * HandlerAction.
     */
    private HandlerAction[] mActions;
    /**
     * HandlerAction Count.
     */
    private int mCount;

    /**
     * Add the given action to the Queue.
     */
    public void post(Runnable action) {
        postDelayed(action, 0);
    }
    /**
     * Add the given action to the Queue, to be executed after the specified amount of time elapses.
     */
    public void postDelayed(Runnable action, long delayMillis) {
        // The delay is kept as given and counts from when executeActions posts it, not from now.
        HandlerAction handlerAction = new HandlerAction(action, delayMillis);
        synchronized (this) {
            if (mActions == null) {
                // Starts with four slots, allocated on first post.
                mActions = new HandlerAction[4];
            }
            mActions = append(mActions, mCount, handlerAction);
            mCount++;
        }
    }
    /**
     * Remove all occurrences of the given action from the Queue.
     */
    public void removeCallbacks(Runnable action) {
        synchronized (this) {
            final int count = mCount;
            final HandlerAction[] actions = mActions;

            int j = 0;
            for (int i = 0; i < count; i++) {
                // Compacts in place while keeping order; a null action matches only null entries.
                if (actions[i].matches(action)) {
                    continue;
                }
                if (j != i) {
                    actions[j] = actions[i];
                }
                j++;
            }
            mCount = j;
            // Clear the vacated tail so removed actions are not referenced.
            for (int i = mCount; i < count; i++) {
                actions[i] = null;
            }
        }
    }
    /**
     * Execute all the actions in the Queue by posting them to the giving {@link Handler} object.
     */
    public void executeActions(Handler handler) {
        synchronized (this) {
            HandlerAction[] actions = mActions;
            final int count = mCount;
            for (int i = 0; i < count; i++) {
                HandlerAction handlerAction = actions[i];
                // Each action gets a fresh delay on the handler; the queue is then emptied, so it
                // runs once.
                handler.postDelayed(handlerAction.action, handlerAction.delay);
            }
            mActions = null;
            mCount = 0;
        }
    }
    /**
     * Execute all the actions in the Queue by posting them to the giving {@link View} object.
     *
     * @param view View
     */
    public void executeActions(View view) {
        synchronized (this) {
            HandlerAction[] actions = mActions;
            final int count = mCount;
            for (int i = 0; i < count; i++) {
                HandlerAction handlerAction = actions[i];
                view.postDelayed(handlerAction.action, handlerAction.delay);
            }
            mActions = null;
            mCount = 0;
        }
    }
    /**
     * Remove all the actions in Queue.
     */
    public void removeActions() {
        synchronized (this) {
            mActions = null;
            mCount = 0;
        }
    }
    /**
     * Get the size of Queue.
     */
    public int size() {
        return mCount;
    }
    /**
     * Get the Runnable at the given index in the Queue.
     *
     * @param index Queue index, must be less Queue size.
     */
    public Runnable getRunnable(int index) {
        if (index >= mCount) {
            throw new IndexOutOfBoundsException();
        }
        return mActions[index].action;
    }
    /**
     * Get the delay at the given index in the Queue.
     *
     * @param index Queue index, must be less Queue size.
     */
    public long getDelay(int index) {
        if (index >= mCount) {
            throw new IndexOutOfBoundsException();
        }
        return mActions[index].delay;
    }

    private static HandlerAction[] append(HandlerAction[] arr, int count, HandlerAction item) {
        HandlerAction[] newArr = arr;
        if (count + 1 > arr.length) {
            // Growth is applied twice: with 4 entries full, growSize(4) = 8 and growSize(8) = 16,
            // so the new array holds 16.
            newArr = new HandlerAction[growSize(growSize(count))];
            System.arraycopy(arr, 0, newArr, 0, count);
        }
        newArr[count] = item;
        return newArr;
    }
    private static int growSize(int currentSize) {
        return currentSize <= 4 ? 8 : currentSize * 2;
    }
    /**
     * HandlerAction.
     */
    private static class HandlerAction {
        /**
         * Runnable action to execute.
         */
        final Runnable action;
        /**
         * Delay to sending a message.
         */
        final long delay;

        HandlerAction(Runnable action, long delay) {
            this.action = action;
            this.delay = delay;
        }
        public boolean matches(Runnable otherAction) {
            return (otherAction == null && action == null)
                    || (action != null && action.equals(otherAction));
        }
    }
}
