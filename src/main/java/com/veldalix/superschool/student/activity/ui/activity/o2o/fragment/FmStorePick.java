/*
 * Lists a merchant's goods by category, with cart counters on each row. Setting a merchant
 * requests its categories and then a list of must-order goods, which becomes an extra first
 * category. The categories are flattened in order into goodlistRight, so a category tap scrolls to
 * a summed offset and scrolling highlights the category of the first visible good. Cart state is
 * kept in the shared CartProviderCopy and in the goodlist snapshot taken from it. Plus, minus and
 * spec-dialog taps change that provider, send the matching cart request through GoodDataManager
 * and report to the OnUpdateCallback. Replies come back to onSuccess or onError, keyed by the tag
 * string passed with each request.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.SpecEntity;
import com.veldalix.superschool.student.activity.bean.SpikeGoodsBean;
import com.veldalix.superschool.student.activity.bean.oto.CategoryBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.NewShopInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.StoreInfoActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.ClassAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.spike.SpikeOrdersDetailsActivity;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.dialog.ChoseSpecDialog;
import com.veldalix.superschool.student.activity.utils.CartProviderCopy;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.log.LogOperate;

//外卖模块
public class FmStorePick extends BaseFragment {

    /**
     * Left-hand category list; its selection follows both category taps and scrolling of rvGoods.
     */
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    /**
     * Right-hand goods list, fed the flattened goodlistRight so that its positions line up with
     * the category offsets.
     */
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    private ClassAdapter classAdapter;
    /**
     * Draws one row per good and sends the plus, minus, spec and seckill buttons to the
     * child-click listener set in addListener.
     */
    private BaseQuickAdapter<GoodsListBean, BaseViewHolder> goodsAdapter;
    /**
     * unitPrice and goodsCount are only written when the spec dialog opens, and are used to work
     * out its starting total.
     */
    private double unitPrice;
    private int goodsCount;
    private ChoseSpecDialog choseSpecDialog;
    /**
     * Listener set by the host; every call site checks it for null, so without one no cart or fee
     * change is reported.
     */
    private OTODialogUtils.OnUpdateCallback callback;
    /**
     * Shared cart store, assigned only in setGoodlist; that must run before any add, minus or spec
     * tap, or any onUpdate with a non-empty list.
     */
    private CartProviderCopy cartProvider;
    private int selectPosoition;
    /**
     * Snapshot of cart entries used for row and category counts; it is reassigned from
     * cartProvider.getAll() after an add and in onUpdate.
     */
    private List<GoodsListBean> goodlist = new ArrayList<>();
    /**
     * All goods of all categories in category order, each stamped with its category number; it is
     * only appended to, in setRightAdapterData.
     */
    private List<GoodsListBean> goodlistRight = new ArrayList<>();
    private MerchantBean merchant;
    /**
     * Used only to defer setRightAdapterData to a later message on this handler's looper.
     */
    private Handler handler = new Handler();

    public void setCallback(OTODialogUtils.OnUpdateCallback callback) {
        this.callback = callback;
    }

    public List<GoodsListBean> getGoodlist() {
        return goodlist;
    }

    /**
     * Replaces both the cart snapshot and the provider, then updates the fee and, if categories
     * are already loaded, refreshes the counts.
     */
    public void setGoodlist(List<GoodsListBean> goodlist, CartProviderCopy cartProvider) {
        this.goodlist = goodlist;
        this.cartProvider = cartProvider;
        updateFee();
        updateList();
    }

    /**
     * Starts the load chain: the "categoryList" reply requests the must-order goods, and that
     * reply fills both adapters. With a null merchant nothing is requested.
     */
    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
        if (merchant != null) {
            GoodDataManager.getInstance().getDescGoodsCategory(merchant.getMerchantCode(), context, "categoryList", this);
        }
    }

    /**
     * Syncs the shown goods with a cart list. All counts are zeroed first, so goods missing from
     * the list end at 0; each match by goods code copies its count and sends an "edit" request
     * with that absolute count. Category badges are recounted at the end.
     */
    public void onUpdate(List<GoodsListBean> list) {
        for (int i = 0; i < goodsAdapter.getData().size(); i++) {
            goodsAdapter.getData().get(i).setSelectCount(0);
        }
        if (list != null && list.size() > 0) {
            for (GoodsListBean goodsListBean : goodsAdapter.getData()) {
                for (GoodsListBean goodsListBean2 : list) {
                    if (goodsListBean2.getGoodsCode().equals(goodsListBean.getGoodsCode())) {
                        LogOperate.e("数据===" + goodsListBean2.getSelectCount());
                        goodsListBean.setSelectCount(goodsListBean2.getSelectCount());
                        GoodDataManager.getInstance().editCart(context, "edit", this, goodsListBean.getGoodsCode(), String.valueOf(goodsListBean.getSelectCount()));
                    }
                }
            }
            // The snapshot is re-read from the provider after the loop, because the loop only
            // writes into the adapter's beans.
            goodlist = cartProvider.getAll();
        } else {
            // An empty or null list clears every shown and cached count. A deleteCart call is sent
            // once per shown good, each with the merchant's id, so merchant must be non-null here.
            for (GoodsListBean goodsListBean : goodsAdapter.getData()) {
                goodsListBean.setSelectCount(0);
                GoodDataManager.getInstance().deleteCart(context, "delete", this, merchant.getId());
            }
            for (GoodsListBean goodsListBean : goodlist) {
                goodsListBean.setSelectCount(0);
            }
        }
        goodsAdapter.notifyDataSetChanged();
        updateCategoryList();
    }


    @Override
    protected void initView() {
        // One dialog is created and reused for every spec tap, so each tap resets its title, code,
        // provider and count before showing it.
        choseSpecDialog = new ChoseSpecDialog(getActivity());
        classAdapter = new ClassAdapter(R.layout.item_oto_store_class);
        rvClass.setLayoutManager(new LinearLayoutManager(context));
        rvClass.setAdapter(classAdapter);
        // The first category is highlighted before any data arrives.
        classAdapter.setSelection(0);
        //供修改点击之后数据闪烁问题
        if (rvClass.getItemAnimator() != null)
            rvClass.getItemAnimator().setChangeDuration(0);

        goodsAdapter = new BaseQuickAdapter<GoodsListBean, BaseViewHolder>(R.layout.item_oto_store_goods) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsListBean item) {
                View view_live = helper.getView(R.id.view_live);
                if (TextUtils.isEmpty(item.getGoodsVideo())) {
                    view_live.setVisibility(View.GONE);
                } else {
                    view_live.setVisibility(View.VISIBLE);
                }

                GlideUtils.loadImg(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.iv_store), R.mipmap.default_good_square);
                if (TextUtils.equals(item.getWillGoods(), "1")) {
                    helper.setGone(R.id.tv_promotion_item_delete, true);
                } else {
                    helper.setGone(R.id.tv_promotion_item_delete, false);
                }
                helper.setText(R.id.tv_store_name, item.getGoodsName());
                helper.setText(R.id.tv_store_delivery, "月销 " + item.getMonthSales());
                helper.setText(R.id.tv_shop_price, "" + item.getPrice());
                // The count text comes from the cart snapshot via getCartListCount, while the
                // minus and count visibility below use the bean's own selectCount. This local
                // hides the goodsCount field.
                int goodsCount = getCartListCount(item);
                LogOperate.e("商品状态====" + item.getSupplyState());
                //秒杀商品
                if (TextUtils.equals("1", item.getSeckill())) {
                    // A seckill good shows only the seckill button and its marker; add, minus,
                    // spec and sold-out stay hidden whatever the stock.
                    helper.setGone(R.id.tv_goods_count, false);
                    helper.setGone(R.id.tv_goods_sell_out, false);
                    helper.setGone(R.id.ll_add, false);
                    helper.setGone(R.id.ll_minus, false);
                    helper.setGone(R.id.ll_goods_choes_spec, false);
                    helper.setGone(R.id.tv_goods_choes_ms, true);
                    helper.setGone(R.id.view_ms, true);
                } else {
                    helper.setGone(R.id.view_ms, false);
                    // A good is sold out when its supply state is "1" or "2" or its supply number
                    // is zero or below; only the sold-out label is then shown.
                    if (TextUtils.equals("1", item.getSupplyState()) || TextUtils.equals("2", item.getSupplyState()) || item.getSupplyNumber() <= 0) {
                        helper.setGone(R.id.tv_goods_count, false);
                        helper.setGone(R.id.tv_goods_sell_out, true);
                        helper.setGone(R.id.ll_add, false);
                        helper.setGone(R.id.ll_minus, false);
                        helper.setGone(R.id.ll_goods_choes_spec, false);
                        helper.setGone(R.id.tv_goods_choes_ms, false);
                    } else {
                        // In stock: plus and minus are shown first, then a good with specs ("1")
                        // swaps them for the spec button.
                        helper.setGone(R.id.ll_add, true);
                        helper.setGone(R.id.ll_minus, true);
                        if (TextUtils.equals("1", item.getHaveSpePro())) {
                            helper.setGone(R.id.tv_goods_count, false);
                            helper.setGone(R.id.tv_goods_sell_out, false);
                            helper.setGone(R.id.ll_add, false);
                            helper.setGone(R.id.ll_minus, false);
                            helper.setGone(R.id.ll_goods_choes_spec, true);
                            helper.setGone(R.id.tv_goods_choes_ms, false);
                        } else {
                            helper.setGone(R.id.tv_goods_choes_ms, false);
                            helper.setGone(R.id.ll_goods_choes_spec, false);
                            helper.setGone(R.id.tv_goods_sell_out, false);
                            // Plain good: minus and count only appear once at least one is
                            // selected, e.g. selectCount 0 leaves just the plus button.
                            if (item.getSelectCount() > 0) {
                                helper.setGone(R.id.ll_minus, true);
                            } else {
                                helper.setGone(R.id.ll_minus, false);
                            }
                            if (item.getSelectCount() > 0) {
                                helper.setGone(R.id.tv_goods_count, true);
                            } else {
                                helper.setGone(R.id.tv_goods_count, false);
                            }
                        }
                    }
                }
                // hotStyle 1 shows view_bk; other values use setGone, so the marker takes no space
                // when absent.
                if (item.getHotStyle() == 1) {
                    helper.setVisible(R.id.view_bk, true);
                } else {
                    helper.setGone(R.id.view_bk, false);
                }
                if (!TextUtils.isEmpty(item.getSpelling()) && item.getSpelling().equals("1")) {
                    helper.setVisible(R.id.view_pd, true);
                } else {
                    helper.setGone(R.id.view_pd, false);
                }
                helper.setText(R.id.tv_goods_count, String.valueOf(goodsCount));
                // Only the child views registered here reach onItemChildClick.
                helper.addOnClickListener(R.id.ll_add);
                helper.addOnClickListener(R.id.ll_minus);
                helper.addOnClickListener(R.id.ll_goods_choes_spec);
                helper.addOnClickListener(R.id.tv_goods_choes_ms);
            }
        };
        rvGoods.setLayoutManager(new LinearLayoutManager(context));
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapter.bindToRecyclerView(rvGoods);
        // The empty layout shows while the goods list has no rows, e.g. before setRightAdapterData
        // runs.
        goodsAdapter.setEmptyView(getViewByRes(R.layout.empty_goods));
        //供修改点击之后数据闪烁问题
        if (rvGoods.getItemAnimator() != null)
            rvGoods.getItemAnimator().setChangeDuration(0);
    }

    /**
     * Returns the count of the first cart entry with the same goods code. With a null or empty
     * snapshot, or no match, it falls back to the item's own selectCount.
     */
    private int getCartListCount(GoodsListBean item) {
        if (goodlist == null || goodlist.size() == 0) {
            return item.getSelectCount();
        }
        for (GoodsListBean goodsListBean : goodlist) {
            if (goodsListBean.getGoodsCode().equals(item.getGoodsCode())) {
                return goodsListBean.getSelectCount();
            }
        }
        return item.getSelectCount();
    }

    @Override
    protected void addListener() {
        classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                classAdapter.setSelection(position);
                CategoryBean bean = classAdapter.getData().get(position);
                // A category's first good sits at the sum of the goods in all earlier categories:
                // with categories of 3, 5 and 2 goods, tapping the third gives 3 + 5 = 8. This
                // depends on categoryBeans being in the same order as goodlistRight.
                int p = 0;
                for (int i = 0; i < position; i++) {
                    p += categoryBeans.get(i).getGoods().size();
                }
                ((LinearLayoutManager) rvGoods.getLayoutManager()).scrollToPositionWithOffset(p, 0);
            }
        });

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row views may be off-screen, so numView can be null and is checked before use.
                GoodsListBean goodsListBean = goodsAdapter.getItem(position);
                TextView numView = (TextView) goodsAdapter.getViewByPosition(rvGoods, position, R.id.tv_goods_count);
                if (view.getId() == R.id.ll_add) {
                    // The host must be a StoreInfoActivity; its addCart gets the row's image view.
                    if (getActivity() != null) {
                        ((StoreInfoActivity) getActivity()).addCart((ImageView) goodsAdapter.getViewByPosition(rvGoods, position, R.id.iv_store));
                    }
                    if (numView != null) {
                        numView.setText(String.valueOf(goodsListBean.getSelectCount()));
                    }
                    // Order on add: the callback sees the snapshot before the change, the provider
                    // records the good, the snapshot is re-read, and the callback gets the new
                    // full cart. Last, the server is asked to add one unit; its "add" reply
                    // triggers updateFee.
                    if (callback != null) {
                        callback.onUpdate(goodlist);
                    }
                    cartProvider.putGoodDetails(goodsListBean);
                    goodlist = cartProvider.getAll();
                    if (callback != null) {
                        callback.upDateCar(cartProvider.getAll());
                    }
                    GoodDataManager.getInstance().addCart(context, "add", FmStorePick.this, goodsListBean.getGoodsCode(), "1");
                } else if (view.getId() == R.id.ll_minus) {
                    if (callback != null) {
                        callback.onUpdate(goodlist);
                    }
                    // Minus sends an "edit" with the good's count after editDelete, as an absolute
                    // quantity rather than a step; its reply also triggers updateFee.
                    cartProvider.editDelete(goodsListBean);
                    if (callback != null) {
                        callback.upDateCar(cartProvider.getAll());
                    }
                    if (numView != null) {
                        numView.setText(String.valueOf(goodsListBean.getSelectCount()));
                    }
                    GoodDataManager.getInstance().editCart(context, "edit", FmStorePick.this, goodsListBean.getGoodsCode(), String.valueOf(goodsListBean.getSelectCount()));
                } else if (view.getId() == R.id.ll_goods_choes_spec) {
                    //普通商品选择规格
                    choseSpecDialog.setTitle(goodsListBean.getGoodsName());
                    choseSpecDialog.setOrderCode(goodsListBean.getGoodsCode());
                    choseSpecDialog.setCartProvider(cartProvider);
                    // Start count for the dialog: with no selection on the bean, the cart snapshot
                    // count is used, and goodsCount takes 1 instead of 0. E.g. a good not in the
                    // cart opens with dialog count 0 but a total of unitPrice × 1.
                    if (goodsListBean.getSelectCount() == 0) {
                        goodsCount = getCartListCount(goodsListBean) == 0 ? 1 : getCartListCount(goodsListBean);
                        choseSpecDialog.setCount(getCartListCount(goodsListBean));
                    } else {
                        goodsCount = goodsListBean.getSelectCount();
                        choseSpecDialog.setCount(goodsListBean.getSelectCount());
                    }
                    // The unit price defaults to the good's price. When specs exist, any spec
                    // priced "0" is rewritten to the good's price, and unitPrice becomes the first
                    // spec's price. E.g. price 12.5 with specs "0" and "15" gives a first spec of
                    // "12.5" and unitPrice 12.5. The first spec's price must parse as a double.
                    unitPrice = goodsListBean.getPrice();
                    if (goodsListBean.getGoodsSpecifications() != null) {
                        for (int i = 0; i < goodsListBean.getGoodsSpecifications().size(); i++) {
                            if ("0".equals(goodsListBean.getGoodsSpecifications().get(i).getPrice())) {
                                goodsListBean.getGoodsSpecifications().get(i).setPrice(goodsListBean.getPrice() + "");
                            }
                            unitPrice = Double.parseDouble(goodsListBean.getGoodsSpecifications().get(0).getPrice());
                        }
                    }

                    // The starting total and the unit price are passed to the dialog as strings.
                    choseSpecDialog.AddData(goodsListBean.getGoodsSpecifications(), goodsListBean.getGoodsProperties(), unitPrice * goodsCount + "", unitPrice + "");
                    choseSpecDialog.showDialog(getActivity(), new BaseDialog.OnBack() {
                        @Override
                        public void onConfirm(String str) {
                            super.onConfirm(str);
                            // A JSON round trip copies the good, so setting the chosen spec and
                            // price leaves the bean shown in the list unchanged.
                            GoodsListBean bean = JSON.parseObject(JSON.toJSONString(goodsListBean), GoodsListBean.class);
                            bean.setSpecification(str);
                            bean.setPrice(Double.parseDouble(choseSpecDialog.getChoosePrice()));
                            // A confirmed count of 0 removes this spec entry from the provider
                            // only. A positive count stores it and sends an "addnew" request with
                            // the spec string; that request's errors are silenced in onError, and
                            // its success triggers the RefreshDataUtil reload.
                            if (choseSpecDialog.getCount() == 0) {
                                DialogUtils.cencelLoadingDialog();
                                cartProvider.delete(bean);
                            } else {
                                cartProvider.putSpe(bean, choseSpecDialog.getCount());// 购物车的数量
                                GoodDataManager.getInstance().addCar(context, "addnew", FmStorePick.this, goodsListBean.getGoodsCode(), choseSpecDialog.getCount() + "", str);
                            }
                            LogOperate.e("数量11===" + goodsListBean.getSelectCount());
                            if (getActivity() != null) {
                                StoreInfoActivity activity = (StoreInfoActivity) getActivity();
                                ImageView imageView = (ImageView) goodsAdapter.getViewByPosition(rvGoods, position, R.id.iv_store);
                                // Only update sign 2 calls activity.addCart with the row image.
                                if (choseSpecDialog.getUpdateSign() == 2) {
                                    activity.addCart(imageView);
                                }
                            }
                            if (numView != null) {
                                numView.setText(String.valueOf(goodsListBean.getSelectCount()));
                            }
                            if (callback != null) {
                                callback.upDateCar(cartProvider.getAll());
                            }
                        }
                    });
                } else if (view.getId() == R.id.tv_goods_choes_ms) {
                    //秒杀跳转 构造数据
                    Intent intent = new Intent(getActivity(), SpikeOrdersDetailsActivity.class);
                    // getSeckillVo() must be non-null; its fields are copied one by one into the
                    // detail bean.
                    GoodsListBean.SeckillVoBean seckillVoBean = goodsListBean.getSeckillVo();
                    String mallBean = JSONObject.toJSONString(goodsListBean);

                    SpikeGoodsBean.GoodsInfoBean goodsInfoBean = new SpikeGoodsBean.GoodsInfoBean();
                    goodsInfoBean.setPromotionSessionId(seckillVoBean.getPromotionSessionId());
                    goodsInfoBean.setSkuId(seckillVoBean.getSkuId());
                    goodsInfoBean.setSkuSpecification(seckillVoBean.getSkuSpecification());
                    goodsInfoBean.setSeckillCount(seckillVoBean.getSeckillCount());
                    goodsInfoBean.setSeckillLimit(seckillVoBean.getSeckillLimit());
                    goodsInfoBean.setSeckillPrice(seckillVoBean.getSeckillPrice());
                    goodsInfoBean.setSeckillSort(seckillVoBean.getSeckillSort());
                    goodsInfoBean.setStartTime(seckillVoBean.getStartTime());
                    goodsInfoBean.setEndTime(seckillVoBean.getEndTime());
                    goodsInfoBean.setRandomCode(seckillVoBean.getRandomCode());

                    // The mall goods part is built by serialising the list bean and parsing it as
                    // MallGoodsBean, so fields with matching names carry over.
                    SpikeGoodsBean.GoodsInfoBean.MallGoodsBean mall = JSONObject.parseObject(mallBean, SpikeGoodsBean.GoodsInfoBean.MallGoodsBean.class);
                    goodsInfoBean.setMallGoods(mall);

                    intent.putExtra("data", goodsInfoBean);
                    startActivity(intent);
                }

            }
        });

        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the goods detail with this fragment's tag, the good's id and,
                // when known, the merchant.
                Intent intent = new Intent(context, NewShopInfoActivity.class);
                GoodsListBean goodsListBean = goodsAdapter.getItem(position);
                intent.putExtra("signPage", "FmStorePick");
                if (goodsListBean != null) {
                    intent.putExtra("id", goodsListBean.getId());
                }
                if (merchant != null) {
                    intent.putExtra("merchant", merchant);
                }
                startActivity(intent);
            }
        });

        rvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Skipped until setRightAdapterData has filled goodlistRight, which the first
                // visible position indexes into.
                if (goodlistRight.size() > 0) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // Finds the category whose number matches the first visible good. With
                    // duplicates the last match wins; with no match the selection falls back to 0.
                    int position = 0;
                    String categoryNo = goodlistRight.get(firstVisibleItemPosition).getCategoryNo();
                    for (int i = 0; i < categoryBeans.size(); i++) {
                        if (categoryNo.equals(categoryBeans.get(i).getCategoryNo())) {
                            position = i;
                        }
                    }
                    classAdapter.setSelection(position);
                }
            }
        });
    }

    /**
     * The loading dialog is always dismissed first. "addnew" failures are silent, as are the
     * listed generic server messages; any other non-empty message is shown as a toast.
     */
    @Override
    public void onError(String str, String interf) {
        DialogUtils.cencelLoadingDialog();
        if ("addnew".equals(interf)) {
            return;
        }
        if (!TextUtils.isEmpty(str)) {
            if (str.contains("系统异常")
                    || "业务处理异常,请稍候尝试".equals(str)
                    || "数据流处理异常,请稍候尝试".equals(str)
                    || "数据处理异常,请稍候尝试".equals(str)) {
                return;
            }
            showToast(str);
        }
    }

    /**
     * Flattens the categories into goodlistRight in category order and stamps each good with its
     * category number for the scroll listener. It then shows the list and re-syncs counts from the
     * cart snapshot via onUpdate.
     */
    private void setRightAdapterData() {
        for (int j = 0; j < categoryBeans.size(); j++) {
            for (int i = 0; i < categoryBeans.get(j).getGoods().size(); i++) {
                categoryBeans.get(j).getGoods().get(i).setCategoryNo(categoryBeans.get(j).getCategoryNo());
            }
            goodlistRight.addAll(categoryBeans.get(j).getGoods());
        }
        goodsAdapter.setNewData(goodlistRight);
        onUpdate(goodlist);
    }

    /**
     * Replies are dispatched by the tag passed with each request.
     */
    @Override
    public void onSuccess(Object object, String interf) {
        if ("categoryList".equals(interf)) {
            // The must-order request uses merchant, which setMerchant set before requesting
            // categories.
            GoodDataManager.getInstance().getMallGoodsList(merchant.getId(), context, "willGoodList", this);
            // categoryBeans is replaced here and then extended by the "willGoodList" branch.
            categoryBeans = (List<CategoryBean>) object;
        } else if ("goodList".equals(interf)) {
            onUpdate(goodlist);
        } else if ("willGoodList".equals(interf)) {
            List<GoodsListBean> list = (List<GoodsListBean>) object;
            // A non-empty must-order list becomes a new first category, which shifts every other
            // category's offset by its size.
            if (list != null && list.size() > 0) {
                CategoryBean bean = new CategoryBean();
                bean.setCategoryName("必点商品");
                bean.setCategoryNo("BDSPFL201909180090");
                bean.setGoods(list);
                categoryBeans.add(0, bean);
            }

            // Each category's badge has the cart counts of its goods added to it, so a good in two
            // categories counts in both. E.g. cart A×2 and B×1, both in category X, with A also in
            // 必点商品, gives X 3 and 必点商品 2.
            for (GoodsListBean bean : goodlist) {
                for (CategoryBean cate : categoryBeans) {
                    if (cate.getGoods() != null && cate.getGoods().size() > 0) {
                        for (GoodsListBean in : cate.getGoods()) {
                            if (TextUtils.equals(bean.getGoodsCode(), in.getGoodsCode())) {
                                cate.setSelectCount(cate.getSelectCount() + bean.getSelectCount());
                            }
                        }
                    }
                }
            }
            classAdapter.setNewData(categoryBeans);
            // Posting defers filling the goods list to a later message, after classAdapter has
            // received its data.
            handler.post(() -> setRightAdapterData());

        } else if ("add".equals(interf)) {
            // Both "add" and "edit" replies lead to updateFee.
            updateFee();
        } else if ("edit".equals(interf)) {
            updateFee();
        } else if ("addnew".equals(interf)) {
            // Runs the reload hook registered through RefreshDataUtil; nothing happens if none is
            // set.
            RefreshDataInterface refreshDataInterface = RefreshDataUtil.getInstance().getRefreshData();
            if (refreshDataInterface != null) {
                refreshDataInterface.refreshData();
            }
        } else if ("fee".equals(interf)) {
            // The "fee" reply carries the fee as a string, which is passed on unchanged.
            String s = (String) object;
            if (callback != null) {
                callback.onUpdateFee(s);
            }
        }
    }

    /**
     * Clears every category badge and redraws; it does nothing before initView creates
     * classAdapter.
     */
    public void updateCategory() {
        if (classAdapter != null) {
            if (classAdapter.getData() != null && classAdapter.getData().size() > 0) {
                for (CategoryBean categoryBean : classAdapter.getData()) {
                    categoryBean.setSelectCount(0);
                }
            }
            classAdapter.notifyDataSetChanged();
        }
    }

    /**
     * With no merchant or an empty cart, the fee is reported as "0" straight to the callback.
     * Otherwise a goodsCode and number pair is built for each cart entry.
     */
    private void updateFee() {//刷新配送费
        if (merchant != null && goodlist != null && goodlist.size() > 0) {
            List<JSONObject> list = new ArrayList<>();
            for (GoodsListBean bean : goodlist) {
                JSONObject object = new JSONObject();
                object.put("goodsCode", bean.getGoodsCode());
                object.put("number", bean.getSelectCount());
                list.add(object);
            }
        } else {
            if (callback != null) {
                callback.onUpdateFee("0");
            }
        }
    }

    /**
     * Acts only once merchant is set and categories are loaded. It re-requests categories under
     * "goodList", whose reply body is not read but triggers onUpdate(goodlist), and recounts
     * badges right away.
     */
    private void updateList() {
        if (merchant != null && classAdapter.getData() != null && classAdapter.getData().size() > 0) {
            GoodDataManager.getInstance().getDescGoodsCategory(merchant.getMerchantCode(), context, "goodList", this);
            updateCategoryList();
        }
    }

    /**
     * Recounts from scratch: all badges are zeroed, then rebuilt from goodlist as in the
     * "willGoodList" branch. A null goodlist returns after zeroing without redrawing the adapter.
     */
    public void updateCategoryList() {
        if (classAdapter != null && classAdapter.getData() != null && classAdapter.getData().size() > 0) {
            for (CategoryBean categoryBean : classAdapter.getData()) {
                categoryBean.setSelectCount(0);
            }
        }
        if (goodlist == null) {
            return;
        }
        for (GoodsListBean bean : goodlist) {
            for (CategoryBean cate : categoryBeans) {
                if (cate.getGoods() != null && cate.getGoods().size() > 0) {
                    for (GoodsListBean in : cate.getGoods()) {
                        if (TextUtils.equals(bean.getGoodsCode(), in.getGoodsCode())) {
                            cate.setSelectCount(cate.getSelectCount() + bean.getSelectCount());
                        }
                    }
                }
            }
        }
        classAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_store_pick;
    }

    /**
     * Loading is started by setMerchant, so nothing happens here.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Categories in display order: replaced on "categoryList" and grown at index 0 on
     * "willGoodList". Their order sets each category's offset into goodlistRight.
     */
    List<CategoryBean> categoryBeans = new ArrayList<>();
}
