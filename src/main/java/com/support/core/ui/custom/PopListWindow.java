/*
 * Builds a drop-down menu as a PopupWindow holding a white ListView, with one text row per PopObj
 * and its icon on the left. setData copies the given list into the menu's own list and refreshes
 * the adapter. show places the menu below an anchor view. A row tap passes "1" and the row's index
 * to the callback set through setI. The window is focusable and closes on outside touches, and
 * cencel dismisses it only while it is showing.
 */
package com.support.core.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.entrty.PopObj;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu under a view: one row per PopObj (icon and text). Picking row i calls the
 * callback with ("1", Integer i); the caller closes it with cencel().
 */
public class PopListWindow {

    private final Context context;
    private final PopupWindow window;
    /**
     * The menu's own copy of the rows. setData refills it, so later changes to the caller's list
     * do not reach the menu.
     */
    private final List<PopObj> data = new ArrayList<PopObj>();
    private final BaseAdapter adapter;
    /**
     * A raw LibBaseCallback, which is why passing the Integer index needs the unchecked
     * suppression.
     */
    private LibBaseCallback callback;

    public PopListWindow(Context context) {
        this.context = context;
        ListView list = new ListView(context);
        list.setBackgroundColor(Color.WHITE);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object getItem(int position) {
                return data.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Every row comes from newRow, so a recycled view is reused and a new one is built
                // only when nothing was recycled.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : newRow();
                PopObj o = data.get(position);
                tv.setText(o.getName());
                Drawable d = o.getDrawable();
                if (d != null) {
                    // setCompoundDrawables draws an icon at its bounds as given, so each icon is
                    // forced to a 20dp square.
                    int size = dp(20);
                    d.setBounds(0, 0, size, size);
                }
                // A null icon is set as well, which clears the icon a recycled row may still show
                // from an earlier item.
                tv.setCompoundDrawables(d, null, null, null);
                return tv;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    callback.callback("1", Integer.valueOf(position));
                }
            }
        });
        // 150dp wide and as tall as its rows; focusable true lets the window take focus so it can
        // be dismissed.
        window = new PopupWindow(list, dp(150), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
    }

    private TextView newRow() {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(dp(12), dp(10), dp(12), dp(10));
        tv.setCompoundDrawablePadding(dp(8));
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return tv;
    }

    private int dp(int v) {
        // Turns dp into pixels for the screen's density, with the fraction dropped by the cast; at
        // density 2.0, dp(20) gives 40 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                context.getResources().getDisplayMetrics());
    }

    public void setData(List<PopObj> list) {
        // A null list empties the menu.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void setI(LibBaseCallback callback) {
        this.callback = callback;
    }

    /** Shows the menu under anchor. */
    public void show(View anchor) {
        window.showAsDropDown(anchor);
    }

    public void cencel() {
        if (window.isShowing()) {
            window.dismiss();
        }
    }
}
