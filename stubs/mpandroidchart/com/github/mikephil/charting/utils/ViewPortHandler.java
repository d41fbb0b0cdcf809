// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.ViewPortHandler): the area of the
// view the chart draws in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    private final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
