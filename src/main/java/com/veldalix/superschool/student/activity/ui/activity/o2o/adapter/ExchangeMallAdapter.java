/*
 * Binds redeemable items into a layout chosen by the caller, switching between a red-packet style
 * and a goods style by physical type. The host receives taps on tv_dh through the adapter's
 * child-click callback.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.RichCoinBean;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

public class ExchangeMallAdapter extends BaseQuickAdapter<RichCoinBean, BaseViewHolder> {

    public ExchangeMallAdapter(int layoutResId, @Nullable List<RichCoinBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RichCoinBean item) {
        helper.setText(R.id.tv_conditions,"无门槛");
        CardView cv = helper.getView(R.id.cv_img);
        ImageView img = helper.getView(R.id.img_goods);
        // Only the exact string "1" selects the red-packet style, which hides the image card and
        // shows ll_yhq. Any other value, including null, shows the card and loads the goods image.
        if ("1".equals(item.getPhysicalType())) {
            cv.setVisibility(View.GONE);
            helper.setGone(R.id.ll_yhq, true);
            helper.setText(R.id.tv_type,"平台红包");
        } else {
            cv.setVisibility(View.VISIBLE);
            helper.setGone(R.id.ll_yhq, false);
            GlideUtils.loadImg(mContext, item.getPhysicalUrl(), img, R.mipmap.default_good_square);
        }
        helper.setText(R.id.tv_money,LKStringUtil.rvZeroAndDot(item.getPhysicalAmount()));
        helper.setText(R.id.tv_name,item.getPhysicalName());
        helper.setText(R.id.tv_jb_num,item.getPhysicalRatio());

        // Registering tv_dh here lets an OnItemChildClickListener set on this adapter receive the
        // tap along with the row position.
        helper.addOnClickListener(R.id.tv_dh);
    }
}
