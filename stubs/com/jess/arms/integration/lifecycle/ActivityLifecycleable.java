// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 提供 {@link ActivityEvent} 事件流的 Activity。
 */
public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
