/*
 * Shows one product's detail page together with a bottom cart bar for a single merchant. initView
 * reads the product id and merchant from the Intent and asks GoodDataManager for the product, and
 * onResume asks for the cart. Answers come back to onSuccess, which branches on the method string
 * sent with each request. The "cart" branch rebuilds cartList from this merchant's items and
 * recomputes the total; the cart dialog callback, the add-to-cart handler and checkout all read
 * that list. Adding to cart plays a curved fly-to-cart animation and then re-fetches the cart.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.BitmapDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.SpecEntity;
import com.veldalix.superschool.student.activity.bean.oto.CartBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.db.BannerLoader;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.dialog.ChoseSpecDialog;
import com.veldalix.superschool.student.activity.utils.CartProviderCopy;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.support.core.ui.dialog.DialogUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.goaltall.core.utils.ParseUtils;
import lib.goaltall.core.utils.log.LogOperate;

public class ShopInfoActivity extends BaseActivity {

    //轮播图
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    //商品名称
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    //月售
    @BindView(R.id.tv_sale_month)
    TextView tvSaleMonth;
    //商品价格
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    //价格描述
    @BindView(R.id.tv_shop_price_des)
    TextView tvShopPriceDes;
    @BindView(R.id.ild_js)
    ConstraintLayout ild_js;
    //商品描述
    @BindView(R.id.tv_shop_des)
    TextView tvShopDes;
    //好评度标签
    @BindView(R.id.tv_shop_evaluate_label)
    TextView tvShopEvaluateLabel;
    //好评度
    @BindView(R.id.tv_shop_evaluate_percent)
    TextView tvShopEvaluatePercent;
    //好评列表
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    //标签
    @BindView(R.id.tb_shop)
    TabLayout tbShop;
    @BindView(R.id.rl_context)
    RelativeLayout rlContext;
    //购物车
    @BindView(R.id.ll_cart)
    RelativeLayout llCart;
    @BindView(R.id.iv_cart_bottom)
    ImageView ivCartBottom;
    @BindView(R.id.tv_cart_price)
    TextView tvCartPrice;
    @BindView(R.id.tv_cart_delivery)
    TextView tvCartDelivery;
    //去结算数量
    @BindView(R.id.tv_count)
    PSTextView tvCount;
    @BindView(R.id.tv_close_account)
    PSTextView tvCloseAccount;
    @BindView(R.id.cl_cart)
    ConstraintLayout clCart;
    @BindView(R.id.tv_shop_status)
    TextView tv_shop_status;
    @BindView(R.id.tv_add_cart)
    PSTextView tvAddCart;

    /**
     * Passed to the goods dialog together with cartList, so the dialog can work on the same items
     * shown in the bar.
     */
    private CartProviderCopy cartProvider;
    /**
     * Set only by the "info" result; while it is null, tapping add-to-cart does nothing.
     */
    private GoodsListBean goodBean;
    /**
     * Read from the "merchant" extra. When it is null, no cart items pass the merchant filter, so
     * the bar stays at zero.
     */
    private MerchantBean merchantBean;
    /**
     * Starts as "0" and is replaced by the product's value when "info" arrives; at checkout it is
     * copied onto every cart line.
     */
    private String spelling="0";
    private ChoseSpecDialog choseSpecDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_shop_info;
    }

    @Override
    protected void setStatusBar() {
        setNoStatusBarByDrak();
    }

    @Override
    protected void initView() {
        choseSpecDialog=new ChoseSpecDialog(this);
        // If the id is empty, no product request is sent and no loading dialog is shown, so
        // goodBean stays null.
        String id = getIntent().getStringExtra("id");
        cartProvider = new CartProviderCopy(this);
        merchantBean = (MerchantBean) this.getIntent().getSerializableExtra("merchant");
        if (!TextUtils.isEmpty(id)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
            GoodDataManager.getInstance().getGoodInfo(context, "info", id, this);
        }
    }
    /**
     * Holds only the current merchant's cart lines. It is cleared and refilled on each "cart"
     * result, and shared by the dialog, updateFee and checkout.
     */
    private List<GoodsListBean> cartList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // The cart is requested on every resume, including the first, so the count and total show
        // changes made on other screens.
        GoodDataManager.getInstance().getCart(context, "cart", this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String method) {
        // Every failed request closes the loading dialog, whichever request opened it.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String method) {
        // Closed on every success; the "addnew" branch opens a fresh one, which the following
        // "cart" result closes again.
        DialogUtils.cencelLoadingDialog();
        if ("info".equals(method)) {//商品详情
            goodBean = (GoodsListBean) data;
            if (goodBean != null) {
                //判断当前商品是否下架
                if(TextUtils.equals("1",goodBean.getSupplyState())){
                    tvAddCart.setVisibility(View.GONE);
                    ild_js.setVisibility(View.GONE);
                    tv_shop_status.setVisibility(View.VISIBLE);
                }else {
                    tvAddCart.setVisibility(View.VISIBLE);
                    ild_js.setVisibility(View.VISIBLE);
                    tv_shop_status.setVisibility(View.GONE);
                }
                spelling=goodBean.getSpelling();

                tvShopName.setText(goodBean.getGoodsName());
                // For example, monthSales 12 and company "份" give "月销12份".
                tvSaleMonth.setText(String.format("月销%s%s", goodBean.getMonthSales(),goodBean.getGoodsCompany()));
                tvShopPrice.setText(String.format("¥ %s", goodBean.getPrice()));
                tvShopDes.setText(goodBean.getIntroduction());
                if (!TextUtils.isEmpty(goodBean.getMainPictures())) {
                    banner.setImageLoader(new BannerLoader());
                    // The picture field is comma separated, so "a.jpg,b.jpg" gives two banner
                    // pages; an empty field leaves the banner unstarted.
                    banner.setImages(Arrays.asList(goodBean.getMainPictures().split(",")));
                    banner.start();
                }
            }
        } else if ("add".equals(method)) {//添加商品
            //刷新购物车数量
            GoodDataManager.getInstance().getCart(context, "cart", this);
        } else if ("addnew".equals(method)) {//添加商品 携带规格参数
            DialogUtils.showLoadingDialog(this, "正在刷新...");
            //刷新购物车数量
            GoodDataManager.getInstance().getCart(context, "cart", this);
        } else if ("cart".equals(method)) {
            // The list covers carts for all merchants; the loop below keeps only the one matching
            // this merchant.
            List<CartBean> cartBeans = (List<CartBean>) data;
            //保存购物车数据
            cartList.clear();
            if (cartBeans != null) {
                for (CartBean cartBean : cartBeans) {
                    // Carts with no items are skipped, and a null merchant skips them all.
                    if (cartBean.getCartItems() != null && cartBean.getCartItems().size() > 0&&merchantBean!=null) {
                        // 只取当前商家的购物车商品
                        if (cartBean.getMerchantCode().equals(merchantBean.getMerchantCode())) {
                            for (CartBean.CartItemsBean cartItemsBean : cartBean.getCartItems()) {
                                // Each cart item is turned into a GoodsListBean, so the dialog and
                                // checkout work on one type; the price arrives as text and is
                                // parsed here.
                                GoodsListBean listBean = new GoodsListBean();
                                listBean.setPrice(ParseUtils.parseDouble(cartItemsBean.getPrice()));
                                listBean.setGoodsName(cartItemsBean.getTitle());
                                listBean.setSpecification(cartItemsBean.getSpecification());
                                listBean.setGoodsCode(cartItemsBean.getGoodsCode());
                                listBean.setSelectCount(cartItemsBean.getCount());
                                listBean.setFileUrl(cartItemsBean.getImage());
                                cartList.add(listBean);
                            }
                        }
                    }
                }
                if(cartList.size()>0){
                    double fee=0;
                    for(GoodsListBean bean:cartList){
                        // When a line has a specification, the part before the first "、" is
                        // matched by name against goodsSpecifications, and that entry's price
                        // times the count is added. If no name matches, the line adds nothing.
                        if (!TextUtils.isEmpty(bean.getSpecification())) {
                            String[] split = bean.getSpecification().split("、");
                            List<SpecEntity> goodsSpecifications = bean.getGoodsSpecifications();
                            if(goodsSpecifications!=null){
                                for(int i=0;i<goodsSpecifications.size();i++){
                                    SpecEntity entity=goodsSpecifications.get(i);
                                    if(TextUtils.equals(entity.getName(),split[0])){
                                        fee += ParseUtils.parseDouble(entity.getPrice())*bean.getSelectCount();
                                        LogOperate.e("打印数据=ssss===" + fee);

                                        break;
                                    }
                                }
                            }else {
                                fee += bean.getPrice()*bean.getSelectCount();
                            }
                        }else {
                            // Lines without a specification use their own price, e.g. 12.5 × 2 + 3
                            // × 1 gives 28, shown as "¥28.00".
                            fee += bean.getPrice()*bean.getSelectCount();
                        }
                    }
                    tvCartPrice.setText("¥"+String.format("%.2f",fee));
                }else {
                    tvCartPrice.setText("¥ 0");
                }

                // Counts distinct lines, not quantities: two lines with 3 pieces each show "2".
                tvCount.setText(String.valueOf(cartList.size()));
                if (merchantBean!=null&&cartList!=null&&cartList.size() > 0) {
                    List<JSONObject> list = new ArrayList<>();
                    for (GoodsListBean bean : cartList) {
                        JSONObject obj = new JSONObject();
                        obj.put("goodsCode", bean.getGoodsCode());
                        obj.put("number", bean.getSelectCount());
                        list.add(obj);
                    }
                }else if (merchantBean != null) {
                    // With an empty cart, the delivery line shows a zero fee and the merchant's
                    // starting price, e.g. "另需配送费¥0  |  满20起送".
                    tvCartDelivery.setText(String.format("另需配送费¥%s  |  满%s起送","0", merchantBean.getStartingPrice()));
                }
            }
        }else if ("fee".equals(method)) {//配送费
            // The "fee" result carries the delivery fee as a string.
            String fee = (String) data;
            tvCartDelivery.setText(String.format("另需配送费¥%s  |  满%s起送",fee, merchantBean.getStartingPrice()));
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_add_cart, R.id.ll_cart, R.id.tv_close_account,R.id.cl_cart, R.id.iv_cart, R.id.iv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.cl_cart:
                // Opens the cart dialog anchored at the bottom cart icon over the shared cartList;
                // quantity edits return through callback.
                OTODialogUtils.showGoodsDialog(context, ivCartBottom, cartList, callback, cartProvider);
                break;
            case R.id.tv_add_cart:
                if (goodBean != null) {
                    LogOperate.e("散搭=="+goodBean.getHaveSpePro());
                    // Products flagged "1" first open the spec dialog. On confirm, the animation
                    // plays and an "addnew" request carries the dialog's count and the confirmed
                    // spec string. The return skips the plain one-piece add below.
                    if(TextUtils.equals("1",goodBean.getHaveSpePro())){//有规格的商品
                        choseSpecDialog.setTitle(goodBean.getGoodsName());
                        choseSpecDialog.AddData(goodBean.getGoodsSpecifications(),goodBean.getGoodsProperties(),"","0.00");
                        choseSpecDialog.showDialog(this, new BaseDialog.OnBack() {
                            @Override
                            public void onConfirm(String msg) {
                                super.onConfirm(msg);
                                addCart(tvAddCart);
                                GoodDataManager.getInstance().addCar(context, "addnew", ShopInfoActivity.this, goodBean.getGoodsCode(), choseSpecDialog.getCount()+"",msg);
                            }
                        });
                        return;
                    }

                    addCart(tvAddCart);
                    // A plain add always sends quantity "1", tagged "add".
                    GoodDataManager.getInstance().addCart(context, "add", this, goodBean.getGoodsCode(), "1");
                }
                break;

            case R.id.tv_close_account:
                // Checkout needs at least one cart line.
                if (cartList == null || cartList.size() == 0) {
                    this.showToast("请先选择商品");
                    return;
                }

                // This subtotal is base price times count for each line, e.g. 8.5 × 2 + 3 × 1 =
                // 20.0; with a starting price of 25 the toast reads "还差5.00元起送".
                double price = 0;
                for (GoodsListBean listBean : cartList) {
                    price += (listBean.getPrice() * listBean.getSelectCount());
                }

                if (price < merchantBean.getStartingPrice()) {
                    this.showToast("还差"+ String.format("%.2f",merchantBean.getStartingPrice()-price)+"元起送");
                    return;
                }
                Intent intent = new Intent(this.context, SubmitOrdersActivity.class);

                // The order screen gets one LocalCartBean holding this single merchant, whose
                // goods list is cartList with each line stamped with spelling. It travels as the
                // "data" extra.
                LocalCartBean localCartBean = new LocalCartBean();
                List<MerchantBean> listMerchant = new ArrayList<>();
                listMerchant.add(merchantBean);
                if (merchantBean != null) {
                    if(cartList!=null){
                        for(int i=0;i<cartList.size();i++){
                            cartList.get(i).setSpelling(spelling);
                        }
                    }
                    merchantBean.setGoodList(cartList);
                }
                localCartBean.setMerchants(listMerchant);

                intent.putExtra("data", localCartBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * Filled by getPosTan on every frame; one array is reused by all running animations.
     */
    private float[] mCurrentPosition = new float[2];
    /**
     * Called by the cart dialog after the user changes quantities or empties the cart.
     */
    private OTODialogUtils.OnUpdateCallback callback = new OTODialogUtils.OnUpdateCallback() {
        @Override
        public void upDateCar(List<GoodsListBean> list) {
        }

        @Override
        public void onUpdate(List<GoodsListBean> list) {
            // The count comes from the list the dialog passes in, while updateFee works from
            // cartList.
            tvCount.setText(String.valueOf(list == null ? 0 : list.size()));
            updateFee();
            if (list != null && list.size() > 0) {
                double fee=0;
                for(GoodsListBean bean:list){
                    if (!TextUtils.isEmpty(bean.getSpecification())) {
                        String[] split = bean.getSpecification().split("、");
                        List<SpecEntity> goodsSpecifications = bean.getGoodsSpecifications();
                        if(goodsSpecifications!=null){
                            for(int i=0;i<goodsSpecifications.size();i++){
                                SpecEntity entity=goodsSpecifications.get(i);
                                if(TextUtils.equals(entity.getName(),split[0])){
                                    fee += ParseUtils.parseDouble(entity.getPrice())*bean.getSelectCount();
                                    LogOperate.e("打印数据=ssss===" + fee);

                                    break;
                                }
                            }
                        }else {
                            fee += bean.getPrice()*bean.getSelectCount();
                        }
                    }else {
                        fee += bean.getPrice()*bean.getSelectCount();
                    }
                    //同步dialog中修改的数量到购物车
                    GoodDataManager.getInstance().editCart(context, "edit", ShopInfoActivity.this, bean.getGoodsCode(), String.valueOf(bean.getSelectCount()));
                }
                tvCartPrice.setText("¥"+String.format("%.2f",fee));
            } else {
                tvCartPrice.setText("¥ 0");
                if(merchantBean!=null) {
                    // An emptied list sends one "delete" request with the merchant's id instead of
                    // per-line edits.
                    GoodDataManager.getInstance().deleteCart(context, "delete", ShopInfoActivity.this, merchantBean.getId());
                }
            }
        }

        @Override
        public void onUpdateFee(String fee) {
            // Rewrites the delivery line with the given fee and the merchant's starting price.
            tvCartDelivery.setText(String.format("另需配送费¥%s  |  满%s起送",fee, merchantBean.getStartingPrice()));
        }
    };

    //刷新配送费
    private void updateFee() {
        // With no merchant or an empty cartList, the delivery line is reset to a zero fee through
        // the callback.
        if (merchantBean != null&&cartList!=null&&cartList.size() > 0) {
            List<JSONObject> list = new ArrayList<>();
            for (GoodsListBean bean : cartList) {
                JSONObject obj = new JSONObject();
                obj.put("goodsCode", bean.getGoodsCode());
                obj.put("number", bean.getSelectCount());
                list.add(obj);
            }
        }else {
            if (callback != null) {
                callback.onUpdateFee("0");
            }
        }
    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap. A view not yet laid out has
     * zero width or height, and createBitmap then throws IllegalArgumentException.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v
                        .getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    //加入购物车的抛物线动画
    public void addCart(TextView tv) {

        // The flying image is a snapshot of the tapped button, shown at 100 × 100 pixels inside
        // rlContext.
        final ImageView goods = new ImageView(context);
        Bitmap viewBitmap = createViewBitmap(tv);
        goods.setImageDrawable(new BitmapDrawable(getResources(), viewBitmap));
        //商品购买后抛出的实现效果(动画效果)
        RelativeLayout.LayoutParams vlp = new RelativeLayout.LayoutParams(100, 100);

        rlContext.addView(goods, vlp);

        // All points are turned into rlContext coordinates by subtracting its window position. For
        // example, a parent at (0, 200) and a 200 × 80 button at (600, 1700) give a start point of
        // (700, 1540).
        int[] parentLocation = new int[2];
        rlContext.getLocationInWindow(parentLocation);

        int startLoc[] = new int[2];
        tv.getLocationInWindow(startLoc);

        int endLoc[] = new int[2];
        ivCartBottom.getLocationInWindow(endLoc);


        float startX = startLoc[0] -  parentLocation[0]+tv.getWidth()/2;
        float startY = startLoc[1]   - parentLocation[1]+tv.getHeight()/2;

        // The curve ends one fifth of the way across the cart icon, at its top edge.
        float toX = endLoc[0]- parentLocation[0]+ivCartBottom.getWidth()/5;
        float toY = endLoc[1]-parentLocation[1];
        //开始绘制贝塞尔曲线
        Path path = new Path();
        //移动到起始点（贝塞尔曲线的起点）
        path.moveTo(startX, startY);
        //使用二次萨贝尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大
        path.quadTo((startX + toX) / 2, startY, toX, toY);
        //mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
        // 如果是true，path会形成一个闭环
        final PathMeasure mPathMeasure = new PathMeasure(path, false);

        //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        // Lasts 600 ms; the linear interpolator moves the image at an even speed along the arc.
        valueAnimator.setDuration(600);
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                float value = (Float) animation.getAnimatedValue();
                // ★★★★★获取当前点坐标封装到mCurrentPosition
                // boolean getPosTan(float distance, float[] pos, float[] tan) ：
                // 传入一个距离distance(0<=distance<=getLength())，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                // mCurrentPosition此时就是中间距离点的坐标值
                mPathMeasure.getPosTan(value, mCurrentPosition, null);
                // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
                goods.setTranslationX(mCurrentPosition[0]);
                // The view is added without rules, so it sits at rlContext's top-left. Its
                // translation therefore equals the curve point in parent coordinates.
                goods.setTranslationY(mCurrentPosition[1]);
            }
        });
        // The listener is attached after start; this still works because the end callback only
        // fires on a later frame.
        valueAnimator.start();
        // 在结束后需要将动画图片移除！
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the snapshot at the end keeps repeated taps from piling up images in
                // rlContext.
                rlContext.removeView(goods);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
}
