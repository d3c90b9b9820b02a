/*
 * Thin wrapper over one private SharedPreferences file. put picks the typed editor method from the
 * value's runtime type and saves with apply, and the getters read values back with defaults given
 * by the caller. A value must be read with the same type it was written as.
 */
package com.sdym.xqlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类：所有数据存在同一个文件里。
 */
public class SpUtils {
    /**
     * 保存的文件名
     */
    public static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据，按值的类型选择存储方法；null 存为空字符串，其他类型存 toString()
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Double, Short and any other type land here as their toString() text, so such a value
            // must be read with getString; a numeric getter on that key throws ClassCastException.
            editor.putString(key, object == null ? "" : object.toString());
        }
        // apply updates memory at once and writes to disk later, so a read right after put already
        // sees the new value.
        editor.apply();
    }

    /**
     * 读取字符串
     */
    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    /**
     * 读取整数（如版本号 "code"）
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return sp(context).getInt(key, defaultValue);
    }
}
