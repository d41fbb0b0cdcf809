/*
 * Binds each assistant-management row to a merchant image, name, manifesto text and address, and
 * exposes the row's apply view to the adapter's child-click listener.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.promotion.AssistantManagerBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

/**
 * @DESC 小助手管理
 */
public class AssistantManagerAdapter extends BaseQuickAdapter<AssistantManagerBean, BaseViewHolder> {

    public AssistantManagerAdapter(int layoutResId, @Nullable List<AssistantManagerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, AssistantManagerBean item) {
        GlideUtils.loadCorner(mContext, item.getImgId(), (ImageView) helper.getView(R.id.img_icon), 20, R.mipmap.ic_good_default);
        helper.setText(R.id.tv_name, item.getMerchantName());
        helper.setText(R.id.tv_inter, item.getManifesto());
        helper.setText(R.id.tv_address, item.getAdress());

        // Registering tv_apply lets the code that sets the adapter's child-click listener learn
        // that the apply view was tapped and at which row position.
        helper.addOnClickListener(R.id.tv_apply);
    }

}
