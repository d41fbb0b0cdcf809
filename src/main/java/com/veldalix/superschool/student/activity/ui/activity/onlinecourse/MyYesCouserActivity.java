/*
 * Lists the courses of one course-selection release and lets the student pick courses, or pick one
 * time slot per course in the grouped mode, while keeping a running course count and credit total.
 * initView reads the release id from the intent, shows a loading dialog and starts two requests
 * tagged "list" and "vip". Their answers come back through onSuccess and onError, which branch on
 * that tag. The "list" answer sets referenceCourse, which decides everywhere whether rows or their
 * nested slots are the selectable units. The save button turns the marked items into a JSON array
 * sent under "save", and a successful save closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlinecourse;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.IsVipBean;
import com.veldalix.superschool.student.activity.manager.OnlineCourseSelectionManager;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.TimeUtils;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TipDialog;
import lib.goaltall.core.widget.TitleView;

public class MyYesCouserActivity extends BaseActivity implements OnSubscriber {

    @BindView(R.id.top_bra)
    TitleView top_bra;
    @BindView(R.id.tv_my_course_title)
    TextView tv_my_course_title;
    @BindView(R.id.tv_by_election)
    PSTextView tv_by_election;
    @BindView(R.id.tv_my_course_select)
    TextView tv_my_course_select;
    @BindView(R.id.cl_my_course)
    ConstraintLayout cl_my_course;
    @BindView(R.id.rv_online_couser)
    RecyclerView rv_online_couser;
    @BindView(R.id.tv_mycourse_kcxf)
    TextView tv_mycourse_kcxf;
    @BindView(R.id.tv_by_save)
    PSTextView tv_by_save;
    /**
     * refundAdapter holds the top-level rows; dtAdapter is reassigned every time a row binds, so
     * it refers to the nested adapter of the row bound most recently.
     */
    private BaseQuickAdapter<MyYesCouserDetailsBean.InfosBean, BaseViewHolder> refundAdapter;
    private BaseQuickAdapter<MyYesCouserDetailsBean.InfosBean, BaseViewHolder> dtAdapter;


    /**
     * courseNum and courseFs are the count and credit sum shown in tv_mycourse_kcxf; each "list"
     * response resets both to zero.
     */
    private int courseNum = 0;
    private double courseFs = 0;
    private double courseSign = 0;
    private boolean isVip;
    private List<MyYesCouserDetailsBean.InfosBean> infosBeanList;
    /**
     * Zero means rows come from getInfos() and are ticked directly; any other value means rows
     * come from getObjects() and their nested infos are the time slots that get chosen.
     */
    private int referenceCourse;
    /**
     * Release id from the intent; it is sent with every list request and copied into each saved
     * record as releaseId.
     */
    private String xkId;
    private MyCountDownTimer countDownTimer;

    @Override
    protected void onDestroy() {
        // Stops the refresh countdown so its ticks no longer update views of a finished activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_course_select_main;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The "title" extra goes to the title bar and the "xkTitle" extra to the course heading.
        String xkTitle = intent.getStringExtra("title");
        String onlineCouseName = intent.getStringExtra("xkTitle");
        xkId = intent.getStringExtra("xkId");
        tv_my_course_title.setText(onlineCouseName);
        DialogUtils.showLoadingDialog(context, "加载中...");
        // Both results arrive through this activity's callbacks, and each callback closes the
        // loading dialog, so the first answer to return hides it.
        OnlineCourseSelectionManager.getInstance().publicCourseRelease(context, "list", xkId, this);
        DiscountDataManager.getInstance().getVip(context, "vip", this);
        top_bra.setTitle(xkTitle);
        refundAdapter = new BaseQuickAdapter<MyYesCouserDetailsBean.InfosBean, BaseViewHolder>(R.layout.online_course_selector_item1) {
            @Override
            protected void convert(BaseViewHolder helper, MyYesCouserDetailsBean.InfosBean item) {
                helper.setText(R.id.tv_fm_purse_item_title, item.getCourseName());
                helper.setText(R.id.tv_fm_purse_item_over, "已选人数：" + item.getSelectedNumber() + "/" + item.getMaximumCapacity());
                // The teaching method is prefixed only when non-null; with a null method the line
                // is just the examination type, the credit and the credit suffix.
                helper.setText(R.id.tv_fm_purse_item_time, (item.getTeachingMethod() != null ? item.getTeachingMethod() + "、" : "") + item.getExaminationType() + "、" + item.getCredit() + "学分");
                helper.setText(R.id.tv_myyes_couser_amount, item.getExaminationType());
                ImageView iv_wgr = helper.getView(R.id.iv_wrg_xz);
                iv_wgr.setSelected(Boolean.TRUE.equals(item.isSelectType()));
                // A row that is already selected, or is full (for example 30 of 30 seats), shows
                // the iv_wrg_no_xz marker and hides the tick box; here setGone(id, true) makes a
                // view visible and false removes it.
                if (Boolean.TRUE.equals(item.isSelectType()) || item.getSelectedNumber() >= item.getMaximumCapacity()) {
                    helper.setGone(R.id.iv_wrg_no_xz, true);
                    helper.setGone(R.id.iv_wrg_xz, false);

                } else {
                    // In direct mode the tick box is the control and the expand toggle is removed;
                    // in grouped mode the tick is removed and the toggle opens the slot list
                    // instead.
                    if (referenceCourse == 0) {
                        helper.setGone(R.id.tv_myyes_couser_zy, false);
                        helper.setGone(R.id.iv_wrg_xz, true);

                    } else {
                        helper.setGone(R.id.tv_myyes_couser_zy, true);
                        helper.setGone(R.id.iv_wrg_xz, false);
                    }
                    helper.setGone(R.id.iv_wrg_no_xz, false);
                }

                helper.setOnClickListener(R.id.iv_wrg_xz, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The view's selected state and the item's flag flip together, and the
                        // totals change by one step; ticking a 2-credit course at 1 course and 3.0
                        // credits gives 2 courses and 5.0 credits.
                        if (view.isSelected()) {
                            view.setSelected(false);
                            item.setSelectType(false);
                            courseNum = courseNum - 1;
                            courseFs = courseFs - item.getCredit();
                        } else {
                            view.setSelected(true);
                            item.setSelectType(true);
                            courseNum = courseNum + 1;
                            courseFs = courseFs + item.getCredit();
                        }
                        tv_mycourse_kcxf.setText("选定课程" + courseNum + ",共计学分" + courseFs + "分");

                    }
                });

                TextView tv_myyes_couser_zy = helper.getView(R.id.tv_myyes_couser_zy);
                helper.setOnClickListener(R.id.tv_myyes_couser_zy, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle's current label is its only state: while it reads the expand
                        // text, a tap shows the slot list and switches the label; any other label
                        // hides the list again.
                        if (TextUtils.equals("展开", tv_myyes_couser_zy.getText().toString())) {
                            tv_myyes_couser_zy.setText("收起");
                            helper.setGone(R.id.rv_online_dt, true);

                        } else {
                            helper.setGone(R.id.rv_online_dt, false);
                            tv_myyes_couser_zy.setText("展开");

                        }
                    }
                });

                RecyclerView rv_dt = helper.getView(R.id.rv_online_dt);
                // Nested adapter for this row's time slots, filled from item.getInfos() below.
                dtAdapter = new BaseQuickAdapter<MyYesCouserDetailsBean.InfosBean, BaseViewHolder>(R.layout.online_coursedt_selector_item) {
                    @Override
                    protected void convert(final BaseViewHolder helper1, MyYesCouserDetailsBean.InfosBean item1) {
                        helper1.setText(R.id.tv_course_dt_zc, "第" + item1.getQsz() + "-" + item1.getJsz() + "周  第" + item1.getJc());
                        helper1.setText(R.id.tv_course_dt_xq, item1.getRoomName() + "  " + item1.getCourseTeacher());

                        final ImageView iv_dt_select = helper1.getView(R.id.iv_course_dt_select);
                        if (Boolean.TRUE.equals(item1.isSelectType())) {
                            iv_dt_select.setSelected(true);
                        } else {
                            iv_dt_select.setSelected(false);
                        }
                        helper1.setOnClickListener(R.id.iv_course_dt_select, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // only the time slots of this row's own adapter
                                for (MyYesCouserDetailsBean.InfosBean bean : getData()) {
                                    bean.setSelectType(false);
                                }
                                view.setSelected(true);
                                // The chosen slot is marked through the outer row item's infos at
                                // this holder's position, so the data that save reads holds the
                                // choice.
                                item.getInfos().get(helper1.getAdapterPosition()).setSelectType(true);
                                /**
                                 * 学分
                                 */
                                courseNum = 0;
                                courseFs = 0;
                                for (MyYesCouserDetailsBean.InfosBean infosBean : refundAdapter.getData()) {
                                    for (MyYesCouserDetailsBean.InfosBean item : infosBean.getInfos()) {
                                        if (item.isSelectType()) {
                                            courseNum = courseNum + 1;
                                            courseFs = courseFs + item.getCredit();
                                        }
                                    }

                                }
                                tv_mycourse_kcxf.setText("选定课程" + courseNum + ",共计学分" + courseFs + "分");

                                // Redraws this row's slots so that those cleared by the loop above
                                // show as unselected.
                                notifyDataSetChanged();
                            }
                        });
                    }
                };
                // Every bind gives the nested list a fresh layout manager and a fresh adapter.
                rv_dt.setLayoutManager(new LinearLayoutManager(context));
                rv_dt.setAdapter(dtAdapter);
                dtAdapter.setNewData(item.getInfos());

            }
        };
        rv_online_couser.setLayoutManager(new LinearLayoutManager(context));
        rv_online_couser.setAdapter(refundAdapter);
        // Binding the adapter to the list comes first because setEmptyView with a layout id
        // inflates that layout into the bound RecyclerView.
        refundAdapter.bindToRecyclerView(rv_online_couser);
        refundAdapter.setEmptyView(R.layout.empty_list);

    }

    @Override
    protected void addListener() {
        // Tapping a row opens its details screen with the row bean and a sign of 2.
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyYesCouserDetailsBean.InfosBean item = (MyYesCouserDetailsBean.InfosBean) adapter.getItem(position);
                if (item != null) {
                    Intent intent = new Intent(MyYesCouserActivity.this, MyYesCouserDetailsActivity.class);
                    intent.putExtra("bean", item);
                    intent.putExtra("sign", 2);
                    startActivity(intent);
                }
            }
        });

        tv_by_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent while no student profile is loaded, because every record copies
                // its fields.
                if (GT_Config.sysStudent == null)
                    return;
                JSONObject object;
                JSONArray array = new JSONArray();
                List<MyYesCouserDetailsBean.InfosBean> detailsBeans = refundAdapter.getData();

                // Mode 0 collects marked rows; any other mode collects marked nested slots and
                // uses the slot's id as courseId. Each record repeats the same student profile
                // fields.
                switch (referenceCourse) {
                    case 0:
                        for (int i = 0; i < detailsBeans.size(); i++) {
                            MyYesCouserDetailsBean.InfosBean bean = detailsBeans.get(i);
                            if (Boolean.TRUE.equals(bean.isSelectType())) {
                                object = new JSONObject();
                                object.put("releaseId", xkId);
                                object.put("courseId", bean.getId());
                                object.put("uid", GT_Config.sysStudent.getId());
                                object.put("studentName", GT_Config.sysStudent.getStudentName());
                                object.put("studentNo", GT_Config.sysStudent.getStudentNo());
                                object.put("grade", GT_Config.sysStudent.getInGrade());
                                object.put("deptId", GT_Config.sysStudent.getDeptId());
                                object.put("deptName", GT_Config.sysStudent.getDeptName());
                                object.put("majorId", GT_Config.sysStudent.getMajorId());
                                object.put("majorName", GT_Config.sysStudent.getMajorName());
                                object.put("classId", GT_Config.sysStudent.getClassId());
                                object.put("className", GT_Config.sysStudent.getClassName());
                                array.add(object);
                            }
                        }
                        break;
                    default:
                        for (int i = 0; i < detailsBeans.size(); i++) {
                            MyYesCouserDetailsBean.InfosBean bean = detailsBeans.get(i);
                            for (MyYesCouserDetailsBean.InfosBean beans : bean.getInfos()) {
                                if (Boolean.TRUE.equals(beans.isSelectType())) {
                                    object = new JSONObject();
                                    object.put("releaseId", xkId);
                                    object.put("courseId", beans.getId());
                                    object.put("uid", GT_Config.sysStudent.getId());
                                    object.put("studentName", GT_Config.sysStudent.getStudentName());
                                    object.put("studentNo", GT_Config.sysStudent.getStudentNo());
                                    object.put("grade", GT_Config.sysStudent.getInGrade());
                                    object.put("deptId", GT_Config.sysStudent.getDeptId());
                                    object.put("deptName", GT_Config.sysStudent.getDeptName());
                                    object.put("majorId", GT_Config.sysStudent.getMajorId());
                                    object.put("majorName", GT_Config.sysStudent.getMajorName());
                                    object.put("classId", GT_Config.sysStudent.getClassId());
                                    object.put("className", GT_Config.sysStudent.getClassName());
                                    array.add(object);

                                }
                            }
                        }
                        break;
                }
                // An empty selection is never sent; a tip dialog asks the student to correct the
                // choice instead.
                if (array.size() < 1) {
                    final TipDialog dialog = new TipDialog(context);
                    dialog.showContent("您所选课程数量低于学校规定下限，请修正后重新选择。");
                } else {
                    OnlineCourseSelectionManager.getInstance().stuAppSelectionAll(context, "save", array, MyYesCouserActivity.this);
                }
            }
        });

        tv_by_election.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Greys out and disables refresh, then starts a 20-second countdown with 1-second
                // ticks; any running timer is cancelled first so only one timer drives the label.
                tv_by_election.setTextColor(MyYesCouserActivity.this.getResources().getColor(R.color.color_999999));
                tv_by_election.setClickable(false);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new MyCountDownTimer(20000, 1000);
                countDownTimer.start();

                DialogUtils.showLoadingDialog(context, "加载中...");
                OnlineCourseSelectionManager.getInstance().publicCourseRelease(context, "list", xkId, MyYesCouserActivity.this);
            }
        });

    }

    @Override
    public void onError(String errorMsg, String dataType) {
        DialogUtils.cencelLoadingDialog();
        // Save failures appear in a dialog, vip failures are ignored and all other failures become
        // a toast.
        if (dataType.equals("save")) {
            final TipDialog dialog = new TipDialog(context);
            dialog.showContent(errorMsg);
        } else if (dataType.equals("vip")) {

        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void onSuccess(Object obj, String dataType) {
        DialogUtils.cencelLoadingDialog();
        if (dataType.equals("list")) {
            MyYesCouserDetailsBean myYesCouserBeans = (MyYesCouserDetailsBean) obj;
            final String courseQuantityCeiling = myYesCouserBeans.getCourseQuantityCeiling();
            final String courseCreditCeiling = myYesCouserBeans.getCourseCreditCeiling();
            // The limits line is shown only when both ceilings are present; otherwise it is
            // removed.
            if (courseQuantityCeiling != null && courseCreditCeiling != null) {
                tv_my_course_select.setText("所选课程上限为" + courseCreditCeiling + "可选门数上限为" + courseQuantityCeiling);
            } else {
                tv_my_course_select.setVisibility(View.GONE);
            }
            // Must be set before setNewData because convert reads it while binding rows.
            referenceCourse = myYesCouserBeans.getReferenceCourse();
            courseNum = 0;
            courseFs = 0;
            tv_mycourse_kcxf.setText("选定课程" + courseNum + ",共计学分" + courseFs + "分");
            if (referenceCourse == 0) {
                infosBeanList = myYesCouserBeans.getInfos();
            } else {
                infosBeanList = myYesCouserBeans.getObjects();
            }
            refundAdapter.setNewData(infosBeanList);
            refundAdapter.notifyDataSetChanged();

        } else if ("vip".equals(dataType)) {
            IsVipBean bean = (IsVipBean) obj;
            // A missing bean or an empty end time leaves isVip false.
            if (bean == null || TextUtils.isEmpty(bean.getMemberEndTime())) {
                return;
            }
            // The current time is formatted as "yyyy-MM-dd HH:mm" for TimeUtils.compare_date_Time
            // against the end time. A positive result clears isVip; any other result sets it and
            // adds an icon to the title bar.
            String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
            int time = TimeUtils.compare_date_Time(currentTime, bean.getMemberEndTime());
            if (time > 0) {
                isVip = false;
            } else {
                isVip = true;
                top_bra.addWrapRightListener(R.mipmap.icon_online_shandian, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        } else {
            // Any tag other than "list" or "vip" is taken as a successful save, so a toast is
            // shown and the screen closes.
            JSONObject data1 = new JSONObject();
            showToast("选课成功！");
            finish();
        }
    }

    /**
     * Drives the refresh label: each tick shows the whole seconds left (14500 ms gives "14s"), and
     * onFinish restores the text and colour and enables the button again.
     */
    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_by_election.setClickable(false);
            tv_by_election.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            tv_by_election.setText("刷新");
            tv_by_election.setTextColor(MyYesCouserActivity.this.getResources().getColor(R.color.color_3BB1FD));
            tv_by_election.setClickable(true);

        }
    }
}
