package com.lorvetix.cqycrm.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lorvetix.cqycrm.R;

/**
 * Dialog that shows the given view along the bottom of the screen, full width.
 */
public class ButtomDialogView extends Dialog {

    /**
     * @param isCancelable     whether a tap outside the dialog closes it
     * @param isBackCancelable whether the back key closes it
     */
    public ButtomDialogView(Context context, View view, boolean isCancelable, boolean isBackCancelable) {
        super(context, R.style.Dialog);
        setContentView(view);
        setCancelable(isBackCancelable);
        setCanceledOnTouchOutside(isCancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
