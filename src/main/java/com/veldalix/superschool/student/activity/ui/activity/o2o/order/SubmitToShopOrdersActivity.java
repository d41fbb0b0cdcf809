/*
 * Builds and submits an in-store order from a cart handed over in the intent, then hands the
 * created order to PayActivity. initView sums the cart, turns each item into a JSON order line,
 * switches the screen to dine-in mode ("堂食") and asks DiscountDataManager for the best coupons.
 * Every server reply comes back through onSuccess or onError, and onSuccess branches on the tag
 * string. A "best" reply stores the coupons and calls updateFee, whose "fee" reply fills the price
 * rows. Settling calls toPay only once a fee reply is held, and an "order" reply opens payment and
 * finishes this screen. The quantity, totalPrice, chosen coupons, address and fee are kept in
 * fields that the clicks, pickers and replies all read and overwrite.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.SubmitOrderToShopDetailsAdapter;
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

/**
 * 到店下单 确认订单
 */
public class SubmitToShopOrdersActivity extends BaseActivity {
    @BindView(R.id.merchant_details_back)
    ImageView merchantDetailsBack;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_merchant_address)
    TextView tvMerchantAddress;
    @BindView(R.id.img_merchant_phone)
    ImageView imgMerchantPhone;
    @BindView(R.id.cl_select_address)
    ConstraintLayout clSelectAddress;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.cl_tableware_num)
    ConstraintLayout clTablewareNum;
    @BindView(R.id.cl_delivery_fee)
    ConstraintLayout clDeliveryFee;
    @BindView(R.id.cl_tableware_go_upstairs)
    ConstraintLayout clTablewareGoUpstairs;
    @BindView(R.id.tv_place_order_tab)
    TextView tvPlaceOrderTab;
    @BindView(R.id.tv_get_tab)
    TextView tvGetTab;
    @BindView(R.id.ir_edit_consignee)
    LableEditText irEditConsignee;
    @BindView(R.id.ir_edit_consignee_tel)
    LableEditText irEditConsigneeTel;
    @BindView(R.id.cl_vouchers)
    ConstraintLayout clVouchers;
    @BindView(R.id.cl_platform_preferential)
    ConstraintLayout clPlatformPreferential;
    @BindView(R.id.cl_vip)
    ConstraintLayout clVip;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.tv_delivery_fee)
    TextView tvDeliveryFee;
    @BindView(R.id.tv_packaging_fee)
    TextView tvPackagingFee;
    @BindView(R.id.tv_min_fee)
    TextView tvMinFee;
    @BindView(R.id.tv_vouchers_name)
    TextView tvVouchersName;
    @BindView(R.id.tv_vouchers_fee)
    TextView tvVouchersFee;
    @BindView(R.id.tv_platform_name)
    TextView tvPlatformName;
    @BindView(R.id.tv_platform_fee)
    TextView tvPlatformFee;
    @BindView(R.id.tv_platform_vip)
    TextView tvPlatformVip;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_total_vor)
    TextView tvTotalVor;
    @BindView(R.id.tv_close_account)
    PSTextView tvCloseAccount;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_get_way)
    TextView tvGetWay;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.tv_total_fee_tip)
    TextView tvTotalFeeTip;
    @BindView(R.id.moer_img)
    ImageView moerImg;
    @BindView(R.id.tv_shipping_fee)
    TextView tvShippingFee;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_cart_delivery)
    TextView tvCartDelivery;
    @BindView(R.id.tv_cart_price)
    TextView tvCartPrice;
    @BindView(R.id.tv_bg_vip_label)
    TextView tvBgVipLabel;
    @BindView(R.id.tv_vouchers_unit)
    TextView tvVouchersUnit;
    @BindView(R.id.tv_platform_unit)
    TextView tvPlatformUnit;
    @BindView(R.id.tv_vip_fee)
    TextView tvVipFee;
    @BindView(R.id.tv_fee_vouchers_unit)
    TextView tvFeeVouchersUnit;
    @BindView(R.id.tv_fee_unit)
    TextView tvFeeUnit;
    @BindView(R.id.tv_min_unit)
    TextView tvMinUnit;
    @BindView(R.id.tv_all_var_unit)
    TextView tvAllVarUnit;
    @BindView(R.id.tv_all_unit)
    TextView tvAllUnit;
    @BindView(R.id.tv_fee_platform_unit)
    TextView tvFeePlatformUnit;
    @BindView(R.id.edit_rules_of_use)
    EditText editRulesOfUse;
    @BindView(R.id.tv_remark_tip)
    TextView tvRemarkTip;
    @BindView(R.id.tv_remark_limit_num)
    TextView tvRemarkLimitNum;
    @BindView(R.id.tv_platform_min_unit)
    TextView tvPlatformMinUnit;
    @BindView(R.id.tv_count)
    PSTextView tvCount;
    @BindView(R.id.cl_cart)
    ConstraintLayout clCart;
    @BindView(R.id.iv_cart_bottom)
    ImageView ivCartBottom;
    @BindView(R.id.tv_distribution_type)
    TextView tvDistributionType;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_address_next)
    ImageView imgAddressNext;
    @BindView(R.id.img_join_vip)
    ImageView imgJoinVip;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.ll_cart)
    RelativeLayout llCart;
    @BindView(R.id.ll_consignee)
    LinearLayout llConsignee;
    @BindView(R.id.ll_open_more)
    LinearLayout llOpenMore;
    @BindView(R.id.ll_order_info)
    LinearLayout llOrderInfo;
    @BindView(R.id.ll_order_info_part)
    LinearLayout llOrderInfoPart;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_name_tel)
    TextView tvNamTel;
    @BindView(R.id.tv_name_area)
    TextView tvNameArea;
    @BindView(R.id.tv_open_more)
    TextView tvOpenMore;
    @BindView(R.id.tv_tableware_go_upstairs)
    TextView tvTablewareGoUpstairs;
    @BindView(R.id.tv_tableware_num)
    TextView tvTablewareNum;
    @BindView(R.id.tv_submit_orders)
    TextView tv_submit_orders;
    @BindView(R.id.view_line)
    View viewLine;
    /**
     * Shared by the tableware and go-upstairs pickers, and replaced with a new picker on each
     * open.
     */
    private DialogWheelPicker dialog;
    private DialogWheelPicker dialogWay;
    /**
     * Last best-coupon reply. The platform-preferential click reads it to choose between the VIP
     * page, the coupon picker and the web page, and does nothing while it is null.
     */
    private BestDiscountBean best;
    /**
     * Set by a "defaultAddress" reply or by the address picker result. The "自取" tab refuses to
     * switch while it is null.
     */
    private AddressBean addressBean;
    /**
     * Read from the intent and only passed on to PayActivity.
     */
    private String tid;
    /**
     * Id of the last merchant in the cart that has goods, sent as merchantId in the fee request.
     */
    private String merchantId;
    /**
     * Phone of the first merchant, dialed by the phone icon.
     */
    private String merchantPhone;
    /**
     * This holds the sum of the goods, before the server's discounts.
     */
    private double totalPrice = 0;
    /**
     * Last fee reply. While it is null, the settle button requests a fee instead of ordering, and
     * toPay reads its payable amount.
     */
    private OrderFeeBean fee;
    /**
     * Starts as "配送", is set to "堂食" in initView and switched by the tabs. It picks the address
     * branch in updateFee, the reservation field in toPay and the consignee check for "自取".
     */
    private String deliveryMode = "配送";
    private String getWay = "预计送达";
    /**
     * Filled from the dictionary reply. If it is still empty when the picker opens, one fallback
     * entry is added.
     */
    List<String> tablewareList = new ArrayList<>();
    List<String> goUpstairsList = new ArrayList<>();
    /**
     * JSON order lines for the fee request. The list is rebuilt for each merchant with goods, so
     * only the last such merchant's lines remain.
     */
    private List<JSONObject> goodList;
    private CustomDatePicker customDatePicker;
    /**
     * Current time plus the merchant's lead time, as "yyyy-MM-dd HH:mm:ss". toPay sends it as
     * deliveryDate for immediate orders.
     */
    String arriveTime;
    /**
     * comTime is the earliest time the reservation picker accepts. starTimePicker and endTime
     * bound the picker, and now is its initial position.
     */
    private String comTime, starTimePicker, now, endTime;
    /**
     * The cart from the intent. Most methods read only its first merchant.
     */
    private LocalCartBean cartBean;
    /**
     * The three coupons are replaced as a group by each best-coupon reply. The coupon pickers
     * replace merchantCoupon or platformCoupon one at a time.
     */
    private AchieveSubtractCouponBean achieveSubtractCoupon;
    private CouponListBean merchantCoupon;
    private CouponListBean platformCoupon;
    /**
     * Time picked through the "left" picker (delivery). yuyueRight holds the time picked through
     * the "right" picker (in-store).
     */
    private String yuyue;
    private String yuyueRight;
    private SubmitOrderToShopDetailsAdapter orderAdapter;
    /**
     * The rows the adapter shows while collapsed: the first two goods, or all of them when there
     * are two or fewer. listCopy holds every row, but only when there are more than two.
     */
    private List<GoodsListBean> list = new ArrayList<>();
    private List<GoodsListBean> listCopy = new ArrayList<>();
    /**
     * Spelling value of the first good, or "0". It is passed to PayActivity.
     */
    private String spelling = "0";
    /**
     * Options for the arrive-time picker, refilled whenever the mode changes.
     */
    private List<String> wayList = new ArrayList<>();
    private LableWheelPicker tablewarePop;
    /**
     * Becomes "预约单" once a picked time passes the comTime check. It returns to "立即送达" when a
     * non-reservation option is chosen. toPay uses it to choose which deliveryDate to send.
     */
    private String deliveryType = "立即送达";
    /**
     * This is one quantity for the whole order and starts at the first cart item's count.
     */
    private int selectCount = 1;
    private double selectPrice;

    // 拼好货 砍价券
    private String secKillCode;
    /**
     * acquireCode and secKillCode come from the intent. When acquireCode is non-empty, both coupon
     * rows are hidden and both codes are added to every order line. The refresh paths then call
     * updateFee directly instead of fetching the best coupons.
     */
    private String acquireCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_to_shop_submit_orders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife wires the @BindView fields and the @OnClick handler to this activity's
        // views. Any view access before this runs sees null fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The submit label, shipping fee, divider and item count are hidden on this screen.
        tv_submit_orders.setVisibility(View.GONE);
        refreshLayout.setEnableLoadMore(false);
        tvShippingFee.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        tvCount.setVisibility(View.GONE);
        // The picker range has to be set before any reservation picker opens.
        setStartEndTime();
        Date nowDates = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Default arrival time is 30 minutes ahead: 30 * 60 * 1000 = 1,800,000 ms added to the
        // current time.
        arriveTime = sdf.format(new Date(nowDates.getTime() + 30 * 60 * 1000));
        comTime = arriveTime;
        tvArriveTime.setText("立即送达");

        wayList.add("立即送达");
        wayList.add("预约送达");
        goUpstairsList.add("配送上楼");
        goUpstairsList.add("不上楼");

        tid = getIntent().getStringExtra("tid");
        secKillCode = getIntent().getStringExtra("secKillCode");
        acquireCode = getIntent().getStringExtra("acquireCode");
        cartBean = (LocalCartBean) getIntent().getSerializableExtra("data");
        // With no cart, the method stops here. The list stays empty, no adapter is set and no
        // coupon request is made.
        if (cartBean == null) {
            return;
        }
        // The shared quantity and the spelling are taken from the first good of the first
        // merchant. Every row is later priced at that one quantity.
        if (cartBean.getMerchants() != null && cartBean.getMerchants().size() > 0) {
            if (cartBean.getMerchants().get(0).getGoodList() != null && cartBean.getMerchants().get(0).getGoodList().size() > 0) {
                spelling = cartBean.getMerchants().get(0).getGoodList().get(0).getSpelling();
                selectCount = cartBean.getMerchants().get(0).getGoodList().get(0).getSelectCount();
            } else {
                spelling = "0";
            }
            // totalPrice adds price times count for every good of every merchant with goods. For
            // example, 2 × 9.9 plus 1 × 3 gives 22.8.
            for (MerchantBean bean : cartBean.getMerchants()) {
                if (bean.getGoodList() != null && bean.getGoodList().size() > 0) {
                    for (GoodsListBean goods : bean.getGoodList()) {
                        totalPrice += goods.getPrice() * goods.getSelectCount();
                    }
                    goodList = new ArrayList<>();
                    for (GoodsListBean goods : bean.getGoodList()) {
                        JSONObject object = new JSONObject();
                        object.put("goodsCode", goods.getGoodsCode());
                        object.put("number", goods.getSelectCount());
                        object.put("spelling", goods.getSpelling());
                        // The specification key is added only when the good has a non-empty
                        // specification.
                        if (!TextUtils.isEmpty(goods.getSpecification()))
                            object.put("specification", goods.getSpecification());
                        // 拼好货 砍价券
                        if (!TextUtils.isEmpty(acquireCode)) {
                            clVouchers.setVisibility(View.GONE);
                            clPlatformPreferential.setVisibility(View.GONE);
                            object.put("acquireCode", acquireCode);
                            object.put("secKillCode", secKillCode);
                        }
                        goodList.add(object);
                        // The remark and rules fields are overwritten for each good, so they end
                        // up showing the last good's introduction and use rule.
                        editRemark.setText(goods.getIntroduction());
                        editRulesOfUse.setText(goods.getUseRule());
                    }
                    // This replaces the 30-minute default with the merchant's own lead time.
                    // A set deliveryTime must be a whole number of minutes, because Integer.parseInt
                    // throws on anything else. For example, "20" adds 20 * 60 * 1000 = 1,200,000
                    // ms to the current time.
                    arriveTime = sdf.format(new Date(nowDates.getTime() + (TextUtils.isEmpty(bean.getDeliveryTime()) ? 30 : Integer.parseInt(bean.getDeliveryTime())) * 60 * 1000));
                    comTime = arriveTime;

                    // merchantId and merchantCode are overwritten for each merchant with goods, so
                    // the last one wins. Other code reads the first merchant from the cart
                    // directly.
                    merchantId = bean.getId();
                    merchantCode = bean.getMerchantCode();
                    tvMerchantName.setText(bean.getMerchantName());
                }
            }
            // With acquireCode set, the totals stay blank until a fee reply fills them.
            if (TextUtils.isEmpty(acquireCode)) {
                tvTotalFee.setText(String.format("%s", String.format("%.2f", (totalPrice))));
                tvCartPrice.setText(String.format("%s", String.format("%.2f", (totalPrice))));
            }
        }
        // With more than two goods, the list starts collapsed at two rows, listCopy keeps all of
        // them, and the "more" toggle is shown.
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
        orderAdapter = new SubmitOrderToShopDetailsAdapter(R.layout.rv_order_payment_toshop_item, list);
        rvOrderList.setLayoutManager(new LinearLayoutManager(context));
        rvOrderList.setAdapter(orderAdapter);
        // The list does not scroll on its own, so it scrolls together with the outer refresh
        // layout.
        rvOrderList.setHasFixedSize(true);
        rvOrderList.setNestedScrollingEnabled(false);
        tvMerchantAddress.setText(cartBean.getMerchants().get(0).getMerchantAddress());
        merchantPhone = cartBean.getMerchants().get(0).getMerchantPhone();

        tvGetWay.setText(getWay);

        // Requests the tableware dictionary. The "tablewareList" reply fills tablewareList.
        GoodDataManager.getInstance().getTablewareList(context, "tablewareList", this);
        // 默认到店
        clTablewareGoUpstairs.setVisibility(View.GONE);
        tvArriveTime.setText("即刻到店");
        wayList.clear();
        wayList.add("即刻到店");
        wayList.add("预约到店");
        clDeliveryFee.setVisibility(View.GONE);
        deliveryMode = "堂食";
        getWay = "预约时间";
        tvGetWay.setText("");
        tvSelectAddress.setVisibility(View.GONE);
        tvMerchantAddress.setVisibility(View.VISIBLE);
        imgMerchantPhone.setVisibility(View.VISIBLE);
        tvNameArea.setVisibility(View.GONE);
        imgAddressNext.setVisibility(View.GONE);
        // In-store mode shows the merchant's person in charge and phone where the delivery mode
        // shows the recipient.
        tvNamTel.setText(cartBean.getMerchants().get(0).getPersonInCharge() + "  " + cartBean.getMerchants().get(0).getMerchantPhone());
        // First best-coupon request, sent with the cart total as a string. Its reply stores the
        // coupons and triggers updateFee.
        DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", this);


        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A single selectCount is shared by every row, and totalPrice is recomputed from
                // every row's price at that count. For example, prices of 9.9 and 3 with a count
                // of 3 give 38.70.
                TextView tv_goods_count = (TextView) orderAdapter.getViewByPosition(rvOrderList, position, R.id.tv_goods_count_real_time);
                TextView clickedCount = view.findViewById(R.id.tv_goods_count_real_time);
                GoodsListBean data = orderAdapter.getData().get(position);
                selectPrice = data.getPrice();
                if (view.getId() == R.id.ll_minus) { //减少数量
                    // The count has a floor of 1. Pressing minus at 1 leaves it at 1 but still
                    // sends a new best-coupon request.
                    if (selectCount > 1) {
                        selectCount--;
                    }
                    double price = sumUnitPrices() * selectCount;
                    if (tv_goods_count != null) {
                        tv_goods_count.setText(selectCount + "");
                    }
                    // Rounds the total to 2 decimals by formatting and parsing it again. For
                    // example, 12.9 × 3 gives 38.7.
                    totalPrice = Double.parseDouble(String.format("%.2f", price));
                    // The loading dialog is dismissed by onSuccess or onError when the reply
                    // arrives.
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitToShopOrdersActivity.this);

                } else if (view.getId() == R.id.ll_add) { //增加数量，不超过限购数量
                    // The limit comes from the tapped row. With limitNum 3 and a count of 3, 3 + 1
                    // > 3, so the toast shows and nothing changes.
                    if (selectCount + 1 > data.getLimitNum()) {
                        showToast("商品最大限购数量为" + data.getLimitNum());
                        return;
                    }
                    selectCount++;
                    double price = sumUnitPrices() * selectCount;
                    //  买的数量变化
                    if (tv_goods_count != null) {
                        tv_goods_count.setText(selectCount + "");
                    }
                    totalPrice = Double.parseDouble(String.format("%.2f", price));
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitToShopOrdersActivity.this);
                }
            }
        });
    }

    @Override
    protected void addListener() {
        // Pull-to-refresh repeats the best-coupon request with the current totalPrice. onSuccess
        // and onError both end the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (cartBean == null || cartBean.getMerchants() == null || cartBean.getMerchants().get(0) == null) {
                    return;
                }
                DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitToShopOrdersActivity.this);
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        // Every failed request ends here. The dialog closes, the message is shown and the refresh
        // stops, and the state from earlier replies is kept.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        // The dialog and refresh are cleared first, whatever the tag.
        DialogUtils.cencelLoadingDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // A default-address reply stores and shows the address, then fetches coupons again so the
        // fees follow it.
        if ("defaultAddress".equals(tag)) {//配送  默认地址
            addressBean = (AddressBean) obj;
            initAddress();
            if (cartBean != null && cartBean.getMerchants() != null && cartBean.getMerchants().get(0) != null) {
                DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", this);
            }
        } else if ("order".equals(tag)) {//确认订单
            // The created order goes to PayActivity along with tid and spelling. finish keeps back
            // navigation from returning to this form.
            OrderListBean orderListBean = (OrderListBean) obj;
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("order", orderListBean);
            intent.putExtra("tid", tid);
            intent.putExtra("spelling", spelling);
            startActivity(intent);
            finish();
        } else if ("fee".equals(tag)) {//费用
            // Copies the server's fee breakdown into the rows. The saving is totalAmount minus
            // amountPayableForOrder, so 30.00 − 25.50 shows 4.50.
            fee = (OrderFeeBean) obj;
            if (fee != null) {

                tvDeliveryFee.setText(String.format("%s", fee.getDeliveryFee()));
                tvPackagingFee.setText(fee.getPackCharge() + "");
                tvMinFee.setText(fee.getFullDiscount() + "");
                // 商户优惠券金额
                tvVouchersFee.setText(fee.getMerchantDiscount() + "");
                tvPlatformFee.setText(fee.getPlatformDiscount() + "");
                tvTotalFee.setText(String.format("%s", String.format("%.2f", fee.getAmountPayableForOrder())));
                tvTotalVor.setText(String.format("%s", String.format("%.2f", fee.getTotalAmount() - fee.getAmountPayableForOrder())));
                tvCartPrice.setText(String.format("%s", String.format("%.2f", fee.getAmountPayableForOrder())));
            }
        } else if ("best".equals(tag)) {//最优券
            // Any coupons the user picked earlier are replaced by the server's best choice before
            // the fee is requested again.
            best = (BestDiscountBean) obj;
            if (best != null) {
                achieveSubtractCoupon = best.getAchieveSubtractCoupon();
                merchantCoupon = best.getMerchantCoupon();
                platformCoupon = best.getPlatformCoupon();
                // Without an effective card, the platform row shows the fixed promotion text and
                // hides its amount and units.
                if (!best.isEffectiveModemCard()) {
                    tvPlatformVip.setVisibility(View.VISIBLE);
                    tvPlatformVip.setText("最多赠送100元，本单可用");
                    tvPlatformFee.setVisibility(View.GONE);
                    tvFeePlatformUnit.setVisibility(View.GONE);
                    tvPlatformMinUnit.setVisibility(View.GONE);
                } else {
                    // With a card, the amount is shown only when isPlatformType is true. Otherwise
                    // the row shows the claim-coupon text.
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
                // The fee request goes out with the newly stored coupons.
                updateFee();
            }
        } else if ("tablewareList".equals(tag)) {
            // Options come from the first dictionary entry's dataValue split at commas. "a,b,c"
            // gives three entries, appended after any already present.
            List<DictionaryBean> beans = (List<DictionaryBean>) obj;
            if (beans != null && beans.size() > 0) {
                String s = beans.get(0).getDataValue();
                String[] strings = beans.get(0).getDataValue().split(",");
                for (String str : strings) {
                    tablewareList.add(str);
                }
            }
        }
    }

    /**
     * Code of the last merchant in the cart that has goods. It is passed to the coupon picker.
     */
    private String merchantCode;

    /**
     * Builds the fee-calculation request from the current mode, order lines and coupons. The "fee"
     * reply fills the price rows and enables settling.
     */
    public void updateFee() {
        //获取配送费等信息
        JSONObject object = new JSONObject();
        // uid is sent only when a system user is loaded.
        if (GT_Config.sysUser != null) {
            object.put("uid", GT_Config.sysUser.getId());
        }
        if (goodList != null && goodList.size() > 0) {
            // Overwrites the first order line's number with the shared count, in place. The other
            // lines keep their cart counts.
            goodList.get(0).put("number", selectCount);
        }

        object.put("merchantId", merchantId);
        object.put("orderDetails", goodList);
        object.put("deliveryMode", deliveryMode);//起送方式
        // Only the "配送" mode with a named address sends distributionArea and locationDetail.
        if ("配送".equals(deliveryMode)) {
            if (addressBean != null && !TextUtils.isEmpty(addressBean.getReceiveName())) {
                object.put("distributionArea", addressBean.getReceiveName());
                if (cartBean != null && cartBean.getMerchants() != null && cartBean.getMerchants().get(0) != null) {
                    object.put("locationDetail", cartBean.getMerchants().get(0).getLocationDetail());
                }
            }
        }
        // Reads the first merchant without a null check, so the cart must have at least one
        // merchant.
        object.put("deliveryModeDetail", cartBean.getMerchants().get(0).getDistributionType());//配送方式详情

        if (merchantCoupon != null) {
            object.put("merchantDiscountsId", merchantCoupon.getId());
        }
        // 是否使用红包
        object.put("redPackage", "0");
        // Sends the picker's label text, which stays as the layout sets it until a go-upstairs
        // option is chosen.
        object.put("goUpstairs", tvTablewareGoUpstairs.getText());// 字典项，是否上楼
        if (platformCoupon != null) {
            if (platformCoupon.getId().equals("hb")) { // redPackage
                object.put("platformDiscountsId", platformCoupon.getId());
                object.put("redPackage", "1");
                object.put("platformDiscount", platformCoupon.getDiscountFaceValue() + "");
            } else {
                object.put("platformDiscountsId", platformCoupon.getId());
            }
        }
        if (achieveSubtractCoupon != null) {
            object.put("fullDiscount", achieveSubtractCoupon.getSubtractAmount());
        }
        // The reply arrives in onSuccess under the "fee" tag.
        GoodDataManager.getInstance().getDeliveryFee(context, "fee", object, this);

    }

    /**
     * 1. 获取开始和结束时间
     */
    public void setStartEndTime() {
        SimpleDateFormat sdr1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        SimpleDateFormat sdr2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        starTimePicker = sdr1.format(new Date()) + " " + "00:00";//以当天时间 0点开始为开始时间
        now = sdr2.format(new Date());//当前时间
        endTime = LKDateTimeUtil.preNextDay(now, "next", "yyyy-MM-dd HH:mm", 2);//以当前时间后2天为结束时间
    }

    /**
     * 预约时间选择
     */
    private void initPickerTimer(String type) {
        customDatePicker = new CustomDatePicker(this, "预约时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // A positive result from TimeUtils.compare_date_Time is taken to mean the picked
                // time is after comTime. Only then is the pick stored, shown, and deliveryType set
                // to "预约单".
                if (TimeUtils.compare_date_Time(time, comTime) > 0) {
                    deliveryType = "预约单";
                    if ("left".equals(type)) {
                        yuyue = time;
                    } else {
                        yuyueRight = time;
                    }
                    tvArriveTime.setText(time);
                } else {
                    // On a rejected in-store pick, the label falls back to "即刻到店". A rejected
                    // delivery pick leaves the label as it was.
                    if ("right".equals(type)) {
                        tvArriveTime.setText("即刻到店");
                    }
                    LKToastUtil.showToastShort("所选时间必须在" + comTime + "后");
                }
            }
        }, starTimePicker, endTime);
        // The wheels stop at the range ends instead of wrapping around, and they open at now.
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.show(now);
    }

    @OnClick({R.id.merchant_details_back, R.id.tv_close_account, R.id.cl_vouchers, R.id.img_merchant_phone
            , R.id.ll_select_pop, R.id.tv_get_tab, R.id.tv_name_tel, R.id.tv_select_address, R.id.tv_name_area
            , R.id.tv_place_order_tab, R.id.ll_open_more, R.id.tv_arrive_time, R.id.cl_tableware_num
            , R.id.cl_tableware_go_upstairs, R.id.cl_platform_preferential})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back:
                finish();
                break;
            case R.id.cl_tableware_num://餐具数量
                dialog = new DialogWheelPicker<String>(this);
                dialog.setTitleText("餐具选择");
                // The fallback entry is added only when the dictionary reply brought nothing, so
                // it is added at most once.
                if (tablewareList.size() == 0) {
                    tablewareList.add("依据餐量提供");
                }
                // The current label is passed as the preselected value.
                dialog.setData(tablewareList, "" + tvTablewareNum.getText().toString());
                dialog.show();


                dialog.setT(new DialogWheelPicker.T() {
                    @Override
                    public void getTInfo(Integer key, Object value) {
                        // The picked label is sent later as "tableware" in toPay.
                        tvTablewareNum.setText(value.toString());
                    }
                });
                break;

            case R.id.cl_tableware_go_upstairs://是否上楼
                dialog = new DialogWheelPicker<String>(this);
                dialog.setTitleText("是否上楼");
                dialog.setData(goUpstairsList, "");
                dialog.show();

                dialog.setT(new DialogWheelPicker.T() {
                    @Override
                    public void getTInfo(Integer key, Object value) {
                        tvTablewareGoUpstairs.setText(value.toString());
                        // Refreshes only when an address and a first merchant are present. With
                        // acquireCode set, it goes straight to updateFee so the fixed codes are
                        // kept.
                        if (addressBean != null && cartBean != null && cartBean.getMerchants() != null && cartBean.getMerchants().get(0) != null) {
                            if (!TextUtils.equals("配送", deliveryMode) && TextUtils.isEmpty(tvTablewareGoUpstairs.getText())) {
                                showToast("请选择是否上楼");
                                return;
                            }
                            // 拼好货 砍价券
                            if (!TextUtils.isEmpty(acquireCode)) {
                                updateFee();
                            } else {
                                DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitToShopOrdersActivity.this);

                            }
                        }
                    }
                });
                break;

            case R.id.cl_vouchers://优惠券
                //  计算优惠券

                BigDecimal subtract = BigDecimal.ZERO;
                if (fee != null && !TextUtils.isEmpty(fee.getFullDiscount() + "") && (totalPrice - fee.getFullDiscount()) > 0) {
                    subtract = new BigDecimal(totalPrice - fee.getFullDiscount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                Intent intent = new Intent(context, SelectCouponActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("merchantCode", merchantCode);
                intent.putExtra("coupon", merchantCoupon);
                intent.putExtra("selectCouponValue", subtract.toPlainString());
                // Result code 1001 replaces merchantCoupon and recalculates the fee.
                startActivityForResult(intent, 1001);
                break;
            case R.id.cl_platform_preferential://平台优惠
                if (best == null) {
                    return;
                }
                // Without a card, the VIP page opens, and a return with result code 22 fetches
                // coupons again. With a card and platformType, the platform coupon picker opens
                // under 1002. Otherwise a web page opens.
                if (!best.isEffectiveModemCard()) {//没有开
                    startActivityForResult(new Intent(SubmitToShopOrdersActivity.this, VipWebViewActivity.class), 200);//开通会员红包
                } else {//开通
                    if (best.isPlatformType()) {
                        BigDecimal subtractPlatform = BigDecimal.ZERO;
                        // Same rounding as the merchant coupon amount, so both pickers get a
                        // consistent ceiling.
                        if (fee != null && (totalPrice - fee.getFullDiscount()) > 0) {
                            subtractPlatform = new BigDecimal(totalPrice - fee.getFullDiscount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                        }
                        Intent intents = new Intent(context, SelectCouponActivity.class);
                        intents.putExtra("type", 1);
                        intents.putExtra("merchantCode", merchantCode);
                        intents.putExtra("coupon", platformCoupon);
                        intents.putExtra("selectCouponValue", subtractPlatform.toPlainString());
                        startActivityForResult(intents, 1002);
                    } else {
                        startActivity(new Intent(this, WebOtoActivity.class));
                    }
                }
                break;
            case R.id.tv_name_tel://地址
                // In modes other than "配送", this label shows the merchant's contact and tapping it
                // does nothing.
                if ("配送".equals(deliveryMode)) {
                    Intent addressIntent = new Intent(context, AddressListActivity.class);
                    addressIntent.putExtra("type", "select");
                    startActivityForResult(addressIntent, 10);
                }
                break;
            case R.id.tv_name_area://  地址
            case R.id.tv_select_address:
                Intent addressIntent = new Intent(context, AddressListActivity.class);
                addressIntent.putExtra("type", "select");
                startActivityForResult(addressIntent, 10);
                break;
            case R.id.tv_get_tab:
                // Switching to "自取" needs an address first, because toPay later sends its
                // consignee fields.
                if (addressBean == null) {
                    LKToastUtil.showToastShort("请选择配送地址");
                    return;
                }
                // "自取" shows the consignee fields and uses the in-store time options and the
                // merchant's contact.
                llConsignee.setVisibility(View.VISIBLE);
                clTablewareGoUpstairs.setVisibility(View.GONE);
                tvArriveTime.setText("即刻到店");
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
                tvNamTel.setText(cartBean.getMerchants().get(0).getPersonInCharge() + "  " + cartBean.getMerchants().get(0).getMerchantPhone());
                // 拼好货 砍价券
                if (!TextUtils.isEmpty(acquireCode)) {
                    updateFee();
                } else {
                    DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitToShopOrdersActivity.this);
                }
                break;
            case R.id.tv_place_order_tab:
                // Switches to "配送". It shows the address views, fills them from addressBean, and
                // zeroes every price label until a new fee reply arrives.
                llConsignee.setVisibility(View.GONE);
                clTablewareGoUpstairs.setVisibility(View.VISIBLE);
                tvArriveTime.setText("立即送达");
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
                // Without a go-upstairs choice, the method stops after the toast and no fee
                // request is sent.
                if (TextUtils.isEmpty(tvTablewareGoUpstairs.getText())) {
                    showToast("请选择是否上楼");
                    return;
                }
                updateFee();
                break;
            case R.id.img_merchant_phone:
                callPhone(merchantPhone);
                break;
            case R.id.tv_close_account://结算
                // With no fee yet, the first tap only requests one, and a second tap after the
                // reply submits the order.
                if (fee != null) {
                    toPay();
                } else {
                    updateFee();
                }
                break;
            case R.id.ll_select_pop://弹框
            case R.id.tv_arrive_time:
                // The selected option is written to the label first. A reservation option then
                // opens the date picker, and any other option resets deliveryType to "立即送达".
                dialogWay = new DialogWheelPicker<String>(this);
                dialogWay.setTitleText("送达方式");
                dialogWay.setData(wayList, "" + tvArriveTime.getText().toString());
                dialogWay.show();

                dialogWay.setT(new DialogWheelPicker.T() {
                    @Override
                    public void getTInfo(Integer key, Object value) {
                        String way = value.toString();
                        tvArriveTime.setText(way);
                        if ("预约送达".equals(way)) {
                            initPickerTimer("left");
                        } else if ("预约到店".equals(way)) {
                            initPickerTimer("right");
                        } else {
                            deliveryType = "立即送达";
                        }
                    }
                });
                break;
            case R.id.ll_open_more:
                // The toggle state is read from the label text. Expanding swaps in listCopy and
                // collapsing swaps back to the two-row list.
                if (tvOpenMore.getText().toString().equals("展开更多")) {
                    orderAdapter.setNewData(listCopy);
                    orderAdapter.notifyDataSetChanged();
                    tvOpenMore.setText("点击收起");
                    imgMore.setRotation(180);
                } else {
                    orderAdapter.setNewData(list);
                    orderAdapter.notifyDataSetChanged();
                    tvOpenMore.setText("展开更多");
                    imgMore.setRotation(0);
                }
                break;
        }
    }

    /**
     * 支付
     */
    private void toPay() {
        JSONObject object = new JSONObject();
        // uid here comes from GT_Config.getO2oMallId, while updateFee uses sysUser's id.
        object.put("uid", GT_Config.getO2oMallId(context));
        //商户ID
        if (cartBean != null && cartBean.getMerchants() != null && cartBean.getMerchants().size() > 0) {
            object.put("merchantId", cartBean.getMerchants().get(0).getId());
            //商户码
            object.put("merchantCode", cartBean.getMerchants().get(0).getMerchantCode());
            object.put("merchantName", cartBean.getMerchants().get(0).getMerchantName());
            object.put("deliveryType", deliveryType);//配送方式
            object.put("locationDetail", cartBean.getMerchants().get(0).getLocationDetail());

            if (cartBean.getMerchants().get(0).getGoodList() != null && cartBean.getMerchants().get(0).getGoodList().size() > 0) {
                // The order lines are rebuilt from the first merchant's goods, not taken from
                // goodList.
                List JsonList = new ArrayList<JSONObject>();
                JSONObject groupObjInfo = null;
                for (GoodsListBean bean : cartBean.getMerchants().get(0).getGoodList()) {
                    groupObjInfo = new JSONObject();
                    groupObjInfo.put("goodsCode", bean.getGoodsCode());
                    // The first line carries selectCount, as updateFee sends it; the others their own count.
                    groupObjInfo.put("number", JsonList.isEmpty() ? selectCount : bean.getSelectCount());
                    groupObjInfo.put("spelling", bean.getSpelling());
                    if (!TextUtils.isEmpty(bean.getSpecification()))
                        groupObjInfo.put("specification", bean.getSpecification());
                    // 拼好货 砍价券
                    if (!TextUtils.isEmpty(acquireCode)) {
                        groupObjInfo.put("acquireCode", acquireCode);
                        groupObjInfo.put("secKillCode", secKillCode);
                    }
                    JsonList.add(groupObjInfo);
                }
                object.put("orderDetails", JsonList);
            }
        }
        object.put("orderStatus", "待付款");//订单状态
        // The payable amount comes from the fee response, and order and total amounts carry
        // totalPrice, all formatted to 2 decimals.
        object.put("amountPayableForOrder", String.format("%.2f", fee.getAmountPayableForOrder()));//应付款
        object.put("orderAmount", String.format("%.2f", totalPrice));//订单金额
        object.put("totalAmount", String.format("%.2f", totalPrice));//合计金额
        //  预约单
        if ("立即送达".equals(deliveryType) || "即刻到店".equals(deliveryType)) {
            object.put("deliveryDate", arriveTime);
        } else {
            // "配送" reads yuyue from the left picker, and the other modes read yuyueRight from the
            // right picker.
            if ("配送".equals(deliveryMode)) {
                if (TextUtils.isEmpty(yuyue)) {
                    LKToastUtil.showToastShort("请选择预约时间");
                    return;
                }
                object.put("deliveryDate", yuyue + ":00");//实际服务时间（起送时间）
            } else {
                if (TextUtils.isEmpty(yuyueRight)) {
                    LKToastUtil.showToastShort("请选择预约时间");
                    return;
                }
                object.put("deliveryDate", yuyueRight + ":00");//实际服务时间（起送时间）
            }
        }
        object.put("deliveryMode", deliveryMode);
        // Fee amounts are sent as strings, with "0" when no fee is held.
        if (fee != null) {
            object.put("deliveryFee", fee.getDeliveryFee() + "");//配送费
            object.put("packCharge", fee.getPackCharge() + "");//打包费
        } else {
            object.put("deliveryFee", "0");//配送费
            object.put("packCharge", "0");//打包费
        }
        object.put("goUpstairs", tvTablewareGoUpstairs.getText());// 字典项，是否上楼
        object.put("remark", getTv(editRemark));//备注
        object.put("deliveryModeDetail", cartBean.getMerchants().get(0).getDistributionType());//配送方式详情
        // Sends the tableware label as shown, whether or not a choice was made.
        object.put("tableware", tvTablewareNum.getText().toString());//餐具

        //商户优惠券id
        if (merchantCoupon != null) {
            object.put("merchantDiscountsId", merchantCoupon.getId());
        }

        // 是否使用红包
        object.put("redPackage", "0");
        //平台优惠券id,hb则是红包
        if (platformCoupon != null) {
            if (platformCoupon.getId().equals("hb")) { // redPackage
                object.put("platformDiscountsId", platformCoupon.getId());
                object.put("redPackage", "1");
                object.put("platformDiscount", platformCoupon.getDiscountFaceValue() + "");
            } else {
                object.put("platformDiscountsId", platformCoupon.getId());
            }
        }

        // 满减优惠
        if (achieveSubtractCoupon != null) {
            object.put("fullDiscount", achieveSubtractCoupon.getSubtractAmount());
        }
        // 到店下单 核销
        object.put("writeOff", 1);

        // "自取" orders need both consignee fields filled. An empty one shows a toast and ends the
        // method before the request.
        if (TextUtils.equals("自取", deliveryMode)) {
            if (TextUtils.isEmpty(irEditConsignee.getText())) {
                showToast("请输入收货人");
                return;
            }
            if (TextUtils.isEmpty(irEditConsigneeTel.getText())) {
                showToast("请输入收货人手机号");
                return;
            }
            object.put("receiveName", irEditConsignee.getText());
            object.put("contactWay", irEditConsigneeTel.getText());
        }
        // 到店下单 deliveryMode 固定为堂食
        object.put("deliveryMode", "堂食");
        DialogUtils.showLoadingDialog(context, "加载中...");
        // The reply reaches onSuccess as "order", which opens PayActivity.
        OrderDataManager.getInstance().order(context, "order", object, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 is the address list. A returned "bean" replaces addressBean and refreshes the
        // shown address.
        if (requestCode == 10 && resultCode == RESULT_OK) {//选择地址回调
            if (data != null) {
                addressBean = (AddressBean) data.getSerializableExtra("bean");
                initAddress();
                if (cartBean != null && cartBean.getMerchants() != null && cartBean.getMerchants().get(0) != null) {
                    // Outside "自取", the fee is not refreshed until a go-upstairs choice exists.
                    if (!TextUtils.equals("自取", deliveryMode) && TextUtils.isEmpty(tvTablewareGoUpstairs.getText())) {
                        showToast("请选择是否上楼");
                        return;
                    }
                    // 拼好货 砍价券
                    if (!TextUtils.isEmpty(acquireCode)) {
                        updateFee();
                    } else {
                        DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitToShopOrdersActivity.this);

                    }
                }
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {//优惠券回调；
            if (data != null) {
                merchantCoupon = (CouponListBean) data.getSerializableExtra("coupon");
                updateFee();
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {//红包回调；
            if (data != null) {
                platformCoupon = (CouponListBean) data.getSerializableExtra("coupon");
                updateFee();
            }
        } else if (requestCode == 200 && resultCode == 22) {//开通会员回调
            if (cartBean != null && cartBean.getMerchants() != null && cartBean.getMerchants().get(0) != null) {
                DiscountDataManager.getInstance().getBestCoupon(context, cartBean.getMerchants().get(0).getMerchantCode(), String.valueOf(totalPrice), "best", SubmitToShopOrdersActivity.this);
            }
        }
    }

    /**
     * Adds each good's unit price once across the first merchant's cart. The caller multiplies by
     * the shared count, so prices 9.9 and 3 give 12.9.
     */
    private double sumUnitPrices() {
        double sum = 0;
        for (GoodsListBean goods : cartBean.getMerchants().get(0).getGoodList()) {
            sum += goods.getPrice();
        }
        return sum;
    }

    /**
     * Does nothing unless the address has a non-empty delivery address. Otherwise it fills the
     * address labels and prefills both consignee fields from the address.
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
     * An empty number shows a toast and opens nothing. ACTION_DIAL only opens the dialer with the
     * number filled in, and the user still places the call.
     */
    protected void callPhone(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
