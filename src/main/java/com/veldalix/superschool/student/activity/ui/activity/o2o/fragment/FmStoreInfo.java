/*
 * Shows one merchant's store details. getInstance puts the merchant id into the fragment
 * arguments. initView reads the id back and requests the shop info with the tag "merchantInfo",
 * passing this fragment as the callback. onSuccess fills the address, phone, hours, delivery type
 * and notice views and keeps the MerchantBean in bean. The click handler reads bean to dial the
 * phone or to open the store picture screen, so both actions see nothing loaded until that request
 * has succeeded.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StorePicActivity;

public class FmStoreInfo extends BaseFragment {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Last MerchantBean delivered to onSuccess; it stays null until then and is read by the click
     * handler.
     */
    private MerchantBean bean;
    private String merchantId;

    /**
     * 门店信息
     *
     * @param merchantId 商户ID
     */
    public static FmStoreInfo getInstance(String merchantId) {
        // The id is stored under "merchantId", the same key initView reads; arguments set here
        // survive the fragment being recreated by the system.
        FmStoreInfo fmStoreInfo = new FmStoreInfo();
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", merchantId);
        fmStoreInfo.setArguments(bundle);
        return fmStoreInfo;
    }

    @Override
    protected void initView() {
        // With no arguments or an empty id no request is made, so the views keep their layout text
        // and bean stays null.
        if (getArguments() != null) {
            merchantId = getArguments().getString("merchantId");
            if (!TextUtils.isEmpty(merchantId)) {
                // The tag "merchantInfo" is the one onSuccess matches before it casts the result.
                GoodDataManager.getInstance().getShopInfo(merchantId, context, "merchantInfo", this);
            }
        }
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_store_info;
    }

    @Override
    public void onError(String msg, String actionTag) {

    }

    @Override
    public void onSuccess(Object result, String actionTag) {
        // Results with any other tag are ignored; for this tag the result is cast to MerchantBean,
        // so a different type would throw ClassCastException.
        if ("merchantInfo".equals(actionTag)) {
            bean = (MerchantBean) result;
            if (bean != null) {
                tvAddress.setText(bean.getMerchantAddress());
                tvTel.setText(bean.getMerchantPhone());
                // Most specific time range set first, so later ranges are not hidden
                if (!TextUtils.isEmpty(bean.getBusinessBeginTime()) && !TextUtils.isEmpty(bean.getBusinessEndTime()) && !TextUtils.isEmpty(bean.getBusinessBeginTime2())
                        && !TextUtils.isEmpty(bean.getBusinessEndTime2()) && !TextUtils.isEmpty(bean.getBusinessBeginTime3()) && !TextUtils.isEmpty(bean.getBusinessEndTime3())) {
                    // "%1s" sets a minimum width of one character, not an argument index, so the
                    // six values are used in order. For example, 08:00, 11:00, 13:00, 17:00, 19:00
                    // and 21:00 give "营业时间：08:00-11:00、13:00-17:00、19:00-21:00".
                    tvTime.setText(String.format("营业时间：%1s-%1s、%2s-%2s、%3s-%3s", bean.getBusinessBeginTime(), bean.getBusinessEndTime(), bean.getBusinessBeginTime2()
                            , bean.getBusinessEndTime2(), bean.getBusinessBeginTime3(), bean.getBusinessEndTime3()));
                } else if (!TextUtils.isEmpty(bean.getBusinessBeginTime()) && !TextUtils.isEmpty(bean.getBusinessEndTime()) && !TextUtils.isEmpty(bean.getBusinessBeginTime2())
                        && !TextUtils.isEmpty(bean.getBusinessEndTime2())) {
                    tvTime.setText(String.format("营业时间：%1s-%1s、%2s-%2s", bean.getBusinessBeginTime(), bean.getBusinessEndTime(), bean.getBusinessBeginTime2(), bean.getBusinessEndTime2()));
                } else if (!TextUtils.isEmpty(bean.getBusinessBeginTime()) && !TextUtils.isEmpty(bean.getBusinessEndTime())) {
                    // If the first begin or end time is empty, no branch matches and tvTime keeps
                    // its previous text.
                    tvTime.setText(String.format("营业时间：%s-%s", bean.getBusinessBeginTime(), bean.getBusinessEndTime()));
                }
                // Only the two values "平台" and "商家" set tvType; any other value, including null,
                // leaves it unchanged.
                if ("平台".equals(bean.getDistributionType())) {
                    tvType.setText("配送方式：平台配送");
                } else if ("商家".equals(bean.getDistributionType())) {
                    tvType.setText("配送方式：商家自送");
                }
                tvNotice.setText(bean.getNotice());
            }
        }
    }

    @OnClick({R.id.ll_tel, R.id.tv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tel:
                // Before the shop info has loaded, a tap on the phone row does nothing.
                if (bean != null) {
                    callPhone(bean.getMerchantPhone());
                }
                break;
            case R.id.tv_pic:
                Intent intent = new Intent(context, StorePicActivity.class);
                // bean is passed as "info" even when it is still null because the info has not
                // loaded yet.
                intent.putExtra("info", bean);
                startActivity(intent);
                break;
        }
    }

    protected void callPhone(String phone) {
        // A null or empty number shows a toast instead of starting the dialer.
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码为空");
        } else {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
