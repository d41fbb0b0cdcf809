/*
 * Shows the logged-in student's dormitory electricity balance. Each time the screen resumes it
 * reads the student from GT_Config, fills the building, room and unit-price labels, and asks
 * EleDataManager for the dorm's meter data, passing itself as the callback. The reply comes back
 * through onSuccess or onError carrying the tag "ele". A null reply opens a tip dialog, at most
 * once per instance, whose cancel closes the screen. Two buttons open the recharge and detail
 * screens.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.EleBean;
import com.veldalix.superschool.student.activity.model.data.EleDataManager;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TipDialog;

/**
 * 宿舍电表
 */

public class EleActivity extends BaseActivity {


    /**
     * Unit price per kilowatt-hour in yuan, also read by EleInfoFragment for its price label and
     * its balance-cost estimate.
     */
    public static final double ELE_PRICE = 0.52;//一度多少钱
    /**
     * Set when the null-result dialog is first shown, so later resumes that again get null do not
     * stack another dialog.
     */
    private boolean isShowDialog;

    @BindView(R.id.iv_ele)
    ImageView ivEle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_build)
    TextView tvBuild;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_search)
    PSTextView tvSearch;
    @BindView(R.id.tv_rechge)
    PSTextView tvRechge;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_ele_sd;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initView refreshes the balance every time this screen
        // comes back to the front, such as after a started screen is closed.
        initData();
    }

    private void initData() {
        if (GT_Config.sysStudent != null) {
            SysStudent info = GT_Config.sysStudent;
            tvBuild.setText(info.getBuildingName());
            tvRoom.setText(info.getDormName());
            tvPrice.setText(ELE_PRICE + "元/度");
            // With no dorm name there is nothing to query, so only a toast appears and the balance
            // label keeps whatever text it had.
            if (TextUtils.isEmpty(info.getDormName())) {
                showToast("暂无分配宿舍，请联系辅导员");
            } else {
                // The "ele" tag is returned as the method argument of onSuccess or onError, which
                // is how the reply is matched below.
                EleDataManager.getInstance().getEleInfo(context, "ele", info.getDormName(), this);
            }
        } else {
            showToast("用户信息异常，请退出重试");
        }
    }

    @Override
    public void onError(String msg, String method) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String method) {
        DialogUtils.cencelLoadingDialog();
        if ("ele".equals(method)) {
            EleBean eleBean = (EleBean) data;
            if (eleBean != null) {
                // Balance is the total minus the used amount; for example 120 and 35.5 give 84.5,
                // shown as "84.50".
                double balance = eleBean.getAllAmp() - eleBean.getUsedAmp();
                tvBalance.setText(String.format("%.2f", balance));
            } else if (!isShowDialog) {
                isShowDialog = true;
                new TipDialog(context).showContent("本功能目前仅支持安装了新式电表的9、10号学生公寓的同学使用，其他公寓暂时不支持该功能。", new TipDialog.OnBack() {
                    @Override
                    public void onCancle() {
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void addListener() {

    }


    @OnClick({R.id.tv_rechge, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rechge:
                startActivity(new Intent(context, EleRechgeActivity.class));
                break;
            case R.id.tv_search:
                startActivity(new Intent(context, EleInfoActivity.class));
                break;
        }
    }
}
