/*
 * Shows one internship record, read-only. initView reads the record from the fragment arguments
 * under "PRACTICE_DATA". If a record is present, detialData copies its unit, contact and date
 * fields into the text views that PracticeDetialFragment_ViewBinding injected. Student name, class
 * and phone come from the shared GT_Config.sysStudent instead of the record, and attachments
 * appear in a display-only ImageGridSelPicker. It uses the same layout as
 * PracticeChangeDetialFragment but never touches the old-unit row.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.practice.AddPracticeEntity;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;

public class PracticeDetialFragment extends BaseFragment {
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_apd_city)
    TextView tv_apd_city;
    @BindView(R.id.tv_company_address)
    TextView tv_company_address;
    @BindView(R.id.tv_company_person)
    TextView tv_company_person;
    @BindView(R.id.tv_company_tel)
    TextView tv_company_tel;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_apd_stu_tel)
    TextView tv_apd_stu_tel;
    @BindView(R.id.ll_apd_file)
    LinearLayout ll_apd_file;

    /**
     * Stays null when no argument was passed or when the value is not an AddPracticeEntity.
     */
    private AddPracticeEntity mAddPracticeEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice_detial;
    }

    @Override
    protected void initView() {
        // A null arguments bundle or a value of the wrong type throws inside the try, and the
        // exception is ignored. The view then shows the layout's default text.
        try {
            mAddPracticeEntity = (AddPracticeEntity) getArguments().getSerializable("PRACTICE_DATA");
        } catch (Exception e) {
        }
        if (mAddPracticeEntity != null) {
            detialData(mAddPracticeEntity);
        }
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void loadData() {
    }

    /**
     * Fills the views from the given record, which shadows the field. The old unit name is not
     * shown here.
     */
    public void detialData(AddPracticeEntity mAddPracticeEntity) {
        tv_company_name.setText(mAddPracticeEntity.getNameOfInternshipUnit());
        tv_province.setText(mAddPracticeEntity.getProvince());
        tv_apd_city.setText(mAddPracticeEntity.getCity());
        tv_company_address.setText(mAddPracticeEntity.getUnitAddress());
        tv_company_person.setText(mAddPracticeEntity.getHeadName());
        tv_company_tel.setText(mAddPracticeEntity.getHeadContact());
        tv_start_time.setText(mAddPracticeEntity.getInternshipStartDate());
        tv_end_time.setText(mAddPracticeEntity.getInternshipEndDate());
        // The three student fields are read from the global GT_Config.sysStudent. They are left
        // untouched when it is null.
        if (GT_Config.sysStudent != null) {
            SysStudent student = GT_Config.sysStudent;
            tv_name.setText(student.getStudentName());
            tv_class.setText(student.getClassName());
            tv_apd_stu_tel.setText(student.getMobilePhone());
        }
        // With a non-empty accessory, a non-editable picker is appended to ll_apd_file, so every
        // call adds one more. With an empty or null value, the attachment area is hidden.
        if (!TextUtils.isEmpty(mAddPracticeEntity.getAccessory())) {
            ImageGridSelPicker mImageSelPicker = new ImageGridSelPicker(getActivity());
            mImageSelPicker.setAdd(false);
            mImageSelPicker.setIds(mAddPracticeEntity.getAccessory());
            ll_apd_file.addView(mImageSelPicker);
        } else {
            ll_apd_file.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String tag, String msg) {
    }

    @Override
    public void onSuccess(Object data, String lable) {
    }
}
