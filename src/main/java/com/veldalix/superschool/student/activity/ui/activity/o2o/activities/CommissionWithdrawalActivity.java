/*
 * Lets the user withdraw commission either to Alipay or to their account balance, and shows
 * earlier withdrawal records in a paged list with pull-to-refresh. initView reads the launch
 * intent's type and MyCommBean, falling back to a zero amount and the global user id, then
 * requests page 1 of the records. Every request goes through CommissionDataManager with this
 * activity as the callback and a tag ("list", "msgCode" or "withdraw"), and onSuccess and onError
 * branch on that tag. The page field links the refresh and load-more listener to the result
 * handling: it is reset or advanced before a request and read again when the reply arrives.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.activities.ComWithdrawAdapter;
import com.veldalix.superschool.student.activity.bean.oto.activities.CommWithdrawalRecordBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.MyCommBean;
import com.veldalix.superschool.student.activity.bean.request.RequestCommWithdrawBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.widget.CountDownTimerUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 佣金提现
 */
public class CommissionWithdrawalActivity extends BaseActivity {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.tv_get_all)
    TextView tvGetAll;
    @BindView(R.id.tv_up_get_code)
    TextView tvUpGetCode;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rv_withdrawal_details)
    RecyclerView rvWithdrawalDetails;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    @BindView(R.id.ll_zfb)
    LinearLayout ll_zfb;
    @BindView(R.id.edt_zfb_num)
    EditText edtZfbNum;
    @BindView(R.id.edt_zfb_name)
    EditText edtZfbName;

    private ComWithdrawAdapter adapter;
    private List<CommWithdrawalRecordBean> datas = new ArrayList<>();
    /**
     * Compared only against "zfb", which selects the Alipay path. Any other value, including null,
     * selects the balance path.
     */
    private String type;
    private MyCommBean myCommBean;
    /**
     * Upper limit for the amount typed in goWithdrawal, and also sent as the capital amount.
     * initView always sets it, to 0.0 when no bean was passed.
     */
    private Double allMoney;
    private String userId;
    private String userName;

    /**
     * One-based page of the record list. It is advanced before a load-more request and stepped
     * back in onError, so it always names the page most recently asked for.
     */
    private int page = 1;
    private RequestCommWithdrawBean withdrawBean;//佣金提现实体

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commission_withdrawal;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");//"zfb"时提现到支付宝，否则提现到余额
        myCommBean = (MyCommBean) getIntent().getSerializableExtra("myCommBean");
        // Without a bean the limit is 0.0, so any positive amount later fails the "greater than
        // balance" check, and userName stays null.
        if (myCommBean != null) {
            allMoney = myCommBean.getCommission();
            userId = myCommBean.getUserId();
            userName = myCommBean.getUserName();
            // String concatenation uses Double.toString, so 12.5 shows as "12.5" and the fallback
            // 0.00 shows as "0.0", not with two fixed decimals.
            tvMoney.setText("" + allMoney);
        } else {
            allMoney = 0.00;
            if (GT_Config.sysUser != null) {
                userId = GT_Config.sysUser.getId();
            }
            tvMoney.setText("" + allMoney);
        }
        if ("zfb".equals(type)) {
            ll_zfb.setVisibility(View.VISIBLE);
        } else {
            ll_zfb.setVisibility(View.GONE);
        }
        adapter = new ComWithdrawAdapter(R.layout.rv_commission_subsidiary_item, datas);
        rvWithdrawalDetails.setLayoutManager(new LinearLayoutManager(context));
        rvWithdrawalDetails.setAdapter(adapter);
        adapter.bindToRecyclerView(rvWithdrawalDetails);
        adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        // onSuccess receives this first page under the "list" tag and, because page is 1, replaces
        // the adapter's contents.
        CommissionDataManager.getInstance().getMyCommissionWithdrawList(context, page, "list", this);
    }

    @Override
    protected void addListener() {
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                page = 1;
                CommissionDataManager.getInstance().getMyCommissionWithdrawList(context, page, "list", CommissionWithdrawalActivity.this);
                // Closes the refresh indicator after 1000 ms whether or not the reply has come
                // back. onSuccess also closes it when the data arrives.
                mrlBase.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so onSuccess appends the reply as a later page.
                // onError steps it back, so the next load-more asks for the same page again.
                page++;
                CommissionDataManager.getInstance().getMyCommissionWithdrawList(context, page, "list", CommissionWithdrawalActivity.this);
                mrlBase.finishLoadMore(1000);
            }
        });
    }

    @OnClick({R.id.merchant_details_back, R.id.tv_get_all, R.id.tv_up_get_code, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //全部提现
            case R.id.tv_get_all:
                // Fills the amount field with the full commission. When no bean was passed,
                // tapping does nothing.
                if (myCommBean != null) {
                    edtMoney.setText("" + myCommBean.getCommission());
                }
                break;
            //获取验证码
            case R.id.tv_up_get_code:
                if (TextUtils.isEmpty(edtPhone.getText().toString().trim())) {
                    LKToastUtil.showToastShort("请输入手机号");
                } else if (!LKStringUtil.isPhoneNumber(edtPhone.getText().toString().trim())) {
                    showToast("请输入正确的手机号码");
                } else {
                    // The countdown starts once the number passes the local checks, before the SMS
                    // request's result is known.
                    countDownTimer();
                    CommissionDataManager.getInstance().getMsgCode(context, "msgCode", edtPhone.getText().toString().trim(), this);
                }
                break;
            //确认
            case R.id.btn_confirm:
                goWithdrawal();
                break;
            case R.id.merchant_details_back:
                finish();
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first failure with a toast: the amount
     * must be present, parse as a number, be nonzero and not exceed allMoney; for "zfb" the
     * account and name must be present; the phone must be present and valid; the code must be
     * present. Only then does it build the request and submit it under the "withdraw" tag.
     */
    private void goWithdrawal() {
        String s = edtMoney.getText().toString();
        if (TextUtils.isEmpty(s)) {
            LKToastUtil.showToastShort("提现金额不能为空");
            return;
        }
        // Parsed here only to test the format. For example, "abc" or "1.2.3" throws and stops the
        // method.
        try {
            Double.parseDouble(s);
        } catch (NumberFormatException e) {
            LKToastUtil.showToastShort("请输入正确的提现金额");
            return;
        }
        // With allMoney 50.0, "50" passes, "50.01" is refused as too large, and "0.00" parses to
        // 0.0 and is refused as zero.
        if (Double.parseDouble(s) == 0.0) {
            LKToastUtil.showToastShort("提现金额不能为0");
            return;
        } else if (Double.parseDouble(s) > allMoney) {
            LKToastUtil.showToastShort("提现金额不能大于当前余额");
            return;
        }
        if ("zfb".equals(type)) {
            if (TextUtils.isEmpty(edtZfbNum.getText().toString())) {
                LKToastUtil.showToastShort("支付宝账号不能为空");
                return;
            }
            if (TextUtils.isEmpty(edtZfbName.getText().toString())) {
                LKToastUtil.showToastShort("账户姓名不能为空");
                return;
            }
        }
        // Emptiness is tested on the untrimmed text, while the format is tested on the trimmed
        // text.
        if (TextUtils.isEmpty(edtPhone.getText().toString())) {
            LKToastUtil.showToastShort("手机号不能为空");
            return;
        }
        if (!LKStringUtil.isPhoneNumber(edtPhone.getText().toString().trim())) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(edtCode.getText().toString())) {
            LKToastUtil.showToastShort("验证码不能为空");
            return;
        }
        withdrawBean = new RequestCommWithdrawBean();
        withdrawBean.setMobilePhone(edtPhone.getText().toString().trim());
        // The amount is sent as the trimmed text the user typed, not the parsed number. The
        // capital amount is allMoney's string form, for example "50.0".
        withdrawBean.setWithdrawAmount(edtMoney.getText().toString().trim());
        withdrawBean.setUserId(userId);
        withdrawBean.setCapitalAmount(allMoney + "");
        withdrawBean.setMsg(edtCode.getText().toString().trim());
        // The Alipay path sends channel "ALI" with the account and name typed on screen. The other
        // path sends "YUE" with the name from the bean, which is null when no bean was passed.
        if ("zfb".equals(type)) {
            withdrawBean.setWithdrawChannel("ALI");
            withdrawBean.setAliAccount(edtZfbNum.getText().toString().trim());
            withdrawBean.setUserName(edtZfbName.getText().toString().trim());
        } else {
            withdrawBean.setWithdrawChannel("YUE");
            withdrawBean.setUserName(userName);
        }
        CommissionDataManager.getInstance().getMyCommissionWithdraw(context, "withdraw", withdrawBean, this);
    }


    @Override
    public void onError(String msg, String tag) {
        // Only a failed list request beyond the first page rolls the page back. A failed code or
        // withdraw request just shows the message.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
        if ("list".equals(tag) && page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(Object resultObj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("withdraw".equals(tag)) {
            LKToastUtil.showToastShort("申请已提交");
            // Reports success to the screen that started this one, then closes.
            setResult(RESULT_OK);
            finish();
        } else if ("msgCode".equals(tag)) {
            LKToastUtil.showToastShort("短信下发成功");
        } else if ("list".equals(tag)) {
            List<CommWithdrawalRecordBean> data = (List<CommWithdrawalRecordBean>) resultObj;
            // The first page replaces the whole list, even with null or empty data. Later pages
            // are appended only when they contain records.
            if (1 == page) {
                adapter.setNewData(data);
            } else {
                if (null != data && data.size() > 0) {
                    adapter.addData(data);
                }
            }
            if (null != mrlBase) {
                mrlBase.finishRefreshAndLoadMore();
            }
        }
    }

    /**
     * 获取验证码，点击后倒计时一分钟
     */
    private void countDownTimer() {
        // Runs 60000 ms on tvUpGetCode, ticking every 1000 ms, which gives 60 ticks.
        new CountDownTimerUtils(tvUpGetCode, 60000, 1000).start();
    }
}
