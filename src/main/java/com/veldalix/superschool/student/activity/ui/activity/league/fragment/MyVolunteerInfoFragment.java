/*
 * Fills a read-only profile form for the current student, first from the cached
 * GT_Config.sysStudent and then from a fresh MainDataManager.getStudentInfo reply tagged
 * "studentInfo". The type argument picks which yes/no flag the first row shows: 1 the volunteer
 * flag, 2 the party-activist flag and 3 the cadre flag, the last two with their own label.
 * onSuccess writes the reply back into GT_Config.sysStudent and repaints the same rows, so
 * initView and onSuccess hold one field mapping in two copies that must change together.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.text.TextUtils;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;

public class MyVolunteerInfoFragment extends BaseFragment {


    @BindView(R.id.ltv_ajl_zyz)
    LabeTextView ltv_ajl_zyz;
    @BindView(R.id.ltv_ajl_name)
    LabeTextView ltv_ajl_name;
    @BindView(R.id.ltv_ajl_sex)
    LabeTextView ltv_ajl_sex;
    @BindView(R.id.ltv_ajl_school_name)
    LabeTextView ltv_ajl_school_name;
    @BindView(R.id.ltv_ajl_school_major)
    LabeTextView ltv_ajl_school_major;
    @BindView(R.id.ltv_ajl_num)
    LabeTextView ltv_ajl_num;
    @BindView(R.id.ltv_ajl_school_class)
    LabeTextView ltv_ajl_school_class;

    /**
     * Stays 0 when the fragment has no arguments, and then no flag branch matches, so the first
     * row keeps its layout label and text; with arguments but no "TYPE" key it becomes 1.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_volunteer_info;
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void initView()
    {
        if(getArguments()!=null)
        {
            type = getArguments().getInt("TYPE",1);
        }
        // The refresh request is made only when a cached student exists; with none, the form stays
        // empty and no request is sent.
        if(GT_Config.sysStudent!=null)
        {
            SysStudent student=GT_Config.sysStudent;
            DialogUtils.showLoadingDialog(getActivity(), "正在加载...");
            MainDataManager.getInstance().getStudentInfo(getActivity(), "studentInfo",this);

            ltv_ajl_name.setRightText(student.getStudentName());
            ltv_ajl_sex.setRightText(student.getGender());

            if(type==1)
            {
                // A flag of "0" shows 否 and any other value, null included, shows 是.
                if(TextUtils.equals("0",student.getVolunteer())){
                    ltv_ajl_zyz.setRightText("否");
                }else {
                    ltv_ajl_zyz.setRightText("是");
                }
            }else if(type==2)
            {
                // Types 2 and 3 replace the row label; type 1 keeps the label from the layout.
                ltv_ajl_zyz.setLeftText("是否入党积极分子");
                if(TextUtils.equals("0",student.getPartyMember())){
                    ltv_ajl_zyz.setRightText("否");
                }else {
                    ltv_ajl_zyz.setRightText("是");
                }
            }else if(type==3)
            {
                ltv_ajl_zyz.setLeftText("是否学生干部");
                if(TextUtils.equals("0",student.getCadres())){
                    ltv_ajl_zyz.setRightText("否");
                }else {
                    ltv_ajl_zyz.setRightText("是");
                }
            }

            ltv_ajl_num.setRightText(student.getStudentNo());
            ltv_ajl_school_class.setRightText(student.getClassName());
            ltv_ajl_school_name.setRightText(student.getDeptName());
            ltv_ajl_school_major.setRightText(student.getMajorName());
        }
    }

    /**
     * Left empty because initView already starts the request.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String msgFlag, String err) {
        // Only the dialog is closed; the cached values already shown remain.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msgFlag);
    }

    @Override
    public void onSuccess(Object suucessObj, String type) {
        DialogUtils.cencelLoadingDialog();
        if ("studentInfo".equals(type)) {
            // The cast is not guarded, so a reply of another type throws here after the dialog has
            // been closed.
            SysStudent student = (SysStudent) suucessObj;
            // The reply is stored even when null, which replaces the cached student, while the
            // rows keep their earlier values.
            GT_Config.sysStudent = student;
            if (student != null) {
                ltv_ajl_name.setRightText(student.getStudentName());
                ltv_ajl_sex.setRightText(student.getGender());

                if(this.type==1)
                {
                    if(TextUtils.equals("0",student.getVolunteer())){
                        ltv_ajl_zyz.setRightText("否");
                    }else {
                        ltv_ajl_zyz.setRightText("是");
                    }
                }else if(this.type==2)
                {
                    ltv_ajl_zyz.setLeftText("是否入党积极分子");
                    if(TextUtils.equals("0",student.getPartyMember())){
                        ltv_ajl_zyz.setRightText("否");
                    }else {
                        ltv_ajl_zyz.setRightText("是");
                    }
                }else if(this.type==3)
                {
                    ltv_ajl_zyz.setLeftText("是否学生干部");
                    if(TextUtils.equals("0",student.getCadres())){
                        ltv_ajl_zyz.setRightText("否");
                    }else {
                        ltv_ajl_zyz.setRightText("是");
                    }
                }

                ltv_ajl_num.setRightText(student.getStudentNo());
                ltv_ajl_school_class.setRightText(student.getClassName());
                ltv_ajl_school_name.setRightText(student.getDeptName());
                ltv_ajl_school_major.setRightText(student.getMajorName());
            }
        }
    }
}
