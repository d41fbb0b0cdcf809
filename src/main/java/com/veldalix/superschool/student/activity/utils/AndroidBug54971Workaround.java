package com.veldalix.superschool.student.activity.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps a full-screen layout's content above the soft keyboard: while the keyboard covers the
 * window's bottom, the view's height follows the visible part of the window; else it fills it.
 */
public class AndroidBug54971Workaround {

    public static void assistActivity(View content) {
        new AndroidBug54971Workaround(content);
    }

    private final View mChildOfContent;
    private int usableHeightPrevious;
    private final ViewGroup.LayoutParams frameLayoutParams;

    private AndroidBug54971Workaround(View content) {
        mChildOfContent = content;
        frameLayoutParams = mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // down to the keyboard while it covers the window's bottom, else the whole height
        int windowHeight = mChildOfContent.getRootView().getHeight();
        int usableHeightNow = r.bottom > 0 && r.bottom < windowHeight ? r.bottom : ViewGroup.LayoutParams.MATCH_PARENT;
        if (usableHeightNow != usableHeightPrevious && windowHeight > 0 && frameLayoutParams != null) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
