/*
 * Collects a student's application for an offline promotion or stall activity, uploads any chosen
 * images and attachments, and then submits the request. The presenter implementation is shared
 * with an ILibPresenter, and a numeric flag set before each fetch picks the operation: 5 at
 * start-up, 4 for the image upload and 3 for the final submit. The submit button checks the fields
 * and builds the request body. If images were picked, hideLoading's "upOk" branch then uploads the
 * attachments; without images, the button uploads them directly. Either path writes the accessory
 * ids into the shared body and calls subApply.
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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.PitchApplyListlimp;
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

/**
 * @Describe 摆摊申请和线下活动发布
 * @Package com.veldalix.superschool.student.activity.ui.activity.leasemanage
 */
public class PitchApplyReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * Created in createPresenter and used as the flag-driven request object. Its flag must be set
     * before each iLibPresenter.fetch(), because showLoading reads the same flag to pick its
     * dialog text.
     */
    PitchApplyListlimp lineRepairsImpl;
    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView ir_edit_classroom_name;
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView ir_edit_classroom_no;
    @BindView(R.id.ir_edit_classroom_dept)
    LabeTextView ir_edit_classroom_dept;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView ir_edit_classroom_szjg;
    @BindView(R.id.ir_edit_classroom_phone)
    LableEditText ir_edit_classroom_phone;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView ir_edit_classroom_sqtime;
    @BindView(R.id.ir_edit_fb_ydwz)
    LableWheelPicker ir_edit_fb_ydwz;
    @BindView(R.id.ir_edit_send_ydstime)
    LableDatePicker ir_edit_send_ydstime;
    @BindView(R.id.ir_edit_send_ydetime)
    LableDatePicker ir_edit_send_ydetime;
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.ir_edit_fb_number_of_points)
    LableEditText ir_edit_fb_number_of_points;
    @BindView(R.id.ir_edit_fb_stall_location)
    LableEditText ir_edit_fb_stall_location;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;
    @BindView(R.id.ir_edit_sending_type)
    LableWheelPicker ir_edit_sending_type;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    /**
     * When non-null, its comma-separated ids are put ahead of the newly uploaded attachment id in
     * the "accessory" field. No code in this class assigns it.
     */
    private String accessory;

    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    /**
     * The "是"/"否" options shared by both wheel pickers.
     */
    private List<String> smsSelweek = new ArrayList<>();

    List<Dictionary> ledLocalList = new ArrayList<>();

    /**
     * Intent extra key under which onActivityResult reads the picked file list.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    /**
     * Id returned by the attachment upload. An empty value means no new attachment id is appended.
     */
    private String pid;
    /**
     * Request body that buildQuery fills. The same instance is wrapped in the presenter's request,
     * so the "accessory" field added after setObject still reaches the submit.
     */
    JSONObject bean = new JSONObject();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The activity is passed twice, as the view and as the response callback.
        lineRepairsImpl = new PitchApplyListlimp(this, this);
        return new ILibPresenter<ILibView>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {

        setContentView(R.layout.pitchapply_release_main);
    }


    @Override
    protected void init() {
        // Binding must run before any view field is used below.
        ButterKnife.bind(this);
        initHead("线下活动推广申请", 1, 0);

        // Flag 5 and the current image list are set before the first fetch so the presenter knows
        // which request to run. showLoading shows no dialog for this flag.
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(5);
        iLibPresenter.fetch();

        smsSelweek.add("是");
        smsSelweek.add("否");
        initSelectionCriteria(ir_edit_sending_type, smsSelweek);
        // Both pickers start at "否" to match the default passed to setData in
        // initSelectionCriteria.
        ir_edit_sending_type.setText("否");
        initSelectionCriteria(ir_edit_fb_ydwz, smsSelweek);
        ir_edit_fb_ydwz.setText("否");

        // Without a logged-in student the identity fields stay blank, and buildQuery later returns
        // without building a request.
        if (GT_Config.sysStudent != null) {
            //姓名
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());
            //学号
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getStudentNo());
            //院系
            ir_edit_classroom_dept.setRightText(GT_Config.sysStudent.getDeptName());
            //社团
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getOrganization());
            //电话
            ir_edit_classroom_phone.setText(GT_Config.sysStudent.getMobilePhone());
            //申请时间
            ir_edit_classroom_sqtime.setRightText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss));

        }
    }

    /**
     * Loads the yes/no options into the picker's dialog. The callback checks which picker it
     * belongs to and writes the chosen string back into that picker. A picker with any other id
     * ignores the selection.
     */
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> list) {
        lableWheelPicker.dialog.setData(list, "否");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                switch (lableWheelPicker.getId()) {
                    case R.id.ir_edit_fb_ydwz:
                        ir_edit_fb_ydwz.setText((String) value);
                        break;
                    case R.id.ir_edit_sending_type:
                        ir_edit_sending_type.setText((String) value);
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Only flags 3 (submit) and 4 (image upload) show a dialog. Other flags, such as the
        // start-up flag 5, show nothing.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        // The presenter reports its outcome through these code strings. Every branch except "upOk"
        // closes the loading dialog.
        if ("err".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(code)) {
            //判断附件是否需要上传
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String code, String message) {
                    DialogUtils.cencelLoadingDialog();
                    toast(code);
                }

                @Override
                public void onSuccess(Object data, String e) {

                    pid = (String) data;
                    if (accessory != null) {
                        String accessorys = "";
                        String[] split = accessory.split(",");
                        // Each existing id gets a trailing comma, so with msg "m", accessory "a,b"
                        // and pid "p" the result is "m,a,b,p".
                        for (int i = 0; i < split.length; i++) {

                            accessorys = accessorys + split[i] + ",";
                        }
                        bean.put("accessory", msg + "," + accessorys + pid);
                    } else {
                        // With no new attachment, only the image ids from msg are stored.
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }
                    subApply();
                }
            });
        } else if ("upErr".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the shared refresh flag before finishing.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }

    }

    /**
     * The checks run in order and stop at the first empty required field, so only one toast
     * appears. The body is built before any upload, so the upload callbacks only need to add
     * "accessory".
     */
    public void btnSub(View view) {
        //标题
        if (TextUtils.isEmpty(ir_edit_fb_title.getText())) {
            toast("请输入标题");
            return;
        }
        //开始时间
        if (TextUtils.isEmpty(ir_edit_send_ydstime.getText())) {
            toast("请选择开始时间");
            return;
        }
        //结束时间
        if (TextUtils.isEmpty(ir_edit_send_ydetime.getText())) {
            toast("请选择结束时间");
            return;
        }
        //申请点位数
        if (TextUtils.isEmpty(ir_edit_fb_number_of_points.getText())) {
            toast("请输入申请点位数");
            return;
        }
        //摆摊地点
        if (TextUtils.isEmpty(ir_edit_fb_stall_location.getText())) {
            toast("请输入摆摊地点");
            return;
        }
        //借用说明
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入借用说明");
            return;
        }
        buildQuery();
        //判断图片是否需要上传
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            //判断附件是否需要上传
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String code, String message) {
                    toast(code);
                }

                @Override
                public void onSuccess(Object data, String e) {

                    pid = (String) data;
                    if (accessory != null) {

                        String accessorys = "";
                        String[] split = accessory.split(",");
                        for (int i = 0; i < split.length; i++) {
                            // The last existing id skips its trailing comma only when pid is
                            // empty. For example, "a,b" with pid "" gives "a,b", and with pid "p"
                            // gives "a,b,p".
                            if (TextUtils.isEmpty(pid) && (i + 1) == split.length) {
                                accessorys = accessorys + split[i];
                            } else {
                                accessorys = accessorys + split[i] + ",";
                            }
                        }

                        bean.put("accessory", accessorys + pid);
                    } else {
                        // With no existing ids, the field holds just the upload id.
                        bean.put("accessory", pid);
                    }
                    subApply();
                }
            });

        }

    }

    /**
     * Returns without setting the presenter's request when either the user or the student record
     * is missing.
     */
    private void buildQuery() {
        if (GT_Config.sysUser == null) {
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        String s = GT_Config.procResourceIdMap.get("stallActivity");

        bean.put("title", ir_edit_fb_title.getText());
        bean.put("uid", GT_Config.sysStudent.getId());
        bean.put("userCode", GT_Config.sysStudent.getStudentNo());
        bean.put("realName", GT_Config.sysStudent.getStudentName());
        bean.put("userType", GT_Config.sysUser.getUserType());
        bean.put("deptName", GT_Config.sysStudent.getDeptName());
        bean.put("deptNumber", GT_Config.sysStudent.getDeptNumber());
        bean.put("organization", ir_edit_classroom_szjg.getRightText());
        bean.put("telephone", ir_edit_classroom_phone.getText());
        // ":00" is appended to both time texts to add a seconds field.
        bean.put("promotionStartTime", ir_edit_send_ydstime.getText() + ":00");
        bean.put("promotionEndTime", ir_edit_send_ydetime.getText() + ":00");
        bean.put("promotionContent", ir_edit_if_content.getText());
        bean.put("applyTime", ir_edit_classroom_sqtime.getRightText());
        bean.put("ifStudentActivity", ir_edit_fb_ydwz.getText());
        bean.put("applicationPoints", ir_edit_fb_number_of_points.getText());
        bean.put("pitchLocation", ir_edit_fb_stall_location.getText());
        bean.put("applyUser", GT_Config.sysUser.getUserNumber());
        bean.put("applyNo", GT_Config.sysUser.getUserCode());
        // Looked up under the "stallActivity" key of the shared map.
        bean.put("resourceId", s);
        JSONObject req = new JSONObject();
        req.put("bean", bean);

        // sendPhone sits beside "bean" in the outer request, not inside the body.
        if (ir_edit_sending_type.getText().equals("是")) {
            req.put("sendPhone", true);
        } else {
            req.put("sendPhone", false);
        }
        lineRepairsImpl.setObject(req);
    }

    /**
     * Reapplies the current image list and switches to flag 3, so showLoading shows the submit
     * message.
     */
    public void subApply() {
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries the selected image paths. Any other successful result is read as
        // a file-picker result.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> selPicList = data.getStringArrayListExtra("selectItems");
            img_pick.setData(selPicList);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList uris = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (uris != null) {
                fp_aet_add_file.setData(uris);
            }
        }

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int type) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
