// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * 与一个 Activity 同生命周期的作用域。
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
