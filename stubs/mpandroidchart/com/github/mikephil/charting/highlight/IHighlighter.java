// Stand-in for MPAndroidChart (com.github.mikephil.charting.highlight.IHighlighter): finds the entry
// under a touch.
package com.github.mikephil.charting.highlight;

public interface IHighlighter {

    Highlight getHighlight(float x, float y);
}
