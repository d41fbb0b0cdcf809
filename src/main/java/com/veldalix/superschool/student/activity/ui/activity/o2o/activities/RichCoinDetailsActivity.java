/*
 * Displays one RichCoinBean passed in the launching intent under "bean": end time, name, formatted
 * amount, remark and a type-dependent section. Type "1" is labelled a platform red packet and
 * shows the coupon block. Any other type hides that block and loads the item's image into a card
 * instead. showPop builds a centered confirmation popup whose confirm button only dismisses it and
 * shows a toast. onSuccess and onError ignore their input.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.RichCoinBean;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 富码详情优惠券
 */
public class RichCoinDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_conditions)
    TextView tvConditions;//使用条件
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_name)
    TextView name;
    @BindView(R.id.tv_inter)
    TextView tvInter;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.cv_img)
    CardView cv_img;
    @BindView(R.id.img_goods)
    ImageView img_goods;
    @BindView(R.id.ll_yhq)
    LinearLayout ll_yhq;

    private RichCoinBean richCoinBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rich_coin_details;
    }

    @Override
    protected void initView() {
        // Precondition: the launching intent must carry a RichCoinBean under "bean", since every
        // following line reads from it.
        richCoinBean = (RichCoinBean) getIntent().getSerializableExtra("bean");
        tvCreateTime.setText(richCoinBean.getUseEndTime());
        // The condition label is fixed text, whatever the bean contains.
        tvConditions.setText("无门槛");
        //类型 1优惠券
        if ("1".equals(richCoinBean.getPhysicalType())) {
            tvType.setText("平台红包");
            ll_yhq.setVisibility(View.VISIBLE);
        } else {
            // Any physicalType other than the string "1", null included, lands here. cv_img is
            // only ever made visible in this method, so its starting visibility comes from the
            // layout.
            cv_img.setVisibility(View.VISIBLE);
            ll_yhq.setVisibility(View.GONE);
            GlideUtils.loadImg(context, richCoinBean.getPhysicalUrl(), img_goods, R.mipmap.default_good_square);
        }
        tvInter.setText(richCoinBean.getRemark());
        // The amount is passed through LKStringUtil.rvZeroAndDot rather than shown as stored.
        tv_money.setText(LKStringUtil.rvZeroAndDot(richCoinBean.getPhysicalAmount()));
        name.setText(richCoinBean.getPhysicalName());
    }

    @Override
    protected void addListener() {

    }

    private void showPop(String s, String s1) {
        // Each call creates a fresh CustomPopup with s as its body text and shows it centered
        // through XPopup.
        CustomPopup confirmPopupView = new CustomPopup(this, s, s1);
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(confirmPopupView)
                .show();
    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String error, String tag) {

    }

    /**
     * An inner class, so it is created with this activity as context. Its layout must contain
     * tv_cancel, tv_confirm, tv_content and tv_title, because onCreate looks all four up.
     */
    public class CustomPopup extends CenterPopupView {
        Context context;
        String msg;
        String string;

        public CustomPopup(@NonNull Context context, String msg, String string) {
            super(context);
            this.context = context;
            this.msg = msg;
            this.string = string;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.my_confim_popup;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Both buttons dismiss the popup. Confirm also shows a toast and sends no request.
            findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                dismiss();
            });
            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    LKToastUtil.showToastShort("领取");
                }
            });
            TextView tv_content = findViewById(R.id.tv_content);
            TextView tv_title = findViewById(R.id.tv_title);
            tv_title.setText("确认领取");
            tv_content.setText(msg);
        }

        @Override
        protected void onShow() {
            super.onShow();
        }
    }
}
