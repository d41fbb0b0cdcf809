/*
 * Shows a school-term calendar screen: a month calendar, a column of term week numbers beside its
 * rows, and a list of calendar entries loaded through the presenter. Results of the requests
 * arrive in hideLoading, whose flag selects the work: "start" supplies the term's start and end
 * dates, "week" supplies today's week number, and "err" or "okll" set up the calendar view and its
 * listeners. The week column lives in mData, one value per grid row with 0 for a row outside the
 * term, and the counter weekNum carries a week number from one shown month to the next as the user
 * pages. The page listener compares the new month with choseMounth to tell a forward move from a
 * backward one and picks the builder: setWeekData for the start month, setWeekendData for the end
 * month, currentAddMoth or currentReduceMoth in between, and zero rows elsewhere.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.oa.SchoolCalendarTimeAdapter;
import com.veldalix.superschool.student.activity.bean.StartEndDateEntity;
import com.veldalix.superschool.student.activity.model.oa.SchoolCalendarImpl;
import com.veldalix.superschool.student.activity.ui.activity.study.adapter.WeekNumAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.calendarview.bean.DateBean;
import lib.goaltall.core.base.ui.calendarview.listener.OnPagerChangeListener;
import lib.goaltall.core.base.ui.calendarview.listener.OnSingleChooseListener;
import lib.goaltall.core.base.ui.calendarview.utils.CalendarUtil;
import lib.goaltall.core.base.ui.calendarview.utils.SolarUtil;
import lib.goaltall.core.base.ui.calendarview.weiget.CalendarView;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

/**
 *
 * 校园日历
 */
public class SchoolCalendar extends GTBaseActivity implements ILibView {

    /**
     * 获取当前日期
     */
    private int[] cDate = CalendarUtil.getCurrentDate();

    /**
     * Text line showing the selected date; it is looked up in initData and rewritten by today,
     * someday and a single-date choice.
     */
    private TextView chooseDate;

    /**
     * Month calendar widget whose page listener, set in initData, rebuilds the week column on each
     * move to another month.
     */
    private CalendarView calendarView;

    @BindView(R.id.common_list)
    ListView         listV;

    /**
     * Adapter for listV, filled from schoolCalendarImpl.getTempList() when the "okll" response
     * arrives.
     */
    SchoolCalendarTimeAdapter vp;

    /**
     * Model shared by every request of this screen: init and the "start" handler set its flag, and
     * its date where one is needed, right before each fetch, and hideLoading reads the results
     * back through getTempList, getWeeknum and getMessage.
     */
    SchoolCalendarImpl schoolCalendarImpl;

    /**
     * 当前月份
     */
    private int    currentMonth;
    /**
     * 当前选中的月份; once paged to, a month of the year after startYear counts on from 12 (January is 13).
     */
    private int    choseMounth;
    /**
     * Term start and end, parsed from the "start" response; all of them are 0 until it arrives.
     * Only the start year is kept. For a term across the new year (endMonth before startMonth), a
     * month before startMonth falls in the year after it.
     */
    private int    startYear;
    private int    startMonth;
    private int    startDay;
    private int    endMonth;
    /**
     * Day of the end date; setWeekendData picks the row holding week 20 from it.
     */
    private int    endtDay;

    /**
     * 周
     */
    private int    weekNum;

    /**
     * 当前日
     */
    private int    currentDay;

    /**
     * First-weekday value of the month whose week-number request is pending; the "week" handler
     * reads it to choose six rows (value 5 or 6) or five. Set in init and again when the "start"
     * handler sends that request.
     */
    private int week;

    /**
     * Column of week numbers drawn from mData by weekNumAdapter, one item per calendar row.
     */
    @BindView(R.id.rv_week_num)
    RecyclerView            rv_week_num;

    /**
     * Placeholder that noDataUI shows in place of listV when the entry list is null or empty.
     */
    @BindView(R.id.nodata_lay)
    LinearLayout            nodataLay;

     /**
      * Week numbers shown beside the calendar rows, normally six or five entries, with 0 for a row
      * that holds no term week. It is assigned once in init, handed to weekNumAdapter there and
      * afterwards only cleared and refilled, so notifyDataSetChanged after each rebuild is what
      * brings a change on screen.
      */
     private List<Integer> mData;

    /**
     * Adapter for rv_week_num; setMore tells it whether the shown month uses six rows, and every
     * caller that picks a row count sets it before or alongside the rebuild.
     */
    private WeekNumAdapter weekNumAdapter;

    /**
     * Creates the model and wraps it in the presenter; the model is also kept in a field because
     * init must set its flag and date before each iLibPresenter.fetch(), and init relies on both
     * being set here first.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        schoolCalendarImpl = new SchoolCalendarImpl();
        return new ILibPresenter<ILibView>(schoolCalendarImpl);
    }

    /**
     * The content view must be in place before init, because ButterKnife.bind looks the bound
     * views up in it.
     */
    @Override
    protected void setLayout() {

        setContentView(R.layout.activity_school_calendar);
    }

    /**
     * Binds the views, sends two requests, builds an all-zero week column and records today's
     * month and day. The real week numbers come only once the "start" and "week" responses are
     * handled, so the column starts as zero rows.
     */
    @Override
    protected void init() {
        // ButterKnife fills listV, rv_week_num and nodataLay here; calendarView and chooseDate
        // carry no binding and stay null until initData.
        ButterKnife.bind(this);
        initHead("校园校历",1,0);
        // Two requests go out on the one model: flag 1, then flag 3 with today's date set. setFlag
        // changes shared state, so each flag is set right before its own fetch call.
        schoolCalendarImpl.setFlag(1);
        iLibPresenter.fetch();
        // Today's date in year-month-day form is stored on the model before the second request.
        schoolCalendarImpl.setDate(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM-dd"));
        schoolCalendarImpl.setFlag(3);
        iLibPresenter.fetch();
        vp =new SchoolCalendarTimeAdapter(context);
        listV.setAdapter(vp);

        mData = new ArrayList<>();

        // The adapter is built on mData itself, so the builders below change the list in place and
        // only notify the adapter.
        weekNumAdapter=new WeekNumAdapter(this,R.layout.adapter_calender_week_num,mData);
        // Vertical list with smooth scrollbars and auto-measure, so the column takes the height of
        // its rows.
        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        // Fixed size plus no nested scrolling: adapter changes do not resize the column, and it
        // does not take part in an enclosing scroller's nested scrolling.
        rv_week_num.setHasFixedSize(true);
        rv_week_num.setNestedScrollingEnabled(false);
        rv_week_num.setLayoutManager(manager);
        rv_week_num.setAdapter(weekNumAdapter);

        // Calendar.MONTH counts from 0, hence the +1 below, which makes currentMonth and
        // choseMounth run from 1 to 12.
        Calendar c = Calendar.getInstance();

        //获取当前月份
        currentMonth = c.get(Calendar.MONTH)+1;

        // choseMounth starts at today's month; the page listener replaces it after each move, and
        // the "start" handler compares it with the term's start and end months.
        choseMounth=currentMonth;
        //获取当前天数
        currentDay=c.get(Calendar.DATE);

        LogOperate.e("日期===========当前"+choseMounth);

        // A first-weekday value of 5 or 6 is taken to need six grid rows and any other value five;
        // every row count in this class follows that rule, and every lookup passes the month less
        // one.
        week=SolarUtil.getFirstWeekOfMonth(startYear,choseMounth-1);
        if(week==5||week==6){
            for (int i = 1; i <7 ; i++) {
                mData.add(0);
            }
        }else{
            for (int i = 1; i <6 ; i++) {
                mData.add(0);
            }
        }

    }

    /** The year of a term month (1-12): the year after startYear for a month before startMonth. */
    private int termYear(int month) {
        // With startMonth 9, termYear(1) and termYear(8) give startYear + 1, while termYear(9) and
        // termYear(12) give startYear.
        return month<startMonth?startYear+1:startYear;
    }

    /**
     * Sets every row to 0: six rows when is is true, five otherwise. Used for months outside the
     * term or outside its years. weekNum is left unchanged.
     */
    private void currentDefuatMoth(boolean is) {
        mData.clear();
        if(is){
            for (int i = 1; i <7 ; i++) {
                   mData.add(0);
            }
        }else{
            for (int i = 1; i <6 ; i++) {
                mData.add(0);
            }
        }
        weekNumAdapter.notifyDataSetChanged();
    }

    /***
     * 选择当前月
     *
     * @param dayOfMonth
     */
    public void setCurrentDay(boolean isMonth,int dayOfMonth) {
        // Builds the rows for today's month around the week number passed in dayOfMonth: the row
        // picked from today's day of month gets that number, earlier rows count down from it and
        // later rows count up. The rows are gathered in reduceList and copied into mData at the
        // end, and weekNum is left at whatever value the last step wrote.
        mData.clear();
        reduceList.clear();
            this.weekNum=dayOfMonth;
            // Same row rule as setWeekData, applied to today: the 10th gives 1.43, the second row,
            // and the 14th gives 2.0 - 0.5 = 1.5, also the second row; the half is taken off
            // because a whole number would match none of the strict ranges below.
            double weekd = currentDay % 7 == 0 ? currentDay / 7.0 - 0.5 : currentDay / 7.0;
            // Looked up in today's month of the term year, this value only decides the 30th/31st
            // case of the six-row path.
            int firstWeekOfMonth = SolarUtil.getFirstWeekOfMonth(termYear(currentMonth), currentMonth - 1);

            LogOperate.e("执行减法周几===================================" + firstWeekOfMonth);
            // isMonth comes from the caller's week field and says whether the column has six rows;
            // the six-row and five-row paths differ in row count and in the 30th/31st case.
            if (isMonth) {
                if (firstWeekOfMonth == 5 || firstWeekOfMonth == 6) {
                    // A 30th or 31st in a month whose first weekday value is 5 or 6 puts today in
                    // the sixth row. Week 12 then gives [11, 10, 9, 8, 7, 12], sorted to [7, 8, 9,
                    // 10, 11, 12], and weekNum is left at 7.
                    if (currentDay == 30 || currentDay == 31) {
                        for (int i = 0; i < 6; i++) {
                            if (i == 5) {
                                reduceList.add(dayOfMonth);
                            } else {
                                this.weekNum--;
                                reduceList.add(weekNum);
                            }
                        }
                        Collections.sort(reduceList);
                    } else {
                        if (weekd < 1) {
                                // Today in the first row: week 8 gives [8, 9, 10, 11, 12, 13], and
                                // the post-increment leaves weekNum at 14.
                                for(int i=1;i<7;i++){
                                    reduceList.add(this.weekNum++);
                                }
                        } else if (weekd > 1 && weekd < 2) {
                            // Today in the second row: week 8 gives 7 by the first decrement, then
                            // today's 8 without moving weekNum, then a jump of 2 from 7 to 9, then
                            // 10, 11 and 12: [7, 8, 9, 10, 11, 12].
                            for(int i=1;i<7;i++){
                                if(i==2){
                                    reduceList.add(dayOfMonth);
                                }else if(i<2){
                                    this.weekNum--;
                                    reduceList.add(this.weekNum);
                                }else if(i==3){
                                    this.weekNum+=2;
                                    reduceList.add(this.weekNum);
                                }else{
                                    this.weekNum++;
                                    reduceList.add(this.weekNum);
                                }
                            }
                        } else if (weekd > 2 && weekd < 3) {
                            // Today in the third row: week 8 starts two lower at 6, then 7,
                            // today's 8, a jump of 2 from 7 to 9, then 10 and 11: [6, 7, 8, 9, 10,
                            // 11].
                            for(int i=1;i<7;i++){
                                if(i==3){
                                    reduceList.add(dayOfMonth);
                                }else if(i<3){
                                    if(i==1){
                                        this.weekNum-=2;
                                    }else{
                                        this.weekNum++;
                                    }
                                    reduceList.add(this.weekNum);
                                }else if(i==4){
                                    this.weekNum+=2;
                                    reduceList.add(this.weekNum);
                                }else{
                                    this.weekNum++;
                                    reduceList.add(this.weekNum);
                                }
                            }
                        } else if (weekd > 3 && weekd < 4) {
                            // Today in the fourth row, the same pattern: week 8 gives [5, 6, 7, 8,
                            // 9, 10].
                            for(int i=1;i<7;i++){
                                if(i==4){
                                    reduceList.add(dayOfMonth);
                                }else if(i<4){
                                    if(i==1){
                                        this.weekNum-=3;
                                    }else{
                                        this.weekNum++;
                                    }
                                    reduceList.add(this.weekNum);
                                }else if(i==5){
                                    this.weekNum+=2;
                                    reduceList.add(this.weekNum);
                                }else{
                                    this.weekNum++;
                                    reduceList.add(this.weekNum);
                                }
                            }
                        } else if (weekd > 4 && weekd < 5) {
                            // Today in the fifth row: week 8 gives [4, 5, 6, 7, 8, 9].
                            for(int i=1;i<7;i++){
                                if(i==5){
                                    reduceList.add(dayOfMonth);
                                }else if(i<5){
                                    if(i==1){
                                        this.weekNum-=4;
                                    }else{
                                        this.weekNum++;
                                    }
                                    reduceList.add(this.weekNum);
                                }else if(i==6){
                                    this.weekNum+=2;
                                    reduceList.add(this.weekNum);
                                }else{
                                    this.weekNum++;
                                    reduceList.add(this.weekNum);
                                }
                            }
                        } else if (weekd > 5) {
                            for(int i=1;i<7;i++){
                                if(i==6){
                                    reduceList.add(dayOfMonth);
                                }else if(i<6){
                                    this.weekNum--;
                                    reduceList.add(this.weekNum);
                                }
                            }
                        }

                    }
                } else {

                    // Six rows without the 30th/31st case: the same row patterns as above.
                    if (weekd < 1) {
                        for(int i=1;i<7;i++){
                           reduceList.add(this.weekNum++);
                        }
                    } else if (weekd > 1 && weekd < 2) {
                        for(int i=1;i<7;i++){
                            if(i==2){
                               reduceList.add(dayOfMonth);
                            }else if(i<2){
                                this.weekNum--;
                                reduceList.add(this.weekNum);
                            }else if(i==3){
                                this.weekNum+=2;
                                reduceList.add(this.weekNum);
                            }else{
                                this.weekNum++;
                                reduceList.add(this.weekNum);
                            }
                        }
                    } else if (weekd > 2 && weekd < 3) {
                        for(int i=1;i<7;i++){
                            if(i==3){
                                reduceList.add(dayOfMonth);
                            }else if(i<3){
                                if(i==1){
                                    this.weekNum-=2;
                                }else{
                                    this.weekNum++;
                                }
                                reduceList.add(this.weekNum);
                            }else if(i==4){
                                this.weekNum+=2;
                                reduceList.add(this.weekNum);
                            }else{
                                this.weekNum++;
                                reduceList.add(this.weekNum);
                            }
                        }
                    } else if (weekd > 3 && weekd < 4) {
                        for(int i=1;i<7;i++){
                            if(i==4){
                                reduceList.add(dayOfMonth);
                            }else if(i<4){
                                if(i==1){
                                    this.weekNum-=3;
                                }else{
                                    this.weekNum++;
                                }
                                reduceList.add(this.weekNum);
                            }else if(i==5){
                                this.weekNum+=2;
                                reduceList.add(this.weekNum);
                            }else{
                                this.weekNum++;
                                reduceList.add(this.weekNum);
                            }
                        }
                    } else if (weekd > 4 && weekd < 5) {
                        for(int i=1;i<7;i++){
                            if(i==5){
                                reduceList.add(dayOfMonth);
                            }else if(i<5){
                                if(i==1){
                                    this.weekNum-=4;
                                }else{
                                    this.weekNum++;
                                }
                                reduceList.add(this.weekNum);
                            }else if(i==6){
                                this.weekNum+=2;
                                reduceList.add(this.weekNum);
                            }else{
                                this.weekNum++;
                                reduceList.add(this.weekNum);
                            }
                        }
                    } else if (weekd > 5) {
                        for(int i=1;i<7;i++){
                            if(i==6){
                                reduceList.add(dayOfMonth);
                            }else if(i<6){
                                this.weekNum--;
                                reduceList.add(this.weekNum);
                            }
                        }
                    }
                }

            } else {

                LogOperate.e("日期走向======" + weekNum);

                // Five-row path with the same patterns cut to five entries: week 8 gives [8, 9,
                // 10, 11, 12] with today in the first row and [5, 6, 7, 8, 9] with today in the
                // fourth.
                if (weekd < 1) {
                    for(int i=1;i<6;i++){
                        reduceList.add(this.weekNum++);
                    }
                } else if (weekd > 1 && weekd < 2) {
                    for(int i=1;i<6;i++){
                        if(i==2){
                            reduceList.add(dayOfMonth);
                        }else if(i<2){
                            this.weekNum--;
                            reduceList.add(this.weekNum);
                        }else if(i==3){
                            this.weekNum+=2;
                            reduceList.add(this.weekNum);
                        }else{
                            this.weekNum++;
                            reduceList.add(this.weekNum);
                        }
                    }
                } else if (weekd > 2 && weekd < 3) {
                    for(int i=1;i<6;i++){
                        if(i==3){
                            reduceList.add(dayOfMonth);
                        }else if(i<3){
                            if(i==1){
                                this.weekNum-=2;
                            }else{
                                this.weekNum++;
                            }
                            reduceList.add(this.weekNum);
                        }else if(i==4){
                            this.weekNum+=2;
                            reduceList.add(this.weekNum);
                        }else{
                            this.weekNum++;
                            reduceList.add(this.weekNum);
                        }
                    }
                } else if (weekd > 3 && weekd < 4) {
                    for(int i=1;i<6;i++){
                        if(i==4){
                            reduceList.add(dayOfMonth);
                        }else if(i<4){
                            if(i==1){
                                this.weekNum-=3;
                            }else{
                                this.weekNum++;
                            }
                            reduceList.add(this.weekNum);
                        }else if(i==5){
                            this.weekNum+=2;
                            reduceList.add(this.weekNum);
                        }else{
                            this.weekNum++;
                            reduceList.add(this.weekNum);
                        }
                    }
                } else if (weekd > 4 && weekd < 5) {
                    for(int i=1;i<6;i++){
                        // Today in the last of five rows: the four rows before it count up to it,
                        // week 8 giving [4, 5, 6, 7, 8].
                        if(i==5){
                            reduceList.add(dayOfMonth);
                        }else if(i<5){
                            if(i==1){
                                this.weekNum-=4;
                            }else{
                                this.weekNum++;
                            }
                            reduceList.add(this.weekNum);
                        }
                    }
                }
            }

        // The adapter learns the row count before mData takes the new rows in one addAll.
        weekNumAdapter.setMore(isMonth);
        mData.addAll(reduceList);
        weekNumAdapter.notifyDataSetChanged();
    }



    /**
     * Fills the rows of the month after the one shown before, starting from weekNum, which the
     * page listener has just set from that month's last row. The first row repeats that number and
     * each later row adds one; once a row has reached 20, every remaining row is 0. weekNum ends
     * at the last number written, so the next forward move carries on from it.
     */
    private void currentAddMoth(boolean isMonth) {
        mData.clear();
        LogOperate.e("周===" + weekNum);

        if (isMonth) {
                for (int i = 1; i < 7; i++) {
                    // The test comes before the increment, so from 17 the rows are 17, 18, 19,
                    // then 19 still steps to 20, and only the rows after that become 0: [17, 18,
                    // 19, 20, 0, 0].
                    if(weekNum<20){
                        if (i == 1) {
                            mData.add(weekNum);
                        }else{
                            this.weekNum++;
                            mData.add(weekNum);
                        }
                    }else{
                        mData.add(0);
                    }

            }
        } else {
                // Same for five rows: from 10 they become [10, 11, 12, 13, 14].
                for (int i = 1; i < 6; i++) {
                    if(weekNum<20){
                        if (i == 1) {
                            mData.add(weekNum);
                        }else{
                            this.weekNum++;
                            mData.add(weekNum);
                        }
                    }else{
                        mData.add(0);
                    }
            }
        }
        weekNumAdapter.notifyDataSetChanged();
    }

    /**
     * The second parameter is the month now shown, despite its name; the caller counts a month of
     * the year after startYear on from 12 (January is 13).
     * If it is the start month, the rows are rebuilt from startDay the same way as in setWeekData.
     * A month before the start gets all zeros and weekNum 0. A month between start and end counts
     * down from weekNum. The end month is handed to setWeekendData.
     */
    private void currentReduceMoth(boolean isMonth, int dayOfMonth) {
        // mData and reduceList both start empty; a dayOfMonth matching none of the cases below,
        // such as one past the end month, leaves mData empty when the adapter is notified.
        mData.clear();
        reduceList.clear();
        LogOperate.e("执行减法==================================111111="+choseMounth+"==="+endMonth);

        /***
         * 判断当前开始日期是否是这个选中的月份
         * */
        if (startMonth == dayOfMonth) {

            // Uses the same row choice as setWeekData: startDay / 7.0, less a half for a multiple
            // of 7, selects the row that holds week 1.
            double weekd = startDay % 7 == 0 ? startDay / 7.0 - 0.5 : startDay / 7.0;
            // The start month's first weekday, looked up in startYear, only decides the 30th/31st
            // case of the six-row path.
            int firstWeekOfMonth = SolarUtil.getFirstWeekOfMonth(startYear, startMonth - 1);

            if (isMonth) {
                // This test holds for every startMonth from 1 to 12, so the six-row path runs for
                // any parsed start month.
                if (startMonth == 1 || startMonth == 3 || startMonth == 5 || startMonth == 10 || startMonth == 12 || startMonth == 7 || startMonth == 8 || startMonth == 4 || startMonth == 6 || startMonth == 9 || startMonth == 11 || startMonth == 2) {
                    if (firstWeekOfMonth == 5 || firstWeekOfMonth == 6) {
                        // A start on the 30th or 31st in such a month puts week 1 alone in the
                        // sixth row: [0, 0, 0, 0, 0, 1], weekNum 1.
                        if (startDay == 30 || startDay == 31) {
                            for (int i = 0; i < 6; i++) {
                                if (i == 5) {
                                    mData.add(1);
                                } else {
                                    mData.add(0);
                                }
                            }
                            weekNum = 1;
                        } else {
                            // Otherwise week 1 goes in the row picked by weekd and the count runs
                            // on to the last row, whose value becomes weekNum: startDay 10 gives
                            // [0, 1, 2, 3, 4, 5] and weekNum 5.
                            if (weekd < 1) {
                                for(int i=1;i<7;i++){
                                    mData.add(i);
                                }
                                weekNum = 6;
                            } else if (weekd > 1 && weekd < 2) {
                                for(int i=1;i<7;i++){
                                    if(i>1){
                                        mData.add(i-1);
                                    }else{
                                        mData.add(0);
                                    }
                                }
                                weekNum = 5;
                            } else if (weekd > 2 && weekd < 3) {
                                for(int i=1;i<7;i++){
                                    if(i>2){
                                        mData.add(i-2);
                                    }else{
                                        mData.add(0);
                                    }
                                }
                                weekNum = 4;
                            } else if (weekd > 3 && weekd < 4) {
                                for(int i=1;i<7;i++){
                                    if(i>3){
                                        mData.add(i-3);
                                    }else{
                                        mData.add(0);
                                    }
                                }
                                weekNum = 3;
                            } else if (weekd > 4 && weekd < 5) {
                                for(int i=1;i<7;i++){
                                    if(i>4){
                                        mData.add(i-4);
                                    }else{
                                        mData.add(0);
                                    }
                                }
                                weekNum = 2;
                            } else if (weekd > 5) {
                                for(int i=1;i<7;i++){
                                    if(i>5){
                                        mData.add(i-5);
                                    }else{
                                        mData.add(0);
                                    }
                                }
                                weekNum = 1;
                            }

                        }
                    } else {

                        if (weekd < 1) {
                            for(int i=1;i<7;i++){
                                mData.add(i);
                            }
                            weekNum = 6;
                        } else if (weekd > 1 && weekd < 2) {
                            for(int i=1;i<7;i++){
                                if(i>1){
                                    mData.add(i-1);
                                }else{
                                    mData.add(0);
                                }
                            }
                            weekNum = 5;
                        } else if (weekd > 2 && weekd < 3) {
                            for(int i=1;i<7;i++){
                                if(i>2){
                                    mData.add(i-2);
                                }else{
                                    mData.add(0);
                                }
                            }
                            weekNum = 4;
                        } else if (weekd > 3 && weekd < 4) {
                            for(int i=1;i<7;i++){
                                if(i>3){
                                    mData.add(i-3);
                                }else{
                                    mData.add(0);
                                }
                            }
                            weekNum = 3;
                        } else if (weekd > 4 && weekd < 5) {
                            for(int i=1;i<7;i++){
                                if(i>4){
                                    mData.add(i-4);
                                }else{
                                    mData.add(0);
                                }
                            }
                            weekNum = 2;
                        } else if (weekd > 5) {
                            for(int i=1;i<7;i++){
                                if(i>5){
                                    mData.add(i-5);
                                }else{
                                    mData.add(0);
                                }
                            }
                            weekNum = 1;
                        }
                    }

                }
            } else {

                // Five-row path: the six-row lists less their last entry, with weekNum set to 6,
                // 4, 3, 2 or 1 as in setWeekData; startDay 10 gives [0, 1, 2, 3, 4] and weekNum 4.
                if (weekd < 1) {
                    for(int i=1;i<6;i++){
                        mData.add(i);
                    }
                    weekNum = 6;
                } else if (weekd > 1 && weekd < 2) {
                    for(int i=1;i<6;i++){
                        if(i>1){
                            mData.add(i-1);
                        }else{
                            mData.add(0);
                        }
                    }
                    weekNum = 4;
                } else if (weekd > 2 && weekd < 3) {
                    for(int i=1;i<6;i++){
                        if(i>2){
                            mData.add(i-2);
                        }else{
                            mData.add(0);
                        }
                    }
                    weekNum = 3;
                } else if (weekd > 3 && weekd < 4) {
                    for(int i=1;i<6;i++){
                        if(i>3){
                            mData.add(i-3);
                        }else{
                            mData.add(0);
                        }
                    }
                    weekNum = 2;
                } else if (weekd > 4 && weekd < 5) {
                    for(int i=1;i<6;i++){
                        if(i>4){
                            mData.add(i-4);
                        }else{
                            mData.add(0);
                        }
                    }
                    weekNum = 1;
                }
            }
        } else if (startMonth > dayOfMonth) {
            if (isMonth) {

               for(int i=1;i<7;i++){
                   mData.add(0);
               }
            } else {
                for(int i=1;i<6;i++){
                    mData.add(0);
                }
            }
            weekNum=0;
        } else if (startMonth < dayOfMonth && dayOfMonth<(endMonth<startMonth?endMonth+12:endMonth)) {

            LogOperate.e("执行减法===================================" + weekNum);
            // The first entry keeps weekNum, the first row of the later month shown before, and
            // each further entry is one less; the sort then puts them in order. From 10, six rows
            // give [10, 9, 8, 7, 6, 5], then [5, 6, 7, 8, 9, 10], with weekNum left at 5.
            if (isMonth) {
                for (int i = 0; i < 6; i++) {
                    if (i == 0) {
                        reduceList.add(weekNum);
                    }else{
                        this.weekNum--;
                        reduceList.add(this.weekNum);
                    }
                }
            } else {
                for (int i = 0; i < 5; i++) {

                    if (i == 0) {
                        reduceList.add(weekNum);
                    }else{
                        this.weekNum--;
                        reduceList.add(this.weekNum);
                    }
                }
            }
            // Ascending order; the entries are small week numbers, so d1 - d2 cannot overflow.
            Collections.sort(
                    reduceList,
                    new Comparator<Integer>() {
                        public int compare(Integer d1, Integer d2) {
                            return (d1 - d2);
                        }
                    }
            );
             mData.addAll(reduceList);
        }else if(dayOfMonth==endMonth){
            // setWeekendData clears and refills mData itself, with weekNum reset to 20.
            setWeekendData(isMonth,choseMounth);
        }
        weekNumAdapter.notifyDataSetChanged();
    }

    private List<Integer> reduceList=new ArrayList<>();
    /****
     * 减法 当前月份填充
     *
     * */

    private void setEqureWeekData() {

    }

    private void reduceLeduge() {

    }


    /**
     * Builds the end month. weekNum is reset to 20, the row chosen from endtDay / 7.0 holds 20, the
     * rows after it are 0, and the rows before it count up to 20. For example, endtDay
     * 5 gives endW 0.71, so six rows become [20, 0, 0, 0, 0, 0].
     */
    private void setWeekendData(boolean isMonth,int dayOfMonth) {
        // Both lists start empty and weekNum is set to 20 whatever it held, so the end month never
        // depends on the months paged through before it.
        mData.clear();
        reduceList.clear();
            weekNum=20;
            // Same row rule as setWeekData, applied to the end day: endtDay 17 gives 2.43, the
            // third row.
            double endW = endtDay % 7 == 0 ? endtDay / 7.0 - 0.5 : endtDay / 7.0;

            LogOperate.e("执行减法末尾===================================" + endW);

            // The end month's first weekday, looked up in its own year through termYear, only
            // decides the 30th/31st case below; the row count comes from isMonth.
            int firstWeekOfMonth = SolarUtil.getFirstWeekOfMonth(termYear(endMonth), endMonth - 1);

            if (isMonth) {
                // True for every endMonth from 1 to 12; endMonth is still 0 before the "start"
                // response is parsed, and then the branch at the end returns with mData empty.
                if (endMonth == 1 || endMonth == 3 || endMonth == 5 || endMonth == 10 || endMonth == 12 || endMonth == 7 || endMonth == 8 || endMonth == 4 || endMonth == 6 || endMonth == 9 || endMonth == 11 || endMonth == 2) {
                    if (firstWeekOfMonth == 5 || firstWeekOfMonth == 6) {
                        // With an end day of 30 or 31 in a six-row month, the rows are written from
                        // 20 down and then sorted, so the last row is 20: [15, 16, 17, 18, 19, 20].
                        if (endtDay == 30 || endtDay == 31) {
                            for (int i = 0; i < 6; i++) {

                                if (i == 0) {
                                    reduceList.add(20);
                                } else {
                                    weekNum--;
                                    reduceList.add(weekNum);
                                }

                            }
                            Collections.sort(reduceList);
                        } else {
                            if (endW < 1) {

                                for(int i=1;i<7;i++){
                                    if(i==1){
                                        reduceList.add(weekNum);
                                    }else{
                                        reduceList.add(0);
                                    }
                                }

                            } else if (endW > 1 && endW < 2) {
                                // End week in the second row: the first row takes 19 by a
                                // decrement, giving [19, 20, 0, 0, 0, 0].
                                for(int i=1;i<7;i++){
                                    if(i<3){
                                        if(i==2){
                                            reduceList.add(20);
                                        }else{
                                            weekNum--;
                                            reduceList.add(weekNum);
                                        }
                                    }else{
                                        reduceList.add(0);
                                    }
                                }

                            } else if (endW > 2 && endW < 3) {
                                // Third row: the decrements write 19 then 18, so the list is [19,
                                // 18, 20, 0, 0, 0] until the final sort of the part up to 20 makes
                                // it [18, 19, 20, 0, 0, 0].
                                for(int i=1;i<7;i++){
                                    if(i<4){
                                        if(i==3){
                                            reduceList.add(20);
                                        }else{
                                            weekNum--;
                                            reduceList.add(weekNum);
                                        }
                                    }else{
                                        reduceList.add(0);
                                    }
                                }

                            } else if (endW > 3 && endW < 4) {
                                // Fourth row: [19, 18, 17, 20, 0, 0], sorted at the end to [17,
                                // 18, 19, 20, 0, 0].
                                for(int i=1;i<7;i++){
                                    if(i<5){
                                        if(i==4){
                                            reduceList.add(20);
                                        }else{
                                            weekNum--;
                                            reduceList.add(weekNum);
                                        }
                                    }else{
                                        reduceList.add(0);
                                    }
                                }
                            } else if (endW > 4 && endW < 5) {
                                // Fifth row: [16, 17, 18, 19, 20, 0] once sorted.
                                for(int i=1;i<7;i++){
                                    if(i<6){
                                        if(i==5){
                                            reduceList.add(20);
                                        }else{
                                            weekNum--;
                                            reduceList.add(weekNum);
                                        }
                                    }else{
                                        reduceList.add(0);
                                    }
                                }
                            } else if (endW > 5) {
                                // Sixth row: the five rows before it count down from 19 to 15 and
                                // sort to [15, 16, 17, 18, 19, 20].
                                for(int i=1;i<7;i++){
                                    if(i<7){
                                        if(i==6){
                                            reduceList.add(20);
                                        }else{
                                            weekNum--;
                                            reduceList.add(weekNum);
                                        }
                                    }else{
                                        reduceList.add(0);
                                    }
                                }

                            }

                        }
                    } else {

                        // Six rows whose first weekday value is not 5 or 6: the same patterns, and
                        // an end on the 30th or 31st falls in the fifth row by its endW of 4.29 or
                        // 4.43.
                        if (endW < 1) {
                            for(int i=1;i<7;i++){
                                if(i==1){
                                    reduceList.add(20);
                                }else{
                                    reduceList.add(0);
                                }
                            }
                        } else if (endW > 1 && endW < 2) {
                            for(int i=1;i<7;i++){
                                if(i<3){
                                    if(i==2){
                                        reduceList.add(20);
                                    }else{
                                        weekNum--;
                                        reduceList.add(weekNum);
                                    }
                                }else{
                                    reduceList.add(0);
                                }
                            }
                        } else if (endW > 2 && endW < 3) {
                            for(int i=1;i<7;i++){
                                if(i<4){
                                    if(i==3){
                                        reduceList.add(20);
                                    }else{
                                        weekNum--;
                                        reduceList.add(weekNum);
                                    }
                                }else{
                                    reduceList.add(0);
                                }
                            }
                        } else if (endW > 3 && endW < 4) {
                            for(int i=1;i<7;i++){
                                if(i<5){
                                    if(i==4){
                                        reduceList.add(20);
                                    }else{
                                        weekNum--;
                                        reduceList.add(weekNum);
                                    }
                                }else{
                                    reduceList.add(0);
                                }
                            }
                        } else if (endW > 4 && endW < 5) {
                            for(int i=1;i<7;i++){
                                if(i<6){
                                    if(i==5){
                                        reduceList.add(20);
                                    }else{
                                        weekNum--;
                                        reduceList.add(weekNum);
                                    }
                                }else{
                                    reduceList.add(0);
                                }
                            }
                        } else if (endW > 5) {
                            for(int i=1;i<7;i++){
                                if(i<7){
                                    if(i==6){
                                        reduceList.add(20);
                                    }else{
                                        weekNum--;
                                        reduceList.add(weekNum);
                                    }
                                }else{
                                    reduceList.add(0);
                                }
                            }

                        }
                    }

                }else{
                    // Reached only when endMonth is outside 1 to 12, such as 0 before the "start"
                    // response: mData is left empty and the method returns before the sort.
                    mData.addAll(reduceList);
                    weekNumAdapter.notifyDataSetChanged();
                    return;
                }
            } else {
                // Five-row path, the same patterns with one row fewer: endtDay 25 gives 3.57, so
                // [19, 18, 17, 20, 0] sorts to [17, 18, 19, 20, 0].
                if (endW < 1) {
                    for(int i=1;i<6;i++){
                        if(i==1){
                            reduceList.add(20);
                        }else{
                            reduceList.add(0);
                        }
                    }
                } else if (endW > 1 && endW < 2) {
                    for(int i=1;i<6;i++){
                        if(i<3){
                            if(i==2){
                                reduceList.add(20);
                            }else{
                                weekNum--;
                                reduceList.add(weekNum);
                            }
                        }else{
                            reduceList.add(0);
                        }
                    }
                } else if (endW > 2 && endW < 3) {
                    for(int i=1;i<6;i++){
                        if(i<4){
                            if(i==3){
                                reduceList.add(20);
                            }else{
                                weekNum--;
                                reduceList.add(weekNum);
                            }
                        }else{
                            reduceList.add(0);
                        }
                    }
                } else if (endW > 3 && endW < 4) {
                    for(int i=1;i<6;i++){
                        if(i<5){
                            if(i==4){
                                reduceList.add(20);
                            }else{
                                weekNum--;
                                reduceList.add(weekNum);
                            }
                        }else{
                            reduceList.add(0);
                        }
                    }
                } else if (endW > 4 && endW < 5) {
                    for(int i=1;i<6;i++){
                        if(i<6){
                            if(i==5){
                                reduceList.add(20);
                            }else{
                                weekNum--;
                                reduceList.add(weekNum);
                            }
                        }else{
                            reduceList.add(0);
                        }
                    }
                }
            }

        // The weeks before the row of 20 were written counting down; they read upward.
        Collections.sort(reduceList.subList(0, reduceList.indexOf(20) + 1));
        // Had no row held 20, indexOf would have returned -1 and the sort above would have covered
        // an empty range.
        mData.addAll(reduceList);
        weekNumAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the start month: rows before the one picked from startDay are 0, that row is week 1
     * and later rows count up, and weekNum is set for the next forward move. For example startDay
     * 17 gives 2.43, so six rows become [0, 0, 1, 2, 3, 4] and weekNum 4.
     */
    private void setWeekData(boolean isMonth) {
        // weekNum and mData are cleared first, so nothing from the month shown before survives the
        // rebuild.
        weekNum=0;
        mData.clear();

        // startDay / 7.0, less a half for a multiple of 7, picks the row that holds week 1: below 1
        // is the first row, between 1 and 2 is the second, and so on.
        double weekd = startDay % 7 == 0 ? startDay / 7.0 - 0.5 : startDay / 7.0;

        // Looked up in startYear, the start month's first weekday only decides the 30th/31st case;
        // the row count comes from isMonth.
        int firstWeekOfMonth = SolarUtil.getFirstWeekOfMonth(startYear, startMonth - 1);

          if(isMonth){
              // The six-row path runs for every startMonth.
              if(startMonth==1||startMonth==3||startMonth==5||startMonth==10||startMonth==12||startMonth==7||startMonth==8||startMonth==4||startMonth==6||startMonth==9||startMonth==11||startMonth==2){
                  if (firstWeekOfMonth == 5 || firstWeekOfMonth == 6) {

                      if (startDay == 30 || startDay == 31) {
                          // A start on the 30th or 31st in a month whose first weekday value is 5
                          // or 6: week 1 sits alone in the sixth row and weekNum is 1.
                          for (int i = 0; i < 6; i++) {

                              if (i == 5) {
                                  mData.add(1);
                                  weekNum=1;
                              } else {
                                  mData.add(0);
                              }
                          }
                      }else{
                          // weekd below 1 puts week 1 in the first row: [1, 2, 3, 4, 5, 6],
                          // weekNum 6.
                          if (weekd < 1) {

                              for (int i = 1; i < 7; i++) {

                                      mData.add(i);


                              }
                              weekNum=6;
                          } else if (weekd > 1 && weekd < 2) {
                              for (int i = 1; i < 7; i++) {
                                  if (i > 1) {
                                      mData.add(i - 1);
                                  } else {
                                      mData.add(0);
                                  }
                              }
                              weekNum=5;
                          } else if (weekd > 2 && weekd < 3) {
                              for (int i = 1; i < 7; i++) {
                                  if (i > 2) {
                                      mData.add(i - 2);
                                  } else {
                                      mData.add(0);
                                  }
                              }
                              weekNum=4;
                          } else if (weekd > 3 && weekd < 4) {
                              for (int i = 1; i < 7; i++) {
                                  if (i > 3) {
                                      mData.add(i - 3);
                                  } else {
                                      mData.add(0);
                                  }
                              }
                              weekNum=3;
                          } else if (weekd > 4 && weekd < 5) {
                              for (int i = 1; i < 7; i++) {
                                  if (i > 4) {
                                      mData.add(i - 4);
                                  } else {
                                      mData.add(0);
                                  }
                              }
                              weekNum=2;
                          } else if (weekd > 5) {
                              for (int i = 1; i < 7; i++) {
                                  if (i > 5) {
                                      mData.add(i - 5);
                                  } else {
                                      mData.add(0);
                                  }
                              }
                              weekNum=1;
                          }

                      }
                  } else {
                      // Other first weekdays: the same patterns without the 30th/31st case, so
                      // startDay 31 gives 4.43 and week 1 in the fifth row, [0, 0, 0, 0, 1, 2],
                      // weekNum 2.
                      if (weekd < 1) {

                          for (int i = 1; i < 7; i++) {

                              mData.add(i);

                          }
                          weekNum=6;
                      } else if (weekd > 1 && weekd < 2) {
                          for (int i = 1; i < 7; i++) {
                              if (i > 1) {
                                  mData.add(i - 1);
                              } else {
                                  mData.add(0);
                              }
                          }
                          weekNum=5;
                      } else if (weekd > 2 && weekd < 3) {
                          for (int i = 1; i < 7; i++) {
                              if (i > 2) {
                                  mData.add(i - 2);
                              } else {
                                  mData.add(0);
                              }
                          }
                          weekNum=4;
                      } else if (weekd > 3 && weekd < 4) {
                          for (int i = 1; i < 7; i++) {
                              if (i > 3) {
                                  mData.add(i - 3);
                              } else {
                                  mData.add(0);
                              }
                          }
                          weekNum=3;
                      } else if (weekd > 4 && weekd < 5) {
                          for (int i = 1; i < 7; i++) {
                              if (i > 4) {
                                  mData.add(i - 4);
                              } else {
                                  mData.add(0);
                              }
                          }
                          weekNum=2;
                      } else if (weekd > 5) {
                          for (int i = 1; i < 7; i++) {
                              if (i > 5) {
                                  mData.add(i - 5);
                              } else {
                                  mData.add(0);
                              }
                          }
                          weekNum=1;
                      }
                  }
              }
          }else{

              // Five rows: weekNum is set to 6 for [1, 2, 3, 4, 5] and to 4 for [0, 1, 2, 3, 4];
              // while weekNum is below 20 a forward move reads mData's last row in its place.
              if (weekd < 1) {
                  for (int i = 1; i < 6; i++) {
                          mData.add(i);
                  }
                  weekNum=6;
              } else if (weekd > 1 && weekd < 2) {
                  for (int i = 1; i < 6; i++) {
                          if (i > 1) {
                              mData.add(i - 1);
                          } else {
                              mData.add(0);
                          }
                  }
                  weekNum=4;
              } else if (weekd > 2 && weekd < 3) {
                  for (int i = 1; i < 6; i++) {
                      if (i > 2) {
                              mData.add(i - 2);
                          } else {
                              mData.add(0);
                          }
                  }
                  weekNum=3;
              } else if (weekd > 3 && weekd < 4) {
                  for (int i = 1; i < 6; i++) {
                      if (i > 3) {
                              mData.add(i - 3);
                          } else {
                              mData.add(0);
                          }
                  }
                  weekNum=2;
              } else if (weekd > 4 && weekd < 5) {
                  for (int i = 1; i < 6; i++) {
                          if (i > 4) {
                              mData.add(i - 4);
                          } else {
                              mData.add(0);
                          }
                  }
                  weekNum=1;
              }
          }

        weekNumAdapter.notifyDataSetChanged();
    }

    /**
     * No body: the only loading dialog here is opened with DialogUtils before the week request and
     * closed at the top of hideLoading.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Receives each request's result, told apart by flag; content is not read here, the data is
     * taken from schoolCalendarImpl.
     */
    @Override
    public void hideLoading(String flag, String error_msg, List<?> content) {
        // Closed on every response, so the dialog opened before the week request goes away with
        // whichever response arrives next.
        DialogUtils.cencelLoadingDialog();
        // On an error the calendar is still set up, so the screen works without entries.
        if ("err".equals(flag)) {
            toast(error_msg);
            initData();
        }else if("okll".equals(flag)){
            initData();
            vp.setData(schoolCalendarImpl.getTempList());
        }else if("week".equals(flag)){
            LogOperate.e("日期====="+schoolCalendarImpl.getWeeknum());
            // Today's week number has arrived: week, set when the request was sent, gives the row
            // count, and setCurrentDay rebuilds the column around today.
            if(week==5||week==6){
                setCurrentDay(true,schoolCalendarImpl.getWeeknum());
            }else{
                setCurrentDay(false,schoolCalendarImpl.getWeeknum());
            }
        }else if("start".equals(flag)){

               // Term dates are parsed into the start and end fields, then the column is built for
               // the month shown now; a month outside the term keeps the zero rows from init.
               StartEndDateEntity entity= schoolCalendarImpl.getMessage();

               if (entity!=null){

                   // With either date missing nothing is parsed and the column keeps its zero
                   // rows.
                   if(TextUtils.isEmpty(entity.getStartDate())||TextUtils.isEmpty(entity.getEndDate())){
                       return;
                   }

                   // Each date is expected as a date and a time separated by a space, the date as
                   // year-month-day; text without a space leaves the fields at their earlier
                   // values.
                   String []ediv=entity.getStartDate().split(" ");
                   if(ediv.length>1){
                       String []ed=ediv[0].split("-");
                       if(ed.length>1){
                           startYear=Integer.valueOf(ed[0]);
                           startMonth=Integer.valueOf(ed[1]);
                           startDay=Integer.valueOf(ed[2]);

                       }
                   }

                   // Only the month and day of the end date are kept. The end month's first
                   // weekday is looked up in startYear, or in the year after it when the end
                   // month comes before the start month.
                   String []ss=entity.getEndDate().split(" ");
                   if(ss.length>1){
                       String []ee=ss[0].split("-");
                       if(ee.length>1){
                           endMonth=Integer.valueOf(ee[1]);
                           endtDay=Integer.valueOf(ee[2]);
                       }
                   }


                   LogOperate.e("日期==="+endMonth);


                    LogOperate.e("日期"+choseMounth+"==="+startYear+"==="+endMonth);
                   /**
                    * 当前选中==第一个月 满足条件值
                    */
                   if(choseMounth==(startMonth)){

                       // The start month is shown: its first weekday value picks six or five rows,
                       // and setWeekData puts week 1 in the row of startDay.
                       int firstWeekOfMonth = SolarUtil.getFirstWeekOfMonth(startYear, startMonth - 1);
                       if (firstWeekOfMonth == 5 || firstWeekOfMonth == 6) {
                           weekNumAdapter.setMore(true);
                           setWeekData(true);
                       }else{
                           weekNumAdapter.setMore(false);
                           setWeekData(false);

                       }

                   }else if(choseMounth==endMonth){
                       // The end month is shown: sized the same way from its own year, then filled
                       // by setWeekendData with week 20 in the row of endtDay.
                       int firstWeekOfMonth = SolarUtil.getFirstWeekOfMonth(termYear(endMonth), endMonth - 1);
                       if (firstWeekOfMonth == 5 || firstWeekOfMonth == 6) {
                           weekNumAdapter.setMore(true);
                           setWeekendData(true,choseMounth);
                       }else{
                           weekNumAdapter.setMore(false);
                           setWeekendData(false,choseMounth);
                       }
                   }else if(startMonth<endMonth?choseMounth>startMonth&&choseMounth<endMonth:choseMounth>startMonth||choseMounth<endMonth){

                       // For a month inside the term (for a term across the new year, a month after
                       // the start month or before the end month), today's week number is
                       // requested, and zero rows hold the grid until then. The "week" response
                       // calls setCurrentDay, which clears mData before filling it.
                       DialogUtils.showLoadingDialog(this, "正在加载...");
                       mData.clear();
                       week=SolarUtil.getFirstWeekOfMonth(termYear(choseMounth),choseMounth-1);
                       if(week==5||week==6){
                           for (int i = 1; i <7 ; i++) {
                               mData.add(0);
                           }
                       }else{
                           for (int i = 1; i <6 ; i++) {
                               mData.add(0);
                           }
                       }

                       // Today's date is set before the flag 2 fetch, and setCurrentDay places the
                       // returned number in the row of currentDay.
                       schoolCalendarImpl.setDate(LKDateTimeUtil.formatDateTime(System.currentTimeMillis(),"yyyy-MM-dd"));
                       schoolCalendarImpl.setFlag(2);
                       iLibPresenter.fetch();

                   }
               }

        }
    }

    public void multiChoose(View view) {
    }

    /**
     * Asks for a year, month and day in a dialog and moves the calendar there; toSpecifyDate
     * returns false for a date outside the calendar's range, which is reported by a toast.
     */
    public void someday(View view) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_school_calendar_input, null);
        final EditText year=(EditText)inflate.findViewById(R.id.year);
        final EditText month=(EditText)inflate.findViewById(R.id.month);
        final EditText day=(EditText)inflate.findViewById(R.id.day);
        new AlertDialog.Builder(this).setView(inflate)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // All three fields must be filled; otherwise a toast asks for a complete
                        // date and the listener returns.
                        if (TextUtils.isEmpty(year.getText())||TextUtils.isEmpty(month.getText())||TextUtils.isEmpty(day.getText())){
                            LKToastUtil.showToastShort("请完善日期！");
                            return;
                        }
                        if (!calendarView.toSpecifyDate(Integer.valueOf(year.getText().toString()), Integer.valueOf(month.getText().toString()), Integer.valueOf(day.getText().toString()))){
                            LKToastUtil.showToastShort("日期越界！");
                        }else {
                            // The chosen-date text changes only when the move succeeded.
                            chooseDate.setText("当前选中的日期："+year.getText()+"年"+month.getText()+"月"+day.getText()+"日");
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Returns the calendar to today and resets the text from cDate, which was read when the
     * activity object was created.
     */
    public void today(View view) {
        if (calendarView == null) return;
        calendarView.today();
        chooseDate.setText("当前选中的日期："+cDate[0]+"年"+cDate[1]+"月"+cDate[2]+"日");
    }

    public void lastMonth(View view) {
        if (calendarView == null) return;
        calendarView.lastMonth();
    }

    public void nextMonth(View view) {
        if (calendarView == null) return;
        calendarView.nextMonth();
    }

    public void start(View view) {
        calendarView.toStart();
    }

    public void end(View view) {
        calendarView.toEnd();
    }

    public void lastYear(View view) {
        calendarView.lastYear();
    }

    public void nextYear(View view) {
        calendarView.nextYear();
    }

    /**
     * Shows listV when content has at least one item and the placeholder otherwise; null counts as
     * empty.
     */
    public void noDataUI(List<?> content) {
        if(content!=null&&content.size()>0){
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }else{
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public Context getContext() {return this;}


    /**
     * calendarView and chooseDate are looked up only here, and this runs only on the "err" or
     * "okll" response. Until then, the layout's buttons (today and the month moves) do nothing,
     * and the unwired handlers such as someday and the year moves dereference null. Each call
     * rebinds the views and registers the listeners again.
     */
    public void initData(){
        // title is final because the listeners below write to it.
        final TextView title = (TextView) findViewById(R.id.title);
        chooseDate= (TextView) findViewById(R.id.choose_date);
        calendarView = (CalendarView) findViewById(R.id.calendar);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("2017.10.30", "qaz");
        map.put("2017.10.1", "wsx");
        map.put("2017.11.12", "yhn");
        map.put("2017.9.15", "edc");
        map.put("2017.11.6", "rfv");
        map.put("2017.11.11", "tgb");

        LogOperate.e("初始日期=="+cDate[1]);

        // The calendar's month range and disabled range are fixed strings; it opens on today's
        // month with today selected, both built from cDate as year.month and year.month.day.
        calendarView.setStartEndDate("2016.1", "2028.12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(cDate[0] +"."+ cDate[1])
                .setSingleDate(cDate[0] +"."+ cDate[1] +"." +cDate[2])
                .init();

        // The title shows the month on screen; the page and choose listeners keep it current.
        title.setText(cDate[0] + "年" + cDate[1] + "月");
        chooseDate.setText("当前选中的日期："+cDate[0]+"年"+cDate[1]+"月"+cDate[2]+"日");

        // Called with the year in date[0] and the month in date[1] when the calendar moves to
        // another month; rebuilds the week column for that month from weekNum and choseMounth.
        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                    @Override
                    public void onPagerChanged(int[] date) {
                        title.setText(date[0] + "年" + date[1] + "月");
                        LogOperate.e("选择月====加");

                        // isMonth ends up true for a six-row month, and the adapter learns the row
                        // count before any builder runs.
                        boolean isMonth=false;
                        String month=date[1]<10?date[0]+"-0-"+date[1]+"01":date[0]+"--"+date[1]+"01";

                        if(!TextUtils.isEmpty(month)){
                            int firstWeekOfMonth = SolarUtil.getFirstWeekOfMonth(date[0], date[1]-1);
                            if(firstWeekOfMonth==5||firstWeekOfMonth==6){
                                isMonth=true;
                                weekNumAdapter.setMore(true);
                            }else{
                                weekNumAdapter.setMore(false);
                            }
                        }

                        // Week rows are computed only for months of startYear and, for a term across
                        // the new year, of the year after it, whose months count on from 12 so
                        // that they compare in order. Any other year gets zero rows, and
                        // choseMounth is not updated, because of the return below.
                        int shownMonth=date[0]>startYear?date[1]+12:date[1];
                        // end is the end month on the same scale as shownMonth: with startMonth 9
                        // and endMonth 1, end is 13, and January of the year after startYear is
                        // shownMonth 13.
                        int end=endMonth<startMonth?endMonth+12:endMonth;
                        // With startMonth 9 and endMonth 1 (end 13), startYear and startYear + 1
                        // pass this test; with endMonth 7 (end 7), only startYear passes.
                        if(startYear!=date[0]&&(date[0]!=startYear+1||end==endMonth)){
                            // other years keep the previously chosen month
                            currentDefuatMoth(isMonth);
                            return;
                        }else{
                            LogOperate.e("获取数据===="+choseMounth+"-----"+date[1]);
                            // A larger month means a forward move. The same month or a smaller one
                            // is handled as a move back. In a term across the new year, a held month
                            // before startMonth (today's, held from the screen's start) is of the
                            // year after startYear.
                            if((choseMounth<startMonth&&end>12?choseMounth+12:choseMounth)<shownMonth){
                                // Forward into the start month: week 1 is placed afresh, whatever
                                // came before.
                                if(startMonth==shownMonth){
                                          setWeekData(isMonth);

                                }else{
                                    // Below 20 the count continues from the last row of the month
                                    // just left; once 20 has been reached it stays there, and
                                    // currentAddMoth then writes only zeros.
                                    if(weekNum<20){
                                      weekNum=mData.get(mData.size()-1);
                                    }else{
                                        weekNum=20;
                                    }

                                     currentAddMoth(isMonth);
                                }

                            }else{
                                // Backward: weekNum takes the first row of the month just left,
                                // and currentReduceMoth makes that number the last row of the
                                // earlier month.
                                weekNum=mData.get(0);
                                LogOperate.e("获取数据===="+weekNum);
                                // Moving back onto the end month rebuilds it from week 20 rather
                                // than from weekNum.
                                if(end==shownMonth){
                                    setWeekendData(isMonth,date[1]);
                                }else if(end>shownMonth){
                                    if(startMonth<shownMonth){
                                        currentReduceMoth(isMonth,shownMonth);
                                    }else if(startMonth==shownMonth){
                                        setWeekData(isMonth);
                                    }else{
                                        currentDefuatMoth(isMonth);
                                    }

                                }else{
                                    // A month past the end gets zero rows.
                                    currentDefuatMoth(isMonth);
                                }
                            }
                        }

                        // choseMounth is updated only after the rows are built, because the
                        // branches above compare the old month with shownMonth to tell the direction
                        // of the move.
                        choseMounth=shownMonth;

                    }
                });

        // A tapped date updates the title to its month; the chosen-date text changes only for type
        // 1, and the week column is not touched.
        calendarView.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                title.setText(date.getSolar()[0] + "年" + date.getSolar()[1] + "月");
                if (date.getType()==1){
                    chooseDate.setText("当前选中的日期："+date.getSolar()[0]+"年"+date.getSolar()[1]+"月"+date.getSolar()[2]+"日");
                }
            }
        });

    }
}
