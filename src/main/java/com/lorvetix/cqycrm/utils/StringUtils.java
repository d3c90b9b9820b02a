/*
 * Static helpers for text and time display: they format timestamps and Date objects into many
 * fixed patterns, and produce weekday names, durations and file sizes. They also provide
 * null-tolerant string checks, joining, trimming and substring extraction. Most date methods
 * funnel into formatDate(Date, String), which builds a new SimpleDateFormat on every call with the
 * default locale and time zone. The only shared formatter is DATE_FORMAT_PART. isEmpty is the
 * emptiness test used by GetTextWidth and substring, and it also treats the text "null" as empty.
 * Apart from the static constants and that one formatter, no state is kept between calls.
 */
package com.lorvetix.cqycrm.utils;

import android.text.TextPaint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public class StringUtils {

    /**
     * One formatter instance is shared by every currentTimeString call, using the default locale
     * and time zone; all the other methods build their own.
     */
    public static final SimpleDateFormat DATE_FORMAT_PART = new SimpleDateFormat("HH:mm");

    public static String currentTimeString() {
        return DATE_FORMAT_PART.format(Calendar.getInstance().getTime());
    }


    public static char chatAt(String c, int position) {

        // Returns a space when c is null or empty. Otherwise position is not checked, so an index
        // outside 0..length-1 throws StringIndexOutOfBoundsException.
        if (c != null && c.length() > 0) {

            return c.charAt(position);
        }
        return ' ';
    }

    public static float GetTextWidth(String txt, float fontSize) {
        // Returns 0 for null, empty or "null" text through isEmpty.
        if (StringUtils.isEmpty(txt))
            return 0;
        float width = 0;
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(fontSize);
        width = textPaint.measureText(txt.trim());
        // Adds ten percent of fontSize, truncated to an int, to the measured width of the trimmed
        // text: at fontSize 24 the padding is 2, at fontSize 9 it is 0.
        width = width + (int) (fontSize * 0.1);
        return width;
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @return string date
     */
    public static String getDateTime2() {
        // Dots separate every field, including the date from the time, so the result holds no
        // spaces or colons.
        return formatDate(new Date(), "yyyy.MM.dd.HH.mm");
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param date    date
     * @param pattern pattern
     * @return string date
     */
    public static String formatDate(final Date date, final String pattern) {
        // A fresh formatter is built per call with the default locale and time zone; an invalid
        // pattern throws IllegalArgumentException.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.format(date);
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param dateMillSecond dateMillSecond
     * @return string date
     */
    public static String formatDate(final long dateMillSecond) {
        // Gives the same output as formatDateTime(long): the full date and time to the second,
        // with dots between the date fields.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_DATETIME_PATTERN);
        Date date = new Date(dateMillSecond);
        return dateFormat.format(date);
    }

    public static String formatDate7(final long dateMillSecond) {
        // Returns only the two-digit day of the month, such as "05".
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        Date date = new Date(dateMillSecond);
        return dateFormat.format(date);
    }


    public static String formatDateHM(final long dateMillSecond) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date(dateMillSecond);
        return dateFormat.format(date);
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param dateMillSecond dateMillSecond
     * @return string date
     */
    public static String formatDate2(final long dateMillSecond) {
        // Produces the same hour:minute text as formatDateHM and as the pattern of
        // DATE_FORMAT_PART.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        Date date = new Date(dateMillSecond);
        return dateFormat.format(date);
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param dateMillSecond dateMillSecond
     * @return string date
     */
    public static String formatDateMDHm(final long dateMillSecond) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
        Date date = new Date(dateMillSecond);
        return dateFormat.format(date);
    }

    public static String formatDate0(final long dateMillSecond) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        Date date = new Date(dateMillSecond);
        return dateFormat.format(date);
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param dateMillSecond dateMillSecond
     * @return string date
     */
    public static String formatDateymdhs(final long dateMillSecond) {
        // Year, month and day are each followed by a Chinese unit character, then the 24-hour
        // time.
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        Date date3 = new Date(dateMillSecond);
        return dateFormat3.format(date3);
    }

    public static String formatDate(final Date date) {
        return formatDate(date, DEFAULT_DATE_PATTERN);
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param dateMillSecond dateMillSecond
     * @return string date
     */
    public static String formatDate1(final long dateMillSecond) {
        // Uses the same pattern as formatDateMDHm, but goes through formatDate(Date, String).
        return formatDate(new Date(dateMillSecond), "MM-dd HH:mm");
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param dateMillSecond dateMillSecond
     * @return string date
     */
    public static String formatDate3(final long dateMillSecond) {
        return formatDate(new Date(dateMillSecond), DEFAULT_DATE_PATTERN);
    }

    public static String formatDat5(final long dateMillSecond) {
        return formatDate(new Date(dateMillSecond), DEFAULT_DATE_PATTERN2);
    }

    public static String formatDat6(final long dateMillSecond) {
        return formatDate(new Date(dateMillSecond), "yyyy.MM.dd");
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param dateMillSecond dateMillSecond
     * @return string date
     */
    public static String formatDate4(final long dateMillSecond) {
        return formatDate(new Date(dateMillSecond), DATE_PATTERN);
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param dateMillSecond dateMillSecond
     * @return string date
     */
    public static String formatDateMD(final long dateMillSecond) {
        return formatDate(new Date(dateMillSecond), "MM月dd日");
    }

    public static long formatDateYes() {
        // Formats nothing; it returns the epoch millis of the current moment minus one calendar
        // day, and Calendar carries month and year boundaries.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return calendar.getTime().getTime();
    }

    /**
     * 以默认格式返回时间字符串
     *
     * @return string date
     */
    public static String getDate() {
        return formatDate(new Date(), DEFAULT_DATE_PATTERN);
    }

    public static String createFileName() {
        // Hyphens take the place of the colons and spaces used by other patterns, so the text can
        // form part of a file name. Seconds are included, so names made in different seconds
        // differ.
        SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_FILE_PATTERN);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * 以默认格式返回时间字符串
     *
     * @return string date
     */
    public static String getDateTime() {
        // Gives the same output as getDate: the date only, with no time part.
        return formatDate(new Date(), DEFAULT_DATE_PATTERN);
    }

    public static long getDateTimeLong() {
        return Calendar.getInstance().getTime().getTime();
    }

    public static String getDateTimeHour() {
        return formatDate(new Date(), "HH");
    }

    /**
     * 以默认格式返回时间字符串
     *
     * @return string date
     */
    public static String getDateTime3() {
        return formatDate(new Date(), DEFAULT_DATE_PATTERN2);
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @return string date
     */
    public static String getDateTime4() {
        return formatDate(new Date(), "yyyy.MM.dd");
    }

    public static String getDateTimeYM() {
        return formatDate(new Date(), DEFAULT_DATE_PATTERN1);
    }


    /**
     * These are compile-time constants, so declaring them after the methods that use them has no
     * effect on initialization order.
     */
    private static final String DATE_PATTERN = "MM.dd";
    private static final String DEFAULT_DATETIME_PATTERN = "yyyy.MM.dd HH:mm:ss";
    private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";
    private static final String DEFAULT_DATE_PATTERN1 = "yyyy-MM";
    private static final String DEFAULT_DATE_PATTERN2 = "yyyy-MM-dd HH:mm";
    private static final String DEFAULT_FILE_PATTERN = "yyyy-MM-dd-HH-mm-ss";
    public static final String EMPTY = "";

    /**
     * 以默认格式返回时间字符串
     *
     * @return string date
     */
    public static String getDateTime1() {
        return formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param dateMillSecond dateMillSecond
     * @return string date
     */
    public static String formatDateTime(final long dateMillSecond) {
        return formatDate(new Date(dateMillSecond), DEFAULT_DATETIME_PATTERN);
    }

    /**
     * 以特定格式返回时间字符串
     *
     * @param date date
     * @return string date
     */
    public static String formatDateTime(final Date date) {
        return formatDate(date, DEFAULT_DATETIME_PATTERN);
    }

    public static String formatGMTDate(String zoneId) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(zoneId));
        long timeInMillis = calendar.getTimeInMillis();
        return formatDate(timeInMillis);
    }

    /**
     * 将list用sep连接成字符串.
     *
     * @param list list
     * @param sep  sep
     * @return string result
     */
    public static String join(final ArrayList<String> list, final String sep) {
        // Each element is followed by sep, and then the last character is deleted, which drops the
        // trailing separator when sep is one character: ["a","b"] with "," gives "a,b". A null or
        // empty list gives an empty string.
        StringBuffer result = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (String data : list) {
                result.append(data);
                result.append(sep);
            }
            result.delete(result.length() - 1, result.length());
        }

        return result.toString();
    }

    /**
     * 将list用sep连接成字符串.
     *
     * @param list list
     * @param sep  sep
     * @return string result
     */
    public static String join(final Iterator<String> list, final String sep) {
        StringBuffer result = new StringBuffer();
        if (list != null) {
            while (list.hasNext()) {
                result.append(list.next());
                result.append(sep);
            }
            // Unlike the ArrayList overload, the trailing deletion is guarded by a length check,
            // so an iterator with no elements yields an empty string; the iterator is consumed by
            // the loop.
            if (result.length() > 0) {
                result.delete(result.length() - 1, result.length());
            }
        }
        return result.toString();
    }

    /**
     * 字符串是否为空.
     *
     * @param str str
     * @return true or false
     */
    public static boolean isEmpty(final String str) {
        // Besides null and zero length, the literal text "null" in any letter case counts as
        // empty; strings made only of whitespace do not.
        return null == str || str.length() == 0 || str.equalsIgnoreCase("null");

    }

    /**
     * 字符串是否不为空.
     *
     * @param str str
     * @return true or false
     */
    public static boolean isNotEmpty(final String str) {
        return !isEmpty(str);
    }

    /**
     * 去掉收尾空白字符.
     *
     * @param str str
     * @return string trim
     */
    public static String trim(final String str) {
        // A null input becomes an empty string instead of throwing.
        return str == null ? "" : str.trim();
    }

    public static String generateTime(long time) {
        // The millisecond value is cut to whole seconds and cast to int before being split.
        // Example: 3725000 gives 3725 s, that is 1 h, 2 min and 5 s, so "01:02:05". 125000 has no
        // hours and gives "02:05". Hours are not wrapped at 24, so 90000000 gives "25:00:00".
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    public static String generateTime1(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Returns a single two-digit field: the hour count when it is above zero, otherwise the
        // minute count. So 3725000 gives "01" and 125000 gives "02".
        return hours > 0 ? String.format("%02d", hours) : String.format("%02d", minutes);
    }

    public static String gennerTime(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        // Leading zero units are dropped but inner zeros are kept: 5 gives "5秒", 65 gives "1分5秒"
        // and 3600 gives "1时0分0秒".
        if (hours == 0 && minutes == 0) {
            return seconds + "秒";
        } else if (hours == 0) {
            return minutes + "分" + seconds + "秒";
        } else {
            return hours + "时" + minutes + "分" + seconds + "秒";
        }
    }

    /**
     * Kept as doubles so that size / KB keeps its fraction before formatting.
     */
    private static final double KB = 1024;
    private static final double MB = KB * KB;
    private static final double GB = MB * KB;

    public static String generateFileSize(long size) {
        String fileSizeString;
        // Thresholds are powers of 1024. Bytes are shown as a whole number and larger sizes with
        // one decimal in the default locale: 1023 gives "1023B", 1536 gives "1.5KB" and 1048576
        // gives "1.0MB".
        if (size < KB) {
            fileSizeString = size + "B";
        } else if (size < MB) {
            fileSizeString = String.format("%.1f", size / KB) + "KB";
        } else if (size < GB) {
            fileSizeString = String.format("%.1f", size / MB) + "MB";
        } else {
            fileSizeString = String.format("%.1f", size / GB) + "GB";
        }
        return fileSizeString;
    }


    public static String substring(final String string, final String fromString, final String toString, final String defaultValue) {
        int beginIndex = fromString.length();
        // An empty fromString starts extraction at index 0; otherwise its first occurrence is
        // used, and -1 falls through to defaultValue.
        beginIndex = isEmpty(fromString) ? 0 : string.indexOf(fromString);

        int endIndex = -1;

        if (beginIndex > -1) {
            // The end marker is searched for only after the start marker, and an empty or absent
            // toString means take everything to the end. Example: ("a=1;b=2", "a=", ";") finds
            // begin 0 and end 3, giving "1". With "b=" the begin is 4, no ";" follows index 6, so
            // the result is "2".
            endIndex = isEmpty(toString) ? -1 : string.indexOf(toString, fromString.length() + beginIndex);
            if (endIndex > -1) {
                return string.substring(beginIndex + fromString.length(), endIndex);
            } else {
                return string.substring(beginIndex + fromString.length());
            }
        }
        return defaultValue;
    }

    public static String substring(final String string, final String fromString, final String toString) {
        // Returns an empty string when fromString is not found.
        return substring(string, fromString, toString, "");
    }

    public static String concat(final String... args) {
        StringBuffer buffer = new StringBuffer();
        // Null arguments and a null array are skipped, so concat(null, "a") gives "a" rather than
        // "nulla".
        if (args != null) {
            for (String arg : args) {
                if (arg != null) {
                    buffer.append(arg);
                }
            }
        }
        return buffer.toString();
    }

    public static String week() {
        String str = "";
        Date currentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7, and the cases below map them
        // to Chinese weekday names; the default branch leaves the string empty.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case 1:
                str = "星期日";
                break;
            case 2:
                str = "星期一";
                break;
            case 3:
                str = "星期二";
                break;
            case 4:
                str = "星期三";
                break;
            case 5:
                str = "星期四";
                break;
            case 6:
                str = "星期五";
                break;
            case 7:
                str = "星期六";
                break;
            default:
                break;
        }
        return str;
    }

    public static String getLongWeek(long time) {
        String dateString = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);
        // Uses the same 1-to-7 mapping as week(), except that any value outside 1..6 falls to the
        // default and yields Saturday.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                dateString = "星期日";
                break;
            case 2:
                dateString = "星期一";
                break;
            case 3:
                dateString = "星期二";
                break;
            case 4:
                dateString = "星期三";
                break;
            case 5:
                dateString = "星期四";
                break;
            case 6:
                dateString = "星期五";
                break;
            default:
                dateString = "星期六";
                break;
        }

        return dateString;
    }

    public static String getYMDWeek(int year, int month, int day) {
        String dateString = "";
        Calendar calendar = Calendar.getInstance();
        // The deprecated Date(int, int, int) constructor reads year as years since 1900 and month
        // as zero-based, in the default time zone, so callers must pass values in that form.
        calendar.setTime(new Date(year, month, day));
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                dateString += "星期日";
                break;
            case 2:
                dateString += "星期一";
                break;
            case 3:
                dateString += "星期二";
                break;
            case 4:
                dateString += "星期三";
                break;
            case 5:
                dateString += "星期四";
                break;
            case 6:
                dateString += "星期五";
                break;
            default:
                dateString += "星期六";
                break;
        }

        return dateString;
    }

    /**
     * Service server 服务器时间对象
     * @param targetTime
     * @param format      时间格式字符串 eg: "yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static Date parseServerTime(String targetTime, String format) {
        // A null or empty format falls back to year-month-day hour:minute.
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat mFormat = new SimpleDateFormat(format, Locale.CHINESE);
        // The text is always read as UTC+8 whatever the device zone is, so the returned Date is
        // that absolute instant.
        mFormat.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            // Any parse failure, such as text that does not match the format, is swallowed and
            // leaves date null, so callers must check the result.
            date = mFormat.parse(targetTime);
        } catch (Exception e) {

        }
        return date;
    }



}
