// Stand-in for ImgTabLayout (com.zgq.imgtablibrary.ImgTabLayout): a scrollable row of text tabs
// with a bar under the selected one. Tabs come from setTabData or from a ViewPager's page titles;
// a tap (or, with a ViewPager, a page change) selects a tab and tells the listener its index.
// No registry serves this library.
package com.zgq.imgtablibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ImgTabLayout extends HorizontalScrollView {

    public interface OnTabLayoutItemSelectListener {
        void onTabLayoutItemSelect(int position);
    }

    private static final int SELECTED_COLOR = 0xff333333;
    private static final int NORMAL_COLOR = 0xff999999;
    private static final int BAR_COLOR = 0xffffb400;

    private final LinearLayout tabsContainer;
    private final List<String> titles = new ArrayList<>();
    private int selected;
    private ViewPager viewPager;
    private OnTabLayoutItemSelectListener listener;

    public ImgTabLayout(Context context) {
        this(context, null);
    }

    public ImgTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabLayoutItemSelectListener(OnTabLayoutItemSelectListener listener) {
        this.listener = listener;
    }

    /** Shows these tabs with the one at selectedIndex selected. */
    public void setTabData(List<? extends CharSequence> data, int selectedIndex) {
        titles.clear();
        if (data != null) {
            for (CharSequence title : data) {
                titles.add(String.valueOf(title));
            }
        }
        selected = titles.isEmpty() ? 0 : Math.max(0, Math.min(selectedIndex, titles.size() - 1));
        buildTabs();
    }

    /** Tabs from the pager's page titles; tabs and pages follow each other. */
    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        titles.clear();
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence t = adapter.getPageTitle(i);
                titles.add(t == null ? "" : t.toString());
            }
        }
        selected = pager.getCurrentItem();
        buildTabs();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position, true);
            }
        });
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    private void buildTabs() {
        tabsContainer.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (12 * density);
            tab.setPadding(pad, 0, pad, 0);
            TextView text = new TextView(getContext());
            text.setText(titles.get(i));
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setGravity(Gravity.CENTER);
            tab.addView(text, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            View bar = new View(getContext());
            bar.setBackgroundColor(BAR_COLOR);
            LinearLayout.LayoutParams barLp = new LinearLayout.LayoutParams((int) (20 * density), (int) (3 * density));
            barLp.topMargin = (int) (4 * density);
            tab.addView(bar, barLp);
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                    select(index, true);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f);
            tabsContainer.addView(tab, lp);
        }
        updateTabs();
    }

    private void select(int index, boolean notify) {
        if (index < 0 || index >= titles.size()) {
            return;
        }
        boolean changed = index != selected;
        selected = index;
        updateTabs();
        View tab = tabsContainer.getChildAt(index);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        if (notify && changed && listener != null) {
            listener.onTabLayoutItemSelect(index);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            TextView text = (TextView) tab.getChildAt(0);
            boolean on = i == selected;
            text.setTextColor(on ? SELECTED_COLOR : NORMAL_COLOR);
            text.setTypeface(on ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.getChildAt(1).setVisibility(on ? VISIBLE : INVISIBLE);
        }
    }
}
