/*
 * Collects a student's reason plus optional images and files for an in-school certificate
 * application, then submits them through a chain of asynchronous steps. btnSub checks the reason
 * and has buildQuery fill the shared bean and hand it to lineRepairsImpl. If images are selected
 * it fetches with flg 4; otherwise it uploads the file picker's files directly. The image path
 * continues in hideLoading's "upOk" branch, which uploads the files and merges the ids into the
 * bean's accessory field. Both paths end in subApply, which fetches with flg 3; hideLoading then
 * toasts any error, or on "subok" confirms and closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.proofinschool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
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
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ProofInSchoolReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.ir_edit_fb_title)
    LabeTextView irEditFbTitle;
    @BindView(R.id.ir_edit_class_ycdate)
    LabeTextView irEditClassYcdate;
    @BindView(R.id.ir_edit_class_rxnf)
    LabeTextView irEditClassRxnf;
    @BindView(R.id.ir_edit_classroom_sex)
    LabeTextView irEditClassroomSex;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView irEditClassroomSzjg;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView irEditClassroomSqtime;
    @BindView(R.id.btn_ir)
    Button btnIr;
    /**
     * 附件
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    /**
     * Created in createPresenter and wrapped by the presenter. Its flg and TAG are set before each
     * fetch, and showLoading also reads flg to choose its dialog text.
     */
    CheckOutManageListlimp lineRepairsImpl;
    /**
     * One bean is shared across the whole chain. buildQuery fills the applicant fields first, and
     * the upload callbacks add accessory later. The later value still reaches the request because
     * param holds this same object, so buildQuery must run before any upload starts.
     */
    JSONObject bean = new JSONObject();
    private String accessory;
    private String pid;
    private String procResourceId = "";//当前业务id

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The implementation receives this activity as both its view and its response callback. It
        // must exist before showLoading or any submit step reads or sets its flg.
        lineRepairsImpl = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<ILibView>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.proof_school_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("在校证明申请", 1, 0);
        // With no student record loaded, every label keeps the text from the layout.
        if (GT_Config.sysStudent != null) {
            irEditFbTitle.setRightText(GT_Config.sysStudent.getStudentName());
            irEditClassroomSex.setRightText(GT_Config.sysStudent.getDeptName());
            irEditClassroomSzjg.setRightText(GT_Config.sysStudent.getMajorName());
            irEditClassroomSqtime.setRightText(GT_Config.sysStudent.getClassName());
            irEditClassYcdate.setRightText(GT_Config.sysStudent.getStudentNo());
            irEditClassRxnf.setRightText(GT_Config.sysStudent.getEnrollmentYear());
        }
    }

    @Override
    public void showLoading() {
        // Flag 3 marks the final submission and flag 4 the image step. Any other value opens no
        // dialog, so hideLoading's cancel calls have nothing to close.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String type, String msg, List<?> datas) {
        // The "err" and "upErr" types both close the dialog and toast msg. "upOk" continues the
        // submission, "subok" ends it, and any other type is ignored.
        if ("err".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(type)) {
           // The image step succeeded, so the picked files are uploaded next. The loading dialog
           // stays open until the submission's "subok" or an error closes it.
           fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String msg, String httpCode) {
                    // Without this cancel, a failed file upload would leave the loading dialog
                    // showing.
                    DialogUtils.cencelLoadingDialog();
                    toast(msg);
                }

                @Override
                public void onSuccess(Object result, String httpCode) {
                    pid = (String) result;
                    if (accessory != null) {
                        String str = "";
                        String[] resource = accessory.split(",");
                        for (int i = 0; i < resource.length; i++) {
                            str = str + resource[i] + ",";
                        }
                        bean.put("accessory", msg + "," + str + pid);
                    } else {
                        // Example: msg "m" and pid "p" give accessory "m,p". An empty or null pid
                        // leaves just "m".
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }
                    subApply();

                }
            });
        } else if ("upErr".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast("提交成功");
            finish();
        }

    }


    /*提交*/
    public void btnSub(View v) {

        // Only an empty field is rejected; a reason made only of spaces still passes.
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入原因");
            return;
        }
        buildQuery();
        // Both null and an empty list skip the image step and go straight to the file upload.
        if (img_pick.getListdata() != null && img_pick.getListdata().size() >0) {
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {

            // This onError only toasts, while the "upOk" path also cancels the loading dialog.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String msg, String httpCode) {
                    toast(msg);
                }

                @Override
                public void onSuccess(Object result, String httpCode) {
                    pid = (String) result;
                    if (accessory != null) {
                        String str = "";
                        String[] resource = accessory.split(",");
                        for (int i = 0; i < resource.length; i++) {
                            if (!TextUtils.isEmpty(pid) || i + 1 != resource.length) {
                                str = str + resource[i] + ",";
                            } else {
                                str = str + resource[i];
                            }
                        }
                        bean.put("accessory", str + pid);
                    } else {
                        // With no images, accessory is just the file upload id, which may be null
                        // or empty.
                        bean.put("accessory", pid);
                    }
                    subApply();
                }

            });


        }
    }

    /*提交请求*/
    private void buildQuery() {
        // If either record is missing, nothing is written to bean or passed to lineRepairsImpl.
        // btnSub still carries on with the uploads and the submission.
        if (GT_Config.sysUser == null) {
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        // The resource id is looked up under "onlineProofs". It is written both inside bean and
        // next to it in param.
        String resourceId = GT_Config.procResourceIdMap.get("onlineProofs");
        bean.put("uid", GT_Config.sysUser.getId());
        bean.put("studentName", GT_Config.sysStudent.getStudentName());
        bean.put("studentNo", GT_Config.sysStudent.getStudentNo());
        bean.put("applyForReason", ir_edit_if_content.getText());
        bean.put("resourceId", resourceId);
        JSONObject param = new JSONObject();
        param.put("bean", bean);
        param.put("resourceId", resourceId);
        lineRepairsImpl.setObject(param);
    }

    /*提交*/
    public void subApply() {
        // TAG and flg 3 must be set before fetch. Flag 3 also makes showLoading show the
        // submitting text.
        lineRepairsImpl.setTAG("schoolCertificateApply");
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns selected image paths under "selectItems". Any other successful
        // request is read as a file pick under RESULT_PICK_FILE.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> mSelectPath = data.getStringArrayListExtra("selectItems");
            img_pick.setData(mSelectPath);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList fileList = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            //文件返回的结果回调
            if (fileList != null) {
                // A null list leaves the file picker's current selection unchanged.
                fp_aet_add_file.setData(fileList);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponData, int tag) {

    }
}
