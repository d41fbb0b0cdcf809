// Stand-in for MPAndroidChart (com.github.mikephil.charting.data.PieData): a pie chart's one data set
// with the value text style.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData {

    private final IPieDataSet dataSet;
    private float valueTextSize = 13f;
    private int valueTextColor = 0xff000000;
    private boolean highlightEnabled = true;

    public PieData(IPieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public IPieDataSet getDataSet() {
        return dataSet;
    }

    /** Sum of the slices' values. */
    public float getYValueSum() {
        float sum = 0;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            sum += Math.abs(dataSet.getEntryForIndex(i).getY());
        }
        return sum;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        // Kept on PieData only; MPAndroidChart's ChartData passes the size, like the colour and
        // highlight flag, on to each data set.
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
