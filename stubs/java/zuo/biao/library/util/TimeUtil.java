// Stand-in for the ZBLibrary UI framework (not served by any registry): date helpers.
package zuo.biao.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeUtil {

    /** {year, month (0-based), day, hour, minute, second} of the time. */
    public static int[] getDateDetail(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    public static String getDate(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getString(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    public static String getResumeBirthday(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getTime(long time) {
        return format("HH:mm", time);
    }

    /** Millis of a "yyyy-MM-dd" date, 0 when it does not parse. */
    public static long getTimeByDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }
}
