/*
 * Shows goods in a two-column staggered grid, fetched page by page through OtoHomeDataManager
 * under the request tag "hotGood". Pull-to-refresh resets to page 1 and load-more advances the
 * page. currentPage is shared state: onSuccess replaces the adapter data on page 1 and appends
 * otherwise, and onError steps the page back. When the launching intent carries both a time in
 * seconds and a taskId, a countdown shows the seconds left and, on finish, reports the task
 * through CommissionDataManager under the tag "finishTask". Tapping an item opens
 * NewShopInfoActivity with that item's ids.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.GoodsInfoBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.veldalix.superschool.student.activity.utils.DensityUtils;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.SpaceDecoration;
import lib.goaltall.core.widget.TitleView;

/**
 * 商品列表页面
 */
public class GoodsListActivity extends BaseActivity implements OnSubscriber, RefreshDataInterface {
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.rv_store)
    RecyclerView rvShop;
    @BindView(R.id.mrl_store)
    MyRefreshLayout mrlStore;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Starts at 1; onSuccess treats page 1 as a replace and any later page as an append.
     */
    private int currentPage = 1; // 获取数据接口参数，当前页码数
    private BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> shopAdapter;
    private String type; //类型
    private String methodsType;
    private String time;
    private String taskId;
    /**
     * Countdown length in seconds, parsed from the "time" extra.
     */
    private Long timeTask;
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.goods_list_main;
    }

    @Override
    protected void initView() {
        // Registers this screen with RefreshDataUtil; refreshData below is the callback, and it is
        // empty.
        RefreshDataUtil.getInstance().setRefreshData(this);
        title.setTitle(getIntent().getStringExtra("modelName"));
        type = getIntent().getStringExtra("requestPath");
        methodsType = getIntent().getStringExtra("methodsType");
        time = getIntent().getStringExtra("time");
        taskId = getIntent().getStringExtra("taskId");
        // If time is empty, tvTime keeps its layout visibility; a non-numeric time makes
        // Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(time)) {
            timeTask = Long.parseLong(time);
            if (!TextUtils.isEmpty(taskId)) {
                //计时器
                tvTime.setVisibility(View.VISIBLE);
                // count() must run before start(), because it is what creates countDownTimer.
                count();
                countDownTimer.start();
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }

        // Requests page 1 before the adapter is built; onSuccess uses shopAdapter, so the response
        // has to arrive after initView returns.
        OtoHomeDataManager.getInstance().getindexHomePort(context, "hotGood", currentPage, type, "", this);
        shopAdapter = new BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(R.layout.item_oto_home_hot_shop) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
                LogOperate.e("商户状态==" + item.getMerchantState());
                GlideUtils.loadImgImgSize(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.iv_img), R.mipmap.default_good_rectangle, "h_380,w_278");
                helper.setText(R.id.tv_shop_shop_name, item.getMerchantName())
                        .setText(R.id.tv_shop_name, item.getGoodsName());
                if (item.getMerchantInfo() != null) {
                    helper.setGone(R.id.tv_shop_score, true);
                    // A null score shows as 0; intValue drops any fraction, so a score of 4.8
                    // shows as "4分".
                    helper.setText(R.id.tv_shop_score, (item.getMerchantInfo().getMerchantScore() == null ? 0 : item.getMerchantInfo().getMerchantScore().intValue()) + "分");
                } else {
                    helper.setGone(R.id.tv_shop_score, false);
                }

                // setGone shows the view when the flag is true and hides it otherwise; the hot
                // badge appears only when hotStyle is 1.
                helper.setGone(R.id.img_shop_hot, item.getHotStyle() == 1);
                // A spelling of "1" shows the group icon and spellingPrice; any other value shows
                // the regular price.
                if (!TextUtils.isEmpty(item.getSpelling()) && "1".equals(item.getSpelling())) {
                    helper.setGone(R.id.img_shop_pin, true);
                    helper.setText(R.id.tv_shop_price, "¥" + LKStringUtil.rvZeroAndDot(item.getSpellingPrice()));
                } else {
                    helper.setGone(R.id.img_shop_pin, false);
                    helper.setText(R.id.tv_shop_price, "¥" + LKStringUtil.rvZeroAndDot(item.getPrice() + ""));
                }
                TextView oldPrice = helper.getView(R.id.tv_shop_old_price);
                // The old price is always hidden, though its text is still filled in.
                oldPrice.setVisibility(View.GONE);
                oldPrice.setText(String.format("¥%s", item.getOldPrice()));
                helper.setGone(R.id.tv_shop_packing_fee, true);
                helper.setText(R.id.tv_shop_packing_fee, String.format("打包费 %s", item.getPackCharge()) + "/" + item.getGoodsCompany());

                // Appending "" never yields an empty string, so this branch depends only on
                // merchantInfo being present.
                if (item.getMerchantInfo() != null && !TextUtils.isEmpty(item.getMerchantInfo().getStartingPrice() + "")) {
                    helper.setText(R.id.tv_shop_sale, "起送价" + LKStringUtil.rvZeroAndDot(item.getMerchantInfo().getStartingPrice()) + " | ");
                } else {
                    helper.setText(R.id.tv_shop_sale, "起送价0 | ");
                }
                if (item.getMerchantInfo() != null) {
                    // An empty per-person value shows as 0; without merchant info this field is
                    // not set.
                    if (TextUtils.isEmpty(item.getMerchantInfo().getConsumptionPerPerson())) {
                        helper.setText(R.id.tv_shop_start, "人均价0");
                    } else {
                        helper.setText(R.id.tv_shop_start, "人均价" + item.getMerchantInfo().getConsumptionPerPerson());
                    }

                }
                // At most the first two discount rules are shown, each as 满A-B built from
                // achieveAmount and subtractAmount.
                if (item.getMaps() != null && item.getMaps().size() > 0) {
                    // The second label is hidden first, so a recycled view does not keep a stale
                    // second rule when the item has only one.
                    helper.setGone(R.id.tv_shop_old_bj1, false);
                    helper.setGone(R.id.tv_shop_old_bj, true);
                    helper.setText(R.id.tv_shop_old_bj, "满" + LKStringUtil.rvZeroAndDot("" + item.getMaps().get(0).getAchieveAmount()) + "-"
                            + LKStringUtil.rvZeroAndDot("" + item.getMaps().get(0).getSubtractAmount()));
                    if (item.getMaps().size() > 1) {
                        helper.setGone(R.id.tv_shop_old_bj1, true);
                        helper.setText(R.id.tv_shop_old_bj1, "满" + LKStringUtil.rvZeroAndDot("" + item.getMaps().get(1).getAchieveAmount()) + "-"
                                + LKStringUtil.rvZeroAndDot("" + item.getMaps().get(1).getSubtractAmount()));
                    }
                } else {
                    helper.setGone(R.id.tv_shop_old_bj, false);
                    helper.setGone(R.id.tv_shop_old_bj1, false);
                }
                // The hot label appears only when isHot equals "是".
                helper.setGone(R.id.tv_hot, "是".equals(item.getIsHot()));
            }
        };
        rvShop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Gap of 10dp, converted to pixels for the current screen density.
        rvShop.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10), getValuesColor(R.color.color_eeeeee)));
        rvShop.setAdapter(shopAdapter);
        shopAdapter.bindToRecyclerView(rvShop);
        // Shown by the adapter when it holds no items.
        shopAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting; onError steps it back if this page fails.
                currentPage++;
                OtoHomeDataManager.getInstance().getindexHomePort(context, "hotGood", currentPage, type, "", GoodsListActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list instead of appending to it.
                currentPage = 1;
                OtoHomeDataManager.getInstance().getindexHomePort(context, "hotGood", currentPage, type, "", GoodsListActivity.this);
            }
        });
    }

    private void count() {
        // Runs for timeTask seconds and ticks once per second; with time "30" it counts down from
        // 30000 ms.
        countDownTimer = new CountDownTimer(1000 * timeTask, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down.
                tvTime.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Guards against the view being gone before the timer ends.
                if (tvTime != null) {
                    tvTime.setText("0s");
                }
                // Reports the finished task; the result arrives in onSuccess or onError with tag
                // "finishTask".
                CommissionDataManager.getInstance().getFinishTask(context, "finishTask", taskId, GoodsListActivity.this);

            }
        };
    }

    @Override
    protected void addListener() {
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If getItem returns null, the detail screen still opens, but without any ids.
                GoodsInfoBean bean = shopAdapter.getItem(position);
                Intent intent = new Intent(context, NewShopInfoActivity.class);
                if (bean != null) {
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("merchantId", bean.getMerchantId());
                    intent.putExtra("merchantCode", bean.getMerchantCode());
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from updating the view or reporting the task after the screen
        // is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void onError(String errorMessage, String requestTag) {
        // Ends whichever indicator is running, refresh or load-more, and closes the loading
        // dialog.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // Only failed goods pages are undone, and the page never drops below 1; for example, page
        // 3 fails and returns to 2.
        if ("hotGood".equals(requestTag) && currentPage > 1) {
            currentPage--;
        }
        showToast(errorMessage);
    }

    /**
     * A "finishTask" response only closes the indicators; nothing else handles it.
     */
    @Override
    public void onSuccess(Object response, String requestTag) {
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("hotGood".equals(requestTag)) {
            // Assumes a "hotGood" response is a list of GoodsInfoBean; the cast is unchecked.
            List<GoodsInfoBean> bean = (List<GoodsInfoBean>) response;
            if (currentPage == 1) {
                shopAdapter.setNewData(bean);
            } else {
                shopAdapter.addData(bean);
            }
            shopAdapter.notifyDataSetChanged();
        }
    }
}
