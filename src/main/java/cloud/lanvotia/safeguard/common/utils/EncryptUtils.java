package cloud.lanvotia.safeguard.common.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 加密工具类
 */
public class EncryptUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * 计算字符串（UTF-8）的 MD5，返回大写十六进制字符串；null 按空字符串处理
     */
    public static String encryptMD5ToString(String data) {
        byte[] bytes = (data == null ? "" : data).getBytes(Charset.forName("UTF-8"));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            char[] hex = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                hex[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0F];
                hex[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0F];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
