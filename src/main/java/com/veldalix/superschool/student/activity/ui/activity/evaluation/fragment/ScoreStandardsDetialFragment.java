/*
 * Displays a read-only breakdown of one record in three parts. These are a basic score and remark,
 * an award score and remark with attachments, and a deduction score and remark with attachments.
 * init binds the views, shows a loading dialog and requests report-state data for a fixed title.
 * It then reads "WEB_CONTENT" and the "TAB_DATA" entity from the host activity's Intent and fills
 * the views. onSuccess stores the returned content for the "evaluation" dataType, and
 * onViewClicked opens StudenEvaluateWebActivity with that content. onDestroyView releases the
 * binding made in init.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.ProfessionalQualityEntity;
import com.veldalix.superschool.student.activity.bean.StuReportStateTypeEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.Leavelmpl;
import com.veldalix.superschool.student.activity.model.EvaluationManager;
import com.veldalix.superschool.student.activity.ui.activity.evaluation.StudenEvaluateWebActivity;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class ScoreStandardsDetialFragment extends GTBaseFragment<ILibPresenter<ILibView>> implements ILibView, ResponseDataInterface, OnSubscriber {
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter is backed by a Leavelmpl that is given the host activity and this
        // fragment.
        Leavelmpl leavelmpl = new Leavelmpl(activity, this);
        return new ILibPresenter<>(leavelmpl);
    }

    protected Unbinder unbinder;
    @BindView(R.id.et_let_edit)
    ContainsEmojiEditText et_let_edit;
    @BindView(R.id.tv_let_edit)
    TextView tv_let_edit;
    @BindView(R.id.tv_ass_remark)
    TextView tv_ass_remark;
    @BindView(R.id.et_ass_reward_score)
    ContainsEmojiEditText et_ass_reward_score;
    @BindView(R.id.tv_ass_reward_score)
    TextView tv_ass_reward_score;
    @BindView(R.id.tv_ass_reward_remark)
    TextView tv_ass_reward_remark;
    @BindView(R.id.ll_assd_reward)
    LinearLayout ll_assd_reward;
    @BindView(R.id.et_ass_deduction_score)
    ContainsEmojiEditText et_ass_deduction_score;
    @BindView(R.id.tv_ass_deduction_score)
    TextView tv_ass_deduction_score;
    @BindView(R.id.tv_ass_deduction_remark)
    TextView tv_ass_deduction_remark;
    @BindView(R.id.ll_assd_deduction)
    LinearLayout ll_assd_deduction;
    private boolean isEdit;
    /**
     * morSta stays null if the extra is missing or has another type, and then none of the views
     * below are filled.
     */
    private ProfessionalQualityEntity morSta;
    /**
     * The content read from the Intent is only a starting value; a successful "evaluation"
     * response replaces it.
     */
    private String webContent;

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.activity_score_standards_detial);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        // Unlike AddScoreDetialFragment, the request is sent before the Intent check, so it runs
        // even when there is no Intent. Its title is fixed here rather than read from the Intent.
        DialogUtils.showLoadingDialog(context, "加载中");
        EvaluationManager.getInstance().stuReportStates(getActivity(),"evaluation","思想道德素质评定", this);
        if (getActivity().getIntent() != null) {
            webContent = getActivity().getIntent().getStringExtra("WEB_CONTENT");
            // If the extra has another type, the cast fails and is swallowed, leaving morSta null
            // so that the fill-in block below is skipped.
            try{
                morSta = (ProfessionalQualityEntity)getActivity().getIntent().getSerializableExtra("TAB_DATA");
            }catch (Exception e){}
        }
        // All six text views and both attachment containers are touched only when morSta exists.
        // Otherwise they keep their layout defaults.
        if (morSta!=null) {
            tv_let_edit.setText(morSta.getBasicScore());
            tv_ass_remark.setText(morSta.getBasicRemark());

            tv_ass_reward_score.setText(morSta.getAwardScore());
            tv_ass_reward_remark.setText(morSta.getAwardRemark());

            tv_ass_deduction_score.setText(morSta.getDeductScore());
            tv_ass_deduction_remark.setText(morSta.getDeductRemark());

            // The award and deduction attachments are handled independently. Each container either
            // gets its own non-editable picker or is hidden, so one section can show while the
            // other is hidden.
            if(!TextUtils.isEmpty(morSta.getAwardAccessory())) {
                ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(getActivity());
                imageGridSelPicker.setAdd(false);
                imageGridSelPicker.setIds(morSta.getAwardAccessory());
                ll_assd_reward.addView(imageGridSelPicker);
            }else {
                ll_assd_reward.setVisibility(View.GONE);
            }
            // A separate picker instance is created here, because a single view can only be added
            // to one parent container.
            if(!TextUtils.isEmpty(morSta.getDeductAccessory())) {
                ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(getActivity());
                imageGridSelPicker.setAdd(false);
                imageGridSelPicker.setIds(morSta.getDeductAccessory());
                ll_assd_deduction.addView(imageGridSelPicker);
            }else {
                ll_assd_deduction.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideLoading(String error, String dataType, List<?> datas) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onSuccess(Object entity, String dataType) {
        DialogUtils.cencelLoadingDialog();
        // Only the "evaluation" dataType, the string passed to stuReportStates in init, updates
        // webContent. Any other dataType only closes the dialog.
        if ("evaluation".equals(dataType)) {
            StuReportStateTypeEntity reportStateType = (StuReportStateTypeEntity) entity;
            // A null result keeps the content from the Intent.
            if (reportStateType!=null) {
                webContent = reportStateType.getContent();
            }
        }
    }

    @Override
    public void onError(String error, String dataType) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity indata, int serviceCode) {

    }

    @OnClick(R.id.ll_ased_tips)
    public void onViewClicked(View view) {
            // Unlike AddScoreDetialFragment, there is no empty check here, so the web page opens
            // even when webContent is null or empty.
            switch (view.getId()){
                case R.id.ll_ased_tips:
                    Intent intent = new Intent(getActivity(), StudenEvaluateWebActivity.class);
                    intent.putExtra("TITLE","评分标准");
                    intent.putExtra("WEB_CONTENT",webContent);
                    startActivity(intent);
                    break;
            }

    }
}
