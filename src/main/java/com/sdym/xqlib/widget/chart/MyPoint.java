package com.sdym.xqlib.widget.chart;

/**
 * 折线图上的一个点：x 是横轴文字，y 是数值
 */
public class MyPoint {
    public String x = "";
    public float y;
}
