/*
 * Binds each merchant on the home page to a layout chosen by the caller, showing its icon and
 * merchant name.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.InfomationVosBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

/**
 * 首页热门商家
 *
 */
public class HomeFondStoreAdapter extends BaseQuickAdapter<InfomationVosBean, BaseViewHolder> {


    public HomeFondStoreAdapter(int layoutResId, @Nullable List<InfomationVosBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfomationVosBean item) {
        // The icon goes through GlideUtils.loadImgImgSize with the fixed "h_800,w_800" size
        // string, the same one HomeRecommendGoodsAdapter uses, and default_good_square as the
        // fallback.
        GlideUtils.loadImgImgSize(mContext, item.getIconPictures(), (ImageView) helper.getView(R.id.img_icon), R.mipmap.default_good_square, "h_800,w_800");
        helper.setText(R.id.tv_title, item.getMerchantName());
    }

}
