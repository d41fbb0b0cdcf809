/*
 * Turns a mostly horizontal drag on a row into a slide that scrolls the row's content left,
 * uncovering its last child. onInterceptTouchEvent decides on ACTION_DOWN and ACTION_MOVE whether
 * a slide starts, and takes over the gesture if it does. onTouchEvent then follows the finger and
 * snaps the row fully open or shut on release. openItem records the open row, which is closed when
 * another row is touched or when it leaves the window.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A RecyclerView whose rows slide left to show a menu: the row layout's last child (e.g. a delete
 * button) lies beyond the right edge; dragging a row left scrolls it into view, and closeMenu()
 * (or touching another row) slides the open row back.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int touchSlop;
    /**
     * The row left fully open by the last slide, or null.
     */
    private View openItem;
    private View touchedItem;
    private float downX;
    private float downY;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Slides the open row (if any) back. */
    public void closeMenu() {
        if (openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        child.scrollTo(0, 0);
        if (child == openItem) {
            openItem = null;
        }
    }

    private int menuWidth(View item) {
        // A row with fewer than two children has no menu and reports 0, which keeps it from
        // sliding.
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                sliding = false;
                touchedItem = findChildViewUnder(e.getX(), e.getY());
                if (openItem != null && openItem != touchedItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                // A slide starts only once the finger has moved more than the touch slop sideways
                // and further sideways than up or down, so vertical scrolling still reaches the
                // list.
                if (touchedItem != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)
                        && menuWidth(touchedItem) > 0) {
                    sliding = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (sliding && touchedItem != null) {
            int max = menuWidth(touchedItem);
            // An open row starts from its menu width, so dragging it right closes it.
            int start = touchedItem == openItem ? max : 0;
            // The offset is the start plus the leftward travel, clamped to 0..max; e.g. with max
            // 120, a closed row and the finger going from 300 to 220, the offset is 80.
            int x = (int) Math.max(0, Math.min(max, start + downX - e.getX()));
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    touchedItem.scrollTo(x, 0);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps at the halfway mark: with max 120, an offset of 80 opens the row
                    // fully, and 60 or less closes it.
                    boolean open = x > max / 2;
                    touchedItem.scrollTo(open ? max : 0, 0);
                    openItem = open ? touchedItem : null;
                    sliding = false;
                    return true;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }
}
