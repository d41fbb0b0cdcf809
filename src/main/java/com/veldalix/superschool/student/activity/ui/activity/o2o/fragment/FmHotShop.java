/*
 * Shows hot-selling goods as a paged two-column staggered grid. initView reads the bundle
 * arguments, builds an extra query suffix, asks OtoHomeDataManager for page 1 and sets up the
 * adapter. Results come back through onSuccess and onError tagged "hotGood". Page 1 replaces the
 * list and later pages are appended. currentPage is shared between DropDownData, loadMoreData and
 * both callbacks: a failed later page rolls it back so the next load asks for the same page. A tap
 * opens a goods or store screen depending on the goods type.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.GoodsInfoBean;
import com.veldalix.superschool.student.activity.inter.HomeLoadMoreInterface;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.NewShopInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.utils.DensityUtils;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 * O2O商城首页--热销商品
 */
public class FmHotShop extends BaseFragment {
    /**
     * Assigned by FmHotShop_ViewBinding from R.id.rv_shop.
     */
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    private BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> shopAdapter;
    /**
     * 1-based number of the last requested page. DropDownData resets it to 1, loadMoreData
     * increments it before requesting, and onError decrements it when a later "hotGood" page
     * fails.
     */
    private int currentPage = 1;
    private int pageSize = 8;
    private String type, argms;
    /**
     * Holds zero or more "&name=value" pairs passed to getindexHomePort. It is cleared in initView
     * so that running initView again does not append the pairs twice.
     */
    private StringBuffer requestArg = new StringBuffer();
    /**
     * Optional host callback. Both onSuccess and onError call loadMoreFinish(true) so the host
     * learns the request has ended.
     */
    private HomeLoadMoreInterface homeLoadMoreInterface;

    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Lets the host override the page counter that onSuccess uses to choose between replacing and
     * appending.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public HomeLoadMoreInterface getHomeLoadMoreInterface() {
        return homeLoadMoreInterface;
    }

    public void setHomeLoadMoreInterface(HomeLoadMoreInterface homeLoadMoreInterface) {
        this.homeLoadMoreInterface = homeLoadMoreInterface;
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here. Missing keys fall back to "", so type becomes ""
        // and no query pairs are built.
        Bundle args = getArguments();
        type = args.getString("categoryType", "");
        argms = args.getString("argmentDetails", "");
        requestArg.setLength(0);
        if (!TextUtils.isEmpty(argms)) {
            // argms is a comma-separated list of parameter names, and only "uid" and "phoneNum"
            // are recognised. For example, "uid,phoneNum" yields "&uid=" plus the O2O mall id,
            // then "&phoneNum=" plus the user's mobile. A name listed twice is appended twice, and
            // unknown names are ignored.
            String[] split = argms.split(",");
            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    if ("uid".equals(split[i])) {
                        requestArg.append("&uid=" + GT_Config.getO2oMallId(context));
                    }
                    if ("phoneNum".equals(split[i])) {
                        requestArg.append("&phoneNum=" + GT_Config.sysUser.getMobile());
                    }
                }
            }
        }
        // Requests the first page once type and requestArg are ready, since both are read by
        // DropDownData.
        DropDownData();
        shopAdapter = new BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(R.layout.item_oto_home_hot_shop) {
            /**
             * @param helper viewHolder
             * @param item   实体类
             */
            @Override
            protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
                LogOperate.e("商户状态==" + item.getMerchantState());
                // The tv_live marker is visible only when the goods item has a non-empty video
                // URL.
                if (TextUtils.isEmpty(item.getGoodsVideo())) {//无视频
                    helper.setGone(R.id.tv_live, false);
                } else {//有视频
                    helper.setGone(R.id.tv_live, true);
                }
                // Loads the goods image with the size hint "h_800,w_800", using
                // default_good_rectangle as the placeholder.
                GlideUtils.loadImgImgSize(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.iv_img), R.mipmap.default_good_rectangle, "h_800,w_800");
                helper.setText(R.id.tv_shop_shop_name, item.getMerchantName());
                helper.setText(R.id.tv_shop_name, item.getGoodsName());
                // The score falls back to 0 when merchant info or its score is missing. intValue()
                // truncates, so a score of 4.8 shows as "4分".
                if (item.getMerchantInfo() == null) {
                    helper.setText(R.id.tv_shop_score, "0分");
                } else {
                    helper.setText(R.id.tv_shop_score, ((item.getMerchantInfo().getMerchantScore() == null) ? 0 : item.getMerchantInfo().getMerchantScore().intValue()) + "分");
                }
                // The hot badge image is shown only when hotStyle is exactly 1.
                if (item.getHotStyle() == 1) {
                    helper.setGone(R.id.img_shop_hot, true);
                } else {
                    helper.setGone(R.id.img_shop_hot, false);
                }
                // When spelling is "1", the pin badge is shown and spellingPrice is displayed
                // instead of the normal price.
                if ("1".equals(item.getSpelling())) {
                    helper.setGone(R.id.img_shop_pin, true);
                    helper.setText(R.id.tv_shop_price, "¥" + LKStringUtil.cutOutDoubleMoney(item.getSpellingPrice()));
                } else {
                    helper.setGone(R.id.img_shop_pin, false);
                    helper.setText(R.id.tv_shop_price, "¥" + LKStringUtil.cutOutDoubleMoney(item.getPrice()));
                }
                ((TextView) helper.getView(R.id.tv_shop_old_price)).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.tv_shop_packing_fee)).setVisibility(View.VISIBLE);
                // Produces the label, the pack charge, then "/" and goodsCompany. For example, a
                // charge of 1.5 and goodsCompany "X" gives "打包费 1.5/X".
                helper.setText(R.id.tv_shop_packing_fee, String.format("%s %s", "打包费", item.getPackCharge()) + "/" + item.getGoodsCompany());
                // The starting price shows 0 when there is no merchant info; otherwise it is
                // formatted through LKStringUtil.rvZeroAndDot.
                if (item.getMerchantInfo() == null || TextUtils.isEmpty(item.getMerchantInfo().getStartingPrice() + "")) {
                    helper.setText(R.id.tv_shop_sale, "起送价" + 0 + " | ");
                } else {
                    helper.setText(R.id.tv_shop_sale, "起送价" + LKStringUtil.rvZeroAndDot(item.getMerchantInfo().getStartingPrice()) + " | ");
                }
                // This runs after the starting-price text is set, so for goods of type "到店消费商品"
                // that text is replaced with an empty string.
                if (TextUtils.equals(item.getGoodsType(), "到店消费商品")) {
                    helper.setText(R.id.tv_shop_sale, "");
                }
                // When merchant info is null, tv_shop_start is not set for this item.
                if (item.getMerchantInfo() != null) {
                    if (TextUtils.isEmpty(item.getMerchantInfo().getConsumptionPerPerson())) {
                        helper.setText(R.id.tv_shop_start, "人均消费" + 0);
                    } else {
                        helper.setText(R.id.tv_shop_start, "人均消费" + item.getMerchantInfo().getConsumptionPerPerson());
                    }
                }
                // At most two reduction rules are shown, from maps entries 0 and 1, each as "满" +
                // achieve amount + "-" + subtract amount. The second view is hidden first and
                // shown again only when a second entry exists.
                if (item.getMaps() != null && item.getMaps().size() > 0) {
                    helper.setGone(R.id.tv_shop_old_bj1, false);
                    helper.setGone(R.id.tv_shop_old_bj, true);
                    helper.setText(R.id.tv_shop_old_bj, "满" + LKStringUtil.rvZeroAndDot("" + item.getMaps().get(0).getAchieveAmount()) + "-" + LKStringUtil.rvZeroAndDot("" + item.getMaps().get(0).getSubtractAmount()));
                    if (item.getMaps().size() > 1) {
                        helper.setGone(R.id.tv_shop_old_bj1, true);
                        helper.setText(R.id.tv_shop_old_bj1, "满" + LKStringUtil.rvZeroAndDot("" + item.getMaps().get(1).getAchieveAmount()) + "-" + LKStringUtil.rvZeroAndDot("" + item.getMaps().get(1).getSubtractAmount()));
                    }
                } else {
                    helper.setGone(R.id.tv_shop_old_bj, false);
                    helper.setGone(R.id.tv_shop_old_bj1, false);
                }

                // tv_hot is visible only when isHot equals "是".
                helper.setGone(R.id.tv_hot, TextUtils.equals("是", item.getIsHot()));
            }
        };
        // Two columns with vertical scrolling, separated by a 5dp decoration in color_eeeeee.
        rvShop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvShop.addItemDecoration(new SpaceDecoration(DensityUtils.dp2px(context, 5), getValuesColor(R.color.color_eeeeee)));
        rvShop.setAdapter(shopAdapter);
    }
    /**
     * Restarts at page 1. If type contains "mallGoods/o2oapi/list", getMallGoodsList is called,
     * which is given neither type nor requestArg. Otherwise getindexHomePort receives type and the
     * query suffix. Both calls use the tag "hotGood", so their results reach the "hotGood"
     * branches below.
     */
    public void DropDownData(){
        currentPage=1;
        if (type.contains("mallGoods/o2oapi/list")) {
            OtoHomeDataManager.getInstance().getMallGoodsList(currentPage,context, "hotGood", this);
        }else{
            OtoHomeDataManager.getInstance().getindexHomePort(context, "hotGood", currentPage, type, requestArg.toString(), this);
        }
    }
    public void loadMoreData() {
        // The counter is incremented before the request. If the request fails, onError undoes
        // this, so a retry asks for the same page.
        currentPage++;
        if (type.contains("mallGoods/o2oapi/list")) {
            OtoHomeDataManager.getInstance().getMallGoodsList(currentPage,context, "hotGood", this);
        }else{
            OtoHomeDataManager.getInstance().getindexHomePort(context, "hotGood", currentPage, type, requestArg.toString(), this);
        }
    }

    @Override
    protected void addListener() {
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsInfoBean infoBean = shopAdapter.getItem(position);
                Intent intent = new Intent();
                // Goods of any type other than "到店消费商品" open NewShopInfoActivity with the goods id
                // plus merchant id and code. In-store goods open StoreInfoActivity with only the
                // merchant id and code.
                if (!TextUtils.equals(infoBean.getGoodsType(), "到店消费商品")) {
                    intent.setClass(context, NewShopInfoActivity.class);
                    if (infoBean != null) {
                        intent.putExtra("id", infoBean.getId());
                        intent.putExtra("merchantId", infoBean.getMerchantId());
                        intent.putExtra("merchantCode", infoBean.getMerchantCode());
                    }

                } else {
                    intent.setClass(context, StoreInfoActivity.class);
                    if (infoBean != null) {
                        intent.putExtra("merchantId", infoBean.getMerchantId());
                        intent.putExtra("merchantCode", infoBean.getMerchantCode());
                    }
                }

                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_hot_shop;
    }

    /**
     * Empty because the first load is started from initView through DropDownData.
     */
    @Override
    protected void loadData() {
    }

    @Override
    public void onError(String error, String tab) {
        DialogUtils.cencelLoadingDialog();
        // Errors tagged "hotGood" show no toast; only other tags reach the user.
        if (!"hotGood".equals(tab)) {
            showToast(error);
        }
        // Rolls back only a later "hotGood" page. For example, if page 3 fails the counter returns
        // to 2, and the next loadMoreData requests 3 again.
        if ("hotGood".equals(tab) && currentPage > 1) {
            currentPage--;
        }
        if (null != homeLoadMoreInterface)
            homeLoadMoreInterface.loadMoreFinish(true);
    }

    @Override
    public void onSuccess(Object obj, String tab) {
        DialogUtils.cencelLoadingDialog();
        // The host is notified before the data is applied, whatever the tag.
        if (null != homeLoadMoreInterface)
            homeLoadMoreInterface.loadMoreFinish(true);
        if ("hotGood".equals(tab)) {
            // Assumes results tagged "hotGood" are a List<GoodsInfoBean>.
            List<GoodsInfoBean> data = (List<GoodsInfoBean>) obj;
            // Page 1 replaces the whole list for a refresh from DropDownData, and any later page
            // is appended.
            if (currentPage == 1) {
                shopAdapter.setNewData(data);
            } else {
                shopAdapter.addData(data);
            }
            shopAdapter.notifyDataSetChanged();
        }
    }
}
