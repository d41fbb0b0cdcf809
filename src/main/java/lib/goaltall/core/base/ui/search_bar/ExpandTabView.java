/*
 * Builds a horizontal bar where setValue creates one equal-width tab per title and keeps the
 * matching panel by index. Each tab tap runs toggle, which dismisses any open popup and, unless
 * the tapped tab was the one open, moves that tab's panel into a new focusable popup dropped below
 * the bar. The selected index and popupWindow carry state between taps; the open tab is coloured,
 * and the dismiss listener resets its colour and tells a ViewBaseAction panel to hide.
 */
package lib.goaltall.core.base.ui.search_bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of filter tabs: a tap on a tab opens its panel in a popup under the bar (a second tap, or
 * another tab, closes it). Panels that implement ViewBaseAction are told show / hide.
 */
public class ExpandTabView extends LinearLayout {

    /** The popup of the open panel (null before the first tap). */
    public PopupWindow popupWindow;
    private final List<TextView> tabs = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private int selected = -1;

    public ExpandTabView(Context context) {
        this(context, null);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Tab titles and their panels, by index. */
    public void setValue(List<String> titles, List<View> panels) {
        // Each call replaces the previous tabs and panels.
        removeAllViews();
        tabs.clear();
        views.clear();
        // Titles and panels pair by index; a title with no panel gets a tab that only closes the
        // popup, because toggle returns when index is past views, and extra panels get no tab.
        views.addAll(panels);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(titles.get(i));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad, 0, pad);
            tv.setTextColor(Color.parseColor("#333333"));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(index);
                }
            });
            // Width 0 with weight 1 gives equal widths, such as a third each for three tabs.
            addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tv);
        }
    }

    /** Sets the text of tab index (e.g. to the chosen filter). */
    public void setTitle(String title, int index) {
        if (index >= 0 && index < tabs.size()) {
            tabs.get(index).setText(title);
        }
    }

    private void toggle(int index) {
        // Worked out before the dismiss below, which makes isShowing false; a tap on the open tab
        // dismisses it and then returns, closing the panel.
        boolean same = index == selected && popupWindow != null && popupWindow.isShowing();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (same || index >= views.size()) {
            return;
        }
        selected = index;
        View panel = views.get(index);
        // A view can have only one parent, and adding one that still has a parent throws
        // IllegalStateException, so the panel is taken out of the previous popup's container
        // first.
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        popupWindow = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        // Runs on every dismissal, whether from a second tap, another tab or an outside touch,
        // restoring the tab colour and hiding the panel.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (panel instanceof ViewBaseAction) {
                    ((ViewBaseAction) panel).hide();
                }
                tabs.get(index).setTextColor(Color.parseColor("#333333"));
            }
        });
        // The tab is highlighted and the panel told show before the popup appears.
        tabs.get(index).setTextColor(Color.parseColor("#2AB1FF"));
        if (panel instanceof ViewBaseAction) {
            ((ViewBaseAction) panel).show();
        }
        // Anchored to the whole bar, so the panel opens under the bar at full width, not under the
        // tab.
        popupWindow.showAsDropDown(this);
    }
}
