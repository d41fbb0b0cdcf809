/*
 * Shows one gift package from the launching Intent and lets the user pay for it with WeChat Pay.
 * init fills the views and runs a first fetch with flag 1. The buy button sets the package id, the
 * price and flag 2 on the shared model, then fetches again. An "ok" reply in hideLoading starts
 * the payment screen and hands the returned JSON to the pay helper. A PAY_SUCCESS result then
 * shows a dialog that closes this screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.payment.ChoiceFinSetList;
import com.veldalix.superschool.student.activity.model.welcome.GifrModelImpl;
import com.veldalix.superschool.student.activity.wxapi.WXPayEntryActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;

public class GiftPackDetail extends GTBaseActivity implements ILibView {

    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.d_content)
    TextView content;
    @BindView(R.id.item_price)
    TextView itemPrice;
    @BindView(R.id.item_oldPrice)
    TextView itemOldPrice;
    @BindView(R.id.item_subPrice)
    TextView itemSubPrice;


    /**
     * Read once in init from the "item" extra and used again by clickSub, so the activity expects
     * that extra to be present.
     */
    ChoiceFinSetList item;
    /**
     * Shared with the presenter built in createPresenter; its fields are set just before each
     * fetch, so they decide what that fetch asks for.
     */
    GifrModelImpl gifrModelImpl = new GifrModelImpl();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(gifrModelImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_gift_pack_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("套餐详情", 1, 0);

        item = (ChoiceFinSetList) getIntent().getSerializableExtra("item");
        content.setText(Html.fromHtml(item.getExplains()));
        itemTitle.setText(item.getFinName());
        itemPrice.setText("套餐价：" + item.getPrice());
        // The del tag makes Html.fromHtml render the original price struck through.
        itemOldPrice.setText(Html.fromHtml("原价：<del>" + item.getOriginalPrice() + "</del>"));
        itemSubPrice.setText("¥" + item.getPrice());

        if (!TextUtils.isEmpty(item.getImgUrl())) {
            Glide.with(context).load(item.getImgUrl()).into(itemImg);
        }

        // Flag 1 is set for the first fetch; clickSub later switches it to 2.
        gifrModelImpl.setFlg(1);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading(String arg, String json, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Replies tagged "year" are dropped, as is any tag other than "ok" and "err".
        if (!"year".equals(arg)) {
            if ("ok".equals(arg)) {
                // The payment screen is started for a result with request code 100 before the pay
                // call, so its result code returns to onActivityResult.
                Intent intent = new Intent(context,WXPayEntryActivity.class);
                intent.putExtra("arg","giftpack");
                startActivityForResult(intent,100);
                WXpayUtils.Pay(JSON.parseObject(json));
            } else if ("err".equals(arg)) {
                toast(json);
            }
        }
    }

    @OnClick(R.id.btn_sub)
    public void clickSub() {
        // A price of zero or below stops the order with a toast; a price string that is not
        // numeric makes parseDouble throw instead.
        if(Double.parseDouble(item.getPrice()) <= 0){
            toast("支付金额异常，请返回重试!");
        }else{
            DialogUtils.showLoadingDialog(this, "加载中...");
            gifrModelImpl.setChoiceIds(item.getId());
            gifrModelImpl.setMonery(Double.parseDouble(item.getPrice()));
            gifrModelImpl.setFlg(2);
            iLibPresenter.fetch();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child screen that returns PAY_SUCCESS shows the
        // dialog.
        if (resultCode == PayConact.PAY_SUCCESS) {
            Bitmap  bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.wel_icon_ok);
            DialogConfrim d =new DialogConfrim(context,
                    "温馨提示：\n    购买成功，请在迎新大礼包模块点击“购买记录”查看已经购买的大礼包记录。\n",bitmap);
            d.setVisibale(0, 1);
            d.setOkText("我知道了");
            d.buildShow();
            // Pressing the dialog button dismisses it and finishes this activity.
            d.setI(new LibBaseCallback() {
                @Override
                public void callback(String key, Object content) {
                    d.dismiss();
                    GiftPackDetail.this.finish();
                }
            });
        }
    }
}
