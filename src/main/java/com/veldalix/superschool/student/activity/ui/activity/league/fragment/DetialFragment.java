/*
 * Shows the details of one application, read once from the fragment arguments under "TAB_DATA" as
 * a StudentLeagueMemberEntity; no request is made. initView picks which rows to fill by the
 * entity's type string, one of "leaguemember", "volunteer", "partyMember" or "cadres". The first
 * fills the identity and birth rows and shows the entity's own apply status; the other three hide
 * those rows, show class and date rows, and put fixed labels into tv_fdt and tv_aba_status.
 * Attachments are shown in an ImageGridSelPicker added to ll_fdt_file, or that section is hidden
 * when there are none.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class DetialFragment extends BaseFragment {

    /**
     * Set only in initView; stays null when the argument is missing or of another class.
     */
    private StudentLeagueMemberEntity serializable;

    @BindView(R.id.ll_fdt_status)
    LinearLayout ll_fdt_status;
    @BindView(R.id.tv_aba_status)
    TextView tv_aba_status;
    @BindView(R.id.tv_fdt)
    TextView tv_fdt;
    @BindView(R.id.ltv_aba_name)
    LabeTextView ltv_aba_name;
    @BindView(R.id.ltv_aba_idcard)
    LabeTextView ltv_aba_idcard;
    @BindView(R.id.ltv_aba_study_num)
    LabeTextView ltv_aba_study_num;
    @BindView(R.id.ltv_aba_sex)
    LabeTextView ltv_aba_sex;
    @BindView(R.id.ltv_aba_brith)
    LabeTextView ltv_aba_brith;
    @BindView(R.id.ltv_aba_school_name_sz)
    LabeTextView ltv_aba_school_name_sz;
    @BindView(R.id.ltv_aba_major_sz)
    LabeTextView ltv_aba_major_sz;
    @BindView(R.id.ll_fdt_base_info)
    LinearLayout ll_fdt_base_info;
    @BindView(R.id.tv_fdt_desc_lable)
    TextView tv_fdt_desc_lable;
    @BindView(R.id.tv_aba_desc)
    TextView tv_aba_desc;
    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;
    @BindView(R.id.ltv_aba_class)
    LabeTextView ltv_aba_class;
    @BindView(R.id.ltv_aba_date)
    LabeTextView ltv_aba_date;
    @BindView(R.id.ltv_aba_major_szjg)
    LabeTextView ltv_aba_major_szjg;

    @Override
    protected void initView() {
        // Without arguments every view keeps what the layout gives it.
        if (getArguments() != null) {
            try {
                // A Serializable of a different class throws ClassCastException here, which is
                // caught, leaving serializable null so nothing is filled.
                serializable = (StudentLeagueMemberEntity) getArguments().getSerializable("TAB_DATA");
            } catch (Exception e) {
            }
            if (serializable != null) {
                // TextUtils.equals is null-safe, so a null or unknown type matches no branch: no
                // text is set, but the attachment section below is still handled.
                if (TextUtils.equals(serializable.getType(), "leaguemember")) {
                    // Only this branch shows identity number and birth date; the other branches
                    // hide both rows.
                    ltv_aba_idcard.setRightText(serializable.getIdentityNo());
                    ltv_aba_brith.setRightText(serializable.getDateOfBirth());
                    // Here the status text comes from the entity, while the other branches put in
                    // a fixed label per type.
                    tv_aba_status.setText(serializable.getApplyStatus());
                    ltv_aba_name.setRightText(serializable.getStudentName());
                    ltv_aba_study_num.setRightText(serializable.getStudentNo());
                    ltv_aba_sex.setRightText(serializable.getGender());
                    ltv_aba_school_name_sz.setRightText(serializable.getDeptName());
                    ltv_aba_major_sz.setRightText(serializable.getMajorName());
                    tv_aba_desc.setText(serializable.getExplains());
                } else if (TextUtils.equals(serializable.getType(), "volunteer")) {
                    // tv_fdt is left as the layout gives it for "leaguemember" and is set in each
                    // of the three other branches.
                    tv_fdt.setText("申请加入");
                    tv_aba_status.setText("青年志愿者");
                    ltv_aba_idcard.setVisibility(View.GONE);
                    ltv_aba_brith.setVisibility(View.GONE);
                    // The class and date rows are shown only in these three branches; the class
                    // row is filled with getMajorName, the same value as the major row.
                    ltv_aba_class.setVisibility(View.VISIBLE);
                    ltv_aba_date.setVisibility(View.VISIBLE);
                    ltv_aba_date.setRightText(serializable.getCreateTime());
                    ltv_aba_class.setRightText(serializable.getMajorName());

                    ltv_aba_name.setRightText(serializable.getStudentName());
                    ltv_aba_study_num.setRightText(serializable.getStudentNo());
                    ltv_aba_sex.setRightText(serializable.getGender());
                    ltv_aba_school_name_sz.setRightText(serializable.getDeptName());
                    ltv_aba_major_sz.setRightText(serializable.getMajorName());
                    tv_aba_desc.setText(serializable.getExplains());
                } else if (TextUtils.equals(serializable.getType(), "partyMember")) {
                    tv_fdt.setText("申请加入");
                    tv_aba_status.setText("入党积极分子");
                    ltv_aba_idcard.setVisibility(View.GONE);
                    ltv_aba_brith.setVisibility(View.GONE);
                    ltv_aba_class.setVisibility(View.VISIBLE);
                    ltv_aba_date.setVisibility(View.VISIBLE);
                    ltv_aba_date.setRightText(serializable.getCreateTime());
                    ltv_aba_class.setRightText(serializable.getMajorName());

                    ltv_aba_name.setRightText(serializable.getStudentName());
                    ltv_aba_study_num.setRightText(serializable.getStudentNo());
                    ltv_aba_sex.setRightText(serializable.getGender());
                    ltv_aba_school_name_sz.setRightText(serializable.getDeptName());
                    ltv_aba_major_sz.setRightText(serializable.getMajorName());
                    tv_aba_desc.setText(serializable.getExplains());
                } else if (TextUtils.equals(serializable.getType(), "cadres")) {
                    // Differs from the volunteer and party branches only in the texts of tv_fdt
                    // and tv_aba_status.
                    tv_fdt.setText("申请成为");
                    tv_aba_status.setText("学生干部");
                    ltv_aba_idcard.setVisibility(View.GONE);
                    ltv_aba_brith.setVisibility(View.GONE);
                    ltv_aba_class.setVisibility(View.VISIBLE);
                    ltv_aba_date.setVisibility(View.VISIBLE);
                    ltv_aba_date.setRightText(serializable.getCreateTime());
                    ltv_aba_class.setRightText(serializable.getMajorName());

                    ltv_aba_name.setRightText(serializable.getStudentName());
                    ltv_aba_study_num.setRightText(serializable.getStudentNo());
                    ltv_aba_sex.setRightText(serializable.getGender());
                    ltv_aba_school_name_sz.setRightText(serializable.getDeptName());
                    ltv_aba_major_sz.setRightText(serializable.getMajorName());
                    tv_aba_desc.setText(serializable.getExplains());
                }
                // isEmpty is true for null as well as a zero-length string, so both hide the
                // attachment section.
                if (!TextUtils.isEmpty(serializable.getAccessory())) {
                    ImageGridSelPicker mSelPicker = new ImageGridSelPicker(getActivity());
                    // The picker is configured with setAdd(false) and then given the accessory
                    // string through setIds before it is added to the section.
                    mSelPicker.setAdd(false);
                    mSelPicker.setIds(serializable.getAccessory());
                    ll_fdt_file.addView(mSelPicker);
                } else {
                    ll_fdt_file.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detial_tx;
    }

    @Override
    protected void addListener() {

    }

    /**
     * Everything comes from the arguments in initView, so nothing is requested here and both
     * callbacks below have nothing to handle.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String msg, String type) {

    }

    @Override
    public void onSuccess(Object object, String type) {

    }
}
