package cloud.obvotec.hxb.app.utils;

import android.text.TextUtils;

/**
 * Addresses derived from attachment URLs.
 */
public class UrlUtils {

    /**
     * 缩略图地址：在已解析的图片地址后加上目标宽高参数（w、h，像素），由文件服务按尺寸返回。
     * A URL that is empty or a size that is not positive leaves the address unchanged.
     */
    public static String getAbbrUrl(String url, int widthPx, int heightPx) {
        if (TextUtils.isEmpty(url) || widthPx <= 0 || heightPx <= 0) {
            return url;
        }
        String separator = url.contains("?") ? "&" : "?";
        return url + separator + "w=" + widthPx + "&h=" + heightPx;
    }

    /**
     * 事件对象地址：附件的原图地址，放在与其它附件相同的文件服务下。
     */
    public static String getEventObjectUrl(String url) {
        return TransformUtil.parseImageUrl(url);
    }
}
