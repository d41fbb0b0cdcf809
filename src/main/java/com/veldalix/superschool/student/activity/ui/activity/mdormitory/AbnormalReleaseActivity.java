/*
 * Runs the form for a student dormitory request, either a day-school application or a move-out
 * application chosen by the "sign" intent extra, prefilled from the logged-in student's record. On
 * submit the form fields are gathered into a JSON bean. Picked images are uploaded first, then
 * attached files are uploaded, and their ids are written into the bean's accessory value before
 * the final submit. Each network step sets a flag on the shared CheckOutManageListlimp model and
 * calls fetch. Results come back through hideLoading tags such as "upOk" and "subok", which start
 * the next step.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory;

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
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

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

public class AbnormalReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * Intent extra that picks the form variant; init and btnSub compare it with "daySchoolApply"
     * and "studentLayBackApply", and subApply passes it to the model as its tag.
     */
    private String sign;
    @BindView(R.id.tv_check_prompt)
    TextView tv_check_prompt;
    @BindView(R.id.ir_edit_fb_title)
    LabeTextView ir_edit_fb_title;//楼栋
    @BindView(R.id.ir_edit_fb_qsh)
    LabeTextView ir_edit_fb_qsh;//宿舍号
    @BindView(R.id.ir_edit_fb_cwh)
    LabeTextView ir_edit_fb_cwh;//床号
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
    LableWheelPicker ir_edit_fb_yy;//原因

    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;

    /**
     * Model shared with the presenter; its flag (3 for submit, 4 for image upload), image list,
     * tag and payload must be set before each fetch.
     */
    CheckOutManageListlimp lineRepairsImpl;
    /**
     * Intent extra key under which the file picker's result list is read in onActivityResult.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    private ClassRoomBean classRoomBean;
    private ClassRoomSeatBean classRoomSeatBean;
    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();
    private String pid;//文件id
    List<Dictionary> ledLocalList = new ArrayList<>();
    private String accessory;
    /**
     * Request fields accumulate here across the submit steps; the same object is reused, so a
     * second submit overwrites its keys rather than starting empty.
     */
    JSONObject bean = new JSONObject();
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        lineRepairsImpl = new CheckOutManageListlimp(this, this);
        return new ILibPresenter(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.check_out_release_main);
    }


    @Override
    protected void init() {
        ButterKnife.bind(this);
        // With any other sign value neither branch runs, so initHead is not called and both the
        // prompt and the reason picker stay visible.
        sign = getIntent().getStringExtra("sign");
        if("daySchoolApply".equals(sign)){
            // A day-school application has no reason, so the prompt and the reason picker are
            // hidden; btnSub also skips the reason check for it.
            tv_check_prompt.setVisibility(View.GONE);
            ir_edit_fb_yy.setVisibility(View.GONE);
            initHead("走读申请", 1, 0);
        }else if("studentLayBackApply".equals(sign)){
            initHead("退宿申请", 1, 0);
        }
        smsSelweek.add("休学");
        smsSelweek.add("退学");
        smsSelweek.add("转学");
        initSelectionCriteria(ir_edit_fb_yy,smsSelweek);
        // Without a loaded student record the read-only labels stay empty; btnSub refuses to
        // submit in that case.
        if(GT_Config.sysStudent != null){
            /*宿舍信息*/
            ir_edit_fb_title.setRightText(GT_Config.sysStudent.getBuildingName());
            ir_edit_fb_qsh.setRightText(GT_Config.sysStudent.getDormName());
            ir_edit_fb_cwh.setRightText(GT_Config.sysStudent.getBedNo());
            /*基础信息*/
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getStudentNo());
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_classroom_sex.setRightText(GT_Config.sysStudent.getGender());
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getDeptName());
            ir_edit_classroom_sqtime.setRightText(GT_Config.sysStudent.getClassName());
        }
    }

    /**
     * 原因
     * */
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker,List<String> smsSel) {
        // The chosen option, delivered as obj, is written back as the picker's text only when the
        // picker's id is R.id.ir_edit_fb_yy.
        lableWheelPicker.dialog.setData(smsSel,"否");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if(lableWheelPicker.getId() == R.id.ir_edit_fb_yy){
                    ir_edit_fb_yy.setText((String) obj);
                }
            }
        });
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseRespons, int code) {

    }

    @Override
    public void showLoading() {
        // The loading text follows the model's flag: 3 is the final submit and 4 is the image
        // upload; any other flag shows no dialog.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this,"提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this,"上传附件...");
        }
    }

    @Override
    public void hideLoading(String clickTag, final String msg, List<?> list) {
        // Tags come from the model after a fetch: "err" and "upErr" end with a toast, "upOk" means
        // the images are uploaded and starts the file upload, and "subok" marks the request as
        // saved.
        if ("err".equals(clickTag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(clickTag)) {
            // The loading dialog opened for the image upload stays open through this file upload
            // and the following submit; only the error paths and "subok" close it.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String code, String errMsg) {
                    DialogUtils.cencelLoadingDialog();
                    toast(code);
                }

                @Override
                public void onSuccess(Object para, String resultMsg) {
                    // pid holds the file upload result; the isEmpty checks below treat an empty
                    // value as no file.
                    pid = (String) para;
                    if(accessory != null){
                        String filse = "";
                        String[] split = accessory.split(",");
                        for(int i=0;i<split.length;i++){
                            filse += split[i]+",";
                        }
                        bean.put("accessory",msg+","+(TextUtils.isEmpty(pid) ? filse.substring(0, filse.length()-1) : filse + pid));
                    }else{
                        // msg comes with the "upOk" result, so the accessory becomes msg alone or
                        // "msg,pid"; for example, msg "a1" and pid "f9" give "a1,f9".
                        bean.put("accessory",TextUtils.isEmpty(pid) ? msg : msg+","+pid);
                    }
                    subApply();
                }
            });
        } else if ("upErr".equals(clickTag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(clickTag)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }
    }


    public void btnSub(View view) {
        // Checks run in order and stop at the first failure: a reason (move-out requests only),
        // then a non-empty explanation, then a loaded user and student.
        if("studentLayBackApply".equals(sign) && TextUtils.isEmpty(ir_edit_fb_yy.getText())){
            toast("请选择原因");
        }else if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
                toast("请输入申请说明");
        }else {
            if(GT_Config.sysUser == null || GT_Config.sysStudent == null){
                toast("未获取到学生信息");
                return;
            }
            // buildQuery must run before any upload so that the bean and the model's payload are
            // filled before subApply sends them.
            buildQuery();
            // With images picked, flag 4 uploads them first and the chain continues in hideLoading
            // on "upOk"; otherwise the files are uploaded directly here.
            if(img_pick.getListdata() != null && img_pick.getListdata().size()>0){
                lineRepairsImpl.setImgList(img_pick.getListdata());
                lineRepairsImpl.setFlg(4);
                iLibPresenter.fetch();
            }else{
                fp_aet_add_file.upload(new OnSubscriber() {
                    @Override
                    public void onError(String code, String msg) {
                        toast(code);
                    }

                    @Override
                    public void onSuccess(Object para, String msg) {
                        // On this path the accessory holds only file ids, with no image part as in
                        // the hideLoading path.
                        pid = (String) para;
                        if(accessory != null){
                            String filse = "";
                            String[] split = accessory.split(",");
                            for(int i=0;i<split.length;i++){
                                if(TextUtils.isEmpty(pid)){
                                    if(i+1 != split.length){
                                        filse += split[i]+",";
                                    }else{
                                        filse += split[i];
                                    }
                                }else{
                                    filse += split[i]+",";
                                }
                            }
                            bean.put("accessory",filse + pid);
                        }else{
                            bean.put("accessory",pid);
                        }
                        subApply();
                    }
                });
            }
        }
    }

    private void buildQuery(){
        // Returns early without setting the model payload when either record is missing; btnSub
        // checks the same before calling.
        if(GT_Config.sysUser == null){
            return;
        }
        if(GT_Config.sysStudent == null){
            return;
        }

        // Both form variants use the "studentDormOut" key to look up the process resource id.
        String tag = "studentDormOut";
        String resourcesId = GT_Config.procResourceIdMap.get(tag);
        bean.put("studentId", GT_Config.sysUser.getId());
        bean.put("studentName",GT_Config.sysStudent.getStudentName());
        bean.put("userNumber",GT_Config.sysUser.getUserNumber());
        bean.put("studentNo",GT_Config.sysStudent.getStudentNo());
        bean.put("studentPhone",GT_Config.sysStudent.getMobilePhone());
        bean.put("belongBuilding",GT_Config.sysStudent.getBuildingName());//楼栋名称
        bean.put("dormitoryName",GT_Config.sysStudent.getDormName());//宿舍名
        bean.put("dormId",GT_Config.sysStudent.getDormId());
        bean.put("bedNo",GT_Config.sysStudent.getBedNo());
        bean.put("deptId",GT_Config.sysStudent.getDeptId());
        bean.put("deptName",GT_Config.sysStudent.getDeptName());
        bean.put("deptNumber", GT_Config.sysStudent.getDeptNumber());
        bean.put("majorName",GT_Config.sysStudent.getMajorName());
        bean.put("className",GT_Config.sysStudent.getClassName());
        bean.put("instructions", ir_edit_if_content.getText());
        bean.put("gender",ir_edit_classroom_sex.getRightText());
        // The reason is sent only for move-out requests, the only case where btnSub requires one.
        if("studentLayBackApply".equals(sign)){
            bean.put("why",ir_edit_fb_yy.getText());
        }
        bean.put("resourceId",resourcesId);

        // The model gets a wrapper that holds bean itself, so accessory values put into bean later
        // still reach the request.
        JSONObject data = new JSONObject();
        data.put("bean",bean);
        lineRepairsImpl.setObject(data);
    }
    public void subApply() {
        // Called after the file upload succeeds; the sign becomes the model's tag and flag 3
        // selects the final submit.
        lineRepairsImpl.setTAG(sign);
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns image paths under "selectItems"; any other successful request is
        // treated as a file pick and read under RESULT_PICK_FILE.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> imagePath = data.getStringArrayListExtra("selectItems");
            img_pick.setData(imagePath);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList REActList = null;
            REActList = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (REActList != null) {
                fp_aet_add_file.setData(REActList);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
