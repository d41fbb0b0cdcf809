/*
 * Binds goods for an in-store order submission to rows and mirrors SubmitOrderDetailsAdapter. The
 * difference is that the weight and quantity views show a use date and a booking label instead.
 * Price selection, the struck-through old price, image loading and minus/add child-click
 * registration follow the same steps.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class SubmitOrderToShopDetailsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    List<GoodsListBean> data;

    public SubmitOrderToShopDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<GoodsListBean> data) {
        super(layoutResId, data);
        this.data = data;

    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, GoodsListBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.setText(R.id.tv_specifications, item.getSpecification());
        // These view ids keep their weight and quantity names but here receive the use date and a
        // booking label.
        helper.setText(R.id.tv_weight, item.getUseDate());
        // A subscribe value of exactly 1 shows 预约, and 0 or any other value shows 免预约.
        helper.setText(R.id.tv_num, item.getSubscribe()==1?"预约":"免预约");
        // Flag "1" with seckill data shows the seckill price. Flag "1" without seckill data, and
        // every other flag, show the regular price.
        if (TextUtils.equals("1",item.getSeckill())){
            if (item.getSeckillVo()!=null){
                helper.setText(R.id.tv_goods_price,""+item.getSeckillVo().getSeckillPrice());
            }else {
                helper.setText(R.id.tv_goods_price, "" + item.getPrice());
            }
        }else {
            helper.setText(R.id.tv_goods_price, "" + item.getPrice());
        }

        // The old price is always written, with no empty check, and is struck through below.
        helper.setText(R.id.tv_goods_count,"￥"+item.getOldPrice());
        TextView oldPriceTv = (TextView) helper.getView(R.id.tv_goods_count);

        // setFlags replaces the existing paint flags, so anti-aliasing has to be restored right
        // after.
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceTv.getPaint().setAntiAlias(true);

        // Passes 0 where the other adapters pass a default goods drawable, along with a size
        // string.
        GlideUtils.loadImgImgSize(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.img_icon), 0,"h_150,w150");
        helper.addOnClickListener(R.id.ll_minus);
        helper.addOnClickListener(R.id.ll_add);
    }
}
