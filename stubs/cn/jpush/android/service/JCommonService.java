// Stand-in for JPush (cn.jpush.android): plain stand-in, the push service is not rebuilt; no connection is made.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 推送长连接服务的占位：不连接任何推送服务器，只作为可被继承、可在清单中声明的 Service。
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
