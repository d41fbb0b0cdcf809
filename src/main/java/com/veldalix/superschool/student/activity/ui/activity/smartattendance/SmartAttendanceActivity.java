/*
 * Shows a student's attendance for one month on a calendar and lists the check-in entries for the
 * chosen day below it. Each resume and each month change asks SmartAttendanceManager for that
 * month, and this activity is passed in as the callback. onSuccess keeps the response, marks
 * earlier days that still hold an unpunched entry and loads today's entries into the list.
 * Selecting a day refills the shared dayRecords list from the stored response, and tapping a row
 * opens SmartAttendanceReleaseActivity with that row as JSON. The year, month and currMonth fields
 * carry the displayed month between onMonthChange, the request and the calendar marks.
 */
package com.veldalix.superschool.student.activity.ui.activity.smartattendance;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lib.goaltall.core.widget.PSTextView;

public class SmartAttendanceActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener
{

    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_title)
    TextView      topTitle;
    @BindView(R.id.iv_pre)
    LinearLayout ivPre;
    @BindView(R.id.tv_date)
    TextView     tvDate;
    @BindView(R.id.iv_next)
    LinearLayout ivNext;
    @BindView(R.id.calendarView)
    CalendarView calendarView;//月份组件
    @BindView(R.id.rv_smart_attendance_query)
    RecyclerView rvSmartAttendanceQuery;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    /**
     * Backing list for dayRecordAdapter. setNewData hands this same list to the adapter, so
     * clearing or adding here changes what the list shows, and item clicks index into it by
     * position.
     */
    List<JSONObject>                          dayRecords    = new ArrayList<>();
    private JSONObject                        js;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> dayRecordAdapter;
    private Drawable                                     drawable;

    /**
     * Month the calendar currently shows. onMonthChange updates it, and onSuccess uses it to build
     * the missed-day marks.
     */
    private int    year;
    private int    month;
    /**
     * Parts of the last selected calendar day, set in onCalendarSelect.
     */
    private int    modernYear;
    private int    modernMonth;
    private int    modernDay;
    /**
     * Month sent in the request. It starts in DateTimeUtils's yyyyMM format and is rebuilt as
     * year, dash and two-digit month when the calendar pages.
     */
    private String currMonth;
    /**
     * Key of the selected day. onCalendarSelect builds it as year-MM-dd and compares it with the
     * response keys for an exact match.
     */
    private String currDate;


    @Override
    protected void initView()
    {
        topTitle.setText("智慧考勤");
        currMonth = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        currDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        // The starting year and month come from the calendar's current date, so the first marks
        // use that month.
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        tvDate.setText(String.format("%d年%d月", calendarView.getCurYear(), calendarView.getCurMonth()));
        // Each row binds one attendance entry. The icon and label follow attendanceType; the row
        // then shows either the punch window with a scan button or the recorded punch time.
        dayRecordAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.smart_attendance_item)
        {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item)
            {
                // The time is taken for each row, so the overdue check compares against the moment
                // the row is bound.
                String currentTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss);
                PSTextView tv_smart_attendance_scan_code = helper.getView(R.id.tv_smart_attendance_scan_code);
                helper.setText(R.id.tv_smart_attendance_title, item.getString("attendanceTitle"));
                helper.setGone(R.id.tv_smart_attendance_time, true);
                // Only this exact type string selects the scan-code icon. Any other type,
                // including null, falls to the location icon.
                if (TextUtils.equals(item.getString("attendanceType"), "扫码签到")) {
                    drawable = getResources().getDrawable(R.mipmap.ic_smart_saoma);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first or the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_smart_attendance_scan_code.setCompoundDrawables(drawable, null, null, null);
                    tv_smart_attendance_scan_code.setText("扫码签到");
                } else {
                    drawable = getResources().getDrawable(R.mipmap.ic_smart_dingwei);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_smart_attendance_scan_code.setCompoundDrawables(drawable, null, null, null);
                    tv_smart_attendance_scan_code.setText("定位签到");
                }
                // An unpunched entry shows the scan button and hides the done marker. Any other
                // status, including a missing one, shows the recorded punch time instead.
                if (TextUtils.equals(item.getString("signInStatus"), "未打卡")) {
                    helper.setGone(R.id.tv_smart_attendance_scan_code, true);
                    helper.setGone(R.id.tv_smart_attendance_ok, false);
                    // Stop time and now are compared as strings, so both must share the same
                    // zero-padded layout. An earlier stop time means the window is over, which
                    // greys the button and shows the status label; otherwise the button is blue
                    // and the label hidden.
                    if (item.getString("attendanceDayStopTime").compareTo(currentTime)<0) {
                        helper.setGone(R.id.tv_smart_attendance_scstatus, true);
                        tv_smart_attendance_scan_code.setPsBtnBackgroundColor(getResources().getColor(R.color.color_999999));
                    } else {
                        tv_smart_attendance_scan_code.setPsBtnBackgroundColor(getResources().getColor(R.color.new_blue));
                        helper.setGone(R.id.tv_smart_attendance_scstatus, false);
                    }

                    helper.setText(R.id.tv_smart_attendance_time, "打卡时段：" + item.getString("startTime") + "-" + item.getString("stopTime"));
                } else {
                    helper.setGone(R.id.tv_smart_attendance_ok, true);
                    helper.setGone(R.id.tv_smart_attendance_scan_code, false);
                    helper.setGone(R.id.tv_smart_attendance_scstatus, false);
                    helper.setText(R.id.tv_smart_attendance_time, "打卡时间：" + item.getString("signInTime"));
                }

            }
        };
        rvSmartAttendanceQuery.setLayoutManager(new LinearLayoutManager(context));
        rvSmartAttendanceQuery.setAdapter(dayRecordAdapter);
    }

    @Override
    protected void addListener()
    {
        // dayRecords is the same list the adapter holds, so position maps straight to the tapped
        // entry. Its full JSON travels under the extra key data.
        dayRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                JSONObject item = dayRecords.get(position);
                Intent intent = new Intent(SmartAttendanceActivity.this, SmartAttendanceReleaseActivity.class);
                intent.putExtra("data",item.toJSONString());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.smart_attendance_main;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Because this runs on every resume, currMonth (the last month paged to) is fetched again
        // after returning from the opened screen.
        initData();
    }

    private void initData()
    {
        // onSuccess or onError closes this dialog, or the manager closes it when no student is
        // logged in.
        DialogUtils.showLoadingDialog(context, "加载中。。。");
        getMonthAttendanceData();
    }

    /**
     * 获取月份数据
     */
    private void getMonthAttendanceData()
    {
        // onSuccess checks for the tag attendanceRelease before treating the data as the month
        // map.
        SmartAttendanceManager.getInstance().stuReportState(context, currMonth, "attendanceRelease", this);

    }

    @Override
    public void onError(String code, String errorMsg)
    {
        // Only the dialog is closed; the list and calendar marks keep their previous content.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String tag)
    {
        DialogUtils.cencelLoadingDialog();
        if ("attendanceRelease".equals(tag)) {
            // The response is kept so that later day selections can be answered without a new
            // request.
            js = (JSONObject) data;
           if(js!=null){
               Set<Integer> missedDays = new HashSet<>();
               String currDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
               // Keys are compared with today's date as strings. Earlier keys feed the missed-day
               // marks, the equal key fills the list, and later keys are ignored.
               for (String key : js.keySet()) {
                   JSONArray jsonArray = js.getJSONArray(key);
                   if (key.compareTo(currDate) < 0) {
                       for (int i = 0; i < jsonArray.size(); i++) {
                           JSONObject jsonObject = jsonArray.getJSONObject(i);
                           if (TextUtils.equals("未打卡",jsonObject.getString("signInStatus"))) {
                               // The day number is the key's last two characters, so a key ending
                               // in 07 gives 7. A day with several unpunched entries is stored
                               // once, because the set drops duplicates.
                               missedDays.add(Integer.parseInt(key.substring(key.length() - 2)));
                           }
                       }
                   } else if (key.compareTo(currDate) == 0) {
                       // The list is cleared before today's entries are added, so a repeat
                       // response does not double them.
                       if (dayRecords != null && dayRecords.size() > 0) {
                           dayRecords.clear();
                       }
                       for (int i = 0; i < jsonArray.size(); i++) {
                           JSONObject jsonObject = jsonArray.getJSONObject(i);
                           dayRecords.add(jsonObject);
                       }
                       dayRecordAdapter.setNewData(dayRecords);
                       dayRecordAdapter.notifyDataSetChanged();
                   }
               }
               // Each mark is keyed by the Calendar's string form. Both calls build equal objects
               // for the same day, using the year and month fields (the month now shown), one
               // fixed color and empty text.
               Map<String, Calendar> map = new HashMap<>();
               for (Integer day : missedDays) {
                   map.put(getSchemeCalendar(year, month, day, 0xFFFFDEDE, "").toString(),
                           getSchemeCalendar(year, month, day, 0xFFFFDEDE, ""));
               }
               calendarView.setSchemeDate(map);
           }

        }
    }

    /**
     * Builds one calendar mark for the given day, with the given color and scheme text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text)
    {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * The arrows page the calendar without animation, and the month change then arrives through
     * onMonthChange. The back button closes the screen.
     */
    @OnClick({R.id.iv_next, R.id.iv_pre, R.id.top_left})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.iv_next:
                calendarView.scrollToNext(false);
                break;
            case R.id.iv_pre:
                calendarView.scrollToPre(false);
                break;
            case R.id.top_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //事件监听
        ButterKnife.bind(this);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar)
    {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick)
    {
        // Padding gives two-digit parts: month 3 and day 5 become 03 and 05, so currDate can equal
        // a response key exactly.
        modernDay = calendar.getDay();
        modernYear = calendar.getYear();
        modernMonth = calendar.getMonth();
        currDate = modernYear + "-" + (modernMonth < 10 ? "0" + modernMonth : modernMonth) + "-" + (modernDay < 10 ? "0" + modernDay : modernDay);
        // The list is emptied first so that a day with no key in the response shows no rows.
        if (dayRecords != null && dayRecords.size() > 0) {
            dayRecords.clear();
        }
        // Without a stored response, the list is cleared but the adapter is not refreshed.
        if (js != null) {
            for (String key : js.keySet()) {
                if (key.compareTo(currDate)==0) {
                    JSONArray jsonArray = js.getJSONArray(key);
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        dayRecords.add(jsonObject);
                    }
                    dayRecordAdapter.setNewData(dayRecords);
                    dayRecordAdapter.notifyDataSetChanged();
                } else {
                    // Refreshing on non-matching keys lets the emptied list show even when no key
                    // matches.
                    dayRecordAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onMonthChange(int year, int month)
    {
        // Stored so that the missed-day marks built in onSuccess use the month now shown.
        this.year = year;
        this.month = month;
        tvDate.setText(String.format("%d年%d月", year, month));
        // Month 9 becomes year-09. The request is sent without the loading dialog that initData
        // shows.
        currMonth = new StringBuilder().append(year).append("-").append(month<10 ? "0"+month :month).toString();
        getMonthAttendanceData();
    }
}
