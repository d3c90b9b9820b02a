/*
 * Holds the vertical range and the points, which LineChartView reads directly each time it draws.
 */
package com.sdym.xqlib.widget.chart;

import java.util.List;

/**
 * 折线图数据：纵轴从 min 到 max，和要画的点
 */
public class chartdata {
    public float max;
    public float min;
    public List<MyPoint> points;

    public chartdata(float max, float min, List<MyPoint> points) {
        this.max = max;
        this.min = min;
        this.points = points;
    }
}
