/*
 * Shows one homework assignment for the logged-in student and, in submit mode, lets them type an
 * answer, attach images and send it. init picks the mode from the "SendType" extra, configures the
 * helper and fetches with flag 1; responseSuccess fills the labels and keeps the loaded record in
 * datas. The submit button either uploads the selected images first (flag 3), and the "upOk"
 * result in hideLoading then calls subApply, or calls subApply directly, which sends the
 * submission with flag 2. The helper officiallimp is shared state: each fetch acts on whatever
 * flag and payload were set on it just before.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.StudentDeailsBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.StudentWorkDetailslimp;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.StuWorkDetailsResponse;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;

public class StudentWorkDetailsActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {
    @BindView(R.id.cev_adtr_swd_name)
    LabeTextView cev_adtr_swd_name;
    @BindView(R.id.cev_adtr_swd_student_id)
    LabeTextView cev_adtr_swd_student_id;
    @BindView(R.id.cev_adtr_swd_school_name)
    LabeTextView cev_adtr_swd_school_name;
    @BindView(R.id.cev_adtr_swd_specialty)
    LabeTextView cev_adtr_swd_specialty;
    @BindView(R.id.cev_adtr_swd_class)
    LabeTextView cev_adtr_swd_class;
    @BindView(R.id.cev_adtr_swd_job_name)
    LabeTextView cev_adtr_swd_job_name;
    @BindView(R.id.cev_adtr_swd_course_name)
    LabeTextView cev_adtr_swd_course_name;
    @BindView(R.id.cev_adtr_swd_release_time)
    LabeTextView cev_adtr_swd_release_time;
    @BindView(R.id.cev_adtr_swd_work_time)
    LabeTextView cev_adtr_swd_work_time;
    @BindView(R.id.cev_adtr_swd_work_content)
    LabeTextView cev_adtr_swd_work_content;
    @BindView(R.id.cev_adtr_swd_work_annex)
    ImageView cev_adtr_swd_work_annex;
    @BindView(R.id.btn_ir_swd)
    Button btn_ir_swd;
    @BindView(R.id.ll_swd_c)
    LinearLayout ll_swd_c;
    @BindView(R.id.ll_swd_tc)
    LinearLayout ll_swd_tc;
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.ir_image_annex)
    ImageGridSelPicker ir_image_annex;
    @BindView(R.id.ir_image_annex1)
    ImageGridSelPicker ir_image_annex1;
    /**
     * Both are set only in submit mode (SendType 0), and subApply formats date as submitTime, so
     * the submitted time is the moment the screen opened, not the moment of the tap.
     */
    SimpleDateFormat simpleDateFormat;
    Date date;
    /**
     * Record from the load request; it stays null until a response arrives, and subApply refuses
     * to submit while it is null.
     */
    private StudentDeailsBean datas;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The helper receives this activity as both its view and its response callback, and the
        // presenter built here wraps it, so later fetch calls act on this same helper.
        officiallimp=new StudentWorkDetailslimp(this,this);
        return new ILibPresenter<>(officiallimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.student_work_details_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("作业信息",1, 0);
        SysStudent sysStudent=GT_Config.sysStudent;
        // Hands the helper the logged-in student's number and the "id" extra before the first
        // fetch.
        officiallimp.setTitle(GT_Config.sysStudent.getStudentNo());
        officiallimp.setFacultyNo(getIntent().getStringExtra("id"));
        // SendType defaults to 0 when the extra is absent, so a missing value opens the editable
        // submit layout; any other value shows the read-only layout with submitted content and
        // attachments.
        int i=getIntent().getIntExtra("SendType",0);
        if(i==0){
            simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            date=new Date(System.currentTimeMillis());
            // This is only a provisional value: responseSuccess later overwrites the label with
            // the record's own submitTime.
            cev_adtr_swd_work_time.setRightText(simpleDateFormat.format(date));
            btn_ir_swd.setVisibility(View.VISIBLE);
            ll_swd_c.setVisibility(View.GONE);
            cev_adtr_swd_work_content.setVisibility(View.GONE);
            ll_swd_tc.setVisibility(View.VISIBLE);
            ir_image_annex1.setVisibility(View.GONE);
        }else{
            ir_image_annex1.setVisibility(View.VISIBLE);
            btn_ir_swd.setVisibility(View.GONE);
            ll_swd_c.setVisibility(View.VISIBLE);
            cev_adtr_swd_work_content.setVisibility(View.VISIBLE);
            ll_swd_tc.setVisibility(View.GONE);
        }
        DialogUtils.showLoadingDialog(this,"加载中...");
        // Flag 1 selects the load request; flag 2 (submission) and flag 3 (image upload) are set
        // in onBtClick and subApply.
        officiallimp.setPageNum(1);
        officiallimp.setFlg(1);
        iLibPresenter.fetch();
    }

    /**
     * Holds the request settings (flag, payload, images) that each fetch reads.
     */
    StudentWorkDetailslimp officiallimp;
    @Override
    public void hideLoading(String requestCode, String message, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(requestCode)) {
            toast(message);
        }  else if ("okHome".equals(requestCode)) {
            toast(message);
        } else if ("suMessage".equals(requestCode)) {
            toast(message);
            this.finish();
        }else if("upOk".equals(requestCode)){
            subApply();
        }
    }

    @Override
    public void showLoading() {

    }

    @OnClick(R.id.btn_ir_swd)
    public void onBtClick(){
        // TextUtils.isEmpty treats null or zero-length text as empty, so text made only of spaces
        // still passes.
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入作业内容");
        } else {
            // With images selected, the upload runs first and the submission continues from
            // hideLoading on "upOk"; with none, the text is submitted directly.
            if (ir_image_annex.getListdata()!=null && ir_image_annex.getListdata().size()>0) {
                officiallimp.setImgList(ir_image_annex.getListdata());
                officiallimp.setFlg(3);
                iLibPresenter.fetch();
            }else {
                subApply();
            }
        }
    }
    /**
     * Builds the submission from the loaded record's student fields, the typed text, submit = 1
     * and the time captured in init, then fetches with flag 2.
     */
    private void subApply() {
        if (datas == null) {
            toast("数据未加载");
            return;
        }
        JSONObject object = new JSONObject();
        object.put("studentName", datas.getStudentHomeWork().getStudentName());
        object.put("studentId", datas.getStudentHomeWork().getStudentId());
        object.put("studentCode", datas.getStudentHomeWork().getStudentCode());
        object.put("studentClassName", datas.getStudentHomeWork().getStudentClassName());
        object.put("majorName", datas.getStudentHomeWork().getMajorName());
        object.put("deptName", datas.getStudentHomeWork().getDeptName());
        // The EditText's Editable is converted to a String here.
        object.put("homework", ir_edit_if_content.getText().toString());
        object.put("issueCode", datas.getStudentHomeWork().getIssueCode());
        object.put("id", datas.getStudentHomeWork().getId());
        object.put("submit", 1);
        object.put("submitTime", simpleDateFormat.format(date));
        object.put("studentName", datas.getStudentHomeWork().getStudentName());
        officiallimp.setObj(object);
        officiallimp.setFlg(2);
        iLibPresenter.fetch();
    }
    @Override
    public void responseSuccess(GTBaseResponDataEntity br, int tag) {
        // tag is not checked: the response is cast to StuWorkDetailsResponse and its data replaces
        // datas before the labels are filled.
        if (br != null) {
            StuWorkDetailsResponse ss = (StuWorkDetailsResponse) br;
            if (ss == null) {
                return;
            }
            datas=ss.getData();
            if (datas == null) {
                return;
            }else{
                cev_adtr_swd_name.setRightText(datas.getStudentHomeWork().getStudentName());
                cev_adtr_swd_student_id.setRightText(datas.getStudentHomeWork().getStudentCode());
                cev_adtr_swd_school_name.setRightText(datas.getStudentHomeWork().getDeptName());
                cev_adtr_swd_specialty.setRightText(datas.getStudentHomeWork().getMajorName());
                cev_adtr_swd_class.setRightText(datas.getStudentHomeWork().getStudentClassName());
                cev_adtr_swd_job_name.setRightText(datas.getTitle());
                cev_adtr_swd_course_name.setRightText(datas.getCourseName());
                cev_adtr_swd_release_time.setRightText(datas.getCreateTime());
                cev_adtr_swd_work_time.setRightText(datas.getStudentHomeWork().getSubmitTime());
                cev_adtr_swd_work_content.setRightText(datas.getStudentHomeWork().getHomework());
                // Attachments are passed to the picker as the raw accessory string, and only when
                // it is non-empty.
                if(!TextUtils.isEmpty(datas.getStudentHomeWork().getAccessory())){
                    ir_image_annex1.setIds(datas.getStudentHomeWork().getAccessory());
                }
            }
        }
    }

    //选择图片后返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; the "selectItems" list replaces the
        // picker's contents and enables deleting images.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> list = data.getStringArrayListExtra("selectItems");
                ir_image_annex.setData(list);
                ir_image_annex.setDel(true);
            }
        }
    }

    @Override
    public Context getContext() {
        return null;
    }
}
