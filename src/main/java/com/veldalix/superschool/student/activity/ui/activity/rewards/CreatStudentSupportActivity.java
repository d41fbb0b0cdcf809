/*
 * Drives a screen for applying for student funding, following the same flow as the award screen
 * but with three panels. init fetches through the shared CreatRewardlmpl with flag 1, and
 * responseSuccess loads the cqFunding options into a wheel picker, preselects the first one and
 * hands academic years to the panels. callback handles later picks. visibleLayout shows one panel
 * per funding type and calls its getSubmitData with the model and presenter. Any response flag
 * other than 1 counts as a completed submission and closes the screen, and image paths returned
 * under request code 1 go to all three panels.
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
import com.veldalix.superschool.student.activity.widget.supports.FamilyHardView;
import com.veldalix.superschool.student.activity.widget.supports.InspirationalScholarshipView;
import com.veldalix.superschool.student.activity.widget.supports.NationalGrantsView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Class description：申请助学金
 */

public class CreatStudentSupportActivity extends GTBaseActivity implements ILibView, LibBaseCallback<RewardLevelEntity>, ResponseDataInterface {

    @BindView(R.id.tv_ass_type)
    TextView tv_ass_type;
    @BindView(R.id.stv_ass_isv)
    InspirationalScholarshipView stv_ass_isv;
    @BindView(R.id.stv_ass_ngv)
    NationalGrantsView stv_ass_ngv;
    @BindView(R.id.stv_ass_fhv)
    FamilyHardView stv_ass_fhv;

    /**
     * Shared with the presenter and passed to each panel's getSubmitData; init relies on
     * createPresenter having set it.
     */
    CreatRewardlmpl creatRewardlmpl;
    private DialogWheelPicker dialogWheelPicker;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        creatRewardlmpl = new CreatRewardlmpl(this, this);
        return new ILibPresenter<>(creatRewardlmpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_students_support);
    }

    @Override
    protected void init() {
        // Binding precedes the fetch so the fields exist whenever responseSuccess runs.
        ButterKnife.bind(this);
        initHead("创建资助申请", 1, 0);

        dialogWheelPicker = new DialogWheelPicker<>(this);
        // Flag 1 marks the option load, the only flag responseSuccess treats as data rather than
        // as a finished submission.
        creatRewardlmpl.setFlg(1);
        iLibPresenter.fetch();
    }

    /**
     * Shows the picker only once it has a list, which responseSuccess supplies, so earlier taps do
     * nothing.
     */
    @OnClick(R.id.rl_ass_chose_support)
    public void onclick(View v) {

        if (dialogWheelPicker != null) {
            if (dialogWheelPicker.getListData() != null) {
                dialogWheelPicker.show();
            }
        }

    }

    /**
     * Type "11" shows stv_ass_isv, "12" and "13" share stv_ass_ngv, and "14" shows stv_ass_fhv.
     * Any other type changes nothing, and a null type throws NullPointerException in the String
     * switch. Example: type "13" hides stv_ass_isv and stv_ass_fhv, shows stv_ass_ngv and calls
     * its getSubmitData with the value.
     */
    private void visibleLayout(String value, String type) {
        switch (type) {
            case "11":
                stv_ass_isv.setVisibility(View.VISIBLE);
                stv_ass_ngv.setVisibility(View.GONE);
                stv_ass_fhv.setVisibility(View.GONE);

                stv_ass_isv.getSubmitData(value, creatRewardlmpl, iLibPresenter);

                break;
            case "12":
            case "13":
                stv_ass_isv.setVisibility(View.GONE);
                stv_ass_ngv.setVisibility(View.VISIBLE);
                stv_ass_fhv.setVisibility(View.GONE);
                stv_ass_ngv.getSubmitData(value, creatRewardlmpl, iLibPresenter);
                break;
            case "14":
                stv_ass_isv.setVisibility(View.GONE);
                stv_ass_ngv.setVisibility(View.GONE);
                stv_ass_fhv.setVisibility(View.VISIBLE);
                stv_ass_fhv.getSubmitData(value, creatRewardlmpl, iLibPresenter);
                break;
        }
    }

    /**
     * 请求结果回调
     */

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int flg) {

        // Flag 1 is the option load; the else branch takes every other flag, so any non-1 response
        // shows the success toast and finishes the activity.
        if (flg == 1) {
            if (entity != null && entity instanceof AwardBaseResponseEntity) {
                AwardBaseEntity rl = ((AwardBaseResponseEntity) entity).getData();
                // getCqFunding is read as a raw List, hence the casts to RewardLevelEntity below;
                // a null or empty list leaves the label, the panels and the picker as they were.
                List data = rl.getCqFunding();
                if (data != null && data.size() > 0) {
                    LogOperate.e("数据===" + data.size());
                    // The first funding entry is preselected. Here the panel is set before the
                    // label, and the order does not matter because visibleLayout never reads the
                    // label.
                    visibleLayout(((RewardLevelEntity) data.get(0)).getDataValue(), ((RewardLevelEntity) data.get(0)).getDataType());
                    tv_ass_type.setText(((RewardLevelEntity) data.get(0)).getDataValue());
                    // The key "dataValue" matches the text shown through getDataValue, and
                    // setT(this) makes this activity the receiver whose callback handles picks.
                    dialogWheelPicker.setData(data, "dataValue");
                    dialogWheelPicker.setT(this);
                }
                // Years go to all three panels: stv_ass_isv and stv_ass_ngv through
                // setChargesYear, stv_ass_fhv through setChargeYear.
                List<RewardLevelEntity> listYear = rl.getChargeYear();
                if (listYear != null && listYear.size() > 0) {
                    stv_ass_isv.setChargesYear(listYear);
                    stv_ass_ngv.setChargesYear(listYear);
                    stv_ass_fhv.setChargeYear(listYear);
                }
            }
        } else {
            LKToastUtil.showToastShort("提交成功");
            finish();
        }
    }

    @Override
    public void callback(String code, RewardLevelEntity object) {
        // A null pick is ignored; otherwise the label and panel update the same way as the
        // preselection.
        if (object != null) {
            tv_ass_type.setText(object.getDataValue());
            visibleLayout(object.getDataValue(), object.getDataType());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> images = data.getStringArrayListExtra("selectItems");

            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < images.size(); i++) {
                sb.append(images.get(i) + "\n\n");
            }
            // All three panels get the same path list, whichever one is visible.
            stv_ass_isv.setFile(images);
            stv_ass_ngv.setFile(images);
            stv_ass_fhv.setFile(images);
        }
    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the Context for ILibView.
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {

    }
}
