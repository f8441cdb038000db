// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 提供 {@link FragmentEvent} 事件流的 Fragment。
 */
public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
