package cloud.obvotec.hxb.app.utils;

import android.content.res.Resources;
import android.os.Build;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import cloud.lanvotia.safeguard.common.utils.Utils;

/**
 * Facts about the device's system bars.
 */
public class BarViewUtils {

    /**
     * 是否为华为设备
     */
    public static boolean isHUAWEI() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 是否有虚拟导航栏：以系统配置 config_showNavigationBar 为准；没有该配置时，既无实体菜单键也无实体返回键即视为有。
     */
    public static boolean hasNavBar() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            return resources.getBoolean(id);
        }
        boolean hasMenuKey = ViewConfiguration.get(Utils.getContext()).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }
}
