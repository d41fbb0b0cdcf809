/*
 * Gates both touch entry points of ViewPager behind one flag, so while it is false the pager
 * neither claims drags from its children nor scrolls itself.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose finger swipes can be turned off (setCanSwipe(false)): then it pages only when
 * told (setCurrentItem).
 */
public class NoSwipeViewPager extends ViewPager {

    private boolean canSwipe = true;

    public NoSwipeViewPager(Context context) {
        super(context);
    }

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Can change at any time; the next touch event reads it.
     */
    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, returning false leaves every touch to the page content, so its own
        // clicks and scrolls still work.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSwipe && super.onTouchEvent(ev);
    }
}
