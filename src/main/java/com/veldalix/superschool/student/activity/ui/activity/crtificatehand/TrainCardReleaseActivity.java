/*
 * Collects a train discount card replacement application and submits it, uploading picked images
 * and attached files first. init fills read-only labels from GT_Config.sysStudent. btnSub checks
 * the reason, and buildQuery writes the form into bean and hands {"bean": bean} to the shared
 * impl. Then either an image upload with flag 4 or a direct file upload starts. Both paths end in
 * subApply, which fetches with flag 3. hideLoading steers the steps by vType: "upOk" moves on to
 * the file upload, and "subok" sets GT_Config.IS_REFSH and closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 火车优惠卡补办申请
 */
public class TrainCardReleaseActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {

    //选择文件的结果键
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.ir_edit_fb_title)
    LabeTextView ir_edit_fb_title;
    @BindView(R.id.ir_edit_classroom_sex)
    LabeTextView ir_edit_classroom_sex;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView ir_edit_classroom_szjg;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LableEditText ir_edit_classroom_sqtime;
    @BindView(R.id.ir_edit_class_ycdate)
    LabeTextView ir_edit_class_ycdate;
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;

    /**
     * Shared by all requests here. showLoading reads its flag to pick the dialog text, and the
     * flag is set before each fetch: 4 for the image upload, 3 for submission.
     */
    CheckOutManageListlimp lineRepairsImpl;

    private ClassRoomSeatBean classRoomSeatBean;
    /**
     * Id string returned by the file upload; it is joined into the accessory value.
     */
    private String pid;//附件
    private ClassRoomBean wb;
    private String sign;

    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * The form payload. buildQuery fills it and wraps it in an outer object. The upload callbacks
     * add "accessory" to it afterwards, and that key still reaches the request because fastjson's
     * put stores bean itself inside the outer object.
     */
    JSONObject bean = new JSONObject();

    /**
     * When accessory holds a comma-separated list, both upload callbacks merge its parts into the
     * submitted accessory value.
     */
    private String procResourceId = "",accessory;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        lineRepairsImpl = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.train_card_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("火车优惠卡补办申请",1,0);//设置Head
        // Without a student record, the labels keep their layout text, and buildQuery likewise
        // skips setting the request object.
        if(GT_Config.sysStudent!=null){
            ir_edit_fb_title.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_class_ycdate.setRightText(GT_Config.sysStudent.getStudentNo());
            ir_edit_classroom_sex.setRightText(GT_Config.sysStudent.getDeptName());
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getMajorName());
        }

    }

    @Override
    public void showLoading() {
        // These are two separate checks, but the flag holds one value, so at most one dialog
        // opens.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String vType,String msg, List<?> vData) {
        // "err" and "upErr" close the dialog and toast msg. "upOk" goes on to the file upload
        // while the upload dialog stays open.
        if ("err".equals(vType)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(vType)) {
            //上传
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String vType, String msg) {
                    DialogUtils.cencelLoadingDialog();
                    toast(vType);
                }
                @Override
                public void onSuccess(Object vResult, String type) {
                    pid = (String) vResult;
                    if (accessory != null){
                        // Example: msg "m", accessory "a,b" and pid "p" give s "a,b," and an
                        // accessory value of "m,a,b,p".
                        String s = "";
                        String[] split = accessory.split(",");
                        for (int i = 0; i < split.length; i++) {
                            s +=split[i] + ",";
                        }
                        bean.put("accessory",msg + "," + s + pid);

                    }else {
                        // Without an accessory list, msg "m" and pid "p" give "m,p", and an empty
                        // pid leaves just "m".
                        bean.put("accessory",TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }

                    // Submission starts only after the file upload succeeds; on failure, the
                    // dialog closes and vType is shown as a toast.
                    subApply();
                }
            });

        } else if ("upErr".equals(vType)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(vType)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }

    }


    /**
     * Returns before any request when the reason field is empty. buildQuery runs first, so the
     * payload is in place before either upload starts.
     */
    public void btnSub(View v) {
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入补办(换证)原因");
            return;
        }
        buildQuery();

        // With images, the flag-4 fetch uploads them and hideLoading's "upOk" branch then runs the
        // file upload. Without images, the file upload starts at once.
        if(img_pick.getListdata()!=null&&img_pick.getListdata().size()>0){
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        }else{
            // No dialog is open on this path, so onError only shows vType as a toast.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String vType, String msg) {
                    toast(vType);
                }
                @Override
                public void onSuccess(Object vResult, String type) {
                    pid = (String) vResult;
                    if (accessory != null){
                        String s = "";
                        String[] split = accessory.split(",");
                        for (int i = 0; i < split.length; i++) {
                            // The trailing comma is dropped only when pid is empty. Example:
                            // accessory "a,b" with pid "" gives "a,b"; with pid "p" it gives
                            // "a,b,p".
                            if (TextUtils.isEmpty(pid) && i + 1 == split.length){
                                s +=split[i];
                            }else {
                                s +=split[i] + ",";
                            }

                        }
                        bean.put("accessory",s + pid);

                    }else {
                        bean.put("accessory",pid);
                    }
                    subApply();
                }
            });
        }

    }

    /**
     * If sysUser or sysStudent is null, this returns before filling bean or calling setObject, so
     * the impl keeps whatever object it already held.
     */
    private void buildQuery() {
        if(GT_Config.sysUser==null){
            return;
        }
        if(GT_Config.sysStudent==null){
            return;
        }
        // The process resource id is read from GT_Config.procResourceIdMap under the key
        // trainDiscountRepApply.
        String resourceId = GT_Config.procResourceIdMap.get("trainDiscountRepApply");
        bean.put("studentId", GT_Config.sysUser.getId());
        bean.put("studentName", GT_Config.sysStudent.getStudentName());
        bean.put("userNumber", GT_Config.sysUser.getUserNumber());
        bean.put("studentNo", GT_Config.sysStudent.getStudentNo());
        bean.put("studentPhone", GT_Config.sysStudent.getMobilePhone());
        bean.put("reachCity", ir_edit_classroom_sqtime.getText());
        bean.put("enrollmentYear", GT_Config.sysStudent.getEnrollmentYear());
        bean.put("graduateYear", GT_Config.sysStudent.getGraduateYear());
        bean.put("instructions", ir_edit_if_content.getText());
        bean.put("resourceId", resourceId);
        JSONObject object = new JSONObject();
        // The request body is the form wrapped under a "bean" key.
        object.put("bean",bean);
        lineRepairsImpl.setObject(object);
    }

    public void subApply(){
        // The picker's current image list is set again here. Flag 3 makes showLoading show the
        // submit dialog.
        lineRepairsImpl.setTAG("TrainCardRelease");
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);
        iLibPresenter.fetch();
    }
    //保存返回的选中文件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 carries picked image paths under selectItems and turns on deletion in the
        // grid. Any other OK result is read as a file list under RESULT_PICK_FILE. Cancelled
        // results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> mSelectPath = data.getStringArrayListExtra("selectItems");
            img_pick.setData(mSelectPath);
            img_pick.setDel(true);
        }else if(resultCode == RESULT_OK){
            ArrayList rList = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (rList != null) {
                ///附件选择完毕后的响应
                fp_aet_add_file.setData(rList);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestCode) {

    }
}
