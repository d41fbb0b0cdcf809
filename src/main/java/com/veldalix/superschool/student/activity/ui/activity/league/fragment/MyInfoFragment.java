/*
 * Shows the student record held in GT_Config.sysStudent across six labelled rows and refreshes it
 * from the server. initView fills the rows from the cached record at once and asks MainDataManager
 * for fresh data tagged "studentInfo". onSuccess writes the result back into GT_Config.sysStudent
 * and fills the rows again, so the shared cache and the screen stay in step.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;

public class MyInfoFragment extends BaseFragment {

    @BindView(R.id.ltv_ajl_name)
    LabeTextView ltv_ajl_name;
    @BindView(R.id.ltv_ajl_sex)
    LabeTextView ltv_ajl_sex;
    @BindView(R.id.ltv_ajl_brith)
    LabeTextView ltv_ajl_brith;
    @BindView(R.id.ltv_ajl_school_name)
    LabeTextView ltv_ajl_school_name;
    @BindView(R.id.ltv_ajl_school_major)
    LabeTextView ltv_ajl_school_major;
    @BindView(R.id.ltv_ajl_school_political)
    LabeTextView ltv_ajl_school_political;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_join_league;
    }

    @Override
    protected void initView() {
        SysStudent sysStudent = GT_Config.sysStudent;
        // Without a cached record, no row is filled and no request is sent.
        if (sysStudent != null) {

            // Closed in both onSuccess and onError.
            DialogUtils.showLoadingDialog(getActivity(), "正在加载...");
            MainDataManager.getInstance().getStudentInfo(getActivity(), "studentInfo", this);

            ltv_ajl_name.setRightText(sysStudent.getStudentName());
            ltv_ajl_sex.setRightText(sysStudent.getGender());
            ltv_ajl_brith.setRightText(sysStudent.getDateOfBirth());
            ltv_ajl_school_name.setRightText(sysStudent.getDeptName());
            ltv_ajl_school_major.setRightText(sysStudent.getMajorName());
            ltv_ajl_school_political.setRightText(sysStudent.getPoliticalStatus());
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String error, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("studentInfo".equals(tag)) {
            SysStudent sysStudent1 = (SysStudent) object;
            // The shared cache is replaced even when the result is null. In that case the rows
            // keep their earlier values.
            GT_Config.sysStudent = sysStudent1;
            if (sysStudent1 != null) {
                ltv_ajl_name.setRightText(sysStudent1.getStudentName());
                ltv_ajl_sex.setRightText(sysStudent1.getGender());
                ltv_ajl_brith.setRightText(sysStudent1.getDateOfBirth());
                ltv_ajl_school_name.setRightText(sysStudent1.getDeptName());
                ltv_ajl_school_major.setRightText(sysStudent1.getMajorName());
                ltv_ajl_school_political.setRightText(sysStudent1.getPoliticalStatus());
            }
        }
    }

}
