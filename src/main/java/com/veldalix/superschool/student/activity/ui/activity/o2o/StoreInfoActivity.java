/*
 * Shows one merchant's store page and keeps its cart bar in step with a CartProviderCopy. initView
 * builds the two pages, FmStorePick and FmStoreInfo, then gets the merchant either from the
 * "merchant" extra or, given a "merchantId", from GoodDataManager.getShopInfo, whose reply arrives
 * in onSuccess under the tag "merchantInfo". showMerchant stores the merchant, fills the header
 * and hands the stored cart to the pick page. setCarData recomputes count and price whenever the
 * cart changes, through the shared callback, addCart or onResume. onViewClicked checks the cart
 * against the merchant's starting price before opening SubmitOrdersActivity.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmStoreInfo;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmStorePick;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.veldalix.superschool.student.activity.utils.CartProviderCopy;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.zgq.imgtablibrary.ImgTabFragmentPagerAdapter;
import com.zgq.imgtablibrary.ImgTabLayout;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

/**
 * The store page: the merchant (merchantInfomation/form/{merchantId}), its goods to pick
 * (FmStorePick) and its details (FmStoreInfo), with the cart bar at the bottom. Settling the cart
 * opens SubmitOrdersActivity with the merchant and the picked goods, as NewShopInfoActivity does.
 */
public class StoreInfoActivity extends BaseActivity {

    ImageView ivStoreBack;
    ImageView ivStore;
    ImageView ivBack;
    ImageView ivCart;
    ImageView ivStoreIcon;
    ImageView ivCollect;
    LinearLayout llCollect;
    TextView tvStoreName;
    TextView tvStoreDes;
    TextView tvStoreNotice;
    RadioButton rbPick;
    RadioButton rbEvaluate;
    ImageView ivCartBottom;
    TextView tvCartPrice;
    TextView tvCartDelivery;
    PSTextView tvCloseAccount;
    TextView tvEvaluateNumber;
    CoordinatorLayout clStore;
    PSTextView tvCount;
    TextView tvStoreNameCenter;
    AppBarLayout alStore;
    RelativeLayout llTitle;
    ConstraintLayout clCart;
    ConstraintLayout llCar;
    RelativeLayout llCart;
    RelativeLayout rlContext;
    RecyclerView rvCoupon;
    RecyclerView rvDiscount;
    RadioButton rbStore;
    LinearLayout llContent;
    MZBannerView banner;
    RadioGroup rgTab;
    ImgTabLayout slidingTabLayout;
    ViewPager mViewPager;
    ImageView imgNoteMore;
    ConstraintLayout llNote;
    TextView tvHotTag;
    ConstraintLayout clTopBg;
    TextView tvTime;
    View viewNoBanner;
    ConstraintLayout clTitle;

    /**
     * Null means the merchant arrives whole in the "merchant" extra; an empty string loads
     * nothing.
     */
    private String merchantId;
    /**
     * Null until showMerchant gets a merchant; onResume, the delivery line and settling all check
     * it first.
     */
    private MerchantBean merchantBean;
    private CartProviderCopy cartProvider;
    /**
     * Kept so showMerchant and the shared callback can push cart data into the pick page after it
     * has gone into the pager.
     */
    private FmStorePick fmStorePick;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_store_info;
    }

    @Override
    protected void initView() {
        // Created first, because showMerchant, onResume and the click handler all read the cart
        // through it.
        cartProvider = new CartProviderCopy(this);
        merchantId = getIntent().getStringExtra("merchantId");
        fmStorePick = new FmStorePick();
        // Gives the pick page the same OnUpdateCallback that the cart dialog gets.
        fmStorePick.setCallback(callback);
        ImgTabFragmentPagerAdapter adapter = new ImgTabFragmentPagerAdapter(getSupportFragmentManager());
        // Tab 0 is the pick page and tab 1 the merchant page; onViewClicked selects them by these
        // positions.
        adapter.addFrag(fmStorePick, "点餐");
        adapter.addFrag(FmStoreInfo.getInstance(merchantId), "商家");
        mViewPager.setAdapter(adapter);
        slidingTabLayout.setViewPager(mViewPager);
        // A null id shows the passed merchant at once; a non-empty id asks the server and waits
        // for onSuccess; an empty id does neither, so merchantBean stays null and the cart bar is
        // never filled.
        if (merchantId == null) {
            showMerchant((MerchantBean) getIntent().getSerializableExtra("merchant"));
        } else if (!TextUtils.isEmpty(merchantId)) {
            GoodDataManager.getInstance().getShopInfo(merchantId, context, "merchantInfo", this);
        }
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped until the merchant is known; after that the bar is recomputed from
        // cartProvider.getAll() each time the screen comes back.
        if (merchantBean != null) {
            setCarData(cartProvider.getAll());
        }
    }

    private void showMerchant(MerchantBean bean) {
        merchantBean = bean;
        // A null merchant, from a missing extra or reply, is still recorded, so later checks see
        // no merchant and the header stays empty.
        if (bean == null) {
            return;
        }
        tvStoreName.setText(bean.getMerchantName());
        tvStoreNameCenter.setText(bean.getMerchantName());
        tvStoreNotice.setText(bean.getNotice());
        tvStoreDes.setText(bean.getDistributionType());
        GlideUtils.loadCircle(context, bean.getIconUrl(), ivStoreIcon, R.mipmap.ic_store_default_ova);
        List<GoodsListBean> local = cartProvider.getAll();
        // The pick page gets an empty list rather than null when nothing is stored.
        fmStorePick.setGoodlist(local == null ? new ArrayList<GoodsListBean>() : local, cartProvider);
        fmStorePick.setMerchant(bean);
        setCarData(local);
    }

    /** The cart bar: how many goods, what they cost and the delivery line. */
    private void setCarData(List<GoodsListBean> list) {
        // Two goods at 3.5 with count 2 and one at 4 with count 1 give count 3 and price 11.0,
        // shown as "11.00".
        int count = 0;
        double price = 0;
        if (list != null) {
            for (GoodsListBean g : list) {
                count += g.getSelectCount();
                price += g.getPrice() * g.getSelectCount();
            }
        }
        tvCount.setText(String.valueOf(count));
        // The badge hides at zero, which is also the result for a null list.
        tvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvCartPrice.setText(String.format("%.2f", price));
        if (merchantBean != null) {
            // The fee shows "0" until onUpdateFee supplies one; the starting price is inserted
            // through %s as is.
            tvCartDelivery.setText(String.format("另需配送费¥%s  |  满%s起送", "0", merchantBean.getStartingPrice()));
        }
    }

    /** Called by FmStorePick when a goods went into the cart. */
    public void addCart(ImageView imageView) {
        // Re-reads the stored cart, so the bar always matches cartProvider; the ImageView argument
        // is not used.
        setCarData(cartProvider.getAll());
    }

    /**
     * Shared by the cart dialog and the pick page: onUpdate refreshes both the bar and the pick
     * page, upDateCar only the bar, and onUpdateFee only the delivery text.
     */
    private OTODialogUtils.OnUpdateCallback callback = new OTODialogUtils.OnUpdateCallback() {
        @Override
        public void onUpdate(List<GoodsListBean> data) {
            setCarData(data);
            fmStorePick.onUpdate(data);
        }

        @Override
        public void upDateCar(List<GoodsListBean> data) {
            setCarData(data);
        }

        @Override
        public void onUpdateFee(String price) {
            if (merchantBean != null) {
                tvCartDelivery.setText(String.format("另需配送费¥%s  |  满%s起送", price, merchantBean.getStartingPrice()));
            }
        }
    };

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cart:
            case R.id.cl_cart:
                // Both the cart icon and the cart bar open the cart dialog, anchored on
                // ivCartBottom.
                OTODialogUtils.showGoodsDialog(context, ivCartBottom, cartProvider.getAll(), callback, cartProvider);
                break;
            case R.id.rb_pick:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rb_evaluate:
            case R.id.rb_store:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tv_close_account:
                List<GoodsListBean> cartList = cartProvider.getAll();
                // Settling needs a known merchant and at least one stored goods; otherwise it only
                // shows a toast.
                if (merchantBean == null || cartList == null || cartList.size() == 0) {
                    showToast("请选择商品");
                    return;
                }
                double totalPrice = 0;
                for (GoodsListBean bean : cartList) {
                    totalPrice += bean.getPrice() * bean.getSelectCount();
                }
                // With a starting price of 20 and a total of 17.5, settling stops with
                // "还差2.50元起送"; a total of exactly 20 goes on.
                if (totalPrice < merchantBean.getStartingPrice()) {
                    showToast("还差" + String.format("%.2f", (merchantBean.getStartingPrice() - totalPrice)) + "元起送");
                    return;
                }
                // The cart list is written into merchantBean itself, so that same object carries
                // the goods into the LocalCartBean; an order from this page always holds one
                // merchant.
                merchantBean.setGoodList(cartList);
                List<MerchantBean> merchants = new ArrayList<>();
                merchants.add(merchantBean);
                LocalCartBean car = new LocalCartBean();
                car.setMerchants(merchants);
                // Passed as the "data" extra; the cart itself is not cleared here.
                startActivity(new Intent(context, SubmitOrdersActivity.class).putExtra("data", car));
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // Only the "merchantInfo" reply is handled; any other tag is ignored.
        if ("merchantInfo".equals(tag)) {
            showMerchant((MerchantBean) data);
        }
    }

    @Override
    public void onError(String msg, String tag) {
        // Every failure, including a failed merchant load, only shows the message, and the page
        // stays without a merchant.
        showToast(msg);
    }
}
