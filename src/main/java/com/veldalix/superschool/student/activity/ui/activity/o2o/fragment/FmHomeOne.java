/*
 * Builds and runs a storefront home screen inside a fragment: a banner, a paged category grid, a
 * scrolling notice strip, recommended goods, hot stores, image cards and two tab sections, all
 * laid out from a "plate set" configuration. initView first shows the configuration cached in
 * SharedPreferences. dataRequest then asks the data managers for the background color, the
 * category grid and a fresh configuration, and every answer returns through onSuccess or onError,
 * chosen by a type tag string. processPlateSetData turns the configuration into section lists held
 * in fields, fills the views and starts follow-up requests for goods and stores. Clicks on
 * configured items go through clickZpData, which opens a web page or a native screen depending on
 * the item's urlType.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.DictionaryBean;
import com.veldalix.superschool.student.activity.bean.HomeJumpBean;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;
import com.veldalix.superschool.student.activity.bean.oto.BackGroundColorBean;
import com.veldalix.superschool.student.activity.bean.oto.IsVipBean;
import com.veldalix.superschool.student.activity.bean.oto.KingKongAreaBean;
import com.veldalix.superschool.student.activity.bean.oto.KingKongAreaParentBean;
import com.veldalix.superschool.student.activity.bean.oto.O2oHomePublicBean;
import com.veldalix.superschool.student.activity.bean.oto.OtoBannerBean;
import com.veldalix.superschool.student.activity.bean.oto.PlateSetDetailsBean;
import com.veldalix.superschool.student.activity.bean.oto.RecommHotBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.ViewFlipperBean;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionGoodsBean;
import com.veldalix.superschool.student.activity.db.BannerLoader;
import com.veldalix.superschool.student.activity.inter.HomeLoadMoreInterface;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.MerchantListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.NewShopInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.RecommendedPackagesListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.ShoppingCartActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.WebOtoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.WebViewQrCodeScanningActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.HomeFondStoreAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.HomeRecommendGoodsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.VipWebViewActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.promote.ApplyPromotionTalentActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.promote.PromotionTalentActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.search.SearchActivity;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;
import com.veldalix.superschool.student.activity.widget.InterceptScrollView;
import com.veldalix.superschool.student.activity.widget.NoticeView;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.veldalix.superschool.student.activity.widget.supports.AutofitViewPager;
import com.hitomi.cslibrary.CrazyShadow;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.custom.RotatingCircleView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.youth.banner.Banner;
import com.zgq.imgtablibrary.ImgTabFragmentPagerAdapter;
import com.zgq.imgtablibrary.ImgTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.TimeUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * The fragment itself is passed as the callback to every data manager request, so all results come
 * back to onSuccess and onError here. It is also handed to each subscription tab page, which
 * reports back through loadMoreFinish.
 */
public class FmHomeOne extends BaseFragment implements HomeLoadMoreInterface {

    /**
     * Holds tabLayout at child index 2 while the page is not scrolled past the top area; the
     * scroll listener moves it out and back.
     */
    @BindView(R.id.container_normal)
    LinearLayout container_normal;
    /**
     * Its measured height is the scroll offset at which the subscription tab strip gets pinned.
     */
    @BindView(R.id.container_normal1)
    LinearLayout container_normal1;
    @BindView(R.id.linear_maternal)
    LinearLayout linear_maternal;//母版布局
    @BindView(R.id.linear2)
    LinearLayout linear2;//母版布局
    /**
     * Its scroll callback decides whether tabLayout sits in container_normal or in the pinned
     * ll_hot.
     */
    @BindView(R.id.nestedScrollView)
    InterceptScrollView nestedScrollView;
    /**
     * Horizontal list with one page per group of up to ten categories, snapped one page at a time.
     */
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    /**
     * Shows one circle per category page and is driven by hand from rvCategory's scroll callbacks,
     * since no ViewPager is attached.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Filled from the zf section of the configuration and hidden when that section is empty.
     */
    @BindView(R.id.notice_view)
    NoticeView notice_view;//轮播
    /**
     * Holds four fixed rows added by initScrollBar; initViewStyle gives it a shadow.
     */
    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner container, hidden when the lb section has no items.
     */
    @BindView(R.id.constra_layout_oto_home1)
    ConstraintLayout constra_layout_oto_home1;
    /**
     * Single image card filled from the first jn entry; opens that entry through clickZpData.
     */
    @BindView(R.id.iv_o2o_home_banner2_2)
    ImageView iv_o2o_home_banner2_2;
    /**
     * Three image cards filled from zp entries 0, 1 and 2, shown only when zp has exactly three
     * entries.
     */
    @BindView(R.id.iv_home_banner2_1)
    ImageView iv_home_banner2_1;
    @BindView(R.id.iv_home_banner2_2)
    ImageView iv_home_banner2_2;
    @BindView(R.id.iv_home_banner2_3)
    ImageView iv_home_banner2_3;
    /**
     * Hidden together with tabLayoutRxms when the cc section is empty.
     */
    @BindView(R.id.calendarLayout)
    ConstraintLayout calendarLayout;
    //分类
    @BindView(R.id.tab_Layout)
    ImgTabLayout tab_Layout_sp;
    /**
     * One FmHotShop page per subscription tab, built in setData.
     */
    @BindView(R.id.view_pager)
    AutofitViewPager view_pager;
    //首页推荐
    private HomeRecommendGoodsAdapter recommMoreAdapter;
    @BindView(R.id.rv_recomm_more)
    RecyclerView rvRecommMore;
    @BindView(R.id.calendarLayout_recomm_more)
    ConstraintLayout calendarLayout_recomm_more;

    //首页热门
    @BindView(R.id.rv_fond_more)
    RecyclerView rvFondMore;
    @BindView(R.id.calendarLayout_fond_more)
    ConstraintLayout calendarLayout_fond_more;
    /**
     * Subscription tab strip; its selected position indexes fragmentList for refresh and load
     * more.
     */
    @BindView(R.id.tabLayout)
    ImgTabLayout tabLayout;
    @BindView(R.id.tab_Layout_rxms)
    ImgTabLayout tabLayoutRxms;//热销秒杀
    /**
     * Pinned container that receives tabLayout once the page scrolls past container_normal1.
     */
    @BindView(R.id.ll_hot)
    LinearLayout ll_hot;
    @BindView(R.id.include_histogram)
    View include_histogram;
    @BindView(R.id.include_stick)
    View include_stick;
    /**
     * Wrapper of the three zp image cards.
     */
    @BindView(R.id.include_changeOne)
    View include_changeOne;
    @BindView(R.id.tv_search_bj)
    LinearLayout tvSearchBj;
    //下拉刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Placeholder shown as INVISIBLE while the tab strip is pinned, GONE otherwise.
     */
    @BindView(R.id.view_place)
    View view_place;

    /**
     * Hot merchant card: avatar and name come from the "hotmerchant" object, and the three slots
     * below take goods 0, 1 and 2 of "mallGoods".
     */
    @BindView(R.id.item_face)
    RotatingCircleView itemFace;
    @BindView(R.id.tv_sp_title)
    TextView tvSpTitle;
    @BindView(R.id.img_sp1)
    ImageView imgSp1;
    @BindView(R.id.tv_sp1)
    TextView tvSp1;
    @BindView(R.id.tv_sp_introduction)
    TextView tvSpIntroduction;
    @BindView(R.id.tv_sp_money1)
    TextView tvSpMoney1;
    @BindView(R.id.img_sp_add1)
    ImageView imgSpAdd1;
    @BindView(R.id.img_sp2)
    ImageView imgSp2;
    @BindView(R.id.tv_sp2)
    TextView tvSp2;
    @BindView(R.id.tv_sp_money2)
    TextView tvSpMoney2;
    @BindView(R.id.img_sp_add2)
    ImageView imgSpAdd2;
    @BindView(R.id.img_sp3)
    ImageView imgSp3;
    @BindView(R.id.tv_sp3)
    TextView tvSp3;
    @BindView(R.id.tv_sp_money3)
    TextView tvSpMoney3;
    @BindView(R.id.img_sp_add3)
    ImageView imgSpAdd3;

    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_back_rignt)
    LinearLayout llBackRight;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Subscription tab titles; index i matches goodsUrldata entry i and page i of fragmentList.
     */
    private List<CharSequence> data = new ArrayList<>();
    /**
     * Hot-sale tab titles; index i matches the path in ccUrldata at i.
     */
    private List<CharSequence> ccTabNames = new ArrayList<>();
    private List<String> ccUrldata = new ArrayList<>();
    private List<HomeJumpBean> goodsUrldata = new ArrayList<>();
    /**
     * Rebuilt on every setData call, so a configuration change replaces all subscription pages.
     */
    private List<FmHotShop> fragmentList;
    private FmHotShop fragment;

    private ImgTabFragmentPagerAdapter adapter;//实例化FragmentPagerAdapter
    /**
     * Scroll offset threshold for pinning; refreshed after each content change and on every scroll
     * event.
     */
    private int container_normal_height = 0;
    @BindView(R.id.iv_gif)
    ImageView ivGif;

    //  轮播图
    private List<OtoBannerBean> bannerBeans;

    private List<RecommHotBean> recommMoreDatas = new ArrayList<>();
    private List<InfomationVosBean> homeMall = new ArrayList<>();
    private HomeFondStoreAdapter fondStoreAdapter;
    /**
     * Kept from the last hot merchant response so the card clicks can read ids after rendering.
     */
    private JSONObject ojMerchant;
    private JSONArray jaGoods;
    /**
     * Section lists from the configuration; each one is only overwritten when its section is
     * present, so a missing section keeps the earlier list.
     */
    private List<PlateSetDetailsBean.LbBean.PlateDetailsBeanXX> lbPlateList;
    private List<PlateSetDetailsBean.SzBean.PlateDetailsBeanXXXX> szPlateList;
    private List<PlateSetDetailsBean.CcBean.PlateDetailsBean> ccPlateList;
    private List<PlateSetDetailsBean.ZfBean.PlateDetailsBeanXXXXX> zfPlateList;
    private List<PlateSetDetailsBean.JnBean.PlateDetailsBeanX> jnPlateList;
    private List<PlateSetDetailsBean.HwBean.PlateDetailsBeanXXX> pzhw;
    private List<PlateSetDetailsBean.HdBean.PlateDetailsBeanXXX> pzhd;
    private List<PlateSetDetailsBean.ZpBean.PlateDetailsBeanXXX> zpPlateList;

    /**
     * Shared by the click cases in onViewClicked to build the item passed to clickZpData.
     */
    private O2oHomePublicBean ob;
    /**
     * The request path of the first hw entry, also passed to the recommended list screen.
     */
    private String urlHW;
    /**
     * The request path of the first hd entry, also passed to the merchant list screen.
     */
    private String urlHd;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private BaseQuickAdapter<KingKongAreaParentBean, BaseViewHolder> pageAdapter;
    /**
     * Each bound category page creates its own inner adapter; this field only keeps the most
     * recent one.
     */
    BaseQuickAdapter<KingKongAreaBean, BaseViewHolder> cateAdapter;
    /**
     * Starts false and is updated by the "vip" response on every resume; the member shortcut in
     * the grid reads it.
     */
    boolean isVip;
    /**
     * Set from the "jumpTableIndex" response; when true the task popup is shown.
     */
    private boolean isShowAc;//是否展示活动

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_one_home;
    }

    @Override
    protected void initView() {
        // The animated image that opens the lucky-draw page when tapped.
        Glide.with(this).load(R.drawable.red_envelope).into(ivGif);

        initViewStyle();
        //初始化推荐数据
        recommMoreAdapter = new HomeRecommendGoodsAdapter(R.layout.item_home_gride_view_tj, recommMoreDatas);
        // Recommended goods scroll sideways; the adapter wraps recommMoreDatas until setNewData
        // replaces its list.
        LinearLayoutManager recommMoreLm = new LinearLayoutManager(getActivity());
        recommMoreLm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecommMore.setLayoutManager(recommMoreLm);
        rvRecommMore.setAdapter(recommMoreAdapter);
        // Opens the goods detail screen with the item's id, merchantId and merchantCode.
        recommMoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, NewShopInfoActivity.class);
            intent.putExtra("id", recommMoreAdapter.getItem(position).getId());
            intent.putExtra("merchantId", recommMoreAdapter.getItem(position).getMerchantId());
            intent.putExtra("merchantCode", recommMoreAdapter.getItem(position).getMerchantCode());
            context.startActivity(intent);
        });

        //首页热门商圈
        fondStoreAdapter = new HomeFondStoreAdapter(R.layout.item_home_hd_view_tj, homeMall);
        LinearLayoutManager fm = new LinearLayoutManager(getActivity());
        fm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFondMore.setLayoutManager(fm);
        rvFondMore.setAdapter(fondStoreAdapter);
        // Hot store items pass their own id as merchantId to the store screen.
        fondStoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, StoreInfoActivity.class);
            intent.putExtra("merchantId", fondStoreAdapter.getItem(position).getId());
            context.startActivity(intent);
        });

        //订阅分类切换
        tabLayout.setOnTabLayoutItemSelectListener(position -> {

        });

        tabLayoutRxms.setOnTabLayoutItemSelectListener(position -> {

        });
        //初始化轮播
        banner.setImageLoader(new BannerLoader());
        // Cached configuration JSON; the empty string means nothing has been stored yet. Parsing
        // it first lets every section show before the network answers.
        Object ob = SharedPreferencesUtils.get("plateSet", "");
        if (!ob.equals("")) {
            processPlateSetData(JSONObject.parseObject(ob.toString(), PlateSetDetailsBean.class));
        }
        // Starts the three home requests; the fresh configuration is compared with the cache in
        // onSuccess.
        dataRequest();
        // Each item is one page of up to ten categories; convert builds a five-column grid for it.
        pageAdapter = new BaseQuickAdapter<KingKongAreaParentBean, BaseViewHolder>(R.layout.item_oto_category_page) {
            @Override
            protected void convert(BaseViewHolder helper, KingKongAreaParentBean item) {
                RecyclerView recyclerView = helper.getView(R.id.rv_category);
                cateAdapter = new BaseQuickAdapter<KingKongAreaBean, BaseViewHolder>(R.layout.item_oto_category) {
                    @Override
                    protected void convert(BaseViewHolder helper, KingKongAreaBean item) {
                        helper.setText(R.id.tv_name, item.getTname());
                        GlideUtils.load(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_category), R.mipmap.ic_good_default, null);
                    }
                };
                // Five columns, so a full page of ten categories shows as two rows.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                recyclerView.setAdapter(cateAdapter);
                cateAdapter.setNewData(item.getCategoryList());
                cateAdapter.setOnItemClickListener((adapter, view, position) -> {
                    KingKongAreaBean bean = item.getCategoryList().get(position);
                    // Two link values get special handling before the generic clickZpData path.
                    if ("PushQQ".equals(bean.getAndroidUrlsth())) {
                        try {
                            // Opens an external chat URI; when no app can handle it startActivity
                            // throws ActivityNotFoundException and the toast asks the user to
                            // install the app.
                            String str = "mqqwpa://im/chat?chat_type=wpa&uin=100000001";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(str)));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showToast("您还没有安装QQ，请先安装软件");
                        }
                    } else if ("WM_MembersWebVC".equals(bean.getAndroidUrlsth())) {  //会员专享
                        // isVip is refreshed by the "vip" request in onResume, so this choice
                        // depends on the latest answer.
                        if (isVip) {
                            //已开通
                            startActivity(new Intent(context, WebOtoActivity.class));
                        } else {
                            //没开通
                            startActivity(new Intent(context, VipWebViewActivity.class));
                        }

                    } else {
                        // Any other category is opened like a configured item, with its urlType,
                        // link, arguments and name.
                        O2oHomePublicBean ob = new O2oHomePublicBean
                                (bean.getUrlType(), bean.getAndroidUrlsth(), bean.getArgumentsDetails(), "", bean.getTname());
                        clickZpData(ob);
                    }
                });
            }
        };
        // Shared with the snap helper and the scroll listener in addListener to find the page in
        // view.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvCategory.setLayoutManager(layoutManager);
        rvCategory.setAdapter(pageAdapter);
        //  初始化滑动选中中间部分的类
        snapHelper = new PagerSnapHelper();
        // 会自动滚动到中间位置，左边最后一个
        snapHelper.attachToRecyclerView(rvCategory);

        //滚动超过顶部区域时，把分类栏移到吸顶位置
        nestedScrollView.setScrollChangedListener((int l, int t, int oldl, int oldt) -> {
            // The height is read again on each event, because sections can appear or disappear
            // after loading.
            container_normal_height = container_normal1.getMeasuredHeight();
            // The parent check makes each move happen once; with a threshold of 400, scrolling to
            // 420 pins the strip, and further events above 400 do nothing until the offset drops
            // below 400.
            if (t >= container_normal_height && tabLayout.getParent() == container_normal) {
                //改背景颜色
                tabLayout.setBackground(new ColorDrawable(Color.parseColor("#FFFFFF")));
                // A view may have only one parent, so it must be removed before addView, which
                // throws IllegalStateException for a child that still has a parent.
                container_normal.removeView(tabLayout);
                ll_hot.addView(tabLayout);
                // INVISIBLE keeps the placeholder's layout space while the strip is pinned.
                view_place.setVisibility(View.INVISIBLE);
            } else if (t < container_normal_height && tabLayout.getParent() == ll_hot) {
                // Makes the white background set when pinning fully transparent again.
                tabLayout.getBackground().setAlpha(0);
                ll_hot.removeView(tabLayout);
                // Index 2 puts the strip back at the same position among container_normal's
                // children.
                container_normal.addView(tabLayout, 2);
                view_place.setVisibility(View.GONE);
            }
        });
        // Load more is forwarded to the page of the selected tab; that page ends the spinner
        // through loadMoreFinish.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (fragmentList != null && fragmentList.get(tabLayout.getSelectedTabPosition()) != null) {
                fragmentList.get(tabLayout.getSelectedTabPosition()).loadMoreData();
            }
        });
        // A pull refresh reloads the home data and asks the selected tab page to reload its own
        // list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新数据,刷新推荐数据，然后再刷新订阅
            dataRequest();
            if (fragmentList != null && fragmentList.get(tabLayout.getSelectedTabPosition()) != null)
                fragmentList.get(tabLayout.getSelectedTabPosition()).DropDownData();
        });

        //  获取活动标志
        PromotionManager.getInstance().getjumpTableIndexValue(context, "jumpTableIndex", this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the member status is current when the grid shortcut is tapped.
        DiscountDataManager.getInstance().getVip(context, "vip", this);

    }

    /**
     * Shows one loading dialog for three requests; each answer in onSuccess or onError cancels it,
     * so it closes with the first reply.
     */
    private void dataRequest() {
        DialogUtils.showLoadingDialog(context, "加载中...");
        //          背景颜色
        OtoHomeDataManager.getInstance().getBackgroundColor(context, "backgroundColor", this);
        //          分类
        OtoHomeDataManager.getInstance().getKingKongArea(context, "kingKongArea", this);
        //          板块
        OtoHomeDataManager.getInstance().getPlateSet(context, "plateSet", this);
    }

    /**
     * Builds one FmHotShop per subscription tab from data and goodsUrldata, which must have the
     * same size.
     */
    private void setData() {

        fragmentList = new ArrayList<>();
        adapter = new ImgTabFragmentPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < data.size(); i++) {
            //实例化fragment
            fragment = new FmHotShop();
            //给Fragment实例添加一个getArguments的Bundle
            Bundle bundle = new Bundle();
            // The tab's path and argument string go to the page under the keys "categoryType" and
            // "argmentDetails".
            bundle.putString("categoryType", goodsUrldata.get(i).getCategoryType());
            bundle.putString("argmentDetails", goodsUrldata.get(i).getArgumentsDetails());
            //把我们的Bundle类绑定到Fragment上
            fragment.setArguments(bundle);
            // Lets the page call loadMoreFinish when it has finished loading more items.
            fragment.setHomeLoadMoreInterface(this);
            getChildFragmentManager().beginTransaction().show(fragment).commit();
            fragmentList.add(fragment);
            adapter.addFrag(fragment, data.get(i));
        }
        //viewpager加载adapter
        view_pager.setAdapter(adapter);
        // Keeps every page alive; with four tabs the limit is 4, so the page reached through
        // fragmentList is still attached when refresh or load more calls it.
        view_pager.setOffscreenPageLimit(data.size());
        // Ties the tab strip to the pager so tab selection and paging follow each other.
        tabLayout.setViewPager(view_pager);

    }

    /**
     * Adds a shadow around the notice flipper and hides two divider views.
     */
    private void initViewStyle() {

        //给滚动栏加阴影
        new CrazyShadow.Builder()
                .setContext(getActivity())
                .setDirection(4096)
                .setShadowRadius(dip2Px(3))
                .setBaseShadowColor(Color.parseColor("#CCCCCC"))
                .setImpl("wrapper")
                .setCorner(dip2Px(5))
                .action(view_flipper);

        /*
         * 控制历史销量切换订阅的横线
         * */
        include_histogram.setVisibility(View.GONE);
        /*
         * 控制母版的横线
         * */
        include_stick.setVisibility(View.GONE);

    }

    @Override
    protected void addListener() {
        // Keeps the circle indicator in step with the snapped category page.
        rvCategory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE: the snap has settled, so the view
                // found is the page now shown.
                if (newState == 0) {
                    //获得塞找到的View
                    View snapView = snapHelper.findSnapView(layoutManager);
                    //找到捕捉到的View的位置
                    int position = recyclerView.getChildAdapterPosition(snapView);
                    // Selects the circle for the snapped page, e.g. position 1 for the second page
                    // of ten categories.
                    magicIndicator.onPageSelected(position);
                    magicIndicator.onPageScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While scrolling, the page nearest the snap point and the horizontal delta are
                // passed on for the indicator animation.
                View snapView = snapHelper.findSnapView(layoutManager);
                //找到捕捉到的View的位置
                int position = recyclerView.getChildAdapterPosition(snapView);
                magicIndicator.onPageScrolled(position, position, dx);
            }
        });

//      轮播的点击事件
        banner.setOnBannerListener(position -> {
            // Banner positions follow lbPlateList order, so the index is checked against that list
            // before use.
            if (lbPlateList != null && lbPlateList.size() > position) {
                PlateSetDetailsBean.LbBean.PlateDetailsBeanXX plateSetDetailsBean = lbPlateList.get(position);
                if (plateSetDetailsBean != null) {
                    O2oHomePublicBean ob = new O2oHomePublicBean
                            (plateSetDetailsBean.getUrlType(), "", plateSetDetailsBean.getArgumentsDetails(), plateSetDetailsBean.getAndroidPath(), plateSetDetailsBean.getName());
                    clickZpData(ob);
                }
            }
        });

        initScrollBar();

        // Notice clicks carry the tapped entry; its jump URL is given as both links.
        notice_view.setOnNoticeClickListener((position, text, noticeInfo) -> {
            if (noticeInfo != null) {
                O2oHomePublicBean ob = new O2oHomePublicBean
                        (noticeInfo.getUrlType(), noticeInfo.getJumpUrl(), noticeInfo.getAgrementsDetails(), noticeInfo.getJumpUrl(), noticeInfo.getTitle());
                clickZpData(ob);
            }
        });
    }

    /**
     * Inflates four copies of the flipper row with a fixed text each, hides the row button and
     * loads the animated image into it.
     */
    private void initScrollBar() {
        ArrayList<Integer> views = new ArrayList<>();
        String array[] = {"我爱我家", "魑魅魍魉", "妖魔鬼怪", "水稻艾草"};
        for (int i = 0; i < 4; i++) {
            views.add(R.layout.view_flipper_item);
        }
        for (int i = 0; i < views.size(); i++) {
            View view = View.inflate(getActivity(), views.get(i), null);
            TextView content = (TextView) view.findViewById(R.id.tv_flipper_content);
            PSTextView bt = (PSTextView) view.findViewById(R.id.tv_search_bj);
            ImageView img = (ImageView) view.findViewById(R.id.img_btn);
            Glide.with(this).load(R.drawable.choujiang).into(img);
            bt.setVisibility(View.GONE);
            content.setText(array[i]);
            view_flipper.addView(view);
        }
    }


    /**
     * Any failed request ends the refresh animation, closes the loading dialog and shows the error
     * text.
     */
    @Override
    public void onError(String error, String type) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object result, String type) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        DialogUtils.cencelLoadingDialog();
        if ("kingKongArea".equals(type)) {
            List<KingKongAreaBean> categoryList = (List<KingKongAreaBean>) result;

            List<KingKongAreaParentBean> pageList = new ArrayList<>();

            KingKongAreaParentBean parent = new KingKongAreaParentBean();

            // Groups categories into pages of ten; with 23 items pages close at i = 9 and i = 19,
            // and the last page of 3 closes at i = 22.
            if (categoryList != null && categoryList.size() > 0) {
                for (int i = 0; i < categoryList.size(); i++) {
                    parent.addCatagoryBean(categoryList.get(i));
                    // When the count is an exact multiple of ten, the last page is closed here, so
                    // no empty trailing page is added.
                    if ((i + 1) % 10 == 0) {
                        pageList.add(parent);
                        parent = new KingKongAreaParentBean();
                    } else if (i == categoryList.size() - 1) {
                        pageList.add(parent);
                    }
                }
            } else {
                // With no categories the grid is hidden, and the empty page list gives the
                // indicator zero circles.
                rvCategory.setVisibility(View.GONE);
            }

            pageAdapter.setNewData(pageList);

            //分页指示器
            CircleNavigator commonNavigator = new CircleNavigator(context);
            // One circle per page, so 23 categories give three circles.
            commonNavigator.setCircleCount(pageList.size());
            commonNavigator.setCircleColor(getValuesColor(R.color.color_ffb400));
            magicIndicator.setNavigator(commonNavigator);


            // Measuring with UNSPECIFIED gives the top area's natural height, which becomes the
            // pinning threshold after the new content.
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            container_normal1.measure(w, h);
            container_normal_height = container_normal1.getMeasuredHeight();
        } else if ("backgroundColor".equals(type)) {
            // Only the first entry is used; Color.parseColor throws IllegalArgumentException on a
            // string it cannot parse.
            List<BackGroundColorBean> backGroundColorBeans = (List<BackGroundColorBean>) result;
            if (backGroundColorBeans != null && backGroundColorBeans.size() > 0) {
                BackGroundColorBean backGroundColorBean = backGroundColorBeans.get(0);
                ColorDrawable drawable = new ColorDrawable(Color.parseColor(backGroundColorBean.getBackgroundColor()));
                linear_maternal.setBackground(drawable);
            }
        } else if ("plateSet".equals(type)) {
            // The answer is serialized and compared with the cached JSON string, so the page is
            // rebuilt only when the configuration changes.
            PlateSetDetailsBean plateSetDetailsBean = (PlateSetDetailsBean) result;
            String plateSetDetailsBeanJson = JSONObject.toJSONString(plateSetDetailsBean);
            if (!plateSetDetailsBeanJson.equals(SharedPreferencesUtils.get("plateSet", ""))) {
                SharedPreferencesUtils.put("plateSet", plateSetDetailsBeanJson);
                // The new configuration is cached before the views are rebuilt from it.
                processPlateSetData(plateSetDetailsBean);
            } else {
                // Unchanged configuration: the sections already stand, so only the hot store and
                // recommended goods lists are fetched again.
                if (urlHd != null) {
                    CommissionDataManager.getInstance().getHotMer(context, urlHd, "pzhd", 1, 10, this);
                }
                if (urlHW != null) {
                    CommissionDataManager.getInstance().getHotGoods(context, urlHW, "pzhw", 1, 10, this);
                }
            }
        } else if ("isPromotion".equals(type)) {
            // A promoted user goes straight to the promotion screen; anyone else gets the popup
            // that offers to apply.
            PromotionGoodsBean promotionGoodsBean = (PromotionGoodsBean) result;
            if (promotionGoodsBean.isPromotion()) {
                startActivity(new Intent(getActivity(), PromotionTalentActivity.class));
            } else {
                CustomPopup popup = new CustomPopup(getContext());
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(popup)
                        .show();
            }
        } else if ("hotMerchant".equals(type)) {
            // Fills the hot merchant card; the goods array fills up to three slots by index, and
            // any further items are ignored.
            JSONObject rj = (JSONObject) result;
            if (rj != null) {
                ojMerchant = rj.getJSONObject("hotmerchant");
                jaGoods = rj.getJSONArray("mallGoods");
                if (ojMerchant != null) {
                    GlideUtils.load(context, ojMerchant.getString("iconPictures"),
                            itemFace, R.mipmap.default_good_square, null);
                    tvSpTitle.setText(ojMerchant.getString("merchantName"));
                }
                if (jaGoods != null && jaGoods.size() > 0) {
                    for (int i = 0; i < jaGoods.size(); i++) {
                        JSONObject jsonObject = JSONObject.parseObject(jaGoods.get(i).toString());
                        if (i == 0) {
                            GlideUtils.load(context, jsonObject.getString("fileUrl"),
                                    imgSp1, R.mipmap.default_good_rectangle, null);
                            tvSp1.setText(jsonObject.getString("goodsName"));
                            // A "spelling" value of "1" shows spellingPrice; otherwise price is
                            // shown, with a missing price shown as "0".
                            if ("1".equals(jsonObject.getString("spelling"))) {
                                tvSpMoney1.setText("¥" + LKStringUtil.rvZeroAndDot(jsonObject.getString("spellingPrice")));
                            } else {
                                tvSpMoney1.setText("¥" + LKStringUtil.rvZeroAndDot(jsonObject.getString("price") == null ? "0" : jsonObject.getString("price")));
                            }
                        }
                        if (i == 1) {
                            GlideUtils.load(context, jsonObject.getString("fileUrl"),
                                    imgSp2, R.mipmap.default_good_rectangle, null);
                            tvSp2.setText(jsonObject.getString("goodsName"));
                            if ("1".equals(jsonObject.getString("spelling"))) {
                                tvSpMoney2.setText("¥" + LKStringUtil.rvZeroAndDot(jsonObject.getString("spellingPrice")));
                            } else {
                                tvSpMoney2.setText("¥" + LKStringUtil.rvZeroAndDot(jsonObject.getString("price") == null ? "0" : jsonObject.getString("price")));
                            }
                        }
                        if (i == 2) {
                            GlideUtils.load(context, jsonObject.getString("fileUrl"),
                                    imgSp3, R.mipmap.default_good_rectangle, null);
                            tvSp3.setText(jsonObject.getString("goodsName"));
                            if ("1".equals(jsonObject.getString("spelling"))) {
                                tvSpMoney3.setText("¥" + LKStringUtil.rvZeroAndDot(jsonObject.getString("spellingPrice")));
                            } else {
                                tvSpMoney3.setText("¥" + LKStringUtil.rvZeroAndDot(jsonObject.getString("price") == null ? "0" : jsonObject.getString("price")));
                            }
                        }
                    }
                } else {
                    // With no goods, all three slots are reset to the placeholder image and empty
                    // texts.
                    GlideUtils.load(context, "", imgSp1, R.mipmap.default_good_rectangle, null);
                    tvSp1.setText("");
                    tvSpMoney1.setText("");
                    GlideUtils.load(context, "", imgSp2, R.mipmap.default_good_rectangle, null);
                    tvSp2.setText("");
                    tvSpMoney2.setText("");
                    GlideUtils.load(context, "", imgSp3, R.mipmap.default_good_rectangle, null);
                    tvSp3.setText("");
                    tvSpMoney3.setText("");
                }
            }
        } else if ("vip".equals(type)) {
            IsVipBean isVipBean = (IsVipBean) result;
            if (isVipBean != null) {
                // An empty end time leaves isVip at its previous value.
                if (!TextUtils.isEmpty(isVipBean.getMemberEndTime())) {
                    // The current time is formatted as "yyyy-MM-dd HH:mm" before the comparison
                    // with the member end time.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);//设置日期格式
                    String currentTime = df.format(new Date());
                    // A positive result clears isVip; zero or negative sets it.
                    long compare_date_date = TimeUtils.compare_date_Time(currentTime, isVipBean.getMemberEndTime());
                    if (compare_date_date > 0) {
                        isVip = false;
                    } else {
                        isVip = true;
                    }
                }
            }
        } else if ("pzhw".equals(type)) {    //推荐
            // Replaces the recommended goods list with the answer for the hw path.
            List<RecommHotBean> infomationVos = (List<RecommHotBean>) result;
            recommMoreAdapter.setNewData(infomationVos);

            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            container_normal1.measure(w, h);
            container_normal_height = container_normal1.getMeasuredHeight();
        } else if ("pzhd".equals(type)) {    //热门
            List<InfomationVosBean> infomationVos = (List<InfomationVosBean>) result;
            // An empty answer keeps the stores already shown.
            if (infomationVos != null && infomationVos.size() > 0) {
                fondStoreAdapter.setNewData(infomationVos);
            }
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            container_normal1.measure(w, h);
            container_normal_height = container_normal1.getMeasuredHeight();
        } else if ("jumpTableIndex".equals(type)) {
            //  活动显示和链接
            List<DictionaryBean> list = (List<DictionaryBean>) result;
            // Only the first entry's dataValue is read, split on commas.
            if (list != null && list.size() > 0) {
                String dataValue = list.get(0).getDataValue();
                String data[] = list.get(0).getDataValue().split(",");
                // At least two parts are needed; the first two go to betweenDate and any others
                // are ignored.
                if (data != null && data.length > 1) {
                    isShowAc = DateTimeUtils.betweenDate(data[0], data[1]);
                    if (isShowAc) {
                        //  显示
                        showTaskActivity();
                    }

                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the inflated view; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void showTaskActivity() {
        // The popup's button opens the activity page for a signed-in user.
        CustomPopupTask popup = new CustomPopupTask(getContext());
        new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .hasStatusBarShadow(true)
                .asCustom(popup)
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void processPlateSetData(PlateSetDetailsBean plateSetDetailsBean) {
        // Null sections leave their list field unchanged, so the same list can be used again by
        // the next click or render.
        if (plateSetDetailsBean != null) {
            if (plateSetDetailsBean.getCc() != null) {
                ccPlateList = plateSetDetailsBean.getCc().getPlateDetails();
            }
            if (plateSetDetailsBean.getJn() != null) {
                jnPlateList = plateSetDetailsBean.getJn().getPlateDetails();
            }
            if (plateSetDetailsBean.getLb() != null) {
                lbPlateList = plateSetDetailsBean.getLb().getPlateDetails();
            }
            if (plateSetDetailsBean.getSz() != null) {
                szPlateList = plateSetDetailsBean.getSz().getPlateDetails();
            }
            if (plateSetDetailsBean.getZf() != null) {
                zfPlateList = plateSetDetailsBean.getZf().getPlateDetails();
            }
            if (plateSetDetailsBean.getZp() != null) {
                zpPlateList = plateSetDetailsBean.getZp().getPlateDetails();
            }
            if (plateSetDetailsBean.getHw() != null) {
                pzhw = plateSetDetailsBean.getHw().getPlateDetails();
            }
            if (plateSetDetailsBean.getHd() != null) {
                pzhd = plateSetDetailsBean.getHd().getPlateDetails();
            }
        }

        //  轮播图
        if (lbPlateList != null && lbPlateList.size() > 0) {
            // Banner images follow lbPlateList order, which the banner click handler relies on to
            // find the tapped entry.
            List<String> bgUrls = new ArrayList<>();
            if (lbPlateList != null && lbPlateList.size() > 0) {
                for (PlateSetDetailsBean.LbBean.PlateDetailsBeanXX bannerBean : lbPlateList) {
                    bgUrls.add(bannerBean.getImg());
                }
            }
            banner.setImages(bgUrls);
            banner.start();
        } else {
            constra_layout_oto_home1.setVisibility(View.GONE);
        }

        // 资讯滚动滚动
        if (zfPlateList != null && zfPlateList.size() > 0) {
            // Each zf entry becomes one ViewFlipperBean for the notice view.
            notice_view.setVisibility(View.VISIBLE);
            List<ViewFlipperBean> viewFlippers = new ArrayList<>();
            for (int i = 0; i < zfPlateList.size(); i++) {
                ViewFlipperBean viewFlipper = new ViewFlipperBean(
                        zfPlateList.get(i).getName(), zfPlateList.get(i).getLeftType(),
                        zfPlateList.get(i).getRightType(), zfPlateList.get(i).getRightName(),
                        zfPlateList.get(i).getShowImg(), zfPlateList.get(i).getLeftName(),
                        zfPlateList.get(i).getFirstImg(), zfPlateList.get(i).getAndroidPath(),
                        zfPlateList.get(i).getUrlType(), zfPlateList.get(i).getArgumentsDetails()
                );
                viewFlippers.add(viewFlipper);
            }
            for (int i = 0; i < viewFlippers.size(); i++) {
                notice_view.addNotice(viewFlippers);
            }
            // Starts the notice rotation once the entries are added.
            notice_view.startFlipping();
        } else {
            notice_view.setVisibility(View.GONE);
        }

        //  热门
        if (pzhd != null && pzhd.size() > 0) {
            if (pzhd != null && pzhd.size() > 0) {
                calendarLayout_fond_more.setVisibility(View.VISIBLE);
                // Only the first hd entry is used; its path is saved for the
                // unchanged-configuration refresh and the "more" click, and page 1 with 10 items
                // is requested.
                urlHd = pzhd.get(0).getAndroidPath();
                CommissionDataManager.getInstance().getHotMer(context, urlHd, "pzhd", 1, 10, this);
            }
        } else {
            calendarLayout_fond_more.setVisibility(View.GONE);
        }

        //  推荐
        if (pzhw != null && pzhw.size() > 0) {
            if (pzhw != null && pzhw.size() > 0) {
                calendarLayout_recomm_more.setVisibility(View.VISIBLE);
                // Same pattern for recommended goods: the first hw entry's path, page 1, 10 items.
                urlHW = pzhw.get(0).getAndroidPath();
                CommissionDataManager.getInstance().getHotGoods(context, urlHW, "pzhw", 1, 10, this);
            }
        } else {
            calendarLayout_recomm_more.setVisibility(View.GONE);
        }
        // The three cards are filled only when zp has exactly three entries; other counts leave
        // the section as it was.
        if (zpPlateList != null && zpPlateList.size() > 0 && zpPlateList.size() == 3) {
            include_changeOne.setVisibility(View.VISIBLE);
            //拼团
            GlideUtils.load(context, zpPlateList.get(0).getImg(), iv_home_banner2_1, R.mipmap.pintuan_img, null);
            //高爆券张数
            GlideUtils.load(context, zpPlateList.get(1).getImg(), iv_home_banner2_2, R.mipmap.gaobaoq_img, null);
            //好货赚张数
            GlideUtils.load(context, zpPlateList.get(2).getImg(), iv_home_banner2_3, R.mipmap.gaobaoq_img, null);
        }

        //  个人中心
        if (jnPlateList != null && jnPlateList.size() > 0) {
            // Only the first jn entry is shown.
            iv_o2o_home_banner2_2.setVisibility(View.VISIBLE);
            GlideUtils.load(context, jnPlateList.get(0).getImg(), iv_o2o_home_banner2_2, R.mipmap.pintuan_img, null);
        }

        //  热销秒杀
        if (ccPlateList != null && ccPlateList.size() > 0) {
            // Titles and paths are cleared before refilling, so a new configuration does not
            // append to old tabs.
            if (ccTabNames.size() > 0) {
                ccTabNames.clear();
            }
            if (ccUrldata.size() > 0) {
                ccUrldata.clear();
            }
            for (PlateSetDetailsBean.CcBean.PlateDetailsBean cc : ccPlateList) {
                ccTabNames.add(cc.getTabName());
                ccUrldata.add(cc.getAndroidPath());
            }
            tabLayoutRxms.setTabData(ccTabNames, 0);
        } else {
            tabLayoutRxms.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.GONE);
        }
        //  订阅
        if (szPlateList != null && szPlateList.size() > 0) {
            // Clearing both parallel lists keeps their sizes equal for setData.
            if (data.size() > 0) {
                data.clear();
            }
            if (goodsUrldata.size() > 0) {
                goodsUrldata.clear();
            }
            for (PlateSetDetailsBean.SzBean.PlateDetailsBeanXXXX sz : szPlateList) {
                data.add(sz.getTabName());
                HomeJumpBean bean = new HomeJumpBean();
                bean.setCategoryType(sz.getAndroidPath());
                bean.setArgumentsDetails(sz.getArgumentsDetails());
                goodsUrldata.add(bean);
            }
            // Rebuilds the subscription pages from the refilled lists.
            setData();
        } else {
            tabLayout.setVisibility(View.GONE);
            view_pager.setVisibility(View.GONE);
        }
        // The threshold is measured again because sections may have been shown or hidden above.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        container_normal1.measure(w, h);
        container_normal_height = container_normal1.getMeasuredHeight();
    }

    //计算尺寸
    public int dip2Px(float dpValue) {
        // Rounds dp to whole pixels: 3 dp at density 2.0 gives 6.5, truncated to 6; at density 1.5
        // it gives 5.0, so 5.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @OnClick({R.id.tv_search_bj, R.id.tv_more_tj, R.id.ll_back_rignt,
            R.id.tv_sp_title, R.id.item_face, R.id.cl_sp1, R.id.cl_sp2, R.id.cl_sp3, R.id.tv_search,
            R.id.iv_gif, R.id.iv_home_banner2_1, R.id.iv_home_banner2_2,
            R.id.iv_home_banner2_3, R.id.iv_o2o_home_banner2_2, R.id.calendarLayout_fond_more1, R.id.ll_back})
    public void onViewClicked(View view) {
        // A single intent is shared by the cases that set its class themselves.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_more_tj:
                // urlHW stays null when no hw entry has been configured.
                startActivity(new Intent(getActivity(), RecommendedPackagesListActivity.class).putExtra("url", urlHW));
                break;
            case R.id.tv_search:  //搜索
            case R.id.tv_search_bj:
                startActivity(new Intent(context, SearchActivity.class)
                        .putExtra("searchType", "merchant_good"));
                break;
            case R.id.ll_back_rignt: //购物车
                startActivity(new Intent(context, ShoppingCartActivity.class));
                break;
            // Falls through, so the merchant name and avatar open the same store screen.
            case R.id.tv_sp_title://跳出商家详情

            case R.id.item_face:
                intent.setClass(context, StoreInfoActivity.class);
                // Without a loaded merchant the store screen still opens, only without ids.
                if (ojMerchant != null) {
                    intent.putExtra("merchantId", ojMerchant.getString("id"));
                    intent.putExtra("merchantCode", ojMerchant.getString("merchantCode"));
                }
                startActivity(intent);
                break;
            case R.id.cl_sp1:
                // Each goods slot opens the detail screen only when the array has an item at that
                // index.
                if (jaGoods != null && jaGoods.size() > 0) {
                    intent.setClass(context, NewShopInfoActivity.class);
                    JSONObject jsonObject = JSONObject.parseObject(jaGoods.get(0).toString());
                    intent.putExtra("id", jsonObject.getString("id"));
                    intent.putExtra("merchantId", jsonObject.getString("merchantId"));
                    intent.putExtra("merchantCode", jsonObject.getString("merchantCode"));
                    startActivity(intent);
                }
                break;
            case R.id.cl_sp2:
                if (jaGoods != null && jaGoods.size() > 1) {
                    intent.setClass(context, NewShopInfoActivity.class);
                    JSONObject jsonObject = JSONObject.parseObject(jaGoods.get(1).toString());
                    intent.putExtra("id", jsonObject.getString("id"));
                    intent.putExtra("merchantId", jsonObject.getString("merchantId"));
                    intent.putExtra("merchantCode", jsonObject.getString("merchantCode"));
                    startActivity(intent);
                }
                break;
            case R.id.cl_sp3:
                if (jaGoods != null && jaGoods.size() > 2) {
                    intent.setClass(context, NewShopInfoActivity.class);
                    JSONObject jsonObject = JSONObject.parseObject(jaGoods.get(2).toString());
                    intent.putExtra("id", jsonObject.getString("id"));
                    intent.putExtra("merchantId", jsonObject.getString("merchantId"));
                    intent.putExtra("merchantCode", jsonObject.getString("merchantCode"));
                    startActivity(intent);
                }
                break;
            case R.id.iv_gif: //红包
                String sso = GT_Config.getSerConfig(context).getSso();
                // Needs a signed-in user; otherwise the tap does nothing.
                if (GT_Config.sysUser == null) break;
                // The page address carries the mall id, the user's real name encoded with
                // Uri.encode, and the stored token.
                String url = "https://campus.example/activity/#/luckDraw?uid=" + GT_Config.getO2oMallId(context) + "&userName=" + Uri.encode(GT_Config.sysUser.getRealName()) + "&token=" + SharePreferenceTools.getStringValue("SERVER_OTO_TOKEN", context);

                startActivity(new Intent(context, WebViewQrCodeScanningActivity.class)
                        .putExtra("url", url));
                break;
            // The three image cards open zp entries 0, 1 and 2 through clickZpData.
            case R.id.iv_home_banner2_1://拼团
                if (zpPlateList != null && zpPlateList.size() > 0) {
                    PlateSetDetailsBean.ZpBean.PlateDetailsBeanXXX plateSetDetailsBean = zpPlateList.get(0);
                    if (plateSetDetailsBean != null) {
                        // The first card passes no link and no arguments, so an H5 type opens the
                        // path as a plain page.
                        ob = new O2oHomePublicBean
                                (plateSetDetailsBean.getUrlType(), "", "", plateSetDetailsBean.getAndroidPath(), plateSetDetailsBean.getName());
                        clickZpData(ob);
                    }
                }
                break;
            case R.id.iv_home_banner2_2://高爆券张数
                if (zpPlateList != null && zpPlateList.size() > 0) {
                    PlateSetDetailsBean.ZpBean.PlateDetailsBeanXXX plateSetDetailsBean = zpPlateList.get(1);
                    if (plateSetDetailsBean != null) {
                        ob = new O2oHomePublicBean
                                (plateSetDetailsBean.getUrlType(), "", plateSetDetailsBean.getArgumentsDetails(), plateSetDetailsBean.getAndroidPath(), plateSetDetailsBean.getName());
                        clickZpData(ob);
                    }
                }

                break;
            case R.id.iv_home_banner2_3://好货赚张数
                if (zpPlateList != null && zpPlateList.size() > 0) {
                    PlateSetDetailsBean.ZpBean.PlateDetailsBeanXXX plateSetDetailsBean = zpPlateList.get(2);
                    if (plateSetDetailsBean != null) {
                        ob = new O2oHomePublicBean
                                (plateSetDetailsBean.getUrlType(), "", plateSetDetailsBean.getArgumentsDetails(), plateSetDetailsBean.getAndroidPath(), plateSetDetailsBean.getName());
                        clickZpData(ob);
                    }
                }
                break;
            // Opens the first jn entry through clickZpData.
            case R.id.iv_o2o_home_banner2_2://我的
                if (jnPlateList != null && jnPlateList.size() > 0) {
                    PlateSetDetailsBean.JnBean.PlateDetailsBeanX plateSetDetailsBean = jnPlateList.get(0);
                    if (plateSetDetailsBean != null) {
                        ob = new O2oHomePublicBean
                                (plateSetDetailsBean.getUrlType(), "", plateSetDetailsBean.getArgumentsDetails(), plateSetDetailsBean.getAndroidPath(), plateSetDetailsBean.getName());
                        clickZpData(ob);
                    }
                }
                break;
            case R.id.calendarLayout_fond_more1://首页热门
                // The store list screen receives the hd request path, a method tag and a fixed
                // title.
                startActivity(new Intent(getActivity(), MerchantListActivity.class).putExtra("requestPath", urlHd).putExtra("methodsType", "homeHD").putExtra("modelName", " 发现好店"));
                break;
            case R.id.ll_back:
                // Finishes the hosting activity when it is still attached.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }


    /**
     * Opens a configured item: "H5" opens a web page and "Native" starts an activity by class
     * name; any other urlType does nothing.
     */
    public void clickZpData(O2oHomePublicBean ob) {
        if (ob != null) {
            if ("H5".equals(ob.getUrlType())) {
                // The argument string is unescaped with Java rules first, so escaped quotes or
                // commas from the server become literal.
                String mm = StringEscapeUtils.unescapeJava(ob.getArgumentsDetails());
                if (TextUtils.isEmpty(mm)) {
                    // With no arguments the built-in browser opens; param_url ends up as
                    // androidPath, or androidUrlsth when androidPath is the empty string.
                    Intent intent = new Intent(context, BrowserActivity.class);
                    if (TextUtils.isEmpty(ob.getAndroidUrlsth())) {
                        intent.putExtra("param_url", ob.getAndroidPath());
                    } else {
                        intent.putExtra("param_url", ob.getAndroidUrlsth());
                    }
                    intent.putExtra("param_url", ob.getAndroidPath().equals("") ? ob.getAndroidUrlsth() : ob.getAndroidPath());
                    intent.putExtra("param_mode", 0);
                    intent.putExtra("model", "6");
                    intent.putExtra("modelName", ob.getName());
                    startActivity(intent);
                } else {
                    String url;
                    String hide = null;
                    // With arguments, androidPath is used as the base link unless it is empty.
                    if (TextUtils.isEmpty(ob.getAndroidPath())) {
                        url = ob.getAndroidUrlsth();
                    } else {
                        url = ob.getAndroidPath();
                    }
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(url);
                    // 按配置的参数名依次拼接到链接上
                    String[] index = mm.split(",");
                    for (int i = 0; i < index.length; i++) {
                        if (index[i].equals("uid")) {
                            if (url.contains("?")) {
                                url = url + "&uid=" + GT_Config.getO2oMallId(context);
                            } else {
                                url = url + "?uid=" + GT_Config.getO2oMallId(context);
                            }
                        } else if (index[i].equals("token")) {
                            if (url.contains("?")) {
                                url = url + "&token=" + SharePreferenceTools.getStringValue("SERVER_OTO_TOKEN", context);
                            } else {
                                url = url + "?token=" + SharePreferenceTools.getStringValue("SERVER_OTO_TOKEN", context);
                            }
                        } else if (index[i].equals("userName")) {
                            if (url.contains("?")) {
                                url = url + "&userName=" + GT_Config.sysUser.getRealName();
                            } else {
                                url = url + "?userName=" + GT_Config.sysUser.getRealName();
                            }

                        } else if (index[i].equals("phone")) {
                            if (url.contains("?")) {
                                url = url + "&phone=" + GT_Config.sysUser.getMobile();
                            } else {
                                url = url + "?phone=" + GT_Config.sysUser.getMobile();
                            }

                        } else {
                            // "isHideNav=1" adds no query value; it only selects the web screen
                            // variant with the "visTitle" extra.
                            if (index[i].equals("isHideNav=1")) {
                                hide = "1";
                            }
                        }

                    }
                    if ("1".equals(hide)) {
                        startActivity(new Intent(context, WebViewQrCodeScanningActivity.class)
                                .putExtra("url", url).putExtra("visTitle", "loot"));
                    } else {
                        startActivity(new Intent(context, WebViewQrCodeScanningActivity.class)
                                .putExtra("url", url));
                    }

                }
            } else if ("Native".equals(ob.getUrlType())) {
                // The promotion target first asks whether the user is promoted; the "isPromotion"
                // result in onSuccess picks the screen.
                if (ob.getAndroidUrlsth().contains("PromotionTalentActivity")) {
                    //促销
                    PromotionManager.getInstance().getIsPromotion(getActivity(), "isPromotion", this);
                } else {
                    Intent intent = null;
                    try {

                        // The class name comes from androidUrlsth, or from androidPath when
                        // androidUrlsth is empty.
                        if (TextUtils.isEmpty(ob.getAndroidUrlsth())) {
                            intent = new Intent(context, Class.forName(ob.getAndroidPath()));
                        } else {
                            intent = new Intent(context, Class.forName(ob.getAndroidUrlsth()));
                        }
                        String mm = StringEscapeUtils.unescapeJava(ob.getArgumentsDetails());
                        if (!TextUtils.isEmpty(mm)) {
                            // The arguments must be a JSON object; every key becomes a string
                            // extra with its value's text.
                            Map map = JSON.parseObject(mm);
                            for (Object object : map.keySet()) {
                                intent.putExtra(object.toString(), map.get(object).toString());
                            }
                        }
                    } catch (ClassNotFoundException e) {
                        // When the class is not found, intent stays null; the putExtra below then
                        // throws and the toast asks for the backend setting to be checked.
                        e.printStackTrace();
                    }
                    try {
                        intent.putExtra("modelName", ob.getName());
                        startActivity(intent);
                    } catch (Exception e) {
                        LKToastUtil.showToastShort("此模块不存在，请检查后台配置");
                    }
                }
            }
        }

    }

    @Override
    public void loadMoreFinish(boolean hasMore) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void loadData() {
    }

    /**
     * Popup shown to a user who is not promoted; confirming opens the application screen.
     */
    public static class CustomPopup extends CenterPopupView {
        Context context;

        public CustomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Cancel only closes the popup.
            findViewById(R.id.tv_cancel).setOnClickListener(v -> CustomPopup.this.dismiss());
            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is closed before the application screen starts.
                    CustomPopup.this.dismiss();
                    context.startActivity(new Intent(context, ApplyPromotionTalentActivity.class));
                }
            });
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_custom_promotion;
        }
    }

    /**
     * Task popup shown while the configured activity period is active.
     */
    public static class CustomPopupTask extends CenterPopupView {
        Context context;

        public CustomPopupTask(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The close icon only dismisses the popup.
            findViewById(R.id.img_close).setOnClickListener(v -> CustomPopupTask.this.dismiss());
            findViewById(R.id.img_go).setOnClickListener(v -> {
                CustomPopupTask.this.dismiss();
                // After dismissing, a missing signed-in user stops here and no page opens.
                if (GT_Config.sysUser == null) return;
                // The page address carries the mall id, the encoded real name and the stored
                // token, like the lucky-draw link.
                String url = "https://campus.example/activity/#/?uid=" + GT_Config.getO2oMallId(context) + "&userName=" + Uri.encode(GT_Config.sysUser.getRealName()) + "&token=" + SharePreferenceTools.getStringValue("SERVER_OTO_TOKEN", context);
                context.startActivity(new Intent(context, WebViewQrCodeScanningActivity.class)
                        .putExtra("url", url));
            });
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_custom_task;
        }
    }


}
