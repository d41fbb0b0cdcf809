/*
 * Shows a merchant's goods as rv_goods_item_item cells with image, name and price.
 * MerchantListAdapter nests one of these per merchant row in a horizontal strip and handles the
 * taps.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class MerchantGoodsAdapter extends BaseQuickAdapter<InfomationVosBean.MallGoodsBean, BaseViewHolder> {


    public MerchantGoodsAdapter(@Nullable List<InfomationVosBean.MallGoodsBean> data) {
        super(R.layout.rv_goods_item_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfomationVosBean.MallGoodsBean item) {

        GlideUtils.loadImgOver(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.iv_img), R.mipmap.default_good_square);
        helper.setText(R.id.tv_good_name, item.getGoodsName());
        // The price goes through LKStringUtil.cutOutDoubleMoney rather than the rvZeroAndDot used
        // for other price fields, and the empty-string prefix turns the result into text.
        helper.setText(R.id.tv_price, ""+LKStringUtil.cutOutDoubleMoney(item.getPrice()));
    }


}
