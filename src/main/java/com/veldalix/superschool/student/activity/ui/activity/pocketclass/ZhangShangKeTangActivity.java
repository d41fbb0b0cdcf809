/*
 * Shows a class-portal home screen with a banner pager, a fixed three-item menu grid and a paged
 * news list. init wires the views and then starts two loads. The first is iLibPresenter.fetch()
 * for the news page, whose result arrives in responseSuccess. The second is
 * HomePagelimp.getBannerImg for the banners, whose result arrives in onSuccess. Each callback
 * fills a list it shares with an adapter (mDataList with homeNewsAdapter, mData with bannerAdpter)
 * and then notifies that adapter; signInTolimp's page number decides whether old news is cleared
 * first.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.adapter.HomeMenuAdapter;
import com.veldalix.superschool.student.activity.bean.library.BannerBean;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.BannerAdpter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.adapter.HomePageAdapter;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.bean.HomePageBean;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.lmp.HomePagelimp;
import com.veldalix.superschool.student.activity.ui.activity.pocketclass.response.HomePageResponse;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 * Serves as its own ILibView, ResponseDataInterface and OnSubscriber, so HomePagelimp, which gets
 * this activity twice in createPresenter, and the presenter call straight back into it.
 */
public class ZhangShangKeTangActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.ll_fhl_back)
    LinearLayout ll_fhl_back;

    @BindView(R.id.rv_fh_menu)
    RecyclerView rvMenu;
    @BindView(R.id.vp_fhl_banner)   //轮播图
            ViewPager vp_fhl_banner;
    @BindView(R.id.rv_fh_news)
    RecyclerView rvFhNews;
    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout llLinearLayout;
    @BindView(R.id.ll_fhl_more)
    LinearLayout ll_fhl_more;

    private HomeMenuAdapter menuAdpater;
    private BannerAdpter bannerAdpter;
    private HomePageAdapter homeNewsAdapter;
    /**
     * Created in createPresenter and wrapped by iLibPresenter; init sets its page and flag before
     * fetching, and responseSuccess reads its page number back.
     */
    private HomePagelimp signInTolimp;
    /**
     * Backing list of homeNewsAdapter; item clicks index into it, so it must stay the same
     * instance the adapter holds.
     */
    private List<HomePageBean> mDataList;

    private boolean isVisible = false;

    /**
     * Backing list of bannerAdpter; onSuccess appends to it, so a second banner result adds to the
     * items already shown rather than replacing them.
     */
    private List<BannerBean> mData = new ArrayList<>();

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_zhangshangketang);
    }

    /**
     * Must run after homeNewsAdapter exists, as init orders it. A news tap sends the bean at the
     * tapped position to HomeXDetailsActivity under the "item" key, and the back row just closes
     * this screen.
     */
    private void addListener() {
        homeNewsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                HomePageBean homePageBean = mDataList.get(position);
                Intent intent = new Intent(context, HomeXDetailsActivity.class);
                intent.putExtra("item", homePageBean);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        ll_fhl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The view binding routes clicks on both rows here, so the switch picks the action by the
     * clicked view's id; the more row opens PocketClassActivity with sign set to 2.
     */
    @OnClick({R.id.ll_zskt_fhl_search, R.id.ll_fhl_more})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.ll_zskt_fhl_search: {
                startActivity(new Intent(this, SearchPublicActivity.class));
                break;
            }
            case R.id.ll_fhl_more: {
                Intent intent = new Intent(this, PocketClassActivity.class);
                intent.putExtra("sign", 2);
                startActivity(intent);
                break;
            }
        }
    }

    public void initData() {

    }

    @Override
    protected void init() {
        // Must come first, because every @BindView field used below is null until binding runs.
        ButterKnife.bind(this);
        // Within this class the loading dialog is only closed in onError; hideLoading does not
        // close it.
        DialogUtils.showLoadingDialog(this, "\u52a0\u8f7d\u4e2d...");
        initHead("\u638c\u4e0a\u8bfe\u5802", 1, 0);
        // Page 1 with flag 1 is the first request; responseSuccess treats page 1 as a fresh load
        // and clears the list before adding rows.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(1);
        iLibPresenter.fetch();
        // The list is created before the adapter, which keeps this same instance, so later
        // callbacks only mutate it and notify.
        mDataList = new ArrayList<>();
        homeNewsAdapter = new HomePageAdapter(this, R.layout.item_home_page_news, mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFhNews.setLayoutManager(linearLayoutManager);
        rvFhNews.setAdapter(homeNewsAdapter);
        addListener();
        menuAdpater = new HomeMenuAdapter(setMenu());
        // Three columns, so the three entries from setMenu fill exactly one row; the decoration
        // spaces items by 10 dp converted to pixels for this screen's density.
        rvMenu.setLayoutManager(new GridLayoutManager(context, 3));
        rvMenu.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 10)), context.getResources().getColor(R.color.color_ffffff));
        rvMenu.setAdapter(menuAdpater);

        bannerAdpter = new BannerAdpter(this, mData);
        vp_fhl_banner.setAdapter(bannerAdpter);
        // The "banner" tag comes back as tag in onSuccess. Both strings must match or the
        // banner is never filled.
        signInTolimp.getBannerImg(context, "banner", this, "carousel/list");

        // Banner height follows the screen width at a 5:2 ratio, e.g. a 1080 px wide screen gives
        // 1080 * 2 / 5 = 432 px; the cast assumes the pager sits in a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vp_fhl_banner.getLayoutParams();
        linearParams.height = LKScreenUtil.getScreenWidth() * 2 / 5;
        vp_fhl_banner.setLayoutParams(linearParams);

    }

    /**
     * Also creates signInTolimp, so init, which reads it, depends on this having run first.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new HomePagelimp(this, this);
        return new ILibPresenter<>(signInTolimp);
    }


    /**
     * Builds the fixed menu in display order: three SysMenu entries, each with a label, an empty
     * second field, an icon and a key string.
     */
    public List<SysMenu> setMenu() {
        List<SysMenu> strings = new ArrayList<>();

        strings.add(new SysMenu("\u4e0a\u8bfe\u7b7e\u5230", "", R.mipmap.icon_banner_dzqd_zk, "sign_in_to_class"));
        strings.add(new SysMenu("\u63d0\u4ea4\u4f5c\u4e1a", "", R.mipmap.icon_banner_xspj_zk, "submit_homework"));
        strings.add(new SysMenu("\u5b66\u751f\u8bc4\u6559", "", R.mipmap.icon_tjzy_zk_banner, "student_evaluation_of_teaching"));
        return strings;
    }

    @Override
    public void showLoading() {

    }

    /**
     * Only an "err" status shows the message as a toast; any other status is ignored here.
     */
    @Override
    public void hideLoading(String o, String s, List<?> empty) {
        if(o.equals("err")){
            toast(s);
        }
    }

    @Override
    public void onError(String error, String msg) {
        DialogUtils.cencelLoadingDialog();
    }

    /**
     * Handles only the banner tag. If data is not a List the cast throws, the catch leaves data1
     * null, and the pager is hidden, the same as for an empty or null list.
     */
    @Override
    public void onSuccess(Object data, String tag) {
        if (TextUtils.equals("banner", tag)) {
            List<BannerBean> data1 = null;
            try {
                data1 = (List<BannerBean>) data;
            } catch (Exception e) {
            }
            if (data1 != null && data1.size() > 0) {
                vp_fhl_banner.setVisibility(View.VISIBLE);
                mData.addAll(data1);
                bannerAdpter.notifyDataSetChanged();
            } else {
                vp_fhl_banner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * Handles the news page and assumes every response sent here is a HomePageResponse. Page 1
     * drops the old rows first, while later pages append, e.g. page 2 after 10 rows gives 10 plus
     * the new ones. A null datas still notifies, so a page-1 reply without data leaves the list
     * empty.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponDataEntity, int requestCode) {
        if (baseResponDataEntity != null) {
            HomePageResponse response = (HomePageResponse) baseResponDataEntity;
            if (response == null) {
                return;
            }
            List<HomePageBean> datas = response.getDatas();
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            if (datas != null) {
                mDataList.addAll(datas);
            }
            homeNewsAdapter.notifyDataSetChanged();
        }
    }
}
