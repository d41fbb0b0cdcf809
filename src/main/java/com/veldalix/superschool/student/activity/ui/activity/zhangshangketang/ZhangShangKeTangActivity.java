/*
 * Shows a screen with an image banner pager on top and a vertical list below it. initView seeds
 * the banner with two local guide images and the list with three blank PayApplyEntity rows. It
 * sets the banner height from the screen width, and any tap on a list row opens
 * InfoDetailsActivity. onSuccess ends the refresh indicators and appends any BannerBean list it
 * receives to the banner data. onError ends the indicators and toasts the message.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.PayApplyEntity;
import com.veldalix.superschool.student.activity.bean.library.BannerBean;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.BannerAdpter;
import com.veldalix.superschool.student.activity.ui.activity.zhangshangketang.adapter.MainInfoAdapter;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.utils.LKToastUtil;

public class ZhangShangKeTangActivity extends BaseActivity {

    @BindView(R.id.vp_fhl_banner)
    ViewPager vp_fhl_banner;
    @BindView(R.id.sl_alq_refreshLayout)
    SmartRefreshLayout refreshLayout;       //下拉刷新
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_base_list;
    private BannerAdpter bannerAdpter;      //横幅适配器
    /*横幅数据*/
    private List<BannerBean> mData = new ArrayList<>();
    private MainInfoAdapter mainInfoAdapter;

    /*页数*/
    private int currentPage = 1;
    private String resourceId;
    private List<PayApplyEntity> payApplyEntityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhangshangketang;
    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");

        BannerBean bannerBean = new BannerBean();
        bannerBean.setResoreId(R.mipmap.icon_guide1);
        BannerBean bannerBean2 = new BannerBean();
        bannerBean2.setResoreId(R.mipmap.icon_guide2);

        mData.add(bannerBean);
        mData.add(bannerBean2);
        bannerAdpter = new BannerAdpter(this, mData);
        vp_fhl_banner.setAdapter(bannerAdpter);
        // The cast needs the ViewPager's parent to be a LinearLayout; with any other parent it
        // throws ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vp_fhl_banner.getLayoutParams();
        // Multiplying before dividing keeps integer precision. A 1080-pixel-wide screen gives 1080
        // * 2 / 5 = 432, and a 1081-pixel screen also gives 432 because the remainder is dropped.
        linearParams.height = LKScreenUtil.getScreenWidth() * 2 / 5;
        // Setting the params back is what makes the new height take effect in the next layout
        // pass.
        vp_fhl_banner.setLayoutParams(linearParams);

        payApplyEntityList = new ArrayList<>();
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());
        payApplyEntityList.add(new PayApplyEntity());

        mainInfoAdapter = new MainInfoAdapter(this, R.layout.layout_zhangs_ketang_list, payApplyEntityList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_base_list.setLayoutManager(manager);
        rv_base_list.setAdapter(mainInfoAdapter);

        // Every row opens InfoDetailsActivity with an intent that has no extras, so the tapped
        // position is not passed on. Long clicks return false and are not consumed.
        mainInfoAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(ZhangShangKeTangActivity.this, InfoDetailsActivity.class);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object success, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A result that is not a List throws ClassCastException in the cast, which is caught and
        // leaves loadList null. Because of generic erasure, the cast does not check the element
        // types.
        List<BannerBean> loadList = null;
        try {
            loadList = (List<BannerBean>) success;
        } catch (Exception e) {

        }
        // A null or empty result leaves the banner unchanged. Otherwise the items are appended
        // after the two local images, each later success appends again, and then the adapter
        // redraws.
        if (loadList != null && loadList.size() > 0) {
            mData.addAll(loadList);
            bannerAdpter.notifyDataSetChanged();
        }
    }

    @Override
    protected void addListener() {

    }


}
