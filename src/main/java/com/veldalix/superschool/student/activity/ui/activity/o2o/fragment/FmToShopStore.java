/*
 * Lists one merchant's goods for in-store ordering and sends a single item straight to order
 * submission. setMerchant stores the merchant and requests its goods with the tag "goodList";
 * onSuccess loads the returned list into goodsAdapter. The button on a row either opens the spec
 * dialog, for items whose spec flag is "1", or builds a LocalCartBean that holds only this
 * merchant with that one item and starts SubmitToShopOrdersActivity. A tap on the row opens the
 * goods detail screen. Both order paths call merchant.setGoodList, so setMerchant must have been
 * given a non-null merchant before the button is tapped.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.oto.CategoryBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.NewShopInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.ClassAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitToShopOrdersActivity;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.dialog.ChoseSpecDialog;
import com.veldalix.superschool.student.activity.utils.CartProviderCopy;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;

import org.apache.commons.lang3.SerializationUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.log.LogOperate;

public class FmToShopStore extends BaseFragment {
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    private ClassAdapter classAdapter;
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> goodsAdapter;
    private List<GoodsListBean> goodlist = new ArrayList<>();
    private List<GoodsListBean> goodlistRight = new ArrayList<>();
    private int selectPosoition;
    private MerchantBean merchant;
    private ChoseSpecDialog choseSpecDialog;
    private CartProviderCopy cartProvider;
    private Handler handler = new Handler();
    private OTODialogUtils.OnUpdateCallback callback;

    public CartProviderCopy getCartProvider() {
        return cartProvider;
    }

    public void setCartProvider(CartProviderCopy cartProvider) {
        this.cartProvider = cartProvider;
    }

    List<CategoryBean> categoryBeans = new ArrayList<>();

    @Override
    protected void initView() {
        choseSpecDialog = new ChoseSpecDialog(getActivity());
        // If setMerchant ran before the view was built, the goods are requested again here;
        // otherwise nothing is requested and setMerchant sends the request later.
        updateList();

        goodsAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_oto_store_goods) {
            @Override
            protected void convert(final BaseViewHolder helper, final GoodsListBean item) {

                View liveView = helper.getView(R.id.view_live);
                // Rows are recycled, so each visibility is set explicitly on every bind; otherwise
                // a row would keep the previous item's state.
                if (TextUtils.isEmpty(item.getGoodsVideo())) {
                    liveView.setVisibility(View.GONE);
                } else {
                    liveView.setVisibility(View.VISIBLE);
                }

                // Loads the item image with the "h_800,w_800" size string and the default square
                // picture as a placeholder.
                GlideUtils.loadImgImgSize(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.iv_store), R.mipmap.default_good_square, "h_800,w_800");
                helper.setText(R.id.tv_store_name, item.getGoodsName());

                helper.setText(R.id.tv_store_delivery, "月销 " + item.getMonthSales());
                // A double becomes text through concatenation, so 12.5 shows "12.5" and 12 shows
                // "12.0".
                helper.setText(R.id.tv_shop_price, item.getPrice() + "");
                LogOperate.e("商品状态====" + item.getSupplyState());

                // In this adapter setGone(id, true) shows a view. The order button is always
                // shown, and the count, sold-out, plus/minus and related views are always hidden,
                // so no inline cart counter appears here.
                helper.setGone(R.id.ll_goods_choes_spec, true);
                helper.setGone(R.id.tv_goods_count, false);
                helper.setGone(R.id.tv_goods_sell_out, false);
                helper.setGone(R.id.ll_add, false);
                helper.setGone(R.id.ll_minus, false);
                helper.setGone(R.id.tv_goods_choes_ms, false);
                // TextUtils.equals handles null, so a missing flag falls to the "去下单" label just
                // as any value other than "1" does.
                if (TextUtils.equals("1", item.getHaveSpePro())) {
                    helper.setText(R.id.tv_goods_choes_spec, "选规格");
                } else {
                    helper.setText(R.id.tv_goods_choes_spec, "去下单");
                }


                // A hot style of 1 shows the view_bk marker; any other value hides it.
                if (item.getHotStyle() == 1) {
                    helper.setVisible(R.id.view_bk,true);

                } else {
                    helper.setGone(R.id.view_bk, false);
                }

                // The view_pd marker is shown only when the spelling value is exactly "1"; null
                // and empty values hide it.
                if (!TextUtils.isEmpty(item.getSpelling())&&item.getSpelling().equals("1")){
                    helper.setVisible(R.id.view_pd,true);
                }else {
                    helper.setGone(R.id.view_pd, false);
                }

                // Registering the button here is what makes onItemChildClick receive its taps.
                helper.addOnClickListener(R.id.tv_goods_choes_spec);
            }
        };
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.bindToRecyclerView(rvGoods);
        // The empty view appears whenever the adapter holds no rows, including before the first
        // goods result arrives.
        goodsAdapter.setEmptyView(getViewByRes(R.layout.empty_goods));
        if (rvGoods.getItemAnimator() != null) {
            // A change duration of zero stops the cross-fade animation when a row is updated.
            rvGoods.getItemAnimator().setChangeDuration(0);
        }


    }

    @Override
    protected void addListener() {
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The cart, merchant list, goods list and intent are created on each tap, so every
                // order carries only the tapped item.
                final LocalCartBean cartBean = new LocalCartBean();
                final List<MerchantBean> lists = new ArrayList<>();
                final List<GoodsListBean> goodslists = new ArrayList<>();

                final Intent intent = new Intent(context, SubmitToShopOrdersActivity.class);
                final GoodsListBean bean = goodsAdapter.getItem(position);
                final TextView viewByPosition = (TextView) goodsAdapter.getViewByPosition(rvGoods, position, R.id.tv_goods_count);
                switch (view.getId()) {
                    case R.id.tv_goods_choes_spec:
                        // Items with spec flag "1" go through the dialog; the dialog confirmation,
                        // not this tap, starts the order screen.
                        if (TextUtils.equals("1", bean.getHaveSpePro())) {

                            choseSpecDialog.setTitle(bean.getGoodsName());
                            // The dialog starts at a count of one, so the total passed below
                            // equals the unit price, for example 9.9 * 1 = "9.9".
                            choseSpecDialog.setCount(1);              //商品初始数量
                            choseSpecDialog.setTitleSign("到店商品");
                            if (bean.getGoodsSpecifications() != null) {
                                for (int i = 0; i < bean.getGoodsSpecifications().size(); i++) {
                                    // A spec priced "0" takes the goods price, so a 9.9 item's
                                    // spec shows "9.9". The change is made on the list item's own
                                    // spec objects and remains on later opens.
                                    if ("0".equals(bean.getGoodsSpecifications().get(i).getPrice())) {
                                        bean.getGoodsSpecifications().get(i).setPrice(bean.getPrice() + "");
                                    }
                                }
                            }
                            choseSpecDialog.AddData(bean.getGoodsSpecifications(), bean.getGoodsProperties(), bean.getPrice() * choseSpecDialog.getCount() + "", bean
                                    .getPrice() + "");
                            choseSpecDialog.showDialog(getActivity(), new BaseDialog.OnBack() {
                                @Override
                                public void onConfirm(String result) {
                                    super.onConfirm(result);
                                    // The chosen spec text is set on the list item itself, so it
                                    // stays on that row and is included in the copy below.
                                    bean.setSpecification(result);
                                    // The order gets a copy priced at the chosen spec, so the list
                                    // item keeps the goods price. parseDouble throws if that text
                                    // is not a number.
                                    GoodsListBean item = SerializationUtils.clone(bean);
                                    item.setPrice(Double.parseDouble(choseSpecDialog.getChoosePrice()));
                                    // Each order sends a quantity of one.
                                    item.setSelectCount(1);
                                    goodslists.add(item);

                                    // The shared merchant's goods list is replaced on each order,
                                    // and that merchant object is what goes into the cart extra
                                    // under "data".
                                    merchant.setGoodList(goodslists);
                                    lists.add(merchant);
                                    cartBean.setMerchants(lists);
                                    intent.putExtra("data", cartBean);
                                    startActivity(intent);
                                }
                            });

                        } else {

                            // Without specs, the list item itself, rather than a copy, is sent at
                            // the goods price with its count set to one.
                            bean.setSelectCount(1);
                            goodslists.add(bean);

                            merchant.setGoodList(goodslists);
                            lists.add(merchant);
                            cartBean.setMerchants(lists);
                            intent.putExtra("data", cartBean);
                            startActivity(intent);

                        }

                        break;
                }
            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context, NewShopInfoActivity.class);
                GoodsListBean item = goodsAdapter.getItem(position);
                // The detail screen always gets signPage "FmStorePick"; id and merchant are added
                // only when they are present.
                intent.putExtra("signPage", "FmStorePick");
                if (item != null) {
                    intent.putExtra("id", item.getId());
                }
                if (merchant != null) {
                    intent.putExtra("merchant",merchant);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String msg, String actionTag) {
        // Empty messages and three generic server error texts are dropped silently; any other
        // message is shown as a toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        } else {
            if ("业务处理异常,请稍候尝试".equals(msg) || "数据流处理异常,请稍候尝试".equals(msg) || "数据处理异常,请稍候尝试".equals(msg)) {
                return;
            } else {
                showToast(msg);
            }
        }
    }

    @Override
    public void onSuccess(Object result, String actionTag) {
        // Category results are accepted but change nothing in this list.
        if ("categoryList".equals(actionTag)) {

        } else if ("goodList".equals(actionTag)) {
            final List<GoodsListBean> list = (List<GoodsListBean>) result;
            // The result replaces all rows; in this adapter a null list is kept as an empty list,
            // so the empty view appears.
            goodsAdapter.setNewData(list);

        }
    }

    private void updateList() {
        if (merchant != null) {
            GoodDataManager.getInstance().getMallGoodsList(merchant.getId(), context, "goodList", this);
        }

    }

    /**
     * Passing null stores null and requests nothing; a later tap on the order button then needs a
     * merchant again.
     */
    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
        if (merchant != null) {
            GoodDataManager.getInstance().getMallGoodsList(merchant.getId(), context, "goodList", this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_to_shop_store;
    }

    @Override
    protected void loadData() {

    }
}
