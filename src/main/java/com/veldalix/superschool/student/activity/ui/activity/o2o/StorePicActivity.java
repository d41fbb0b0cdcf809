/*
 * Displays the business license image of the MerchantBean passed as the "info" extra, with
 * icon_image_default given as the default image.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;

import lib.goaltall.core.utils.GlideUtils;

public class StorePicActivity extends BaseActivity {
    @BindView(R.id.iv_img)
    ImageView ivImg;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_store_pic;
    }

    @Override
    protected void initView() {
        MerchantBean merchantBean= (MerchantBean) getIntent().getSerializableExtra("info");
        // With no extra, the image view keeps whatever its layout defines.
        if (merchantBean!=null){
            GlideUtils.loadImg(context, merchantBean.getBusinessLicense(), ivImg, R.mipmap.icon_image_default);
        }
    }

    @Override
    protected void addListener() {

    }

    /**
     * This screen makes no requests, so both data callbacks are left empty.
     */
    @Override
    public void onError(String error, String tag) {

    }

    @Override
    public void onSuccess(Object t, String tag) {

    }

    /**
     * Bound to taps on the image, but the handler does nothing.
     */
    @OnClick(R.id.iv_img)
    public void onViewClicked() {
    }
}
