/*
 * Draws a line chart from the chartdata passed to setData. onDraw first formats the Y_SECTIONS + 1
 * vertical labels, because the widest one sets where the plot area starts on the left. It then
 * draws a grid line per band, spaces the points evenly across the plot, joins them with one path,
 * dots each point and writes each point's x text along the bottom. The height falls back to 180dp
 * when the parent does not fix it.
 */
package com.sdym.xqlib.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.math.BigDecimal;
import java.util.List;

/**
 * 折线图：纵轴按 chartdata 的 min~max 等分，横轴按点的顺序等距排开，x 文字写在底部。
 */
public class LineChartView extends View {
    //纵轴分几格
    private static final int Y_SECTIONS = 4;
    /**
     * Null until setData is called. With null data onDraw still draws the grid for the range 0..1,
     * with no points.
     */
    private chartdata data;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        linePaint.setColor(Color.parseColor("#543efa"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(2));
        pointPaint.setColor(Color.parseColor("#543efa"));
        pointPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(Color.parseColor("#E5E5E5"));
        gridPaint.setStrokeWidth(1);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    /**
     * Turns dp into px with the display density. At density 3, dp(8) gives 24px.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 设置数据并重画
     */
    public void setData(chartdata data) {
        this.data = data;
        // Only a redraw is requested, since new data never changes the measured size.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        //高度没有指定时默认 180dp
        int height = resolveSize((int) dp(180), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float max = data != null ? data.max : 0;
        float min = data != null ? data.min : 0;
        // Equal or reversed bounds would make max - min zero or negative, which is the divisor
        // below. Forcing a span of 1 keeps every y finite, for example min = max = 5 is drawn as
        // 5..6.
        if (max <= min) {
            max = min + 1;
        }

        float textHeight = textPaint.getTextSize();
        //纵轴刻度文字，左侧留出最宽的一个的宽度
        String[] yLabels = new String[Y_SECTIONS + 1];
        float labelWidth = 0;
        for (int i = 0; i <= Y_SECTIONS; i++) {
            // Labels run from the bottom up. With min 0 and max 100 they are 0, 25, 50, 75 and
            // 100.
            yLabels[i] = formatValue(min + (max - min) * i / Y_SECTIONS);
            labelWidth = Math.max(labelWidth, textPaint.measureText(yLabels[i]));
        }
        float left = getPaddingLeft() + labelWidth + dp(8);
        float right = getWidth() - getPaddingRight() - dp(12);
        // The top keeps one text height so the top label is not clipped. The bottom keeps room for
        // the x labels plus an 8dp gap.
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight - dp(8);

        //横向网格线和纵轴刻度
        for (int i = 0; i <= Y_SECTIONS; i++) {
            // i = 0 is the bottom line (min) and i = Y_SECTIONS is the top line (max).
            float y = bottom - (bottom - top) * i / Y_SECTIONS;
            canvas.drawLine(left, y, right, y, gridPaint);
            // Right-aligns each label 4dp left of the plot. Adding a third of the text height
            // lowers the baseline so the text sits roughly centred on its grid line.
            canvas.drawText(yLabels[i], left - dp(4) - textPaint.measureText(yLabels[i]), y + textHeight / 3, textPaint);
        }

        // This check comes after the grid, so a chart with no points still shows its axes and
        // labels.
        if (data == null || data.points == null || data.points.isEmpty()) {
            return;
        }
        List<MyPoint> points = data.points;
        int count = points.size();
        // For example, a 400px-wide plot with 5 points gives a step of 100px. A single point is
        // placed in the middle instead.
        float step = count > 1 ? (right - left) / (count - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            MyPoint point = points.get(i);
            float x = count > 1 ? left + step * i : (left + right) / 2;
            // Maps the value linearly: min lands on bottom and max on top. Values outside min..max
            // are not clamped, so they fall outside the plot area.
            float y = bottom - (bottom - top) * (point.y - min) / (max - min);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            //横轴文字
            String label = point.x == null ? "" : point.x;
            // Centres the label under its point, with the baseline 4dp above the bottom padding.
            canvas.drawText(label, x - textPaint.measureText(label) / 2, getHeight() - getPaddingBottom() - dp(4), textPaint);
        }
        // The path is drawn before the dots, so the dots sit on top of the line.
        canvas.drawPath(path, linePaint);
        for (int i = 0; i < count; i++) {
            MyPoint point = points.get(i);
            float x = count > 1 ? left + step * i : (left + right) / 2;
            float y = bottom - (bottom - top) * (point.y - min) / (max - min);
            canvas.drawCircle(x, y, dp(3), pointPaint);
        }
    }

    /**
     * 刻度文字：整数不带小数，其余保留两位
     */
    private String formatValue(float value) {
        // Whole values print without decimals, so 25.0 gives "25". Other values round half-up to
        // two places from the float's exact binary value, so 12.5 gives "12.50".
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
