// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Description): the chart's
// description label (the stand-in charts draw none; the app turns it off).
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
