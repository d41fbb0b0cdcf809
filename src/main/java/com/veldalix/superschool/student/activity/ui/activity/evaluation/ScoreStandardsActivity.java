/*
 * Collects a student's self-assessed basic, award and deduction scores, with remarks and two
 * optional image sets, and submits them as one JSON request. The submit click checks the three
 * scores and copies the form into scoreStandardsEntity. It then runs a chain in which each network
 * reply reaches onSuccess under a `where` tag: "uploadimgass" (award images), then
 * "uploadimgdeduction" (deduction images), then "creat" (the submission). The entity is created in
 * initView with the assessment id, resource id and user id. Each stage fills more of it, so
 * initView must run before any click.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.ScoreStandardsEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.EvaluationManager;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.utils.RefreshDataTabTowUtil;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.TitleView;

/**
 * 思想道德素质测评（评分标准添加）
 */
public class ScoreStandardsActivity extends BaseActivity {

    @BindView(R.id.tt_title)
    TitleView tt_title;
    @BindView(R.id.et_let_edit)
    ContainsEmojiEditText et_let_edit;
    @BindView(R.id.et_ass_remark)
    ContainsEmojiEditText et_ass_remark;
    @BindView(R.id.ass_reward_score)
    ContainsEmojiEditText ass_reward_score;
    @BindView(R.id.et_ass_reward_remark)
    ContainsEmojiEditText et_ass_reward_remark;
    @BindView(R.id.ass_deduction_score)
    ContainsEmojiEditText ass_deduction_score;
    @BindView(R.id.et_ass_deduction_remark)
    ContainsEmojiEditText et_ass_deduction_remark;
    @BindView(R.id.igp_ass)
    ImageGridSelPicker igp_ass;
    @BindView(R.id.igp_ass_deduction)
    ImageGridSelPicker igp_ass_deduction;

    /**
     * Request body that is built up across the steps: ids in initView, scores and remarks on
     * submit, attachment URLs after each upload.
     */
    private ScoreStandardsEntity scoreStandardsEntity;
    /**
     * Standards page content passed in under "WEB_CONTENT"; the tips click opens it only when it
     * is non-empty.
     */
    private String webContent;

    /**
     * Request codes tell the two image pickers apart in onActivityResult; for example, a result
     * with 0x02 fills the deduction grid, not the award grid.
     */
    private final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private final int REQUEST_SELECT_IMAGES_CODE2 = 0x02;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_standards;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // Looks up the resource id under the "stuAssessmentManagement" key; it is stored on the
        // entity as found, with no check for a missing entry.
        final String resourceId = GT_Config.procResourceIdMap.get("stuAssessmentManagement");
        tt_title.setTitle("思想道德素质测评");
        igp_ass.setRequestSelectImagesCode(REQUEST_SELECT_IMAGES_CODE);
        igp_ass_deduction.setRequestSelectImagesCode(REQUEST_SELECT_IMAGES_CODE2);
        scoreStandardsEntity = new ScoreStandardsEntity();
        if (getIntent() != null) {
            String ID = getIntent().getStringExtra("ID");
            webContent = getIntent().getStringExtra("WEB_CONTENT");
            scoreStandardsEntity.setAssessId(ID);
            scoreStandardsEntity.setResourceId(resourceId);
            // When no user is signed in, uid is left unset and the request goes out without it.
            if (GT_Config.sysUser != null) {
                scoreStandardsEntity.setUid(GT_Config.sysUser.getId());
            }

        }
    }


    /**
     * Any failed upload or submission ends here: the loading dialog is closed, the error is shown
     * and the chain stops with nothing retried.
     */
    @Override
    public void onError(String error, String where) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }

    @Override
    public void onSuccess(Object object, String where) {
        DialogUtils.cencelLoadingDialog();
        // Award images have been uploaded. An empty URL stops the chain with a toast; otherwise
        // the URL is stored and the deduction images follow, or the form is submitted when there
        // are none.
        if (TextUtils.equals("uploadimgass", where)) {
            String url = (String) object;
            if (TextUtils.isEmpty(url)) {
                LKToastUtil.showToastShort("图片上传失败！");
            } else {
                scoreStandardsEntity.setAwardAccessory(url);
                if (igp_ass_deduction.getListdata() != null && igp_ass_deduction.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "上传图片中...");
                    LeagueAddManager.getInstance().upFile(this, igp_ass_deduction.getListdata(), this, "uploadimgdeduction");
                } else {
                    CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                    creatRewardRequestEntity.setBean(scoreStandardsEntity);
                    String json = JSON.toJSONString(creatRewardRequestEntity);
                    DialogUtils.showLoadingDialog(this, "正在提交..");
                    EvaluationManager.getInstance().assessMoralityApply(this, "creat", json, this);
                }
            }
        } else if (TextUtils.equals("uploadimgdeduction", where)) {
            String url = (String) object;
            if (TextUtils.isEmpty(url)) {
                LKToastUtil.showToastShort("图片上传失败！");
            } else {
                scoreStandardsEntity.setDeductAccessory(url);
                CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                creatRewardRequestEntity.setBean(scoreStandardsEntity);
                String json = JSON.toJSONString(creatRewardRequestEntity);
                DialogUtils.showLoadingDialog(this, "正在提交..");
                EvaluationManager.getInstance().assessMoralityApply(this, "creat", json, this);
            }
        } else if (TextUtils.equals("creat", where)) {
            RefreshDataInterface refreshDataInterface = RefreshDataTabTowUtil.getInstance().getRefreshData();
            if (refreshDataInterface != null) {
                refreshDataInterface.refreshData();
            }
            LKToastUtil.showToastShort("已提交成功！");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are applied, so a cancelled picker leaves the grid as it was. The
        // selected paths come back under "selectItems" and replace the grid's contents, and
        // deletion is then turned on.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            ArrayList<String> mSelectedImages = data.getStringArrayListExtra("selectItems");
            igp_ass.setData(mSelectedImages);
            igp_ass.setDel(true);
        } else if (requestCode == REQUEST_SELECT_IMAGES_CODE2 && resultCode == RESULT_OK) {
            ArrayList<String> mSelectedImages = data.getStringArrayListExtra("selectItems");
            igp_ass_deduction.setData(mSelectedImages);
            igp_ass_deduction.setDel(true);
        }
    }


    @OnClick({R.id.btn_aba_btn, R.id.ll_ased_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:
                String basicScore = et_let_edit.getText().toString().trim();
                String basicRemark = et_ass_remark.getText().toString().trim();
                String awardScore = ass_reward_score.getText().toString().trim();
                String awardRemark = et_ass_reward_remark.getText().toString().trim();
                String deductScore = ass_deduction_score.getText().toString().trim();
                String deductRemark = et_ass_deduction_remark.getText().toString().trim();
                // Only the three scores are required; the remarks and images may be empty.
                if (TextUtils.isEmpty(basicScore)) {
                    LKToastUtil.showToastShort("请输入基础自评分数");
                    return;
                }
                if (TextUtils.isEmpty(awardScore)) {
                    LKToastUtil.showToastShort("请输入奖励自评分数");
                    return;
                }
                if (TextUtils.isEmpty(deductScore)) {
                    LKToastUtil.showToastShort("请输入扣除自评分数");
                    return;
                }
                scoreStandardsEntity.setBasicScore(basicScore);
                scoreStandardsEntity.setBasicRemark(basicRemark);
                scoreStandardsEntity.setAwardScore(awardScore);
                scoreStandardsEntity.setAwardRemark(awardRemark);
                scoreStandardsEntity.setDeductScore(deductScore);
                scoreStandardsEntity.setDeductRemark(deductRemark);
                // Award images are uploaded first when there are any; their reply then starts the
                // deduction upload, so the two uploads never run at the same time.
                if (igp_ass.getListdata() != null && igp_ass.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "上传图片中...");
                    LeagueAddManager.getInstance().upFile(this, igp_ass.getListdata(), this, "uploadimgass");
                } else {
                    // This branch is reached only when no award images are selected. The deduction
                    // images are uploaded when the award list is null or the deduction list holds
                    // images; otherwise the form is submitted with no attachments.
                    if (igp_ass.getListdata() == null ||
                            (igp_ass.getListdata().size() <= 0 && (igp_ass_deduction.getListdata() != null && igp_ass_deduction.getListdata().size() > 0))) {
                        DialogUtils.showLoadingDialog(context, "上传图片中...");
                        LeagueAddManager.getInstance().upFile(this, igp_ass_deduction.getListdata(), this, "uploadimgdeduction");
                    } else {
                        CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                        creatRewardRequestEntity.setBean(scoreStandardsEntity);
                        String json = JSON.toJSONString(creatRewardRequestEntity);
                        DialogUtils.showLoadingDialog(this, "正在提交..");
                        EvaluationManager.getInstance().assessMoralityApply(this, "creat", json, this);
                    }
                }
                break;
            case R.id.ll_ased_tips:
                // The standards page opens only when content was passed in; otherwise the click
                // does nothing.
                if (!TextUtils.isEmpty(webContent)) {
                    Intent yozmartH5 = new Intent(ScoreStandardsActivity.this, StudenEvaluateWebActivity.class);
                    yozmartH5.putExtra("TITLE", "评分标准");
                    yozmartH5.putExtra("WEB_CONTENT", webContent);
                    startActivity(yozmartH5);
                }
                break;
        }
    }
}
