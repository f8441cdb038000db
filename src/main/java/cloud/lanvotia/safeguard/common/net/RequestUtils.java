package cloud.lanvotia.safeguard.common.net;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求参数的构建工具
 */
public class RequestUtils {

    /**
     * 把本地文件包装成 multipart 的文件部分
     *
     * @param partName 表单字段名，例如 "file"
     * @param filePath 本地文件的完整路径
     */
    public static MultipartBody.Part prepareFilePart(String partName, String filePath) {
        File file = new File(filePath);
        // The media type follows the file name, e.g. image/jpeg for the avatar and face JPEGs.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null) {
            type = "application/octet-stream";
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse(type), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }
}
