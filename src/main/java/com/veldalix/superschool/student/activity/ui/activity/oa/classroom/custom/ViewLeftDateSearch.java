/*
 * Builds a two-list filter panel. The first list offers today followed by the dates from
 * CalendarUtil.getDaysOfMax(7), and the second shows sections supplied later through setSection.
 * Selection state lives in the two adapters' maps, which the cancel button empties and which
 * getLeftDate and getLeftSection read back as strings. Choosing a date clears any section choice,
 * so sections picked for an earlier date do not carry over. The submit button only signals the
 * callback set through setI, and the host then pulls the chosen values through the getters.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.classroom.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.DateList;
import com.veldalix.superschool.student.activity.db.bean.oa.classroom.SectionList;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter.ClassRomSchDateAdapter;
import com.veldalix.superschool.student.activity.ui.activity.oa.piano.adapter.ClassRomSchSectionAdapter;
import com.veldalix.superschool.student.activity.utils.CalendarUtil;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lib.goaltall.core.base.ui.search_bar.ViewBaseAction;

public class ViewLeftDateSearch extends RelativeLayout implements ViewBaseAction {
    private Context mContext;
    /**
     * listV_1 holds the dates and listV_2 holds the sections; both are taken from the inflated
     * layout.
     */
    ListView listV_1, listV_2;
    /**
     * Public, so a host can reach the date adapter and its selection map directly.
     */
    public ClassRomSchDateAdapter vp1;
    ClassRomSchSectionAdapter sectionAdapter;
    TextView btnCen, btnSub;
    LibBaseCallback call;

    /**
     * Sets the listener that the submit button notifies; it must be set before submit is tapped,
     * because the click handler calls it without a check.
     */
    public void setI(LibBaseCallback c) {
        call = c;
    }

    public ViewLeftDateSearch(Context context) {
        super(context);
        // Every constructor routes through init, so the layout is built whether the view is
        // created in code or inflated from XML.
        init(context);
    }

    public ViewLeftDateSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewLeftDateSearch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Nothing in this class assigns showText, so getShowText always returns "item1".
     */
    private String showText = "item1";

    public String getShowText() {
        return showText;
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(
                R.layout.activity_classroom_search_left_date_view, this,
                true);
        listV_1 = (ListView) findViewById(R.id.lay_list_1);
        listV_2 = (ListView) findViewById(R.id.lay_list_2);
        vp1 = new ClassRomSchDateAdapter(mContext);
        sectionAdapter = new ClassRomSchSectionAdapter(mContext);
        listV_1.setAdapter(vp1);
        listV_2.setAdapter(sectionAdapter);
        btnCen = (TextView) findViewById(R.id.btn_cen);
        btnSub = (TextView) findViewById(R.id.btn_add);
        btnCen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel empties both selection maps and refreshes both lists so the highlighted
                // rows disappear; the callback is not notified.
                sectionAdapter.getSelSecMap().clear();
                vp1.getSelMap().clear();
                vp1.notifyDataSetChanged();
                sectionAdapter.notifyDataSetChanged();
            }
        });
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit carries no payload: action and data are both empty strings.
                call.callback("", "");
            }
        });
        /**
         * 绑定左侧日期
         */
        getLeftData();
        // The "sel" action brings the tapped DateList; the section selection is reset only when
        // CalendarUtil turns that date into a non-empty string.
        vp1.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                //获取左边日期选中时间
                if ("sel".equals(action)) {
                    DateList dateList = (DateList) data;
                    String dateStr = CalendarUtil.calenderToDate(dateList.getDate());
                    if (!TextUtils.isEmpty(dateStr)) {
                        sectionAdapter.getSelSecMap().clear();
                        sectionAdapter.notifyDataSetChanged();

                    }
                }
            }
        });


    }

    private List<DateList> listdata1 = new ArrayList<>();

    /**
     * 获取左侧booking date
     */
    private void getLeftData() {
        // Today's Calendar is inserted at index 0, so the list starts with today ahead of the
        // dates from getDaysOfMax(7).
        List<Calendar> calendars = CalendarUtil.getDaysOfMax(7);
        // Clearing first keeps a second call from appending a second copy of the dates.
        if (listdata1 != null && listdata1.size() > 0) {
            listdata1.clear();
        }
        Calendar calendar = Calendar.getInstance();
        //放置今天date
        calendars.add(0, calendar);
        //装进集合
        for (int i = 0; i < calendars.size(); i++) {
            DateList dateList = new DateList();
            dateList.setDate(calendars.get(i));
            listdata1.add(dateList);
        }
        vp1.setData(listdata1);
    }

    /**
     * 左侧数据刷新
     *
     * @param sectionList
     */
    public void setSection(List<SectionList> sectionList) {
        // Replaces the section rows; this does not clear the section selection map.
        sectionAdapter.setData(sectionList);
    }

    /**
     * 获取左侧选中日期
     */
    public String getLeftDate() {
        // Keeps the last key mapped to true in the map's iteration order; with no true entry the
        // result is "".
        String sel = "";
        for (String str : vp1.getSelMap().keySet()) {
            if (vp1.getSelMap().get(str)) {
                sel = str;
            }
        }
        return sel;
    }

    /**
     * 获取左侧选中section
     */
    public String getLeftSection() {
        // Joins every key mapped to true with commas and trims the trailing one, so chosen keys
        // "a" and "b" give "a,b" (order follows the map), and no choice gives "".
        String sel = "";
        for (String str : sectionAdapter.getSelSecMap().keySet()) {
            if (sectionAdapter.getSelSecMap().get(str)) {
                sel += str + ",";
            }
        }
        if (!"".equals(sel)) {
            sel = sel.substring(0, sel.length() - 1);
        }
        return sel;
    }

    @Override
    public void hide() {
    }

    @Override
    public void show() {
    }


}
