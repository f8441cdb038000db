package cloud.lanvotia.safeguard.common.utils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * 居民身份证号码校验工具类
 */
public class IdcardUtils {

    /** 省级行政区划代码（身份证号前两位）。 */
    private static final Set<String> PROVINCE_CODES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15",
            "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82", "91"));

    /** 18 位号码前 17 位的加权因子。 */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /** 加权和除以 11 的余数对应的校验码。 */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验身份证号（15 位或 18 位）：地区码、出生日期，18 位时还校验末位校验码
     */
    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String card = idCard.trim();
        if (card.length() == 18) {
            return validateCard18(card);
        } else if (card.length() == 15) {
            return validateCard15(card);
        }
        return false;
    }

    private static boolean validateCard18(String card) {
        String body = card.substring(0, 17);
        if (!isDigits(body)) {
            return false;
        }
        if (!PROVINCE_CODES.contains(card.substring(0, 2))) {
            return false;
        }
        if (!isValidBirthday(card.substring(6, 10), card.substring(10, 12), card.substring(12, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * WEIGHTS[i];
        }
        char expected = CHECK_CODES[sum % 11];
        return Character.toUpperCase(card.charAt(17)) == expected;
    }

    private static boolean validateCard15(String card) {
        if (!isDigits(card)) {
            return false;
        }
        if (!PROVINCE_CODES.contains(card.substring(0, 2))) {
            return false;
        }
        // 15-digit numbers carry a two-digit year in the 1900s.
        return isValidBirthday("19" + card.substring(6, 8), card.substring(8, 10), card.substring(10, 12));
    }

    private static boolean isValidBirthday(String yearStr, String monthStr, String dayStr) {
        int year = Integer.parseInt(yearStr);
        int month = Integer.parseInt(monthStr);
        int day = Integer.parseInt(dayStr);
        Calendar now = Calendar.getInstance();
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar birthday = Calendar.getInstance();
        birthday.clear();
        birthday.set(year, month - 1, 1);
        if (day > birthday.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        birthday.set(Calendar.DAY_OF_MONTH, day);
        return !birthday.after(now);
    }

    private static boolean isDigits(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
