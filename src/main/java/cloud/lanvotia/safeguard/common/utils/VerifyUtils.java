package cloud.lanvotia.safeguard.common.utils;

import java.util.regex.Pattern;

/**
 * 格式校验工具类
 */
public class VerifyUtils {

    /** 大陆手机号：11 位，以 1 开头，第二位为 3-9。 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * 是否为手机号
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 是否为邮箱
     */
    public static boolean isEmailNO(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
