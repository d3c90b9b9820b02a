/*
 * Builds each marquee row in code instead of inflating a layout: MarqueeFactory calls
 * generateMarqueeItemView with each OrdersListBean, and the row is a ConstraintLayout holding
 * three TextViews placed from right to left. The time is pinned to the row's end, the amount sits
 * just before it, and the order text takes the remaining width from the row's start up to the
 * amount. createText, empty and dp are small helpers for styling, null text and density
 * conversion.
 */
package com.lorvetix.cqycrm.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gongwen.marqueen.MarqueeFactory;
import com.lorvetix.cqycrm.model.OrdersListBean;
import com.lorvetix.cqycrm.utils.StringUtils;

/**
 * Marquee rows of the dashboard: one closed order per row, "name 成交了 product" on the left,
 * amount and time on the right.
 */
public class ComplexViewMF extends MarqueeFactory<ConstraintLayout, OrdersListBean> {

    public ComplexViewMF(Context mContext) {
        super(mContext);
    }

    @Override
    protected ConstraintLayout generateMarqueeItemView(OrdersListBean data) {
        ConstraintLayout row = new ConstraintLayout(mContext);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // No time is shown when addtime is 0 or negative.
        TextView tvTime = createText(data.getAddtime() > 0 ? StringUtils.formatDateMDHm(data.getAddtime()) : "", "#999999", 12);
        // Ids are generated because the other views' constraints refer to them; tvOrder needs none
        // since no constraint points at it.
        tvTime.setId(View.generateViewId());
        ConstraintLayout.LayoutParams lpTime = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpTime.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        lpTime.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lpTime.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        row.addView(tvTime, lpTime);

        // The amount gets the 元 suffix only when present; for example, "1999" shows 1999元, and
        // null or empty shows nothing.
        TextView tvMoney = createText(TextUtils.isEmpty(data.getMoney()) ? "" : data.getMoney() + "元", "#FF6600", 13);
        tvMoney.setId(View.generateViewId());
        ConstraintLayout.LayoutParams lpMoney = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpMoney.endToStart = tvTime.getId();
        lpMoney.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lpMoney.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // Keeps 10dp between the amount and the time.
        lpMoney.rightMargin = dp(10);
        row.addView(tvMoney, lpMoney);

        // Null names become empty strings, so a missing employee name gives " 成交了 " followed by
        // the product, never the word null.
        String text = empty(data.getEmployeeName()) + " 成交了 " + empty(data.getProductName());
        TextView tvOrder = createText(text, "#333333", 13);
        tvOrder.setSingleLine(true);
        tvOrder.setEllipsize(TextUtils.TruncateAt.END);
        // A width of 0 means match constraints: the text stretches between the row's start and the
        // amount. With single line and END ellipsize, a long text is cut with an ellipsis instead
        // of pushing the amount aside.
        ConstraintLayout.LayoutParams lpOrder = new ConstraintLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpOrder.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        lpOrder.endToStart = tvMoney.getId();
        lpOrder.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        lpOrder.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        lpOrder.rightMargin = dp(10);
        row.addView(tvOrder, lpOrder);
        return row;
    }

    private TextView createText(String text, String color, int sp) {
        TextView tv = new TextView(mContext);
        tv.setText(text);
        // color must be in a form Color.parseColor accepts, such as "#999999", as every caller
        // here passes.
        tv.setTextColor(Color.parseColor(color));
        // Sizes are in sp, so they follow the user's font scale.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return tv;
    }

    private static String empty(String s) {
        return s == null ? "" : s;
    }

    private int dp(float dp) {
        // Converts dp to pixels for this context's screen density and truncates the result; for
        // example, 10dp is 20px at density 2.0 and 15px at density 1.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mContext.getResources().getDisplayMetrics());
    }
}
