/*
 * Shows a read-only detail screen for one record passed in the launching Intent under the key
 * "data". init binds the views, reads the serialized ChildrenBean, copies its fields into labeled
 * rows, and sets the header title from the record's notify type. createPresenter builds a
 * CheckOutManageListlimp model and wraps it in the presenter, but this class never starts a
 * request, and its loading and response callbacks have empty bodies.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

import android.content.Context;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.MyBulletinDetailsBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.CheckOutManageListlimp;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class AssessmentReportActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.cev_adtr_look_detail_week)
    LabeTextView cev_adtr_look_detail_week;
    @BindView(R.id.cev_adtr_look_detail_xq)
    LabeTextView cev_adtr_look_detail_xq;
    @BindView(R.id.cev_adtr_look_detail_fw)
    LabeTextView cev_adtr_look_detail_fw;
    @BindView(R.id.cev_adtr_look_detail_person)
    LabeTextView cev_adtr_look_detail_person;
    @BindView(R.id.cev_adtr_look_detail_type)
    LabeTextView cev_adtr_look_detail_type;
    @BindView(R.id.cev_adtr_look_detail_name)
    LabeTextView cev_adtr_look_detail_name;
    @BindView(R.id.cev_adtr_look_detail_gender)
    LabeTextView cev_adtr_look_detail_gender;
    @BindView(R.id.cev_adtr_look_detail_yxname)
    LabeTextView cev_adtr_look_detail_yxname;
    @BindView(R.id.cev_adtr_look_detail_classname)
    LabeTextView cev_adtr_look_detail_classname;
    @BindView(R.id.cev_adtr_look_detail_fdy)
    LabeTextView cev_adtr_look_detail_fdy;
    @BindView(R.id.cev_adtr_look_detail_sgy)
    LabeTextView cev_adtr_look_detail_sgy;
    @BindView(R.id.cev_adtr_look_detail_cwh)
    LabeTextView cev_adtr_look_detail_cwh;
    @BindView(R.id.cev_adtr_look_detail_khsm)
    LabeTextView cev_adtr_look_detail_khsm;

    /**
     * The record shown on this screen. It stays null when the Intent has no "data" extra, and then
     * no row text or header title is set.
     */
    private MyBulletinDetailsBean.ChildrenBean item;
    /**
     * The model handed to the presenter. It is assigned only in createPresenter.
     */
    CheckOutManageListlimp signInTolimp;

    @Override
    protected void setLayout() {
        setContentView(R.layout.assessment_report_main);
    }

    @Override
    protected void init() {
        // Binding must happen first so the LabeTextView fields are non-null before any
        // setRightText call below.
        ButterKnife.bind(this);
        // The extra must be a MyBulletinDetailsBean.ChildrenBean, because any other Serializable
        // type here makes the cast throw ClassCastException.
        item = (MyBulletinDetailsBean.ChildrenBean) getIntent().getSerializableExtra("data");
        if (item != null) {
            cev_adtr_look_detail_week.setRightText(item.getSchoolYear());
            cev_adtr_look_detail_xq.setRightText(item.getSemester());
            // The row bound to the _type id shows the student number.
            cev_adtr_look_detail_type.setRightText(item.getStudentNo());
            cev_adtr_look_detail_fw.setRightText(item.getBuildName());
            // The row bound to the _person id shows the dorm name, and the _fw row above shows the
            // building name.
            cev_adtr_look_detail_person.setRightText(item.getDormName());
            cev_adtr_look_detail_cwh.setRightText(item.getBedNo());
            cev_adtr_look_detail_name.setRightText(item.getStudentName());
            cev_adtr_look_detail_gender.setRightText(item.getGender());
            cev_adtr_look_detail_yxname.setRightText(item.getDeptName());
            cev_adtr_look_detail_classname.setRightText(item.getClassName());
            cev_adtr_look_detail_fdy.setRightText(item.getInstructor());
            cev_adtr_look_detail_sgy.setRightText(item.getDormAdmin());
            cev_adtr_look_detail_khsm.setRightText(item.getInstructions());
            // The title is the notify type followed by a fixed suffix, so notify type "X" gives
            // "X" plus that suffix. When the notify type is null or empty, the suffix alone is
            // used.
            if (!TextUtils.isEmpty(item.getNotifyType())){
                initHead(item.getNotifyType() + "通报", 1, 0);
            } else {
                initHead("通报", 1, 0);
            }
        }

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field as well as handed to the presenter, so the activity can
        // reach it directly.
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
