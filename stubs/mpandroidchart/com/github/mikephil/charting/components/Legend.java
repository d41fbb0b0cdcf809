// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend): the chart's legend
// settings (the stand-in PieChart draws no legend; the app turns it off).
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;
    private float xEntrySpace = 6f;
    private float yEntrySpace = 0f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }
}
