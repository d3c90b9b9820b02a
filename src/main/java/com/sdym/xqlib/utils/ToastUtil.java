/*
 * Keeps the last Toast in a static field and cancels it before showing the next one, built on the
 * application context so no activity is referenced.
 */
package com.sdym.xqlib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类：同一时间只保留一个 Toast，新消息替换旧消息。
 */
public class ToastUtil {
    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
