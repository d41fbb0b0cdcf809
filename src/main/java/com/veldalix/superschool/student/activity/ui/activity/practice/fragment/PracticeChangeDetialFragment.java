/*
 * Shows one internship record, read-only, when the unit has changed. initView reads the record
 * from the fragment arguments under "PRACTICE_DATA", shows the old-unit row and its divider, and
 * relabels the company title. If a record was found, detialData then fills the text views that
 * PracticeChangeDetialFragment_ViewBinding injected. Student name, class and phone come from the
 * shared GT_Config.sysStudent rather than from the record, and attachments are shown in a picker
 * that cannot add files.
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

public class PracticeChangeDetialFragment extends BaseFragment {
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
    @BindView(R.id.tv_apd_company_title)
    TextView tv_apd_company_title;
    @BindView(R.id.ll_apd_old)
    LinearLayout ll_apd_old;
    @BindView(R.id.v_apd_old)
    View v_apd_old;
    @BindView(R.id.tv_ord_company_name)
    TextView tv_ord_company_name;
    @BindView(R.id.ll_apd_file)
    LinearLayout ll_apd_file;

    /**
     * Record taken from the arguments; it stays null if no argument was passed or if the cast
     * fails.
     */
    private AddPracticeEntity mAddPracticeEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice_detial;
    }

    @Override
    protected void initView() {
        // If the arguments bundle is null, getArguments() throws a NullPointerException, and a
        // value of another type throws a ClassCastException. Both are swallowed here, which leaves
        // the field null and skips detialData, so every view keeps its layout text.
        try {
            mAddPracticeEntity = (AddPracticeEntity) getArguments().getSerializable("PRACTICE_DATA");
        } catch (Exception e) {
        }
        // This layout is shared with PracticeDetialFragment. Only this fragment shows the old-unit
        // row and its divider, and it retitles the company field as the current unit's name so
        // that the two names can be told apart.
        ll_apd_old.setVisibility(View.VISIBLE);
        v_apd_old.setVisibility(View.VISIBLE);
        tv_apd_company_title.setText("现单位名称");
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
     * Copies the record's fields into the bound views. The parameter shadows the field, so any
     * record can be shown. Compared with PracticeDetialFragment, this adds the old unit name.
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
        tv_ord_company_name.setText(mAddPracticeEntity.getOldNameOfInternshipUnit());
        // The student details come from the global GT_Config.sysStudent, not from the record. When
        // that is null, these three views keep whatever text the layout gives them.
        if (GT_Config.sysStudent != null) {
            SysStudent student = GT_Config.sysStudent;
            tv_name.setText(student.getStudentName());
            tv_class.setText(student.getClassName());
            tv_apd_stu_tel.setText(student.getMobilePhone());
        }
        // A non-empty accessory string is passed to the picker as its ids, with adding turned off,
        // so the picker only displays. Each call adds another picker without removing existing
        // children. An empty or null string hides the whole attachment area instead.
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
