/*
 * Shows a student's tuition fees on two tabs, one for fees still to pay and one for fees already
 * paid, and opens the payment screen for a chosen year. Each tab's pull-to-refresh calls
 * PaymentDatamanager with the tag "pay" or "history", and a one-off WelDataManager call uses the
 * tag "payway". All three answers come back through onSuccess or onError on this activity, which
 * sorts them by tag. The "pay" result sets minYear and the "payway" result sets supprot. Together
 * these decide whether a pending year may be paid before older ones.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListFragment;
import com.veldalix.superschool.student.activity.base.BasePageActivity;
import com.veldalix.superschool.student.activity.base.adapter.payment.WaitAdapter;
import com.veldalix.superschool.student.activity.bean.PaywayBean;
import com.veldalix.superschool.student.activity.db.bean.waterele.PaymentBean;
import com.veldalix.superschool.student.activity.model.data.PaymentDatamanager;
import com.veldalix.superschool.student.activity.model.data.WelDataManager;
import com.veldalix.superschool.student.activity.ui.activity.welcome.SchoolLaoshengQQGroupAvtivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.pay.PaymentActivity;
import com.veldalix.superschool.student.activity.ui.dialog.WelDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.ParseUtils;

public class TuitionPaymentActivity extends BasePageActivity {

    private BaseListFragment fmWait = new BaseListFragment();
    private BaseListFragment fmHistory = new BaseListFragment();

    private WaitAdapter waitAdapter;
    private WaitAdapter historyAdapter;
    //payway 接口返回的标志
    private boolean supprot;
    private ClipData mClipData;
    private ClipboardManager mClipboardManager;

    /**
     * Index 0 is the pending tab and every other index gives the history tab, which matches the
     * title order in buildTitles.
     */
    @Override
    protected Fragment buildFragment(int i) {
        if (i == 0) {
            return fmWait;
        }
        return fmHistory;
    }

    @Override
    protected List<String> buildTitles() {
        List<String> list = new ArrayList();
        list.add("待缴费用");
        list.add("已缴费用");
        return list;
    }

    @Override
    protected void initView() {
        super.initView();
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clickable span below depends on the group number being exactly nine characters long
        // and directly after the full-width colon.
        final String tipText = "如您在缴费过程中遇到任何问题，请及时加入“i校园问题咨询群”进行咨询受理，群号码为：" + "123456789。";
        int colonIndex = tipText.indexOf("：");
        final SpannableStringBuilder spannableString = new SpannableStringBuilder(tipText);
        ClickableSpan colorSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Copies only the group number to the clipboard, not the whole tip text.
                mClipData = ClipData.newPlainText("Simple test", "123456789");
                // 将信息放到系统剪贴板中
                mClipboardManager.setPrimaryClip(mClipData);
                showToast("复制成功！");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_fd5858));
                ds.setUnderlineText(false);
            }
        };
        // Covers the nine characters after the colon, for example "123456789", and leaves out the
        // closing "。". If the number's length changes, the end offset must change with it.
        spannableString.setSpan(colorSpan, colonIndex + 1, colonIndex + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The tip dialog shows once when the screen opens. The right-hand title button below shows
        // the same dialog again.
        WelDialog dialog = new WelDialog(context);
        dialog.setTitle("温馨提醒！");
        dialog.setContent(spannableString);
        dialog.setConfirm("加入问题咨询群");
        dialog.showDialog(new WelDialog.OnBack() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                startActivity(new Intent(TuitionPaymentActivity.this, SchoolLaoshengQQGroupAvtivity.class));
            }

            @Override
            public void onCancle() {
                super.onCancle();
            }
        });
        setTitle("在线缴费");
        title.addRightListener("问题咨询", getResources().getColor(R.color.color_29B1FF),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WelDialog dialog = new WelDialog(context);
                        dialog.setTitle("温馨提醒！");
                        dialog.setContent(spannableString);
                        dialog.setConfirm("加入问题咨询群");
                        dialog.showDialog(new WelDialog.OnBack() {
                            @Override
                            public void onConfirm() {
                                super.onConfirm();
                                startActivity(new Intent(TuitionPaymentActivity.this, SchoolLaoshengQQGroupAvtivity.class));
                            }

                            @Override
                            public void onCancle() {
                                super.onCancle();
                            }
                        });
                    }
                });
        vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
        fmWait.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void refresh(RefreshLayout refreshlayout) {
                // The answer comes back to onSuccess under the tag "pay", which fills waitAdapter
                // and recomputes minYear.
                PaymentDatamanager.getInstance().getTuitionList(TuitionPaymentActivity.this, "pay", "待缴费用");
            }

            @Override
            public void loadMore(RefreshLayout refreshlayout) {
            }
        });
        fmWait.setRefreshLoadMore(true, false);
        fmHistory.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void refresh(RefreshLayout refreshlayout) {
                PaymentDatamanager.getInstance().getTuitionList(TuitionPaymentActivity.this, "history", "已缴费用");
            }

            @Override
            public void loadMore(RefreshLayout refreshlayout) {
            }
        });
        fmHistory.setRefreshLoadMore(true, false);

        // Both adapters start with no data, and their lists are filled only by onSuccess.
        waitAdapter = new WaitAdapter(null);
        fmWait.setAdapter(waitAdapter);

        historyAdapter = new WaitAdapter(null);
        fmHistory.setAdapter(historyAdapter);
        fmHistory.setEmptyView(R.layout.empty_list);
        fmWait.setEmptyView(R.layout.empty_list);
        // The "payway" answer sets supprot in onSuccess. Until it arrives, the oldest-first rule
        // applies.
        WelDataManager.getInstance().getPayway(context, "payway", this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        waitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaymentBean item = waitAdapter.getItem(position);
                // This blocks the click only when there are two or more pending items, supprot is
                // false, and the item's first charge starts in a year other than minYear. For
                // example, with pending years 2022-2023 and 2023-2024, minYear is 2022, so tapping
                // 2023-2024 gives 2023 ≠ 2022 and shows the toast.
                if (waitAdapter.getData().size() > 1 && !supprot && item.getShouldChargeAmount() != null && item.getShouldChargeAmount().size() > 0 && getPayYear(item.getShouldChargeAmount().get(0).getChargeYear()) != minYear) {
                    showToast("请先缴清上个年份的学杂费");
                    return;
                }
                Intent intent = new Intent(context, PaymentActivity.class);
                // schoolYear is sent only when the item has a charge entry, but selectBed is
                // always sent.
                if (item.getShouldChargeAmount() != null && item.getShouldChargeAmount().size() > 0)
                    intent.putExtra("schoolYear", item.getShouldChargeAmount().get(0).getChargeYear());
                intent.putExtra("selectBed", "1");
                startActivity(intent);
            }
        });
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaymentBean item = historyAdapter.getItem(position);
                Intent intent = new Intent(context, PaymentActivity.class);
                if (item.getShouldChargeAmount() != null && item.getShouldChargeAmount().size() > 0)
                    intent.putExtra("schoolYear", item.getShouldChargeAmount().get(0).getChargeYear());
                intent.putExtra("selectBed", "1");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String message, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(message);
        fmHistory.finishRefreshAndLoadmore();
        fmWait.finishRefreshAndLoadmore();
    }

    /**
     * 取学年的起始年份，无法解析时返回 0
     */
    private int getPayYear(String chargeYear) {
        int year = 0;
        if (!TextUtils.isEmpty(chargeYear) && chargeYear.contains("-")) {
            String[] split = chargeYear.split("-");
            year = ParseUtils.parseInt(split[0]);
        }
        return year;
    }

    /**
     * The earliest start year among the pending items, or 0 if none can be read. It is updated
     * only when a "pay" answer arrives.
     */
    private int minYear;

    /**
     * Looks at every charge entry of every pending item and skips unreadable years, which come
     * back as 0. For example, entries 2023-2024 and 2022-2023 give 2022.
     */
    private int getMinYear() {
        int year = 0;
        for (PaymentBean b : waitAdapter.getData()) {
            List<PaymentBean.ShouldChargeAmountBean> shouldChargeAmount = b.getShouldChargeAmount();
            if (shouldChargeAmount == null) {
                continue;
            }
            for (PaymentBean.ShouldChargeAmountBean bb : shouldChargeAmount) {
                int payYear = getPayYear(bb.getChargeYear());
                if (payYear != 0 && (year == 0 || payYear < year)) {
                    year = payYear;
                }
            }
        }
        return year;
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("pay".equals(tag)) {
            List<PaymentBean> list = (List<PaymentBean>) object;
            waitAdapter.setNewData(list);
            fmWait.finishRefreshAndLoadmore();
            // This must run after setNewData, because getMinYear reads the adapter's current data.
            minYear = getMinYear();
        } else if ("history".equals(tag)) {
            List<PaymentBean> list = (List<PaymentBean>) object;
            historyAdapter.setNewData(list);
            fmHistory.finishRefreshAndLoadmore();
        } else if ("payway".equals(tag)) {
            List<PaywayBean> data = (List<PaywayBean>) object;
            // A null or empty answer leaves supprot as it was. Only the first entry's flag is
            // used.
            if (data != null && data.size() > 0) {
                supprot = data.get(0).isFlag();
            }
        }
    }
}
