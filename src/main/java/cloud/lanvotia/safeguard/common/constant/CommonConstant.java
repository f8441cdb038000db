package cloud.lanvotia.safeguard.common.constant;

/**
 * 公共常量
 */
public class CommonConstant {

    /**
     * 应用在外部存储根目录下的文件夹，相对路径，以"/"结尾。
     * It is used as a DownloadManager public-directory type (MAIN_PATH + "video/") and matched
     * inside full paths (MAIN_PATH + "avatar/"), so it has no leading "/".
     */
    public static final String MAIN_PATH = "safeguard/";
}
