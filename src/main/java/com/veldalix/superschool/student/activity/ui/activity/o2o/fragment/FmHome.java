/*
 * Builds the mall home screen: a banner carousel, a horizontally paged grid of categories with a
 * dot indicator, and two child lists, hot shops and hot stores, shown one at a time. initView
 * shows a loading dialog and requests "banner" and "category". onSuccess fills the banner or pages
 * the categories according to type, and every response, success or error, dismisses the dialog.
 * Load-more on the refresh layout goes to whichever child isHot marks as visible, and that child
 * reports back through loadMoreFinish to stop the footer. loadData is empty, so nothing is fetched
 * through that path.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.CatagoryBean;
import com.veldalix.superschool.student.activity.bean.oto.CategoryParentBean;
import com.veldalix.superschool.student.activity.bean.oto.OtoBannerBean;
import com.veldalix.superschool.student.activity.db.BannerLoader;
import com.veldalix.superschool.student.activity.inter.HomeLoadMoreInterface;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.DiscountActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.search.SearchActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.vip.VipInfoActivity;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.support.core.ui.dialog.DialogUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * 商场首页
 */

public class FmHome extends BaseFragment implements HomeLoadMoreInterface {
    @BindView(R.id.iv_hot_shop)
    ImageView ivHotShop;
    @BindView(R.id.ll_hot_shop)
    LinearLayout llHotShop;
    @BindView(R.id.iv_hot_store)
    ImageView ivHotStore;
    @BindView(R.id.ll_hot_store)
    LinearLayout llHotStore;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_bj)
    PSTextView tvSearchBj;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_hot)
    LinearLayout llHot;

    private FmHotShop hotShop;
    private FmHotStore hotStore;
    /**
     * True while hotShop is the visible child. The tab clicks set it, and load-more reads it to
     * pick which child fetches the next page. It starts true to match the initial
     * show(hotShop).hide(hotStore).
     */
    private boolean isHot = true;
    private BaseQuickAdapter<CategoryParentBean, BaseViewHolder> pageAdapter;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    /**
     * Kept from the last "banner" result so a click position can be mapped back to its bean; null
     * until that result arrives.
     */
    private List<OtoBannerBean> bannerBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_home;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        // Pull-to-refresh is off; the layout is used only for its load-more footer, which the
        // children drive.
        refreshLayout.setEnableRefresh(false);
        banner.setImageLoader(new BannerLoader());
        hotShop = new FmHotShop();
        // The children call loadMoreFinish on this fragment when a page has loaded.
        hotShop.setHomeLoadMoreInterface(this);
        hotStore = new FmHotStore();
        hotStore.setHomeLoadMoreInterface(this);
        // Both children are added to the same container once and then toggled with show and hide,
        // so each keeps its list and state when the tab changes.
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.ll_hot, hotShop)
                .add(R.id.ll_hot, hotStore)
                .show(hotShop).hide(hotStore).commit();
        // The two requests share one dialog, so the first response to arrive, success or error,
        // dismisses it.
        DialogUtils.showLoadingDialog(context, "加载中...");
        OtoHomeDataManager.getInstance().getBannerList(context, "banner", this);
        OtoHomeDataManager.getInstance().getCategoryList(context, "category", "0", this);
        // Each page is one CategoryParentBean. Its inner grid has 5 columns, so a full page of 10
        // categories shows two rows of five.
        pageAdapter = new BaseQuickAdapter<CategoryParentBean, BaseViewHolder>(R.layout.item_oto_category_page) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryParentBean item) {
                RecyclerView recyclerView = helper.getView(R.id.rv_category);
                // A new inner adapter and click listener are made on every bind of a page.
                BaseQuickAdapter<CatagoryBean, BaseViewHolder> adapter = new BaseQuickAdapter<CatagoryBean, BaseViewHolder>(R.layout.item_oto_category) {
                    @Override
                    protected void convert(BaseViewHolder helper, CatagoryBean item) {
                        helper.setText(R.id.tv_name, item.getName());
                        GlideUtils.loadImg(mContext, item.getIcon(), ((ImageView) helper.getView(R.id.iv_category)), R.mipmap.ic_good_default);
                    }
                };
                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                recyclerView.setAdapter(adapter);
                adapter.setNewData(item.getCategoryList());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        // A category click opens the store list with the category bean under the
                        // extra "bean". A null item opens it without the extra.
                        CatagoryBean item = adapter.getItem(position);
                        Intent intent = new Intent(context, StoreListActivity.class);
                        if (item != null) {
                            intent.putExtra("bean", item);
                        }
                        startActivity(intent);
                    }
                });
            }
        };
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvCategory.setLayoutManager(layoutManager);
        rvCategory.setAdapter(pageAdapter);
        // Snaps so one whole page rests in view after each fling, making the list behave like a
        // pager whose index the indicator follows.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rvCategory);

        Glide.with(context).load(R.mipmap.ic_oto_conpon).into(ivGif);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isHot) {
                    hotShop.loadMoreData();

                } else {
                    hotStore.loadMoreData();
                }
            }
        });
    }

    @Override
    protected void addListener() {
        rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The current page is taken from the view the snap helper would settle on, and
                // passed to the indicator while scrolling.
                int i = recyclerView.getChildAdapterPosition(snapHelper.findSnapView(layoutManager));
                magicIndicator.onPageScrolled(i, i, dx);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The page is reported as selected only when scrolling stops, so the indicator dot
                // changes once per settled page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int i = recyclerView.getChildAdapterPosition(snapHelper.findSnapView(layoutManager));
                    magicIndicator.onPageSelected(i);
                    magicIndicator.onPageScrollStateChanged(newState);
                }
            }

        });
        ivGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, DiscountActivity.class));
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Ignores clicks before the banner data has arrived or at a position outside the
                // list.
                if (bannerBeans != null && bannerBeans.size() > position) {
                    OtoBannerBean otoBannerBean = bannerBeans.get(position);
                    if (otoBannerBean != null) {
                        // Carousel type 商户 opens the store whose merchant id is the banner's rid.
                        // Type 其他 uses rid as a target code: "2" opens discounts, "1" opens VIP
                        // info, and any other value does nothing.
                        if ("商户".equals(otoBannerBean.getCarouselType())) {
                            Intent intent = new Intent(context, StoreInfoActivity.class);
                            intent.putExtra("merchantId", otoBannerBean.getRid());
                            startActivity(intent);
                        } else if ("其他".equals(otoBannerBean.getCarouselType())) {

                            if ("2".equals(otoBannerBean.getRid())) {
                                startActivity(new Intent(context, DiscountActivity.class));
                            } else if ("1".equals(otoBannerBean.getRid())) {
                                startActivity(new Intent(context, VipInfoActivity.class));
                            }

                        }
                    }
                }
            }
        });
    }

    @Override
    public void onError(String msg, String type) {
        DialogUtils.cencelLoadingDialog();
        // The failure is shown as a toast, and the banner and pages keep whatever they showed
        // before.
        showToast(msg);
    }

    @Override
    public void onSuccess(Object result, String type) {
        DialogUtils.cencelLoadingDialog();
        if ("banner".equals(type)) {
            // The banner gets each bean's carousel image in order, so banner positions match
            // bannerBeans indexes for click handling. A null or empty result starts the banner
            // with no images.
            List<String> images = new ArrayList<>();
            bannerBeans = (List<OtoBannerBean>) result;
            if (bannerBeans != null && bannerBeans.size() > 0) {
                for (OtoBannerBean otoBannerBean : bannerBeans) {
                    images.add(otoBannerBean.getCarousel());
                }
            }
            banner.setImages(images);
            banner.start();
        } else if ("category".equals(type)) {
            // A page is closed after every tenth item, or at the last index. With 25 categories,
            // the pages hold items 0–9 (10), 10–19 (10) and 20–24 (5).
            // An empty list gives no pages.
            List<CatagoryBean> list = (List<CatagoryBean>) result;
            List<CategoryParentBean> listPage = new ArrayList<>();
            // The open page is reused until it fills, and a new one starts only after a full page
            // is closed.
            CategoryParentBean parentBean = new CategoryParentBean();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    parentBean.addCatagoryBean(list.get(i));
                    if (((i + 1) % 10) == 0) {
                        listPage.add(parentBean);
                        parentBean = new CategoryParentBean();
                    } else if (i == (list.size() - 1)) {
                        listPage.add(parentBean);
                    }
                }
            }
            pageAdapter.setNewData(listPage);
            CircleNavigator circleNavigator = new CircleNavigator(context);
            // One circle per page, so the dot count matches the pages the snap helper can move
            // through.
            circleNavigator.setCircleCount(listPage.size());
            circleNavigator.setCircleColor(getValuesColor(R.color.color_ffb400));
            magicIndicator.setNavigator(circleNavigator);
        }

    }

    @Override
    public void loadMoreFinish(boolean isHasMore) {
        // Called by a child fragment. isHasMore is not used here; the footer just stops.
        if (refreshLayout != null)
            refreshLayout.finishLoadMore();
    }

    @OnClick({R.id.ll_back, R.id.ll_hot_shop, R.id.ll_hot_store, R.id.tv_search, R.id.tv_search_bj})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_search:
            case R.id.tv_search_bj:
                startActivity(new Intent(context, SearchActivity.class));
                break;
            case R.id.ll_back:
                if (getActivity() != null) getActivity().finish();
                break;
            case R.id.ll_hot_shop:
                // Each tab sets isHot, swaps the selected and normal artwork on both tabs, marks
                // the newly shown child visible and swaps visibility in one transaction.
                isHot = true;
                llHotShop.setBackgroundResource(R.drawable.shape_home_hot_select);
                llHotStore.setBackgroundResource(R.drawable.shape_home_hot_normal);
                ivHotShop.setBackgroundResource(R.mipmap.ic_home_hot_shop_select);
                ivHotStore.setBackgroundResource(R.mipmap.ic_home_hot_store_normal);
                // setUserVisibleHint(true) is called only on the child being shown; the hidden
                // child gets no false hint here.
                hotShop.setUserVisibleHint(true);
                getChildFragmentManager()
                        .beginTransaction()
                        .show(hotShop).hide(hotStore).commit();

                break;
            case R.id.ll_hot_store:
                isHot = false;
                llHotStore.setBackgroundResource(R.drawable.shape_home_hot_select);
                llHotShop.setBackgroundResource(R.drawable.shape_home_hot_normal);
                ivHotShop.setBackgroundResource(R.mipmap.ic_home_hot_shop_normal);
                ivHotStore.setBackgroundResource(R.mipmap.ic_home_hot_store_select);
                hotStore.setUserVisibleHint(true);
                getChildFragmentManager()
                        .beginTransaction()
                        .show(hotStore).hide(hotShop).commit();
                break;
        }
    }
}
