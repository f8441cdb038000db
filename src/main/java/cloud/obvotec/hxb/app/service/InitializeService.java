package cloud.obvotec.hxb.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import cloud.obvotec.hxb.app.utils.JPushUtils;
import cloud.lanvotia.safeguard.common.utils.LogUtils;

import cn.jpush.android.api.JPushInterface;

import com.tencent.smtt.sdk.QbSdk;

/**
 * 同意隐私协议后初始化第三方 SDK（在后台线程执行）：极光推送（并按保存的推送开关恢复或停止推送）、X5 内核预加载。
 * <p>
 * X5 is only preloaded from a core already on the device; no core is downloaded here.
 */
public class InitializeService extends IntentService {
    private static final String TAG = "InitializeService";
    private static final String ACTION_INIT_WHEN_APP_CREATE = "cloud.obvotec.hxb.app.service.action.INIT";

    public InitializeService() {
        super(TAG);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT_WHEN_APP_CREATE);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null && ACTION_INIT_WHEN_APP_CREATE.equals(intent.getAction())) {
            performInit();
        }
    }

    private void performInit() {
        Context context = getApplicationContext();
        // 极光推送
        JPushInterface.setDebugMode(false);
        JPushInterface.init(context);
        JPushUtils.switchJpush();
        // X5 内核
        QbSdk.preInit(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                LogUtils.i(TAG, "x5 core loaded: " + isX5);
            }
        });
    }
}
