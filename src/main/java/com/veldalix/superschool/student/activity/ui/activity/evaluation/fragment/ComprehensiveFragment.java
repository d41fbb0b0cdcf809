/*
 * Shows one student's comprehensive quality evaluation. On creation it reads a REQUEST string from
 * the fragment arguments and asks EvaluationManager for the result tagged "evaluation". When a
 * ComprehensiveEntity comes back, its fields are written into labelled rows. loadData does
 * nothing, so the request is sent only from initView and only when arguments exist. A loading
 * dialog stays open from the request until onSuccess or onError.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.ComprehensiveEntity;
import com.veldalix.superschool.student.activity.model.EvaluationManager;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * 素质综合测评
 */

public class ComprehensiveFragment extends BaseFragment {

    @BindView(R.id.tv_fcq_status)
    TextView tv_fcq_status;
    @BindView(R.id.ltv_aqe_name)
    LabeTextView ltv_aqe_name;
    @BindView(R.id.ltv_aqe_sex)
    LabeTextView ltv_aqe_sex;
    @BindView(R.id.ltv_aqe_num)
    LabeTextView ltv_aqe_num;
    @BindView(R.id.ltv_aqe_major)
    LabeTextView ltv_aqe_major;
    @BindView(R.id.ltv_aqe_class)
    LabeTextView ltv_aqe_class;
    @BindView(R.id.ltv_aqe_phone)
    LabeTextView ltv_aqe_phone;
    @BindView(R.id.ltv_aqe_instructor)
    LabeTextView ltv_aqe_instructor;
    @BindView(R.id.ltv_aqe_end_score)
    LabeTextView ltv_aqe_end_score;
    @BindView(R.id.ltv_aqe_specific_end_score)
    LabeTextView ltv_aqe_specific_end_score;
    @BindView(R.id.ltv_aqe_technology_end_score)
    LabeTextView ltv_aqe_technology_end_score;
    @BindView(R.id.ltv_aqe_org_end_score)
    LabeTextView ltv_aqe_org_end_score;
    @BindView(R.id.ltv_aqe_zy_total_score)
    LabeTextView ltv_aqe_zy_total_score;
    @BindView(R.id.ltv_aqe_body_total)
    LabeTextView ltv_aqe_body_total;
    @BindView(R.id.ltv_aqe_zh_rank)
    LabeTextView ltv_aqe_zh_rank;

    @BindView(R.id.ll_assd_deduction)
    LinearLayout ll_assd_deduction;
    @BindView(R.id.ltv_fcq_final_score)
    LabeTextView ltv_fcq_final_score;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comprehensive_quality;
    }

    @Override
    protected void initView() {
        // Without arguments no request is sent and no dialog appears, so every row keeps its
        // layout text.
        if (getArguments() != null) {
            String request = getArguments().getString("REQUEST");
            LogOperate.e("萨达==" + request);
            // REQUEST is passed on unchanged; if the key is absent, Bundle.getString returns null
            // and that null still goes to studentQueryResult.
            DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
            EvaluationManager.getInstance().studentQueryResult(getActivity(), "evaluation", request, this);
        }

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String error, String errorType) {
        // The error is only shown as a toast; the rows keep their current text and no retry
        // happens.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }

    @Override
    public void onSuccess(Object postData, String url) {
        DialogUtils.cencelLoadingDialog();
        // Replies with any other tag only close the dialog.
        if (TextUtils.equals(url, "evaluation")) {
            ComprehensiveEntity entity = null;
            try {
                // A postData that is not a ComprehensiveEntity reaches the catch, which leaves
                // entity null, so no rows are written.
                entity = (ComprehensiveEntity) postData;
            } catch (Exception e) {
            }
            if (entity != null) {
                setData(entity);
            }
        }
    }

    /**
     * Copies each profile and score field into the right-hand text of its row. The pairing of
     * getters to rows does not follow matching names: for example, getAmScore fills
     * ltv_fcq_final_score and getScienceScore fills ltv_aqe_end_score.
     */
    private void setData(ComprehensiveEntity entity) {
        ltv_aqe_name.setRightText(entity.getStudentName());
        ltv_aqe_sex.setRightText(entity.getGender());
        ltv_aqe_num.setRightText(entity.getStudentNo());
        ltv_aqe_major.setRightText(entity.getMajorName());
        ltv_aqe_class.setRightText(entity.getClassName());
        ltv_aqe_phone.setRightText(entity.getMobilePhone());
        ltv_aqe_instructor.setRightText(entity.getInstructor());
        ltv_aqe_end_score.setRightText(entity.getScienceScore());//科技成果

        ltv_aqe_specific_end_score.setRightText(entity.getSpecialScore());//偏才个性特色
        ltv_aqe_technology_end_score.setRightText(entity.getTechnologyScore());
        ltv_aqe_org_end_score.setRightText(entity.getManagementScore());//组织管理能力
        ltv_fcq_final_score.setRightText(entity.getAmScore());//品德文明修养
        ltv_aqe_zy_total_score.setRightText(entity.getAcScore());//专业知识和学习成绩
        ltv_aqe_body_total.setRightText(entity.getAbScore());//思想意识与身体素质
        ltv_aqe_zh_rank.setRightText(entity.getRanking());//综合排名
    }
}
