/*
 * Shows a popup listing the goods in a cart with add, minus and clear controls, and keeps a list
 * supplied by the caller in step with a cart provider. It also offers a wheel picker and a
 * year-month picker, each of which writes the choice into a TextView. showGoodsDialog stores the
 * provider in a static field. Each click changes the list in place, then updates the provider,
 * refreshes the adapter and reports through OnUpdateCallback. The add and minus helpers match cart
 * entries by goods code, or by code plus specification, so a bean already in the list has its
 * count changed instead of being added a second time.
 */
package com.veldalix.superschool.student.activity.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.bean.SpecEntity;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.DateTimeUtils;

import java.util.Iterator;
import java.util.List;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.utils.GlideUtils;

/**
 * 用法：
 * 1.dialog显示：showGoodsDialog(Context mContext, View viewParent, List good, OnUpdateCallback callback, CartProviderCopy cartProvider1)
 * 2.dialog数量操作： addCart(GoodsListBean bean, List good)、minusCart(GoodsListBean bean, List good)
 * 3.是否包含商品：contains(GoodsListBean data, List contain)
 * 4.配置规则弹框：showSelectDialog(final Context mContext, final TextView textView, List list, String str, final OnCallBack onCallBack)
 */


public class OTODialogUtils {


    /**
     * Shared by every popup. Each showGoodsDialog call overwrites it, and the click handlers read
     * it only when a click happens, so a popup that is still open uses whichever provider was
     * passed most recently.
     */
    private static CartProviderCopy cartProvider;

    /**
     * 显示商品列表dialog
     *
     * @param mContext
     * @param viewParent
     * @param list
     * @param callback
     * @param cartProvider1
     */
    public static void showGoodsDialog(final Context mContext, View viewParent, final List<GoodsListBean> list, final OnUpdateCallback callback, CartProviderCopy cartProvider1) {

        cartProvider = cartProvider1;

        View viewPop = LayoutInflater.from(mContext).inflate(R.layout.pop_cart_goods, null);

        int[] locations = new int[2];
        // Fills [x, y] with the anchor's position in the window; only the y value, the anchor's
        // top, is used below.
        viewParent.getLocationInWindow(locations);


        // The height is the anchor's top minus 30dp, so the popup covers the area above the
        // anchor. For example, an anchor top of 1500px at density 3 gives 1500 - 90 = 1410px.
        // Passing true makes a click on the root dismiss the popup.
        final PopupWindow popupWindow = PopUtils.getPopupWindow(mContext, viewPop, locations[1] - DensityUtils.dp2px(mContext, 30), true);

        //初始化列表数据
        RecyclerView rvGoods = (RecyclerView) viewPop.findViewById(R.id.rv_goods);
        // The adapter is backed by the caller's list instance itself, so changing that list in
        // place and then calling notifyDataSetChanged is enough to redraw it.
        final BaseQuickAdapter<GoodsListBean, BaseViewHolder> goodsAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_cart_pop_goods, list) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                helper.setText(R.id.tv_goods_name, item.getGoodsName());
                helper.setText(R.id.tv_goods_count, String.valueOf(item.getSelectCount()));
                GlideUtils.loadImg(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.iv_store), R.mipmap.default_good_square);
                //商品规格
                if (!TextUtils.isEmpty(item.getSpecification())) {
                    helper.setText(R.id.tv_goods_spec, item.getSpecification());
                    // The specification is split on the "、" separator and only the first token is
                    // matched against the SpecEntity names. For example, "A、B" looks up "A".
                    String[] str = item.getSpecification().split("、");
                    List<SpecEntity> mGoodsSpecifications = item.getGoodsSpecifications();
                    if (mGoodsSpecifications != null && mGoodsSpecifications.size() > 0) {
                        // The item price is the default. A SpecEntity whose name matches replaces
                        // it, and the first match wins.
                        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
                        for (int i = 0; i < mGoodsSpecifications.size(); i++) {
                            SpecEntity specEntity = mGoodsSpecifications.get(i);
                            if (TextUtils.equals(specEntity.getName(), str[0])) {
                                helper.setText(R.id.tv_goods_price, "¥" + specEntity.getPrice());
                                break;
                            }
                        }
                    } else {
                        helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
                    }
                } else {
                    helper.setText(R.id.tv_goods_price, "¥" + item.getPrice());
                }
                // Registers these child views so that their clicks reach the
                // OnItemChildClickListener below instead of the root view.
                helper.addOnClickListener(R.id.ll_add);
                helper.addOnClickListener(R.id.ll_minus);
            }
        };

        TextView tvClear = (TextView) viewPop.findViewById(R.id.tv_clear_cart);

        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the provider first and then empties the list in place. The callbacks
                // therefore receive the provider's new contents and the now empty list, and the
                // popup closes. If list is null, onUpdate receives null.
                cartProvider.deleteAll();
                if (list != null) {
                    list.clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                if (callback != null) callback.upDateCar(cartProvider.getAll());
                if (callback != null) callback.onUpdate(list);
                popupWindow.dismiss();
            }
        });

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // getItem returns null for a position outside the list, so such a click is
                // ignored.
                GoodsListBean curGoods = goodsAdapter.getItem(position);
                if (curGoods == null) return;

                if (view.getId() == R.id.ll_add) {
                    // The list is changed before the provider. In both cases the same bean object
                    // goes to the provider.
                    addCart(curGoods, list);
                    cartProvider.putCarPop(curGoods);
                } else if (view.getId() == R.id.ll_minus) {
                    // minusssCart decrements the bean and then removes every entry whose count is
                    // zero or less, so this row can disappear from the list.
                    minusssCart(curGoods, list);
                    cartProvider.editDelete(curGoods);
                }
                goodsAdapter.notifyDataSetChanged();
                if (callback != null) callback.upDateCar(cartProvider.getAll());
                if (callback != null) callback.onUpdate(list);
                // Writes the new count straight into the bound row. getViewByPosition gives null
                // when no view is found at that position, so the null check is needed.
                TextView tvItemCount = (TextView) goodsAdapter.getViewByPosition(rvGoods, position, R.id.tv_goods_count);
                if (tvItemCount != null)
                    tvItemCount.setText(String.valueOf(curGoods.getSelectCount()));
            }
        });

        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rvGoods.setAdapter(goodsAdapter);

        // The popup is placed at the window origin. Together with the computed height, it ends
        // 30dp above the anchor.
        popupWindow.showAtLocation(viewParent, Gravity.NO_GRAVITY, 0, 0);
    }

    //加入购物车
    public static void addCart(GoodsListBean data, List<GoodsListBean> contain) {
        // A null list is left alone. An empty list finds no match, so the bean is appended.
        if (contain == null) return;
        if (contains(data, contain) != null) {
            GoodsListBean contains = contains(data, contain);
            contains.setSelectCount(contains.getSelectCount() + 1);
        } else {
            // A bean that is not yet in the list has its own count raised and the bean itself is
            // appended. For example, a count of 0 becomes 1 on the first call, and a second call
            // finds the bean and makes it 2.
            data.setSelectCount(data.getSelectCount() + 1);
            contain.add(data);
        }
    }

    public static void addCart(GoodsListBean data, List<GoodsListBean> contain, int count, String specification, String price) {
        if (contain == null) return;
        // The lookup uses the specification that data already carries, not the new one passed in.
        if (contains(data, contain) != null) {
            GoodsListBean contains = contains(data, contain);
            contains.setSelectCount(contains.getSelectCount() + count);
            contains.setSpecification(specification);
            // Double.valueOf throws NumberFormatException on text that is not a number. By then
            // the count and specification have already been changed.
            contains.setPrice(Double.valueOf(price));
        } else {
            data.setSelectCount(data.getSelectCount() + count);
            data.setSpecification(specification);
            data.setPrice(Double.valueOf(price));
            contain.add(data);
        }
    }

    public static void addNewCart(GoodsListBean data, List<GoodsListBean> contain, int count, String specification, String price) {
        if (contain == null) return;
        // Same as addCart, except that the match always needs an equal code and an equal
        // specification.
        if (containsNew(data, contain) != null) {
            GoodsListBean contains = containsNew(data, contain);
            contains.setSelectCount(contains.getSelectCount() + count);
            contains.setSpecification(specification);
            contains.setPrice(Double.valueOf(price));
        } else {
            data.setSelectCount(data.getSelectCount() + count);
            data.setSpecification(specification);
            data.setPrice(Double.valueOf(price));
            contain.add(data);
        }
    }


    private static GoodsListBean containsNew(GoodsListBean data, List<GoodsListBean> contain) {
        if (contain == null) return null;
        if (contain.size() <= 0) return null;
        for (Object tempCon : contain) {
            GoodsListBean mData = (GoodsListBean) tempCon;
            // Each stored entry's code and specification are dereferenced, so both must be
            // non-null.
            if ((mData.getGoodsCode()).equals(data.getGoodsCode()) && mData.getSpecification().equals(data.getSpecification()))
                return mData;
        }
        return null;
    }


    //查找购物车中的同一商品
    private static GoodsListBean contains(GoodsListBean data, List<GoodsListBean> contain) {
        if (contain == null) return null;
        if (contain.size() <= 0) return null;
        for (Object tempCon : contain) {
            GoodsListBean mData = (GoodsListBean) tempCon;
            // A stored entry with no specification matches on goods code alone, whatever
            // specification data has.
            if (TextUtils.isEmpty(mData.getSpecification())) {
                if ((mData.getGoodsCode()).equals(data.getGoodsCode())) return mData;
            } else {
                // Otherwise code and specification are joined and compared. For example, a stored
                // "G1" with "A" gives "G1A", which matches data with code "G1" and specification
                // "A".
                if ((mData.getGoodsCode() + mData.getSpecification()).equals(data.getGoodsCode() + data.getSpecification()))
                    return mData;
            }

        }
        return null;
    }

    //减去购物车
    public static void minusCart(GoodsListBean data, List<GoodsListBean> contain) {
        // A null or empty list yields no match and nothing changes.
        if (contains(data, contain) != null) {
            GoodsListBean contains = contains(data, contain);
            contains.setSelectCount(contains.getSelectCount() - 1);
            // The decremented count is copied back into data, which may be a different object from
            // the matched entry.
            data.setSelectCount(contains.getSelectCount());
            if (contains.getSelectCount() <= 0) {
                // An entry is removed once its count reaches zero or less.
                contain.remove(contains);
            }
        }
    }

    //减去购物车
    public static void minusssCart(GoodsListBean data, List<GoodsListBean> contain) {
        if (contains(data, contain) != null) {
            // Decrements data itself, not the matched entry. In showGoodsDialog these are the same
            // object because curGoods comes from the list.
            data.setSelectCount(data.getSelectCount() - 1);
            initData(contain);
        }
    }

    private static void initData(List<GoodsListBean> contain) {
        // Removing through the iterator avoids ConcurrentModificationException. Every entry at
        // zero or below is dropped, not only data.
        for (Iterator iterator = contain.iterator(); iterator.hasNext(); ) {
            GoodsListBean value = (GoodsListBean) iterator.next();
            if (value.getSelectCount() <= 0) {
                iterator.remove();
            }
        }
    }

    public static void showSelectDialog(final Context mContext, final TextView view, List list, String str) {
        // With no callback, the choice only sets the TextView's text.
        showSelectDialog(mContext, view, list, str, null);
    }

    public interface OnUpdateCallback {
        /**
         * showGoodsDialog passes its own list here, and passes the provider's getAll() to
         * upDateCar.
         */
        void onUpdate(List<GoodsListBean> data);

        void upDateCar(List<GoodsListBean> data);

        void onUpdateFee(String price);
    }

    /**
     * 显示选择器
     *
     * @param mContext
     * @param view
     * @param list     数据源
     * @param str      默认选中
     */
    public static void showSelectDialog(final Context mContext, final TextView view, List list, String str, final OnCallBack onCallBack) {
        DialogWheelPicker dialogWheelPicker = new DialogWheelPicker(mContext);
        dialogWheelPicker.setTitleText("请选择");
        // Per the Javadoc, list is the data source and str is the default selection.
        dialogWheelPicker.setData(list, str);
        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                // The TextView shows value.toString(), and the raw value is then forwarded.
                view.setText(value.toString());
                if (onCallBack != null) onCallBack.onBack(value);
            }
        });
        dialogWheelPicker.show();
    }


    /**
     * 显示时间选择器
     *
     * @param mContext
     * @param view
     */
    public static void showDateDialog(final Context mContext, final TextView view, final OnCallBack onCallBack) {
        // The current time, formatted with the library's pattern, is the latest selectable bound
        // and also the initial selection.
        String curTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmm);
        CustomDatePicker customDatePicker = new CustomDatePicker(mContext, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the date part before the space, then cuts at the last "-". For example,
                // yyyy-MM-dd HH:mm becomes yyyy-MM. A result with no "-" makes lastIndexOf return
                // -1, and substring then throws.
                String substring = time.split(" ")[0];
                int i = substring.lastIndexOf("-");
                String substring1 = substring.substring(0, i);
                view.setText(substring1);
                if (onCallBack != null) onCallBack.onBack(substring1);
            }
        }, "2000-01-01 00:00", curTime);
        customDatePicker.showYearMonth();
        customDatePicker.setIsLoop(false);
        customDatePicker.show(curTime);
    }


    /**
     * Receives either the wheel picker's selected object or the year-month String.
     */
    public interface OnCallBack {
        void onBack(Object selectData);
    }

}
