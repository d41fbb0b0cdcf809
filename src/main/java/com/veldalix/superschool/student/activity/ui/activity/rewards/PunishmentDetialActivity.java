/*
 * Shows one punishment record. init reads an id and a tag from the intent, hands the id and flag 2
 * to the MyPunishMentlmpl instance, and calls fetch. The result arrives in responseSuccess, which
 * passes the entity to setData. setData fills the student fields from the shared
 * GT_Config.sysStudent and fills the record fields by tag: "1" for the growth-record section, "2"
 * for the violation-record section. It also adds the help list and attachment grid when they have
 * content.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.punishment.PuishmentDetialDataEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.PuishmentDetialResponse;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.MyPunishMentlmpl;
import com.veldalix.superschool.student.activity.ui.adapter.HelpTecherAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;

/**
 * 处分详情
 */
public class PunishmentDetialActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * Created in createPresenter and kept here so init can set the id and flag on the same object
     * the presenter wraps.
     */
    private MyPunishMentlmpl myPunishMentlmpl;
    @BindView(R.id.tv_lbsi_number)
    TextView tv_lbsi_number;
    @BindView(R.id.tv_lbsi_name)
    TextView tv_lbsi_name;
    @BindView(R.id.tv_lbsi_sex)
    TextView tv_lbsi_sex;
    @BindView(R.id.tv_lbsi_brith)
    TextView tv_lbsi_brith;
    @BindView(R.id.tv_lbsi_political)
    TextView tv_lbsi_political;
    @BindView(R.id.tv_lbsi_idcard)
    TextView tv_lbsi_idcard;
    @BindView(R.id.tv_lbsi_school_major)
    TextView tv_lbsi_school_major;
    @BindView(R.id.tv_lbsi_school_class)
    TextView tv_lbsi_school_class;
    @BindView(R.id.tv_lbsi_phone)
    TextView tv_lbsi_phone;
    @BindView(R.id.tv_lpd_parent_phone)
    TextView tv_lpd_parent_phone;
    @BindView(R.id.tv_lpd_address)
    TextView tv_lpd_address;
    //民族
    @BindView(R.id.tv_lbsi_nation)
    TextView tv_lbsi_nation;
    //学期
    @BindView(R.id.rl_lbsi_trem)
    RelativeLayout rl_lbsi_trem;
    //处分详情
    //时间
    @BindView(R.id.tv_lpd_date)
    TextView tv_lpd_date;
    //违反条例
    @BindView(R.id.tv_lpd_clause)
    TextView tv_lpd_clause;
    //状态
    @BindView(R.id.tv_lpd_status)
    TextView tv_lpd_status;
    //文件编号
    @BindView(R.id.tv_lpd_file_code)
    TextView tv_lpd_file_code;
    //考核期
    @BindView(R.id.tv_lpd_period)
    TextView tv_lpd_period;
    //辅导员
    @BindView(R.id.tv_lpd_instructor)
    TextView tv_lpd_instructor;
    //辅导员岗位
    @BindView(R.id.tv_lpd_instructor_post)
    TextView tv_lpd_instructor_post;
    //违纪事实
    @BindView(R.id.tv_apd_weiji)
    TextView tv_apd_weiji;
    //帮助列表
    @BindView(R.id.rv_lpd_help)
    RecyclerView rv_lpd_help;
    //附件
    @BindView(R.id.ll_apd_file)
    LinearLayout ll_apd_file;
    //学校
    @BindView(R.id.ll_lbsi_school_name)
    LinearLayout ll_lbsi_school_name;
    //院系
    @BindView(R.id.ll_lbsi_college_name)
    LinearLayout ll_lbsi_college_name;
    @BindView(R.id.tv_lbsi_college_name)
    TextView tv_lbsi_college_name;
    @BindView(R.id.iv_lbsi_trem)
    ImageView iv_lbsi_trem;
    @BindView(R.id.tv_lbsi_trem)
    TextView tv_lbsi_trem;

    @BindView(R.id.ll_apd_chengz)
    LinearLayout ll_apd_chengz;
    @BindView(R.id.ll_adp_reason)
    LinearLayout ll_adp_reason;
    @BindView(R.id.tv_lpdf_punishment_teacher)
    TextView tv_lpdf_punishment_teacher;
    @BindView(R.id.tv_lpdf_punishment_dw)
    TextView tv_lpdf_punishment_dw;
    @BindView(R.id.tv_lpdf_punishment_level)
    TextView tv_lpdf_punishment_level;
    @BindView(R.id.tv_apd_reasoni)
    TextView tv_apd_reasoni;
    @BindView(R.id.il_apd_chengzhang)
    LinearLayout il_apd_chengzhang;
    @BindView(R.id.il_apd_weiji)
    LinearLayout il_apd_weiji;
    /**
     * The PUNUSHMENT_TAG extra, read once in init and again in setData to pick a section. Any
     * value other than "1" or "2" leaves every tag-dependent container at its layout default and
     * fills none of the record fields.
     */
    private String tag;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The activity is passed twice, once as the view and once as the ResponseDataInterface
        // that receives responseSuccess. init calls setId on this field, so it must be assigned
        // here before init runs.
        myPunishMentlmpl = new MyPunishMentlmpl(this, this);
        return new ILibPresenter<>(myPunishMentlmpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_punishment_detial);
    }

    @Override
    @SuppressLint("WrongViewCast")
    protected void init() {
        // Must come first, because every @BindView field used below is null until binding.
        ButterKnife.bind(this);
        initHead("处分详情", 1, 0);
        // Hides the term icon and the school row and shows the college row. Clearing the hint
        // leaves the term text blank unless setData writes a school year, which happens only for
        // tag "1".
        iv_lbsi_trem.setVisibility(View.GONE);
        ll_lbsi_school_name.setVisibility(View.GONE);
        ll_lbsi_college_name.setVisibility(View.VISIBLE);
        // The dialog is cancelled in responseSuccess.
        DialogUtils.showLoadingDialog(context, "加载中...");
        tv_lbsi_trem.setHint("");
        if (getIntent() != null) {
            String id = getIntent().getStringExtra("PUNUSHMENT_ID");
            tag = getIntent().getStringExtra("PUNUSHMENT_TAG");
            // Tag "1" shows ll_apd_chengz and hides ll_adp_reason, and tag "2" does the reverse.
            // setData later toggles a second pair of containers by the same tag.
            if (TextUtils.equals("1", tag)) {
                //成长档案
                ll_apd_chengz.setVisibility(View.VISIBLE);
                ll_adp_reason.setVisibility(View.GONE);
            } else if (TextUtils.equals("2", tag)) {
                //违纪档案
                ll_apd_chengz.setVisibility(View.GONE);
                ll_adp_reason.setVisibility(View.VISIBLE);
            }
            // The id is passed as read and is null when the extra is absent.
            myPunishMentlmpl.setId(id);
            myPunishMentlmpl.setFlg(2);
            iLibPresenter.fetch();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String data, List<?> list) {


    }

    /**
     * A null entity returns before any field is touched. If GT_Config.sysStudent is null, the
     * student fields stay empty while the record fields are still filled.
     */
    private void setData(PuishmentDetialDataEntity puishmentDetialDataEntity) {
        if (puishmentDetialDataEntity == null) return;
        if (GT_Config.sysStudent != null) {
            SysStudent sysStudent = GT_Config.sysStudent;
            tv_lbsi_number.setText(sysStudent.getStudentNo());
            tv_lbsi_name.setText(sysStudent.getStudentName());
            tv_lbsi_sex.setText(sysStudent.getGender());

            tv_lbsi_brith.setText(sysStudent.getDateOfBirth());
            tv_lbsi_nation.setText(sysStudent.getNation());
            tv_lbsi_political.setText(sysStudent.getPoliticalStatus());
            tv_lbsi_idcard.setText(sysStudent.getIdentityNo());
            tv_lbsi_school_major.setText(sysStudent.getMajorName());
            tv_lbsi_school_class.setText(sysStudent.getClassName());
            tv_lbsi_phone.setText(sysStudent.getMobilePhone());
            tv_lbsi_college_name.setText(sysStudent.getDeptName());
        }
        // Tag "1" fills the term, contact, date, clause, state, file number, influence, director
        // and violation-state fields. Tag "2" fills only instructor, department, grade and reason.
        if (TextUtils.equals("1", tag)) {
            //成长档案
            il_apd_chengzhang.setVisibility(View.VISIBLE);
            il_apd_weiji.setVisibility(View.GONE);
            tv_lbsi_trem.setText(puishmentDetialDataEntity.getSchoolYear());
            tv_lpd_parent_phone.setText(puishmentDetialDataEntity.getHomePhone());
            tv_lpd_address.setText(puishmentDetialDataEntity.getAddress());
            tv_lpd_date.setText(puishmentDetialDataEntity.getViolationDate());
            tv_lpd_clause.setText(puishmentDetialDataEntity.getViolationClause());
            tv_lpd_status.setText(puishmentDetialDataEntity.getPunishmentState());
            tv_lpd_file_code.setText(puishmentDetialDataEntity.getFileNumber());
            tv_lpd_period.setText(puishmentDetialDataEntity.getPunishmentInfluence());
            tv_lpd_instructor.setText(puishmentDetialDataEntity.getDirectorName());
            tv_lpd_instructor_post.setText(puishmentDetialDataEntity.getDirectorPost());
            tv_apd_weiji.setText(puishmentDetialDataEntity.getViolationState());
        } else if (TextUtils.equals("2", tag)) {
            //违纪档案
            il_apd_chengzhang.setVisibility(View.GONE);
            il_apd_weiji.setVisibility(View.VISIBLE);
            tv_lpdf_punishment_teacher.setText(puishmentDetialDataEntity.getInstructor());
            tv_lpdf_punishment_dw.setText(puishmentDetialDataEntity.getApplyDept());
            tv_lpdf_punishment_level.setText(puishmentDetialDataEntity.getPunishmentGrade());
            tv_apd_reasoni.setText(puishmentDetialDataEntity.getPunishmentReason());
        }
        // The RecyclerView gets an adapter only when the detail list has at least one item.
        // Otherwise it stays empty with no layout manager.
        if (puishmentDetialDataEntity.getPunishmentDetailList() != null && puishmentDetialDataEntity.getPunishmentDetailList().size() > 0) {
            HelpTecherAdapter helpTecherAdapter = new HelpTecherAdapter(this, R.layout.adapter_help_teacher, puishmentDetialDataEntity.getPunishmentDetailList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_lpd_help.setLayoutManager(layoutManager);
            rv_lpd_help.setAdapter(helpTecherAdapter);
        }
        // A non-empty accessory string is given to the picker as its ids with setAdd(false), and
        // the picker is appended to the attachment container.
        if (!TextUtils.isEmpty(puishmentDetialDataEntity.getAccessory())) {
            ImageGridSelPicker image = new ImageGridSelPicker(context);
            image.setAdd(false);
            image.setIds(puishmentDetialDataEntity.getAccessory());
            ll_apd_file.addView(image);
        } else {
            // A null or empty accessory hides the whole attachment container.
            ll_apd_file.setVisibility(View.GONE);
        }

    }


    @Override
    public void responseSuccess(GTBaseResponDataEntity bean, int flg) {
        // The dialog is cancelled before the type check, so it closes even when the bean is null
        // or of another type. The flg argument is not read.
        DialogUtils.cencelLoadingDialog();
        // Only a PuishmentDetialResponse is unpacked. Any other bean leaves the screen as init set
        // it up.
        if (bean != null && bean instanceof PuishmentDetialResponse) {
            PuishmentDetialResponse puishmentDetialResponse = (PuishmentDetialResponse) bean;
            PuishmentDetialDataEntity puishmentDetialDataEntity = puishmentDetialResponse.getData();
            setData(puishmentDetialDataEntity);
        }
    }
}
