/*
 * Collects a student-card replacement application and submits it through CheckOutManageListlimp.
 * The screen shows the logged-in student's profile from GT_Config.sysStudent and takes a home
 * address, a travel section and a reason. btnSub checks those three inputs and fills the shared
 * JSONObject bean via buildQuery. It then either uploads the picked images first (flag 4) or goes
 * straight to the file-picker upload. Results arrive in hideLoading by tag: "upOk" starts the file
 * upload, whose success adds the accessory ids to bean and calls subApply (flag 3). "subok" sets
 * GT_Config.IS_REFSH and closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.crtificatehand;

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

public class SCardReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.ir_edit_fb_title)
    LabeTextView ir_edit_fb_title;//姓名
    @BindView(R.id.ir_edit_fb_qsh)
    LabeTextView ir_edit_fb_qsh;//性别
    @BindView(R.id.ir_edit_fb_cwh)
    LabeTextView ir_edit_fb_cwh;//民族
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView ir_edit_classroom_no;//籍贯
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView ir_edit_classroom_name;//出生年月
    @BindView(R.id.ir_edit_classroom_sex)
    LabeTextView ir_edit_classroom_sex;//学院名称
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView ir_edit_classroom_szjg;//专业名称
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView ir_edit_classroom_sqtime;//班级名称
    @BindView(R.id.ir_edit_class_ycdate)
    LabeTextView ir_edit_class_ycdate;//学号
    @BindView(R.id.ir_edit_class_date)
    LabeTextView ir_edit_class_date;//学制
    @BindView(R.id.ir_edit_class_rxnf)
    LabeTextView ir_edit_class_rxnf;//入学年份
    @BindView(R.id.ir_edit_class_bysj)
    LabeTextView ir_edit_class_bysj;//毕业时间
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.ir_edit_classroom_idno)
    LabeTextView irEditClassroomIdno;//身份证号
    @BindView(R.id.ir_edit_class_jtzz)
    LableEditText irEditClassJtzz;//家庭住址
    @BindView(R.id.ir_edit_class_ccqj)
    LableEditText irEditClassCcqj;//乘车区间


    /**
     * Extra key under which onActivityResult reads the picked files from the returned intent.
     */
    public final static String RESULT_PICK_FILE = "ResultPickFILE";
    private ClassRoomSeatBean classRoomSeatBean;

    private String sign;
    private String accessory;
    private ClassRoomBean wb;


    /**
     * Set from the result of each file upload, just before the accessory value is assembled from
     * it.
     */
    private String pid;

    private List<String> smsSel = new ArrayList<>();
    private List<String> type = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * Shared across steps: buildQuery fills the form fields, then an upload callback adds
     * "accessory" to this same object after buildQuery has already placed it inside the object
     * handed to lineRepairsImpl, and only then does subApply send the request.
     */
    JSONObject bean = new JSONObject();
    private String procResourceId = "";


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model receives this activity as both its view and its response interface; the field
        // it is stored in is declared further down.
        lineRepairsImpl = new CheckOutManageListlimp(this, this);
        return new ILibPresenter<>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.scard_release_main);
    }


    @Override
    protected void init() {
        ButterKnife.bind(this);

        initHead("学生证补办(换证)申请", 1, 0);

        // When no student is loaded the labels stay blank, and buildQuery returns early for the
        // same condition.
        if (GT_Config.sysStudent != null) {
            ir_edit_fb_title.setRightText(GT_Config.sysStudent.getStudentName());
            ir_edit_fb_qsh.setRightText(GT_Config.sysStudent.getGender());
            ir_edit_fb_cwh.setRightText(GT_Config.sysStudent.getNation());
            ir_edit_classroom_no.setRightText(GT_Config.sysStudent.getNativePlace());
            ir_edit_classroom_name.setRightText(GT_Config.sysStudent.getDateOfBirth());
            ir_edit_classroom_sex.setRightText(GT_Config.sysStudent.getDeptName());
            ir_edit_classroom_szjg.setRightText(GT_Config.sysStudent.getMajorName());
            ir_edit_classroom_sqtime.setRightText(GT_Config.sysStudent.getClassName());
            ir_edit_class_ycdate.setRightText(GT_Config.sysStudent.getStudentNo());
            ir_edit_class_date.setRightText(GT_Config.sysStudent.getMajorEductionalSystme());
            ir_edit_class_rxnf.setRightText(GT_Config.sysStudent.getEnrollmentYear());
            ir_edit_class_bysj.setRightText(GT_Config.sysStudent.getGraduateYear());
            irEditClassroomIdno.setRightText(GT_Config.sysStudent.getIdentityNo());
        }


    }


    /**
     * Its flag is set before every iLibPresenter.fetch() call: 4 when images are uploaded, 3 when
     * the application is submitted.
     */
    CheckOutManageListlimp lineRepairsImpl;


    @Override
    public void showLoading() {
        // Picks the dialog text from the model's flag; any flag other than 3 or 4 shows no dialog.
        if (lineRepairsImpl.getFlg() == 3)
            DialogUtils.showLoadingDialog(this, "提交数据...");
        if (lineRepairsImpl.getFlg() == 4)
            DialogUtils.showLoadingDialog(this, "上传附件...");
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> data) {
        // hideLoading dispatches on the tag string from the model: "err" and "upErr" close the
        // dialog and show msg, "upOk" continues with the file upload, and "subok" finishes the
        // screen. Any other tag is ignored.
        if ("err".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(tag)) {
            // images are uploaded, msg carries their ids; now upload the attached files
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onSuccess(Object result, String message) {

                    // The upload reports its id string through the result object, so it is cast to
                    // String here.
                    pid = (String) result;

                    // The image ids in msg come first, then every earlier id followed by a comma,
                    // then pid. For example, msg "a", accessory "x,y" and pid "p" give "a,x,y,p".
                    // With accessory null the result is "a,p". When pid is empty, no trailing comma
                    // is left, so "a,x,y" or "a".
                    if (accessory != null) {
                        String str = "";
                        String[] strArr = accessory.split(",");
                        for (int i = 0; i < strArr.length; i++) {
                            str = str + strArr[i] + ",";
                        }
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg + "," + str.substring(0, str.length() - 1) : msg + "," + str + pid);
                    } else {
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }
                    subApply();
                }

                @Override
                public void onError(String tag, String message) {
                    DialogUtils.cencelLoadingDialog();
                    toast(tag);
                }
            });

        } else if ("upErr".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the shared refresh flag before closing, so code that reads GT_Config.IS_REFSH
            // can see that a new application was sent.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }
    }

    /**
     * Takes a View so it can serve as a click handler. It checks home address, travel section and
     * reason in that order; the first empty one shows a toast and stops.
     */
    public void btnSub(View view) {

        if (TextUtils.isEmpty(irEditClassJtzz.getText())) {
            toast("请输入家庭住址");
            return;
        }
        if (TextUtils.isEmpty(irEditClassCcqj.getText())) {
            toast("请输入乘车区间");
            return;
        }


        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入补办(换证)原因");
            return;
        }


        // The form fields must be in bean before either upload path adds accessory and submits.
        buildQuery();
        // With images picked, the model uploads them under flag 4. The outcome comes back through
        // hideLoading as "upOk" (carrying the image ids in msg) or "upErr".
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            lineRepairsImpl.setImgList(img_pick.getListdata());
            lineRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {


            // Without images there are no image ids, so accessory is built only from the earlier
            // ids and pid. For example, accessory "x,y" with pid "p" gives "x,y,p". With an empty
            // pid, the last element gets no comma, giving "x,y". With accessory null, pid is
            // stored alone.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onSuccess(Object tag, String msg) {
                    pid = (String) tag;
                    if (accessory != null) {
                        String str = "";
                        String[] strArr = accessory.split(",");
                        for (int i = 0; i < strArr.length; i++) {
                            if (TextUtils.isEmpty(pid) && (i + 1 == strArr.length))
                                str = str + strArr[i];
                            else
                                str = str + strArr[i] + ",";
                        }
                        bean.put("accessory", str + pid);
                    } else {
                        bean.put("accessory", pid);
                    }
                    subApply();
                }

                @Override
                public void onError(String tag, String msg) {
                    toast(tag);
                }
            });
        }

    }

    /**
     * When either sysUser or sysStudent is null, nothing is put into bean and setObject is not
     * called, so the model keeps whatever object it held before.
     */
    private void buildQuery() {
        if (GT_Config.sysUser == null) {
            return;
        }
        if (GT_Config.sysStudent == null) {
            return;
        }
        // The resource id is looked up under the fixed key "studentIdCardRepApply" in
        // GT_Config.procResourceIdMap.
        String resourceId = GT_Config.procResourceIdMap.get("studentIdCardRepApply");

        bean.put("studentId", GT_Config.sysUser.getId());//ID
        bean.put("studentName", GT_Config.sysStudent.getStudentName());//姓名
        bean.put("userNumber", GT_Config.sysUser.getUserNumber());
        bean.put("studentNo", GT_Config.sysStudent.getStudentNo());//学号
        bean.put("studentPhone", GT_Config.sysStudent.getMobilePhone());//手机号
        bean.put("nativePlace", GT_Config.sysStudent.getNativePlace());//籍贯
        bean.put("enrollmentYear", GT_Config.sysStudent.getEnrollmentYear());//入学年份
        bean.put("graduateYear", GT_Config.sysStudent.getGraduateYear());//毕业年份
        // The EditText's getText() value is stored as returned rather than converted with
        // toString().
        bean.put("instructions", ir_edit_if_content.getText());//补办原因
        bean.put("nation", GT_Config.sysStudent.getNation());//民族
        bean.put("dateOfBirth", GT_Config.sysStudent.getDateOfBirth());//出生时间
        bean.put("identityNo", GT_Config.sysStudent.getIdentityNo());//身份证号
        bean.put("homeAddress", irEditClassJtzz.getText()); //家庭住址
        bean.put("interval", irEditClassCcqj.getText());// 乘车区间
        bean.put("resourceId", resourceId);

        // The server payload nests all fields under a "bean" key.
        JSONObject myJsonObject = new JSONObject();
        myJsonObject.put("bean", bean);

        lineRepairsImpl.setObject(myJsonObject);

    }

    /**
     * Hands the image list to the model again, then sets the tag "SCardRelease" and flag 3 before
     * fetching. A successful submit comes back to hideLoading as "subok".
     */
    public void subApply() {
        lineRepairsImpl.setTAG("SCardRelease");
        lineRepairsImpl.setImgList(img_pick.getListdata());
        lineRepairsImpl.setFlg(3);
        iLibPresenter.fetch();

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int requestCode) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries image paths under "selectItems"; these fill the image grid with
        // deletion enabled. Any other request code with RESULT_OK is treated as a file-picker
        // result, and a null list leaves the file picker unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra("selectItems");
            img_pick.setData(paths);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList resultList = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (resultList != null) fp_aet_add_file.setData(resultList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Returns the activity itself, so the presenter and dialogs get a live Context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
