/*
 * Builds one equal-width TextView per title in a horizontal row, keeps the selected index in
 * current, and paints a short bar under that tab after the children are drawn. Every selection
 * goes through select: a tap calls select and then moves the pager, and the pager's page-change
 * listener calls select when the page changes by paging. Either setter may be called first,
 * because each one ends by reselecting from the attached pager's current item, or from 0 when no
 * pager is set.
 */
package com.support.core.ui.custom.indicatorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles over a ViewPager with a line under the current one. Tapping a title shows
 * its page; paging marks its title.
 */
public class IndicatorView extends LinearLayout {

    private static final int SELECTED = Color.parseColor("#1E88E5");
    private static final int NORMAL = Color.parseColor("#666666");

    private final List<TextView> tabs = new ArrayList<TextView>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        linePaint.setColor(SELECTED);
    }

    /** One tab per title, in order. */
    public void setIndicatorTextArray(List<String> titles) {
        // Both the children and the tabs list are cleared, so indices in tabs match the child
        // order and old tabs are no longer recolored.
        removeAllViews();
        tabs.clear();
        if (titles != null) {
            for (int i = 0; i < titles.size(); i++) {
                // A final copy per tab, so each click listener keeps its own position.
                final int index = i;
                TextView tv = new TextView(getContext());
                tv.setText(titles.get(i));
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // Converted by dp using the display density; for example, 10dp on a density-2.0
                // screen is 20px of top and bottom padding.
                int pad = dp(10);
                tv.setPadding(0, pad, 0, pad);
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(index);
                        if (viewPager != null) {
                            viewPager.setCurrentItem(index);
                        }
                    }
                });
                // Width 0 with weight 1 splits the row evenly; for example, three tabs on a 900px
                // row get 300px each.
                addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                tabs.add(tv);
            }
        }
        // Colors the new tabs to match the current page.
        select(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        // The index is not clamped; dispatchDraw checks the bounds, so an index outside the tabs
        // draws no bar.
        current = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == index ? SELECTED : NORMAL);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the bar lies over them.
        super.dispatchDraw(canvas);
        if (current >= 0 && current < tabs.size()) {
            View tab = tabs.get(current);
            // The bar covers the middle half of the tab; for a 300px tab at left 300, the inset is
            // 75 and the bar runs from 375 to 525, 2dp tall at the row's bottom.
            int inset = tab.getWidth() / 4;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - dp(2), tab.getRight() - inset, getHeight(), linePaint);
        }
    }

    private int dp(int v) {
        // applyDimension returns a float; the cast drops the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
