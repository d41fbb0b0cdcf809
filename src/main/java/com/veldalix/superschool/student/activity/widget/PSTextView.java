package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the library's rounded button text (lib PSTextView).
 */
public class PSTextView extends lib.goaltall.core.widget.PSTextView {

    public PSTextView(Context context) {
        super(context);
    }

    public PSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
