/*
 * Draws a weekly timetable: a seven-day header grid, a left column of eleven period numbers, and
 * seven day columns whose cells are sized by layout weight. init builds the header adapter and the
 * period column, then starts a fetch. hideLoading reacts to the result code, filling only the
 * header for "noCourse" and both header and columns for "ok". Each course cell opens
 * CourseDetailActivity with its CourseTable. colorIndex is shared by every day column, so course
 * cells take the six backgrounds in turn across the whole week.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.study.CourseTimtTableWeekAdapter;
import com.veldalix.superschool.student.activity.db.bean.study.CourseTable;
import com.veldalix.superschool.student.activity.model.study.CourseTableImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollGridView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;

public class CourseTimeTableActivity extends GTBaseActivity implements ILibView {
    // 周的gridview
    @BindView(R.id.lib_gridview)
    NoScrollGridView gv1;
    CourseTimtTableWeekAdapter vp1; // 周vp
    // 放时间
    @BindView(R.id.lay_num)
    LinearLayout layNum;
    // 放课表内容
    @BindView(R.id.lay_con)
    LinearLayout layCon;

    CourseTableImpl courseTableImpl;// model

    /**
     * Six backgrounds for course names, used in order through colorIndex.
     */
    int[] shapeStyle = new int[]{
            R.drawable.shape_cormer_gray, R.drawable.shape_cormer_green, R.drawable.shape_cormer_red,
            R.drawable.shape_cormer_orange, R.drawable.shape_cormer_purple, R.drawable.shape_cormer_blue_2
    };
    /**
     * Stays in 0 to 5 and is not reset between days, so colors continue from one column to the
     * next.
     */
    int colorIndex = 0; // 当前颜色序号

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        courseTableImpl = new CourseTableImpl();
        return new ILibPresenter<ILibView>(courseTableImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_course_timetable);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("课表", 1, 0);
        vp1 = new CourseTimtTableWeekAdapter(context);
        gv1.setAdapter(vp1); // 设置星期表头 七天的gv

        // Eleven equal rows, one per period, to match the eleven weight units buildDay uses per
        // day column.
        for (int p = 0; p < 11; p++) { // 设置左侧时间列 先设置。然后获取课表之后再设置内容
            View v = LayoutInflater.from(context).inflate(R.layout.study_course_timetable_date_item, null);
            TextView tv_num = (TextView) v.findViewById(R.id.item_num);
            tv_num.setText((p + 1) + "");
            // The weight 17 passed here is replaced by 1 on the next line.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 17);
            params.weight = 1;
            v.setLayoutParams(params);
            layNum.addView(v);
        }

        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String code, String message, List<?> datas) {
        DialogUtils.cencelLoadingDialog();
        // The dialog is dismissed for every code; codes other than these three change nothing
        // else.
        if ("err".equals(code)) {
            toast(message);
        } else if ("noCourse".equals(code)) { // 该周无课也要绑定周
            toast(message);
            bindWeek();

        } else if ("ok".equals(code)) { // 该周有课
            bindWeek();
            buildCourseLay();
        }
    }

    public void bindWeek() { // 绑定周gv
        // Without date data the title and header are left unchanged.
        if (courseTableImpl.getCourseTableDate() != null) {
            // Builds a two-line HTML title: the week number, then the year and semester in a
            // smaller font tag.
            String text = "第" + courseTableImpl.getCourseTableDate().getSchWeek() + "周<br>" +
                    "<font size=\"12px\">" + courseTableImpl.getCourseTableDate().getSchYear() +
                    " " + courseTableImpl.getCourseTableDate().getSchSemester() + "</font>";
            topTitle.setText(Html.fromHtml(text));
            vp1.setData(courseTableImpl.getCourseTableDate().getWeekDate());
        }
    }

    public void buildCourseLay() {
        // 先循环七天，每天是一个纵向的ll，放入横向的大ll中
        for (int d = 0; d < 7; d++) {
            LinearLayout ll = new LinearLayout(context);
            // Width 0 with weight 1 gives all seven columns equal width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setLayoutParams(params);

            // Day columns are keyed "K1" to "K7" in the model's course map, in column order.
            List<CourseTable> dayCourse = courseTableImpl.getCourseMap().get("K" + (d + 1));

            // A day with no entry keeps an empty full-height column, so later days stay in their
            // positions.
            if (dayCourse != null && dayCourse.size() > 0) { // 有
                ll = buildDay(dayCourse, ll);
            }
            layCon.addView(ll);
        }
    }

    // 构造一天
    public LinearLayout buildDay(List<CourseTable> daycourse, LinearLayout ll) {
        // 按节次区间的起始节存放，比如1-2，6-8之类的
        Map<String, CourseTable> course = new HashMap<>();
        // Keys are the starting period as text: "6-8" is stored under "6". Entries with an empty
        // jcinfo are dropped, and a later entry with the same start replaces an earlier one.
        for (CourseTable c : daycourse) {
            if (!TextUtils.isEmpty(c.getJcinfo())) {
                course.put(c.getJcinfo().split("-")[0], c);
            }
        }
        // Counts weight units placed so far; the loop stops once it reaches eleven.
        int countNum = 0;
        // Fills up to eleven weight units. An empty period takes one unit, and a course cell takes
        // the number of periods in its jcinfo range.
        for (int i = 0; i < 11; i++) { // 还是循环11节课
            LinearLayout subLL = new LinearLayout(context);
            subLL.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams subParams = null;
            // Looks up a course starting at period i + 1; none means a blank one-unit cell.
            if (course.get((i + 1) + "") == null) { // 这节课不在Course中，说明这一节没课，为空
                subParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1); // 1权重
                countNum++;
            } else { // 一整节课，拆分之前存着值呢
                CourseTable item = course.get((i + 1) + "");
                String[] jcinfo = item.getJcinfo().split("-");
                // A course is drawn only when its start equals the next unfilled period, countNum
                // + 1; otherwise a blank one-unit cell takes its place.
                if (!jcinfo[0].equals((countNum + 1) + "")) {
                    subParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
                    countNum++;
                } else {
                    // The weight is the number of periods in the range. "6-8" covers periods
                    // 6 to 8, so its cell gets weight 3. "3" gives weight 1.
                    int span = Integer.parseInt(jcinfo[jcinfo.length - 1]) - Integer.parseInt(jcinfo[0]) + 1;
                    subParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, span);
                    countNum = countNum + span;
                    // Skips the periods consumed. For "6-8" at i=5, i becomes 7, and the loop's
                    // i++ moves it to 8, which is period 9.
                    i = i + span - 1; // 递进

                    // The course view fills its cell with a 3-pixel margin on each side.
                    View v = LayoutInflater.from(context).inflate(R.layout.activity_course_timetable_child_item, null); // 显示内容图形
                    LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    iparams.setMargins(3, 3, 3, 3);
                    v.setLayoutParams(iparams);
                    TextView tv_jd = (TextView) v.findViewById(R.id.item_jdname);
                    tv_jd.setText(item.getKcmc());
                    // Only the name view gets the colored background.
                    tv_jd.setBackgroundResource(shapeStyle[colorIndex]);
                    TextView tv_room = (TextView) v.findViewById(R.id.item_room);
                    tv_room.setText(item.getRoom());
                    subLL.addView(v);

                    // The listener passes this CourseTable as the Serializable "course" extra that
                    // CourseDetailActivity reads back.
                    final CourseTable itemLati = item;
                    v.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(CourseTimeTableActivity.this, CourseDetailActivity.class);
                            intent.putExtra("course", itemLati);
                            startActivity(intent);
                        }
                    });
                    // 颜色增长
                    colorIndex++;
                    // Wraps after the sixth background: 5 becomes 6 and then 0.
                    if (colorIndex == shapeStyle.length) {
                        colorIndex = 0;
                    }

                }
            }
            // A cell without a course view is left as blank space of its weight.
            subLL.setLayoutParams(subParams);
            ll.addView(subLL);
            // Stops as soon as exactly eleven units are placed, as after a "10-11" course. A
            // "10-12" course at i=9 leaves countNum at 12 and i at 11, so the for condition ends
            // the loop instead.
            if (countNum == 11) {
                break;
            }
        }
        return ll;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
