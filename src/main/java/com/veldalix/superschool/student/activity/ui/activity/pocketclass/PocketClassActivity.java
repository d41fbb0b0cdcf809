/*
 * Shows a paged list of HomePageBean items, optionally filtered by title, xn, xq and zc values
 * from the launching intent. init copies the filters into HomePagelimp and loads page 1 with flag
 * 1. Pull-to-refresh repeats that load, while load-more fetches without resetting the page.
 * responseSuccess clears the list on page 1 and appends on later pages, then switches between the
 * list and the empty view. The refresh and load-more listeners set upAndDown and refreshLay so
 * that hideLoading knows which indicator to stop, and tapping an item opens its detail in
 * BrowserActivity.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter.HomePageAdapter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.HomePageBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.HomePagelimp;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.HomePageResponse;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

public class PocketClassActivity extends GTBaseActivity implements ILibView, ResponseDataInterface,OnSubscriber {

    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.sl_alq_pocket_refreshLayout)
    SmartRefreshLayout refreshLayout;    //刷新布局
    @BindView(R.id.rv_alq_pocket_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_alq_pocket_nodata)
    LinearLayout nodataLay;
    private List<HomePageBean> mDataList;
    private HomePageAdapter homeNewsAdapter;
    private HomePagelimp signInTolimp;
    private boolean isVisible = false;
    private String title;
    private String xn;
    private String xq;
    private String zc;
    /**
     * Defaults to 1 when the intent omits "sign", and only the value 1 makes init read the filter
     * extras.
     */
    private int sign;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new HomePagelimp(this, this);
        return new ILibPresenter<ILibView>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.pocket_class_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setRightImage(R.mipmap.icon_graly_search);
        initHead("掌上课堂", 1, 0);
        Intent intent = getIntent();
        sign = intent.getIntExtra("sign",1);
        if(sign == 1){
            title = intent.getStringExtra("title");
            xn = intent.getStringExtra("xn");
            xq = intent.getStringExtra("xq");
            zc = intent.getStringExtra("zc");
        }
        // initData runs before the list and adapter below are created, so responseSuccess needs
        // both to be in place by the time the first reply is handled.
        initData();

        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search replaces this screen: it is finished right after the search screen
                // starts.
                Intent intent = new Intent(PocketClassActivity.this,SearchPublicActivity.class);
                startActivity(intent);
                finish();
            }
        });

        mDataList = new ArrayList<>();
        homeNewsAdapter = new HomePageAdapter(this, R.layout.item_home_page_news, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(homeNewsAdapter);
        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Builds the detail payload from the tapped item: its title and content, plus its
                // accessory list and creation time, which are rendered by the bundled
                // detail/index.html page.
                HomePageBean bean = mDataList.get(position);
                BrowserBean b1 = new BrowserBean(bean.getTitle(), bean.getContent());
                b1.setFilelist(bean.getAccessory());
                b1.setDatetimte(bean.getCreateTime());
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "5");
                intent.putExtra("modelName", "公告详情");
                intent.putExtra("item", b1);
                intent.putExtra("clickTime", System.currentTimeMillis());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // upAndDown 1 makes hideLoading call finishRefresh, and the page is reset to 1 so
                // responseSuccess clears the old rows.
                PocketClassActivity.this.refreshLay = refreshLayout;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PocketClassActivity.this.refreshLay = refreshLayout;
                // Load-more leaves the page number and flag in signInTolimp as they are, and marks
                // upAndDown 2 so hideLoading finishes the load-more indicator.
                upAndDown = 2;
                iLibPresenter.fetch();
            }
        });
        // initData hid the empty view, but the list is still empty here, so the empty view is
        // shown again until a reply fills the list.
        noDataUI(mDataList);
    }

    @Override
    public void showLoading() {
    	return;
    }

    @Override
    public void hideLoading(String type,String data, List<?> datas) {

        // Both indicators are stopped with a 500 ms delay; any upAndDown other than 1 or 2 stops
        // neither.
        if(upAndDown==1){
            refreshLay.finishRefresh(500);
        }else if(upAndDown==2){
            refreshLay.finishLoadMore(500);
        }
        // Only the "err" type gets a message, taken from data.
        if (type.equals("err")) {
            toast(data);
        }
    }

    /**
     * Shows the list when it has at least one item, and the empty view for a null or empty list.
     */
    public void noDataUI(List<?> list){
        if(null!=list&&list.size()>0){
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        }else{
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int flg) {
        if (response != null) {
            HomePageResponse respon = (HomePageResponse) response;
            if (respon == null) {
                return;
            }
            List<HomePageBean> datas = respon.getDatas();
            // Page 1 replaces the rows and later pages append, e.g. 10 rows on page 1 and then 10
            // on page 2 leave 20; a page 1 reply with null datas empties the list and shows the
            // empty view.
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (datas != null) {
                mDataList.addAll(datas);
            }
            noDataUI(mDataList);
            homeNewsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only non-empty filter strings are passed on, so missing extras leave whatever the request
     * object already holds.
     */
    public void initData() {
        isVisible = true;
        if(!TextUtils.isEmpty(title)){
            signInTolimp.setTitle(title);
        }
        if(!TextUtils.isEmpty(xn)){
            signInTolimp.setXn(xn);
        }
        if(!TextUtils.isEmpty(xq)){
            signInTolimp.setXq(xq);
        }
        if(!TextUtils.isEmpty(zc)){
            signInTolimp.setZc(zc);
        }
        DialogUtils.showLoadingDialog(this, "加载中...");
        // Every call restarts at page 1 with flag 1.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(1);
        iLibPresenter.fetch();
        nodataLay.setVisibility(View.GONE);
        top_right.setVisibility(View.VISIBLE);
        isVisible = false;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Both OnSubscriber callbacks are left empty; list data is handled in responseSuccess and
     * hideLoading.
     */
    @Override
    public void onError(String flg, String code) {

    }

    @Override
    public void onSuccess(Object data, String flg) {

    }
}
