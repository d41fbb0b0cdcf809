package com.veldalix.superschool.student.activity.widget;

import android.content.Context;

import com.support.core.ui.custom.PopListWindow;

/**
 * The app's name for the support library's drop-down menu (icon and text rows; picking row i
 * calls back ("1", i)).
 */
public class MyPopListWindow extends PopListWindow {

    public MyPopListWindow(Context context) {
        super(context);
    }
}
