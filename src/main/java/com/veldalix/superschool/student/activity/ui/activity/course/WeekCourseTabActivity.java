/*
 * Shows one teaching week of a timetable as a grid. A left column holds five period labels, and a
 * right area holds seven weekday columns of five cells each. The starting week comes from the
 * launching intent or a stored preference. TremCourseManager is then asked for that week's
 * courses, with this activity as the callback, so the answer arrives in onSuccess or onError.
 * onSuccess passes the course list to getValue, which sorts each course into a day column and a
 * period row; an error or an empty list goes to listData, which builds an empty grid instead. Both
 * paths end in notifyAdapter, and the arrow buttons step the week between 1 and maxWeek and repeat
 * the request.
 */
package com.veldalix.superschool.student.activity.ui.activity.course;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.CourseContentEntity;
import com.veldalix.superschool.student.activity.bean.CourseContentItemEntity;
import com.veldalix.superschool.student.activity.bean.NewTremCourseEntity;
import com.veldalix.superschool.student.activity.lmpl.TremCourseManager;
import com.veldalix.superschool.student.activity.ui.activity.course.adapter.WeekCourseTabAdapter;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.SyncHorizontalScrollView;
import lib.goaltall.core.widget.TitleView;

/**
 * getLayoutId, initView and addListener are overridden hooks, and onSuccess and onError receive
 * request results. Every request made here passes the tag "course" and this activity as its
 * callback, and onSuccess acts only on that tag. All grid data lives in the list fields below,
 * which the two adapters share.
 */
public class WeekCourseTabActivity extends BaseActivity {

    /**
     * Period label column, one row per entry of list; its adapter is attached in notifyAdapter,
     * not in initData.
     */
    @BindView(R.id.left_container_listview)
    RecyclerView mLeftListView;
    /**
     * Day columns area, fed by mTabContentAdapter from the seven courseContentweek lists plus
     * list.
     */
    @BindView(R.id.right_container_listview)
    RecyclerView mRightListView;
    /**
     * Header scroll view; initData pairs it with mContentHorScv by giving each the other.
     */
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView mTitleHorScv;
    /**
     * Scroll view around the day columns, paired with mTitleHorScv in initData.
     */
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView mContentHorScv;
    /**
     * Shows "第N周" for currentWeek; it is updated before each request is sent, so it changes ahead
     * of the grid.
     */
    @BindView(R.id.tv_awct_week)
    TextView tv_awct_week;
    /**
     * Title bar whose right-hand action is added in addListener.
     */
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    /**
     * Week shown and requested. initView sets it from the stored weekNum, the TYPE extra or 1, and
     * afterwards only the arrow buttons change it, by one per press. It is sent as a decimal
     * string, so week 7 is requested as "7".
     */
    private int currentWeek;
    /**
     * Upper stop for the right arrow; the lower stop is the literal 1 in onViewClicked. The
     * starting week set in initView is not checked against either bound.
     */
    private int maxWeek = 20;
    /**
     * Adapter for the label column, built over list.
     */
    private WeekCourseTabAdapter mTabAdapter;
    /**
     * Adapter for the day columns, built over all seven column lists and list.
     */
    private WeekCourseTabAdapter mTabContentAdapter;

    /**
     * The five period labels "1~2" to "9~10", in the same order as the row index i in getValue.
     * getValue and listData clear and refill this object; they never replace it.
     */
    List<String> list = new ArrayList<>();

    /**
     * courseContentweek1 to courseContentweek7 are the day columns, Monday (day id "1") through
     * Sunday (day id "7"). After getValue or listData each column holds exactly five entries, and
     * index k belongs to label k of list; index 0 is "1~2" and index 4 is "9~10".
     */
    List<CourseContentEntity> courseContentweek1 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek2 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek3 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek4 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek5 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek6 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek7 = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        // Layout that holds the title bar, the week label with its two arrows, and the two scroll
        // view and list pairs.
        return R.layout.activity_week_course_tab;
    }

    @Override
    protected void initView() {
        // Chooses the starting week. The extra notice equal to "NoticeSign" selects the weekNum
        // string stored through SharePreferenceTools. Any other launch uses the int extra TYPE.
        if (getIntent() != null) {
            if (TextUtils.equals("NoticeSign", getIntent().getStringExtra("notice"))) {
                String weekNum = SharePreferenceTools.getStringValue("weekNum", context);
                if (!TextUtils.isEmpty(weekNum)) {
                    // Integer.valueOf parses the stored text; "12" gives week 12. Text that is not
                    // a decimal integer throws NumberFormatException, and nothing here catches it.
                    currentWeek = Integer.valueOf(weekNum);
                } else {
                    // A missing or empty stored value falls back to week 1.
                    currentWeek = 1;
                }
            } else if (getIntent() != null) {
                // getIntExtra returns 1 when TYPE was not put on the intent.
                currentWeek = getIntent().getIntExtra("TYPE", 1);
            }
        }
        // The dialog stays up until onSuccess or onError cancels it.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        tv_awct_week.setText("第" + currentWeek + "周");
        // Sends the week as a string, with the values stored under courseXn and courseSchSemester,
        // each read with a default of "" and turned to text by toString. This activity is the last
        // argument, so the answer comes back to onSuccess or onError tagged "course".
        TremCourseManager.getInstance().newlistweekCourse(this, "course", currentWeek + "", SharedPreferencesUtils.get("courseXn", "").toString(), SharedPreferencesUtils.get("courseSchSemester", "").toString(), this);
        // initData runs after the request is sent. notifyAdapter is reached from both callbacks
        // and dereferences the adapters created in initData, so those adapters must exist before
        // any response is delivered.
        initData();
    }

    @Override
    protected void addListener() {
        // Adds the "学期课表" action on the right of the title bar, tinted with color_29B1FF from
        // resources.
        tv_abt_title.addRightListener("学期课表", ContextCompat.getColor(this, R.color.color_29B1FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens TremCourseTableActivity on top of this screen; this activity stays on the
                // back stack.
                startActivity(new Intent(WeekCourseTabActivity.this, TremCourseTableActivity.class));
            }
        });
    }

    @Override
    public void onError(String msg, String method) {
        // Cancels the dialog and shows the message as a short toast. listData then replaces the
        // grid with empty cells; otherwise an arrow press that failed would leave the previous
        // week's courses under the new week label.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
        listData();
    }

    @Override
    public void onSuccess(Object result, String method) {
        // The dialog is cancelled for any tag, but only the "course" answer touches the grid.
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("course", method)) {
            List<NewTremCourseEntity> newTremCourseEntities = null;
            // The cast checks only that result is a List; element types are erased, so a list of
            // other objects passes here and fails later inside getValue. A non-List result throws
            // ClassCastException here, and the empty catch leaves the variable null.
            try {
                newTremCourseEntities = (List<NewTremCourseEntity>) result;
            } catch (Exception e) {

            }
            // A null list, from a null result or a failed cast, reaches getValue and is sent on to
            // listData.
            getValue(newTremCourseEntities);
        }
    }

    /**
     * Builds the grid from the flat course list. For each of the five rows i, it scans every
     * course and keeps those whose day label and first period digit fit row i, so n courses cost 5
     * × n tests. Each row makes seven new day entities, one per column, and appends them once the
     * scan ends. This keeps every column at five entries in row order.
     */
    private void getValue(List<NewTremCourseEntity> newTremCourseEntities) {
        // The labels are rebuilt in the order that matches the row index i below: row 0 is "1~2",
        // row 2 is "5~6", row 4 is "9~10".
        list.clear();
        list.add("1~2");
        list.add("3~4");
        list.add("5~6");
        list.add("7~8");
        list.add("9~10");
        // The columns are cleared in place, not reassigned, because the adapters were built in
        // initData over these same list objects.
        courseContentweek1.clear();
        courseContentweek2.clear();
        courseContentweek3.clear();
        courseContentweek4.clear();
        courseContentweek5.clear();
        courseContentweek6.clear();
        courseContentweek7.clear();
        // A null or empty list goes to the else branch and listData, so the grid still ends up
        // with seven columns of five entries.
        if (newTremCourseEntities != null && newTremCourseEntities.size() > 0) {
            //1~2/3~4/5~6/7~8/9~10/
            for (int i = 0; i < 5; i++) {
                // Fresh entities for row i. The constructor string is the day id, "1" for Monday
                // through "7" for Sunday, matching the column each is appended to at the end of
                // the row.
                CourseContentEntity courseContentMonday = new CourseContentEntity("1");
                CourseContentEntity courseContentTues = new CourseContentEntity("2");
                // Item lists that live for this row only. A cell gathers every course that matches
                // the same day and row, so two courses both starting at period 3 on a Monday both
                // land in monday during row 1.
                List<CourseContentItemEntity> monday = new ArrayList<>();
                List<CourseContentItemEntity> tues = new ArrayList<>();
                List<CourseContentItemEntity> wed = new ArrayList<>();
                List<CourseContentItemEntity> thur = new ArrayList<>();
                List<CourseContentItemEntity> fri = new ArrayList<>();
                List<CourseContentItemEntity> sat = new ArrayList<>();
                List<CourseContentItemEntity> sun = new ArrayList<>();
                CourseContentEntity courseContentWes = new CourseContentEntity("3");
                CourseContentEntity courseContentThur = new CourseContentEntity("4");
                CourseContentEntity courseContentFri = new CourseContentEntity("5");
                CourseContentEntity courseContentSat = new CourseContentEntity("6");
                CourseContentEntity courseContentSun = new CourseContentEntity("7");

                // Every course is tested once per row. A course joins at most one cell in the
                // grid, because its day label picks one branch and its first digit fits only one
                // value of i.
                for (int j = 0; j < newTremCourseEntities.size(); j++) {
                    //1~2/3~4/5~6/7~8/9~10/
                    NewTremCourseEntity newTremCourseEntity = newTremCourseEntities.get(j);
                    // Null entries in the list are skipped.
                    if (newTremCourseEntity != null) {
                        // Builds the day label as "周" plus getZc(). Only values that form 周一 to 周日
                        // match a branch below: getZc() of "三" gives "周三", while "3" gives "周3"
                        // and the course is dropped.
                        String week = "周" + newTremCourseEntity.getZc();
                        String jcW = "";
                        // Keeps only the first character of the period text, so "5-6" or "5~6"
                        // both give "5". A null or empty getJc() leaves "", which matches no row.
                        if (!TextUtils.isEmpty(newTremCourseEntity.getJc())) {
                            jcW = newTremCourseEntity.getJc().substring(0, 1);
                        }
                        // Logs the first period character for every course on every row pass, five
                        // lines per course.
                        LogOperate.e("截取===" + jcW);
                        if (TextUtils.equals("周一", week)) {
                            // Monday. Each branch pairs a first digit with one row: "1" with i 0,
                            // "3" with 1, "5" with 2, "7" with 3 and "9" with 4. An even first
                            // digit such as "2" matches no row, so that course is not shown.
                            if (TextUtils.equals("1", jcW) && i == 0) {
                                // The cell text joins the day label and the full period text, so
                                // getJc() "1-2" on Monday gives "周一第1-2节". Course name, room and
                                // teacher are copied from the course.
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //1~2
                                monday.add(courseContentItemEntity);
                                // This is reached only on a match. A day with no course in this
                                // row never gets setCourseContentItemEntities and keeps whatever
                                // its constructor set.
                                courseContentMonday.setCourseContentItemEntities(monday);
                            } else if (TextUtils.equals("3", jcW) && i == 1) {
                                // Row 1, label "3~4": getZc() "一" with getJc() "3-4" passes only
                                // when i is 1, giving "周一第3-4节".
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //3~4
                                monday.add(courseContentItemEntity);
                                courseContentMonday.setCourseContentItemEntities(monday);
                            } else if (TextUtils.equals("5", jcW) && i == 2) {
                                // Row 2, label "5~6": the course appears at index 2 of
                                // courseContentweek1.
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //5~6
                                monday.add(courseContentItemEntity);
                                courseContentMonday.setCourseContentItemEntities(monday);
                            } else if (TextUtils.equals("7", jcW) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //7~8
                                monday.add(courseContentItemEntity);
                                courseContentMonday.setCourseContentItemEntities(monday);
                            } else if (TextUtils.equals("9", jcW) && i == 4) {
                                // Row 4, label "9~10": the first digit "9" fits only i 4, so
                                // getJc() "9-10" lands at index 4 of courseContentweek1.
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //9~10
                                monday.add(courseContentItemEntity);
                                courseContentMonday.setCourseContentItemEntities(monday);
                            }
                        } else if (TextUtils.equals("周二", week)) {
                            // Tuesday courses go into tues and the entity with day id "2", which
                            // ends up in courseContentweek2. The digit-to-row pairs are the same
                            // as Monday's.
                            if (TextUtils.equals("1", jcW) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //1~2
                                tues.add(courseContentItemEntity);
                                courseContentTues.setCourseContentItemEntities(tues);
                            } else if (TextUtils.equals("3", jcW) && i == 1) {
                                // getZc() "二" with getJc() "3~4" matches while i is 1, so the cell
                                // at index 1 of courseContentweek2 reads "周二第3~4节".
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //3~4
                                tues.add(courseContentItemEntity);
                                courseContentTues.setCourseContentItemEntities(tues);
                            } else if (TextUtils.equals("5", jcW) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //5~6
                                tues.add(courseContentItemEntity);
                                courseContentTues.setCourseContentItemEntities(tues);
                            } else if (TextUtils.equals("7", jcW) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //7~8
                                tues.add(courseContentItemEntity);
                                courseContentTues.setCourseContentItemEntities(tues);
                            } else if (TextUtils.equals("9", jcW) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //9~10
                                tues.add(courseContentItemEntity);
                                courseContentTues.setCourseContentItemEntities(tues);
                            }
                        } else if (TextUtils.equals("周三", week)) {
                            // Logs every Wednesday course name before the row test, on each of the
                            // five row passes, so each Wednesday course is logged five times.
                            LogOperate.e("文化课===" + newTremCourseEntity.getCourseName());
                            // Wednesday matches fill wed, held by the entity with day id "3" that
                            // is appended to courseContentweek3.
                            if (TextUtils.equals("1", jcW) && i == 0){
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //1~2
                                wed.add(courseContentItemEntity);
                                courseContentWes.setCourseContentItemEntities(wed);
                            }else if (TextUtils.equals("3", jcW) && i == 1){
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //3~4
                                wed.add(courseContentItemEntity);
                                courseContentWes.setCourseContentItemEntities(wed);
                            }else if (TextUtils.equals("5", jcW) && i == 2) {
                                // getJc() "5-6" on Wednesday fits only i 2, which is index 2 of
                                // courseContentweek3, under label "5~6".
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //5~6
                                wed.add(courseContentItemEntity);
                                courseContentWes.setCourseContentItemEntities(wed);
                            }else if (TextUtils.equals("7", jcW) && i == 3){
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //7~8
                                wed.add(courseContentItemEntity);
                                courseContentWes.setCourseContentItemEntities(wed);
                            }else if (TextUtils.equals("9", jcW) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //9~10
                                wed.add(courseContentItemEntity);
                                courseContentWes.setCourseContentItemEntities(wed);
                            }
                        } else if (TextUtils.equals("周四", week)) {
                            // Thursday matches fill thur and the day id "4" entity appended to
                            // courseContentweek4.
                            if (TextUtils.equals("1", jcW) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //1~2
                                thur.add(courseContentItemEntity);
                                courseContentThur.setCourseContentItemEntities(thur);
                            } else if (TextUtils.equals("3", jcW) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //3~4
                                thur.add(courseContentItemEntity);
                                courseContentThur.setCourseContentItemEntities(thur);
                            } else if (TextUtils.equals("5", jcW) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //5~6
                                thur.add(courseContentItemEntity);
                                courseContentThur.setCourseContentItemEntities(thur);
                            } else if (TextUtils.equals("7", jcW) && i == 3) {
                                // getZc() "四" with getJc() "7-8" matches while i is 3, giving
                                // "周四第7-8节" at index 3 of courseContentweek4.
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //7~8
                                thur.add(courseContentItemEntity);
                                courseContentThur.setCourseContentItemEntities(thur);
                            } else if (TextUtils.equals("9", jcW) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //9~10
                                thur.add(courseContentItemEntity);
                                courseContentThur.setCourseContentItemEntities(thur);
                            }
                        } else if (TextUtils.equals("周五", week)) {
                            // Friday matches fill fri, held by the day id "5" entity in
                            // courseContentweek5.
                            if (TextUtils.equals("1", jcW) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //1~2
                                fri.add(courseContentItemEntity);
                                courseContentFri.setCourseContentItemEntities(fri);
                            } else if (TextUtils.equals("3", jcW) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //3~4
                                fri.add(courseContentItemEntity);
                                courseContentFri.setCourseContentItemEntities(fri);
                            } else if (TextUtils.equals("5", jcW) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //5~6
                                fri.add(courseContentItemEntity);
                                courseContentFri.setCourseContentItemEntities(fri);
                            } else if (TextUtils.equals("7", jcW) && i == 3) {
                                // Friday example: getZc() "五" and getJc() "7~8" give week "周五" and
                                // jcW "7", so the course is added only in row 3, as "周五第7~8节".
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //7~8
                                fri.add(courseContentItemEntity);
                                courseContentFri.setCourseContentItemEntities(fri);
                            } else if (TextUtils.equals("9", jcW) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //9~10
                                fri.add(courseContentItemEntity);
                                courseContentFri.setCourseContentItemEntities(fri);
                            }
                        } else if (TextUtils.equals("周六", week)) {
                            // Saturday matches fill sat, held by the day id "6" entity in
                            // courseContentweek6, using the same digit-to-row pairs.
                            if (TextUtils.equals("1", jcW) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //1~2
                                sat.add(courseContentItemEntity);
                                courseContentSat.setCourseContentItemEntities(sat);
                            } else if (TextUtils.equals("3", jcW) && i == 1) {
                                // A Saturday course whose period text starts with "3" is shown
                                // under label "3~4" at index 1 of courseContentweek6.
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //3~4
                                sat.add(courseContentItemEntity);
                                courseContentSat.setCourseContentItemEntities(sat);
                            } else if (TextUtils.equals("5", jcW) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //5~6
                                sat.add(courseContentItemEntity);
                                courseContentSat.setCourseContentItemEntities(sat);
                            } else if (TextUtils.equals("7", jcW) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //7~8
                                sat.add(courseContentItemEntity);
                                courseContentSat.setCourseContentItemEntities(sat);
                            } else if (TextUtils.equals("9", jcW) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //9~10
                                sat.add(courseContentItemEntity);
                                courseContentSat.setCourseContentItemEntities(sat);
                            }
                        } else if (TextUtils.equals("周日", week)) {
                            // Sunday is matched on "周日", so getZc() must be "日" for the course to
                            // appear. Matches fill sun, held by the day id "7" entity in
                            // courseContentweek7.
                            if (TextUtils.equals("1", jcW) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //1~2
                                sun.add(courseContentItemEntity);
                                courseContentSun.setCourseContentItemEntities(sun);
                            } else if (TextUtils.equals("3", jcW) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //3~4
                                sun.add(courseContentItemEntity);
                                courseContentSun.setCourseContentItemEntities(sun);
                            } else if (TextUtils.equals("5", jcW) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //5~6
                                sun.add(courseContentItemEntity);
                                courseContentSun.setCourseContentItemEntities(sun);
                            } else if (TextUtils.equals("7", jcW) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //7~8
                                sun.add(courseContentItemEntity);
                                courseContentSun.setCourseContentItemEntities(sun);
                            } else if (TextUtils.equals("9", jcW) && i == 4) {
                                // getZc() "日" with getJc() "9-10" passes only when i is 4, giving
                                // "周日第9-10节" at the bottom of courseContentweek7.
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(week + "第" + newTremCourseEntity.getJc() + "节");
                                courseContentItemEntity.setKcmc(newTremCourseEntity.getCourseName());
                                courseContentItemEntity.setSkdd(newTremCourseEntity.getRoomName());
                                courseContentItemEntity.setTeacherName(newTremCourseEntity.getCourseCeacherH());
                                //9~10
                                sun.add(courseContentItemEntity);
                                courseContentSun.setCourseContentItemEntities(sun);
                            }
                        }
                    }
                }
                // Appending after the scan puts this row's seven day entities at index i of each
                // column, so all columns stay aligned with list. For example, index 2 of every
                // column belongs to "5~6".
                courseContentweek1.add(courseContentMonday);
                courseContentweek2.add(courseContentTues);
                courseContentweek3.add(courseContentWes);
                courseContentweek4.add(courseContentThur);
                courseContentweek5.add(courseContentFri);
                courseContentweek6.add(courseContentSat);
                courseContentweek7.add(courseContentSun);
            }
        } else {
            // With no courses to place, the grid falls back to the empty layout built by listData.
            listData();
        }
        // Runs on both branches; after listData it refreshes the same data a second time.
        notifyAdapter();
    }

    /**
     * Builds an empty grid of five label rows and five placeholder entities per day, each carrying
     * only its day id, so the right area keeps its full 7 × 5 shape. Used after a request error
     * and for a null or empty course list.
     */
    private void listData() {
        // Clears before adding, so repeated errors still leave exactly five entries per list.
        list.clear();
        courseContentweek1.clear();
        courseContentweek2.clear();
        courseContentweek3.clear();
        courseContentweek4.clear();
        courseContentweek5.clear();
        courseContentweek6.clear();
        courseContentweek7.clear();
        // Five entries per column, one per label; courseContentweek1 gets day id "1" through
        // courseContentweek7 with "7", the same ids getValue gives each column.
        courseContentweek1.add(new CourseContentEntity("1"));
        courseContentweek1.add(new CourseContentEntity("1"));
        courseContentweek1.add(new CourseContentEntity("1"));
        courseContentweek1.add(new CourseContentEntity("1"));
        courseContentweek1.add(new CourseContentEntity("1"));
        courseContentweek2.add(new CourseContentEntity("2"));
        courseContentweek2.add(new CourseContentEntity("2"));
        courseContentweek2.add(new CourseContentEntity("2"));
        courseContentweek2.add(new CourseContentEntity("2"));
        courseContentweek2.add(new CourseContentEntity("2"));
        courseContentweek3.add(new CourseContentEntity("3"));
        courseContentweek3.add(new CourseContentEntity("3"));
        courseContentweek3.add(new CourseContentEntity("3"));
        courseContentweek3.add(new CourseContentEntity("3"));
        courseContentweek3.add(new CourseContentEntity("3"));
        courseContentweek4.add(new CourseContentEntity("4"));
        courseContentweek4.add(new CourseContentEntity("4"));
        courseContentweek4.add(new CourseContentEntity("4"));
        courseContentweek4.add(new CourseContentEntity("4"));
        courseContentweek4.add(new CourseContentEntity("4"));
        courseContentweek5.add(new CourseContentEntity("5"));
        courseContentweek5.add(new CourseContentEntity("5"));
        courseContentweek5.add(new CourseContentEntity("5"));
        courseContentweek5.add(new CourseContentEntity("5"));
        courseContentweek5.add(new CourseContentEntity("5"));
        courseContentweek6.add(new CourseContentEntity("6"));
        courseContentweek6.add(new CourseContentEntity("6"));
        courseContentweek6.add(new CourseContentEntity("6"));
        courseContentweek6.add(new CourseContentEntity("6"));
        courseContentweek6.add(new CourseContentEntity("6"));
        courseContentweek7.add(new CourseContentEntity("7"));
        courseContentweek7.add(new CourseContentEntity("7"));
        courseContentweek7.add(new CourseContentEntity("7"));
        courseContentweek7.add(new CourseContentEntity("7"));
        courseContentweek7.add(new CourseContentEntity("7"));
        // The labels are added after the columns. The order does not matter, since the adapters
        // are told of the change only at the end.
        list.add("1~2");
        list.add("3~4");
        list.add("5~6");
        list.add("7~8");
        list.add("9~10");
        // Refreshes and attaches the adapters, just as getValue does after filling.
        notifyAdapter();
    }

    /**
     * Sets up the views once. Both adapters receive the field lists themselves; getValue and
     * listData only clear and refill those lists, so the objects passed here are the ones
     * refilled. The label adapter gets list and 0, the day adapter gets the seven columns, list
     * and 1.
     */
    private void initData() {
        // The title and content scroll views are each given the other, one call per direction.
        mTitleHorScv.setScrollView(mContentHorScv);
        mContentHorScv.setScrollView(mTitleHorScv);
        // The adapters are created here but attached only in notifyAdapter, so both lists stay
        // empty on screen until the first response or error.
        mTabAdapter = new WeekCourseTabAdapter(this, list, 0);
        mTabContentAdapter = new WeekCourseTabAdapter(this, courseContentweek1, courseContentweek2, courseContentweek3, courseContentweek4, courseContentweek5, courseContentweek6, courseContentweek7, list, 1);
        // Default LinearLayoutManager: vertical rows, one item per row.
        mLeftListView.setLayoutManager(new LinearLayoutManager(this));
        mRightListView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the RecyclerViews do not pass nested scroll events to a
        // scrolling parent.
        mLeftListView.setNestedScrollingEnabled(false);
        mRightListView.setNestedScrollingEnabled(false);
    }

    /**
     * Arrow buttons. Each press moves the week by one, updates the label at once, shows the
     * loading dialog and sends the same request as initView. The grid is replaced only when the
     * answer arrives.
     */
    @OnClick({R.id.iv_awct_left, R.id.iv_awct_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_awct_left:
                // The left arrow stops at week 1: from 1 nothing happens, and from 5 the week
                // becomes 4.
                if (currentWeek == 1) {
                    return;
                }
                currentWeek--;
                tv_awct_week.setText("第" + currentWeek + "周");
                DialogUtils.showLoadingDialog(this, "正在加载...");
                TremCourseManager.getInstance().newlistweekCourse(this, "course", currentWeek + "", SharedPreferencesUtils.get("courseXn", "").toString(), SharedPreferencesUtils.get("courseSchSemester", "").toString(), this);
                break;
            case R.id.iv_awct_right:
                // The right arrow stops at maxWeek. The >= test also blocks it for a starting week
                // above 20, such as 23 read from weekNum, while the left arrow still counts down
                // from there.
                if (currentWeek >= maxWeek) {
                    return;
                }
                currentWeek++;
                tv_awct_week.setText("第" + currentWeek + "周");
                DialogUtils.showLoadingDialog(this, "正在加载...");
                TremCourseManager.getInstance().newlistweekCourse(this, "course", currentWeek + "", SharedPreferencesUtils.get("courseXn", "").toString(), SharedPreferencesUtils.get("courseSchSemester", "").toString(), this);
                break;
        }
    }

    private void notifyAdapter() {
        // Refreshes both adapters and then sets them on their lists. The first call is the one
        // that attaches them, since initData only creates them; later calls set the same adapter
        // objects again.
        mTabAdapter.notifyDataSetChanged();
        mTabContentAdapter.notifyDataSetChanged();
        mLeftListView.setAdapter(mTabAdapter);
        mRightListView.setAdapter(mTabContentAdapter);
    }
}
