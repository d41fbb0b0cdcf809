/*
 * Fills each row of an application record list with the merchant's rounded image, name and
 * creation time, plus a status badge whose text, text colour and background all come from the
 * record's apply state.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.promotion.ApplyRecordBean;

import java.util.List;

import lib.goaltall.core.utils.GlideUtils;

/**
 * @DESC 申请记录
 */
public class ApplyRecordAdapter extends BaseQuickAdapter<ApplyRecordBean, BaseViewHolder> {


    public ApplyRecordAdapter(int layoutResId, @Nullable List<ApplyRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, ApplyRecordBean item) {
        // The image is drawn with a corner value of 20 and uses the default goods icon as its
        // fallback resource.
        GlideUtils.loadCorner(mContext, item.getImgId(), (ImageView) helper.getView(R.id.img_icon), 20, R.mipmap.ic_good_default);
        helper.setText(R.id.tv_name, item.getMerchantName());
        helper.setText(R.id.tv_time, item.getCreateTime());

        // The badge texts mark "0" as pending, "2" as refused and "1" as approved; any other state
        // string sets nothing on the badge.
        if (item.getApplyState().equals("0")) {
            helper.setText(R.id.tv_apply, "申请中");
            helper.setTextColor(R.id.tv_apply, Color.parseColor("#333333"));
            helper.setBackgroundRes(R.id.tv_apply, R.drawable.bg_yellow_radius_10);
        } else if (item.getApplyState().equals("2")) {
            helper.setText(R.id.tv_apply, "已拒绝");
            helper.setTextColor(R.id.tv_apply, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.tv_apply, R.drawable.bg_red_radius_10);
        } else if (item.getApplyState().equals("1")) {
            helper.setText(R.id.tv_apply, "已通过");
            helper.setTextColor(R.id.tv_apply, Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.tv_apply, R.drawable.bg_blue_radius_10);
        }
    }
}
