// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * 由应用的 Application 实现，向框架提供全局的 {@link AppComponent}。
 */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
