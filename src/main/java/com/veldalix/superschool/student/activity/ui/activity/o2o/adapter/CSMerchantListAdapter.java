/*
 * Shows each merchant with its icon, name, a delivery line and, when the merchant has
 * spend-and-save offers, a nested flowing list of them. The delivery line joins a label picked
 * from the distribution type with the delivery time. Each offer shows its threshold and discount
 * formatted through LKStringUtil.rvZeroAndDot. The context given to the constructor builds the
 * nested list's layout manager.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;
import com.veldalix.superschool.student.activity.bean.oto.AchieveSubtractCouponBean;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class CSMerchantListAdapter extends BaseQuickAdapter<InfomationVosBean, BaseViewHolder> {
    private Context context;

    public CSMerchantListAdapter(int layoutResId, @Nullable List<InfomationVosBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, InfomationVosBean item) {
        // Starts empty, so a type other than the two known strings gives a line with no label,
        // e.g. " | 配送约30分钟", while "平台" with time 30 gives "平台配送 | 配送约30分钟".
        String distributionType = "";

        // Requests the icon with the "h_150,w_150" size string and uses a square default image as
        // the fallback resource.
        GlideUtils.loadImgImgSize(mContext, item.getIconPictures(), (ImageView) helper.getView(R.id.iv_img), R.mipmap.default_good_square, "h_150,w_150");
        helper.setText(R.id.tv_shop_name, item.getMerchantName());
        if ("平台".equals(item.getDistributionType())) {
            distributionType = "平台配送";
        } else if ("商家".equals(item.getDistributionType())) {
            distributionType = "商家自送";
        }
        helper.setText(R.id.tv_shop_score, distributionType + " | 配送约" + item.getDeliveryTime() + "分钟");
        RecyclerView rvFullReduction = helper.getView(R.id.rv_full_reduction);
        // A null or empty offer list hides the nested list, so no empty strip is drawn for
        // merchants without offers.
        if (item.getMerchantAchieveSubtractCoupons() == null
                || item.getMerchantAchieveSubtractCoupons().size() == 0) {
            rvFullReduction.setVisibility(View.GONE);
        } else {
            rvFullReduction.setVisibility(View.VISIBLE);
            // A fresh adapter and layout manager are created on every bind of a row that has
            // offers, and both replace whatever the recycled view held.
            BaseQuickAdapter<AchieveSubtractCouponBean, BaseViewHolder> adapter = new BaseQuickAdapter<AchieveSubtractCouponBean, BaseViewHolder>(R.layout.item_store_discount) {
                @Override
                protected void convert(BaseViewHolder helper, AchieveSubtractCouponBean item) {
                    // Joins the formatted threshold and discount around 减, threshold first.
                    helper.setText(R.id.tv_price, LKStringUtil.rvZeroAndDot( "" + item.getAchieveAmount()) + "减" + LKStringUtil.rvZeroAndDot( "" + item.getSubtractAmount()));
                }
            };
            adapter.setNewData(item.getMerchantAchieveSubtractCoupons());
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            //设置主轴排列方式
            layoutManager.setFlexDirection(0);
            //设置子item如何分配改行的剩余空间
            layoutManager.setJustifyContent(0);
            rvFullReduction.setLayoutManager(layoutManager);
            rvFullReduction.setAdapter(adapter);
        }
    }
}
