/*
 * Shows a two-tab screen of living-expense fees, pending in tab 0 and paid in tab 1, each a
 * BaseListFragment backed by its own LivePayAdapter. initView builds the adapters and opens a
 * reminder dialog whose group number can be tapped to copy it. onResume and each tab's
 * pull-to-refresh ask PaymentDatamanager for a list, tagging the request "waitList" or
 * "historyList". That tag routes the reply in onSuccess or onError back to the matching adapter
 * and fragment.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome.payment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListFragment;
import com.veldalix.superschool.student.activity.base.BasePageActivity;
import com.veldalix.superschool.student.activity.base.adapter.payment.LivePayAdapter;
import com.veldalix.superschool.student.activity.bean.LivePayBean;
import com.veldalix.superschool.student.activity.model.data.PaymentDatamanager;
import com.veldalix.superschool.student.activity.ui.activity.welcome.SchoolLaoshengQQGroupAvtivity;
import com.veldalix.superschool.student.activity.ui.dialog.WelDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class LivePayMentActivity extends BasePageActivity {

    /**
     * Set in initView; addListener and onSuccess use them without a null check, so they depend on
     * initView having run first.
     */
    private LivePayAdapter waitAdapter, historyAdapter;
    /**
     * Both fragments are built with the activity, so buildFragment hands out the same instances
     * that initView and addListener attach adapters and callbacks to.
     */
    private BaseListFragment fmWait = new BaseListFragment(), fmHistory = new BaseListFragment();
    /**
     * Fetched in initView and written by the span's click handler, which replaces mClipData on
     * each tap.
     */
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    @Override
    protected Fragment buildFragment(int position) {
        // Position 0 is the pending tab and every other position returns the paid tab, so
        // buildTitles must keep the same order.
        if (position == 0) {
            return fmWait;
        } else {
            return fmHistory;
        }
    }

    @Override
    protected List<String> buildTitles() {
        List<String> list = new ArrayList<>();
        list.add("待缴费用");
        list.add("已缴费用");
        return list;
    }

    @Override
    protected void initView() {
        super.initView();
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        String str = "如您在缴费过程中遇到任何问题，请及时加入“i校园问题咨询群”进行咨询受理，群号码为：123456789。";
        stringBuilder.append(str);

        // A tap puts the group number on the clipboard and shows a toast; updateDrawState draws
        // the span in the red theme color with no underline so it stands apart from the rest of
        // the text.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                mClipData = ClipData.newPlainText("Simple test", "123456789");
                mClipboardManager.setPrimaryClip(mClipData);
                showToast("复制成功！");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_fd5858));
                ds.setUnderlineText(false);
            }
        };
        // the group number follows the full-width colon
        int n = str.indexOf("：");
        // If the colon sits at index k, the span runs from k+1 to k+10 exclusive, nine characters,
        // which is exactly the nine-digit number; a number of another length needs the offset 10
        // changed to match.
        int e = n + 10;
        stringBuilder.setSpan(clickableSpan, ++n, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The dialog opens every time initView runs; confirming opens
        // SchoolLaoshengQQGroupAvtivity, and cancelling only closes it.
        WelDialog dialog = new WelDialog(context);
        dialog.setTitle("温馨提醒！");
        dialog.setContent(stringBuilder);
        dialog.setConfirm("加入问题咨询群");
        dialog.showDialog(new WelDialog.OnBack() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                startActivity(new Intent(LivePayMentActivity.this, SchoolLaoshengQQGroupAvtivity.class));
            }

            @Override
            public void onCancle() {
                super.onCancle();
            }
        });

        setTitle("生活缴费");
        vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
        // Both adapters start with no rows and get data only through setNewData in onSuccess, so
        // the empty layout shows until a reply arrives.
        waitAdapter = new LivePayAdapter(null);
        fmWait.setAdapter(waitAdapter);
        historyAdapter = new LivePayAdapter(null);
        fmHistory.setAdapter(historyAdapter);
        fmHistory.setEmptyView(R.layout.empty_list);
        fmWait.setEmptyView(R.layout.empty_list);
        fmWait.setRefreshLoadMore(true, false);
        fmHistory.setRefreshLoadMore(true, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first start and the return from LiveDetailActivity,
        // so both lists are reloaded each time.
        PaymentDatamanager.getInstance().getLiveList(this, "waitList", "待缴费用");
        PaymentDatamanager.getInstance().getLiveList(LivePayMentActivity.this, "historyList", "已缴费用");
    }

    @Override
    protected void addListener() {
        super.addListener();
        waitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can yield null; the intent then carries no "bean" extra and the detail
                // screen still starts.
                LivePayBean bean = waitAdapter.getItem(position);
                Intent intent = new Intent(context, LiveDetailActivity.class);
                if (bean != null) {
                    intent.putExtra("bean", bean);
                }
                startActivity(intent);
            }
        });
        fmWait.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void refresh(RefreshLayout mRefreshLayout) {
                PaymentDatamanager.getInstance().getLiveList(LivePayMentActivity.this, "waitList", "待缴费用");
            }

            // Load-more does nothing here: refresh requests the list without any page argument.
            @Override
            public void loadMore(RefreshLayout mRefreshLayout) {

            }
        });
        fmHistory.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void refresh(RefreshLayout mRefreshLayout) {
                PaymentDatamanager.getInstance().getLiveList(LivePayMentActivity.this, "historyList", "已缴费用");
            }

            @Override
            public void loadMore(RefreshLayout mRefreshLayout) {

            }
        });
    }

    /**
     * 回调成功
     */
    @Override
    public void onSuccess(Object data, String tag) {
        // The loading dialog is closed first, for every tag, including tags neither branch
        // handles.
        DialogUtils.cencelLoadingDialog();
        if ("waitList".equals(tag)) {
            // Unchecked cast: a reply of another type under this tag would fail with
            // ClassCastException. setNewData replaces the tab's rows, so repeated refreshes never
            // duplicate them.
            List<LivePayBean> list = (List<LivePayBean>) data;
            waitAdapter.setNewData(list);
            fmWait.finishRefreshAndLoadmore();
        } else if ("historyList".equals(tag)) {
            List<LivePayBean> list = (List<LivePayBean>) data;
            historyAdapter.setNewData(list);
            fmHistory.finishRefreshAndLoadmore();
        }
    }

    /**
     * 回调错误
     */
    @Override
    public void onError(String data, String tag) {
        // The error text is shown as a toast for any tag before the matching tab's refresh state
        // is ended.
        showToast(data);
        DialogUtils.cencelLoadingDialog();
        // onResume's request can fail at once, before the tabs' views exist
        if ("waitList".equals(tag) && fmWait.getView() != null) {
            fmWait.finishRefreshAndLoadmore();
        } else if ("historyList".equals(tag) && fmHistory.getView() != null) {
            fmHistory.finishRefreshAndLoadmore();
        }
    }

}
