/*
 * Shows a semester timetable as a grid of five two-period rows by seven weekdays. On view init it
 * shows a loading dialog and requests the course list, using the academic year and semester held
 * in shared preferences; the answer comes back through onSuccess or onError. A successful list
 * goes to getValue, which buckets each record by weekday (getZc) and starting period (first
 * character of getJc) into seven per-day lists of five row entities and sets the title from the
 * first record. Empty, null or failed results go to listData instead, which builds the same shape
 * from placeholders. Both paths finish in initData, which links the two horizontal scroll views
 * and binds the left label adapter and right content adapter.
 */
package com.veldalix.superschool.student.activity.ui.activity.course;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.CourseContentEntity;
import com.veldalix.superschool.student.activity.bean.CourseContentItemEntity;
import com.veldalix.superschool.student.activity.bean.NewTremCourseEntity;
import com.veldalix.superschool.student.activity.lmpl.TremCourseManager;
import com.veldalix.superschool.student.activity.ui.activity.course.adapter.CoursePanelAdapter;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;
import lib.goaltall.core.widget.TitleView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.SyncHorizontalScrollView;

/**
 * @desc: 一周的课程表
 */
public class TremCourseTableActivity extends BaseActivity {
    /**
     * Title bar whose main title shows the term and whose second title shows the academic year,
     * both set only from the response callbacks.
     */
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;

    /**
     * Horizontal scroller above the grid; initData links it to mContentHorScv so both move
     * together.
     */
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView mTitleHorScv;
    /**
     * Horizontal scroller around the grid body, linked back to mTitleHorScv in initData.
     */
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView mContentHorScv;

    /**
     * Left column listing the five period labels held in list.
     */
    @BindView(R.id.left_container_listview)
    RecyclerView mLeftListView;
    /**
     * Right grid holding the seven day columns, one row per period pair.
     */
    @BindView(R.id.right_container_listview)
    RecyclerView mRightListView;


    /**
     * Rebuilt on every initData call, so it always wraps the current contents of list.
     */
    private CoursePanelAdapter mTabAdapter;
    /**
     * Rebuilt on every initData call together with mTabAdapter; it receives all seven day lists
     * plus the label list.
     */
    private CoursePanelAdapter mTabContentAdapter;

    /**
     * Row labels shared by both adapters, five entries from "1~2" to "9~10". The field is only
     * cleared and refilled, never reassigned; getValue's parameter of the same name shadows it.
     */
    List<String> list = new ArrayList<>();
    /**
     * One list per weekday, Monday through Sunday in order 1 to 7. After getValue or listData each
     * holds exactly five entries, where index k is row k and lines up with list.get(k).
     */
    List<CourseContentEntity> courseContentweek1 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek2 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek3 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek4 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek5 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek6 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek7 = new ArrayList<>();

    /**
     * Supplies the layout that holds the bound title, scroll and list views.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_trem_course_table;
    }

    /**
     * No listeners are attached; the grid changes only through the request callbacks.
     */
    @Override
    protected void addListener() {

    }

    /**
     * Starts the only data load; the grid is not built until a callback arrives, so the loading
     * dialog covers the empty screen until then.
     */
    @Override
    protected void initView() {
        // Both callbacks cancel this dialog as their first step.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        // The "course" string passed here comes back as the flag that onSuccess checks. The stored
        // year and semester are read with an empty default and converted with toString before
        // being sent.
        TremCourseManager.getInstance().newlistweekCourse(this, "course", "0",
                SharedPreferencesUtils.get("courseXn","").toString(),
                SharedPreferencesUtils.get("courseSchSemester","").toString(),this);
    }

    /**
     * Failure path: shows the error and still draws an empty five-by-seven grid, so the screen
     * never stays blank.
     */
    @Override
    public void onError(String errorCode, String errorMessage) {
        // The dialog is closed before the placeholder grid is built.
        DialogUtils.cencelLoadingDialog();
        // The toast shows errorCode; errorMessage is not displayed.
        LKToastUtil.showToastShort(errorCode);
        // Fills every cell with a placeholder entity and binds the adapters.
        listData();
        // Runs after listData, so the generic title replaces any term title left from an earlier
        // success.
        tv_abt_title.setTitle("学期课表");
    }

    /**
     * Success path: passes the course list to getValue, which either lays it out or falls back to
     * placeholders.
     */
    @Override
    public void onSuccess(Object object, String flag) {
        // Closed for every flag, including flags that are not handled below.
        DialogUtils.cencelLoadingDialog();
        // Only the "course" flag requested in initView is handled; any other flag leaves the grid
        // as it was.
        if (TextUtils.equals("course", flag)) {
            // Stays null if the cast below fails, which sends getValue to its placeholder branch.
            List<NewTremCourseEntity> list1 = null;
            try {
                // The cast is unchecked: generic element types are erased, so only an object that
                // is not a List throws here, and the empty catch swallows it.
                list1 = ((List<NewTremCourseEntity>) object);
            } catch (Exception e) {
            }
            // Also receives a null or empty list, which getValue turns into the empty grid.
            getValue(list1);
        }
    }

    /**
     * 按星期和节次对课程信息分类
     *
     * @param list
     */
    private void getValue(List<NewTremCourseEntity> list) {
        // this.list is the row-label field and the bare list is the server records. The labels are
        // rebuilt first because initData reads them. When the records are missing, listData clears
        // and re-adds the same five labels, so nothing differs between the two branches.
        this.list.clear();
        this.list.add("1~2");
        this.list.add("3~4");
        this.list.add("5~6");
        this.list.add("7~8");
        this.list.add("9~10");

        // Cleared so that a second success callback replaces the grid instead of adding rows past
        // five.
        courseContentweek1.clear();
        courseContentweek2.clear();
        courseContentweek3.clear();
        courseContentweek4.clear();
        courseContentweek5.clear();
        courseContentweek6.clear();
        courseContentweek7.clear();

        // A null list (for example from a failed cast) and an empty list both take the else branch
        // and get the placeholder grid.
        if (list != null && list.size() > 0) {
            // k is the row index 0 to 4, matching labels "1~2" to "9~10". Each pass rescans every
            // record and keeps only those starting at that row's period, so n records cost 5·n
            // checks.
            for (int k = 0; k < 5; k++) {

                // New day entities are made on each pass, so no row shares an entity or item list
                // with another. The ids "1" to "7" follow Monday to Sunday, the same ids listData
                // uses.
                CourseContentEntity courseContentEntity1 = new CourseContentEntity("1");//周一课程表
                CourseContentEntity courseContentEntity2 = new CourseContentEntity("2");//周二课程表
                // One item list per day for this row only; it collects every record that lands in
                // the same day and period, so two courses in one slot both appear.
                List<CourseContentItemEntity> courseContentItemEntity1 = new ArrayList<>();//周一课程数据
                List<CourseContentItemEntity> courseContentItemEntity2 = new ArrayList<>();//周二课程数据
                List<CourseContentItemEntity> courseContentItemEntity3 = new ArrayList<>();//周三课程数据
                List<CourseContentItemEntity> courseContentItemEntity4 = new ArrayList<>();//周四课程数据
                List<CourseContentItemEntity> courseContentItemEntity5 = new ArrayList<>();//周五课程数据
                List<CourseContentItemEntity> courseContentItemEntity6 = new ArrayList<>();//周六课程数据
                List<CourseContentItemEntity> courseContentItemEntity7 = new ArrayList<>();//周日课程数据
                CourseContentEntity courseContentEntity3 = new CourseContentEntity("3");//周三课程表
                CourseContentEntity courseContentEntity4 = new CourseContentEntity("4");//周四课程表
                CourseContentEntity courseContentEntity5 = new CourseContentEntity("5");//周五课程表
                CourseContentEntity courseContentEntity6 = new CourseContentEntity("6");//周六课程表
                CourseContentEntity courseContentEntity7 = new CourseContentEntity("7");//周日课程表

                // Every record is checked against the current row k; records that match no day or
                // period branch are dropped without notice.
                for (int i = 0; i < list.size(); i++) {
                    NewTremCourseEntity entity = list.get(i);

                    // Uses only the first record and runs again on each of the five passes,
                    // writing the same title every time.
                    if ( i == 0 ){
                        // getXq equal to "1" gives the first-term title. Any other value, null
                        // included, gives the second-term title.
                        if (TextUtils.equals("1",entity.getXq())){
                            tv_abt_title.setTitle("第一学期");
                        }else {
                            tv_abt_title.setTitle("第二学期");
                        }
                        // Second title is the first record's academic year followed by the year
                        // suffix.
                        tv_abt_title.setSecondTitle(entity.getCourseXn() + "学年");
                    }

                    // Null records are skipped for placement.
                    if (entity != null) {
                        // getZc must return the Chinese day character for a branch to match: "三"
                        // gives "周三" and takes the Wednesday branch. A null value gives "周null",
                        // which matches no branch, so that record is dropped.
                        String week = "周" + entity.getZc();//周几上课
                        String startNum = "";//第几节开始
                        // Null or empty getJc leaves startNum empty, which matches no period, so
                        // the record is skipped. The guard also keeps substring from throwing.
                        if (!TextUtils.isEmpty(entity.getJc())) {
                            // Only the first character is kept: "5-6" gives "5" and "9-10" gives
                            // "9". That character alone decides the row.
                            startNum = entity.getJc().substring(0, 1);
                        }
                        // Logs the extracted start period for every record on every pass.
                        LogOperate.e("截取===" + startNum);
                        // Monday records go to courseContentItemEntity1 and courseContentEntity1.
                        // Start "1", "3", "5", "7" and "9" map to k 0 to 4.
                        if (TextUtils.equals("周一", week)) {
                            // Example: a Monday record with getJc "1-2" matches only on pass k=0
                            // and ends up at courseContentweek1.get(0). On passes 1 to 4 it fails
                            // every condition and is skipped.
                            if (TextUtils.equals("1", startNum) && k == 0) {//第一节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                // The item copies the schedule, course name and room from the
                                // record; setKcmc takes the course name and setSkdd takes the
                                // room.
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                // Cdbs is set to the empty string on every item; no record field
                                // feeds it.
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity1.add(courseContentItemEntity);
                                // Called after each add with the same list reference, so the
                                // entity ends up holding every match for this slot. An entity
                                // whose slot never matches never has this setter called.
                                courseContentEntity1.setCourseContentItemEntities(courseContentItemEntity1);
                            } else if (TextUtils.equals("3", startNum) && k == 1) {//第三节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity1.add(courseContentItemEntity);
                                courseContentEntity1.setCourseContentItemEntities(courseContentItemEntity1);
                            } else if (TextUtils.equals("5", startNum) && k == 2) {//第五节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity1.add(courseContentItemEntity);
                                courseContentEntity1.setCourseContentItemEntities(courseContentItemEntity1);
                            } else if (TextUtils.equals("7", startNum) && k == 3) {//第七节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity1.add(courseContentItemEntity);
                                courseContentEntity1.setCourseContentItemEntities(courseContentItemEntity1);
                            } else if (TextUtils.equals("9", startNum) && k == 4) {//第九节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity1.add(courseContentItemEntity);
                                courseContentEntity1.setCourseContentItemEntities(courseContentItemEntity1);
                            }
                        } else if (TextUtils.equals("周二", week)) {
                            // Tuesday records fill courseContentItemEntity2 and
                            // courseContentEntity2, using the same start-period-to-row rules as
                            // Monday.
                            if (TextUtils.equals("1", startNum) && k == 0) {//第一节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity2.add(courseContentItemEntity);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntity2);
                            } else if (TextUtils.equals("3", startNum) && k == 1) {//第三节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity2.add(courseContentItemEntity);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntity2);
                            } else if (TextUtils.equals("5", startNum) && k == 2) {//第五节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity2.add(courseContentItemEntity);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntity2);
                            } else if (TextUtils.equals("7", startNum) && k == 3) {//第七节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity2.add(courseContentItemEntity);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntity2);
                            } else if (TextUtils.equals("9", startNum) && k == 4) {//第九节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity2.add(courseContentItemEntity);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntity2);
                            }
                        } else if (TextUtils.equals("周三", week)) {
                            // Wednesday records fill courseContentItemEntity3 and
                            // courseContentEntity3, using the same period rules.
                            if (TextUtils.equals("1", startNum) && k == 0) {//第一节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity3.add(courseContentItemEntity);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntity3);
                            } else if (TextUtils.equals("3", startNum) && k == 1) {//第三节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity3.add(courseContentItemEntity);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntity3);
                            } else if (TextUtils.equals("5", startNum) && k == 2) {//第五节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity3.add(courseContentItemEntity);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntity3);
                            } else if (TextUtils.equals("7", startNum) && k == 3) {//第七节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity3.add(courseContentItemEntity);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntity3);
                            } else if (TextUtils.equals("9", startNum) && k == 4) {//第九节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity3.add(courseContentItemEntity);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntity3);
                            }
                        } else if (TextUtils.equals("周四", week)) {
                            // Thursday records fill courseContentItemEntity4 and
                            // courseContentEntity4, using the same period rules.
                            if (TextUtils.equals("1", startNum) && k == 0) {//第一节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity4.add(courseContentItemEntity);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntity4);
                            } else if (TextUtils.equals("3", startNum) && k == 1) {//第三节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity4.add(courseContentItemEntity);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntity4);
                            } else if (TextUtils.equals("5", startNum) && k == 2) {//第五节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity4.add(courseContentItemEntity);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntity4);
                            } else if (TextUtils.equals("7", startNum) && k == 3) {//第七节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity4.add(courseContentItemEntity);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntity4);
                            } else if (TextUtils.equals("9", startNum) && k == 4) {//第九节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity4.add(courseContentItemEntity);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntity4);
                            }
                        } else if (TextUtils.equals("周五", week)) {
                            // Friday records fill courseContentItemEntity5 and
                            // courseContentEntity5, using the same period rules.
                            if (TextUtils.equals("1", startNum) && k == 0) {//第一节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity5.add(courseContentItemEntity);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntity5);
                            } else if (TextUtils.equals("3", startNum) && k == 1) {//第三节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity5.add(courseContentItemEntity);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntity5);
                            } else if (TextUtils.equals("5", startNum) && k == 2) {//第五节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity5.add(courseContentItemEntity);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntity5);
                            } else if (TextUtils.equals("7", startNum) && k == 3) {//第七节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity5.add(courseContentItemEntity);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntity5);
                            } else if (TextUtils.equals("9", startNum) && k == 4) {//第九节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity5.add(courseContentItemEntity);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntity5);
                            }
                        } else if (TextUtils.equals("周六", week)) {
                            // Saturday records fill courseContentItemEntity6 and
                            // courseContentEntity6. A record starting at "9" lands in row 4.
                            if (TextUtils.equals("1", startNum) && k == 0) {//第一节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity6.add(courseContentItemEntity);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntity6);
                            } else if (TextUtils.equals("3", startNum) && k == 1) {//第三节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity6.add(courseContentItemEntity);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntity6);
                            } else if (TextUtils.equals("5", startNum) && k == 2) {//第五节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity6.add(courseContentItemEntity);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntity6);
                            } else if (TextUtils.equals("7", startNum) && k == 3) {//第七节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity6.add(courseContentItemEntity);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntity6);
                            } else if (TextUtils.equals("9", startNum) && k == 4) {//第九节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity6.add(courseContentItemEntity);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntity6);
                            }
                        } else if (TextUtils.equals("周日", week)) {
                            // Sunday records fill courseContentItemEntity7 and
                            // courseContentEntity7, using the same period rules.
                            if (TextUtils.equals("1", startNum) && k == 0) {//第一节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity7.add(courseContentItemEntity);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntity7);
                            } else if (TextUtils.equals("3", startNum) && k == 1) {//第三节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity7.add(courseContentItemEntity);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntity7);
                            } else if (TextUtils.equals("5", startNum) && k == 2) {//第五节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity7.add(courseContentItemEntity);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntity7);
                            } else if (TextUtils.equals("7", startNum) && k == 3) {//第七节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity7.add(courseContentItemEntity);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntity7);
                            } else if (TextUtils.equals("9", startNum) && k == 4) {//第九节开始
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(entity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(entity.getCourseName());
                                courseContentItemEntity.setCdbs("");
                                courseContentItemEntity.setSkdd(entity.getRoomName());
                                courseContentItemEntity7.add(courseContentItemEntity);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntity7);
                            }
                        }
                    }
                }

                // Each day gets one entity on every pass whether or not it matched anything, so
                // after five passes each day list has exactly five entries in row order.
                courseContentweek1.add(courseContentEntity1);//周一课表信息
                courseContentweek2.add(courseContentEntity2);//周二课表信息
                courseContentweek3.add(courseContentEntity3);//周三课表信息
                courseContentweek4.add(courseContentEntity4);//周四课表信息
                courseContentweek5.add(courseContentEntity5);//周五课表信息
                courseContentweek6.add(courseContentEntity6);//周六课表信息
                courseContentweek7.add(courseContentEntity7);//周日课表信息
            }
            // Binding happens once, after all five rows of every day are built.
            initData();
        }else {
            // Empty or missing data: generic title plus an all-placeholder grid.
            tv_abt_title.setTitle("学期课表");
            listData();
        }
    }

    /**
     * Builds the same five-row by seven-day shape as getValue, but every entity is a bare
     * placeholder with no item list, so the layout still shows an empty timetable.
     */
    private void listData(){
        // Cleared first because this can run after getValue has already filled the fields.
        list.clear();

        // Clearing keeps each day list at exactly five entries even if this runs more than once.
        courseContentweek1.clear();
        courseContentweek2.clear();
        courseContentweek3.clear();
        courseContentweek4.clear();
        courseContentweek5.clear();
        courseContentweek6.clear();
        courseContentweek7.clear();

        // Five entities per day, one per row, all carrying the day id. The count must match the
        // five labels added below, or rows and labels fall out of step.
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

        // Same labels as getValue, so an empty grid and a filled grid have identical row headings.
        list.add("1~2");
        list.add("3~4");
        list.add("5~6");
        list.add("7~8");
        list.add("9~10");
        // Binds adapters over the placeholders, the same final step as the success path.
        initData();
    }

    /**
     * Used by both getValue and listData after the fields are filled; each call replaces both
     * adapters.
     */
    private void initData() {
        // 实现同步滚动
        mTitleHorScv.setScrollView(mContentHorScv);
        // The link is set both ways, each scroller given the other, so dragging either one moves
        // the header and grid together.
        mContentHorScv.setScrollView(mTitleHorScv);
        // 初始化容器左右两侧的数据适配器
        mTabAdapter = new CoursePanelAdapter(this, list, 0);
        // The content adapter gets the seven day lists in Monday-to-Sunday order plus the labels,
        // so its row count can follow the five labels.
        mTabContentAdapter = new CoursePanelAdapter(this, courseContentweek1, courseContentweek2, courseContentweek3, courseContentweek4, courseContentweek5, courseContentweek6, courseContentweek7, list, 1);

        // Left and right lists are fed the same label list, which keeps row counts aligned.
        mLeftListView.setAdapter(mTabAdapter);
        mRightListView.setAdapter(mTabContentAdapter);

        // Vertical linear layouts for both lists, so row k on the left sits beside row k on the
        // right.
        mLeftListView.setLayoutManager(new LinearLayoutManager(this));
        mRightListView.setLayoutManager(new LinearLayoutManager(this));

        // 关闭滚动特效
        mLeftListView.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off on both lists, so they hand their scrolling to the
        // enclosing layout instead of handling it themselves.
        mRightListView.setNestedScrollingEnabled(false);
    }

}
