/*
 * Shows meter details for the logged-in student's dorm: initView fills building, floor, room and
 * price from GT_Config and requests the meter data tagged "ele" with itself as callback. onSuccess
 * stores the returned EleBean, then derives the remaining kilowatt-hours, their cost at
 * EleActivity.ELE_PRICE and the total. A null result only shows a tip dialog. Tapping the record
 * row opens EleUseActivity with the stored bean's room id.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.EleBean;
import com.veldalix.superschool.student.activity.model.data.EleDataManager;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.TipDialog;

public class EleInfoFragment extends BaseFragment {

    @BindView(R.id.iv_ele)
    ImageView ivEle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_build)
    TextView tvBuild;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_balance_rel)
    TextView tvBalanceRel;
    @BindView(R.id.tv_balance_price)
    TextView tvBalancePrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    /**
     * Set only by onSuccess and read by the click handler, so it is null until a reply arrives or
     * when the server returns nothing.
     */
    private EleBean eleBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_ele_info;
    }

    @Override
    protected void initView() {
        // The state label is always set to "在线" here; no reply changes it.
        tvState.setText("在线");
        if (GT_Config.sysStudent != null) {
            SysStudent info = GT_Config.sysStudent;
            // Null names become empty text instead of the word "null".
            tvBuild.setText(info.getBuildingName() == null ? "" : info.getBuildingName());
            // A floor value of 3, for example, is shown as "3层".
            tvFloor.setText(info.getFloors() == null ? "" : info.getFloors() + "层");
            tvRoom.setText(info.getDormName() == null ? "" : info.getDormName());
            tvPrice.setText(EleActivity.ELE_PRICE + "元/度");
            // Unlike EleActivity, the request is sent even when the dorm name is null or empty.
            EleDataManager.getInstance().getEleInfo(context, "ele", info.getDormName(), this);
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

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
            eleBean = (EleBean) data;
            if (eleBean != null) {
                double balance = eleBean.getAllAmp() - eleBean.getUsedAmp();
                tvBalance.setText(String.format("%.2f", balance));
                tvBalanceRel.setText(String.format("%.2f", balance));
                // Cost is the balance times the unit price; 84.5 times 0.52 gives 43.94, shown as
                // "43.94".
                tvBalancePrice.setText(String.format("%.2f", balance * EleActivity.ELE_PRICE));
                tvTotalCount.setText(eleBean.getAllAmp() + "度");
            } else {
                // This dialog has no callback, so the screen stays open with its labels unfilled.
                new TipDialog(context).showContent("本功能目前只支持安装了新式电表的9.10号楼同学，其它楼宇具体使用时间另行通知。");
            }
        }
    }


    @OnClick(R.id.ll_record)
    public void onViewClicked() {
        // Taps made before data arrives, or after a null reply, do nothing.
        if (eleBean != null) {
            Intent intent = new Intent(context, EleUseActivity.class);
            intent.putExtra("roomId", eleBean.getRoomId());
            startActivity(intent);
        }
    }
}
