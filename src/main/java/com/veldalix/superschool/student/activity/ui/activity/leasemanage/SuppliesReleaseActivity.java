/*
 * Collects a supplies-borrowing application and submits it in up to three network steps. init
 * fills the applicant details from GT_Config.sysStudent and sets up two wheel pickers. btnSub
 * validates the form, and buildQuery writes the fields into the shared bean and hands a wrapping
 * object to lineRepairsImpl. If images were picked, flag 4 uploads them first and hideLoading's
 * "upOk" case then uploads the attached files; otherwise the files are uploaded directly. Each
 * path stores the resulting ids under bean's "accessory" and calls subApply, which fetches with
 * flag 3; on "subok" the screen sets GT_Config.IS_REFSH and finishes.
 */
package com.veldalix.superschool.student.activity.ui.activity.leasemanage;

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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.ClassRoomSeatBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.SuppliesListlimp;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class SuppliesReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView ir_edit_classroom_name;
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView ir_edit_classroom_no;
    @BindView(R.id.ir_edit_classroom_dept)
    LabeTextView ir_edit_classroom_dept;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView ir_edit_classroom_sqtime;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView ir_edit_classroom_szjg;
    @BindView(R.id.ir_edit_classroom_phone)
    LableEditText ir_edit_classroom_phone;

    @BindView(R.id.ir_edit_fb_number)
    LableEditText ir_edit_fb_number;
    @BindView(R.id.ir_edit_send_ydstime)
    LableDatePicker ir_edit_send_ydstime;             //借用时间
    @BindView(R.id.ir_edit_fb_ydwz)
    LableWheelPicker ir_edit_fb_ydwz;                 //出借物资
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.ir_edit_sending_type)
    LableWheelPicker ir_edit_sending_type;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    List<Dictionary> ledLocalList = new ArrayList<>();
    SuppliesListlimp lineRepairsImpl;
    private ClassRoomBean wb;
    private String accessory;
    private String pid;
    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();
    private List<String> smsSelType = new ArrayList<>();
    /**
     * Intent extra key under which the file picker returns its selection in onActivityResult.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";       //文件选择的返回键

    /**
     * Shared request body. buildQuery fills it and nests it inside the object given to
     * lineRepairsImpl, and the upload callbacks later add "accessory" to this same map. Because
     * the object holds a reference to it, the added key is still sent by subApply.
     */
    JSONObject bean = new JSONObject();
    private ClassRoomSeatBean classRoomSeatBean;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        lineRepairsImpl = new SuppliesListlimp(this, this);
        return new ILibPresenter<>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.supplies_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("活动物资借用申请", 1, 0);

        smsSelweek.add("是");
        smsSelweek.add("否");
        initSelectionCriteria(ir_edit_sending_type, smsSelweek);     //是否发送短信
        // Starts as "否", so buildQuery sends sendPhone false unless the user picks "是".
        ir_edit_sending_type.setText("否");

        smsSelType.add("桌椅");
        smsSelType.add("帐篷");
        smsSelType.add("其他");
        initSelectionCriteria(ir_edit_fb_ydwz, smsSelType);        //借用物资类型


        if (GT_Config.sysStudent != null) {
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getStudentNo());
            ir_edit_classroom_dept.setRightText(GT_Config.sysStudent.getDeptName());
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getOrganization());
            ir_edit_classroom_phone.setText(GT_Config.sysStudent.getMobilePhone());
            // The apply time is the current time when the form opens, formatted by DateTimeUtils,
            // not the time of submission.
            ir_edit_classroom_sqtime.setRightText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss));
        }
    }

    /**
     * Gives the picker its options with "否" as the initial choice. The callback switches on this
     * picker's own id, so a selection is written back only to the matching picker; any other id is
     * ignored.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> lists) {
        lableWheelPicker.dialog.setData(lists, "否");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object returnOjb) {
                switch (lableWheelPicker.getId()) {
                    case R.id.ir_edit_fb_ydwz:
                        String value = (String) returnOjb;
                        ir_edit_fb_ydwz.setText(value);
                        break;
                    case R.id.ir_edit_sending_type:
                        String value2 = (String) returnOjb;
                        ir_edit_sending_type.setText(value2);
                        break;
                }
            }
        });
    }


    @Override
    public void showLoading() {
        // The flag set just before fetch picks the message: 3 for submitting the form, 4 for
        // uploading images. Other flags show no dialog.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String s, String msg, List<?> list) {
        if ("err".equals(s)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(s)) {      //上传附件成功
            // The images are done at this point, and msg carries their ids. The loading dialog
            // stays open while the files upload, and is closed only on a file error or after
            // "subok".
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String errMsg, String s) {
                    DialogUtils.cencelLoadingDialog();
                    toast(errMsg);
                }

                @Override
                public void onSuccess(Object obj, String s) {
                    pid = (String) obj;
                    if (accessory != null) {
                        String str = "";
                        String[] accessoryParts = accessory.split(",");
                        for (int i = 0; i < accessoryParts.length; i++) {
                            str = str + accessoryParts[i] + ",";
                        }
                        // Example: msg "m", accessory "a,b", pid "p" gives "m,a,b,p".
                        bean.put("accessory", msg + "," + str + pid);
                    } else {
                        // Example: msg "m" with an empty pid stores just "m"; with pid "p" it
                        // stores "m,p".
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }
                    subApply();
                }
            });
        } else if ("upErr".equals(s)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(s)) {
            DialogUtils.cencelLoadingDialog();
            // This flag is set before finish so another screen can tell that a new application
            // exists.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }
    }

    public void btnSub(View view) {
        // Fields are checked in form order, and the first empty one shows its toast and stops the
        // submit. The phone number is not checked.
        if (TextUtils.isEmpty(ir_edit_fb_title.getText())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_fb_ydwz.getText())) {
            toast("请选择借用物资类型");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_send_ydstime.getText())) {
            toast("请选择借用时间");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_fb_number.getText())) {
            toast("请输入所需数量");
            return;
        }

        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入借用说明");
            return;
        }

        // The body is built before either upload starts, so the callbacks only need to add
        // "accessory" to it.
        buildQuery();
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {      //当前选择了照片并且大于0张才去请求图片上传
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String msg, String s) {
                    toast(msg);
                }

                @Override
                public void onSuccess(Object obj, String s) {
                    pid = (String) obj;
                    if (accessory != null) {
                        String str = "";
                        String[] accessoryParts = accessory.split(",");
                        for (int i = 0; i < accessoryParts.length; i++) {
                            // With an empty pid, the last part gets no trailing comma. For
                            // example, accessory "a,b" and pid "" give "a,b", while pid "p" gives
                            // "a,b,p".
                            if (TextUtils.isEmpty(pid) && (i + 1) == accessoryParts.length) {
                                str = str + accessoryParts[i];
                            } else {
                                str = str + accessoryParts[i] + ",";
                            }
                        }
                        bean.put("accessory", str + pid);
                    } else {
                        // With no earlier accessory, only the file upload id is stored, and no
                        // image id is included on this path.
                        bean.put("accessory", pid);
                    }
                    subApply();
                }
            });
        }
    }

    private void buildQuery() {                        //封装信息
        // Both GT_Config.sysUser and GT_Config.sysStudent are read below, so if either is null the
        // method returns before writing any field.
        if (GT_Config.sysUser == null) {
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        // The resource id comes from a global map keyed by process name and may be null if that
        // key is absent.
        String resourceId = GT_Config.procResourceIdMap.get("MaterialUseApplication");
        bean.put("title", ir_edit_fb_title.getText());                                     //标题
        bean.put("uid", GT_Config.sysStudent.getId());
        bean.put("userCode", GT_Config.sysStudent.getStudentNo());
        bean.put("realName", GT_Config.sysStudent.getStudentName());                       //申请人
        bean.put("userType", GT_Config.sysUser.getUserType());
        bean.put("deptName", GT_Config.sysStudent.getDeptName());                          //院系
        bean.put("deptNumber", GT_Config.sysStudent.getDeptNumber());                      //院系
        bean.put("organization", ir_edit_classroom_szjg.getRightText());                   //所在机构
        bean.put("contact", ir_edit_classroom_phone.getText());                            //联系方式
        bean.put("type", ir_edit_fb_ydwz.getText());                            //借用物资类型
        // The picked time has no seconds, so ":00" is appended.
        bean.put("borrowTime", ir_edit_send_ydstime.getText() + ":00");                            //借用时间
        bean.put("applyTime", ir_edit_classroom_sqtime.getRightText());                    //申请时间
        bean.put("amount", ir_edit_fb_number.getText());                                   //所需数量
        bean.put("useReasons", ir_edit_if_content.getText());                              //借用说明
        bean.put("resourceId", resourceId);

        JSONObject object = new JSONObject();
        // The server body nests the form under "bean" and carries the SMS choice beside it as a
        // boolean.
        object.put("bean", bean);

        if (ir_edit_sending_type.getText().equals("是")) {
            object.put("sendPhone", true);
        } else {
            object.put("sendPhone", false);
        }
        lineRepairsImpl.setObject(object);
    }

    public void subApply() {
        // The image list is set again, and flag 3 makes the next fetch submit the stored object
        // instead of uploading.
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cases are tested in order. Any RESULT_OK that is not request 1 is read as a file pick,
        // so the 101 branch is reached only when the result code is not RESULT_OK and data is
        // present.
        if (requestCode == 1 && RESULT_OK == resultCode) {      //选择相片回来
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
            img_pick.setData(imagePaths);
            img_pick.setDel(true);
        } else if (RESULT_OK == resultCode) {                                                      //选择文件回调
            ArrayList pickFilepath = data.getParcelableArrayListExtra(RESULT_PICK_FILE);        //获取选择的文件列表
            if (pickFilepath != null) {
                fp_aet_add_file.setData(pickFilepath);                                                        //将选择的文件添加
            }
        } else if (requestCode == 101 && data != null) {
            classRoomSeatBean = (ClassRoomSeatBean) data.getSerializableExtra("data");
            // The returned bean's classroom name replaces the selected supplies type.
            ir_edit_fb_ydwz.setText(classRoomSeatBean.getClassroomName());
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity result, int requestCode) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
