/*
 * Shows the amounts a student should be charged and leads to the payment detail screen. On start,
 * init sends message 1 to the handler, which sets the model's flag to 1 and fetches. Results come
 * back through hideLoading: "next" starts a second fetch with flag 2, and "ok" fills the adapter
 * from the model's pay-tuition data. The flag also controls showLoading, so the dialog opens for
 * the first fetch only. When the detail screen returns PAY_SUCCESS, this screen sets a result for
 * WelIndex and finishes.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.payment.PayTuitionFeeListAdapter;
import com.veldalix.superschool.student.activity.model.payment.PayTuiTionFeeImpl;
import com.veldalix.superschool.student.activity.ui.activity.welcome.WelIndex;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.model.wel.ShouldChargeAmount;

public class PayTuitionFee extends GTBaseActivity implements ILibView {

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field because the handler, showLoading, hideLoading and next all
        // read or set its state.
        this.payTuiTionFeeImpl = new PayTuiTionFeeImpl();
        return new ILibPresenter<>(payTuiTionFeeImpl);
    }

    String arg = "";

    @Override
    protected void setLayout() {
        setContentView(R.layout.pay_tuition_fee);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // The extra may be missing and leave arg null; the comparison below is written
        // constant-first, so null is harmless.
        arg = getIntent().getStringExtra("arg");
        initHead("缴学杂费", 1, 0);
        // The adapter is attached before the first fetch is sent, so the "ok" branch always finds
        // vp set.
        vp = new PayTuitionFeeListAdapter(context);
        listv.setAdapter(vp);

        handler.sendEmptyMessage(1);
        if ("open_e_sch".equals(arg)) {

        }
    }

    PayTuitionFeeListAdapter vp;
    PayTuiTionFeeImpl payTuiTionFeeImpl;
    List<ShouldChargeAmount> listData = new ArrayList<>();

    @BindView(R.id.p_listv)
    NoScrollListView listv;

    @Override
    public void showLoading() {
        // During a flag-2 fetch no second dialog opens; the one from the flag-1 fetch is still
        // showing.
        if (payTuiTionFeeImpl.getFlg() == 1) {
            DialogUtils.showLoadingDialog(this, "加载中...");
        }
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> result) {
        if ("next".equals(flag)) {
            // The "next" branch leaves the dialog open on purpose; it is closed only by "ok" or
            // "err".
            handler.sendEmptyMessage(2);
        } else if ("ok".equals(flag)) {
            DialogUtils.cencelLoadingDialog();
            vp.setData(payTuiTionFeeImpl.getPayTuition().getShouldChargeAmount());
        } else if ("err".equals(flag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
            // An error with an empty message, or one starting with "401:", keeps the screen open.
            // Any other error, for example "500:busy", toasts and then finishes.
            if (!TextUtils.isEmpty(msg) && !msg.startsWith("401:")) {
                finish();
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    // 1: first fetch (shows the loading dialog), 2: follow-up fetch after "next"
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Message 1 sets flag 1 (dialog shown) and message 2 sets flag 2 (dialog not
            // reopened); both then call the same presenter fetch.
            switch (msg.what) {
                case 1:
                    payTuiTionFeeImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    payTuiTionFeeImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(R.id.action_money_next)
    public void next() {
        // A null or empty school year stops here, so the detail screen is never opened without
        // one.
        if (TextUtils.isEmpty(payTuiTionFeeImpl.getSchoolYear())) {
            toast("缴费学年为空,请稍候再试或联系管理员!");
            return;
        }

        Intent in = new Intent(context, PayTuitionFeeDetail.class);
        in.putExtra("itemObj", payTuiTionFeeImpl.getPayTuition());
        in.putExtra("schoolYear", payTuiTionFeeImpl.getSchoolYear());
        // Request code 100 is sent, but onActivityResult below checks only the result code.
        startActivityForResult(in, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than PAY_SUCCESS, including a cancel, leaves this screen open. On
        // success the returned Intent carries no extras; WelIndex gets only the result code
        // ref_status_num.
        if (resultCode == PayConact.PAY_SUCCESS) {
            Intent in = new Intent(context, WelIndex.class);
            setResult(WelIndex.ref_status_num, in);
            finish();
        }
    }

}
