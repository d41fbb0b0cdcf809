/*
 * Shows the leave-school screen: a news list, a list of processing steps and a two-column grid of
 * certificates, each a RecyclerView with its own adapter. initView starts two LeaveManager
 * requests tagged "levelmanager" and "news", with this activity as the callback, and
 * pull-to-refresh repeats the same pair. onSuccess branches on the tag, clears and refills the
 * matching list in place, then notifies the adapters. onError cancels the loading dialog and
 * toasts the message. Each adapter holds the same list instance the activity owns, so these lists
 * must only be mutated and never reassigned.
 */
package com.veldalix.superschool.student.activity.ui.activity.leave;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.LeaveSchoolEntity;
import com.veldalix.superschool.student.activity.bean.LeaveSchoolProcessLinkEntity;
import com.veldalix.superschool.student.activity.bean.LeaveSchoolStudentCertificate;
import com.veldalix.superschool.student.activity.db.bean.MyLibrayBean;
import com.veldalix.superschool.student.activity.model.data.LeaveManager;
import com.veldalix.superschool.student.activity.ui.activity.leave.adapter.LeaveManagerCertificateAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leave.adapter.LeaveManagerHandleAdapter;
import com.veldalix.superschool.student.activity.ui.activity.leave.adapter.LeaveManagerNewAdapter;
import com.veldalix.superschool.student.activity.ui.activity.welcome.payment.LivePayMentActivity;
import com.veldalix.superschool.student.activity.ui.activity.welcome.payment.TuitionPaymentActivity;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.dialog.LeaveStatusDialog;
import com.veldalix.superschool.student.activity.widget.RecycleViewDivider;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * 离校管理
 */
public class LeaveManagerActivity extends BaseActivity {

    @BindView(R.id.rv_alm_news)
    RecyclerView rv_alm_news;
    @BindView(R.id.rv_alm_deposit)
    RecyclerView rv_alm_deposit;
    @BindView(R.id.rv_alm_certificate_status)
    RecyclerView rv_alm_certificate_status;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LeaveManagerNewAdapter leaveManagerNewAdapter;
    private LeaveManagerHandleAdapter leaveManagerHandleAdapter;
    private LeaveManagerCertificateAdapter leaveManagerCertificateAdapter;

    /**
     * Handed to leaveManagerHandleAdapter at construction and refilled in place by onSuccess. The
     * click handler also indexes it by adapter position, which keeps a clicked row matched to its
     * entity.
     */
    private List<LeaveSchoolProcessLinkEntity> Links = new ArrayList<>();
    private List<LeaveSchoolStudentCertificate> certificatesData = new ArrayList<>();

    /**
     * Same instance as the news adapter's data list. It is cleared and refilled on every "news"
     * response.
     */
    List<MyLibrayBean> newsData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_manager;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // Each response path, success or error, calls cencelLoadingDialog, even though two
        // requests are in flight.
        DialogUtils.showLoadingDialog(LeaveManagerActivity.this, "正在加载..");
        // The tag strings passed here must equal the ones compared in onSuccess, or the result is
        // ignored.
        LeaveManager.getInstance().getleaveSchool(this, "levelmanager", this);
        LeaveManager.getInstance().getNews(this, "news", 1, this);

        // Created once and reused for every step click; the anonymous listener below captures it.
        LeaveStatusDialog leaveStatusDialog = new LeaveStatusDialog(this);
        leaveManagerNewAdapter = new LeaveManagerNewAdapter(this, R.layout.layout_libray_dt_list, newsData);
        rv_alm_news.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 2, ContextCompat.getColor(this, R.color.color_CCCCCC)));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_alm_news.setHasFixedSize(true);
        // With nested scrolling off, the list does not scroll on its own and is moved by its
        // scrolling parent.
        rv_alm_news.setNestedScrollingEnabled(false);
        rv_alm_news.setLayoutManager(linearLayoutManager);
        rv_alm_news.setAdapter(leaveManagerNewAdapter);

        leaveManagerHandleAdapter = new LeaveManagerHandleAdapter(this, R.layout.adapter_leave_manager_handle, Links);
        leaveManagerHandleAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position comes from the adapter, whose data is this same Links list, so the
                // index lines up with the shown row.
                final LeaveSchoolProcessLinkEntity leaveSchoolProcessLinkEntity = Links.get(position);
                // A step with a null or empty status shows a toast instead of the dialog.
                if (!TextUtils.isEmpty(leaveSchoolProcessLinkEntity.getStatus())) {
                    leaveStatusDialog.setContent(leaveSchoolProcessLinkEntity);
                    leaveStatusDialog.showDialog(new BaseDialog.OnBack() {
                        @Override
                        public void onConfirm(String result) {
                            super.onConfirm(result);
                            // Confirm routes by step name: "财务处" opens TuitionPaymentActivity,
                            // "宿管中心" opens LivePayMentActivity, and any other name starts nothing.
                            if (TextUtils.equals(leaveSchoolProcessLinkEntity.getLinkName(), "财务处")) {
                                startActivity(new Intent(context, TuitionPaymentActivity.class));
                            } else if (TextUtils.equals(leaveSchoolProcessLinkEntity.getLinkName(), "宿管中心")) {
                                startActivity(new Intent(context, LivePayMentActivity.class));
                            }
                        }
                    });
                    leaveStatusDialog.show();
                } else {
                    LKToastUtil.showToastShort("暂未设置状态");
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        rv_alm_deposit.setHasFixedSize(true);
        rv_alm_deposit.setNestedScrollingEnabled(false);
        rv_alm_deposit.setLayoutManager(linearLayoutManager1);
        rv_alm_deposit.setAdapter(leaveManagerHandleAdapter);

        leaveManagerCertificateAdapter = new LeaveManagerCertificateAdapter(this, R.layout.adapter_leave_manager_certificate, certificatesData);
        // Two columns; LeaveManagerCertificateAdapter sizes each cell to half the screen width
        // minus 30dp.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rv_alm_certificate_status.setHasFixedSize(true);
        rv_alm_certificate_status.setNestedScrollingEnabled(false);
        rv_alm_certificate_status.setLayoutManager(gridLayoutManager);
        rv_alm_certificate_status.setAdapter(leaveManagerCertificateAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                DialogUtils.showLoadingDialog(LeaveManagerActivity.this.context, "正在加载..");
                LeaveManager.getInstance().getleaveSchool(LeaveManagerActivity.this.context, "levelmanager", LeaveManagerActivity.this);
                LeaveManager.getInstance().getNews(LeaveManagerActivity.this.context, "news", 1, LeaveManagerActivity.this);
            }
        });
        // Only pull-to-refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onError(String message, String flag) {
        // The error path calls no notify, so the lists keep whatever they last showed.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }

    @Override
    public void onSuccess(Object result, String flag) {
        // Runs for either tag and ends the refresh animation after a 500 ms delay.
        refreshLayout.finishRefresh(500);
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals(flag, "levelmanager")) {
            LeaveSchoolEntity leaveSchoolEntity = null;
            try {
                // If the cast fails the entity stays null, and the lists are still cleared below,
                // so that response leaves both sections empty.
                leaveSchoolEntity = (LeaveSchoolEntity) result;
            } catch (Exception e) {

            }

            // Clearing before refilling makes each refresh replace the rows rather than append to
            // them.
            if (certificatesData != null) {
                certificatesData.clear();
            }
            if (Links != null) {
                Links.clear();
            }

            if (leaveSchoolEntity != null) {
                List<LeaveSchoolStudentCertificate> certificates = leaveSchoolEntity.getCertificates();
                List<LeaveSchoolProcessLinkEntity> links = leaveSchoolEntity.getLinks();
                if (links != null && links.size() > 0) {
                    Links.addAll(links);
                }
                if (certificates != null && certificates.size() > 0) {
                    certificatesData.addAll(certificates);
                }
            }
            // Both adapters are notified even when the entity or its lists are null, so the
            // cleared lists are redrawn empty.
            leaveManagerCertificateAdapter.notifyDataSetChanged();
            leaveManagerHandleAdapter.notifyDataSetChanged();
        } else if (TextUtils.equals(flag, "news")) {
            List<MyLibrayBean> myLibrayBeen = null;
            try {
                // Because of erasure only the outer List type is checked at runtime; a non-list
                // result is caught, leaves null, and empties the news list.
                myLibrayBeen = (List<MyLibrayBean>) result;
            } catch (Exception e) {
            }
            if (newsData != null) {
                newsData.clear();
            }
            if (myLibrayBeen != null) {
                newsData.addAll(myLibrayBeen);
            }

            leaveManagerNewAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ll_alm_more})
    public void onViewClicked(View view) {
        // ll_alm_more is the only view bound to this handler.
        if (view.getId() == R.id.ll_alm_more) {
            startActivity(new Intent(this, AnnouncementActivity.class));
        }
    }
}
