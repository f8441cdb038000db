package cloud.lanvotia.safeguard.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toast 工具类，可在任意线程调用（在主线程显示）
 */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        show(Utils.getContext().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        final CharSequence shown = text == null ? "null" : text;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), shown, duration).show();
        } else {
            // Some views report results on io threads; a Toast must be shown on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getContext(), shown, duration).show();
                }
            });
        }
    }
}
