/*
 * Drives a screen for applying for an award. init loads the award options and academic years
 * through the presenter, and responseSuccess with flag 1 fills a wheel picker, preselects the
 * first award and hands the years to the six award panels. A later pick from the picker comes back
 * through callback. Both paths call visibleLayout, which shows only the matching panel and asks it
 * to prepare its submission with the shared creatRewardlmpl and iLibPresenter. A response with
 * flag 2 shows a toast and closes the screen, and image paths returned under request code 1 reach
 * every panel through onActivityResult.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.award.AwardBaseEntity;
import com.veldalix.superschool.student.activity.bean.award.RewardLevelEntity;
import com.veldalix.superschool.student.activity.bean.responseBean.AwardBaseResponseEntity;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.lmpl.CreatRewardlmpl;
import com.veldalix.superschool.student.activity.widget.reward.AcademicScholarShipView;
import com.veldalix.superschool.student.activity.widget.reward.ExcellentStudentsView;
import com.veldalix.superschool.student.activity.widget.reward.GoodStudentsView;
import com.veldalix.superschool.student.activity.widget.reward.NewjoinScholarView;
import com.veldalix.superschool.student.activity.widget.reward.ScholarShipView;
import com.veldalix.superschool.student.activity.widget.reward.StudyAwardView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Class description：申请奖项
 */

public class CreatRewardActivity extends GTBaseActivity implements ILibView, LibBaseCallback<RewardLevelEntity>, ResponseDataInterface {

    @BindView(R.id.tv_acr_type)
    TextView tv_acr_type;
    @BindView(R.id.stv_acr_chose_sa)
    StudyAwardView stv_acr_chose_sa;
    @BindView(R.id.stv_acr_chose_gv)
    GoodStudentsView stv_acr_chose_gv;
    @BindView(R.id.stv_acr_chose_sls)
    ScholarShipView scholarShipView;
    @BindView(R.id.stv_acr_chose_njsv)
    NewjoinScholarView stv_acr_chose_njsv;
    @BindView(R.id.stv_acr_chose_ass)
    AcademicScholarShipView stv_acr_chose_ass;
    @BindView(R.id.stv_acr_chose_esv)
    ExcellentStudentsView stv_acr_chose_esv;

    /**
     * Shared model: the presenter wraps it, init sets its flag, and each panel's getSubmitData
     * receives it, so init relies on createPresenter having set it first.
     */
    CreatRewardlmpl creatRewardlmpl;
    /**
     * Raw-typed picker for the award list, created in init and given its entries in
     * responseSuccess.
     */
    private DialogWheelPicker dialogWheelPicker;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The activity is passed twice because it implements both ILibView and
        // ResponseDataInterface, the interface that receives responseSuccess.
        creatRewardlmpl = new CreatRewardlmpl(this, this);
        return new ILibPresenter<>(creatRewardlmpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_creat_reward);
    }

    @Override
    protected void init() {
        // Binding must come first, since initApplyType later in this method already uses
        // stv_acr_chose_njsv.
        ButterKnife.bind(this);
        initHead("申请评优", 1, 0);
        dialogWheelPicker = new DialogWheelPicker<>(this);
        DialogUtils.showLoadingDialog(this, "正在加载..");
        // Flag 1 marks this request as the option load, which is the number responseSuccess
        // branches on for filling the picker and panels.
        creatRewardlmpl.setFlg(1);
        iLibPresenter.fetch();

        //初始化申请类型
        initApplyType();

        // The cached profile is logged only when set, avoiding a NullPointerException from
        // toString.
        if (GT_Config.sysStudent != null) {
            LogOperate.e("个人基础信息===" + GT_Config.sysStudent.toString());
        }
    }

    /**
     * Bound to the rl_acr_chose_raward row; it does nothing unless init created the picker and the
     * picker already holds a list, so taps before the awards load are ignored.
     */
    @OnClick(R.id.rl_acr_chose_raward)
    public void onclick(View v) {

        if (dialogWheelPicker != null) {
            if (dialogWheelPicker.getListData() != null) {
                dialogWheelPicker.show();
            }
        }
    }

    /**
     * Gives the new-join panel two fixed entries with types "1" and "2" through setChargeYear; its
     * academic years arrive separately through setChargesYear in responseSuccess.
     */
    private void initApplyType() {
        List<RewardLevelEntity> list = new ArrayList<>();
        RewardLevelEntity rl = new RewardLevelEntity();
        rl.setDataValue("本科（理工类/文史类）");
        rl.setDataType("1");
        RewardLevelEntity rel = new RewardLevelEntity();
        rel.setDataValue("本科（理工类/文史类）");
        rel.setDataType("2");
        list.add(rl);
        list.add(rel);
        stv_acr_chose_njsv.setChargeYear(list);
    }

    /**
     * Types "1", "3", "4", "5", "6" and "7" each make exactly one panel VISIBLE, set the other
     * five GONE and call getSubmitData on the visible one. Any other type, such as "2", changes no
     * visibility and prepares nothing, and a null type throws NullPointerException in the String
     * switch. Example: type "6" shows only stv_acr_chose_ass and calls
     * stv_acr_chose_ass.getSubmitData(value, creatRewardlmpl, iLibPresenter).
     */
    private void visibleLayout(String value, String type) {
        LogOperate.e("数据===" + type);
        switch (type) {
            case "1":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);//学生特等奖学金选举
                stv_acr_chose_gv.setVisibility(View.GONE);//优秀/优良学生
                scholarShipView.setVisibility(View.VISIBLE);//成绩优秀奖学金
                stv_acr_chose_ass.setVisibility(View.GONE);//学业奖学金
                stv_acr_chose_esv.setVisibility(View.GONE);//学术创新奖学金

                // Each case hides the other panels before preparing its own, so switching awards
                // leaves no earlier panel on screen.
                scholarShipView.getSubmitData(value, creatRewardlmpl, iLibPresenter);
                break;
            case "3":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);//学生特等奖学金选举
                stv_acr_chose_gv.setVisibility(View.VISIBLE);//优秀/优良学生
                scholarShipView.setVisibility(View.GONE);//成绩优秀奖学金
                stv_acr_chose_ass.setVisibility(View.GONE);//学业奖学金
                stv_acr_chose_esv.setVisibility(View.GONE);//学术创新奖学金

                stv_acr_chose_gv.getSubmitData(value, creatRewardlmpl, iLibPresenter);

                break;
            case "4":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.VISIBLE);//学生特等奖学金选举
                stv_acr_chose_gv.setVisibility(View.GONE);//优秀/优良学生
                scholarShipView.setVisibility(View.GONE);//成绩优秀奖学金
                stv_acr_chose_ass.setVisibility(View.GONE);//学业奖学金
                stv_acr_chose_esv.setVisibility(View.GONE);//学术创新奖学金
                stv_acr_chose_sa.getSubmitData(value, creatRewardlmpl, iLibPresenter);
                break;
            case "5":
                stv_acr_chose_njsv.setVisibility(View.VISIBLE);
                stv_acr_chose_sa.setVisibility(View.GONE);//学生特等奖学金选举
                stv_acr_chose_gv.setVisibility(View.GONE);//优秀/优良学生
                scholarShipView.setVisibility(View.GONE);//成绩优秀奖学金
                stv_acr_chose_ass.setVisibility(View.GONE);//学业奖学金
                stv_acr_chose_esv.setVisibility(View.GONE);//学术创新奖学金
                stv_acr_chose_njsv.getSubmitData(value, creatRewardlmpl, iLibPresenter);
                break;
            case "6":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);//学生特等奖学金选举
                stv_acr_chose_gv.setVisibility(View.GONE);//优秀/优良学生
                scholarShipView.setVisibility(View.GONE);//成绩优秀奖学金
                stv_acr_chose_ass.setVisibility(View.VISIBLE);//学业奖学金
                stv_acr_chose_esv.setVisibility(View.GONE);//学术创新奖学金
                stv_acr_chose_ass.getSubmitData(value, creatRewardlmpl, iLibPresenter);
                break;
            case "7":
                stv_acr_chose_njsv.setVisibility(View.GONE);
                stv_acr_chose_sa.setVisibility(View.GONE);//学生特等奖学金选举
                stv_acr_chose_gv.setVisibility(View.GONE);//优秀/优良学生
                scholarShipView.setVisibility(View.GONE);//成绩优秀奖学金
                stv_acr_chose_ass.setVisibility(View.GONE);//学业奖学金
                stv_acr_chose_esv.setVisibility(View.VISIBLE);//学术创新奖学金
                stv_acr_chose_esv.getSubmitData(value, creatRewardlmpl, iLibPresenter);
                break;
        }
    }


    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {

    }

    /**
     * * 响应
     */

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int flg) {

        // Flag 1 is the option load started in init and flag 2 is a finished submission; any other
        // flag is ignored.
        if (flg == 1) {
            if (entity != null && entity instanceof AwardBaseResponseEntity) {
                AwardBaseEntity rl = ((AwardBaseResponseEntity) entity).getData();
                // cqReward holds the award choices; a null or empty list leaves the label, the
                // panels and the picker untouched.
                List<RewardLevelEntity> data = rl.getCqReward();
                if (data != null && data.size() > 0) {
                    // The first entry is preselected, so the label and visible panel follow it.
                    // For example, a first entry of type "3" shows only stv_acr_chose_gv before
                    // the user opens the picker.
                    tv_acr_type.setText(data.get(0).getDataValue());
                    visibleLayout(data.get(0).getDataValue(), data.get(0).getDataType());
                    // The key "dataValue" matches the text getDataValue puts in the label.
                    // setT(this) hands the picker this activity, whose callback handles a chosen
                    // entry.
                    dialogWheelPicker.setData(data, "dataValue");
                    dialogWheelPicker.setT(this);
                }

                // Years go to all six panels whichever award is shown, so a later switch through
                // visibleLayout needs no new fetch; the new-join panel takes them through
                // setChargesYear.
                List<RewardLevelEntity> listYear = rl.getChargeYear();
                if (listYear != null && listYear.size() > 0) {
                    stv_acr_chose_gv.setChargeYear(listYear);
                    stv_acr_chose_njsv.setChargesYear(listYear);
                    stv_acr_chose_sa.setChargeYear(listYear);
                    scholarShipView.setChargeYear(listYear);
                    stv_acr_chose_ass.setChargeYear(listYear);
                    stv_acr_chose_esv.setChargeYear(listYear);
                }
            }
        } else if (flg == 2) {
            // Flag 2 closes the screen right after the toast.
            LKToastUtil.showToastShort("提交成功！");
            finish();
        }
    }

    @Override
    public void callback(String code, RewardLevelEntity object) {
        // A null selection is ignored; otherwise the label and panel change the same way as the
        // preselection.
        if (object != null) {
            tv_acr_type.setText(object.getDataValue());
            visibleLayout(object.getDataValue(), object.getDataType());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled, and the "selectItems" list goes to all
        // six panels, not only the visible one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            stv_acr_chose_ass.setFile(images);
            stv_acr_chose_esv.setFile(images);
            stv_acr_chose_gv.setFile(images);
            stv_acr_chose_njsv.setFile(images);
            stv_acr_chose_sa.setFile(images);
            scholarShipView.setFile(images);
        }
    }
}
