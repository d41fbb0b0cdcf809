// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.YAxis): only the axis side a
// data set belongs to (a pie's is LEFT).
package com.github.mikephil.charting.components;

public class YAxis {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
