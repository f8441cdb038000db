package cloud.obvotec.hxb.app.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts and month keys of the score records (times in epoch milliseconds).
 */
public class TimeUtil {

    /**
     * 积分记录的时间，如 "2020-05-06 14:30"
     */
    public static String getDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * 月份键 yyyyMM，如 202005：同一自然月相同，随时间递增。
     */
    public static int getMonthInt(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * 月份标题，如 "2020年05月"
     */
    public static String getMonthString(long millis) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(new Date(millis));
    }
}
