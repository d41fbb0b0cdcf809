/*
 * Lets a student fill in and submit a request to move to a new major and, optionally, a direction
 * within it. init shows the student's current details from GT_Config.sysStudent and asks the
 * controller for the candidate majors. The controller reports back through hideLoading, whose
 * status string decides the next step. btnSub validates the form and buildQuery packs the request
 * into a JSON bean on the controller. It then either uploads the picked images first (flag 4,
 * going on to subApply on "upOk") or calls subApply directly (flag 7), which ends in "subok" and
 * closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.changemajor;

import android.app.Activity;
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
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;

/**
 *  新的专业申请
 */
public class ChangeMajorRollReleaseActivity extends GTBaseActivity implements ILibView , ResponseDataInterface {

    public final static String RESULT_PICK_FILE = "ResultPickFILE";
    /**
     * Controller shared with the presenter; each fetch here is steered by first setting its flag,
     * image list or request object.
     */
    ChangeMajorListlimp lineRepairsImpl; /// 控制器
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
    @BindView(R.id.ir_edit_classroom)
    LabeTextView irEditClassroom;
    @BindView(R.id.ir_edit_fb_fx)
    LableWheelPicker irEditFbFx;


    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();
    private List<String> smsSelDirection = new ArrayList<>();
    private ClassRoomSeatBean classRoomSeatBean;
    List<Dictionary>ledLocalList =new ArrayList<>();
    private String sign;


    JSONObject bean = new JSONObject();
    /**
     * Candidate majors from the controller's business list; the selection callback, btnSub and
     * buildQuery all match picker text against them by full name.
     */
    private List<NewMajorBean> lsstMajor;
    private String pid;
    /**
     * Direction chosen in the second picker; it is null until one is picked and is reset to null
     * whenever the major changes.
     */
    private NewMajorBean.ChildrenBean jsonObject;
    private String newDeptNumber;
    private String accessory;
    private ClassRoomBean wb;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Builds the controller with this activity as both its view and its response callback, and
        // keeps the reference so later steps can configure it before iLibPresenter.fetch.
        lineRepairsImpl = new ChangeMajorListlimp(this, this);
        return new ILibPresenter<ILibView>(lineRepairsImpl);
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.change_major_roll_release_main);
    }

    private String procResourceId = "";

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("申请专业分流", 1, 0);

        // With no logged-in student nothing is fetched and the fields stay empty, so the major
        // picker never receives data.
        if (GT_Config.sysStudent != null) {
            lineRepairsImpl.setMajorId(GT_Config.sysStudent.getMajorId());
            // Flag 8 is the request whose reply arrives in hideLoading as status "businessType".
            lineRepairsImpl.setFlg(8);
            iLibPresenter.fetch();
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getStudentNo());
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getDeptName());
            ir_edit_classroom_sqtime.setRightText(GT_Config.sysStudent.getMajorName());
            irEditClassroom.setRightText(GT_Config.sysStudent.getClassName());
        }
    }

    /**
     * Loads the list into a picker and installs its selection callback; only the major picker
     * (ir_edit_fb_yy) is handled, and choosing a major rebuilds the direction picker from that
     * major's children.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> list) {
        lableWheelPicker.dialog.setData(list, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if (lableWheelPicker.getId() == R.id.ir_edit_fb_yy) {
                    ir_edit_fb_yy.setText((String) value);
                    // Clears the old direction text and choice, so a direction from the previous
                    // major is not submitted with the new one.
                    irEditFbFx.setText("");
                    jsonObject = null;
                    if (lsstMajor != null) {
                        for (int i = 0; i < lsstMajor.size(); i++) {
                            // The first major whose full name equals the chosen text wins; for
                            // example, picking the second of three names loads
                            // lsstMajor.get(1).getChildren() with "name" as the display field and
                            // stops the loop.
                            if (TextUtils.equals((String) value, lsstMajor.get(i).getMajorFullName())) {
                                irEditFbFx.dialog.setData(lsstMajor.get(i).getChildren(), "name");
                                irEditFbFx.dialog.setT(new LibBaseCallback() {
                                    @Override
                                    public void callback(String key, Object value) {
                                        // The direction picker returns the child object itself,
                                        // which buildQuery later reads.
                                        jsonObject = (NewMajorBean.ChildrenBean) value;
                                        irEditFbFx.setText(jsonObject.getName());
                                    }
                                });
                                break;
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Flags 3 and 4 show a loading dialog; flags 7 and 8 show none here.
     */
    @Override
    public void showLoading() {
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    /**
     * Dispatches on the status string; for "err" and "upErr" the second argument carries the
     * message shown to the user, and for "upOk" it carries the id returned by the upload.
     */
    @Override
    public void hideLoading(String status, String pid, List<?> list) {
        if ("err".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(pid);
        } else if ("upOk".equals(status)) {
            this.pid = pid;
            // After the upload the submission continues with flag 7, and the loading dialog stays
            // open until "subok" or an error closes it.
            subApply();
        } else if ("upErr".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(pid);
        } else if ("subok".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        } else if ("businessType".equals(status)) {
            lsstMajor = lineRepairsImpl.getBusinessList();
            if (lsstMajor != null) {
                for (int i = 0; i < lsstMajor.size(); i++) {
                    // The picker shows full names in lsstMajor order, so a picked name maps back
                    // to its entry through the same full-name comparison.
                    smsSelweek.add(lsstMajor.get(i).getMajorFullName());

                }
                initSelectionCriteria(ir_edit_fb_yy, smsSelweek);
            }
        }
    }

    /**
     * Requires a major and an explanation; a direction is required only when the chosen major has
     * at least one child, so a major without children passes with an empty direction.
     */
    public void btnSub(View view) {

        if (TextUtils.isEmpty(ir_edit_fb_yy.getText())) {
            toast("请选择分流后专业");
            return;
        } else {
            for (int i = 0; i < lsstMajor.size(); i++) {
                if (lsstMajor.get(i).getMajorFullName().equals(ir_edit_fb_yy.getText())) {
                    if (lsstMajor.get(i).getChildren() != null && lsstMajor.get(i).getChildren().size() > 0) {
                        if (TextUtils.isEmpty(irEditFbFx.getText())) {
                            toast("请选择分流后专业方向");
                            return;
                        }
                    }
                }
            }
        }
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入申请说明");
            return;
        }
        // The request object must be built before either branch, since both end in the flag 7
        // fetch that sends it.
        buildQuery();
        // With images picked, flag 4 uploads them first and hideLoading continues to subApply on
        // "upOk"; with none, submission starts at once.
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            subApply();
        }

    }


    /**
     * Fills the shared bean from the logged-in student, the major matched by full name and the
     * chosen direction, then hands {"bean": bean} to the controller; if sysUser or sysStudent is
     * null it returns without setting anything.
     */
    private void buildQuery() {
        if (GT_Config.sysUser == null) return;
        if (GT_Config.sysStudent == null) return;
        // Resource id stored under the "professionalDiversions" key; it is sent as found.
        String s = GT_Config.procResourceIdMap.get("professionalDiversions");
        bean.put("uid", GT_Config.sysStudent.getId());// 学生ID
        bean.put("realName", GT_Config.sysStudent.getStudentName());// 姓名
        bean.put("userNumber", GT_Config.sysUser.getUserNumber());// 学号
        bean.put("studentName", GT_Config.sysStudent.getStudentName());// 学生姓名
        bean.put("studentNo", GT_Config.sysStudent.getStudentNo());// 学生学号
        bean.put("oldDeptName", GT_Config.sysStudent.getDeptName());// 原系部
        bean.put("oldDeptNumber", GT_Config.sysStudent.getDeptNumber());// 原系部编号
        bean.put("oldMajorId", GT_Config.sysStudent.getMajorId());//原专业id
        bean.put("oldMajorName", GT_Config.sysStudent.getMajorName());// 原专业
        bean.put("oldClassId", GT_Config.sysStudent.getClassId());// 原班级ID
        bean.put("className", GT_Config.sysStudent.getClassName());// 原班级
        for (int i = 0; i < lsstMajor.size(); i++) {
            if (lsstMajor.get(i).getMajorFullName().equals(ir_edit_fb_yy.getText())) {
                bean.put("newDeptName",lsstMajor.get(i).getDeptName());//新系部
                bean.put("newDeptNumber", lsstMajor.get(i).getDeptNumber());//新系部编号
                bean.put("newMajorId",lsstMajor.get(i).getId());//新专业id
                bean.put("newMajorCode",lsstMajor.get(i).getMajorCode());//新专业编号
                bean.put("newMajorName",lsstMajor.get(i).getMajorFullName());//新专业全称
            }
        }
        // Direction keys are written only when a direction was picked.
        if(jsonObject!=null) {
            bean.put("newDirectionName", jsonObject.getName());//新专业方向
            bean.put("newDirectionCode", jsonObject.getCode());//新专业方向编号
        }
        bean.put("oldDirectionName", GT_Config.sysStudent.getDirectionName());
        bean.put("oldDirectionCode", GT_Config.sysStudent.getDirectionCode());
        bean.put("instructions", ir_edit_if_content.getText());//申请说明
        bean.put("resourceId", s);
        JSONObject object = new JSONObject();
        object.put("bean", bean);
        lineRepairsImpl.setRullObject(object);
    }

    /**
     * 提交
     */
    public void subApply() {
        // Passes the current image list to the controller again, since this method is also reached
        // directly without the upload step.
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(7);
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; the chosen image paths arrive in the
        // "selectItems" string list and replace the grid's data.
        if ((requestCode == 1) && (resultCode == Activity.RESULT_OK)) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            img_pick.setData(images);
            img_pick.setDel(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity obj, int code) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
