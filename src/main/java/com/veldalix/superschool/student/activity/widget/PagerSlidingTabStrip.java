/*
 * Keeps a horizontal LinearLayout of TextView tabs inside the scroll view and rebuilds it from the
 * ViewPager's adapter. A page-change listener on the pager sets current, recolours the tabs,
 * scrolls the chosen tab toward the centre and redraws; onDraw paints the underline, dividers and
 * indicator from the tabs' laid-out bounds. The style setters either restyle the tab views or only
 * request a redraw, depending on whether the value lives on the views or is painted.
 */
package com.veldalix.superschool.student.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A scrolling row of tabs over a ViewPager: one TextView per page title of the pager's adapter;
 * tapping a tab shows its page, and the shown page's tab gets the selected text colour and an
 * indicator line under it (with a thin underline across the row and dividers between tabs).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Holds only the tab TextViews, in page order; updateTabs casts every child to TextView.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Index of the selected page, read by updateTabs for text colour and by onDraw for the
     * indicator.
     */
    private int current;

    private int indicatorColor = 0xFF1BA3F2;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight = 4;
    private int underlineHeight = 2;
    private int textColor = 0xFF333333;
    private int selectedTextColor = 0xFF1BA3F2;
    /**
     * Sizes and paddings are raw pixels, not dp, so 28 px text looks smaller on denser screens.
     */
    private int textSize = 28;
    private int tabPadding = 24;
    /**
     * 0 means no background resource; updateTabs then leaves tab backgrounds alone.
     */
    private int tabBackground;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the row to the strip's width when the tabs together are narrower.
        setFillViewport(true);
        // A scroll view skips onDraw by default; this turns drawing on so the lines get painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes one tab per page of pager's adapter (set the adapter first) and follows its paging. */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Only page selection is handled; a tab tap goes through setCurrentItem and comes back
        // here.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                updateTabs();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centres the tab: on a 1080 px strip, a 200 px tab at left 900 scrolls to 900
                    // - 440 = 460; the scroll view clamps targets outside its range.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
                // The indicator is painted rather than a view, so it needs a redraw after current
                // changes.
                invalidate();
            }
        });
        notifyDataSetChanged();
    }

    /** Builds the tabs again from the pager's adapter. */
    public void notifyDataSetChanged() {
        // Clears first so a rebuild never keeps tabs for pages that are gone; with no pager or
        // adapter, the strip stays empty.
        tabsContainer.removeAllViews();
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // Copied to a final local so each click listener keeps its own page index.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = pager.getAdapter().getPageTitle(i);
            // A null title gives an empty tab rather than failing.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Takes the pager's page so the highlight is right even when the pager did not start on
        // page 0.
        current = pager.getCurrentItem();
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Size, padding and background are set again on every call, so the setters reach
            // existing tabs without a rebuild.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tab.setTextColor(i == current ? selectedTextColor : textColor);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            if (tabBackground != 0) {
                tab.setBackgroundResource(tabBackground);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        paint.setColor(underlineColor);
        // Drawing follows the scrolled content, so the underline spans the whole tab row, which
        // can be wider than the visible strip.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        // A 1 px divider at each tab's right edge except the last, over the middle half of the
        // height: at 48 px it runs from 12 to 36.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawRect(tab.getRight(), height / 4f, tab.getRight() + 1, height * 3 / 4f, paint);
        }
        // getChildAt gives null when current is past the tabs, such as before any are built, and
        // then no indicator is drawn.
        View tab = tabsContainer.getChildAt(current);
        if (tab != null) {
            paint.setColor(indicatorColor);
            canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
        }
    }

    public void setIndicatorColor(int color) {
        // Painted values need only invalidate; text values go through updateTabs instead.
        indicatorColor = color;
        invalidate();
    }

    public void setUnderlineColor(int color) {
        underlineColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setIndicatorHeight(int px) {
        indicatorHeight = px;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateTabs();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        updateTabs();
    }

    /** Text size in pixels. */
    public void setTextSize(int px) {
        textSize = px;
        updateTabs();
    }

    public void setTabPaddingLeftRight(int px) {
        tabPadding = px;
        updateTabs();
    }

    public void setTabBackground(int resId) {
        // Resource id for each tab's background; existing tabs get it at once through updateTabs.
        tabBackground = resId;
        updateTabs();
    }
}
