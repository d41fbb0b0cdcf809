/*
 * Collects one pavilion booking and submits it: room, date and time slots come from the launching
 * intent, applicant data from GT_Config.sysStudent, and the rest from the form. btnSub validates
 * the form, and buildQuery fills bean and wraps it with the SMS choice as the data source's
 * object. If images were picked they upload first (flag 4), and the "upOk" result in hideLoading
 * then starts the file upload. Otherwise the file picker uploads at once. Both file-upload
 * callbacks write the accessory ids into bean and call subApply, which fetches with flag 3. The
 * "subok" result closes the earlier booking screens and this one.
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
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.bean.QTPavilionRoomBean;
import com.veldalix.superschool.student.activity.ui.activity.leasemanage.imp.QTPavilionListlimp;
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
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class QTPavilionReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    /**
     * Extra key under which the file picker returns its selection, read in onActivityResult.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";


    /**
     * Its flag selects the request fetch sends: 4 uploads images (set in btnSub), 3 submits the
     * booking (set in subApply), and showLoading picks its dialog text from the same value.
     */
    QTPavilionListlimp lineRepairsImpl;


    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;
    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;
    @BindView(R.id.ir_edit_classroom_phone)
    LableEditText ir_edit_classroom_phone;
    @BindView(R.id.ir_edit_sending_type)
    LableWheelPicker ir_edit_sending_type;

    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    /**
     * Two options for the SMS reminder picker; buildQuery sends sendPhone true only when the first
     * one is chosen.
     */
    private List<String> smsSelweek = new ArrayList<>();

    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    private ClassRoomSeatBean classRoomSeatBean;
    private ClassRoomBean wb;


    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView ir_edit_classroom_szjg;
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView ir_edit_classroom_name;
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView ir_edit_classroom_no;
    @BindView(R.id.ir_edit_classroom_dept)
    LabeTextView ir_edit_classroom_dept;    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView ir_edit_classroom_sqtime;
    @BindView(R.id.ir_edit_qtp_ydwz)
    LabeTextView ir_edit_qtp_ydwz;
    @BindView(R.id.ir_edit_qtp_fjtype)
    LabeTextView ir_edit_qtp_fjtype;

    @BindView(R.id.ir_edit_qtp_ydtime)
    LabeTextView ir_edit_qtp_ydtime;

    /**
     * When non-null, its comma-separated ids are placed before the newly uploaded file id in the
     * accessory field.
     */
    private String accessory;
    /**
     * Id string returned by the file upload; it may be empty, and the accessory building below
     * checks for that.
     */
    private String pid;
    List<Dictionary> ledLocalList = new ArrayList<>();

    private QTPavilionRoomBean roomBean;


    /**
     * Request body filled by buildQuery. The wrapper passed to the data source holds this same
     * object, so the accessory value put in after buildQuery still goes out with the submit.
     */
    JSONObject bean = new JSONObject();
    private String selectList;
    private String date;

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int flag) {

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        lineRepairsImpl = new QTPavilionListlimp(this, this);
        return new ILibPresenter(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.qt_pavilion_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("青藤馆预定", 1, 0);

        Intent intent = getIntent();
        // These three extras come from the launching screen. roomBean is read without a null
        // check, so the "item" extra must be present.
        roomBean = (QTPavilionRoomBean) intent.getSerializableExtra("item");
        selectList = intent.getStringExtra("selectList");
        date = intent.getStringExtra("date");
        ir_edit_qtp_ydwz.setRightText(roomBean.getRoomName());
        ir_edit_qtp_fjtype.setRightText(roomBean.getRoomType());
        // Date and slots are joined with a space only for display; buildQuery sends them as
        // separate useDate and useTime fields.
        ir_edit_qtp_ydtime.setRightText(date+" "+selectList);


        //短信提醒
        smsSelweek.add("是");
        smsSelweek.add("否");
        initSelectionCriteria(ir_edit_sending_type, smsSelweek);
        // The picker starts on the second option, so sendPhone is false unless the user changes
        // it.
        ir_edit_sending_type.setText("否");


        // Applicant rows are filled only for a logged-in student; the apply time is taken from the
        // device clock when the screen opens.
        if (GT_Config.sysStudent != null) {
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getIdentityNo());
            ir_edit_classroom_dept.setRightText(GT_Config.sysStudent.getDeptName());
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getOrganization());
            ir_edit_classroom_phone.setText(GT_Config.sysStudent.getMobilePhone());
            ir_edit_classroom_sqtime.setRightText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmmss));
        }

    }

    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> list) {
        // The picker's callback writes the chosen string back into the picker, and the id check
        // limits that to the SMS picker.
        lableWheelPicker.dialog.setData(list, "否");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object o) {
                if (lableWheelPicker.getId() == R.id.ir_edit_sending_type) {
                    ir_edit_sending_type.setText((String) o);
                }
            }
        });
    }


    @Override
    public void showLoading() {
        // The flag set just before fetch decides the text: submitting for 3, uploading attachments
        // for 4. Other flags show no dialog.
        if (lineRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (lineRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        // The data source reports through code: "err" for a failed request, "upOk" and "upErr" for
        // the image upload, "subok" for an accepted submit.
        if ("err".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(code)) {
            // msg here is hideLoading's message from the image upload, and it is put first. E.g.
            // msg "a", accessory "x,y", pid "p" gives "a,x,y,p". With accessory null and pid empty
            // the field is just "a".
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String msg, String flag) {
                    DialogUtils.cencelLoadingDialog();
                    toast(msg);
                }

                @Override
                public void onSuccess(Object obj, String flag) {
                    pid = (String) obj;
                    if (accessory != null) {
                        String k = "";
                        String[] j = accessory.split(",");
                        for (int i = 0; i < j.length; i++) {

                            k = k + j[i] + ",";

                        }
                        bean.put("accessory", msg + "," + k + pid);
                    } else {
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
            // Sets the shared GT_Config refresh flag, then finishes the room and time-list screens
            // through their static instance fields before closing this one.
            GT_Config.IS_REFSH = true;
            if (QTPavilionRoomActivity.instance != null) {
                QTPavilionRoomActivity.instance.finish();
            }
            if (QTPavilionRoomTimeListActivity.instance != null) {
                QTPavilionRoomTimeListActivity.instance.finish();
            }
            toast("提交成功");
            finish();
        }
    }

    public void btnSub(View v) {
        // Both the activity name and the borrowing description are required; either one empty
        // stops the submit before anything is built or uploaded.
        if (TextUtils.isEmpty(ir_edit_fb_title.getText())) {
            toast("请输入活动名称");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入借用说明");
            return;
        }


        // This must run before either upload path, since both end in subApply, which sends the
        // object built here.
        buildQuery();
        // Picked images go through the presenter first, and the file upload then starts from the
        // "upOk" branch of hideLoading. Without images the files upload directly below.
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            // Here only existing ids and the file id are joined. E.g. accessory "x,y" with pid "p"
            // gives "x,y,p", and with pid empty it gives "x,y". A null accessory leaves pid alone.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String msg, String flag) {
                    toast(msg);
                }

                @Override
                public void onSuccess(Object obj, String flag) {
                    pid = (String) obj;
                    if (accessory != null) {
                        String k = "";
                        String[] j = accessory.split(",");
                        for (int i = 0; i < j.length; i++) {
                            if (TextUtils.isEmpty(pid) && i + 1 == j.length) {
                                k = k + j[i];
                            } else {
                                k = k + j[i] + ",";
                            }
                        }
                        bean.put("accessory", k + pid);
                    } else {
                        bean.put("accessory", pid);
                    }
                    subApply();
                }
            });
        }
    }

    private void buildQuery() {
        // Without a logged-in user and student nothing is put into bean and the data source's
        // object is not set here.
        if (GT_Config.sysUser == null) return;
        if (GT_Config.sysStudent == null) return;
        String resourceId = GT_Config.procResourceIdMap.get("QTroomApplication");
        bean.put("activityName", ir_edit_fb_title.getText());//活动名称
        bean.put("uid", GT_Config.sysStudent.getId());
        bean.put("userCode", GT_Config.sysStudent.getIdentityNo());
        bean.put("realName", GT_Config.sysStudent.getStudentName());
        bean.put("userType", GT_Config.sysUser.getUserType());
        bean.put("deptName", GT_Config.sysStudent.getDeptName());
        bean.put("deptNumber", GT_Config.sysStudent.getDeptNumber());
        bean.put("organization", ir_edit_classroom_szjg.getRightText());//组织
        bean.put("contact", ir_edit_classroom_phone.getText());
        bean.put("ivyPavilionId", roomBean.getId());
        bean.put("useDate",date);//借用日期
        bean.put("applyTime", ir_edit_classroom_sqtime.getRightText());
        bean.put("useTime",selectList);//借用时间
        bean.put("borrowThat", ir_edit_if_content.getText().toString());//借用说明
        bean.put("resourceId", resourceId);

        JSONObject object = new JSONObject();
        object.put("bean", bean);
        // The SMS flag sits beside bean in the wrapper, not inside it.
        if (ir_edit_sending_type.getText().equals("是")) {
            object.put("sendPhone", true);
        } else {
            object.put("sendPhone", false);
        }
        lineRepairsImpl.setObject(object);
    }

    public void subApply() {
        // The image list is handed over again and flag 3 is set before fetch, so showLoading and
        // the data source both treat this fetch as the submit.
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    // 拍照,图库
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns picked image paths. Any other successful result is read as a
        // file-picker result under RESULT_PICK_FILE and ignored if that list is null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> files = data.getStringArrayListExtra("selectItems");

            img_pick.setData(files);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList files = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (files != null) {
                fp_aet_add_file.setData(files);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
