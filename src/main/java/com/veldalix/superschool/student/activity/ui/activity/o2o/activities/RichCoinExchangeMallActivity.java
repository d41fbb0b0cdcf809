/*
 * Shows the user's coin balance and a paged two-column grid of exchangeable items, and lets the
 * user exchange an item after a balance check and a confirmation popup. Requests go through
 * CommissionDataManager with this activity as the callback, and each reply comes back to onSuccess
 * or onError, routed by its tag: "info" for the balance, "listData" for a page of items and "dh"
 * for an exchange. The refresh listener and the callbacks share page and loadingMore so that a
 * failed load-more can be rolled back. Three buttons open web pages in
 * WebViewQrCodeScanningActivity, passing the current sysUser's id, encoded real name and token as
 * query parameters.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.RichCoinBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.MyCommBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.ExchangeMallAdapter;
import com.veldalix.superschool.student.activity.utils.DensityUtils;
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
import lib.goaltall.core.widget.SpaceDecoration;

public class RichCoinExchangeMallActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_go_make)
    TextView tvGoMake;
    @BindView(R.id.rv_dh)
    RecyclerView rvDh;
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;

    /**
     * Created in initView; addListener and the "listData" reply both use it, so initView must run
     * before either.
     */
    private ExchangeMallAdapter adapter;

    /**
     * Backing list handed to the adapter at creation; later pages reach the grid through
     * adapter.setNewData and addData, not through this field.
     */
    private List<RichCoinBean> datas = new ArrayList<>();

    /**
     * 1-based number of the last requested item page; refresh resets it to 1, and load-more
     * increments it before sending the request.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending, so onError knows to step page back; a failed
     * first load or refresh leaves page alone.
     */
    private boolean loadingMore = false;
    private MyCommBean myCommBean;
    /**
     * Balance string from the last "info" reply; it stays "0" until that reply arrives, so an
     * exchange check made earlier compares against zero.
     */
    private String balance = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_rich_coin;
    }

    /**
     * tv_go_make and ll_cj both open the lucky-draw page; ll_db opens the loot page and also adds
     * a visTitle extra.
     */
    @OnClick({R.id.merchant_details_back, R.id.tv_money_tip, R.id.tv_go_make, R.id.ll_db, R.id.ll_cj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back:
                finish();
                break;
            case R.id.tv_money_tip:
                // Passes the last loaded MyCommBean so the record screen can show the balance
                // without its own request; it is null if "info" has not returned yet.
                startActivity(new Intent(RichCoinExchangeMallActivity.this, RichCoinRecordActivity.class).putExtra("myCommBean", myCommBean));
                break;
            case R.id.tv_go_make:
                chouj();
                break;
            case R.id.ll_db:
                // getSso is called on the server config before sysUser is read; when sysUser is
                // still null the click does nothing.
                GT_Config.getSerConfig(context).getSso();
                if (GT_Config.sysUser != null) {
                    // The real name is URI-encoded so spaces or non-ASCII characters cannot break
                    // the query string; id and token are appended unencoded.
                    String url = "https://campus.example/activity/#/loot?uid=" + GT_Config.sysUser.getId() + "&userName=" + Uri.encode(GT_Config.sysUser.getRealName()) + "&token=" + GT_Config.sysUser.getToken();
                    startActivity(new Intent(RichCoinExchangeMallActivity.this, WebViewQrCodeScanningActivity.class).putExtra("url", url).putExtra("visTitle","loot"));
                }
                break;
            case R.id.ll_cj:
                GT_Config.getSerConfig(context).getSso();
                if (GT_Config.sysUser != null) {
                    String url = "https://campus.example/activity/#/luckDraw?uid=" + GT_Config.sysUser.getId() + "&userName=" + Uri.encode(GT_Config.sysUser.getRealName()) + "&token=" + GT_Config.sysUser.getToken();
                    startActivity(new Intent(RichCoinExchangeMallActivity.this, WebViewQrCodeScanningActivity.class).putExtra("url", url));
                }
                break;
            default:
                break;
        }
    }

    // Opens the lucky draw page in the web view
    private void chouj() {
        // Builds the same URL as the ll_cj case in onClick, so a change to the lucky-draw link
        // must be made in both places.
        GT_Config.getSerConfig(context).getSso();
        if (GT_Config.sysUser == null) {
            return;
        }
        String url = "https://campus.example/activity/#/luckDraw?uid=" + GT_Config.sysUser.getId() + "&userName=" + Uri.encode(GT_Config.sysUser.getRealName()) + "&token=" + GT_Config.sysUser.getToken();
        startActivity(new Intent(RichCoinExchangeMallActivity.this, WebViewQrCodeScanningActivity.class).putExtra("url", url));
    }


    @Override
    protected void initView() {
        // Both requests start before the adapter is built; their replies are told apart in
        // onSuccess by the "listData" and "info" tags.
        CommissionDataManager.getInstance().getPhysicalExchangeList(context, "listData", page, this);
        CommissionDataManager.getInstance().getWealthCurrencyCreateOrFind(context, "info", this);

        adapter = new ExchangeMallAdapter(R.layout.rv_rich_coin_item, datas);
        // Two columns, with 10dp spacing drawn in the eeeeee color between cells.
        rvDh.setLayoutManager(new GridLayoutManager(context, 2));
        rvDh.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10), getValuesColor(R.color.color_eeeeee)));
        rvDh.setAdapter(adapter);
        // Ties the adapter to rvDh so the empty-list layout set next is shown in the grid when
        // there are no items.
        adapter.bindToRecyclerView(rvDh);
        adapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    }


    @Override
    public void onSuccess(Object result, String tag) {
        // The loading dialog is dismissed on every reply, whatever its tag.
        DialogUtils.cencelLoadingDialog();
        if ("info".equals(tag)) {
            myCommBean = (MyCommBean) result;
            if (null != myCommBean) {
                balance = myCommBean.getBalance();
                tvMoney.setText(myCommBean.getBalance());

            }
        } else if ("listData".equals(tag)) {
            List<RichCoinBean> list = (List<RichCoinBean>) result;
            loadingMore = false;
            // On page 1 (first load or pull-to-refresh) the reply replaces the grid even when
            // empty, which shows the empty view; later pages are appended only when non-empty, so
            // a short final page leaves the grid as it was.
            if (page == 1) {
                adapter.setNewData(list);
            } else {
                if (list != null && list.size() > 0) {
                    adapter.addData(list);
                }
            }
            if (null != mrlBase) {
                // Ends both the refresh and the load-more animation, whichever one started the
                // request.
                mrlBase.finishRefreshAndLoadMore();
            }
        } else if ("dh".equals(tag)) {
            LKToastUtil.showToastShort("兑换成功");
            // Re-fetches the balance after an exchange so tvMoney and balance reflect the coins
            // spent.
            CommissionDataManager.getInstance().getWealthCurrencyCreateOrFind(context, "info", this);
        }
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
        // Only a failed load-more steps page back: if page 3 fails, page returns to 2, so the next
        // load-more asks for 3 again. Failures under other tags still end the refresh animations.
        if (loadingMore && "listData".equals(tag)) {
            loadingMore = false;
            page--;
        }
        mrlBase.finishRefreshAndLoadMore();
    }

    @Override
    protected void addListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(RichCoinExchangeMallActivity.this, RichCoinDetailsActivity.class).putExtra("bean", (RichCoinBean) adapter.getItem(position)));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_dh) {
                    RichCoinBean item = (RichCoinBean) adapter.getItem(position);
                    // A balance containing "-" counts as negative and is rejected without parsing.
                    // Otherwise both strings are parsed as doubles: balance "50" against
                    // physicalRatio "80" gives 50 < 80 and the not-enough-coins toast, while "100"
                    // against "80" opens the confirmation popup with the item's id.
                    if (!TextUtils.isEmpty(balance) && balance.contains("-")) {
                        LKToastUtil.showToastShort("当前可用财富币不足！");
                    } else if (Double.parseDouble(balance) < Double.parseDouble(item.getPhysicalRatio())) {
                        LKToastUtil.showToastShort("当前可用财富币不足！");
                    } else {
                        showPop("您确定要用" + item.getPhysicalRatio() + "财富币兑换此权益吗？", item.getId());
                    }
                }
            }
        });


        // Load-more sets loadingMore before raising page so onError can undo the increment;
        // refresh clears the flag and restarts from page 1.
        mrlBase.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadingMore = true;
                page++;
                CommissionDataManager.getInstance().getPhysicalExchangeList(context, "listData", page, RichCoinExchangeMallActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadingMore = false;
                page = 1;
                CommissionDataManager.getInstance().getPhysicalExchangeList(context, "listData", page, RichCoinExchangeMallActivity.this);
            }
        });
    }


    /**
     * Wraps the message and item id in a CustomPopup and shows it centered through XPopup; the
     * exchange request is sent only from the popup's confirm button.
     */
    private void showPop(String msg, String physicalId) {
        CustomPopup confirmPopupView = new CustomPopup(this, msg, physicalId);
        new XPopup.Builder(this).autoOpenSoftInput(true).asCustom(confirmPopupView)
                .show();
    }

    /**
     * Declared as an inner class so its confirm handler can pass the enclosing activity as the
     * callback, which routes the "dh" reply to onSuccess.
     */
    public class CustomPopup extends CenterPopupView {
        Context context;
        String msg;
        String physicalId;

        public CustomPopup(@NonNull Context context, String msg, String physicalId) {
            super(context);
            this.context = context;
            this.msg = msg;
            this.physicalId = physicalId;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.my_confim_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The popup closes first; the outcome is reported only through the "dh" tag in
                    // onSuccess or onError.
                    dismiss();
                    CommissionDataManager.getInstance().getPhysicalExchange(context, "dh", physicalId, RichCoinExchangeMallActivity.this);
                }
            });
            TextView viewById = findViewById(R.id.tv_content);
            TextView tvTitle = findViewById(R.id.tv_title);
            // The title is fixed here; only the body text comes from msg.
            tvTitle.setText("确认领取");
            viewById.setText(msg);
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

    }
}
