/*
 * Static helpers with no shared state: dp to px conversion, weekday index, the app's version code,
 * comparison of two date strings and a check on whether the app's process is in the foreground.
 * getVersionCode and timeCompare catch their lookup and parse failures, print the stack trace and
 * return fixed values instead of throwing.
 */
package com.sdym.xqlib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 通用工具方法，应用的 AppUtils 继承它
 */
public class BaseAppUtils {

    /**
     * dp 转 px
     */
    public static int toPx(Context context, float dp) {
        // Truncates toward zero, so 1.5dp at density 1.0 becomes 1px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 今天是本周的第几天：周日 0，周一 1 …… 周六 6
     */
    public static int week() {
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so subtracting 1 gives 0..6, in the
        // default time zone.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 当前应用的版本号（versionCode）
     */
    public static int getVersionCode(Context context) {
        try {
            // A package that cannot be found yields 0 after the stack trace is printed.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 比较开始和结束日期（yyyy-M-d）
     *
     * @return 1 结束早于开始（时间段不对），2 同一天，3 开始早于结束
     */
    public static int timeCompare(String startTime, String endTime) {
        // The numeric fields also accept single digits such as 2-5, and parsing is lenient by
        // default, so month 13 rolls into the next year instead of failing.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            // Both strings parse to midnight in the same default time zone, so equal milliseconds
            // mean the same day.
            if (end.getTime() < start.getTime()) {
                return 1;
            } else if (end.getTime() == start.getTime()) {
                return 2;
            }
            return 3;
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input returns 1, the same value as a reversed range, so bad text reads
            // as an invalid period.
            return 1;
        }
    }

    /**
     * 应用是否在前台
     */
    public static boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // A null process list counts as not in the foreground.
        if (appProcesses == null) {
            return false;
        }
        String packageName = context.getApplicationContext().getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only the process named exactly after the package counts, and its importance must
            // equal IMPORTANCE_FOREGROUND, so a process that is merely visible returns false.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
