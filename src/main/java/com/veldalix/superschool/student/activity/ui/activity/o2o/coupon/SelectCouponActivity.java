/*
 * Lets the user pick one coupon or a red-packet balance and returns the choice to the caller.
 * Intent extras give the list type, merchant code, current selection and a selection value, and
 * refresh rereads them before it starts loading. For type 0 the merchant's store coupons are
 * listed. For other types the red-packet balance is fetched first, and on success or failure the
 * coupon-centre list is then requested, with a positive balance shown as an extra first row. Row
 * clicks toggle the selection held in coupon, and the confirm button in the title bar returns it.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.coupon;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseListActivity;
import com.veldalix.superschool.student.activity.bean.oto.CouponListBean;
import com.veldalix.superschool.student.activity.bean.oto.activities.MyCommBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.DiscountDataManager;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class SelectCouponActivity extends BaseListActivity {

    /**
     * Shared by refresh, load-more and both callbacks; at 1 the next list result replaces the
     * rows.
     */
    private int page = 1;

    private BaseQuickAdapter<CouponListBean, BaseViewHolder> couponadapter;
    /**
     * 0 loads store coupons; any other value loads the red packet plus the coupon-centre list.
     */
    private int type;
    private MyCommBean myCommBean;
    /**
     * Red-packet row built from a positive balance; once set, it is put first in every page-1 list
     * result.
     */
    private CouponListBean couponListBean;
    private String merchantCode;
    private String selectCouponValue;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        // Keeps the adapter in couponadapter, which addListener and initView read afterwards.
        couponadapter = new BaseQuickAdapter<CouponListBean, BaseViewHolder>(R.layout.item_oto_coupon_wait) {
            @Override
            protected void convert(BaseViewHolder helper, CouponListBean item) {

                // coupon holds the current selection. Only the row with a matching id shows
                // iv_icon. The red-packet row has no id, so ids are compared null-safely.
                if (coupon != null && TextUtils.equals(coupon.getId(), item.getId())) {
                    helper.setGone(R.id.iv_icon, true);
                } else {
                    helper.setGone(R.id.iv_icon, false);
                }

                // Each bound keeps only the text before its first space; the red-packet branch
                // below overwrites tv_time with its note.
                if (!TextUtils.isEmpty(item.getValidTimeStart()) && !TextUtils.isEmpty(item.getValidTimeEnd())) {
                    helper.setText(R.id.tv_time, "使用时间：" + item.getValidTimeStart().split(" ")[0] + "/" + item.getValidTimeEnd().split(" ")[0]);
                }

                //优惠券类型-平台
                if ("平台".equals(item.getDiscountApplyType())) {
                    if (TextUtils.isEmpty(item.getDiscountName())) {
                        helper.setText(R.id.tv_content, "平台无门槛券");
                    } else {
                        helper.setText(R.id.tv_content, item.getDiscountName());
                    }
                    helper.setText(R.id.tv_store_name, "全场通用");
                    helper.setBackgroundRes(R.id.iv_store_icon, R.mipmap.ic_coupon_center);
                } else if ("hbs".equals(item.getDiscountApplyType())) {
                    helper.setText(R.id.tv_store_name, "全场通用");
                    helper.setText(R.id.tv_content, "红包");
                    helper.setText(R.id.tv_time, item.getCreateTime());
                    helper.setBackgroundRes(R.id.iv_store_icon, R.mipmap.ic_coupon_center);
                } else {
                    //优惠券类型-店铺
                    helper.setText(R.id.tv_store_name, item.getDiscountApplyMerchantName());
                    if (TextUtils.isEmpty(item.getDiscountName())) {
                        helper.setText(R.id.tv_content, "店铺优惠券");
                    } else {
                        helper.setText(R.id.tv_content, item.getDiscountName());
                    }
                    helper.setBackgroundRes(R.id.iv_store_icon, R.mipmap.ic_coupon_store);
                }
                // Type 1 is a discount, shown as the face value times ten, so 0.8 becomes the
                // string "8.0" before formatting and the 折 suffix. Type 2 shows the threshold
                // amount beside the face value; anything else, the red packet included, shows the
                // face value with a no-threshold label.
                if ("1".equals(item.getDiscountType())) {
                    //折扣券
                    helper.setGone(R.id.tv_price_label, false);
                    helper.setText(R.id.tv_price, LKStringUtil.rvZeroAndDot("" + Double.valueOf(item.getDiscountFaceValue() * 10)) + "折");
                    helper.setText(R.id.tv_middle, "");
                } else if ("2".equals(item.getDiscountType())) {
                    //满减券
                    helper.setGone(R.id.tv_price_label, false);
                    helper.setText(R.id.tv_middle, "满" + LKStringUtil.rvZeroAndDot("" + item.getAchieveAmount()));
                    helper.setText(R.id.tv_price, String.valueOf(item.getDiscountFaceValue()));
                } else {
                    //无门槛券
                    helper.setGone(R.id.tv_price_label, false);
                    helper.setText(R.id.tv_price, String.valueOf(item.getDiscountFaceValue()));
                    helper.setText(R.id.tv_middle, "无门槛");
                }

            }
        };
        return couponadapter;
    }

    @Override
    protected void addListener() {
        super.addListener();
        couponadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object o = couponadapter.getItem(position);
                CouponListBean couponListBean1 = (CouponListBean) o;
                // Clearing swaps in a bean whose id and apply type are empty rather than null, so
                // confirm still returns an object; its empty id never matches the red-packet row,
                // whose id is null.
                if (coupon != null && TextUtils.equals(couponListBean1.getId(), coupon.getId())) {
                    // clicking the selected coupon again clears the selection
                    coupon = new CouponListBean();
                    coupon.setId("");
                    coupon.setDiscountApplyType("");
                } else {
                    coupon = couponadapter.getItem(position);
                }
                // A full redraw updates both the old and the new selection marks.
                couponadapter.notifyDataSetChanged();
            }
        });
    }

    private CouponListBean coupon;
    List<CouponListBean> list;

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("选择优惠券");

        couponadapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
        // On confirm a red-packet selection gets the id "hb" before it is returned under the
        // "coupon" extra with RESULT_OK; a null selection is returned as it is.
        title.addRightListener("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (coupon != null && "hbs".equals(coupon.getDiscountApplyType())){
                    coupon.setId("hb");
                }
                Intent intent = new Intent();
                intent.putExtra("coupon", coupon);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        // Because the extras are reread on each refresh, the selection resets to the one passed
        // in.
        type = getIntent().getIntExtra("type", 0);
        merchantCode = getIntent().getStringExtra("merchantCode");
        coupon = (CouponListBean) getIntent().getSerializableExtra("coupon");
        selectCouponValue = getIntent().getStringExtra("selectCouponValue");

        page = 1;
        // Type 0 asks for store coupons directly; other types first ask for the red-packet balance
        // under the "selectRed" tag.
        if (type == 0) {
            DiscountDataManager.getInstance().getMyCouponStoreList(context, page, merchantCode, selectCouponValue, "list", this);
        } else {
            CommissionDataManager.getInstance().getMyBalanceRecordMyRed(context, "selectRed", this);

        }
    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {
        // For non-zero types, later pages come from the coupon-centre list, the same source page 1
        // ends with.
        page++;
        if (type == 0) {
            DiscountDataManager.getInstance().getMyCouponStoreList(context, page, merchantCode, selectCouponValue, "list", this);
        } else {
            DiscountDataManager.getInstance()
                    .getMyCouponCenterList(context, merchantCode, page, selectCouponValue, "list", this);
        }
    }


    @Override
    public void onError(String error, String requestType) {
        showToast(error);
        // A failed load-more undoes its page step, so the next attempt asks for the same page
        // again.
        if ("list".equals(requestType) && page > 1) {
            page--;
        }
        srlBaseList.finishRefreshAndLoadMore();
        // A failed balance request still falls through to the coupon-centre list, so the screen
        // fills without a new red-packet row.
        if ("selectRed".equals(requestType)) {
            DiscountDataManager.getInstance()
                    .getMyCouponCenterList(context, merchantCode, page, selectCouponValue, "list", this);
        }

    }

    @Override
    public void onSuccess(Object object, String requestType) {
        if ("list".equals(requestType)) {
            // The result list receives the red-packet row at index 0 before it becomes the adapter
            // data.
            list = (List<CouponListBean>) object;

            if (page == 1) {
                if (couponListBean != null) {
                    list.add(0, couponListBean);
                }
                couponadapter.setNewData(list);
            } else {
                couponadapter.addData(list);
            }
            srlBaseList.finishRefreshAndLoadMore();
        } else if ("selectRed".equals(requestType)) {
            myCommBean = (MyCommBean) object;
            if (myCommBean != null) {
                // The balance string must be non-empty, parse to a positive number and arrive on
                // page 1: "0.00" skips the row, while "12.5" gives a row with face value 12.5.
                // Both branches then request the coupon-centre list.
                if (!TextUtils.isEmpty(myCommBean.getBalance()) && Double.parseDouble(myCommBean.getBalance()) > 0 && page == 1) {
                    couponListBean = new CouponListBean();
                    couponListBean.setCreateTime("本红包一经使用，一次性抵扣清零，不可拆分使用");
                    couponListBean.setDiscountApplyType("hbs");
                    couponListBean.setDiscountFaceValue(Double.parseDouble(myCommBean.getBalance()));
                    DiscountDataManager.getInstance()
                            .getMyCouponCenterList(context, merchantCode, page, selectCouponValue, "list", this);
                } else {
                    DiscountDataManager.getInstance()
                            .getMyCouponCenterList(context, merchantCode, page, selectCouponValue, "list", this);
                }
            } else {
                DiscountDataManager.getInstance()
                        .getMyCouponCenterList(context, merchantCode, page, selectCouponValue, "list", this);
            }
        }
    }


}
