/*
 * Shows one evaluation photo per item_oto_evaluate_img cell and serves as the thumbnail grid
 * inside EvaluateAdapter.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

/**
 * 评价图片适配器
 *
 */
public class EvaluateImgAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public EvaluateImgAdapter(@Nullable List<String> data) {
        super(R.layout.item_oto_evaluate_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each string is handed unchanged to GlideUtils.loadImgImgSize, together with the fixed
        // "h_380,w_278" size string and default_good_rectangle as the fallback resource.
        GlideUtils.loadImgImgSize(mContext, item,  (ImageView) helper.getView(R.id.iv_img), R.mipmap.default_good_rectangle, "h_380,w_278");
    }
}
