/*
 * Shows details of one dormitory record passed under the Intent key "data" and loads two lists for
 * it through CheckOutManageListlimp. init fills the labeled rows, gives the model the dorm id, and
 * starts two fetches with flags 10 and 11. Results come back through hideLoading, keyed by
 * reqType. "studentType" fills the RecyclerView with a StudentIntoAdapter, and "counselor" writes
 * a comma-joined list of teacher names into one row. createPresenter, init and hideLoading all
 * share the model, so createPresenter must have run before init.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.adapter.StudentIntoAdapter;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.DormitoryDetailsBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.CheckOutManageListlimp;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.SysTeacher;

public class BedroomDetailActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.cev_adtr_look_detail_week)
    LabeTextView cev_adtr_look_detail_week;
    @BindView(R.id.cev_adtr_look_detail_xq)
    LabeTextView cev_adtr_look_detail_xq;
    @BindView(R.id.cev_adtr_look_detail_type)
    LabeTextView cev_adtr_look_detail_type;
    @BindView(R.id.cev_adtr_look_detail_fw)
    LabeTextView cev_adtr_look_detail_fw;
    @BindView(R.id.cev_adtr_look_detail_person)
    LabeTextView cev_adtr_look_detail_person;
    @BindView(R.id.cev_adtr_look_detail_dept)
    LabeTextView cev_adtr_look_detail_dept;
    @BindView(R.id.cev_adtr_look_detail_sgy)
    LabeTextView cev_adtr_look_detail_sgy;
    @BindView(R.id.cev_adtr_look_detail_khsm)
    LabeTextView cev_adtr_look_detail_khsm;
    @BindView(R.id.rv_alq_looks_detail_query)
    RecyclerView rv_alq_looks_detail_query;
    @BindView(R.id.cev_adtr_look_detail_fdperson)
    LabeTextView cev_adtr_look_detail_fdperson;
    @BindView(R.id.tv_da_name)
    TextView tv_da_name;
    @BindView(R.id.tv_da_no)
    TextView tv_da_no;
    @BindView(R.id.tv_da_type)
    TextView tv_da_type;
    @BindView(R.id.tv_da_cont)
    TextView tv_da_cont;

    /**
     * The record being shown. When it is null, no fetch starts and only the header title is set.
     */
    private DormitoryDetailsBean.ChildrenBean item;
    /**
     * The value handed to the model's setTAG in init.
     */
    private String sign;
    /**
     * The model shared with the presenter. hideLoading reads the student and teacher lists it
     * holds.
     */
    CheckOutManageListlimp signInTolimp;

    @Override
    protected void setLayout() {
        setContentView(R.layout.bedroom_detail_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        item = (DormitoryDetailsBean.ChildrenBean) getIntent().getSerializableExtra("data");
        if (item != null) {
            cev_adtr_look_detail_week.setRightText(item.getSchoolYear());
            cev_adtr_look_detail_xq.setRightText(item.getSemester());
            // The row bound to the _type id shows the release time.
            cev_adtr_look_detail_type.setRightText(item.getReleaseTime());
            cev_adtr_look_detail_fw.setRightText(item.getBuildName());
            cev_adtr_look_detail_person.setRightText(item.getDormName());
            // Concatenating with "" turns the score into a String for the row.
            cev_adtr_look_detail_dept.setRightText(item.getScore() + "");
            cev_adtr_look_detail_sgy.setRightText(item.getDormAdmin());
            cev_adtr_look_detail_khsm.setRightText(item.getInstructions());
            // The dorm id and tag are set before both fetches, so both requests are started with
            // them in place.
            signInTolimp.setDormId(item.getDormId());
            signInTolimp.setTAG(sign);
            // 10: students of the dorm, 11: counselors
            signInTolimp.setFlg(10);
            iLibPresenter.fetch();
            // The flag is switched between the two fetches, so the second one starts with 11. Both
            // results arrive later in hideLoading.
            signInTolimp.setFlg(11);
            iLibPresenter.fetch();
        }
        // The title is set whether or not a record arrived.
        initHead("宿舍信息", 1, 0);

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String codeType, String reqType, List<?> response) {
        // upAndDown values 1 and 2 end a pull-to-refresh or a load-more with a 500 ms delay. Any
        // other value leaves the refresh layout as it is.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        if ("studentType".equals(reqType)) {
            // A null or empty student list leaves the RecyclerView without a new adapter.
            if (signInTolimp.getStudentList() != null && signInTolimp.getStudentList().size() > 0) {
                // Each studentType callback creates a new adapter and layout manager.
                StudentIntoAdapter mStuIntoAdapter = new StudentIntoAdapter(BedroomDetailActivity.this, R.layout.studentinfo_item_main, signInTolimp.getStudentList());
                LinearLayoutManager layoutManager = new LinearLayoutManager(BedroomDetailActivity.this, LinearLayoutManager.VERTICAL, false);
                rv_alq_looks_detail_query.setLayoutManager(layoutManager);
                rv_alq_looks_detail_query.setAdapter(mStuIntoAdapter);
            }
        } else if ("counselor".equals(reqType)) {
            if (signInTolimp.getTeacherList() != null && signInTolimp.getTeacherList().size() > 0) {
                String teachers = "";
                // Each entry is cast to SysTeacher, so any other element type throws
                // ClassCastException.
                for (Object tea : signInTolimp.getTeacherList()) {
                    teachers += ((SysTeacher) tea).getPersonName() + ",";
                }
                // Drops the trailing comma, so names A and B build "A,B," and display as "A,B".
                if (!Tools.isEmpty(teachers) && teachers.length() > 0){
                    cev_adtr_look_detail_fdperson.setRightText(teachers.substring(0, teachers.length() - 1));
                } else {
                    cev_adtr_look_detail_fdperson.setRightText(teachers);
                }
            }
        }
    }

    @Override
    public void onSuccess(Object dataDesc, String reqType) {

    }

    @Override
    public void onError(String reqType, String msg) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int reqCode) {

    }
}
