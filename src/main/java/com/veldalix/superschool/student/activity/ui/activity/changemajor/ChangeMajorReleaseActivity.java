/*
 * Screen for a student's request to move to another major. It shows the current student's number,
 * name, department, major and class from GT_Config.sysStudent, asks for the list of target majors
 * and submits the application. The activity drives its ChangeMajorListlimp object through an
 * integer flag set before each iLibPresenter.fetch(): 5 loads majors, 4 uploads picked images and
 * 3 submits. Results come back to hideLoading as a code string ("businessType", "upOk", "upErr",
 * "subok", "err"), and that code chooses the next step. The JSONObject bean is shared state:
 * buildQuery fills the student and major fields, the upload callbacks add "accessory", and
 * subApply sends it.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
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

/**
 * @Description: 申请转专业
 */
public class ChangeMajorReleaseActivity extends GTBaseActivity implements ILibView , ResponseDataInterface {

    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView ir_edit_classroom_no;
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView ir_edit_classroom_name;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView ir_edit_classroom_szjg;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView ir_edit_classroom_sqtime;
    @BindView(R.id.ir_edit_fb_yy)
    LableWheelPicker ir_edit_fb_yy;
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.ir_edit_classroom)//班级
    LabeTextView irEditClassroom;

    private ClassRoomSeatBean classRoomSeatBean;
    private List<String> smsSel = new ArrayList<String>();
    private List<String> type = new ArrayList<String>();
    /**
     * Display names of the target majors, in the same order as lsstMajor; these are the choices
     * offered by the target-major picker.
     */
    private List<String> smsSelweek = new ArrayList<String>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * Request body built up by buildQuery and the upload callbacks; put replaces an existing key,
     * so a second submit overwrites the earlier values.
     */
    JSONObject bean = new JSONObject();
    /**
     * Intent extra key that onActivityResult reads to get the list of picked files.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    private ClassRoomBean classRoomInfo;

    ChangeMajorListlimp lineRepairsImpl;
    private String pid;                         //文件路径
    private String procResourceId = "";
    private String sign;
    private String newDeptNumber;
    private String accessory;                    //附件存储
    /**
     * Target majors from the presenter; buildQuery finds the chosen entry by comparing
     * getMajorFullName with the picker's text.
     */
    private List<NewMajorBean> lsstMajor;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The implementation object is kept so that flags, ids, images and the request object can
        // be set on it directly before each fetch.
        lineRepairsImpl = new ChangeMajorListlimp(this, this);
        return new ILibPresenter<ILibView>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.change_major_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(ChangeMajorReleaseActivity.this);
        initHead("申请转专业", 1, 0);
        // Without a logged-in student, nothing is requested and the labels stay empty.
        if (GT_Config.sysStudent != null) {
            lineRepairsImpl.setMajorId(GT_Config.sysStudent.getMajorId());
            // Flag 5 is the major-list request; showLoading shows no dialog for it.
            lineRepairsImpl.setFlg(5);
            iLibPresenter.fetch();
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getStudentNo());
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getDeptName());
            ir_edit_classroom_sqtime.setRightText(GT_Config.sysStudent.getMajorName());
            irEditClassroom.setRightText(GT_Config.sysStudent.getClassName());
        }
    }

    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> list) {
        lableWheelPicker.dialog.setData(list, "否");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object obj) {
                // Only the target-major picker is handled; a picker with any other id ignores the
                // selection.
                switch (lableWheelPicker.getId()) {

                    case R.id.ir_edit_fb_yy:
                        ir_edit_fb_yy.setText((String) obj);
                        break;

                }
            }
        });


    }

    @Override
    public void showLoading() {
        // Only flags 3 (submit) and 4 (image upload) show a dialog, so the flag-5 major-list load
        // runs without one.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String code, String message, List<?> list) {


        // Both "err" and "upErr" close the dialog and show the message, and the form stays open so
        // the user can try again.
        if ("err".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            toast(message);

        } else if ("upOk".equals(code)) {
            // The image upload succeeded, so the attached files are uploaded next; the application
            // is submitted only if that upload also succeeds.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String s, String s1) {
                    DialogUtils.cencelLoadingDialog();
                    toast(s);
                }

                @Override
                public void onSuccess(Object obj, String msg) {
                    // Example: with accessory null, message "m" and pid "p", the value is "m,p",
                    // and an empty pid gives just "m". With accessory "x,y", the pieces are
                    // rejoined with trailing commas, giving "m,x,y,p".
                    pid = (String) obj;
                    if (accessory != null) {
                        String paths = "";
                        //判断附件是否为空
                        String[] picUrl = accessory.split(",");
                        for (int i = 0; i < picUrl.length; i++) {
                            paths = paths + picUrl[i] + ",";
                        }
                        bean.put("accessory", message + "," + paths + pid);

                    } else {
                        bean.put("accessory", TextUtils.isEmpty(pid) ? message : message + "," + pid);

                    }
                    subApply();
                }


            });
        } else if ("upErr".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            toast(message);
        } else if ("subok".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the shared refresh flag before closing the screen.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        } else if ("businessType".equals(code)) {
            // Each "businessType" result appends to smsSelweek, and the picker is rebuilt from the
            // whole list.
            lsstMajor = lineRepairsImpl.getBusinessList();
            if (lsstMajor != null) {
                for (int i = 0; i < lsstMajor.size(); i++) {
                    smsSelweek.add(lsstMajor.get(i).getMajorFullName());

                }
                initSelectionCriteria(ir_edit_fb_yy, smsSelweek);
            }

        }
    }

    public void btnSub(View view) {

        // Both the target major and the explanation are required; the first empty one stops the
        // submit with a toast.
        if (TextUtils.isEmpty(ir_edit_fb_yy.getText())) {
            toast("请选择申请转至专业");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入申请说明");
            return;
        }
        // The request object is built before any upload, so the callbacks only need to add the
        // attachment field.
        buildQuery();
        // With picked images, the upload goes through the presenter (flag 4) and continues in
        // hideLoading on "upOk"; otherwise the file picker uploads directly and then submits.
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String s, String s1) {
                    toast(s);
                }

                @Override
                public void onSuccess(Object obj, String msg) {
                    pid = (String) obj;
                    if (accessory != null) {
                        String paths = "";
                        //判断附件是否为空
                        String[] picUrl = accessory.split(",");

                        for (int i = 0; i < picUrl.length; i++) {
                            // Example: with accessory "x,y" and an empty upload result, the loop
                            // builds "x," and then "x,y" with no trailing comma, so appending the
                            // empty pid leaves "x,y"; a result of "p" gives "x,y,p".
                            if (TextUtils.isEmpty((String) obj) && i + 1 == picUrl.length) {
                                paths = paths + picUrl[i];
                            } else {
                                paths = paths + picUrl[i] + ",";
                            }
                        }
                        bean.put("accessory",  paths + pid);

                    } else {
                        bean.put("accessory", pid);

                    }

                    subApply();
                }

            });
        }
    }

    /**
     * 提交参数
     */
    private void buildQuery() {
        // If either the user or the student record is missing, the presenter's request object is
        // left as it was.
        if (GT_Config.sysUser == null) return;
        if (GT_Config.sysStudent == null) return;
        // Process resource id looked up under the "changeMajor" key and sent as resourceId.
        String resourceId = GT_Config.procResourceIdMap.get("changeMajor");

        bean.put("uid", GT_Config.sysStudent.getId());
        bean.put("realName", GT_Config.sysStudent.getStudentName());
        bean.put("userNumber", GT_Config.sysUser.getUserNumber());
        bean.put("studentId", GT_Config.sysUser.getId());
        bean.put("studentName", GT_Config.sysStudent.getStudentName());
        bean.put("studentNo", GT_Config.sysStudent.getStudentNo());
        bean.put("oldDeptName", GT_Config.sysStudent.getDeptName());
        bean.put("oldDeptNumber", GT_Config.sysStudent.getDeptNumber());
        bean.put("oldMajorId", GT_Config.sysStudent.getMajorId());
        bean.put("oldMajorName", GT_Config.sysStudent.getMajorName());
        // The loop does not stop at the first match, so if two majors share a full name, the last
        // one's department and ids are sent.
        for (int i = 0 ; i< lsstMajor.size(); i ++){
            if (lsstMajor.get(i).getMajorFullName().equals(ir_edit_fb_yy.getText())){
                bean.put("newDeptName", lsstMajor.get(i).getDeptName());
                bean.put("newDeptNumber", lsstMajor.get(i).getDeptNumber());
                bean.put("newMajorId", lsstMajor.get(i).getId());
                bean.put("newMajorCode", lsstMajor.get(i).getMajorCode());
                bean.put("newMajorName", lsstMajor.get(i).getMajorFullName());
            }
        }
        bean.put("instructions", ir_edit_if_content.getText());
        bean.put("resourceId", resourceId);
        JSONObject object = new JSONObject();
        // The fields are wrapped under a "bean" key before being handed to the presenter.
        object.put("bean", bean);
        lineRepairsImpl.setObject(object);


    }

    /**
     * 提交申请
     */
    public void subApply() {
        // Flag 3 is the submit request; showLoading shows the submitting dialog for it.
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 returns image paths under "selectItems" and turns on deletion in the
        // image grid; any other successful result is treated as a file-picker result.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> nMInfos = data.getStringArrayListExtra("selectItems");
            img_pick.setData(nMInfos);
            img_pick.setDel(true);

        }
        else if (resultCode == RESULT_OK) {
            // If the extra is missing, the current file list stays unchanged.
            ArrayList files = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (files != null) {
                fp_aet_add_file.setData(files);
            }

        }


    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int what) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout once super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return this;
    }


}
