/*
 * Builds the form a student fills in to apply for a study award and sends it through a presenter.
 * Construction inflates the layout, fills the read-only student details from the global config,
 * and builds a date picker bounded by a fixed start and the end of the current year. The host then
 * calls setChargeYear to enable the school-year wheel and getSubmitData to wire the submit button.
 * A submit click validates the inputs and builds a StudyAwardEntity. With no attachments it posts
 * the entity as JSON with flag 2; otherwise it first runs an upload with flag 4, whose result
 * arrives in upFile or onSuccess, and those post with flag 2.
 */
package com.veldalix.superschool.student.activity.widget.reward;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.bean.award.StudyAwardEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.UpFileInterface;
import com.veldalix.superschool.student.activity.lmpl.CreatRewardlmpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.filepicker.FilePicker;

/*
 * 学霸奖学金view
 * */
public class StudyAwardView extends RelativeLayout implements OnSubscriber,UpFileInterface {
    private Context mContext;
    private View view;
    ILibPresenter<ILibView> presenter;
    private ImageGridSelPicker apc_acr_image;
    private TextView tv_lbsi_trem;
    private CustomDatePicker customDatePicker;

    /**
     * Filled from the global student record in setData and copied into each submitted entity;
     * stays null when no student record is loaded.
     */
    private String studentId;
    private ContainsEmojiEditText et_lsa_by_school, et_lsa_by_admission, et_lsa_by_bank, et_lsa_by_reason;
    /**
     * Set to whatever getFileIds returns at the start of each submit click, then replaced by the
     * upload result in upFile or onSuccess.
     */
    private String ids;

    /**
     * Lower and upper bounds handed to CustomDatePicker in yyyy-MM-dd HH:mm form; endTime is
     * filled by setStartEndTime before the picker is built.
     */
    String startTime = "1990-01-01 00:00", endTime = "";

    private TextView tv_lsa_time;
    private DialogWheelPicker dialogWheelPicker;
    CreatRewardlmpl creatRewardlmpl;
    /**
     * Last request JSON built for posting; starts empty and is rewritten on each send, including
     * from the upload callbacks.
     */
    String retdata = "";

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    private FilePicker fp_lsa_add_file;
    /**
     * Stays null until setChargeYear receives a list, and while null the school-year row ignores
     * taps.
     */
    private List<RewardLevelEntity> chargeYear;
    /**
     * Created on each valid submit click; the upload callbacks write its accessory field, so they
     * rely on a click having built it first.
     */
    private StudyAwardEntity scholarShipEntity;

    /**
     * Each constructor keeps the context and builds the whole form at once, so the child views
     * exist right after construction.
     */
    public StudyAwardView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public StudyAwardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public StudyAwardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void setChargeYear(List<RewardLevelEntity> chargeYear) {
        // A null list is ignored and leaves any earlier list and picker in place.
        if (chargeYear == null) {
            return;
        }
        this.chargeYear = chargeYear;
        // The picker is created once and reused, so later calls only replace its callback and
        // data.
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker(mContext);
        }
        // Picking an entry writes its dataValue into the school-year text, which submit later
        // reads and requires to be non-empty.
        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if (obj != null && obj instanceof RewardLevelEntity) {
                    RewardLevelEntity rewardLevelEntity = (RewardLevelEntity) obj;
                    tv_lbsi_trem.setText(rewardLevelEntity.getDataValue());
                }
            }
        });
        dialogWheelPicker.setData(chargeYear, "dataValue");
    }

    public void initView() {
        // Returns with no layout when the context is null; later methods that touch child views
        // assume this ran fully.
        if (mContext == null) {
            return;
        }
        // Inflated without attaching so setData can fill it first; addView below attaches it
        // exactly once.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_study_award, this, false);
        setData(view);
        tv_lsa_time = (TextView) view.findViewById(R.id.tv_lsa_time);
        apc_acr_image = (ImageGridSelPicker) view.findViewById(R.id.apc_acr_image);
        apc_acr_image.setAdd(true);
        //学年度
        RelativeLayout rl_lbsi_trem = (RelativeLayout) view.findViewById(R.id.rl_lbsi_trem);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        fp_lsa_add_file = (FilePicker) view.findViewById(R.id.fp_lsa_add_file);
        RelativeLayout rl_acr_chose_time = (RelativeLayout) view.findViewById(R.id.rl_acr_chose_time);
        fp_lsa_add_file.isVisibleAddText(false);
        addView(view);

        // Builds the picker once here; the time row below reopens that same instance, passing
        // endTime to show.
        DatePicker();

        rl_acr_chose_time.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDatePicker != null) {
                    //自定义选择日期
                    customDatePicker.show(endTime);
                }
            }
        });

        //学年度设置
        rl_lbsi_trem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both are set only by setChargeYear, so until it has run with a list, taps on the
                // school-year row do nothing.
                if (chargeYear != null && dialogWheelPicker != null) {
                    dialogWheelPicker.show();
                }
            }
        });

    }

    public void setFile(List<String> path) {
        // Null is ignored; otherwise the paths go to the image grid with delete buttons turned on,
        // and the grid's list is what submit checks for attachments.
        if (path == null) {
            return;
        }
        apc_acr_image.setData(path);
        //附件删除按钮是否可见
        apc_acr_image.setDel(true);
    }

    private void setData(View view) {
        TextView tv_lsa_number = (TextView) view.findViewById(R.id.tv_lsa_number);
        TextView tv_lsa_name = (TextView) view.findViewById(R.id.tv_lsa_name);
        TextView tv_lsa_sex = (TextView) view.findViewById(R.id.tv_lsa_sex);
        TextView tv_lsa_brith = (TextView) view.findViewById(R.id.tv_lsa_brith);
        TextView tv_lsa_nation = (TextView) view.findViewById(R.id.tv_lsa_nation);
        TextView tv_lsa_political = (TextView) view.findViewById(R.id.tv_lsa_political);
        TextView tv_lsa_idcard = (TextView) view.findViewById(R.id.tv_lsa_idcard);
        TextView tv_lsa_school_name = (TextView) view.findViewById(R.id.tv_lsa_school_name);
        TextView tv_lsa_school_major = (TextView) view.findViewById(R.id.tv_lsa_school_major);
        TextView tv_lsa_phone = (TextView) view.findViewById(R.id.tv_lsa_phone);
        TextView tv_lsa_school_class = (TextView) view.findViewById(R.id.tv_lsa_school_class);

        // With no global student record every field stays blank and studentId stays null.
        if (GT_Config.sysStudent != null) {
            SerConf serConf = GT_Config.getSerConfig(mContext);
            SysStudent sysStudent = GT_Config.sysStudent;
            studentId = sysStudent.getId();
            tv_lsa_number.setText(sysStudent.getStudentNo());
            tv_lsa_name.setText(sysStudent.getStudentName());
            tv_lsa_sex.setText(sysStudent.getGender());
            tv_lsa_brith.setText(sysStudent.getDateOfBirth());
            tv_lsa_nation.setText(sysStudent.getNation());
            tv_lsa_political.setText(sysStudent.getPoliticalStatus());
            tv_lsa_idcard.setText(sysStudent.getIdentityNo());
            tv_lsa_school_major.setText(sysStudent.getMajorName());
            tv_lsa_school_class.setText(sysStudent.getClassName());
            tv_lsa_phone.setText(sysStudent.getMobilePhone());
            // The school name comes from the server config rather than the student record.
            tv_lsa_school_name.setText(serConf.getName());//学校名称
        }
    }

    //结束时间设为当年年底
    public void setStartEndTime() {
        // Sets endTime to midnight on the last day of the current year: for a current year N the
        // string is N-12-31 00:00, keeping picks from going past that year.
        Calendar instance = Calendar.getInstance();
        endTime = instance.get(Calendar.YEAR) + "-12-31" + " 00:00";
    }

    //日期选择器
    private void DatePicker() {
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps only the date part: a result shaped yyyy-MM-dd HH:mm is split on the space
                // and index 0, yyyy-MM-dd, is shown and later submitted as the entrance date.
                tv_lsa_time.setText(time.split(" ")[0] + "");

            }
        }, startTime, endTime);
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    //获取要提交的字段
    public String getSubmitData(final String rewardName, final CreatRewardlmpl creatRewardlmpl,
                                ILibPresenter<ILibView> presenter) {
        // Stores the impl and presenter that the upload callbacks reuse; the button is only shown
        // and the inputs only bound here, so this must run before any submit.
        this.creatRewardlmpl = creatRewardlmpl;
        this.presenter = presenter;

        Button animation_view = (Button) view.findViewById(R.id.btn_lsa);
        animation_view.setVisibility(View.VISIBLE);
        et_lsa_by_school = (ContainsEmojiEditText) view.findViewById(R.id.et_lsa_by_school);
        et_lsa_by_admission = (ContainsEmojiEditText) view.findViewById(R.id.et_lsa_by_admission);
        et_lsa_by_bank = (ContainsEmojiEditText) view.findViewById(R.id.et_lsa_by_bank);
        et_lsa_by_reason = (ContainsEmojiEditText) view.findViewById(R.id.et_lsa_by_reason);
        // Calling getSubmitData again sets a fresh listener on the same button, replacing the
        // previous one.
        animation_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before validation, so ids changes even when a check below stops the submit.
                ids = creatRewardlmpl.getFileIds();
                String graduationSchool = et_lsa_by_school.getText().toString().trim();
                String admissionSchool = et_lsa_by_admission.getText().toString().trim();
                String bankCardNumber = et_lsa_by_bank.getText().toString().trim();
                String reason = et_lsa_by_reason.getText().toString().trim();
                String entranceDate = tv_lsa_time.getText().toString().trim();
                String schoolYear = tv_lbsi_trem.getText().toString().trim();
                // Checks run in form order and stop at the first empty field with a toast; the
                // entrance date is not checked and may be sent empty.
                if (TextUtils.isEmpty(schoolYear)) {
                    LKToastUtil.showToastShort("请选择学年度");
                    return;
                }
                if (TextUtils.isEmpty(graduationSchool)) {
                    LKToastUtil.showToastShort("请输入毕业学校");
                    return;
                }
                if (TextUtils.isEmpty(admissionSchool)) {
                    LKToastUtil.showToastShort("请输入录取学校");
                    return;
                }
                if (TextUtils.isEmpty(bankCardNumber)) {
                    LKToastUtil.showToastShort("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(reason)) {
                    LKToastUtil.showToastShort("请输入申请理由");
                    return;
                }
                // Looks up the process resource id under the fixed key studentAwardManage in the
                // global map.
                String resourceId = GT_Config.procResourceIdMap.get("studentAwardManage");
                scholarShipEntity = new StudyAwardEntity();
                scholarShipEntity.setSchoolYear(schoolYear);
                scholarShipEntity.setGraduationSchool(graduationSchool);
                scholarShipEntity.setAdmissionSchool(admissionSchool);
                scholarShipEntity.setEntranceDate(entranceDate);
                scholarShipEntity.setBankCardNumber(bankCardNumber);
                scholarShipEntity.setResourceId(resourceId);
                scholarShipEntity.setReason(reason);
                scholarShipEntity.setStudentId(StudyAwardView.this.studentId);
                scholarShipEntity.setRewardName(rewardName);
                // A non-empty grid takes the two-step path: this view registers as the upload
                // interface, flag 4 sets the operation type, and the fetch runs the upload whose
                // result comes back to finish the post.
                if (apc_acr_image.getListdata().size() > 0) {
                    //如果附件不为空，启动线程上传附件
                    creatRewardlmpl.setUpFileInterface(StudyAwardView.this);
                    DialogUtils.showLoadingDialog(mContext, "正在上传文件.");
                    creatRewardlmpl.setImgList(apc_acr_image.getListdata());//设置文件路径
                    creatRewardlmpl.setFlg(4);//设置线程操作类型
                    StudyAwardView.this.presenter.fetch();
                } else {
                    //不上传附件
                    DialogUtils.showLoadingDialog(mContext, "正在加载..");
                    // Without files the accessory is empty and the create request goes out in a
                    // single fetch with flag 2.
                    scholarShipEntity.setAccessory("");
                    CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                    creatRewardRequestEntity.setBean(scholarShipEntity);
                    retdata = JSON.toJSONString(creatRewardRequestEntity);
                    creatRewardlmpl.setFlg(2);
                    creatRewardlmpl.setCreatData(retdata);
                    StudyAwardView.this.presenter.fetch();
                }
            }
        });
        // Returns retdata as it stands now, which is empty on the first call, because the JSON is
        // only built later when the button is clicked.
        return retdata;
    }


    /**
     * Expects obj to be the attachment id string, as the cast throws otherwise. Uses
     * scholarShipEntity, creatRewardlmpl and presenter from an earlier submit click, and switching
     * the flag from 4 to 2 makes this second fetch send the create request.
     */
    @Override
    public void onSuccess(Object obj, String hint) {
        //附件上传成功
        ids = (String) obj;
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
        creatRewardRequestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(creatRewardRequestEntity);
        creatRewardlmpl.setFlg(2);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }

    /**
     * Finishes the submit the same way as onSuccess but takes the id string directly, storing it
     * as the accessory before posting with flag 2.
     */
    @Override
    public void upFile(String result,int requestCode) {
        //附件上传
        ids = result;
        scholarShipEntity.setAccessory(ids);
        CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
        creatRewardRequestEntity.setBean(scholarShipEntity);
        retdata = JSON.toJSONString(creatRewardRequestEntity);
        creatRewardlmpl.setFlg(2);
        creatRewardlmpl.setCreatData(retdata);
        presenter.fetch();
    }


    @Override
    public void onError(String code, String hint) {

    }
}
