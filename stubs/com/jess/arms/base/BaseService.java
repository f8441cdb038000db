// Stand-in for MVPArms (com.jess.arms): working replacement of the members this app calls.
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Service 基类：onCreate 时调用 {@link #init()}。不支持绑定。
 */
public abstract class BaseService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    /**
     * 初始化
     */
    public abstract void init();
}
