/*
 * Lets a student file an attendance-exception application. init fills read-only labels from
 * GT_Config.sysStudent and parses the "data" extra into jsonObject, which serves as the request
 * bean. btnSub checks the explanation and student data, calls buildQuery to wrap jsonObject in o,
 * then either has the presenter upload picked images (flag 4), whose result reaches hideLoading,
 * or uploads FilePicker attachments directly. Both paths put a comma-joined "accessory" id list
 * into jsonObject and then call subApply, which sends o through SmartAttendanceManager with this
 * activity as the callback for onError and onSuccess. Because o holds jsonObject itself, fields
 * added after buildQuery are still sent.
 */
package com.veldalix.superschool.student.activity.ui.activity.smartattendance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.changemajor.ClassRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.changemajor.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.imp.CheckOutManageListlimp;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class SmartUnusualReleaseActivity extends GTBaseActivity implements ILibView,ResponseDataInterface, OnSubscriber {

    @BindView(R.id.ir_edit_fb_title)
    LabeTextView ir_edit_fb_title;
    @BindView(R.id.ir_edit_fb_qsh)
    LabeTextView ir_edit_fb_qsh;
    @BindView(R.id.ir_edit_fb_cwh)
    LabeTextView ir_edit_fb_cwh;

    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView ir_edit_classroom_no;
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView ir_edit_classroom_name;
    @BindView(R.id.ir_edit_classroom_sex)
    LabeTextView ir_edit_classroom_sex;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView ir_edit_classroom_szjg;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView ir_edit_classroom_sqtime;

    @BindView(R.id.ir_edit_fb_yy)
    LableWheelPicker ir_edit_fb_yy;
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;

    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;

    @BindView(R.id.ir_edit_class_ycdate)
    LabeTextView ir_edit_class_ycdate;

    @BindView(R.id.ir_edit_class_date)
    LabeTextView ir_edit_class_date;

    @BindView(R.id.tv_check_prompt)
    TextView tv_check_prompt;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    /**
     * Presenter model; its flag picks the loading text in showLoading, and it carries the image
     * list and request object for the upload step.
     */
    CheckOutManageListlimp lineRepairsImpl;
    /**
     * Built by buildQuery as {bean: jsonObject}; subApply sends it, so buildQuery must run before
     * any submission.
     */
    private JSONObject o;//提交数据对象
    //选择附件返回
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    private String pid;
    private String sign;
    //从本地获取值得集合
    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    private ClassRoomBean wb;
    private ClassRoomSeatBean classRoomSeatBean;
    private JSONObject jsonObject;
    private String accessory;
    JSONObject bean=new JSONObject();
    /**
     * Key into GT_Config.procResourceIdMap for the resourceId put into the request.
     */
    private String procResourceId="attendanceExceptionApplication";
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so other methods can set its flag and data; the presenter wraps this
        // same instance.
        lineRepairsImpl = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.check_out_release_main);
    }

    @Override
    protected void init() {
        // Must come first: it fills the @BindView fields used below.
        ButterKnife.bind(this);

        initHead("异常申请",1,0);
        // This screen hides the prompt and the reason picker and shows the exception-date and
        // current-date rows.
        tv_check_prompt.setVisibility(View.GONE);
        ir_edit_fb_yy.setVisibility(View.GONE);
        ir_edit_class_ycdate.setVisibility(View.VISIBLE);
        ir_edit_class_date.setVisibility(View.VISIBLE);
        ir_edit_class_date.setRightText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss));

        // With no student loaded, these labels stay empty; btnSub later refuses to submit in that
        // case.
        if(GT_Config.sysStudent != null){
            ir_edit_fb_title.setRightText(GT_Config.sysStudent.getBuildingName());
            ir_edit_fb_qsh.setRightText(GT_Config.sysStudent.getDormName());
            ir_edit_fb_cwh.setRightText(GT_Config.sysStudent.getBedNo());
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getStudentNo());
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_classroom_sex.setRightText(GT_Config.sysStudent.getGender());
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getDeptName());
            ir_edit_classroom_sqtime.setRightText(GT_Config.sysStudent.getClassName());
        }
        String data = getIntent().getStringExtra("data");
        // The caller must pass a JSON string under "data"; the parsed object is reused as the
        // request bean that later steps add fields to.
        jsonObject = JSONObject.parseObject(data);
        ir_edit_class_ycdate.setRightText(jsonObject.getString("attendanceTimeFrame"));

    }

    @Override
    public void showLoading() {

        // Only flags 3 and 4 show a dialog; any other flag shows none.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(SmartUnusualReleaseActivity.this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(SmartUnusualReleaseActivity.this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String status, final String msg, List<?> list) {
        if ("err".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(status)) {
            fp_aet_add_file.upload(new OnSubscriber() {

                @Override
                public void onError(String message, String extra) {
                    DialogUtils.cencelLoadingDialog();
                    toast(message);
                }

                @Override
                public void onSuccess(Object result, String extra) {
                    pid = (String) result;
                    if(accessory != null){
                        // Each earlier id gets a trailing comma: msg "m", accessory "a,b" and pid
                        // "p" give "m,a,b,p".
                        String acc="";
                        String[] split = accessory.split(",");
                        for (int i = 0; i < split.length; i++) {
                            acc+=split[i]+",";
                        }
                        jsonObject.put("accessory", msg+","+acc+pid);
                    }else{
                        // With no attachment id, only msg is kept; msg "m" and pid "p" give "m,p".
                        jsonObject.put("accessory", TextUtils.isEmpty(pid) ? msg : msg+","+pid);
                    }
                    // Submission starts only after both uploads succeed; every failure path
                    // cancels the dialog and stops.
                    subApply();
                }
            });
        }else if ("upErr".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if ("subok".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the global refresh flag before closing the screen.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }
    }

    /**
     * Submit handler taking a View, so it can be wired as a click handler.
     */
    public void btnSub(View view){
        if(TextUtils.isEmpty(ir_edit_if_content.getText())){
            toast("请输入申请说明");
            return;
        }
        if (GT_Config.sysUser == null || GT_Config.sysStudent == null) {
            toast("学生数据异常,请返回重试!");
            return;
        }
        // Runs before any upload so o already wraps jsonObject; the accessory value put in later
        // still reaches o.
        buildQuery();
        if(img_pick.getListdata()!=null &&img_pick.getListdata().size()>0){
            lineRepairsImpl.setImgList(img_pick.getListdata());
            // Flag 4 selects the image-upload step in the impl and the matching loading text; its
            // outcome comes back to hideLoading as upOk or upErr.
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        }else {
            // No images picked: only FilePicker attachments are uploaded, and no loading dialog is
            // shown.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String message, String extra) {
                    toast(message);
                }

                @Override
                public void onSuccess(Object result, String extra) {
                    pid = (String) result;
                    if(accessory != null){
                        String acc="";
                        String[] split = accessory.split(",");
                        for (int i = 0; i < split.length; i++) {
                            // The last id's comma is dropped when pid is empty: accessory "a,b"
                            // with pid "" gives "a,b", and with pid "p" gives "a,b,p".
                            if(TextUtils.isEmpty(pid) && (i+1)==split.length){
                                acc+=split[i];
                            }else {
                                acc+=split[i]+",";
                            }
                        }
                        jsonObject.put("accessory", acc+pid);
                    }else{
                        jsonObject.put("accessory", pid);
                    }
                    subApply();
                }
            });
        }
    }

    private void buildQuery() {
        // Returns without touching o when user or student is missing; btnSub checks the same
        // before calling.
        if (GT_Config.sysUser == null) return;
        if (GT_Config.sysStudent==null) return;
        String resourceId = GT_Config.procResourceIdMap.get(procResourceId);
        jsonObject.put("attendanceExplain", ir_edit_if_content.getText());
        jsonObject.put("resourceId", resourceId);

        this.o = new JSONObject();
        this.o.put("bean", jsonObject);
        lineRepairsImpl.setObject(o);
    }
    public void subApply() {
        // Sends o under the "explain" action; the result returns to this activity's onError or
        // onSuccess, not to hideLoading.
        SmartAttendanceManager.getInstance().studentQueryResult(context,"explain",o,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns picked items under "selectItems"; they replace the picker's list
        // and are made deletable.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
            img_pick.setData(stringArrayListExtra);
            img_pick.setDel(true);
        }
    }

    @Override
    public void onError(String message, String extra) {
        DialogUtils.cencelLoadingDialog();
        toast(message);
    }

    @Override
    public void onSuccess(Object result, String extra) {
        // Success of the final submission; closes the dialog and the screen.
        DialogUtils.cencelLoadingDialog();
        toast("提交成功");
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int i) {

    }
}
