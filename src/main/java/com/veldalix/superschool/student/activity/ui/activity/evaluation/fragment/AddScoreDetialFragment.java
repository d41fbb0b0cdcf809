/*
 * Displays a read-only score and remark for one record, shows its attachments if there are any,
 * and opens the scoring-rules page on request. init binds the views and reads "WEB_CONTENT" and
 * the "TAB_DATA" entity from the host activity's Intent, not from its own arguments. It fills the
 * text views, then shows a loading dialog and requests report-state data for the Intent's title.
 * onSuccess closes the dialog and, for the "evaluation" dataType, replaces webContent with the
 * returned content, which onViewClicked then passes to StudenEvaluateWebActivity. onDestroyView
 * releases the binding made in init.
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

public class AddScoreDetialFragment extends GTBaseFragment<ILibPresenter<ILibView>> implements ILibView, ResponseDataInterface, OnSubscriber {
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter is backed by a Leavelmpl that is given the host activity and this
        // fragment.
        Leavelmpl leavelmpl = new Leavelmpl(activity, this);
        return new ILibPresenter<>(leavelmpl);
    }

    protected Unbinder unbinder;
    @BindView(R.id.et_ass_deduction_score)
    ContainsEmojiEditText et_ass_deduction_score;
    @BindView(R.id.tv_ass_deduction_score)
    TextView tv_ass_deduction_score;
    @BindView(R.id.tv_ass_deduction_remark)
    TextView tv_ass_deduction_remark;
    @BindView(R.id.ll_assd_deduction)
    LinearLayout ll_assd_deduction;
    private boolean isEdit;
    private ProfessionalQualityEntity addScore;
    /**
     * webContent starts from the Intent extra and is overwritten by a successful response. A click
     * always uses the latest value.
     */
    private String webContent;

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.activity_add_score_edit_detial);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only in init, so this check covers a view destroyed before init bound
        // it.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void init() {
        // Binding must happen first, because every annotated view field used below is null until
        // it runs.
        unbinder = ButterKnife.bind(this, view);
        if (getActivity().getIntent() != null) {
            webContent = getActivity().getIntent().getStringExtra("WEB_CONTENT");
            // If the extra has another type, the cast fails and is swallowed. addScore then stays
            // null and the views are not filled, but init still goes on to make the request.
            try{
                addScore = (ProfessionalQualityEntity)getActivity().getIntent().getSerializableExtra("TAB_DATA");
            }catch (Exception e){}

            String title = getActivity().getIntent().getStringExtra("TITLE");
            if (addScore!=null) {
                tv_ass_deduction_score.setText(addScore.getScore());
                tv_ass_deduction_remark.setText(addScore.getRemark());
                // If there are attachment ids, a non-editable picker is added to display them. If
                // there are none, the whole attachment container is hidden.
                if(!TextUtils.isEmpty(addScore.getAccessory())) {
                    ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(getActivity());
                    imageGridSelPicker.setAdd(false);
                    imageGridSelPicker.setIds(addScore.getAccessory());
                    ll_assd_deduction.addView(imageGridSelPicker);
                }else {
                    ll_assd_deduction.setVisibility(View.GONE);
                }
            }
            // The request is sent only when the Intent exists. The dialog opened here is closed in
            // onSuccess or onError.
            DialogUtils.showLoadingDialog(context, "加载中");
            EvaluationManager.getInstance().stuReportStates(getActivity(),"evaluation",title, this);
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
        // onSuccess acts only when dataType is "evaluation", the same string passed to
        // stuReportStates above. Any other dataType only closes the dialog.
        if ("evaluation".equals(dataType)) {
            StuReportStateTypeEntity reportStateType = (StuReportStateTypeEntity) entity;
            // A null result keeps whatever content came from the Intent.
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
        switch (view.getId()) {
            case R.id.ll_ased_tips:
                // If there is no content yet, for example because the request has not returned and
                // the Intent had none, the click does nothing.
                if(TextUtils.isEmpty(webContent))
                    return;
                Intent intent = new Intent(getActivity(), StudenEvaluateWebActivity.class);
                intent.putExtra("TITLE", "评分标准");
                intent.putExtra("WEB_CONTENT", webContent);
                startActivity(intent);
                break;
        }
    }
}
