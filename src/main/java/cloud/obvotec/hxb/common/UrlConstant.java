/*
 * Holds service endpoints as static strings derived from one base address, taken from the
 * hxb.base.url system property or a default. When the property is unset, LY_URL and TERMS_URL use
 * their own hosts.
 */
package cloud.obvotec.hxb.common;

public class UrlConstant {
    // 基础服务地址; 系统属性 hxb.base.url (以 "/" 结尾) 设置后, 下面所有地址 (含 LY_URL) 都指向它
    public static String BASE_SERVICE_URL = System.getProperty("hxb.base.url", "https://app-service.example/");

    /**
     * Every value is computed once at class initialization, so reassigning BASE_SERVICE_URL later
     * does not change the derived URLs.
     */
    public static String BASE_URL = BASE_SERVICE_URL + "api/";

    /**
     * The property is checked directly because BASE_SERVICE_URL always holds a value once the
     * default applies.
     */
    public static String LY_URL = System.getProperty("hxb.base.url") == null ? "https://oss-test.example/" : BASE_SERVICE_URL;

    public static String LD_SERVER = BASE_SERVICE_URL;

    // 使用条款 / 隐私政策页面所在地址
    public static String TERMS_URL = System.getProperty("hxb.base.url") == null ? "https://terms.example/" : BASE_SERVICE_URL;

    public static String APP_SHARE_URL = BASE_SERVICE_URL + "share.html";

    public static final String SHARE_LOGO = BASE_SERVICE_URL + "share/img/app_icon.png";

    public static final String DAILY_SIGN_URL = BASE_SERVICE_URL + "sign/index.html"; // 签到页面
    public static final String LEVEL_INTRO_URL = BASE_SERVICE_URL + "sign/level.html"; // 级别指引页面
    public static final String CONSUME_HISTORY_HELP = BASE_SERVICE_URL + "useHelp.html"; // 使用帮助页面
}
