/*
 * Shows a withdrawal form for a promotion balance, taking the balance and a time from a
 * PromotionBean passed in the intent and fetching a minimum withdrawal amount through
 * PromotionManager. Both requests answer through onSuccess and onError, which tell replies apart
 * by tag: "withdrawalValue" for the minimum and "withdrawal" for the submission. onClick fills the
 * shared withdrawalBean with user data from GT_Config.sysUser, checks the typed amount against the
 * minimum and the balance, and submits only if every check passes. A failed range check shows a
 * centered popup through showPop and CustomPopup, and a submit can only get past validation once
 * the minimum has arrived.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.DictionaryBean;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionBean;
import com.veldalix.superschool.student.activity.bean.request.RequestWithdrawalBean;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.TitleView;

/**
 * 提现申请
 */
public class WithdrawalApplicationActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.edt_get_money)
    EditText edtGetMoney;
    @BindView(R.id.tv_get_money_last_time)
    TextView tvGetMoneyLastTime;
    @BindView(R.id.edit_get_money_instructions)
    EditText editGetMoneyInstructions;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_get_money_tip)
    TextView tvGetMoneyTip;
    /**
     * Read from the intent extra "promotionBean" in initView; it supplies the displayed balance
     * and the upper bound checked in onClick.
     */
    private PromotionBean promotionBean;
    /**
     * Minimum withdrawal amount as text, taken from the first dictionary entry; it stays null
     * until that reply arrives, and onClick refetches it while it is empty.
     */
    private String withdrawalValue;

    /**
     * One request object reused across submit attempts; each onClick overwrites its fields before
     * sending.
     */
    private RequestWithdrawalBean withdrawalBean = new RequestWithdrawalBean();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_application;
    }

    @Override
    protected void initView() {
        promotionBean = (PromotionBean) getIntent().getSerializableExtra("promotionBean");
        // The tag "withdrawalValue" routes the reply to the matching case in onSuccess, which sets
        // withdrawalValue and the tip text.
        PromotionManager.getInstance().getPromoteWithdrawalValue(this, "withdrawalValue", this);
        // The extra may be absent, in which case the balance and time labels are not set here.
        if (promotionBean != null) {
            tvTotalMoney.setText(promotionBean.getUserAmount() + "元");
            tvGetMoneyLastTime.setText(promotionBean.getModifyTime());
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object t, String from) {
        DialogUtils.cencelLoadingDialog();
        // Replies are told apart by the tag passed with each request; any other tag only dismisses
        // the loading dialog.
        switch (from) {
            case "withdrawalValue":
                List<DictionaryBean> dictionaryBeans = (List<DictionaryBean>) t;
                // Only the first entry is used; a null or empty list leaves withdrawalValue null,
                // so the next submit triggers a refetch.
                if (dictionaryBeans != null && dictionaryBeans.size() > 0) {
                    dictionaryBeans.get(0).getDataValue();
                    withdrawalValue = dictionaryBeans.get(0).getDataValue();
                    tvGetMoneyTip.setText("提现金额需不低于" + withdrawalValue + "元，提现申请将在5至7个工作日处理完毕。");
                }
                break;
            // A successful submission closes the screen without reading the result object.
            case "withdrawal":
                finish();
                break;
        }
    }

    @OnClick({R.id.tv_submit})
    public void onClick() {
        withdrawalBean.setUserId(GT_Config.sysUser.getId());
        withdrawalBean.setUserName(GT_Config.sysUser.getRealName());
        withdrawalBean.setUserPhone(GT_Config.sysUser.getMobile());
        withdrawalBean.setCommissionBalance(promotionBean.getUserAmount() + "");
        if (TextUtils.isEmpty(edtGetMoney.getText().toString().trim())) {
            LKToastUtil.showToastShort("请输入提现金额");
            return;
        }
        // If the minimum has not arrived yet, it is requested again and the user is asked to
        // retry, rather than validating against nothing.
        if (TextUtils.isEmpty(withdrawalValue)) {
            PromotionManager.getInstance().getPromoteWithdrawalValue(this, "withdrawalValue", this);
            LKToastUtil.showToastShort("正在获取最低提现金额，请稍后重试");
            return;
        }
        float amount;
        try {
            // Input such as "1.2.3" makes parsing throw, and that case gets a message asking for a
            // valid amount.
            amount = Float.parseFloat(edtGetMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            LKToastUtil.showToastShort("请输入正确的提现金额");
            return;
        }
        // Both sides are compared as float, so an amount equal to the minimum passes.
        if (amount < Float.parseFloat(withdrawalValue)) {
            showPop("尊敬的商户：申请提现金额不能低于系统规定的最低提现金额！");
            return;
        }
        withdrawalBean.setWithdrawalBalance(edtGetMoney.getText().toString().trim());
        // The balance bound is inclusive: an amount equal to getUserAmount() passes.
        if (amount > promotionBean.getUserAmount()) {
            showPop("尊敬的商户：申请提现金额不能超出当前可提现余额！");
            return;
        }
        withdrawalBean.setWithdrawalBalance(edtGetMoney.getText().toString().trim());
        withdrawalBean.setRemark(editGetMoneyInstructions.getText().toString().trim());

        // Tagged "withdrawal" so that onSuccess closes the activity on success; a failure comes
        // back through onError as a toast.
        PromotionManager.getInstance().getPromoteWithdrawal(this, "withdrawal", withdrawalBean, this);
    }

    /**
     * Wraps the message in a new CustomPopup on every call and shows it with XPopup.
     */
    private void showPop(String msg) {
        CustomPopup latticePopop = new CustomPopup(this, msg);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(latticePopop)
                .show();
    }

    /**
     * Centered dialog using layout my_confim_popup; both of its buttons only dismiss it, so it
     * informs the user and triggers no other action.
     */
    public static class CustomPopup extends CenterPopupView {
        Context context;
        String msg;

        /**
         * The message is only stored here and is written into tv_content in onCreate, once the
         * layout's views exist.
         */
        public CustomPopup(@NonNull Context context, String msg) {
            super(context);
            this.context = context;
            this.msg = msg;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            //初始化操作
            findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
            findViewById(R.id.tv_confirm).setOnClickListener(view -> dismiss());
            TextView tv_content = (TextView) findViewById(R.id.tv_content);
            tv_content.setText(msg);
        }


        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.my_confim_popup;
        }
    }
}
