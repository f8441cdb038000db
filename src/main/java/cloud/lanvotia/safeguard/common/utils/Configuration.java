package cloud.lanvotia.safeguard.common.utils;

import android.os.Environment;

import cloud.lanvotia.safeguard.common.constant.CommonConstant;

/**
 * 应用使用的文件目录，返回的路径都以"/"结尾。
 * The external folders sit under CommonConstant.MAIN_PATH in the external storage root, so a
 * DownloadManager destination of ExternalPublicDir(MAIN_PATH + "video/") is the video folder.
 * The writers (ImageUtils.save, FileUtils.copyFile/rename) create missing folders.
 */
public class Configuration {

    private static String getMainDirectoryPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + CommonConstant.MAIN_PATH;
    }

    /**
     * 头像缓存目录
     */
    public static String getAvatarDirectoryPath() {
        return getMainDirectoryPath() + "avatar/";
    }

    /**
     * 视频缓存目录
     */
    public static String getVideoDirectoryPath() {
        return getMainDirectoryPath() + "video/";
    }

    /**
     * 人脸图片目录
     */
    public static String getPictureFaceDirectoryPath() {
        return getMainDirectoryPath() + "face/";
    }

    /**
     * 应用内部 files 目录
     */
    public static String getInternalFilesDir() {
        return Utils.getContext().getFilesDir().getAbsolutePath() + "/";
    }

    /**
     * 应用内部数据根目录（.../data/包名/），其下有 cache、databases 等
     */
    public static String getInternalStorage() {
        return Utils.getContext().getApplicationInfo().dataDir + "/";
    }
}
