/*
 * Date and duration formatting helpers built around one shared cache of SimpleDateFormat
 * instances. getFormatter keeps one ThreadLocal per pattern in a ConcurrentHashMap, so each thread
 * gets its own formatter for each pattern. format2, formatTimestamp, parseDate, formatDate and
 * formatChatTime all get their formatters there. formatDate runs a format, parse and format round
 * trip through parseDate, and getYearsSince builds on formatDate. formatDuration and formatSeconds
 * need no formatter and split a length of time into padded HH:mm:ss by arithmetic.
 */
package com.branonex.gina.utils;

import android.content.Context;
import android.text.TextUtils;

import com.branonex.gina.R;

import shared.helper.text.util.StringBuilderHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DateUtils {
    /**
     * Taken only when getFormatter installs a ThreadLocal for a pattern that is not cached yet.
     */
    private final static Object LOCK = new Object();
    /**
     * Keyed by pattern string; entries are added but never removed.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatterCache = new ConcurrentHashMap<>();


    public static final int ZERO = 0;

    /**
     * Returns "" for a null date or an empty pattern, which formatDate relies on when parseDate
     * yields null.
     */
    public static String format2(Date date, String pattern) {
        if (date == null || TextUtils.isEmpty(pattern)) {
            return "";
        }
        return getFormatter(pattern).format(date);
    }

    /**
     * 时间戳转成"yyyy/MM/dd HH:mm:ss"
     *
     * @param timestamStr "1474359300"
     * @return 时间
     */
    public static String formatTimestamp(String timestamStr) {
        if (TextUtils.isEmpty(timestamStr)) {
            return "";
        }
        // The input is whole seconds and is scaled to milliseconds, so "1474359300" becomes
        // 1474359300000; a non-numeric string makes Long.parseLong throw NumberFormatException.
        long l = Long.parseLong(timestamStr);
        l = l * 1000L;
        return StringBuilderHelper.formatMillis(l, getFormatter("yyyy/MM/dd HH:mm:ss"));
    }

    /**
     * Compares the year, month and day of the given time with today and counts the current year
     * once its anniversary is reached. A future time gives 0; a time earlier this year gives 1; a
     * time three years and two months back gives 4; a time three years back whose month and day
     * come tomorrow gives 3.
     */
    public static int getYearsSince(long timeMillis) {
        String dateString = formatDate(timeMillis, "yyyy-MM-dd").trim();
        String[] split = dateString.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        Calendar cal = Calendar.getInstance();
        int nianN = cal.get(Calendar.YEAR);
        int yueN = cal.get(Calendar.MONTH) + 1;
        int riN = cal.get(Calendar.DATE);
        int nian = nianN - year;
        int yue = yueN - month;
        int ri = riN - day;
        // 从年开始判断
        if (nian < 0) {
            return 0;
        } else if (nian == 0) {
            // 从月开始判断
            if (yue < 0) {
                return 0;
            } else if (yue == 0) {
                // 从日开始判断
                if (ri < 0) {
                    return 0;
                } else if (ri == 0) {
                    // 一：纪念日
                    return 1;
                } else if (ri > 0) {
                    // 二：往年来到了
                    return 1;
                }
            } else if (yue > 0) {
                // 二：往年来到了
                return 1;
            }
        } else if (nian > 0) {
            // 在往年基础上，再进行月份判断
            // 从月开始
            if (yue >= 0) {
                // 从月开始判断
                if (yue == 0) {
                    // 从日开始判断
                    if (ri < 0) {
                        return nian;
                    } else {
                        // 二：往年来到了
                        return nian + 1;
                    }
                } else if (yue > 0) {
                    // 二：往年来到了
                    return nian + 1;
                }
            } else {
                return nian;
            }

        }
        return 0;
    }

    // 时间格式化
    public static String formatDuration(long millis) {

        // Java 时间毫秒转成毫秒/秒/时分秒
        // 1天86400000毫秒
        long days = millis / (1000 * 60 * 60 * 24);
        // Each smaller unit is what is left after removing the larger ones; days are taken out but
        // never printed, so 90,000,000 ms (one day and one hour) formats as "01:00:00".
        long hours = (millis - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
        long mins = (millis - (days * (1000 * 60 * 60 * 24))
                - (hours * (1000 * 60 * 60))) / (1000 * 60);
        long secs = (millis - (days * (1000 * 60 * 60 * 24))
                - (hours * (1000 * 60 * 60)) - (mins * (1000 * 60))) / 1000;
        // Each part is padded to two digits; values of 10 or more are printed as they are.
        String hoursStr = "";
        if (hours == 0) {
            hoursStr = "00";
        } else if (hours <= 9) {
            hoursStr = StringBuilderHelper.concatLong("0", hours);
        } else {
            hoursStr = StringBuilderHelper.longToString(hours, "");
        }
        String minsStr = "";
        if (mins == 0) {
            minsStr = "00";
        } else if (mins <= 9) {
            minsStr = StringBuilderHelper.concatLong("0", mins);
        } else {
            minsStr = StringBuilderHelper.longToString(mins, "");
        }
        String secsStr = "";
        if (secs == 0) {
            secsStr = "00";
        } else if (secs <= 9) {
            secsStr = StringBuilderHelper.concatLong("0", secs);
        } else {
            secsStr = StringBuilderHelper.longToString(secs, "");
        }

        return hoursStr + ":" + minsStr + ":" + secsStr;
    }

    /**
     * Hours are not wrapped at 24, so 3725 gives "01:02:05" and 90000 gives "25:00:00".
     */
    public static String formatSeconds(int time) {
        int hours = time / (60 * 60);
        int mins = (time / 60) % 60;
        int secs = time % 60;
        String hoursStr = "";
        if (hours == 0) {
            hoursStr = "00";
        } else if (hours <= 9) {
            hoursStr = StringBuilderHelper.concatInt("0", hours);
        } else {
            hoursStr = StringBuilderHelper.intToString(hours, "");
        }
        String minsStr = "";
        if (mins == 0) {
            minsStr = "00";
        } else if (mins <= 9) {
            minsStr = StringBuilderHelper.concatInt("0", mins);
        } else {
            minsStr = StringBuilderHelper.intToString(mins, "");
        }
        String secsStr = "";
        if (secs == 0) {
            secsStr = "00";
        } else if (secs <= 9) {
            secsStr = StringBuilderHelper.concatInt("0", secs);
        } else {
            secsStr = StringBuilderHelper.intToString(secs, "");
        }

        return hoursStr + ":" + minsStr + ":" + secsStr;
    }

    /**
     * Zero means no contact time and returns "". A time on today's date shows the morning or
     * afternoon label, a space and hour:minute; any other day puts MM-dd straight before the
     * label. After 12:00 the 12-hour HOUR field is used (15:07 shows 3:07), 12:xx keeps
     * HOUR_OF_DAY so it shows 12, and earlier hours show 0 to 11.
     */
    public static String formatChatTime(Context context, long lastContactTime) {
        if (lastContactTime == 0) {
            return "";
        }
        String time = "";
        Calendar oldTime = Calendar.getInstance();
        oldTime.setTimeInMillis(lastContactTime);
        //今天日期和文档日期如果为同一天
        int oldDay = oldTime.get(Calendar.DATE);
        int oldHour = oldTime.get(Calendar.HOUR_OF_DAY);
        int oldMinute = oldTime.get(Calendar.MINUTE);

        Calendar today = Calendar.getInstance();
        int todayDay = today.get(Calendar.DATE);
        String minut = StringBuilderHelper.intToString(oldMinute, "");
        if (oldMinute < 10) {
            minut = "0" + minut;
        }
        // Day, month and year must all match, so the same day of the month in another month takes
        // the dated branch.
        if (todayDay == oldDay && today.get(Calendar.YEAR) == oldTime.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == oldTime.get(Calendar.MONTH)) {
            if (oldHour > 12) {
                time = context.getString(R.string.string_afternoon) + ' ' + oldTime.get(Calendar.HOUR) + ':' + minut;
            } else if (oldHour == 12) {
                time = context.getString(R.string.string_afternoon) + ' ' + oldTime.get(Calendar.HOUR_OF_DAY) + ':' + minut;
            } else {
                time = context.getString(R.string.string_morning) + ' ' + oldTime.get(Calendar.HOUR_OF_DAY) + ':' + minut;
            }
        } else {//过了一天的
            SimpleDateFormat sdf = getFormatter("MM-dd");
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(lastContactTime);
            String dateString = sdf.format(date.getTime());
            if (oldHour > 12) {
                time = StringBuilderHelper.newStringBuilder(dateString).append(context.getString(R.string.string_afternoon)).append(' ').append(oldTime.get(Calendar.HOUR)).append(':').append(minut).toString();
            } else if (oldHour == 12) {
                time = StringBuilderHelper.newStringBuilder(dateString).append(context.getString(R.string.string_afternoon)).append(' ').append(oldTime.get(Calendar.HOUR_OF_DAY)).append(':').append(minut).toString();
            } else {
                time = StringBuilderHelper.newStringBuilder(dateString).append(context.getString(R.string.string_morning)).append(' ').append(oldTime.get(Calendar.HOUR_OF_DAY)).append(':').append(minut).toString();
            }
        }
        return time;
    }

    /**
     * 获取SimpleDateFormat
     *
     * @param pattern 日期格式
     * @return SimpleDateFormat对象
     * @throws RuntimeException 异常：非法日期格式
     */
    private static SimpleDateFormat getFormatter(final String pattern) {
        // The first lookup takes no lock; the second lookup under LOCK stops two threads from each
        // installing a ThreadLocal for the same new pattern. initialValue runs once per thread on
        // its first get, and an invalid pattern makes SimpleDateFormat throw
        // IllegalArgumentException there.
        ThreadLocal<SimpleDateFormat> formatterThreadLocal = formatterCache.get(pattern);
        if (formatterThreadLocal == null) {
            synchronized (LOCK) {
                formatterThreadLocal = formatterCache.get(pattern);
                if (formatterThreadLocal == null) {
                    formatterThreadLocal = new ThreadLocal<SimpleDateFormat>() {
                        @Override
                        protected SimpleDateFormat initialValue() {
                            return new SimpleDateFormat(pattern);
                        }
                    };
                    formatterCache.put(pattern, formatterThreadLocal);
                }
            }
        }
        return formatterThreadLocal.get();
    }

    /**
     * 将时间戳转换成日期
     *
     * @param timeMillis 日期时间戳，绝对时间，单位：毫秒
     * @param pattern    日期模式
     * @return Date
     */
    public static Date parseDate(long timeMillis, String pattern) {
        // Formats the time with the pattern and parses it back, dropping anything the pattern does
        // not show; with "yyyy-MM-dd" the result is local midnight of that day, and a
        // ParseException gives null.
        if (TextUtils.isEmpty(pattern)) {
            return null;
        }
        String formatted = format2(new Date(timeMillis), pattern);
        Date date = null;
        if (!TextUtils.isEmpty(formatted) && !TextUtils.isEmpty(pattern)) {
            SimpleDateFormat formatter = getFormatter(pattern);
            try {
                date = formatter.parse(formatted);
            } catch (ParseException e) {
                date = null;
            }
        }
        return date;
    }

    /**
     * Returns the round-tripped date formatted again; if parsing failed, format2 receives null and
     * returns "".
     */
    public static String formatDate(long timeMillis, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            return "";
        }
        Date resultDate = parseDate(timeMillis, pattern);
        return format2(resultDate, pattern);
    }
}
