/*
 * Runs the checkout screen for a locally built cart. It reads the cart from the launching intent,
 * totals it and turns the goods into order-detail rows. It then prices the order on the server in
 * two steps: a "best" coupon request, whose result sets the coupons and calls updateFee, and a
 * "fee" request, whose result fills the fee panel. Address, coupon and VIP screens return through
 * onActivityResult and start pricing again. Paying calls toPay, which builds the order request;
 * the "order" result opens PayActivity and closes this screen. All server replies come to
 * onSuccess or onError, told apart by the method tag passed with each request.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.DictionaryBean;
import com.veldalix.superschool.student.activity.bean.oto.AchieveSubtractCouponBean;
import com.veldalix.superschool.student.activity.bean.oto.AddressBean;
import com.veldalix.superschool.student.activity.bean.oto.BestDiscountBean;
import com.veldalix.superschool.student.activity.bean.oto.CouponListBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderFeeBean;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.PayActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.WebOtoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.SubmitOrderDetailsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.address.AddressListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.SelectCouponActivity;
import com.veldalix.superschool.student.activity.utils.LKDateTimeUtil;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.TimeUtils;

// 提交订单
public class SubmitOrdersActivity extends BaseActivity {
    @BindView(R.id.merchant_details_back)
    ImageView merchantDetailsBack;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_min)
    TextView tvMin;
    /**
     * Set once in initView to 30 minutes after opening, as "yyyy-MM-dd HH:mm:ss"; toPay sends it
     * as the delivery date for both immediate modes.
     */
    String arriveTime;
    /**
     * Copy of the first arriveTime; a picked reservation time is kept only if it compares later
     * than this.
     */
    private String comTime;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_packaging_fee)
    TextView tvPackagingFee;
    @BindView(R.id.tv_min_fee)
    TextView tvMinFee;
    @BindView(R.id.tv_vouchers_fee)
    TextView tvVouchersFee;
    @BindView(R.id.tv_platform_fee)
    TextView tvPlatformFee;
    @BindView(R.id.tv_fee_vouchers_unit)
    TextView tvFeeVouchersUnit;
    @BindView(R.id.tv_fee_platform_unit)
    TextView tvFeePlatformUnit;
    @BindView(R.id.tv_platform_min_unit)
    TextView tvPlatformMinUnit;
    @BindView(R.id.tv_vouchers_name)
    TextView tvVouchersName;
    @BindView(R.id.tv_platform_name)
    TextView tvPlatformName;
    @BindView(R.id.tv_vouchers_unit)
    TextView tvVouchersUnit;
    @BindView(R.id.tv_platform_unit)
    TextView tvPlatformUnit;
    @BindView(R.id.tv_shipping_fee)
    TextView tvShippingFee;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_total_vor)
    TextView tvTotalVor;
    @BindView(R.id.tv_total_fee_tip)
    TextView tvTotalFeeTip;
    @BindView(R.id.tv_fee_unit)
    TextView tvFeeUnit;
    @BindView(R.id.tv_all_unit)
    TextView tvAllUnit;
    @BindView(R.id.tv_min_unit)
    TextView tvMinUnit;
    @BindView(R.id.tv_all_var_unit)
    TextView tvAllVarUnit;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_remark_limit_num)
    TextView tvRemarkLimitNum;
    @BindView(R.id.tv_remark_tip)
    TextView tvRemarkTip;
    @BindView(R.id.tv_cart_delivery)
    TextView tvCartDelivery;
    @BindView(R.id.tv_cart_price)
    TextView tvCartPrice;
    @BindView(R.id.tv_close_account)
    PSTextView tvCloseAccount;
    @BindView(R.id.tv_count)
    PSTextView tvCount;
    @BindView(R.id.ll_cart)
    RelativeLayout llCart;
    @BindView(R.id.tv_get_tab)
    TextView tvGetTab;
    @BindView(R.id.tv_place_order_tab)
    TextView tvPlaceOrderTab;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_name_tel)
    TextView tvNamTel;
    @BindView(R.id.img_address_next)
    ImageView imgAddressNext;
    @BindView(R.id.tv_distribution_type)
    TextView tvDistributionType;
    @BindView(R.id.tv_merchant_address)
    TextView tvMerchantAddress;
    @BindView(R.id.img_merchant_phone)
    ImageView imgMerchantPhone;
    @BindView(R.id.tv_name_area)
    TextView tvNameArea;
    @BindView(R.id.tv_get_way)
    TextView tvGetWay;
    @BindView(R.id.cl_tableware_num)
    ConstraintLayout clTablewareNum;
    @BindView(R.id.tv_tableware_num)
    TextView tvTablewareNum;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.ir_edit_consignee)
    LableEditText irEditConsignee;
    @BindView(R.id.ir_edit_consignee_tel)
    LableEditText irEditConsigneeTel;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.moer_img)
    ImageView moerImg;
    @BindView(R.id.cl_delivery_fee)
    ConstraintLayout clDeliveryFee;
    @BindView(R.id.cl_cart)
    ConstraintLayout clCart;
    @BindView(R.id.cl_platform_preferential)
    ConstraintLayout clPlatformPreferential;
    @BindView(R.id.cl_select_address)
    ConstraintLayout clSelectAddress;
    @BindView(R.id.cl_vip)
    ConstraintLayout clVip;
    @BindView(R.id.cl_vouchers)
    ConstraintLayout clVouchers;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.ll_open_more)
    LinearLayout llOpenMore;
    @BindView(R.id.tv_open_more)
    TextView tvOpenMore;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_bg_vip_label)
    TextView tvBgVipLabel;
    @BindView(R.id.img_join_vip)
    ImageView imgJoinVip;
    @BindView(R.id.tv_vip_fee)
    TextView tvVipFee;
    @BindView(R.id.tv_platform_vip)
    TextView tvPlatformVip;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.ll_order_info_part)
    LinearLayout llOrderInfoPart;
    @BindView(R.id.tv_tableware_go_upstairs)
    TextView tvTablewareGoUpstairs;
    @BindView(R.id.ll_consignee)
    LinearLayout llConsignee;
    @BindView(R.id.cl_tableware_go_upstairs)
    ConstraintLayout clTablewareGoUpstairs;
    @BindView(R.id.iv_cart_bottom)
    ImageView ivCartBottom;
    @BindView(R.id.tv_submit_orders)
    TextView tv_submit_orders;
    /**
     * Order-detail JSON rows built in initView and sent by updateFee; toPay builds its own rows
     * again from the cart.
     */
    private List<JSONObject> goodList;
    private String tid;
    /**
     * Both codes come from the intent; a non-empty acquireCode hides the coupon rows, adds both
     * codes to every detail row and makes re-pricing skip the best-coupon step.
     */
    private String secKillCode;
    private String acquireCode;
    private String merchantCode;
    /**
     * Collapsed goods list: the first two goods when there are more than two, otherwise all of
     * them; the adapter starts on this list.
     */
    private List<GoodsListBean> list = new ArrayList<>();
    /**
     * Full goods list, filled only when there are more than two goods, and shown when "展开更多" is
     * tapped.
     */
    private List<GoodsListBean> listCopy = new ArrayList<>();
    /**
     * Taken from the first good of the first merchant and passed on to PayActivity; it stays "0"
     * when there are no goods.
     */
    private String spelling = "0";

    /**
     * Times picked in the reservation picker: yuyueRight for pickup ("right"), yuyue for delivery
     * ("left"); toPay appends ":00" to whichever matches deliveryMode.
     */
    private String yuyueRight;
    private String yuyue;
    /**
     * One of "立即送达", "即刻到店" or "预约单"; the first two send arriveTime, while "预约单" sends a picked
     * reservation time.
     */
    private String deliveryType = "立即送达";

    /**
     * Last server fee result, null until the first "fee" reply; toPay falls back to totalPrice and
     * zero fees while it is null.
     */
    private OrderFeeBean fee;
    /**
     * Coupons chosen by the best-coupon reply or by SelectCouponActivity; both updateFee and toPay
     * send their ids.
     */
    private CouponListBean merchantCoupon, platformCoupon;
    private AchieveSubtractCouponBean achieveSubtractCoupon;
    private BestDiscountBean best;
    private String merchantId;
    private String merchantPhone;
    /**
     * Sum of price × selectCount over every merchant's goods, e.g. 2 × 12.5 + 1 × 8 = 33.0; shown
     * before the first fee reply and sent as the amount to the best-coupon request.
     */
    private double totalPrice = 0;
    private LocalCartBean cartBean;
    private SubmitOrderDetailsAdapter orderAdapter;
    /**
     * Either "配送" (delivery) or "自取" (pickup); it selects the address and contact fields, which
     * time list is offered and which reservation time toPay uses.
     */
    private String deliveryMode = "配送";
    private String getWay = "预计送达";
    /**
     * Options for the tableware picker, taken from the server dictionary; when the list is empty,
     * tapping the row adds the single option "依据餐量提供".
     */
    List<String> tablewareList = new ArrayList<>();
    List<String> goUpstairsList = new ArrayList<>();
    private DialogWheelPicker dialog;
    private DialogWheelPicker dialogWay;


    private LableWheelPicker tablewarePop;
    private CustomDatePicker customDatePicker;
    /**
     * Picker range set by setStartEndTime: starTimePicker is today at 00:00, now is the current
     * minute and endTime is derived from now.
     */
    private String endTime, now, starTimePicker;
    private AddressBean addressBean;

    private List<String> wayList = new ArrayList<>();


    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_orders;
    }

    /**
     * Pull-to-refresh only asks for the best coupon again; that reply then calls updateFee, so
     * both the coupons and the fees are refreshed.
     */
    @Override
    protected void addListener() {
        // Load-more is disabled in initView, so only the refresh gesture reaches this listener.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Without a first merchant there is no merchant code to price against, so the
                // refresh does nothing and the spinner keeps running.
                if (cartBean == null || cartBean.getMerchants() == null || cartBean.getMerchants().get(0) == null) {
                    return;
                }
                DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitOrdersActivity.this);
            }
        });
    }

    /**
     * Any failed request closes the loading dialog, shows the message and ends a running refresh,
     * so the screen never stays blocked.
     */
    @Override
    public void onError(String msg, String method) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Handles every reply by its method tag. "defaultAddress" and "best" both lead on to a "fee"
     * request, and "order" moves on to payment.
     */
    @Override
    public void onSuccess(Object o, String method) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        //获取默认地址
        if ("defaultAddress".equals(method)) {
            // An address reply fills the address views and then starts pricing through the
            // best-coupon request.
            addressBean = (AddressBean) o;
            initAddress();
            if (cartBean != null) {
                if (cartBean.getMerchants() != null && cartBean.getMerchants().get(0) != null) {
                    DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitOrdersActivity.this);
                }
            }
        } else if ("order".equals(method)) {
            // The order was created: the server's order bean, tid and spelling go to PayActivity,
            // and finish() keeps the user from coming back to resubmit it.
            OrderListBean bean = (OrderListBean) o;
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("order", bean);
            intent.putExtra("tid", tid);
            intent.putExtra("spelling", spelling);
            startActivity(intent);
            finish();
        } else if ("fee".equals(method)) {
            // The fee panel shows the server's values as they are; only the totals are formatted
            // to two decimals.
            fee = (OrderFeeBean) o;
            if (fee != null) {
                tvDeliveryFee.setText(String.format("%s", (fee.getDeliveryFee())));
                tvPackagingFee.setText(fee.getPackCharge() + "");
                tvMinFee.setText(fee.getFullDiscount() + "");
                tvVouchersFee.setText(fee.getMerchantDiscount() + "");
                tvPlatformFee.setText(fee.getPlatformDiscount() + "");
                tvTotalFee.setText(String.format("%s", String.format("%.2f", fee.getAmountPayableForOrder())));
                // The saving is totalAmount minus amountPayableForOrder, e.g. 40.0 − 33.5 shows
                // "6.50".
                tvTotalVor.setText(String.format("%s", String.format("%.2f", fee.getTotalAmount() - fee.getAmountPayableForOrder())));
                tvCartPrice.setText(String.format("%s", String.format("%.2f", fee.getAmountPayableForOrder())));
            }
        } else if ("best".equals(method)) {
            // Stores the three suggested coupons, which updateFee then sends.
            best = (BestDiscountBean) o;
            if (best != null) {
                achieveSubtractCoupon = best.getAchieveSubtractCoupon();
                merchantCoupon = best.getMerchantCoupon();
                platformCoupon = best.getPlatformCoupon();
                // Three platform-row states: no VIP card shows the VIP promotion, a card of the
                // platform type shows the discount amount, and a card of the other type shows the
                // prompt to claim a coupon.
                if (!best.isEffectiveModemCard()) {
                    tvPlatformVip.setVisibility(View.VISIBLE);
                    tvPlatformVip.setText("最多赠送100元，本单可用");
                    tvPlatformFee.setVisibility(View.GONE);
                    tvFeePlatformUnit.setVisibility(View.GONE);
                    tvPlatformMinUnit.setVisibility(View.GONE);
                } else {
                    if (best.isPlatformType()) {
                        tvPlatformVip.setVisibility(View.GONE);
                        tvPlatformFee.setVisibility(View.VISIBLE);
                        tvFeePlatformUnit.setVisibility(View.VISIBLE);
                        tvPlatformMinUnit.setVisibility(View.VISIBLE);
                    } else {
                        tvPlatformVip.setVisibility(View.VISIBLE);
                        tvPlatformVip.setText("领取优惠券，本单可用");
                        tvPlatformFee.setVisibility(View.GONE);
                        tvFeePlatformUnit.setVisibility(View.GONE);
                        tvPlatformMinUnit.setVisibility(View.GONE);
                    }
                }
                // Each best-coupon reply reprices with the coupons just stored, which is how the
                // fee panel follows any change made through this path.
                updateFee();
            }
        } else if ("tablewareList".equals(method)) {
            // Only the first dictionary entry is used; its dataValue is split on commas, e.g.
            // "1,2,3" gives three options added to whatever the list already holds.
            List<DictionaryBean> lis = (List<DictionaryBean>) o;
            if (lis != null && lis.size() > 0) {
                String[] split = lis.get(0).getDataValue().split(",");
                for (String s : split) {
                    tablewareList.add(s);
                }
            }
        }
    }

    /**
     * @desc 配送金额,包装费,起送费,平台补贴,折扣券（订单优惠：满减包邮 商家或平台）
     **/
    public void updateFee() {
        // Builds the pricing request from the current mode, address, upstairs choice and coupons;
        // the reply comes back to onSuccess as "fee".
        JSONObject object = new JSONObject();
        if (GT_Config.sysUser != null) {
            object.put("uid", GT_Config.sysUser.getId());
        }
        object.put("merchantId", merchantId);
        object.put("orderDetails", goodList);
        object.put("deliveryMode", deliveryMode);
        // A delivery area and merchant location are sent only for delivery with an address that
        // has a receive name; pickup orders are priced without them.
        if ("配送".equals(deliveryMode)) {
            if (addressBean != null && !TextUtils.isEmpty(addressBean.getReceiveName())) {
                object.put("distributionArea", addressBean.getReceiveName());
                if (cartBean != null && cartBean.getMerchants() != null && cartBean.getMerchants().get(0) != null) {
                    object.put("locationDetail", cartBean.getMerchants().get(0).getLocationDetail());
                }
            }
        }
        // Requires cartBean with a first merchant, so it must be called only after initView has
        // loaded the cart.
        object.put("deliveryModeDetail", cartBean.getMerchants().get(0).getDistributionType());
        if (merchantCoupon != null) {
            object.put("merchantDiscountsId", merchantCoupon.getId());
        }
        // Defaults to "0"; the platform coupon with id "hb" sets it to "1" and also sends that
        // coupon's face value as platformDiscount.
        object.put("redPackage", "0");
        // Sends the current upstairs choice text, which is empty until the user picks it.
        object.put("goUpstairs", tvTablewareGoUpstairs.getText());
        if (platformCoupon != null) {
            if (platformCoupon.getId().equals("hb")) {
                object.put("platformDiscountsId", platformCoupon.getId());
                object.put("redPackage", "1");
                object.put("platformDiscount", platformCoupon.getDiscountFaceValue() + "");
            } else {
                object.put("platformDiscountsId", platformCoupon.getId());
            }
        }
        // The full-reduction amount comes from the best-coupon reply; it is absent when no such
        // coupon was suggested.
        if (achieveSubtractCoupon != null) {
            object.put("fullDiscount", achieveSubtractCoupon.getSubtractAmount());
        }
        GoodDataManager.getInstance().getDeliveryFee(context, "fee", object, SubmitOrdersActivity.this);
    }


    @Override
    protected void initView() {
        // Hides the submit button, shipping fee, divider and count badge; payment starts from
        // tv_close_account instead.
        tv_submit_orders.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(false);
        tvShippingFee.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        tvCount.setVisibility(View.GONE);
        // Sets the reservation picker range before any picker can be opened.
        setStartEndTime();
        Date date = new Date();
        // Adds 30 × 60 × 1000 = 1,800,000 ms to now, so opening at 12:10:00 gives 12:40:00.
        arriveTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(date.getTime() + 30 * 60 * 1000));
        comTime = arriveTime;
        tvArriveTime.setText("立即送达");
        wayList.add("立即送达");
        wayList.add("预约送达");
        goUpstairsList.add("配送上楼");
        goUpstairsList.add("不上楼");

        // Reads the purchase codes and the serialized cart from the intent; a missing cart leaves
        // the screen at its defaults with no pricing requests.
        tid = getIntent().getStringExtra("tid");
        secKillCode = getIntent().getStringExtra("secKillCode");
        acquireCode = getIntent().getStringExtra("acquireCode");
        cartBean = (LocalCartBean) getIntent().getSerializableExtra("data");
        if (cartBean == null) {
            return;
        }

        // spelling comes from the first good of the first merchant, or "0" when that merchant has
        // no goods.
        if (cartBean.getMerchants() != null && cartBean.getMerchants().size() > 0) {
            if (cartBean.getMerchants().get(0).getGoodList() != null && cartBean.getMerchants().get(0).getGoodList().size() > 0) {
                spelling = cartBean.getMerchants().get(0).getGoodList().get(0).getSpelling();
            } else {
                spelling = "0";
            }
            // totalPrice adds up every merchant's goods, but goodList, merchantId, merchantCode
            // and the title are reassigned for each merchant that has goods, so the last such
            // merchant's values remain.
            for (MerchantBean bean : cartBean.getMerchants()) {
                if (bean.getGoodList() != null && bean.getGoodList().size() > 0) {
                    for (GoodsListBean good : bean.getGoodList()) {
                        totalPrice += good.getPrice() * good.getSelectCount();
                    }
                    goodList = new ArrayList<>();
                    for (GoodsListBean beans : bean.getGoodList()) {
                        JSONObject object = new JSONObject();
                        object.put("goodsCode", beans.getGoodsCode());
                        object.put("number", beans.getSelectCount());
                        object.put("spelling", beans.getSpelling());
                        if (!TextUtils.isEmpty(beans.getSpecification())) {
                            object.put("specification", beans.getSpecification());
                        }
                        // With an acquireCode, both coupon rows are hidden and each detail row
                        // carries acquireCode and secKillCode.
                        if (!TextUtils.isEmpty(acquireCode)) {
                            clVouchers.setVisibility(View.GONE);
                            clPlatformPreferential.setVisibility(View.GONE);
                            object.put("acquireCode", acquireCode);
                            object.put("secKillCode", secKillCode);
                        }
                        goodList.add(object);
                    }
                    merchantId = bean.getId();
                    merchantCode = bean.getMerchantCode();
                    tvMerchantName.setText(bean.getMerchantName());
                }
            }
            // The local total is shown only for ordinary orders; with an acquireCode the totals
            // wait for the server fee.
            if (TextUtils.isEmpty(acquireCode)) {
                tvTotalFee.setText(String.format("%s", String.format("%.2f", totalPrice)));
                tvCartPrice.setText(String.format("%s", String.format("%.2f", totalPrice)));
            }
        }
        // Requires a first merchant with a goods list. With five goods, for example, list holds
        // the first two and listCopy all five, and the expand row is shown.
        if (cartBean.getMerchants().get(0).getGoodList().size() > 2) {
            llOpenMore.setVisibility(View.VISIBLE);
            for (int i = 0; i < 2; i++) {
                list.add(cartBean.getMerchants().get(0).getGoodList().get(i));
            }
            listCopy.addAll(cartBean.getMerchants().get(0).getGoodList());

        } else {
            llOpenMore.setVisibility(View.GONE);
            list.addAll(cartBean.getMerchants().get(0).getGoodList());
        }
        // The adapter starts on the collapsed list; the expand row swaps its data with setNewData.
        orderAdapter = new SubmitOrderDetailsAdapter(R.layout.rv_order_payment_details_item, list);
        rvOrderList.setLayoutManager(new LinearLayoutManager(context));
        rvOrderList.setAdapter(orderAdapter);

        tvMerchantAddress.setText(cartBean.getMerchants().get(0).getMerchantAddress());
        merchantPhone = cartBean.getMerchants().get(0).getMerchantPhone();
        tvGetWay.setText(getWay);
        // Asks for the tableware options; the reply fills tablewareList in onSuccess.
        GoodDataManager.getInstance().getTablewareList(context, "tablewareList", SubmitOrdersActivity.this);
    }


    @OnClick({R.id.merchant_details_back, R.id.cl_platform_preferential, R.id.cl_vouchers, R.id.cl_tableware_num,
            R.id.tv_get_tab, R.id.tv_place_order_tab, R.id.tv_select_address, R.id.tv_name_area,
            R.id.img_merchant_phone, R.id.tv_name_tel, R.id.tv_close_account, R.id.tv_arrive_time, R.id.ll_select_pop, R.id.tv_tableware_go_upstairs, R.id.cl_tableware_go_upstairs, R.id.ll_open_more})
    public void onClick(View view) {
        // Handles the clicks of all bound views in one switch on the view id.
        switch (view.getId()) {
            case R.id.merchant_details_back:
                finish();
                break;
            case R.id.img_merchant_phone:
                callPhone(merchantPhone);
                break;
            // An address is required even for pickup, because toPay reads the address fields. When
            // no fee has arrived yet, this tap only requests one, and the user must tap again to
            // submit.
            case R.id.tv_close_account:// 立即支付
                if (addressBean == null) {
                    showToast("请选择配送地址");
                    return;
                }
                if (!TextUtils.equals("自取", deliveryMode) && TextUtils.isEmpty(tvTablewareGoUpstairs.getText())) {
                    showToast("请选择是否上楼");
                    return;
                }
                if (fee != null) {
                    toPay();
                } else {
                    updateFee();
                }
                break;
            case R.id.cl_tableware_go_upstairs:
                // After a choice is picked, the order is repriced: directly with an acquireCode,
                // otherwise through the best-coupon request that ends in updateFee.
                dialog = new DialogWheelPicker(this);
                dialog.setTitleText("是否上楼");
                dialog.setData(goUpstairsList, "");
                dialog.show();
                dialog.setT((position, text) -> {
                    tvTablewareGoUpstairs.setText(text.toString());
                    if (addressBean == null) {
                        return;
                    }
                    if (cartBean == null || cartBean.getMerchants() == null || cartBean.getMerchants().get(0) == null) {
                        return;
                    }
                    if (!TextUtils.equals("配送", deliveryMode) && TextUtils.isEmpty(tvTablewareGoUpstairs.getText())) {
                        showToast("请选择是否上楼");
                        return;
                    }
                    if (!TextUtils.isEmpty(acquireCode)) {
                        updateFee();
                    } else {
                        DiscountDataManager.getInstance().getBestCoupon(SubmitOrdersActivity.this.context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitOrdersActivity.this);
                    }
                });
                break;

            case R.id.tv_arrive_time:
            case R.id.ll_select_pop:
                // wayList holds the delivery or pickup choices set by the tabs. A reservation
                // choice opens the date picker, and any other choice sets deliveryType to "立即送达",
                // which toPay handles the same way as "即刻到店".
                dialogWay = new DialogWheelPicker(this);
                dialogWay.setTitleText("送达方式");
                dialogWay.setData(wayList, tvArriveTime.getText().toString());
                dialogWay.show();
                dialogWay.setT((position, text) -> {
                    String wayStr = text.toString();
                    tvArriveTime.setText(wayStr);
                    if ("预约送达".equals(wayStr)) {
                        initPickerTimer("left");
                    } else if ("预约到店".equals(wayStr)) {
                        initPickerTimer("right");
                    } else {
                        deliveryType = "立即送达";
                    }
                });

                break;
            case R.id.tv_select_address:
            case R.id.tv_name_area:// 选择配送地址
                // Request code 10: the chosen address comes back in onActivityResult as the "bean"
                // extra.
                Intent newIntent = new Intent(context, AddressListActivity.class);
                newIntent.putExtra("type", "select");
                startActivityForResult(newIntent, 10);
                break;
            case R.id.tv_name_tel:
                // In pickup mode this row shows the merchant's contact, so it opens the address
                // list only for delivery.
                if ("配送".equals(deliveryMode)) {// 选择配送地址
                    Intent intent = new Intent(context, AddressListActivity.class);
                    intent.putExtra("type", "select");
                    startActivityForResult(intent, 10);
                }
                break;
            case R.id.cl_tableware_num:// 选择餐具
                dialog = new DialogWheelPicker(this);
                dialog.setTitleText("餐具选择");
                // With no dictionary options, one default is added so the picker is never empty.
                if (tablewareList.size() == 0) {
                    tablewareList.add("依据餐量提供");
                }
                dialog.setData(tablewareList, tvTablewareNum.getText().toString());
                dialog.show();
                dialog.setT((position, text) -> tvTablewareNum.setText(text.toString()));
                break;
            // The platform row follows the three states set in onSuccess: VIP signup when there is
            // no card, coupon selection for a platform-type card, and the coupon web page
            // otherwise.
            case R.id.cl_platform_preferential:// 平台优惠领取跳转平台会员卡
                if (addressBean == null) {
                    LKToastUtil.showToastShort("请选择配送地址");
                    return;
                }
                if (best == null) {
                    return;
                }
                if (!best.isEffectiveModemCard()) {
                    Intent intent = new Intent(this, VipWebViewActivity.class);
                    startActivityForResult(intent, 200);
                } else {
                    if (best.isPlatformType()) {
                        // The coupon screen gets the amount left after full reduction, rounded
                        // half-up to two decimals, e.g. 33.0 − 5.0 = "28.00"; it gets "0" when no
                        // fee has arrived or the result is not positive.
                        BigDecimal money = BigDecimal.ZERO;
                        if (fee != null && totalPrice - fee.getFullDiscount() > 0) {
                            money = new BigDecimal(totalPrice - fee.getFullDiscount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        }
                        Intent intent1 = new Intent(context, SelectCouponActivity.class);
                        intent1.putExtra("type", 1);
                        intent1.putExtra("merchantCode", merchantCode);
                        intent1.putExtra("coupon", platformCoupon);
                        intent1.putExtra("selectCouponValue", money.toPlainString());
                        // Request code 1002: the chosen platform coupon returns in
                        // onActivityResult.
                        startActivityForResult(intent1, 1002);
                    } else {
                        Intent intent = new Intent(this, WebOtoActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.cl_vouchers:// 商家优惠
                if (addressBean == null) {
                    LKToastUtil.showToastShort("请选择配送地址");
                    return;
                }
                // Same amount rule as the platform coupon, e.g. 33.0 − 3.0 = "30.00"; the result
                // is sent with request code 1001.
                BigDecimal money = BigDecimal.ZERO;
                if (fee != null && !TextUtils.isEmpty(fee.getFullDiscount() + "") && totalPrice - fee.getFullDiscount() > 0) {
                    money = new BigDecimal(totalPrice - fee.getFullDiscount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                Intent intent1 = new Intent(context, SelectCouponActivity.class);
                intent1.putExtra("type", 0);
                intent1.putExtra("merchantCode", merchantCode);
                intent1.putExtra("coupon", merchantCoupon);
                intent1.putExtra("selectCouponValue", money.toPlainString());
                startActivityForResult(intent1, 1001);
                break;
            // Switches to delivery: it restores the delivery time choices, shows the address and
            // upstairs rows and zeroes the panel. It reprices only once an upstairs choice exists,
            // calling updateFee directly without a new best-coupon request.
            case R.id.tv_place_order_tab:
                llConsignee.setVisibility(View.GONE);
                clTablewareGoUpstairs.setVisibility(View.VISIBLE);
                tvArriveTime.setText("立即送达");
                deliveryType = "立即送达";
                wayList.clear();
                wayList.add("立即送达");
                wayList.add("预约送达");
                deliveryMode = "配送";
                getWay = "预计送达";
                tvGetWay.setText(getWay);
                llTop.setBackground(getDrawable(R.mipmap.bg_lkxd));
                tvNameArea.setVisibility(View.VISIBLE);
                tvSelectAddress.setVisibility(View.VISIBLE);
                tvMerchantAddress.setVisibility(View.GONE);
                imgMerchantPhone.setVisibility(View.GONE);
                imgAddressNext.setVisibility(View.VISIBLE);
                initAddress();
                clDeliveryFee.setVisibility(View.VISIBLE);
                tvDeliveryFee.setText("0");
                tvPackagingFee.setText("0");
                tvMinFee.setText("0");
                tvVouchersFee.setText("0");
                tvPlatformFee.setText("0");
                tvTotalFee.setText("0");
                tvTotalVor.setText("0");
                tvCartPrice.setText("0");
                if (TextUtils.isEmpty(tvTablewareGoUpstairs.getText())) {
                    showToast("请选择是否上楼");
                    return;
                }
                updateFee();
                break;
            // Switching to pickup needs an address and shows the merchant's contact and address.
            // It also offers the pickup time choices and hides the delivery fee, then reprices the
            // same way as the other handlers.
            case R.id.tv_get_tab:
                if (addressBean == null) {
                    LKToastUtil.showToastShort("请选择配送地址");
                    return;
                }
                llConsignee.setVisibility(View.VISIBLE);
                clTablewareGoUpstairs.setVisibility(View.GONE);
                tvArriveTime.setText("即刻到店");
                deliveryType = "即刻到店";
                wayList.clear();
                wayList.add("即刻到店");
                wayList.add("预约到店");
                clDeliveryFee.setVisibility(View.GONE);
                deliveryMode = "自取";
                getWay = "预约时间";
                tvGetWay.setText("");
                llTop.setBackground(getDrawable(R.mipmap.bg_dd));
                tvSelectAddress.setVisibility(View.GONE);
                tvMerchantAddress.setVisibility(View.VISIBLE);
                imgMerchantPhone.setVisibility(View.VISIBLE);
                tvNameArea.setVisibility(View.GONE);
                imgAddressNext.setVisibility(View.GONE);
                // Assumes the cart has a first merchant, which holds whenever initView loaded a
                // cart.
                tvNamTel.setText(cartBean.getMerchants().get(0).getPersonInCharge() + "  " + cartBean.getMerchants().get(0).getMerchantPhone());
                if (!TextUtils.isEmpty(acquireCode)) {
                    updateFee();
                } else {
                    DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitOrdersActivity.this);
                }
                break;
            case R.id.ll_open_more:
                // The label text tells which state the list is in, so the two branches switch
                // between listCopy and list.
                if (tvOpenMore.getText().toString().equals("展开更多")) {
                    orderAdapter.setNewData(listCopy);
                    orderAdapter.notifyDataSetChanged();
                    tvOpenMore.setText("点击收起");
                    imgMore.setRotation(180f);
                } else {
                    orderAdapter.setNewData(list);
                    orderAdapter.notifyDataSetChanged();
                    tvOpenMore.setText("展开更多");
                    imgMore.setRotation(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the chosen time and the pickup contact, builds the order request and sends it with
     * the "order" tag. A failed check shows a toast and sends nothing.
     */
    private void toPay() {
        JSONObject object = new JSONObject();
        if (GT_Config.sysUser != null) {
            object.put("uid", GT_Config.sysUser.getId());
        }
        if (cartBean != null && cartBean.getMerchants() != null && cartBean.getMerchants().size() > 0) {
            object.put("merchantId", cartBean.getMerchants().get(0).getId());
            object.put("merchantCode", cartBean.getMerchants().get(0).getMerchantCode());
            object.put("merchantName", cartBean.getMerchants().get(0).getMerchantName());
            object.put("deliveryType", deliveryType);
            object.put("locationDetail", cartBean.getMerchants().get(0).getLocationDetail());
            // The detail rows are rebuilt from the first merchant's goods, with the acquire codes
            // added as in initView.
            if (cartBean.getMerchants().get(0).getGoodList() != null && cartBean.getMerchants().get(0).getGoodList().size() > 0) {
                List<JSONObject> list = new ArrayList<>();
                for (GoodsListBean beans : cartBean.getMerchants().get(0).getGoodList()) {
                    JSONObject object1 = new JSONObject();
                    object1.put("goodsCode", beans.getGoodsCode());
                    object1.put("number", beans.getSelectCount());
                    object1.put("spelling", beans.getSpelling());
                    if (!TextUtils.isEmpty(beans.getSpecification())) {
                        object1.put("specification", beans.getSpecification());
                    }
                    if (!TextUtils.isEmpty(acquireCode)) {
                        object1.put("acquireCode", acquireCode);
                        object1.put("secKillCode", secKillCode);
                    }
                    list.add(object1);
                }
                object.put("orderDetails", list);
            }
        }
        object.put("orderStatus", "待付款");
        // The three amount fields send the server's fee result as the fee panel showed it, e.g.
        // 24.5 goes out as "24.50". Before that result, each sends the locally summed totalPrice.
        object.put("amountPayableForOrder", String.format("%.2f", fee != null ? fee.getAmountPayableForOrder() : totalPrice));
        object.put("orderAmount", String.format("%.2f", fee != null ? fee.getOrderAmount() : totalPrice));// 商品金额
        object.put("totalAmount", String.format("%.2f", fee != null ? fee.getTotalAmount() : totalPrice));

        // Both immediate modes send arriveTime, which is fixed when the screen opens and not
        // renewed later.
        if ("立即送达".equals(deliveryType) || "即刻到店".equals(deliveryType)) {
            object.put("deliveryDate", arriveTime);
        } else {
            // A reservation uses the time picked for the current mode, e.g. a pick ending in 12:30
            // goes out ending in 12:30:00; without a pick the order is not sent.
            if ("配送".equals(deliveryMode)) {
                if (TextUtils.isEmpty(yuyue)) {
                    LKToastUtil.showToastShort("请选择预约时间");
                    return;
                }
                object.put("deliveryDate", yuyue + ":00");
            } else {
                if (TextUtils.isEmpty(yuyueRight)) {
                    LKToastUtil.showToastShort("请选择预约时间");
                    return;
                }
                object.put("deliveryDate", yuyueRight + ":00");
            }
        }
        object.put("deliveryMode", deliveryMode);
        // Before any fee reply, both fees go out as "0".
        if (fee != null) {
            object.put("deliveryFee", fee.getDeliveryFee() + "");// 配送费
            object.put("packCharge", fee.getPackCharge() + "");// 包装费
        } else {
            object.put("deliveryFee", "0");
            object.put("packCharge", "0");
        }
        // The upstairs choice goes out as shown on screen; pay requires it unless the mode is
        // pickup.
        object.put("goUpstairs", tvTablewareGoUpstairs.getText());// 上楼，下楼
        object.put("remark", getTv(editRemark));// 备注
        object.put("deliveryModeDetail", cartBean.getMerchants().get(0).getDistributionType());
        object.put("tableware", tvTablewareNum.getText().toString());
        // 优惠券
        if (merchantCoupon != null) {
            object.put("merchantDiscountsId", merchantCoupon.getId());
        }
        // 平台优惠
        object.put("redPackage", "0");
        if (platformCoupon != null) {
            if (platformCoupon.getId().equals("hb")) {
                object.put("platformDiscountsId", platformCoupon.getId());
                object.put("redPackage", "1");
                object.put("platformDiscount", platformCoupon.getDiscountFaceValue() + "");
            } else {
                object.put("platformDiscountsId", platformCoupon.getId());
            }
        }

        // 满减金额优惠
        if (achieveSubtractCoupon != null)
            object.put("fullDiscount", achieveSubtractCoupon.getSubtractAmount());

        // Needs addressBean, which the pay handler checks before calling this method.
        object.put("distributionArea", addressBean.getReceiveName());
        object.put("regionalName", addressBean.getReceiveName());// 社区名字
        object.put("deliveryAddress", addressBean.getDeliveryAddress());// 详细地址
        object.put("receiveAddress", addressBean.getDeliveryAddress());// 详细地址
        object.put("receiveName", addressBean.getRegionalName());  // 收货人
        object.put("contactWay", addressBean.getContactWay()); // 联系方式

        // For pickup, the typed consignee name and phone replace the address values; initAddress
        // pre-fills both fields from the address.
        if (TextUtils.equals("自取", deliveryMode)) {
            if (TextUtils.isEmpty(irEditConsignee.getText())) {
                showToast("请输入收货人");
                return;
            }
            if (TextUtils.isEmpty(irEditConsigneeTel.getText())) {
                showToast("请输入收货人手机号");
                return;
            }
            object.put("receiveName", irEditConsignee.getText());  // 收货人
            object.put("contactWay", irEditConsigneeTel.getText()); // 联系方式
        }
        // The loading dialog stays up until onSuccess or onError closes it.
        DialogUtils.showLoadingDialog(context, "加载中...");
        OrderDataManager.getInstance().order(context, "order", object, SubmitOrdersActivity.this);
    }

    /**
     * Applies what the child screens return and reprices, each by its own request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A new address reprices only when a first merchant exists and, for delivery, an upstairs
        // choice has been made.
        if (requestCode == 10 && resultCode == RESULT_OK) {// 选择的配送地址
            if (intent != null) {
                addressBean = (AddressBean) intent.getSerializableExtra("bean");
                initAddress();
                if (cartBean == null || cartBean.getMerchants() == null || cartBean.getMerchants().get(0) == null) {
                    return;
                }
                if (!TextUtils.equals("自取", deliveryMode) && TextUtils.isEmpty(tvTablewareGoUpstairs.getText())) {
                    showToast("请选择是否上楼");
                    return;
                }
                if (!TextUtils.isEmpty(acquireCode)) {
                    updateFee();
                } else {
                    DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitOrdersActivity.this);
                }
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {// 优惠券
            if (intent != null) {
                merchantCoupon = (CouponListBean) intent.getSerializableExtra("coupon");
                updateFee();
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {// 平台优惠
            if (intent != null) {
                platformCoupon = (CouponListBean) intent.getSerializableExtra("coupon");
                updateFee();
            }
        } else if (requestCode == 200 && resultCode == 22) {
            if (cartBean == null || cartBean.getMerchants() == null || cartBean.getMerchants().get(0) == null) {
                return;
            }
            DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitOrdersActivity.this);

        }
    }

    /**
     * Fills both the delivery views and the pickup consignee fields from one address; an address
     * without a delivery address changes nothing.
     */
    private void initAddress() {
        if (addressBean != null && !TextUtils.isEmpty(addressBean.getDeliveryAddress())) {
            tvSelectAddress.setText(addressBean.getDeliveryAddress());
            tvNamTel.setText(addressBean.getRegionalName() + "(" + addressBean.getRegionalCode() + ")" + "  " + addressBean.getContactWay());
            tvNameArea.setText(addressBean.getReceiveName());
            irEditConsigneeTel.setText(addressBean.getContactWay());
            irEditConsignee.setText(addressBean.getRegionalName());
        }
    }

    /**
     * Opens the dialer with the number filled in and does not place the call; an empty number only
     * shows a toast.
     */
    protected void callPhone(String num) {
        if (TextUtils.isEmpty(num)) {
            showToast("手机号码为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 初始化预约时间的可选范围
     */
    public void setStartEndTime() {
        // Both formats use the China locale; starTimePicker is today at 00:00 and now is the
        // current minute.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        starTimePicker = sdf.format(new Date()) + " 00:00";
        now = sdfs.format(new Date());
        // endTime is what LKDateTimeUtil.preNextDay returns for now with "next" and 2, and it
        // bounds the picker's range.
        endTime = LKDateTimeUtil.preNextDay(now, "next", "yyyy-MM-dd HH:mm", 2);
    }

    /**
     * 预约时间选择
     *
     * @param type left 为预约送达，right 为预约到店
     */
    private void initPickerTimer(String type) {
        //初始化开始时间控件
        customDatePicker = new CustomDatePicker(this, "预约时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // A time that compares later than comTime becomes a reservation: deliveryType is
                // set to "预约单" and the time is stored for the side named by type.
                if (TimeUtils.compare_date_Time(time, comTime) > 0) {
                    deliveryType = "预约单";
                    if ("left".equals(type)) {
                        yuyue = time;
                    } else {
                        yuyueRight = time;
                    }
                    tvArriveTime.setText(time);
                } else {
                    // A rejected pickup time resets the label to "即刻到店"; a rejected delivery time
                    // leaves the label on "预约送达", and deliveryType and the stored times keep their
                    // earlier values.
                    if ("right".equals(type)) {
                        tvArriveTime.setText("即刻到店");
                    }
                    LKToastUtil.showToastShort("所选时间必须在" + comTime + "后");
                }
            }
        }, starTimePicker, endTime);
        // Stops the picker's wheels from wrapping around at their ends.
        customDatePicker.setIsLoop(false);// 不允许滚动循环
        customDatePicker.show(now);
    }
}
