/*
 * Turns a touch on a MyPieChart into a Highlight for one slice: the PieRadarHighlighter base class
 * works out the slice index from the touch position and then calls getClosestHighlight here.
 */
package com.veldalix.superschool.student.activity.ui.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.PieRadarHighlighter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * @Package com.veldalix.superschool.student.activity.ui.chart
 * @Description: 饼图点击
 */
public class MyPieHighlighter extends PieRadarHighlighter<MyPieChart> {

    public MyPieHighlighter(MyPieChart chart) {
        super(chart);
    }

    @Override
    protected Highlight getClosestHighlight(int index, float x, float y) {
        IPieDataSet set = mChart.getData().getDataSet();
        Entry entry = set.getEntryForIndex(index);
        // The slice index goes in as the highlight's x value and the entry's y as its y. The touch
        // point is passed as the pixel position. The data-set index is 0 because a pie chart's
        // data holds a single data set.
        return new Highlight(index, entry.getY(), x, y, 0, set.getAxisDependency());
    }
}
