// Stand-in for MPAndroidChart (com.github.mikephil.charting.interfaces.datasets.IPieDataSet): what a
// pie chart reads from its data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Extends no IDataSet here, unlike MPAndroidChart, so only these methods exist.
 */
public interface IPieDataSet {

    int getEntryCount();

    PieEntry getEntryForIndex(int index);

    YAxis.AxisDependency getAxisDependency();

    int getColor(int index);

    float getSliceSpace();

    boolean isHighlightEnabled();

    boolean isDrawValuesEnabled();

    PieDataSet.ValuePosition getXValuePosition();

    PieDataSet.ValuePosition getYValuePosition();

    int getValueLineColor();

    float getValueLinePart1OffsetPercentage();

    float getValueLinePart1Length();

    float getValueLinePart2Length();
}
