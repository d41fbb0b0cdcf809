/*
 * Builds and submits a delivery order from a local cart passed in the launching intent, using one
 * merchant from it. initView totals the cart, builds the goods request list from the first
 * merchant that has goods, and asks for the best coupons and the default address. Every network
 * reply returns through onSuccess or onError, keyed by a tag string. A "best" reply stores the
 * coupons and calls updateFee, and the "fee" reply fills the price views. Address, remark, coupon
 * and VIP screens return through onActivityResult, which updates state and may request fees again;
 * pay sends the order and opens the payment page.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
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
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.GoodsAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.address.AddressListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.DiscountActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.SelectCouponActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.vip.VipInfoActivity;
import com.veldalix.superschool.student.activity.utils.DataDialogUtils;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.GlideUtils;

public class TakeOrderActivity extends BaseActivity {

    /**
     * Outer list adapter with one row per merchant; each row holds its own nested goods list.
     */
    private BaseQuickAdapter<MerchantBean, BaseViewHolder> orderAdapter;

    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_sex)
    TextView tvAccountSex;
    @BindView(R.id.tv_account_tel)
    TextView tvAccountTel;
    @BindView(R.id.tv_account_address)
    TextView tvAccountAddress;
    @BindView(R.id.cl_select_address)
    ConstraintLayout clSelectAddress;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.total_good_price)
    TextView totalGoodPrice;
    @BindView(R.id.tv_ask_for_time)
    TextView tvAskForTime;
    @BindView(R.id.tv_order_remark)
    TextView tvOrderRemark;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_pay)
    PSTextView tvPay;
    @BindView(R.id.tv_open_vip)
    PSTextView tvOpenVip;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.iv_red_page)
    ImageView ivRedPage;
    @BindView(R.id.tv_conpon_price)
    TextView tvConponPrice;
    @BindView(R.id.tv_center_price)
    TextView tvCenterPrice;
    @BindView(R.id.tv_delivery_price)
    TextView tvDeliveryPrice;
    @BindView(R.id.tv_page_price)
    TextView tvPagePrice;
    @BindView(R.id.ll_delivery)
    ConstraintLayout llDelivery;
    @BindView(R.id.tv_type_delivery)
    PSTextView tvTypeDelivery;
    @BindView(R.id.tv_type_askfor)
    PSTextView tvTypeAskfor;
    @BindView(R.id.ll_delivert)
    LinearLayout llDelivert;
    @BindView(R.id.ll_name)
    ConstraintLayout llName;
    @BindView(R.id.cl_ask_for)
    ConstraintLayout clAskFor;
    @BindView(R.id.tv_delivery_time)
    TextView tvDeliveryTime;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;

    /**
     * The cart read from the intent extra "data"; it stays null if that extra is absent.
     */
    private LocalCartBean cartBean;
    /**
     * Sum of price × selected count over every merchant's goods, built once in initView and never
     * reset.
     */
    private double totalPrice;

    /**
     * The delivery address; null until the default-address reply or an address pick, and toPay
     * refuses to submit while it is null.
     */
    private AddressBean addressBean;
    //满减
    private AchieveSubtractCouponBean achieveSubtractCoupon;
    //店铺红包
    private CouponListBean merchantCoupon;

    //平台红包的信息
    private CouponListBean platformCoupon;

    /**
     * Set in initView from the first merchant that has goods. updateFee uses this id and goodList.
     */
    private String merchantId;
    private List<JSONObject> goodList;

    /**
     * Code of the merchant chosen in initView, sent to the coupon screens and to best-coupon
     * requests.
     */
    private String merchantCode;
    /**
     * The last fee answer: the amounts shown (订单总价, 配送费, 饭盒费), which toPay sends.
     */
    private OrderFeeBean fee;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_take_order;
    }

    @Override
    protected void initView() {
        // The requested time is set before the cart check, so it is filled even when the cart is
        // missing.
        Date date = new Date();
        // Defaults the requested time to 30 minutes (30 × 60 × 1000 = 1,800,000 ms) from now, e.g.
        // 12:10:00 shows 12:40:00. The date is shown with the time, and toPay sends the text as is.
        String time = new SimpleDateFormat(DateTimeUtils.yyyyMMDD + " HH:mm:ss").format(new Date(date.getTime() + 30 * 60 * 1000));//默认显示半个小时后的时间
        tvAskForTime.setText(time);
        cartBean = (LocalCartBean) getIntent().getSerializableExtra("data");
        // A missing cart stops setup here, so no adapter is attached and the default address is
        // never requested.
        if (cartBean == null)
            return;
        if (cartBean.getMerchants() != null && cartBean.getMerchants().size() > 0) {
            for (MerchantBean merchantBean : cartBean.getMerchants()) {
                if (merchantBean.getGoodList() != null && merchantBean.getGoodList().size() > 0) {
                    for (GoodsListBean goodsListBean : merchantBean.getGoodList()) {
                        // E.g. goods at 12.5 × 2 and 8.0 × 1 add 33.0, shown below as "¥33.00".
                        totalPrice += goodsListBean.getPrice() * goodsListBean.getSelectCount();
                    }
                    // Only the first merchant with goods builds goodList and sets merchantId and
                    // merchantCode; later merchants just add to totalPrice.
                    if (goodList != null)
                        continue;
                    goodList = new ArrayList<>();
                    for (GoodsListBean goodsListBean : merchantBean.getGoodList()) {
                        JSONObject object = new JSONObject();
                        object.put("goodsCode", goodsListBean.getGoodsCode());
                        object.put("number", goodsListBean.getSelectCount());
                        // An empty or null specification is left out of the item object rather
                        // than sent as a blank value.
                        if (!TextUtils.isEmpty(goodsListBean.getSpecification()))
                            object.put("specification", goodsListBean.getSpecification());
                        goodList.add(object);
                    }
                    merchantId = merchantBean.getId();
                    merchantCode = merchantBean.getMerchantCode();
                    // The amount sent is the running total at this point, so goods of merchants
                    // after this one are not counted; the reply comes back tagged "best".
                    DiscountDataManager.getInstance().getBestCoupon(context, merchantBean.getMerchantCode(), String.valueOf(totalPrice), "best", this);
                }
            }
            // This goods total is replaced by the payable amount once the fee reply arrives.
            totalGoodPrice.setText(String.format("¥%s", String.format("%.2f", totalPrice)));

        }
        orderAdapter = new BaseQuickAdapter<MerchantBean, BaseViewHolder>(R.layout.item_oto_take_order, cartBean.getMerchants()) {
            @Override
            protected void convert(BaseViewHolder helper, MerchantBean item) {
                // Each bind makes a new goods adapter and layout manager for the row's nested
                // list, fed with that merchant's goods.
                GoodsAdapter goodsAdapter = new GoodsAdapter(item.getGoodList());
                RecyclerView rvGood = helper.getView(R.id.rv_goods);
                rvGood.setLayoutManager(new LinearLayoutManager(context));
                rvGood.setAdapter(goodsAdapter);

                GlideUtils.loadCircle(mContext, item.getIconUrl(), helper.getView(R.id.iv_store_icon), R.mipmap.ic_good_default);
                helper.setText(R.id.tv_store_name, item.getMerchantName());
            }
        };
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setAdapter(orderAdapter);

        // The reply arrives in onSuccess with tag "defaultAddress" and fills the address block
        // through initAddress.
        OtoHomeDataManager.getInstance().getDefaultAddress(context, "defaultAddress", this);
    }

    @Override
    protected void addListener() {

    }

    /**
     * Shared by every request, whatever its tag: it closes the loading dialog and shows the
     * message, leaving fields and views unchanged.
     */
    @Override
    public void onError(String responseString, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(responseString);
    }

    /**
     * Dispatches on the tag given with each request; any other tag only closes the loading dialog.
     */
    @Override
    public void onSuccess(Object responseString, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("defaultAddress".equals(tag)) {
            addressBean = (AddressBean) responseString;
            initAddress();
        } else if ("order".equals(tag)) {//下单跳转到支付页面
            OrderListBean bean = (OrderListBean) responseString;
            Intent intent = new Intent(context, PayActivity.class);
            intent.putExtra("order", bean);
            startActivity(intent);
            // Finishing removes this page from the back stack, so leaving the payment page does
            // not return to the filled order form.
            finish();
        } else if ("fee".equals(tag)) {//配送费
            OrderFeeBean feeBean = (OrderFeeBean) responseString;
            // A null fee reply keeps the previous fee and the amounts already shown.
            if (feeBean != null) {
                fee = feeBean;
                tvDeliveryPrice.setText(String.format("¥%s", feeBean.getDeliveryFee()));//配送费
                tvPagePrice.setText(String.format("¥%s", feeBean.getPackCharge()));//饭盒费
                tvDiscountPrice.setText(String.format("-%s", feeBean.getFullDiscount()));//满减的金额
                tvConponPrice.setText(String.format("-%s", feeBean.getMerchantDiscount()));//红包
                tvCenterPrice.setText(String.format("-%s", feeBean.getPlatformDiscount()));//中心减免
                // After a fee reply the goods total and the order total both show the payable
                // amount, formatted to two decimals.
                totalGoodPrice.setText(String.format("¥%s", String.format("%.2f", feeBean.getAmountPayableForOrder())));
                tvTotalPrice.setText(String.format("¥%s", String.format("%.2f", feeBean.getAmountPayableForOrder())));//订单总价

            }
        } else if ("best".equals(tag)) {//优惠券返回的结果
            BestDiscountBean bean = (BestDiscountBean) responseString;
            if (bean != null) {
                // All three coupon fields are replaced, so a coupon missing from the reply clears
                // the earlier one.
                this.achieveSubtractCoupon = bean.getAchieveSubtractCoupon();
                this.merchantCoupon = bean.getMerchantCoupon();
                this.platformCoupon = bean.getPlatformCoupon();
                //下面需要根据有无平台优惠券来显示是否显示“开通vip”这个按钮
                if (platformCoupon != null || bean.isEffectiveModemCard()) {
                    // A platform coupon or an effective card hides the VIP button and shows the
                    // platform discount row; otherwise the two views swap.
                    tvOpenVip.setVisibility(View.GONE);
                    tvCenterPrice.setVisibility(View.VISIBLE);
                } else {
                    tvOpenVip.setVisibility(View.VISIBLE);
                    tvCenterPrice.setVisibility(View.GONE);
                }
                //调用订单计算费用
                updateFee();
            }
        }
    }

    /**
     * Called after each "best" reply and after each coupon pick. It depends on merchantId and
     * goodList from initView; if no merchant had goods, both go out as null.
     */
    public void updateFee() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("merchantId", merchantId);
        jsonObject.put("orderDetails", goodList);
        jsonObject.put("deliveryMode", "配送");
        // Each coupon id is added only when that coupon is set, so clearing a coupon drops its key
        // from the request.
        if (merchantCoupon != null)
            jsonObject.put("merchantDiscountsId", merchantCoupon.getId());
        if (platformCoupon != null)
            jsonObject.put("platformDiscountsId", platformCoupon.getId());
        // The full-reduction entry carries the subtract amount itself rather than an id.
        if (achieveSubtractCoupon != null)
            jsonObject.put("fullDiscount", achieveSubtractCoupon.getSubtractAmount());
        GoodDataManager.getInstance().getDeliveryFee(context, "fee", jsonObject, this);
    }

    /**
     * A null address hides the name and address views and shows the select-address prompt instead.
     */
    private void initAddress() {
        if (addressBean != null) {
            tvAccountAddress.setText(addressBean.getDeliveryAddress());
            // The name view is filled from regionalName and the sex view from regionalCode.
            tvAccountName.setText(addressBean.getRegionalName());
            tvAccountSex.setText(addressBean.getRegionalCode());
            tvAccountTel.setText(addressBean.getContactWay());//联系电话
            tvAccountAddress.setVisibility(View.VISIBLE);
            llName.setVisibility(View.VISIBLE);
            tvSelectAddress.setVisibility(View.GONE);
        } else {
            tvAccountAddress.setVisibility(View.GONE);
            llName.setVisibility(View.GONE);
            tvSelectAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The request codes used here (10 address, 11 remark, 1001 merchant coupon, 1002 platform
     * coupon, 100 VIP) are matched in onActivityResult.
     */
    @OnClick({R.id.tv_type_delivery, R.id.tv_type_askfor, R.id.cl_select_address, R.id.cl_ask_for, R.id.tv_order_remark, R.id.tv_pay, R.id.tv_conpon_price, R.id.tv_center_price, R.id.iv_red_page, R.id.tv_open_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_select_address://选择地址
                Intent intent = new Intent(context, AddressListActivity.class);
                intent.putExtra("type", "select");
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_order_remark://订单备注
                Intent intent1 = new Intent(context, RemarkActivity.class);
                // The current remark text goes to the remark screen, whose result replaces the
                // text in tvOrderRemark.
                intent1.putExtra("remark", getTv(tvOrderRemark));
                startActivityForResult(intent1, 11);
                break;
            case R.id.tv_center_price://平台优惠券的选择
                Intent intent2 = new Intent(context, SelectCouponActivity.class);
                intent2.putExtra("type", 1);
                intent2.putExtra("merchantCode", merchantCode);
                // The platform pick uses type 1 and the merchant pick uses type 0; the coupon held
                // now is passed along with the merchant code.
                intent2.putExtra("coupon", platformCoupon);
                startActivityForResult(intent2, 1002);
                break;
            case R.id.iv_red_page:
                startActivity(new Intent(context, DiscountActivity.class));
                break;
            case R.id.tv_open_vip:
                //开通vip
                Intent intent4 = new Intent(context, VipInfoActivity.class);
                intent4.putExtra("type", "1");
                // Returning with RESULT_OK triggers a new best-coupon request, since VIP status
                // can change which coupons apply.
                startActivityForResult(intent4, 100);
                break;
            case R.id.tv_conpon_price://店家优惠券的选择
                Intent intent3 = new Intent(context, SelectCouponActivity.class);
                intent3.putExtra("type", 0);
                intent3.putExtra("merchantCode", merchantCode);
                intent3.putExtra("coupon", merchantCoupon);
                startActivityForResult(intent3, 1001);
                break;
            case R.id.tv_pay://提交下单
                toPay();
                break;
            case R.id.cl_ask_for:
                // The date-time picker is given tvAskForTime as its target view, and toPay reads
                // the order time from that view.
                DataDialogUtils.showYYMMDDDHMMialog(context, tvAskForTime, null);
                break;
        }
    }

    /**
     * Builds the order from the merchant at index 0 and rebuilds its goods list, without reading
     * merchantId or goodList.
     */
    private void toPay() {
        if (addressBean == null) {
            showToast("请选择配送地址");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // The user id is added only when a logged-in user is present in GT_Config.sysUser.
        if (GT_Config.sysUser != null) {
            jsonObject.put("uid", GT_Config.sysUser.getId());
        }
        if (cartBean != null && cartBean.getMerchants() != null && cartBean.getMerchants().size() > 0) {
            jsonObject.put("merchantId", cartBean.getMerchants().get(0).getId());
            jsonObject.put("merchantCode", cartBean.getMerchants().get(0).getMerchantCode());
            jsonObject.put("merchantName", cartBean.getMerchants().get(0).getMerchantName());
            // If that merchant has no goods, orderDetails is left out of the request.
            if (cartBean.getMerchants().get(0).getGoodList() != null && cartBean.getMerchants().get(0).getGoodList().size() > 0) {
                List<JSONObject> goodList = new ArrayList<>();
                for (GoodsListBean goodsListBean : cartBean.getMerchants().get(0).getGoodList()) {
                    JSONObject object = new JSONObject();
                    object.put("goodsCode", goodsListBean.getGoodsCode());
                    object.put("number", goodsListBean.getSelectCount());
                    if (!TextUtils.isEmpty(goodsListBean.getSpecification()))
                        object.put("specification", goodsListBean.getSpecification());
                    goodList.add(object);
                }
                jsonObject.put("orderDetails", goodList);
            }
        }
        jsonObject.put("orderStatus", "待付款");
        // The amounts are the fee answer's, as shown, with two decimals, e.g. 33.0 becomes "33.00".
        // Before that answer, all three carry the local goods total and the fees are zero.
        jsonObject.put("amountPayableForOrder", String.format("%.2f", fee != null ? fee.getAmountPayableForOrder() : totalPrice));
        jsonObject.put("orderAmount", String.format("%.2f", fee != null ? fee.getOrderAmount() : totalPrice));
        jsonObject.put("totalAmount", String.format("%.2f", fee != null ? fee.getTotalAmount() : totalPrice));
        // The delivery date is whatever date-time text tvAskForTime holds at
        // submit time.
        jsonObject.put("deliveryDate", getTv(tvAskForTime));//配送时间
        jsonObject.put("deliveryMode", "配送");
        // Unlike the other amounts, the delivery fee is sent as the fee object returns it, without
        // two-decimal formatting.
        jsonObject.put("deliveryFee", fee != null ? fee.getDeliveryFee() : "0.00");
        jsonObject.put("packCharge", String.format("%.2f", fee != null ? fee.getPackCharge() : 0));
        // The remark is whatever text tvOrderRemark shows, which may be empty.
        jsonObject.put("remark", getTv(tvOrderRemark));
        if (merchantCoupon != null)
            jsonObject.put("merchantDiscountsId", merchantCoupon.getId());
        if (platformCoupon != null)
            jsonObject.put("platformDiscountsId", platformCoupon.getId());
        if (achieveSubtractCoupon != null)
            jsonObject.put("fullDiscount", achieveSubtractCoupon.getSubtractAmount());
        //收货信息
        jsonObject.put("distributionArea", addressBean.getReceiveName());//配送地点
        // receiveName fills both distributionArea and regionalName, while the receiver-name key
        // below takes regionalName.
        jsonObject.put("regionalName", addressBean.getReceiveName());
        jsonObject.put("deliveryAddress", addressBean.getDeliveryAddress());//收货地址
        jsonObject.put("receiveAddress", addressBean.getDeliveryAddress());//收货地址
        jsonObject.put("receiveName", addressBean.getRegionalName());//收货姓名
        jsonObject.put("contactWay", addressBean.getContactWay());//联系电话
        // The loading dialog stays up until onSuccess or onError closes it.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // A successful reply comes back tagged "order" and opens the payment page.
        OrderDataManager.getInstance().order(context, "order", jsonObject, this);
    }

    /**
     * Each branch needs both its request code and RESULT_OK. A VIP return re-requests best coupons
     * with totalPrice, which by then covers every merchant in the cart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results leave the current state as it was.
        if (requestCode == 10 && resultCode == RESULT_OK) {//选择地址
            if (data != null) {
                // The address is replaced by whatever bean comes back; a null bean sends
                // initAddress to the select-address prompt.
                addressBean = (AddressBean) data.getSerializableExtra("bean");
                initAddress();
            }
        } else if (requestCode == 11 && resultCode == RESULT_OK) {//备注
            if (data != null) {
                String remark = data.getStringExtra("remark");
                // The returned remark replaces the shown text, even when it is null or empty.
                tvOrderRemark.setText(remark);
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {//店家优惠券
            if (data != null) {
                // A missing coupon extra sets the field to null, so updateFee then leaves out the
                // merchant discount id.
                merchantCoupon = (CouponListBean) data.getSerializableExtra("coupon");
                updateFee();
            }

        } else if (requestCode == 1002 && resultCode == RESULT_OK) {//平台优惠券
            if (data != null) {
                // Same as the merchant pick: the returned platform coupon, even null, replaces the
                // current one before fees are requested again.
                platformCoupon = (CouponListBean) data.getSerializableExtra("coupon");
                updateFee();
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            //开通vip返回
            DiscountDataManager.getInstance().getBestCoupon(context, merchantCode, String.valueOf(totalPrice), "best", this);
        }
    }

}
