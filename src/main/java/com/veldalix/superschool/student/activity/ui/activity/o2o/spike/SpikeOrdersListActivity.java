/*
 * Shows flash-sale sessions as tabs, the goods of the selected session as a vertical list, and a
 * horizontal strip of often-bought merchants above them. initView sends two requests through
 * OrderDataManager, tagged "seckill" and "oftenBuy", and the activity itself receives the results
 * in onSuccess or onError, which branch on that tag. A seckill result rebuilds szdata and then the
 * tabs through getTabView. Selecting a tab stores its index in position and loads that session's
 * goods into orderAdapter, whose row binding reads the same session's now flag to pick which
 * button to show. Pull-to-refresh repeats only the seckill request.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.spike;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.OftenBuyBean;
import com.veldalix.superschool.student.activity.bean.SpikeGoodsBean;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.OftenBuyAdapter;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.StatusBar;

public class SpikeOrdersListActivity extends BaseActivity {


    @BindView(R.id.statusBar)
    StatusBar statusBar;
    @BindView(R.id.merchant_details_back)
    ImageView merchantDetailsBack;
    @BindView(R.id.moer_img)
    ImageView moerImg;
    @BindView(R.id.share_wx)
    ImageView shareWx;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_day)
    Toolbar toolbarDay;
    @BindView(R.id.tv_often_buy_tip)
    TextView tvOftenBuyTip;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_often_buy)
    RecyclerView rvOftenBuy;
    @BindView(R.id.fl_often_buy)
    FrameLayout flOftenBuy;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.coordinator_Layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.mrl_order)
    MyRefreshLayout mrlOrder;
    @BindView(R.id.three_tablayout)
    TabLayout three_tablayout;

    /**
     * Adapter for the often-bought strip; it is built over oftenBuyBeans, which onSuccess clears
     * and refills in place so the adapter keeps seeing the same list instance.
     */
    private OftenBuyAdapter adapter;
    private List<OftenBuyBean> oftenBuyBeans = new ArrayList<>();
    /**
     * Sessions from the latest seckill result, indexed in the same order as the tabs; null until
     * the first result arrives and set to null again by a null result.
     */
    private List<SpikeGoodsBean> list;
    private BaseQuickAdapter<SpikeGoodsBean.GoodsInfoBean, BaseViewHolder> orderAdapter;
    /**
     * Index of the selected tab, written only in onTabSelected and read by the row binding to look
     * up the session's now flag; it starts at 0.
     */
    private int position;
    /**
     * One map per session with "title" (session name) and "titlebm" (status label), rebuilt on
     * each non-empty seckill result and read by getTabView.
     */
    private List<Map<String, String>> szdata = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // The tag string is how onSuccess tells the two responses apart, so it must match the
        // literals checked there.
        OrderDataManager.getInstance().getCurrentSeckillSkus(context, "seckill", this);
        OrderDataManager.getInstance().getOftenBuyList(context, "oftenBuy", this);


        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(OrientationHelper.HORIZONTAL);
        adapter = new OftenBuyAdapter(R.layout.rv_often_buy_item, oftenBuyBeans, context);
        rvOftenBuy.setLayoutManager(manager);
        rvOftenBuy.setAdapter(adapter);

        // Binds one goods row of the selected session; rows are recycled, so every branch below
        // sets every text it touches.
        orderAdapter = new BaseQuickAdapter<SpikeGoodsBean.GoodsInfoBean, BaseViewHolder>(R.layout.item_oto_spike_goods) {
            @Override
            protected void convert(BaseViewHolder helper, SpikeGoodsBean.GoodsInfoBean item) {
                // Without mallGoods the image falls back to the placeholder and the four texts are
                // blanked so a recycled row shows none of its previous goods.
                if (item.getMallGoods() != null) {
                    GlideUtils.loadImgImgSize(mContext, item.getMallGoods().getFileUrl(),
                            (ImageView) helper.getView(R.id.iv_store), R.mipmap.default_good_rectangle, "h_380,w_278");
                    helper.setText(R.id.tv_shop_name, item.getMallGoods().getGoodsName());
                    helper.setText(R.id.tv_shop_shop_name, item.getMallGoods().getMerchantName());
                    helper.setText(R.id.tv_shop_price, "¥" + LKStringUtil.cutOutDoubleMoney(item.getSeckillPrice().doubleValue()) + "\b");
                    helper.setText(R.id.tv_shop_score, item.getSkuSpecification());
                } else {
                    GlideUtils.loadImgImgSize(mContext, null,
                            (ImageView) helper.getView(R.id.iv_store), R.mipmap.default_good_rectangle, "h_380,w_278");
                    helper.setText(R.id.tv_shop_name, "");
                    helper.setText(R.id.tv_shop_shop_name, "");
                    helper.setText(R.id.tv_shop_price, "");
                    helper.setText(R.id.tv_shop_score, "");
                }
                // Example: seckillCount 5 gives "当日余量: 5份".
                helper.setText(R.id.tv_shop_old_price, String.format("当日余量: %s", item.getSeckillCount() + "份"));
                // The limit number is drawn in red (#FE443C) between grey text, e.g. seckillLimit
                // 2 reads "限购2 份".
                helper.setText(R.id.tv_shop_purchase_limit, Html.fromHtml("<font color=#333333>" + "限购" + "</font>" +
                        "<font color=#FE443C>" + item.getSeckillLimit() + " </font>" + "<font color=#333333>" + "份" + "</font>"));
                final PSTextView view = helper.getView(R.id.tv_goods_choes_spec);
                final PSTextView view1 = helper.getView(R.id.tv_goods_choes_spec1);
                // Every row takes the button state of the selected session, not of its own goods:
                // now == 1 shows the active button, any other value shows the disabled one. If
                // list is null or shorter than position, visibility is left as it was.
                if (null != list && list.size() > position){
                    if (list.get(position).getNow() == 1){
                        view.setVisibility(View.VISIBLE);
                        view1.setVisibility(View.GONE);
                    }else{
                        view.setVisibility(View.GONE);
                        view1.setVisibility(View.VISIBLE);
                        view1.setEnabled(false);
                        view1.setClickable(false);
                    }
                }

                // Only the active button opens the details screen, passing the whole goods item
                // under the "data" extra.
                helper.setOnClickListener(R.id.tv_goods_choes_spec, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SpikeOrdersListActivity.this,SpikeOrdersDetailsActivity.class);
                        intent.putExtra("data",item);
                        startActivity(intent);
                    }
                });

            }
        };
        rvOrder.setLayoutManager(new LinearLayoutManager(context));
        rvOrder.setAdapter(orderAdapter);
        // Attaches the adapter to rvOrder so the empty layout set next is shown while the data
        // list is empty.
        orderAdapter.bindToRecyclerView(rvOrder);
        orderAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_spike_list));
        // Load-more is off, so only pull-to-refresh fires; it re-fetches sessions but not the
        // often-bought strip, and onSuccess or onError stops the refresh animation.
        mrlOrder.setEnableLoadMore(false);
        mrlOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                OrderDataManager.getInstance().getCurrentSeckillSkus(context, "seckill", SpikeOrdersListActivity.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });


        // Tab selection is the only place that swaps the goods shown in rvOrder.
        three_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                // Tabs and list come from the same result, but the bounds check keeps a stale tab
                // index from reading past the list.
                if (null != list && list.size() > position) {
                    List<SpikeGoodsBean.GoodsInfoBean> goodsInfo = list.get(position).getGoodsInfo();
                    LogUtil.i("<<<<<<<<<<<<<>>>>>>>>>>>>" + position + tab.getText() + goodsInfo.size());
                    orderAdapter.setNewData(goodsInfo);
                    orderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    protected void addListener() {
        // Opens the merchant's store page; when the item is null the page still starts, only
        // without a "merchantId" extra.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OftenBuyBean item = (OftenBuyBean) adapter.getItem(position);
                Intent intent = new Intent(context, StoreInfoActivity.class);
                if (item != null) {
                    intent.putExtra("merchantId", item.getMerchantId());
                }
                startActivity(intent);
            }
        });

        moerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }

    @Override
    protected int getLayoutId() {
        return R.layout.spike_orders_list_main;
    }


    /**
     * A failed request leaves all shown data as it was and only dismisses the loading dialog and
     * stops any refresh in progress.
     */
    @Override
    public void onError(String tag, String msg) {
        DialogUtils.cencelLoadingDialog();
        mrlOrder.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        // The strip container is hidden whenever the refreshed list has no entries.
        if ("oftenBuy".equals(tag)) {
            oftenBuyBeans.clear();
            oftenBuyBeans.addAll((List<OftenBuyBean>) result);
            if (oftenBuyBeans != null && oftenBuyBeans.size() > 0) {
                flOftenBuy.setVisibility(View.VISIBLE);
            } else {
                flOftenBuy.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else if ("seckill".equals(tag)) {
            list = (List<SpikeGoodsBean>) result;
            // A null result stops the refresh but leaves szdata and the tabs at their previous
            // sessions, while list is now null so the row binding skips the button-state lookup.
            if (list == null) {
                if (mrlOrder != null) {
                    mrlOrder.finishRefreshAndLoadMore();
                }
                return;
            }
            // An empty result clears the tabs, szdata and the shown goods.
            if (null != list && list.size() > 0){
                if (szdata.size() > 0){
                    szdata.clear();
                }
                // Example: sessions A with now 1 and B with now 0 give [{titlebm 抢购中, title A},
                // {titlebm 即将开始, title B}].
                for (SpikeGoodsBean model : list){
                    HashMap<String, String> map = new HashMap<>();
                    if (model.getNow() == 1){
                        map.put("titlebm","抢购中");
                    }else {
                        map.put("titlebm","即将开始");
                    }

                    map.put("title", model.getSessionName());
                    szdata.add(map);
                }

                // Rebuilding the tabs from empty makes the first added tab the selected one, which
                // fires onTabSelected with position 0 and loads that session's goods.
                getTabView();
            } else {
                szdata.clear();
                three_tablayout.removeAllTabs();
                orderAdapter.setNewData(null);
            }

            if (mrlOrder != null) {
                mrlOrder.finishRefreshAndLoadMore();
            }
        }
    }

    /**
     * Recreates one custom tab per szdata entry, in the same order as list, showing the session
     * name and its status label.
     */
    public void getTabView(){

        if (null != three_tablayout){
            three_tablayout.removeAllTabs();
        }

        for (int x = 0;x<szdata.size();x++){
            // Inflated without a parent; the tab supplies the container once the view is set as
            // its custom view.
            View tabView = LayoutInflater.from(context).inflate(R.layout.tab_down_item, null);
            TextView tab = tabView.findViewById(R.id.tab_down_text);
            TextView tabs = tabView.findViewById(R.id.choose_icon_tab_tv);
            TabLayout.Tab newTab = three_tablayout.newTab();// 创建选项卡对象
            tab.setText(szdata.get(x).get("title"));
            tabs.setText(szdata.get(x).get("titlebm"));
            newTab.setCustomView(tabView);
            three_tablayout.addTab(newTab);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate so the content view is in place when the @BindView
        // fields are looked up.
        ButterKnife.bind(this);
    }
}
