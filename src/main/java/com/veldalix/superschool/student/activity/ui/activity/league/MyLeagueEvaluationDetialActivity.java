/*
 * Shows the details of one society membership application, passed in the intent under "TAB_DATA"
 * as a serializable StudentLeagueMemberEntity. initView copies the entity's fields into labeled
 * rows and a description text. It also shows the entity's attachments in a read-only image grid.
 * Nothing is fetched, and the success and error callbacks are empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.league.StudentLeagueMemberEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

/*审核详情*/
public class MyLeagueEvaluationDetialActivity extends BaseActivity {
    @BindView(R.id.ltv_aae_title)
    LabeTextView ltv_aae_title;
    @BindView(R.id.ltv_aae_level)
    LabeTextView ltv_aae_level;
    @BindView(R.id.ltv_aae_starttime)
    LabeTextView ltv_aae_starttime;
    @BindView(R.id.ltv_aae_bmtime)
    LabeTextView ltv_aae_bmtime;
    @BindView(R.id.ltv_ajl_stime)
    LabeTextView ltv_ajl_stime;
    @BindView(R.id.ltv_ajl_name)
    LabeTextView ltv_ajl_name;
    @BindView(R.id.ltv_ajl_num)
    LabeTextView ltv_ajl_num;
    @BindView(R.id.ltv_ajl_school_year)
    LabeTextView ltv_ajl_school_year;
    @BindView(R.id.ltv_ajl_school_political)
    LabeTextView ltv_ajl_school_political;
    @BindView(R.id.ltv_ajl_school_instructor)
    LabeTextView ltv_ajl_school_instructor;
    @BindView(R.id.ltv_ajl_school_major)
    LabeTextView ltv_ajl_school_major;
    @BindView(R.id.tv_aba_desc)
    TextView tv_aba_desc;
    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;

    private StudentLeagueMemberEntity serializable;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_my_detial;
    }

    @Override
    protected void initView() {
        try {
            // A missing extra, or one of another type whose cast failure is caught, leaves
            // serializable null, and then every view keeps its layout default.
            serializable = (StudentLeagueMemberEntity) getIntent().getSerializableExtra(
                "TAB_DATA");
        } catch (Exception e) {

        }
        if (serializable != null) {
            ltv_aae_title.setRightText(serializable.getAname());
            ltv_aae_level.setRightText(serializable.getGrade());
            // Start and end values are joined with a hyphen without checks, and string
            // concatenation turns a null value into the text "null"; the registration period on
            // the next line works the same way.
            ltv_aae_starttime.setRightText(serializable.getAnameStrDate()+"-"+serializable.getAnameEndDate());
            ltv_aae_bmtime.setRightText(serializable.getRegistStrDate()+"-"+serializable.getRegistEndDate());
            ltv_ajl_stime.setRightText(serializable.getCreateTime());
            ltv_ajl_name.setRightText(serializable.getStudentName());
            ltv_ajl_num.setRightText(serializable.getStudentNo());
            ltv_ajl_school_year.setRightText(serializable.getInGrade());
            ltv_ajl_school_political.setRightText(serializable.getPoliticalStatus());
            ltv_ajl_school_instructor.setRightText(serializable.getInstructor());
            ltv_ajl_school_major.setRightText(serializable.getMajorName());
            tv_aba_desc.setText(serializable.getExplains());

            // A non-empty accessory string is passed to the picker as ids with adding disabled; a
            // null or empty one hides the attachment container instead.
            if (!TextUtils.isEmpty(serializable.getAccessory())){
                ImageGridSelPicker mImageSelPicker = new ImageGridSelPicker(this);
                mImageSelPicker.setAdd(false);
                mImageSelPicker.setIds(serializable.getAccessory());
                ll_fdt_file.addView(mImageSelPicker);
            }else{
                ll_fdt_file.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object ob, String tag) {

    }

    @Override
    public void onError(String error, String message) {

    }
}
