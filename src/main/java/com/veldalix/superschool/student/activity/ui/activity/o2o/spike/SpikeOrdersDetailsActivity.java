/*
 * Shows one flash-sale item, lets the user pick a quantity and buy it, then opens the
 * order-submission screen. initView reads the SpikeGoodsBean.GoodsInfoBean from the "data" intent
 * extra and fills the text views and the banner picture list. addListener wires the expand toggle,
 * the quantity buttons, the buy button and back. Buying calls OrderDataManager.seckill with this
 * activity as callback and tag "seckill". That success stores buyCode and requests merchant info
 * with tag "merchantInfo", whose success builds the cart and starts SubmitOrdersActivity, so the
 * two requests always run in that order.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.spike;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.SpikeGoodsBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.support.core.ui.dialog.DialogUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.RoundImageView;
import lib.goaltall.core.widget.PSTextView;

public class SpikeOrdersDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;
    @BindView(R.id.cl_bg)
    ConstraintLayout clBg;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_store_name_center)
    TextView tvStoreNameCenter;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_purchase_limit)
    TextView tvShopPurchaseLimit;
    @BindView(R.id.tv_hot)
    com.veldalix.superschool.student.activity.widget.PSTextView tvHot;
    @BindView(R.id.tv_sale_month)
    TextView tvSaleMonth;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_sale_yj)
    TextView tvSaleYj;
    @BindView(R.id.tv_sale_packing_fee)
    TextView tvSalePackingFee;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.ll_minus)
    LinearLayout llMinus;
    @BindView(R.id.tv_goods_choes_spec)
    PSTextView tvGoodsChoesSpec;
    @BindView(R.id.rl_context)
    RelativeLayout rlContext;
    @BindView(R.id.tv_new_shop_depict)
    TextView tvNewShopDepict;
    @BindView(R.id.textView5)
    LinearLayout textView5;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.tv_new_shop_recommend)
    TextView tvNewShopRecommend;
    @BindView(R.id.textView7)
    TextView textView7;
    @BindView(R.id.tv_new_shop_weight)
    TextView tvNewShopWeight;
    @BindView(R.id.img_new_shop_expand)
    ImageView imgNewShopExpand;
    @BindView(R.id.img_new_shop_ph)
    ImageView imgNewShopPh;
    //轮播图URL
    private List<String> list = new ArrayList<String>();

    /**
     * Item passed in through the intent; when it is null no field below is filled, and only the
     * quantity "1" is shown.
     */
    private SpikeGoodsBean.GoodsInfoBean sgData;
    /**
     * Chosen quantity; the plus and minus listeners keep it between 1 and seckillCount, and it is
     * sent to seckill and set as the select count of the cart item.
     */
    int goodsCont = 1;//点击商品数量

    /**
     * Built as promotionSessionId + "-" + skuId, e.g. session 12 and sku 345 give "12-345"; it is
     * sent to seckill and passed on as "secKillCode".
     */
    private String sromotionSessionId;//秒杀id
    /**
     * When this is empty, the buy button only shows a not-started toast instead of calling
     * seckill.
     */
    private String key;//立即购买的获取随机码
    private String merchantId;

    private String buyCode;//立即购买成功code

    private String skuSpecification;
    /**
     * JSON snapshot of the mall goods taken in initView; initIntentData parses it back into a
     * GoodsListBean, so the order uses the item data as loaded with the page.
     */
    private String mallGoodsJson;

    private MerchantBean merchantBean;
    /**
     * Upper bound for the quantity; stays 1 until initView copies the item's seckill limit, and a
     * limit of 1 or less means the plus button never raises the count.
     */
    private int seckillCount=1;
    /**
     * True while the introduction is collapsed to one line; the expand icon flips it.
     */
    private Boolean textFlag=true;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills every @BindView field through the generated ViewBinding; the fields stay null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.spike_orders_details_main;
    }

    @Override
    protected void initView() {
        sgData = (SpikeGoodsBean.GoodsInfoBean) getIntent().getSerializableExtra("data");
        if (sgData != null) {
            seckillCount=sgData.getSeckillLimit();
            // Session id and random code are both needed by seckill; key comes from the item's
            // random code.
            sromotionSessionId = sgData.getPromotionSessionId() + "-" + sgData.getSkuId();
            key = sgData.getRandomCode();

            skuSpecification = sgData.getSkuSpecification();
//            秒杀限购
            String seckillLimit = "<font color=#333333>限购</font><font color=#FE443C>" + sgData.getSeckillLimit() + " </font><font color=#333333>份</font>";

            tvShopPurchaseLimit.setText(Html.fromHtml(seckillLimit));

            // Serialized before the null check, so initIntentData parses whatever this produced
            // even when the item has no mall goods.
            mallGoodsJson = JSONObject.toJSONString(sgData.getMallGoods());
            if (sgData.getMallGoods() != null) {
                merchantId = sgData.getMallGoods().getMerchantId();
                tvShopName.setText(sgData.getMallGoods().getGoodsName());//商品名
                tvHot.setText(String.format("约 %s", LKStringUtil.rvZeroAndDot("" + sgData.getMallGoods().getWeight())) + "克");
                tvSaleMonth.setText(String.format("月销%s", sgData.getMallGoods().getMonthSales()));//月销量
                tvShopPrice.setText(LKStringUtil.rvZeroAndDot("" + sgData.getSeckillPrice()));//商品单价
                // setFlags replaces the paint's whole flag set with strike-through, crossing out
                // the original price.
                tvSaleYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvSaleYj.setText(String.format("¥ %s", sgData.getMallGoods().getOldPrice()));//商品原价
                tvSalePackingFee.setText(String.format("打包费￥%s", sgData.getMallGoods().getPackCharge()) + "/份");//包装费用
                tvNewShopDepict.setText(sgData.getMallGoods().getIntroduction());//商品简介
                tvNewShopRecommend.setText(sgData.getMallGoods().getDescribe());//本品推荐
                tvNewShopWeight.setText(String.format("约 %s", sgData.getMallGoods().getWeight()) + "克");//总则含重量
                //主图
                String mainPictures = sgData.getMallGoods().getMainPictures();
                // Comma-separated values become separate banner pages, e.g. "a.jpg,b.mp4" gives
                // two pages; a value without a comma is one page and an empty value adds none.
                if (!TextUtils.isEmpty(mainPictures)) {
                    if (mainPictures.contains(",")) {
                        String[] pics = mainPictures.split(",");
                        for (String pic : pics) {
                            list.add(pic);
                        }
                    } else {
                        list.add(mainPictures);
                    }
                }
                //  初始化轮播图
                setBannerDatas();
            }
        }

        tvGoodsCount.setText(""+goodsCont);
    }

    @Override
    protected void addListener() {
        // Expanding lifts the one-line limit and ellipsis; collapsing restores one line ending in
        // an ellipsis, and the icon turns 180 degrees and back to 360, the same as 0.
        imgNewShopExpand.setOnClickListener(v -> {
            if (textFlag) {
                textFlag = false;
                imgNewShopExpand.setRotation(180);
                tvNewShopDepict.setEllipsize(null);
                tvNewShopDepict.setMaxLines(Integer.MAX_VALUE);
                tvNewShopDepict.setSingleLine(false);
            } else {
                textFlag = true;
                imgNewShopExpand.setRotation(360);
                tvNewShopDepict.setEllipsize(TextUtils.TruncateAt.END);
                tvNewShopDepict.setMaxLines(1);
            }
        });
        //        商品数量加
        llAdd.setOnClickListener(v -> {
            // With a limit of 3 the count goes 1, 2, 3 and further taps are ignored.
            if (goodsCont < seckillCount) {
                goodsCont++;
                tvGoodsCount.setText("" + goodsCont);
            }
        });
        //        商品数量减
        llMinus.setOnClickListener(v -> {
            // The count never drops below 1.
            if (goodsCont > 1) {
                goodsCont--;
                tvGoodsCount.setText("" + goodsCont);
            }
        });

        tvGoodsChoesSpec.setOnClickListener(new View.OnClickListener() {//立即购买
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(key)) {
                    showToast("秒杀暂未开始,请稍后再试!");
                } else {
                    //秒杀立即购买
                    OrderDataManager.getInstance().seckill(
                            context, "seckill", sromotionSessionId, key, goodsCont, SpikeOrdersDetailsActivity.this);
                }

            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        // Both requests share this path, so either failure closes the loading dialog and ends the
        // flow with a toast.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object info, String tag) {
        DialogUtils.cencelLoadingDialog();

        if ("seckill".equals(tag)) {
            // The seckill result is a JSONObject carrying the buy code later passed as
            // "acquireCode".
            JSONObject data = (JSONObject) info;
            if (data != null) {
                buyCode = data.getString("buyCode");//获取秒杀成功code，购物车
                // Without a merchant id the flow stops here with buyCode stored and no navigation.
                if (!TextUtils.isEmpty(merchantId)) {
                    //根据商家Id获取商家信息
                    GoodDataManager.getInstance().getShopInfo(merchantId,context, "merchantInfo", this);
                }

            }
        } else if ("merchantInfo".equals(tag)) {
            //获取商家信息
            merchantBean = (MerchantBean) info;
            // Navigation happens only once a non-null merchant has arrived.
            if (merchantBean != null) {
                initIntentData();
            }

        }
    }

    //商品提交订单界面跳转
    public void initIntentData() {
        // Builds a LocalCartBean holding one merchant whose goods list has a single item parsed
        // from mallGoodsJson, carrying the chosen quantity and sku specification, then opens
        // SubmitOrdersActivity.
        Intent intent = new Intent(context, SubmitOrdersActivity.class);

        LocalCartBean data = new LocalCartBean();
        List<MerchantBean> beans = new ArrayList<MerchantBean>();
        beans.add(merchantBean);
        if (merchantBean != null) {
            List<GoodsListBean> goodsListBeans = new ArrayList<GoodsListBean>();
            GoodsListBean goodsListBean = JSONObject.parseObject(mallGoodsJson, GoodsListBean.class);
            goodsListBean.setSelectCount(goodsCont);
            goodsListBean.setSpecification(skuSpecification);
            goodsListBeans.add(goodsListBean);

            // The merchant object itself gets the one-item list, so it carries this purchase into
            // the cart.
            merchantBean.setGoodList(goodsListBeans);
        }

        data.setMerchants(beans);
        // SubmitOrdersActivity receives the session id as "secKillCode", the buy code as
        // "acquireCode" and the cart as "data".
        intent.putExtra("secKillCode", sromotionSessionId);
        intent.putExtra("acquireCode", buyCode);
        intent.putExtra("acquireCode", buyCode);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * 设置轮播图数据
     */
    private void setBannerDatas() {
        // An empty picture list hides both the banner and its background.
        if (list != null && list.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            clBg.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
            clBg.setVisibility(View.GONE);
        }
        // The factory makes a new BannerViewHolder for each page.
        banner.setPages(list, () -> new BannerViewHolder());
    }

    /**
     * Each page loads its value as an image through GlideUtils with a default placeholder; values
     * containing ".mp4" also show a play button that swaps the image for the video player.
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private RoundImageView mImageView;
        private ImageView mImgPlay;
        private JCVideoPlayerStandard videoplayer;
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_layout_mz, null);
            mImageView = (RoundImageView) view.findViewById(R.id.banner_image);
            mImgPlay = (ImageView) view.findViewById(R.id.img_video_play);
            videoplayer = (JCVideoPlayerStandard) view.findViewById(R.id.play_video);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            GlideUtils.loadImg(context, data, mImageView, R.mipmap.ic_good_default);
            // A plain substring test: any value containing ".mp4" counts as a video.
            if (data.contains(".mp4")) {
                mImgPlay.setVisibility(View.VISIBLE);
            } else {
                mImgPlay.setVisibility(View.GONE);
            }
            // Tapping hides the button and the image and starts the video from the address
            // checkUrl builds.
            mImgPlay.setOnClickListener(v -> {
                mImgPlay.setVisibility(View.GONE);
                mImageView.setVisibility(View.GONE);
                videoplayer.setVisibility(View.VISIBLE);
                videoplayer.setUp(checkUrl(data), 0, "");
                videoplayer.startVideo();
            });
        }
    }

    /**
     * Turns a stored value into a full address: a value with a dot is appended to the image-server
     * prefix, one without a dot is treated as a file id under "/download/" on "file_ser", and null
     * or empty is returned unchanged. Values reaching here from the play button contain ".mp4", so
     * they take the first branch.
     */
    private String checkUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(".")) {
                return GT_Config.serConf.getImg_ser() + url;
            } else {
                return GtHttpUrlUtils.getHttpReqUrl(this, "file_ser", "/download/" + url);
            }
        }
        return url;
    }
}
