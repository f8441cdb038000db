package cloud.lanvotia.safeguard.common.utils;

/**
 * 手机号工具类
 */
public class PhoneUtils {

    /**
     * 隐藏手机号中间四位，例如 13812345678 显示为 138****5678
     */
    public static String hidePhoneNum(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        // The first 3 and last 4 digits stay visible; everything between them is masked.
        StringBuilder sb = new StringBuilder(phone.substring(0, 3));
        for (int i = 3; i < phone.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(phone.substring(phone.length() - 4)).toString();
    }
}
