package cloud.lanvotia.safeguard.common.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作工具类
 */
public class FileUtils {

    /**
     * 路径是否为已存在的文件
     */
    public static boolean isFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.isFile();
    }

    /**
     * 文件是否存在
     */
    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * 删除文件，文件不存在时也返回 true
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return !file.exists() || (file.isFile() && file.delete());
    }

    /**
     * 递归删除目录及其内容，目录不存在时也返回 true
     */
    public static boolean deleteDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        return deleteRecursively(new File(dirPath));
    }

    private static boolean deleteRecursively(File dir) {
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                boolean deleted = child.isDirectory() ? deleteRecursively(child) : child.delete();
                if (!deleted) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 复制文件，目标目录不存在时自动创建，已有的目标文件会被覆盖
     */
    public static boolean copyFile(String srcFilePath, String destFilePath) {
        if (!isFile(srcFilePath) || TextUtils.isEmpty(destFilePath)) {
            return false;
        }
        File src = new File(srcFilePath);
        File dest = new File(destFilePath);
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return false;
        }
        if (!createParentDir(dest)) {
            return false;
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * 移动文件：destFilePath 是完整的目标路径，可在不同目录之间移动
     */
    public static boolean rename(String srcFilePath, String destFilePath) {
        if (!isFile(srcFilePath) || TextUtils.isEmpty(destFilePath)) {
            return false;
        }
        File src = new File(srcFilePath);
        File dest = new File(destFilePath);
        if (src.getAbsolutePath().equals(dest.getAbsolutePath())) {
            return true;
        }
        if (!createParentDir(dest)) {
            return false;
        }
        if (dest.exists() && !dest.delete()) {
            return false;
        }
        if (src.renameTo(dest)) {
            return true;
        }
        // renameTo fails across file systems; copy and delete instead.
        return copyFile(srcFilePath, destFilePath) && src.delete();
    }

    static boolean createParentDir(File file) {
        File parent = file.getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
