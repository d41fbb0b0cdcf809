/*
 * Lists AssistantManagerBean entries from PromotionManager with pull-to-refresh and paging, and
 * lets the user apply to one. Tapping a row opens MerchantsIntroduceActivity with type "am".
 * Tapping its tv_apply child builds a RequestAssistantBean from the row, the logged-in student and
 * the promotionBean extra, then asks for confirmation in CustomPopup. List pages return under the
 * tag "list" and applications under "apply", so onSuccess and onError tell them apart by tag.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.promotion.AssistantManagerBean;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionBean;
import com.veldalix.superschool.student.activity.bean.request.RequestAssistantBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.AssistantManagerAdapter;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 申请推广能人
 */
public class ApplyAssistantManagerActivity extends BaseActivity implements RefreshDataInterface {

    @BindView(R.id.merchant_details_back)
    ImageView merchantDetailsBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;


    private List<AssistantManagerBean> datas = new ArrayList<>();
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private AssistantManagerAdapter assistantManagerAdapter;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    /**
     * The page of the last list request. onLoadMore raises it before asking, refresh sets it to 1,
     * and onError undoes a failed load-more.
     */
    private int page = 1;

    /**
     * Rebuilt from scratch on each apply tap.
     */
    private RequestAssistantBean assistantBean;
    /**
     * Taken from the intent. Without it, applying is refused with a toast.
     */
    private PromotionBean promotionBean;//个人信息
    /**
     * The row whose child view was tapped last.
     */
    private AssistantManagerBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_assistant_manager;
    }

    @Override
    protected void initView() {
        promotionBean = (PromotionBean) getIntent().getSerializableExtra("promotionBean");
        RefreshDataUtil.getInstance().setRefreshData(this);
        PromotionManager.getInstance().getAssistantStoreManagerIssue(this, "list", 1, this);
        assistantManagerAdapter = new AssistantManagerAdapter(R.layout.rv_assistant_manager_item, datas);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(assistantManagerAdapter);
        assistantManagerAdapter.bindToRecyclerView(rvList);
        assistantManagerAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        assistantManagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(this, MerchantsIntroduceActivity.class).putExtra("type", "am").putExtra("merchantBean", (AssistantManagerBean) adapter.getItem(position)));
        });
        assistantManagerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            bean = (AssistantManagerBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_apply:
                    if (promotionBean != null) {
                        assistantBean = new RequestAssistantBean();
                        assistantBean.setMerchantId(bean.getMerchantId());
                        assistantBean.setMerchantName(bean.getMerchantName());
                        assistantBean.setMerchantCode(bean.getMerchantCode());
                        // The id card stays null when no student profile is loaded.
                        assistantBean.setIdCard(GT_Config.sysStudent == null ? null : GT_Config.sysStudent.getIdentityNo());
                        assistantBean.setUserId(GT_Config.getO2oMallId(context));
                        // Every request from this screen carries an empty manifesto and apply
                        // state 0.
                        assistantBean.setManifesto("");
                        assistantBean.setApplyState(0);
                        assistantBean.setUserImg(promotionBean.getUserImg());
                        // The row's image id is sent as the request's imgUrl.
                        assistantBean.setImgUrl(bean.getImgId());
                        assistantBean.setUserName(promotionBean.getUserName());
                        assistantBean.setUserPhone(promotionBean.getUserPhone());
                        showPop("确认要申请吗？", assistantBean);
                    } else {
                        LKToastUtil.showToastShort("系统异常，请退出后重新申请");
                    }
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Wraps the prepared request in CustomPopup and shows it centred through XPopup.
     */
    private void showPop(String str, RequestAssistantBean assistantBean) {
        CustomPopup customPopup = new CustomPopup(this, str, assistantBean);
        new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(customPopup).show();
    }

    /**
     * An inner class, so the confirm handler can pass the activity as the response callback.
     */
    public class CustomPopup extends CenterPopupView {
        Context context;
        String msg;
        RequestAssistantBean assistantBean;

        public CustomPopup(@NonNull Context context, String msg, RequestAssistantBean assistantBean) {
            super(context);
            this.context = context;
            this.msg = msg;
            this.assistantBean = assistantBean;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            CustomPopup customPopup1 = this;
            // Cancel only closes the popup and sends nothing.
            findViewById(R.id.tv_cancel).setOnClickListener((v) -> {
                customPopup1.dismiss();
            });
            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes before the request. Its "apply" response only shows a toast
                    // in onSuccess.
                    dismiss();
                    PromotionManager.getInstance().getAssistantStoreManagerRecord(context, "apply", assistantBean, ApplyAssistantManagerActivity.this);
                }
            });
            TextView tv = findViewById(R.id.tv_content);
            tv.setText(msg);
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            // This layout must contain tv_cancel, tv_confirm and tv_content, because onCreate
            // looks each of them up.
            return R.layout.my_confim_popup;
        }
    }

    @Override
    protected void addListener() {
        // 添加监听
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, page goes from 2 to 3 before the request; if that request fails,
                // onError sets it back to 2.
                page++;
                PromotionManager.getInstance().getAssistantStoreManagerIssue(ApplyAssistantManagerActivity.this, "list", page, ApplyAssistantManagerActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                PromotionManager.getInstance().getAssistantStoreManagerIssue(ApplyAssistantManagerActivity.this, "list", page, ApplyAssistantManagerActivity.this);
            }
        });
    }

    @Override
    public void onError(String s, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Only list failures past page 1 roll the page back, so the next load-more asks for the
        // same page again. A failed apply leaves page untouched.
        if ("list".equals(tag) && page > 1) {
            page--;
        }
        showToast(s);
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object o, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("list".equals(tag)) {
            List<AssistantManagerBean> data = (List<AssistantManagerBean>) o;
            // Page 1 replaces the list; any later page is appended.
            if (page == 1) {
                assistantManagerAdapter.setNewData(data);
            } else {
                assistantManagerAdapter.addData(data);
            }
            mrlBase.finishRefreshAndLoadMore();
        } else if ("apply".equals(tag)) {
            // A successful application only shows this toast; the list is not reloaded.
            LKToastUtil.showToastShort("申请成功，待商家审核");
        }
    }

    @OnClick({R.id.merchant_details_back, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, ApplyAssRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshData() {
        // Reached through the RefreshDataUtil registration in initView, and always reloads from
        // page 1.
        page = 1;
        PromotionManager.getInstance().getAssistantStoreManagerIssue(ApplyAssistantManagerActivity.this, "list", 1, ApplyAssistantManagerActivity.this);
    }
}
