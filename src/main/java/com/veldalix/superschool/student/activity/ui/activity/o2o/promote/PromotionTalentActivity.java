/*
 * Shows a promoter's account summary and a paged list of promotion goods, both fetched through
 * PromotionManager with this activity as the callback. initView requests the "info" summary and
 * page 1 of the "list" goods, and the replies come back through onSuccess or onError, which route
 * on that same flag string. The page field is shared by load-more, pull-to-refresh and
 * refreshData. Each of these sets or increments it before a "list" request, and onSuccess reads it
 * to decide whether to replace or append the adapter data. The stored PromotionBean is passed on
 * as an intent extra to the assistant, commission-detail and withdrawal screens.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionBean;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionGoodsBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.PromoteAdapter;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 推广达人
 */
public class PromotionTalentActivity extends BaseActivity implements RefreshDataInterface {
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_account_icon)
    LinearLayout llAccountIcon;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_as_assistant)
    TextView tvAsAssistant;
    @BindView(R.id.tv_my_commission)
    TextView tvMyCommission;
    @BindView(R.id.tv_today_add)
    TextView tvTodayAdd;
    @BindView(R.id.ll_my_commission_type)
    LinearLayout llMyCommissionType;
    @BindView(R.id.tv_withdrawal)
    TextView tvWithdrawal;
    @BindView(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @BindView(R.id.cl_account_info)
    ConstraintLayout clAccountInfo;
    @BindView(R.id.rv_promote)
    RecyclerView rvPromote;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    /**
     * Backing list handed to the adapter's constructor; it starts empty and is filled only through
     * the adapter's setNewData and addData calls.
     */
    private List<PromotionGoodsBean> promotionGoodsBeans = new ArrayList<>();
    private PromoteAdapter promoteAdapter;
    /**
     * Page number of the most recent "list" request, starting at 1. onSuccess treats page == 1 as
     * a fresh load and any higher value as an append.
     */
    private int page = 1;
    /**
     * Summary from the last "info" reply, kept for the intent extras in onClick. It stays null
     * until that reply arrives, so a tap before then passes null.
     */
    private PromotionBean promotionBean;


    @Override
    protected void initView() {
        // Registers this activity as the RefreshDataInterface held by RefreshDataUtil, the route
        // through which refreshData can be invoked.
        RefreshDataUtil.getInstance().setRefreshData(this);

        // Two independent requests; the "info" and "list" tags are echoed back as the flag
        // argument of onSuccess and onError.
        PromotionManager.getInstance().getPromotionDetail(this, "info", this);
        PromotionManager.getInstance().getPromotionGoods(this, "list", page, this);

        promoteAdapter = new PromoteAdapter(R.layout.rv_promotion_item, promotionGoodsBeans, this);
        rvPromote.setLayoutManager(new LinearLayoutManager(context));
        rvPromote.setAdapter(promoteAdapter);

        // Only the tv_copy_code child is handled. It copies that row's getFnum value to the
        // clipboard and shows a toast.
        promoteAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_copy_code:
                    copy(promoteAdapter.getData().get(position).getFnum());
                    Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
                    break;

            }
        });
    }

    @Override
    protected void addListener() {
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so onSuccess sees page > 1 and appends. onError
                // undoes the increment if the request fails.
                page++;
                PromotionManager.getInstance().getPromotionGoods(PromotionTalentActivity.this, "list", page, PromotionTalentActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace the whole list instead of being appended.
                page = 1;
                PromotionManager.getInstance().getPromotionGoods(PromotionTalentActivity.this, "list", page, PromotionTalentActivity.this);
            }

        });
    }

    /**
     * Places content on the system clipboard as a plain-text clip with a null label, replacing
     * whatever clip was there.
     */
    private void copy(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }


    @Override
    public void onError(String error, String flag) {
        DialogUtils.cencelLoadingDialog();
        showToast(error);
        // Only a failed "list" page above 1 is rolled back. For example, if loading page 3 fails,
        // page returns to 2 and the next load-more asks for 3 again. A failed "info" request only
        // shows the toast and stops the indicators.
        if ("list".equals(flag) && page > 1) {
            page--;
        }
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object obj, String flag) {
        DialogUtils.cencelLoadingDialog();
        switch (flag) {
            case "info":
                // Cast assumes the manager delivers a PromotionBean for the "info" flag; it is
                // stored before refreshUi so the click handlers can reuse it.
                promotionBean = (PromotionBean) obj;
                refreshUi(promotionBean);
                break;
            case "list":
                List<PromotionGoodsBean> list = (List<PromotionGoodsBean>) obj;
                // Example: after a refresh, page is 1 and the list is replaced. After two
                // load-mores, page is 3 and the reply is appended to the rows already shown.
                if (page == 1) {
                    promoteAdapter.setNewData(list);
                } else {
                    promoteAdapter.addData(list);
                }
                // Ends both refresh and load-more, so the indicator stops whichever gesture
                // started the request.
                mrlBase.finishRefreshAndLoadMore();
                break;
        }


    }


    /**
     * Fills the header from the summary: the level gets a 级 suffix, both amounts get a ￥ prefix,
     * and the avatar is loaded as a circle with default_userface as the fallback.
     */
    private void refreshUi(PromotionBean bean) {
        tvAccountName.setText(bean.getUserName());
        tvLevel.setText(bean.getUserLevel() + "级");
        GlideUtils.loadCircle(this, bean.getUserImg(), imgIcon, R.drawable.default_userface);

        tvTodayAdd.setText("￥" + bean.getTodayAmount());
        tvMyCommission.setText("￥" + bean.getUserAmount());

    }

    /**
     * Each of the three targets opens its own screen and passes the current promotionBean under
     * the "promotionBean" key.
     */
    @OnClick({R.id.tv_as_assistant, R.id.ll_my_commission_type, R.id.ll_withdrawal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_as_assistant://申请助理业务员
                startActivity(new Intent(this,ApplyAssistantManagerActivity.class).putExtra("promotionBean",promotionBean));
                break;
            case R.id.ll_my_commission_type://我的提成数据细
                startActivity(new Intent(this, WaterSubsidiaryActivity.class).putExtra("promotionBean", promotionBean));
                break;
            case R.id.ll_withdrawal://提现
                startActivity(new Intent(this, WithdrawalApplicationActivity.class).putExtra("promotionBean", promotionBean));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_talent;
    }

    /**
     * Same as a pull-to-refresh: it reloads page 1 of the goods list only, and the account summary
     * is not requested again.
     */
    @Override
    public void refreshData() {
        page = 1;
        PromotionManager.getInstance().getPromotionGoods(PromotionTalentActivity.this, "list", page, PromotionTalentActivity.this);
    }
}
