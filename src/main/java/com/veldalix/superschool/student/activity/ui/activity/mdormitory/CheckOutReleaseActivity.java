/*
 * A form for submitting one dormitory application, chosen by the "sign" intent extra: check-out,
 * day-student or abnormal. init uses the sign to pick the process resource key, the title and
 * which fields show, and fills read-only labels from GT_Config.sysStudent. On submit, btnSub
 * validates the form, and buildQuery builds the request in the shared JSONObject bean and hands it
 * to CheckOutManageListlimp. Any images are uploaded first, then the attached files, and finally
 * subApply posts the request. Each stage reports back through a hideLoading status string, and the
 * lineRepairsImpl flag decides which loading text showLoading displays.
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

public class CheckOutReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * Intent extra key under which the file picker returns its chosen files to onActivityResult.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.ir_edit_fb_title)
    LabeTextView ir_edit_fb_title;

    @BindView(R.id.ir_edit_fb_qsh)
    LabeTextView ir_edit_fb_qsh;

    @BindView(R.id.ir_edit_fb_yy)
    LableWheelPicker ir_edit_fb_yy;

    @BindView(R.id.ir_edit_class_date)
    LabeTextView ir_edit_class_date;

    @BindView(R.id.ir_edit_class_ycdate)
    LabeTextView ir_edit_class_ycdate;

    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView ir_edit_classroom_szjg;           // 所属系部

    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView ir_edit_classroom_name;            // 学生姓名

    @BindView(R.id.ir_edit_classroom_sex)
    LabeTextView ir_edit_classroom_sex;         // 性别

    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView ir_edit_classroom_no;               // 学号

    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView ir_edit_classroom_sqtime;

    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;             //申请内容
    @BindView(R.id.tv_check_prompt)
    TextView tv_check_prompt;                 // 提示语

    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    @BindView(R.id.ir_edit_fb_cwh)
    LabeTextView ir_edit_fb_cwh;            // 床位号


    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;         // 附件上传


    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    private ClassRoomSeatBean classRoomSeatBean;
    // 数据获取接口
    CheckOutManageListlimp lineRepairsImpl;
    // 退宿原因选项
    private List<String> smsSelweek = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    private String pid;
    /**
     * Built up across the whole submit flow. buildQuery sets the form fields and wraps this same
     * object, and the upload callbacks add "accessory" later. The object lives as long as the
     * activity, so a second press overwrites its keys but keeps any others.
     */
    JSONObject bean = new JSONObject();
    /**
     * Key into GT_Config.procResourceIdMap. It stays empty when sign matches none of the three
     * handled values.
     */
    private String procResourceId = "";                         //资源Id
    private String sign;
    /**
     * Comma-separated attachment ids; when not null, they are merged into "accessory" by the
     * upload callbacks.
     */
    private String accessory;                // 附件
    private ClassRoomBean wb;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        lineRepairsImpl = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<ILibView>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.check_out_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // The day-student and abnormal signs hide the prompt and the reason wheel, while check-out
        // keeps both. Only abnormal applications show the two date rows: one takes the "currDate"
        // extra and the other the current time.
        sign = getIntent().getStringExtra("sign");
        if ("daySchoolApply".equals(sign)) {
            procResourceId = "dayStuProRecord";
            tv_check_prompt.setVisibility(View.GONE);
            ir_edit_fb_yy.setVisibility(View.GONE);
            initHead("走读申请", 1, 0);
        } else if ("studentLayBackApply".equals(sign)) {
            procResourceId = "studentDormOut";
            initHead("退宿申请", 1, 0);
        } else if ("abnormalApplication".equals(sign)) {
            procResourceId = "checkDormUnusApply";
            initHead("异常申请", 1, 0);
            tv_check_prompt.setVisibility(View.GONE);
            ir_edit_fb_yy.setVisibility(View.GONE);
            ir_edit_class_ycdate.setVisibility(View.VISIBLE);
            ir_edit_class_date.setVisibility(View.VISIBLE);
            ir_edit_class_ycdate.setRightText(getIntent().getStringExtra("currDate"));
            ir_edit_class_date.setRightText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss));
        }
        smsSelweek.add("休学");
        smsSelweek.add("退学");
        smsSelweek.add("转学");
        initSelectionCriteria(ir_edit_fb_yy, smsSelweek);
        // If no student is loaded, these labels stay blank and btnSub later refuses to submit.
        if (GT_Config.sysStudent != null) {
            ir_edit_fb_title.setRightText(GT_Config.sysStudent.getBuildingName());          // 楼栋楼
            ir_edit_fb_qsh.setRightText(GT_Config.sysStudent.getDormName());          // 宿舍号
            ir_edit_fb_cwh.setRightText(GT_Config.sysStudent.getBedNo());           // 床位号
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getStudentNo());          // 学号
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());         // 学生姓名
            ir_edit_classroom_sex.setRightText(GT_Config.sysStudent.getGender());          // 性别
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getDeptName());        // 所属系部
            ir_edit_classroom_sqtime.setRightText(GT_Config.sysStudent.getClassName());         // 所属班级
        }

    }

    /**
     * Loads the options into the picker's dialog. The callback copies the chosen string into the
     * reason wheel only when the picker passed in is that wheel, and ignores selections from any
     * other picker.
     */
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, final List<String> list) {
        lableWheelPicker.dialog.setData(list, "否");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {

            @Override
            public void callback(String clickType, Object obj) {
                if (lableWheelPicker.getId() == R.id.ir_edit_fb_yy) {
                    ir_edit_fb_yy.setText((String) obj);

                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Flag 3 is the final submission set by subApply and flag 4 is the image upload set in
        // btnSub; any other flag shows no dialog.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String status, final String msg, List<?> list) {
        // Status strings: "err" and "upErr" dismiss the dialog and show msg. "upOk" marks the end
        // of the image upload, and its msg becomes the first entry of accessory. "subok" marks the
        // end of the whole flow.
        if ("err".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(status)) {
            // 图片上传完成后执行附件上传
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onSuccess(Object data, String code) {
                    pid = (String) data;
                    if (accessory != null) {
                        String s = "";
                        String[] acc = accessory.split(",");
                        for (int i = 0; i < acc.length; i++) {
                            s += acc[i] + ",";
                        }
                        bean.put("accessory", msg + "," + s + pid);
                    } else {
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }
                    subApply();

                }

                @Override
                public void onError(String errCode, String errMsg) {
                    DialogUtils.cencelLoadingDialog();
                    toast(errCode);
                }

            });
        } else if ("upErr".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(status)) {
            // On success, the shared GT_Config.IS_REFSH flag is left set and the form closes.
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int taskId) {


    }

    /**
     * 提交按钮
     *
     * @param view
     */
    public void btnSub(View view) {
        // 当为退宿时原因不能为空
        if ("studentLayBackApply".equals(sign) && TextUtils.isEmpty(ir_edit_fb_yy.getText())) {
            toast("请选择原因");
            return;
        }
        // 申请原因不能为空
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入申请说明");
            return;
        }

        // Checked here as well as in buildQuery, because buildQuery returns silently and the
        // uploads would otherwise go ahead without the request fields.
        if (GT_Config.sysUser == null || GT_Config.sysStudent == null) {
            toast("未获取到学生信息");
            return;
        }
        // Must run before any upload, because the upload callbacks only add "accessory" to bean
        // and call subApply, which posts the object that buildQuery set on lineRepairsImpl.
        buildQuery();

        // 执行图片上传
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            // Image path: flag 4 makes showLoading show the upload text. The result returns to
            // hideLoading as "upOk" or "upErr", and "upOk" continues with the file upload.
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            // 不进行图片上传才进行文件上传
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onSuccess(Object data, String code) {
                    pid = (String) data;
                    if (accessory != null) {
                        String s = "";
                        String[] acc = accessory.split(",");
                        for (int i = 0; i < acc.length; i++) {
                            if (TextUtils.isEmpty(pid) && (i + 1) == acc.length) {
                                s += acc[i];
                            } else {
                                s += acc[i] + ",";
                            }
                        }
                        bean.put("accessory", s + pid);
                    } else {
                        bean.put("accessory", pid);
                    }
                    subApply();
                }

                @Override
                public void onError(String errCode, String msg) {
                    toast(errCode);
                }

            });
        }
    }

    /**
     * 描述：拼接上传的参数
     */
    private void buildQuery() {
        // 当前用户对象为空时不能执行数据提交
        if (GT_Config.sysUser == null) {
            return;
        }
        // 学生信息对象为空时，不能提交数据
        if (GT_Config.sysStudent == null) {
            return;
        }

        // 查看当前资源的resourceId
        String resourceId = GT_Config.procResourceIdMap.get(procResourceId);
        bean.put("studentId", GT_Config.sysUser.getId());               // 学生ID
        bean.put("studentName", GT_Config.sysStudent.getStudentName());           // 学生姓名
        bean.put("userNumber", GT_Config.sysUser.getUserNumber());             // uid
        bean.put("studentNo", GT_Config.sysStudent.getStudentNo());            // 学号
        bean.put("studentPhone", GT_Config.sysStudent.getMobilePhone());                // 联系电话
        bean.put("belongBuilding", GT_Config.sysStudent.getBuildingName());            // 楼栋名称
        bean.put("dormitoryName", GT_Config.sysStudent.getDormName());                // 宿舍名称
        bean.put("dormId", GT_Config.sysStudent.getDormId());                // 宿舍ID
        bean.put("bedNo", GT_Config.sysStudent.getBedNo());                   //床号
        bean.put("deptId", GT_Config.sysStudent.getDeptId());           // 系部ID
        bean.put("deptName", GT_Config.sysStudent.getDeptName());
        bean.put("deptNumber", GT_Config.sysStudent.getDeptNumber());        // 系部编号
        bean.put("majorName", GT_Config.sysStudent.getMajorName());       // 专业名称
        bean.put("className", GT_Config.sysStudent.getClassName());          //班级名称
        bean.put("instructions", ir_edit_if_content.getText());                 // 申请说明

        // Gender is read back from the label that init filled, not from sysStudent directly.
        bean.put("gender",ir_edit_classroom_sex.getRightText());// 性别
        if ("studentLayBackApply".equals(sign)) {
            bean.put("why", ir_edit_fb_yy.getText());            // 申请原因（只有在退宿申请提交时提交此信息）
        }
        // 异常申请需要传递日期
        if ("abnormalApplication".equals(sign)) {
            bean.put("abnormalDate", ir_edit_class_ycdate.getRightText());
        }
        bean.put("resourceId", resourceId);         // 资源ID
        // The request nests the fields under "bean". bean1 holds bean by reference, so the
        // "accessory" value added later by the upload callbacks is still sent.
        JSONObject bean1 = new JSONObject();
        bean1.put("bean", bean);
        lineRepairsImpl.setObject(bean1);
    }

    /**
     * 描述：执行提交数据
     */
    public void subApply() {
        // The sign is passed as the TAG, and flag 3 marks this fetch as the submission:
        // showLoading shows the submit text for it and hideLoading expects "subok" or "err".
        lineRepairsImpl.setTAG(sign);
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);            // 提交标识
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the photo picker; any other request that returns OK is treated as the
        // file picker, and cancelled results change nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 照片选择器返回
            ArrayList<String> mSelect = data.getStringArrayListExtra("selectItems");
            // The photo picker's selection replaces the grid's images and lets the user delete
            // them.
            img_pick.setData(mSelect);
            img_pick.setDel(true);
        } else {
            // 选择附件返回
            if (resultCode == RESULT_OK) {
                ArrayList list = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
                if (list != null) {
                    fp_aet_add_file.setData(list);
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
