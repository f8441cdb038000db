package cloud.obvotec.hxb.app.utils;

import android.text.TextUtils;

import cloud.obvotec.hxb.common.UrlConstant;

import java.util.regex.Pattern;

/**
 * Turns the file addresses stored with contents, users and alarms into loadable URLs.
 */
public class TransformUtil {
    private static final Pattern SCHEME = Pattern.compile("[a-zA-Z][a-zA-Z0-9+.\\-]*://");

    /**
     * A relative key (e.g. {@code "img/2020/a.jpg"} or {@code "/img/2020/a.jpg"}) is put under the
     * file host {@link UrlConstant#LY_URL}. Addresses that carry a scheme (http, https, file,
     * content...) are returned as they are, so applying it twice gives the same result. null and ""
     * are returned unchanged.
     */
    public static String parseImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String trimmed = url.trim();
        // 已带协议（http、https、file、content…），原样返回
        if (SCHEME.matcher(trimmed).lookingAt()) {
            return trimmed;
        }
        String base = UrlConstant.LY_URL;
        while (trimmed.startsWith("/")) {
            trimmed = trimmed.substring(1);
        }
        return base.endsWith("/") ? base + trimmed : base + "/" + trimmed;
    }
}
