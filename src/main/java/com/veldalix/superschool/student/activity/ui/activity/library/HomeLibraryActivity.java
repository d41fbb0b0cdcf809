/*
 * Hosts the library home page: a banner pager at the top, five tabs over a pager of
 * LibraryDynamicFragment pages, and buttons that open other library screens. initView fills the
 * tabs right away and asks MainDataManager for banner images, passing this activity as the
 * callback. When onSuccess gets the flag "banner", it appends the images to mData, the same list
 * the banner adapter was built on, and refreshes that adapter. btn1 receives every bound click and
 * routes it by view id. Each time the window regains focus, the outer scroll view returns to its
 * top.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.library.BannerBean;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.BannerAdpter;
import com.veldalix.superschool.student.activity.ui.activity.library.adapter.BaseFragmentStateAdapter;
import com.veldalix.superschool.student.activity.ui.activity.library.fragment.LibraryDynamicFragment;
import com.veldalix.superschool.student.activity.widget.PagerSlidingTabStrip;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKScreenUtil;

public class HomeLibraryActivity extends BaseActivity {


    @BindView(R.id.vp_dt_psts)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.vp_dt_container)
    ViewPager vp_dt_container;

    /**
     * Parallel to fragmentLists: the title at index i labels the fragment at index i, so both
     * lists must be appended in the same order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragmentLists = new ArrayList<>();

    @BindView(R.id.vp_fhl_banner)
    ViewPager vp_fhl_banner;


    /**
     * Built on mData, so images added to that list appear only after notifyDataSetChanged is
     * called.
     */
    private BannerAdpter bannerAdpter;
    @BindView(R.id.library_title_tm_right)
    ImageView library_title_tm_right;

    @Override
    protected void initView() {
        GT_Config.getSerConfig(this);


        // mData is initialized at construction, so it is already a non-null, empty list here; the
        // request sent next fills it through onSuccess.
        bannerAdpter = new BannerAdpter(this, mData);
        vp_fhl_banner.setAdapter(bannerAdpter);
        MainDataManager.getInstance().getBannerImg(context, "banner", this);
        LinearLayout.LayoutParams layoutParamsn = (LinearLayout.LayoutParams) vp_fhl_banner.getLayoutParams();
        // Keeps a 5:2 width-to-height ratio; on a 1080-pixel-wide screen the banner is 1080 * 2 /
        // 5 = 432 pixels tall.
        layoutParamsn.height = LKScreenUtil.getScreenWidth() * 2 / 5;
        vp_fhl_banner.setLayoutParams(layoutParamsn);

        titles.add("图书概况");
        titles.add("通知公告");
        titles.add("对外交流");
        titles.add("最新资讯");
        titles.add("资源动态");

        // Every page is the same fragment class; only the NEWS_DATA argument, equal to its tab
        // title, tells them apart.
        LibraryDynamicFragment fgHotClass = new LibraryDynamicFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("NEWS_DATA", "图书概况");
        fgHotClass.setArguments(bundle1);

        LibraryDynamicFragment fgNewAct = new LibraryDynamicFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("NEWS_DATA", "通知公告");
        fgNewAct.setArguments(bundle2);

        LibraryDynamicFragment fianceIntroFragment = new LibraryDynamicFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("NEWS_DATA", "对外交流");
        fianceIntroFragment.setArguments(bundle3);

        LibraryDynamicFragment careerIntroFragment = new LibraryDynamicFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("NEWS_DATA", "最新资讯");
        careerIntroFragment.setArguments(bundle4);

        LibraryDynamicFragment libraryReadingFragment = new LibraryDynamicFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("NEWS_DATA", "资源动态");
        libraryReadingFragment.setArguments(bundle5);

        fragmentLists.add(fgHotClass);
        fragmentLists.add(fgNewAct);
        fragmentLists.add(fianceIntroFragment);
        fragmentLists.add(careerIntroFragment);
        fragmentLists.add(libraryReadingFragment);

        BaseFragmentStateAdapter adapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), fragmentLists, titles);
        vp_dt_container.setAdapter(adapter);
        tabs.setViewPager(vp_dt_container);
        tabs.setDividerColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        // A color int of 0 has zero alpha, so the underline is drawn fully transparent.
        tabs.setUnderlineColor(0);

        tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.color_1BA3F2));
        int TABS_INDICATOR_HEIGHT = LKScreenUtil.dp2px(2);
        int TABS_TEXTSIZE_NORMAL = LKScreenUtil.dp2px(14);
        tabs.setIndicatorHeight(TABS_INDICATOR_HEIGHT);
        tabs.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        tabs.setTextSize(TABS_TEXTSIZE_NORMAL);
        int TABS_PADDING_LEFT_RIGHT = LKScreenUtil.dp2px(30);
        tabs.setTabPaddingLeftRight(TABS_PADDING_LEFT_RIGHT);
        tabs.setSelectedTextColor(ContextCompat.getColor(this, R.color.color_1BA3F2));
        tabs.setTabBackground(R.drawable.background_tab);

        // With five pages the height is 5 * 300 = 1500 pixels, the same on every screen density.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vp_dt_container.getLayoutParams();
        // 按页数给内容区一个固定高度
        layoutParams.height = adapter.getCount() * 300;
        vp_dt_container.setLayoutParams(layoutParams);
        vp_dt_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the index of the page last selected; it starts at 0, matching the first
                // tab shown.
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onError(String code, String errMsg) {
        // Only dismisses the loading dialog; the banner keeps whatever mData already holds.
        DialogUtils.cencelLoadingDialog();
    }

    private int mPosition;

    @Override
    public void onSuccess(Object result, String flag) {
        DialogUtils.cencelLoadingDialog();
        // A "logo" result, and any flag other than "banner", changes nothing beyond closing the
        // dialog.
        if ("logo".equals(flag)) {

        } else {
            if (TextUtils.equals("banner", flag)) {
                List<BannerBean> bannerList = null;
                // A result that is not a List throws here and leaves bannerList null. Element types
                // are not checked because of generic erasure.
                try {
                    bannerList = (List<BannerBean>) result;
                } catch (Exception e) {

                }
                // An empty list or a failed cast leaves the banner as it is; a non-empty list is
                // appended rather than swapped in, so a second "banner" success adds its images
                // after the first set.
                if (bannerList != null && bannerList.size() > 0) {
                    mData.addAll(bannerList);
                    bannerAdpter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_library;
    }


    private List<BannerBean> mData = new ArrayList<>();

    /**
     * Every listed view id funnels into this one handler; an id with no case falls to default and
     * does nothing.
     */
    @OnClick({R.id.ll_fhl_more, R.id.ll_fhl_mylibrary,
            R.id.ll_fhl_search, R.id.ll_fhl_back,
            R.id.ll_hl_xx_sd, R.id.ll_hla_sever,
            R.id.library_title_right, R.id.library_title_tm_right})
    public void btn1(View view) {
        switch (view.getId()) {
//开始支付
            case R.id.library_title_right:
                // The identity number of GT_Config.sysStudent is read directly into the query
                // string, so sysStudent must be set before this button is tapped.
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url",
                        "https://card.campus.example/zposcardweb/qrcode/qrcode.do?stu_code="
                                + (GT_Config.sysStudent.getIdentityNo()));
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "6");
                intent.putExtra("modelName", "支付");
                startActivity(intent);

                break;
//开始条码
            case R.id.library_title_tm_right:
                Intent inten = new Intent(this, BarCodeRevealActivity.class);
                startActivity(inten);
                break;

//返回
            case R.id.ll_fhl_back:
                finish();
                break;
//更多
            case R.id.ll_fhl_more:
                startActivity(new Intent(this, DynamicMoreActivity.class));
                break;
            //我的图书馆
            case R.id.ll_fhl_mylibrary:
                startActivity(new Intent(this, LibrayActivity.class));
                break;
            case R.id.ll_fhl_search:
                startActivity(new Intent(this, BookQueryActivity.class));
                break;
            case R.id.ll_hl_xx_sd:
                // This case and the next both open InfoExpressActivity; the IS_INFO_EXPRESS extra
                // decides which title and tile set it shows.
                Intent mintent = new Intent(this, InfoExpressActivity.class);
                mintent.putExtra("IS_INFO_EXPRESS", true);
                startActivity(mintent);
                break;
            case R.id.ll_hla_sever:
                Intent mnintent = new Intent(this, InfoExpressActivity.class);
                mnintent.putExtra("IS_INFO_EXPRESS", false);
                startActivity(mnintent);
                break;
            default:
                break;
        }
    }


    @BindView(R.id.mNoHorizontalScrollView)
    NestedScrollView mNoHorizontalScrollView;

    private void scroll() {
        mNoHorizontalScrollView.scrollTo(0, 0);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, including the return from any screen opened in btn1, so the
        // page scrolls back to its top each time.
        if (hasFocus) {
            scroll();
        }

    }
}
