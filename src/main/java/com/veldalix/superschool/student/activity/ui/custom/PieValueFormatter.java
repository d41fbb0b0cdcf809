/*
 * Formats each pie slice value as its entry's label and the percentage, using PercentFormatter's
 * mFormat for the number.
 */
package com.veldalix.superschool.student.activity.ui.custom;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 自定义数据格式化类
 * 标签与百分比分两行显示
 */


public class PieValueFormatter extends PercentFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Casts entry to PieEntry, so any other entry type throws. For example, label "Math" with
        // value 40 gives "Math ", a line break, then 40 formatted by mFormat, then " %".
        return ((PieEntry) entry).getLabel() + " \n" + mFormat.format(value)+" %";
    }
}
