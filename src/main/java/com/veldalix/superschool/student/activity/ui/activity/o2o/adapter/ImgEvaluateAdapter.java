/*
 * Binds goods items into item_oto_goods rows. It only styles the last row, setting the ic_jh
 * background on img_add while the list holds fewer than mCountLimit items.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;

import java.util.List;

public class ImgEvaluateAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    private Context context;
    /**
     * With 5 items, the last row gets the background; with 9 or more, no row is changed.
     */
    private final int mCountLimit = 9;
    private List<String> mData;
    public ImgEvaluateAdapter(@Nullable List<GoodsListBean> data) {
        super(R.layout.item_oto_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            if (getData().size() < mCountLimit) {
                helper.setBackgroundRes(R.id.img_add, R.mipmap.ic_jh);
            }
        }


    }

}
