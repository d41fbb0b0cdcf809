/*
 * Shows one goods item from a merchant's store. The page has a media banner, price and stock
 * state, open group orders, reviews, recommendations and a cart bar. initView reads the intent
 * extras and either takes the merchant from them or fetches it first; initData then starts the
 * goods, review, must-order and recommendation requests. Every request carries a tag string, and
 * each result comes back through onSuccess or onError, which branch on that tag. The cart lives in
 * a local CartProviderCopy that is kept in step with the server cart. Its total is recomputed by
 * the same spec-price rule in setCarData, the "cart" result and the dialog callback.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.bean.SpecEntity;
import com.veldalix.superschool.student.activity.bean.SpikeGoodsBean;
import com.veldalix.superschool.student.activity.bean.oto.CartBean;
import com.veldalix.superschool.student.activity.bean.oto.FightOrderListBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsInfoBean;
import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.veldalix.superschool.student.activity.bean.oto.LocalCartBean;
import com.veldalix.superschool.student.activity.bean.oto.MerchantBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.GoodDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.adapter.EvaluateAdapter;
import com.veldalix.superschool.student.activity.ui.activity.o2o.order.SubmitOrdersActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.spike.SpikeOrdersDetailsActivity;
import com.veldalix.superschool.student.activity.ui.custom.BaseDialog;
import com.veldalix.superschool.student.activity.ui.dialog.ChoseSpecDialog;
import com.veldalix.superschool.student.activity.utils.CartProviderCopy;
import com.veldalix.superschool.student.activity.utils.DensityUtils;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.veldalix.superschool.student.activity.widget.ImageOverlapView;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.veldalix.superschool.student.activity.widget.XCRoundImageView;
import com.support.core.ui.dialog.DialogUtils;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.ParseUtils;
import lib.goaltall.core.utils.RoundImageView;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.SpaceDecoration;

/**
 * Gets every network result through the OnSubscriber callbacks. The tag passed with each
 * GoodDataManager, OtoHomeDataManager or CommissionDataManager request decides which branch of
 * onSuccess or onError handles the reply.
 */
public class NewShopInfoActivity extends BaseActivity implements OnSubscriber {

  @BindView(R.id.banner)
  MZBannerView banner;
  @BindView(R.id.tv_shop_name)
  TextView tvShopName;
  @BindView(R.id.tv_new_shop_depict)
  TextView tvNewShopDepict;
  /**
   * Not bound by ButterKnife; initView looks it up with findViewById, so it is null until initView
   * has run.
   */
  TextView tvNewShopGdpj;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.imgover_new_shop)
  ImageOverlapView imgoverNewShop;
  @BindView(R.id.tv_new_shop_pdname)
  TextView tvNewShopPdname;
  @BindView(R.id.tv_new_shop_pdrs)
  TextView tvNewShopPdrs;
  @BindView(R.id.tv_add_pd)
  TextView tvAddPd;
  @BindView(R.id.ll_pd)
  LinearLayout llPd;
  @BindView(R.id.imgover_new_shop1)
  ImageOverlapView imgoverNewShop1;
  @BindView(R.id.tv_new_shop_pdname1)
  TextView tvNewShopPdname1;
  @BindView(R.id.tv_new_shop_pdrs1)
  TextView tvNewShopPdrs1;
  @BindView(R.id.tv_add_pd1)
  TextView tvAddPd1;
  @BindView(R.id.ild_js)
  ConstraintLayout ild_js;
  @BindView(R.id.rv_evaluate)
  RecyclerView rvEvaluate;
  @BindView(R.id.rv_more_recommendations)
  RecyclerView rvMoreRecommendations;
  @BindView(R.id.al_store)
  AppBarLayout alStore;
  @BindView(R.id.coll_top)
  CollapsingToolbarLayout collTop;
  @BindView(R.id.tv_store_name_center)
  TextView tvStoreNameCenter;
  @BindView(R.id.iv_store_back)
  ImageView ivStoreBack;
  @BindView(R.id.tv_shop_price)
  TextView tvShopPrice;
  @BindView(R.id.img_shop_pin)
  ImageView imgShopPin;
  @BindView(R.id.img_shop_hot)
  ImageView imgShopHot;
  @BindView(R.id.textView)
  TextView textView;
  @BindView(R.id.view_line)
  View viewLine;
  @BindView(R.id.tv_sale_month)
  TextView tvSaleMonth;
  /**
   * Goods id used for the detail and review requests. The "goodsId" extra wins over "id" when it
   * is non-empty.
   */
  private String id;
  /**
   * Group-order flag taken from the goods info reply; "1" makes the add button start a group order
   * and is stamped onto every cart item at checkout.
   */
  private String spelling = "0";
  /**
   * Set by the "info" reply and null until then, which is why the add, spec and back handlers
   * check it first.
   */
  private GoodsListBean goodBean;
  /**
   * Comes from the "merchant" extra or the "merchantInfo" reply. Whether it is null decides, in
   * onResume, between rendering the local cart and asking the server for it.
   */
  private MerchantBean merchantBean;

  /**
   * Recomputed on each checkout; true once any cart item has WillGoods equal to "1".
   */
  private boolean selectWillGoodsSign = false;
  @BindView(R.id.tv_cart_price)
  TextView tvCartPrice;
  @BindView(R.id.tv_cart_delivery)
  TextView tvCartDelivery;
  @BindView(R.id.iv_cart_bottom)
  ImageView ivCartBottom;
  @BindView(R.id.tv_close_account)
  PSTextView tvCloseAccount;
  @BindView(R.id.tv_hot)
  PSTextView tvHot;
  @BindView(R.id.tv_new_shop_pdgd)
  TextView tvNewShopPdgd;
  @BindView(R.id.img_new_shop_ph)
  ImageView imgNewShopPh;
  @BindView(R.id.img_new_shop_expand)
  ImageView imgNewShopExpand;
  @BindView(R.id.view2)
  View view2;
  @BindView(R.id.textView5)
  LinearLayout textView5;
  @BindView(R.id.textView6)
  TextView textView6;
  @BindView(R.id.tv_new_shop_weight)
  TextView tvNewShopWeight;
  @BindView(R.id.view3)
  View view3;
  @BindView(R.id.textView7)
  TextView textView7;
  @BindView(R.id.textView8)
  TextView textView8;
  @BindView(R.id.tv_new_shop_recommend)
  TextView tvNewShopRecommend;
  @BindView(R.id.cl_cart)
  ConstraintLayout clCart;
  @BindView(R.id.iv_cart)
  ImageView ivCart;
  @BindView(R.id.ll_content)
  LinearLayout llContent;
  @BindView(R.id.ll_cart)
  RelativeLayout llCart;
  @BindView(R.id.tv_add_cart)
  TextView tvAddCart;
  @BindView(R.id.cl_store)
  CoordinatorLayout clStore;
  @BindView(R.id.cl_nsi)
  ConstraintLayout clNsi;
  @BindView(R.id.tv_count)
  PSTextView tvCount;
  LinearLayout llEvaluate;
  @BindView(R.id.cl_bg)
  ConstraintLayout clBg;

  @BindView(R.id.ll_shop_name)
  LinearLayout llShopName;
  @BindView(R.id.rl_context)
  RelativeLayout rlContext;
  @BindView(R.id.view5)
  View view5;
  @BindView(R.id.tv_sale_yj)
  TextView tvSaleYj;
  @BindView(R.id.tv_sale_packing_fee)
  TextView tvSalePackingFee;
  @BindView(R.id.tv_shipping_fee)
  TextView tvShippingFee;

  @BindView(R.id.tv_goods_layout_price)
  TextView tvGoodsLayoutPrice;

  @BindView(R.id.tv_shop_status)
  TextView tv_shop_status;

  /**
   * Local cart store shared by the cart dialog, the spec dialog and every total calculation on
   * this page.
   */
  private CartProviderCopy cartProvider;

  @BindView(R.id.rl_goods_info_spike)
  RelativeLayout rlGoodsInfoSpike;
  /**
   * Only set when the goods reply has seckill "1"; the spike entry click reads its fields to build
   * the spike order.
   */
  private GoodsListBean.SeckillVoBean seckillVoBean;
  /**
   * Open group orders from the "fightOrder" reply. Entries 0 and 1 back the two join buttons, and
   * the whole list is handed to the group list page.
   */
  private List<FightOrderListBean> ojList;
  /**
   * Must-order goods of the merchant. When this list is non-empty, checkout refuses a cart that
   * holds no item with WillGoods "1".
   */
  private List<GoodsListBean> goodsListBeans;
  //轮播图片及视频地址
  private List<String> list = new ArrayList<>();

  /**
   * Cancelling the countdown here stops onFinish from sending the finish-task request after the
   * page is gone.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  private EvaluateAdapter evaluateAdapter;
  private ChoseSpecDialog choseSpecDialog;
  /**
   * Quantity and price used to seed the spec dialog with its starting total (unitPrice ×
   * goodsCount).
   */
  private int goodsCount;
  private double unitPrice;

  @Override protected void initView() {
    tvNewShopGdpj = (TextView) findViewById(R.id.tv_new_shop_gdpj);
    llEvaluate = (LinearLayout) findViewById(R.id.ll_evaluate);
    choseSpecDialog = new ChoseSpecDialog(NewShopInfoActivity.this);
    // An empty "goodsId" extra falls back to "id".
    if (!TextUtils.isEmpty(getIntent().getStringExtra("goodsId"))) {
      id = getIntent().getStringExtra("goodsId");
    } else {
      id = getIntent().getStringExtra("id");
    }
    cartProvider = new CartProviderCopy(this);
    String merchantId = getIntent().getStringExtra("merchantId");
    // The task extras are read only when "methodsType" is present. "time" is a whole number of
    // seconds, and a non-numeric value makes Long.parseLong throw NumberFormatException.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("methodsType"))) {
      taskId = getIntent().getStringExtra("taskId");
      time = getIntent().getStringExtra("time");
      if (!TextUtils.isEmpty(time))
        timeTask = Long.parseLong(time);
    }

    // Three cases: a null merchantId takes the merchant object from the extras and loads at once;
    // an empty id starts neither path; any other id fetches the merchant, and initData runs in the
    // "merchantInfo" reply.
    if (merchantId == null) {
      merchantBean = (MerchantBean) getIntent().getSerializableExtra("merchant");
      initData();
    } else {
      if (!TextUtils.isEmpty(merchantId))
        GoodDataManager.getInstance().getShopInfo(merchantId, context, "merchantInfo", this);
    }

    // Starts empty; the "shopAppraiseList" reply fills it.
    evaluateAdapter = new EvaluateAdapter(null);
    rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
    rvEvaluate.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    rvEvaluate.setAdapter(evaluateAdapter);
   // The countdown runs only when both a task id and a parsed time exist. Otherwise the timer
   // label is hidden.
   if (!TextUtils.isEmpty(taskId) && timeTask != null) {
      tvTime.setVisibility(View.VISIBLE);
      count();
      countDownTimer.start();
    } else {
      tvTime.setVisibility(View.GONE);
    }

    // shopAdapter is created here, and addListener dereferences it, so this call has to come
    // before addListener runs.
    moreRecommendationsData();
  }

  @BindView(R.id.tv_time) TextView tvTime;
  private Long timeTask;
  private String taskId;
  private String time;
  private CountDownTimer countDownTimer;

  /**
   * Builds, but does not start, a timer of timeTask seconds that ticks every second. Each tick
   * shows the whole seconds left, rounded down: with time "30", a tick at 12,400 ms left shows
   * "12s". When the timer ends it reports the task as finished; errors for that tag are never
   * shown as toasts.
   */
  private void count() {
    countDownTimer = new CountDownTimer(timeTask * 1000, 1000) {
      @Override public void onTick(long millisUntilFinished) {
        tvTime.setText(millisUntilFinished / 1000 + "s");
      }

      @Override public void onFinish() {
        // Guards against the label being gone when the timer ends.
        if (tvTime != null) {
          tvTime.setText("0s");
        }
        CommissionDataManager.getInstance()
            .getFinishTask(context, "finishTask", taskId, NewShopInfoActivity.this);
      }
    };

  }

  /**
   * Needs merchantBean to be non-null, because both the must-order list and the review list are
   * requested by the merchant's id. The loading dialog shown here is closed by whichever reply
   * arrives first, successful or not.
   */
  private void initData() {
    GoodDataManager.getInstance().getMallGoodsList(merchantBean.getId(), context, "willGoodList", this);
    if (!TextUtils.isEmpty(id)) {
      DialogUtils.showLoadingDialog(context, "加载中...");
      GoodDataManager.getInstance().getGoodInfo(context, "info", id, this);
      // Loads the review page held in page, which is 1 on first entry.
      GoodDataManager.getInstance()
          .getAppraiseList(context, "shopAppraiseList", merchantBean.getId(), page, this);
    }
    //热销商品、猜你想吃
    OtoHomeDataManager.getInstance()
        .getindexHomePort(context, "hotGood", 1, "api/mall/indexHomePort/guessYou",
            "&uid=" + GT_Config.getO2oMallId(context), this);
  }

  private BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> shopAdapter;

  private void moreRecommendationsData() {
    // Fills one recommendation card: live tag, image, shop and goods names, score, price (group
    // price when spelling is "1"), packing fee, minimum order, per-person spend, up to two
    // discount tags and the hot tag.
    shopAdapter = new BaseQuickAdapter<GoodsInfoBean, BaseViewHolder>(R.layout.item_oto_home_hot_shop) {
      @Override protected void convert(BaseViewHolder helper, GoodsInfoBean item) {
        LogOperate.e("商户状态==" + item.getMerchantState());
        // BaseViewHolder.setGone(id, true) shows the view. The live tag is hidden only when
        // merchant info exists and has no video; a card without merchant info still shows it.
        if (item.getMerchantInfo() != null && TextUtils.isEmpty(item.getMerchantInfo().getMerchantVideo())) {
          helper.setGone(R.id.tv_live, false);
        } else {
          helper.setGone(R.id.tv_live, true);
        }
        GlideUtils.loadImgImgSize(mContext, item.getFileUrl(), (ImageView) helper.getView(R.id.iv_img), R.mipmap.default_good_rectangle,"h_800,w_800");
        helper.setText(R.id.tv_shop_shop_name, item.getMerchantName());
        helper.setText(R.id.tv_shop_name, item.getGoodsName());
        if (item.getMerchantInfo() != null) {
          // A null score shows 0, and intValue drops the fraction, so 4.8 shows as "4分".
          helper.setText(R.id.tv_shop_score, (item.getMerchantInfo().getMerchantScore() == null ? 0 : item.getMerchantInfo().getMerchantScore().intValue()) + "分");
        } else {
          helper.setText(R.id.tv_shop_score, "0分");
        }

        //显示推荐标识
        if (item.getHotStyle() == 1) {
          helper.setGone(R.id.img_shop_hot, true);
        } else {
          helper.setGone(R.id.img_shop_hot, false);
        }
        if (!TextUtils.isEmpty(item.getSpelling()) && "1".equals(item.getSpelling())) {
          helper.setGone(R.id.img_shop_pin, true);
          helper.setText(R.id.tv_shop_price, "¥" + LKStringUtil.cutOutDoubleMoney(item.getSpellingPrice()));
        } else {
          helper.setGone(R.id.img_shop_pin, false);
          helper.setText(R.id.tv_shop_price, "¥" + item.getPrice());
        }
        helper.getView(R.id.tv_shop_old_price).setVisibility(View.GONE);
        helper.getView(R.id.tv_shop_packing_fee).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_shop_packing_fee, String.format("打包费￥%s", item.getPackCharge()) + "/" + item.getGoodsCompany());
        // The "0" fallback is used only when merchant info is missing.
        if (item.getMerchantInfo() != null && !TextUtils.isEmpty(item.getMerchantInfo().getStartingPrice() + ""))
          helper.setText(R.id.tv_shop_sale, "起送价" + (LKStringUtil.rvZeroAndDot(item.getMerchantInfo().getStartingPrice())) + " | ");
        else
          helper.setText(R.id.tv_shop_sale, "起送价" + "0" + " | ");
        // Without merchant info the per-person text is not set at all for this card.
        if (item.getMerchantInfo() != null) {
          if (TextUtils.isEmpty(item.getMerchantInfo().getConsumptionPerPerson())) {
            helper.setText(R.id.tv_shop_start, "人均消费" + "0");
          } else {
            helper.setText(R.id.tv_shop_start, "人均消费" + item.getMerchantInfo().getConsumptionPerPerson());
          }
        }

        // At most two discount rules are shown, each as threshold and amount. The second tag stays
        // hidden unless a second rule exists.
        if (item.getMaps() != null && item.getMaps().size() > 0) {
          helper.setGone(R.id.tv_shop_old_bj1, false);
          helper.setGone(R.id.tv_shop_old_bj, true);
          helper.setText(R.id.tv_shop_old_bj, "满" + (LKStringUtil.rvZeroAndDot(item.getMaps().get(0).getAchieveAmount() + "")) + "-" + (LKStringUtil.rvZeroAndDot(item.getMaps().get(0).getSubtractAmount() + "")));
          if (item.getMaps().size() > 1) {
            helper.setGone(R.id.tv_shop_old_bj1, true);
            helper.setText(R.id.tv_shop_old_bj1, "满" + (LKStringUtil.rvZeroAndDot(item.getMaps().get(1).getAchieveAmount() + "")) + "-" + (LKStringUtil.rvZeroAndDot(item.getMaps().get(1).getSubtractAmount() + "")));
          }
        } else {
          helper.setGone(R.id.tv_shop_old_bj, false);
          helper.setGone(R.id.tv_shop_old_bj1, false);
        }

        // The hot label is compared with a literal string value, not a flag.
        boolean isShow = "是".equals(item.getIsHot());
        helper.setGone(R.id.tv_hot, isShow);
      }
    };

    // Two-column staggered grid with 5dp spacing and an eeeeee divider colour.
    rvMoreRecommendations.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
    rvMoreRecommendations.addItemDecoration(
        new SpaceDecoration(DensityUtils.dp2px(context, 5), getValuesColor(R.color.color_eeeeee)));
    rvMoreRecommendations.setAdapter(shopAdapter);
  }

  @Override protected int getLayoutId() {
    return R.layout.ac_new_shop_info;
  }

  /**
   * Runs on every return to the page, so the cart bar picks up changes made on other pages. With
   * no merchant yet, the server cart is asked for instead.
   */
  @Override protected void onResume() {
    super.onResume();
    if (merchantBean != null) {
      setCarData(cartProvider.getAll());
    } else {
      GoodDataManager.getInstance().getCart(context, "cart", this);
    }
  }

  /**
   * The argument only serves as a non-empty gate; the totals are read again from the local store.
   * Each item priced with a specification uses the first "、"-separated part to find a spec entry
   * of the same name. For "Large、Spicy" with specs Small 10 and Large 15 and a count of 2, it adds
   * 30. An item with no spec list uses price × count, and a spec name that matches no entry adds
   * nothing.
   */
  private void setCarData(List<GoodsListBean> data) {
    if (data != null && data.size() > 0) {
      List<GoodsListBean> list = cartProvider.getDataFromLocal();
      double fee1 = 0;
      if (list == null){
        list = new ArrayList<>();
      }
      if (list.size() > 0) {
        for (GoodsListBean b : list) {
          if (!TextUtils.isEmpty(b.getSpecification())) {
            String[] ss = b.getSpecification().split("、");
            List<SpecEntity> specs = b.getGoodsSpecifications();
            if (specs != null && specs.size() > 0) {
              for (int i = 0; i < specs.size(); i++) {
                SpecEntity ent = specs.get(i);
                if (TextUtils.equals(ent.getName(), ss[0])) {
                  fee1 += ParseUtils.parseDouble(ent.getPrice()) * b.getSelectCount();
                  LogOperate.e("打印数据=ssss===" + fee1);
                  break;
                }
              }
            } else {
              fee1 += b.getPrice() * b.getSelectCount();
            }
          } else {
            fee1 += b.getPrice() * b.getSelectCount();
          }
        }
        // Two decimals, so a total of 30 shows as "30.00"; an empty local list shows "0".
        tvCartPrice.setText("" + String.format("%.2f", fee1));
      } else {
        tvCartPrice.setText("0");
      }
      // Counts distinct cart entries, not the sum of their quantities.
      tvCount.setText(list.size() + "");
      carStateChange(list);
      // When the local list is empty, the delivery text resets to a zero fee with the merchant's
      // minimum order and the cart icon turns off. An empty argument leaves every view untouched.
      if (merchantBean != null && list != null && list.size() > 0) {
        List<JSONObject> objs = new ArrayList<>();
        for (GoodsListBean goods : list) {
          JSONObject obj = new JSONObject();
          obj.put("goodsCode", goods.getGoodsCode());
          obj.put("number", goods.getSelectCount());
          objs.add(obj);
        }
      } else {
        tvCartDelivery.setText(
            String.format("另需配送费¥%s  |  满%s起送", "0", merchantBean.getStartingPrice()));
        ivCartBottom.setBackground(ContextCompat.getDrawable(context, R.mipmap.car_off));
        tvCount.setVisibility(View.GONE);
      }
    }
  }

  @Override protected void addListener() {
    // A recommendation click empties the whole local cart, opens that item's store page and closes
    // this one. A null item opens the store page with no extras.
    shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (cartProvider != null) {
          cartProvider.deleteAll();
        }
        GoodsInfoBean b = shopAdapter.getItem(position);
        Intent intent = new Intent(context, StoreInfoActivity.class);
        if (b != null) {
          intent.putExtra("merchantId", b.getMerchantId());
          intent.putExtra("merchantCode", b.getMerchantCode());
        }
        startActivity(intent);
        finish();
      }
    });
  }

  /**
   * A failed review load gives back its page number, so the next "more" click asks for the same
   * page again. Messages containing the listed server-error phrases are never shown, and neither
   * are failures of the finish-task report.
   */
  @Override public void onError(String message, String tag) {
    DialogUtils.cencelLoadingDialog();
    if ("shopAppraiseList".equals(tag) && page > 1) {
      page--;
    }
    if (!TextUtils.isEmpty(message)) {
      if (message.contains("系统异常") || message.contains("业务处理异常,请稍候尝试") || message.contains("数据流处理异常,请稍候尝试") || message.contains("数据处理异常,请稍候尝试") || message.contains("业务处理异常")) {
        //服务端异常信息不提示
      } else {
        if(!"finishTask".equals(tag))
        showToast(message);
      }
    }
  }

  /**
   * Every reply closes the loading dialog first and is then routed by its request tag.
   */
  @SuppressLint("SetTextI18n") @Override public void onSuccess(Object data, String tag) {
    DialogUtils.cencelLoadingDialog();
    if ("info".equals(tag)) {
      goodBean = (GoodsListBean) data;
      if (goodBean != null) {
        // Supply state "1" or "2", or a supply count of zero or less, hides the add button and the
        // group section and shows the status label instead.
        if (TextUtils.equals("1",goodBean.getSupplyState())||TextUtils.equals("2",goodBean.getSupplyState())
            || goodBean.getSupplyNumber()<=0){//供货暂停或商品停售 不让点击加入购物车 也不让点击发起拼单
          tvAddCart.setVisibility(View.GONE);
          ild_js.setVisibility(View.GONE);
          tv_shop_status.setVisibility(View.VISIBLE);
        }else {
          tvAddCart.setVisibility(View.VISIBLE);
          ild_js.setVisibility(View.VISIBLE);
          tv_shop_status.setVisibility(View.GONE);
        }
        spelling = goodBean.getSpelling();
        // The spike entry is made visible only for seckill "1"; other values leave it as the
        // layout set it.
        if (TextUtils.equals("1", goodBean.getSeckill())) {
          rlGoodsInfoSpike.setVisibility(View.VISIBLE);
          seckillVoBean = goodBean.getSeckillVo();
          if (seckillVoBean != null) {
            tvGoodsLayoutPrice.setText(seckillVoBean.getSeckillPrice() + "");
          }
        }
        // beanData prefixes the title with a run of spaces whenever the pin or hot icon is shown.
        // The two assignments do not add up, so with both icons the prefix is still one run.
        String beanData = "";
        if (TextUtils.equals("1",goodBean.getHaveSpePro())){
          tvAddCart.setText("选规格");
        }
        // Group mode asks for the open groups, shows the group price and relabels the button. This
        // label replaces the spec label set just above.
        if (goodBean.getSpelling().equals("1")){
          //请求拼团组队数据
          GoodDataManager.getInstance().getSpellingList(context,"fightOrder",goodBean.getId(),NewShopInfoActivity.this);
          imgShopPin.setVisibility(View.VISIBLE);
          tvShopPrice.setText(String.format("¥ %s",goodBean.getSpellingPrice()));
          tvAddCart.setText("发起拼单");
          beanData = "" + "         ";
        } else {
          tvShopPrice.setText(String.format("¥ %s",goodBean.getPrice()));
        }
        if (goodBean.getHotStyle() == 1) {
          imgShopHot.setVisibility(View.VISIBLE);
          beanData = "         ";
        }

        tvShopName.setText(beanData + goodBean.getGoodsName());
        tvShopName.setCompoundDrawables(null,null,null,null);
        tvSaleMonth.setText(String.format("月销%s",goodBean.getMonthSales()));
        tvHot.setText(String.format("约 %s",LKStringUtil.rvZeroAndDot(""+goodBean.getWeight())) + "克");
        tvSaleYj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        tvSaleYj.setText(String.format("¥ %s",goodBean.getOldPrice()));
        tvSalePackingFee.setText(String.format("打包费￥%s",goodBean.getPackCharge())+"/份");
        tvNewShopDepict.setText(goodBean.getIntroduction());
        tvNewShopRecommend.setText(goodBean.getDescribe());
        tvNewShopWeight.setText(String.format("约 %s",goodBean.getWeight()) + "克");
        //简介长度判断
        tvNewShopDepict.post(new Runnable() {
          @Override public void run() {
            if (tvNewShopDepict.getLineCount() > 1) {
              tvNewShopDepict.setLines(1);
              imgNewShopExpand.setVisibility(View.VISIBLE);
            } else {
              imgNewShopExpand.setVisibility(View.GONE);
            }
          }
        });
        //轮播数据设置
        if (!TextUtils.isEmpty(goodBean.getGoodsVideo())) {
          list.add(goodBean.getGoodsVideo());
        }
        String mainPictures = goodBean.getMainPictures();
        if (!TextUtils.isEmpty(mainPictures)) {
          if (mainPictures.contains(",")) {
            String[] split = mainPictures.split(",");
            for (String s : split) {
              list.add(s);
            }
          } else {
            list.add(mainPictures);
          }
        }
        setBannerDatas();
      }
    } else if ("merchantInfo".equals(tag)) {
      // With a local cart already present it is drawn at once; otherwise the server cart is
      // fetched. initData runs now because the merchant id it needs is only known at this point.
      merchantBean = (MerchantBean) data;
      if (merchantBean != null) {
        List<GoodsListBean> localData = cartProvider.getAll();
        if (localData != null && localData.size() > 0) {
          setCarData(localData);
        } else {
          GoodDataManager.getInstance().getCart(context, "cart", this);
        }
        initData();
      }
    } else if ("add".equals(tag)) {
      setCarData(cartProvider.getAll());
    } else if ("addnew".equals(tag)) {
      setCarData(cartProvider.getAll());
    } else if ("cart".equals(tag)) {
      List<CartBean> carts = (List<CartBean>) data;
      if (carts != null && carts.size() > 0) {
        cartList.clear();
        for (CartBean bean : carts) {
          if (bean.getCartItems() != null && bean.getCartItems().size() > 0
              && merchantBean != null && (bean.getMerchantCode()
              .equals(merchantBean.getMerchantCode()))) {
            for (CartBean.CartItemsBean item : bean.getCartItems()) {
              GoodsListBean g = new GoodsListBean();
              g.setPrice(ParseUtils.parseDouble(item.getPrice()));
              g.setGoodsName(item.getTitle());
              g.setSpecification(item.getSpecification());
              g.setGoodsCode(item.getGoodsCode());
              g.setSelectCount(item.getCount());
              g.setFileUrl(item.getImage());
              g.setWillGoods(item.getWillGoods());
              cartList.add(g);
            }
          }
        }

        for (int i = 0; i < cartList.size(); i++) {
          cartProvider.put(cartList.get(i));
        }
        // cartList becomes the whole local store, and the checkout and fee code read it later.
        cartList = cartProvider.getDataFromLocal();
        if (cartList == null){
          cartList = new ArrayList<>();
        }
        // Same spec-price rule as setCarData, with null checks on the price label.
        if (cartList.size() > 0) {
          double fee = 0;
          for (GoodsListBean b : cartList) {
            if (!TextUtils.isEmpty(b.getSpecification())) {
              String[] ss = b.getSpecification().split("、");
              List<SpecEntity> specs = b.getGoodsSpecifications();
              if (specs != null && specs.size() > 0) {
                for (int i = 0; i < specs.size(); i++) {
                  SpecEntity ent = specs.get(i);
                  if (TextUtils.equals(ent.getName(), ss[0])) {
                    fee += ParseUtils.parseDouble(ent.getPrice()) * b.getSelectCount();
                    LogOperate.e("打印数据=ssss===" + fee);
                    break;
                  }
                }
              } else {
                fee += b.getPrice() * b.getSelectCount();
              }
            } else {
              fee += b.getPrice() * b.getSelectCount();
            }
          }
          if (tvCartPrice != null)
            tvCartPrice.setText("" + String.format("%.2f", fee));
        } else {
          if (tvCartPrice != null)
            tvCartPrice.setText("0");
        }
        tvCount.setText(cartList.size() + "");
        carStateChange(cartList);
        if (merchantBean != null && cartList != null && cartList.size() > 0) {
          List<JSONObject> objs = new ArrayList<>();
          for (GoodsListBean goods : cartList) {
            JSONObject obj = new JSONObject();
            obj.put("goodsCode", goods.getGoodsCode());
            obj.put("number", goods.getSelectCount());
            objs.add(obj);
          }
        } else {
          // With nothing for this merchant, the delivery text shows zero for both the fee and the
          // minimum order.
          tvCartDelivery.setText(String.format("另需配送费¥%s  |  满%s起送", "0", "0"));
          ivCartBottom.setBackground(ContextCompat.getDrawable(context, R.mipmap.car_off));
          tvCount.setVisibility(View.GONE);
        }
      }
    } else if ("fee".equals(tag)) {
      // The fee string from the reply is shown together with the merchant's minimum order.
      String fee = (String) data;
      tvCartDelivery.setText(String.format("另需配送费¥%s  |  满%s起送", fee, merchantBean.getStartingPrice()));
    } else if ("shopAppraiseList".equals(tag)) {//商品评价列表
      // Page 1 with more than two reviews shows only the first two and reveals the "more" button;
      // two or fewer are all shown and the button is hidden. Page 2 replaces that preview with the
      // full second page, and later pages are appended. Five reviews on page 1 show 2, and one
      // click then shows page 2's list.
      List evaluateList = new ArrayList<>();
      List temp = (List) data;
      if (page == 1) {
        if (temp != null && temp.size() > 2) {
          tvNewShopGdpj.setVisibility(View.VISIBLE);
          evaluateList.add(temp.get(0));
          evaluateList.add(temp.get(1));
        } else {
          tvNewShopGdpj.setVisibility(View.GONE);
          evaluateList.addAll(temp);
        }
        evaluateAdapter.setNewData(evaluateList);
      } else if (page == 2) {
        evaluateList.addAll(temp);
        evaluateAdapter.setNewData(evaluateList);
      } else {
        evaluateList.addAll(temp);
        evaluateAdapter.addData(evaluateList);
      }

      // The review section is only ever revealed here, once the adapter holds at least one review.
      if (evaluateAdapter.getData().size() > 0) {
        llEvaluate.setVisibility(View.VISIBLE);
      }
      evaluateAdapter.setEmptyView(getViewByRes(R.layout.empty_oto_list));
    } else if ("fightOrder".equals(tag)){//拼单列表
      // Each member string is split on "-": part 1 goes into the icon list and part 2 into the
      // name line, so an entry "a-b-c" adds icon b and name c. Every entry needs at least three
      // parts. The overlap view receives the raw strings, not the split icons.
      ojList = (List<FightOrderListBean>) data;
      if (ojList != null && ojList.size() > 0){
        clNsi.setVisibility(View.VISIBLE);
        List<String> list1 = ojList.get(0).getTvalue();
        List<String> mHeadIcons = new ArrayList<>();//头像列表
        String names = "";
        for (int i = 0; i < list1.size(); i++) {
          String[] ss = list1.get(i).split("-");
          mHeadIcons.add(ss[1]);
          names = names + ss[2] + " ";
        }
        imgoverNewShop.setData(list1);//头像
        tvNewShopPdname.setText(names);//人名
        tvNewShopPdrs.setText("还差"+ojList.get(0).getTsize()+"人即可拼单成功~");
        //第二条数据
        if (ojList.size()>1){
          llPd.setVisibility(View.VISIBLE);
          List<String> list2 = ojList.get(1).getTvalue();
          List<String> mHeadIcons1 = new ArrayList<>();//头像列表
          String names1 = "";
          for (int i = 0; i < list2.size(); i++) {
            String[] ss = list2.get(i).split("-");
            mHeadIcons1.add(ss[1]);
            names1 = names1 + ss[2] + " ";
          }
          imgoverNewShop1.setData(list2);//头像
          tvNewShopPdname1.setText(names1);//人名
          tvNewShopPdrs1.setText("还差"+ojList.get(1).getTsize()+"人即可拼单成功~");
        }
      }
    } else if ("hotGood".equals(tag)){//热销商品列表
      // Replaces the recommendation list with the "guess you like" reply.
      List<GoodsInfoBean> reList = (List<GoodsInfoBean>) data;
      shopAdapter.setNewData(reList);
      shopAdapter.notifyDataSetChanged();
    } else if ("willGoodList".equals(tag)){
      // Stored for the must-order check at checkout.
      goodsListBeans = (List<GoodsListBean>) data;
    }
  }

  /**
   * 初始化轮播
   */
  private void setBannerDatas() {
    // Banner and its background are hidden together when there is no media.
    if (list != null && list.size() > 0) {
      banner.setVisibility(View.VISIBLE);
      clBg.setVisibility(View.VISIBLE);
    } else {
      banner.setVisibility(View.GONE);
      clBg.setVisibility(View.GONE);
    }
    NewShopInfoActivity activity = NewShopInfoActivity.this;
    // BannerViewHolder is an inner class, so the factory needs the activity instance to create
    // each holder.
    banner.setPages(list, () -> activity.new BannerViewHolder());
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the @BindView fields after the base class has set up the content view.
    ButterKnife.bind(this);
  }

  /**
   * Shared by the "cart" reply, checkout and updateFee; checkout reloads it from the local store.
   */
  private List<GoodsListBean> cartList = new ArrayList<>();
  /**
   * Reused by every frame of the add-to-cart animation to receive the current point on the path.
   */
  private float[] mCurrentPosition = new float[2];
  /**
   * true means the description is collapsed to one line.
   */
  private Boolean textFlag = true;
  /**
   * Review page number, starting at 1. It only increases, except that a failed request gives its
   * page back.
   */
  private int page = 1;
  @OnClick({R.id.iv_back, R.id.cl_cart, R.id.tv_close_account, R.id.tv_add_pd,
      R.id.img_new_shop_expand, R.id.tv_new_shop_gdpj, R.id.ll_add_cart,R.id.rl_goods_info_spike,
  R.id.tv_new_shop_pdgd})
  public void onClick(View view) {
    // Built on every click, but only checkout and the group list use them; each carries a single
    // merchant.
    LocalCartBean car = new LocalCartBean();
    List<MerchantBean> merchants = new ArrayList<>();
    switch (view.getId()) {
      case R.id.iv_back://返回
        onBackPressed();
        break;
      case R.id.cl_cart://购物车
        // The dialog reports every change through callback, which redraws the bar and syncs the
        // server.
        OTODialogUtils.showGoodsDialog(context, ivCartBottom, cartProvider.getAll(), callback, cartProvider);
        break;
      case R.id.ll_add_cart:
        if (goodBean != null){
          // In group mode an empty tid starts a new group rather than joining one.
          if ("1".equals(spelling)){//发起拼单
            tid = "";
            initIntentData();
          }else {//加入到购物车
            LogOperate.e("散搭=="+goodBean.getHaveSpePro());
            if (TextUtils.equals("1",goodBean.getHaveSpePro())){//有规格
              choseSpecDialog.setTitle(goodBean.getGoodsName());
              choseSpecDialog.setOrderCode(goodBean.getGoodsCode());
              choseSpecDialog.setCartProvider(cartProvider);

              // The dialog's starting quantity: goodBean's own count when it is non-zero,
              // otherwise the count for this code in the local cart. goodsCount falls back to 1
              // while the dialog gets the cart count, so goods not yet in the cart give goodsCount
              // 1 and a dialog count of 0.
              if (goodBean.getSelectCount() == 0) {
                if (getCartListCount(goodBean) == 0) {
                  goodsCount = 1;
                } else {
                  goodsCount = getCartListCount(goodBean);
                }
                choseSpecDialog.setCount(getCartListCount(goodBean));
              } else {
                goodsCount = goodBean.getSelectCount();
                choseSpecDialog.setCount(goodBean.getSelectCount());
              }
              // Any spec priced "0" takes the goods price, and unitPrice ends as the first spec's
              // price. With goods price 12 and spec prices "0" and "15", the first spec becomes
              // "12.0" and unitPrice 12.0.
              unitPrice =goodBean.getPrice();
              if (goodBean.getGoodsSpecifications() != null) {
                for (int i = 0; i < goodBean.getGoodsSpecifications().size(); i++) {
                  if ("0".equals(goodBean.getGoodsSpecifications().get(i).getPrice())) {
                    goodBean.getGoodsSpecifications().get(i).setPrice(goodBean.getPrice() + "");
                  }

                  unitPrice =
                      Double.parseDouble(goodBean.getGoodsSpecifications().get(0).getPrice());
                }
              }
              // The third argument is the starting total, for example "12.0" for one unit at 12.
              choseSpecDialog.AddData(goodBean.getGoodsSpecifications(), goodBean.getGoodsProperties(),""+unitPrice*goodsCount,""+unitPrice);
              choseSpecDialog.showDialog(this, new BaseDialog.OnBack() {
                // Update sign 2 plays the fly animation. The goods are copied through a JSON round
                // trip, so setting the chosen spec and price does not change goodBean. A count of
                // 0 removes the entry locally; any other count is sent to the server under the
                // "addnew" tag.
                @Override public void onConfirm(String txt) {
                  super.onConfirm(txt);
                  if (choseSpecDialog.getUpdateSign() == 2) {
                    addCart(tvAddCart);
                  }
                  GoodsListBean mGoodsListBean =
                      JSON.parseObject(JSON.toJSONString(goodBean), GoodsListBean.class);
                  mGoodsListBean.setSpecification(txt);
                  mGoodsListBean.setPrice(
                      Double.parseDouble(choseSpecDialog.getChoosePrice()));
                  cartProvider.putSpe(mGoodsListBean, choseSpecDialog.getCount());
                  List<GoodsListBean> localData = cartProvider.getAll();
                  setCarData(localData);
                  if (choseSpecDialog.getCount() == 0) {
                    cartProvider.delete(mGoodsListBean);
                  } else {
                    GoodDataManager.getInstance()
                        .addCar(context, "addnew", NewShopInfoActivity.this, goodBean.getGoodsCode(),
                            choseSpecDialog.getCount() + "", txt);
                  }

                  if (callback != null)
                    callback.onUpdate(cartProvider.getAll());
                }
              });

            }else {
              // goodBean's count is zeroed when no local entry has its code. It is then stored
              // locally, and one unit is added on the server under the "add" tag.
              List<GoodsListBean> localData = cartProvider.getAll();
              boolean b = false;
              if (localData != null && localData.size() > 0) {
                for (GoodsListBean g : localData) {
                  if (TextUtils.equals(g.getGoodsCode(), goodBean.getGoodsCode())) {
                    b = true;
                  }
                }
              }
              if (!b) {
                goodBean.setSelectCount(0);
              }
              addCart(tvAddCart);
              cartProvider.putGoodDetails(goodBean);
              GoodDataManager.getInstance().addCart(context, "add", NewShopInfoActivity.this, goodBean.getGoodsCode(), "1");
            }
          }
        }
        break;
      case R.id.rl_goods_info_spike:
        Intent spikeIntent = new Intent(NewShopInfoActivity.this, SpikeOrdersDetailsActivity.class);
        // The goods are serialised and parsed back as the spike type's MallGoodsBean, so fastjson
        // carries over only the fields whose names match. seckillVoBean must be set, which happens
        // only for seckill goods.
        String mallGoodsData = JSONObject.toJSONString(goodBean);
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
        SpikeGoodsBean.GoodsInfoBean.MallGoodsBean mallGoodsBean = JSONObject.parseObject(mallGoodsData,SpikeGoodsBean.GoodsInfoBean.MallGoodsBean.class);
        goodsInfoBean.setMallGoods(mallGoodsBean);
        spikeIntent.putExtra("data", goodsInfoBean);
        startActivity(spikeIntent);
        break;
      case R.id.tv_new_shop_gdpj://更多评论
        // The page is raised before the request; onError lowers it again if the load fails.
        page++;
        GoodDataManager.getInstance().getAppraiseList(context, "shopAppraiseList", merchantBean.getId(),page, this);
        break;
      case R.id.tv_add_pd://第一条拼单
        // Joins the listed group by its id; the group list must hold that entry.
        tid = ojList.get(0).getTid();
        initIntentData();
        break;
      case R.id.tv_add_pd1://第二条拼单
        tid = ojList.get(1).getTid();
        initIntentData();
        break;
      case R.id.img_new_shop_expand://详情的展开收回点击
        // Expanding lifts the line limit; collapsing ellipsises at one line. A rotation of 360
        // looks the same as 0.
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
        break;
      // Checkout needs a non-empty cart, at least one must-order item when the merchant has any,
      // and a total of price × count, without spec lookup, at or above the minimum order. With a
      // minimum of 20 and a total of 14.5, the toast asks for "5.50" more. The group flag is
      // stamped on each item before the order page opens.
      case R.id.tv_close_account://结算
        cartList = cartProvider.getAll();
        if (cartList == null || cartList.size() == 0) {
          showToast("请先选择商品");
          return;
        }
        //必点商品
        if (goodsListBeans != null && goodsListBeans.size() > 0) {
          selectWillGoodsSign = false;
          for (GoodsListBean bean : cartList) {
            if (TextUtils.equals(bean.getWillGoods(), "1")) {
              selectWillGoodsSign = true;
            }
          }
          if (!selectWillGoodsSign) {
            showToast("客官需选择必点商品才能下单哦");
            return;
          }
        }

        double totalPrice = 0;
        for (GoodsListBean bean : cartList) {
            totalPrice += bean.getPrice() * bean.getSelectCount();
        }

        if (totalPrice < merchantBean.getStartingPrice()) {
          showToast("还差" + String.format("%.2f",(merchantBean.getStartingPrice() - totalPrice)) + "元起送");
          return;
        }
        Intent intent = new Intent(context, SubmitOrdersActivity.class);

        merchants.add(merchantBean);
        if (merchantBean != null) {
          if (cartList != null)
            for (int i = 0; i < cartList.size(); i++) {
              cartList.get(i).setSpelling(spelling);
            }

          merchantBean.setGoodList(cartList);
        }
        car.setMerchants(merchants);
        intent.putExtra("data", car);
        startActivity(intent);
        break;
      case R.id.tv_new_shop_pdgd://更多拼单
        // Hands over the open groups plus a cart holding only the current goods for this merchant.
        Intent spellingIntent = new Intent(NewShopInfoActivity.this, SpellingListPopActivity.class);
        merchants.add(merchantBean);
        if (merchantBean != null) {
          List<GoodsListBean> list = new ArrayList<>();
          list.add(goodBean);
          merchantBean.setGoodList(list);
        }
        car.setMerchants(merchants);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) ojList);
        bundle.putSerializable("cart",car);
        spellingIntent.putExtras(bundle);
        startActivity(spellingIntent);
        break;
    }
  }
  /**
   * Returns the count of the first local entry with the same goods code, or the goods' own count
   * when there is none. A cart holding 3 of this code returns 3 even if goodBean says 0.
   */
  private int getCartListCount(GoodsListBean b) {
    List<GoodsListBean> localData = cartProvider.getAll();
    if (localData == null || localData.size() == 0) {
      return b.getSelectCount();
    } else {
      for (GoodsListBean g : localData) {
        if (g.getGoodsCode().equals(b.getGoodsCode())) {
          return g.getSelectCount();
        }
      }
      return b.getSelectCount();
    }
  }
  /**
   * Group id sent with the order; empty starts a new group, and a listed group's id joins it.
   */
  String tid = "";
  /**
   * Orders only the current goods. In group mode it sets goodBean's own count to 1, so the shared
   * bean is changed too.
   */
  public void initIntentData(){
    Intent intent = new Intent(context, SubmitOrdersActivity.class);
    LocalCartBean car = new LocalCartBean();
    List<MerchantBean> merchants = new ArrayList<>();
    merchants.add(merchantBean);
    if (merchantBean != null) {
      List<GoodsListBean> list = new ArrayList<>();
      GoodsListBean g = goodBean;
      if ("1".equals(spelling)) {
        g.setSelectCount(1);
      }
      list.add(g);
      merchantBean.setGoodList(list);
    }
    car.setMerchants(merchants);
    intent.putExtra("tid",tid);
    intent.putExtra("data", car);
    startActivity(intent);
  }
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Lets the device's orientation setting decide the orientation after each configuration
    // change.
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
  }

  @Override public void onBackPressed() {
    // The video player consumes the back press first. Otherwise, unless this page was opened from
    // "FmStorePick", the store page is started.
    if (JzvdStd.backPress()) {
      return;
    }
    if (!"FmStorePick".equals(getIntent().getStringExtra("signPage"))) {
      Intent intent = new Intent(context, StoreInfoActivity.class);
      if (goodBean != null) {
        intent.putExtra("merchantId", goodBean.getMerchantId());
        intent.putExtra("merchantCode", goodBean.getMerchantCode());
      }
      startActivity(intent);
    }
    // Runs whenever the player did not take the press, so the page closes after any store page has
    // been started.
    super.onBackPressed();
  }
  @Override protected void onPause() {
    super.onPause();
    // Stops every banner video when the page leaves the foreground.
    JzvdStd.releaseAllVideos();
  }

  /**
   * Inner class so the banner factory can create it from the activity. Each holder keeps the views
   * of the one page it created.
   */
  public class BannerViewHolder implements MZViewHolder<String> {
    private RoundImageView mImageView;
    private ImageView mImgPlay;
    private JzvdStd videoplayer;

    @Override
    public View createView(Context context) {
      // 返回页面布局
      View view = LayoutInflater.from(context).inflate(R.layout.banner_layout_mz, null);
      mImageView = view.findViewById(R.id.banner_image);
      mImgPlay = view.findViewById(R.id.img_video_play);
      videoplayer = view.findViewById(R.id.play_video);
      return view;
    }

    /**
     * Any URL containing ".mp4" is treated as video. It plays through the app's caching proxy with
     * its poster loaded from the same URL, and it starts at once. The play button also hides the
     * image and starts the player.
     */
    @Override
    public void onBind(Context context, int position, String data) {
      // 数据绑定
      GlideUtils.loadImg(context, data, mImageView, R.mipmap.ic_good_default);
      if (data.contains(".mp4")) {
        mImgPlay.setVisibility(View.VISIBLE);
        String proxyUrl = MyApp.getProxy(context).getProxyUrl(data);
        videoplayer.setUp(proxyUrl, "", 0);
        videoplayer.posterImageView.setScaleType(
            ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(data).into(videoplayer.posterImageView);
        JzvdStd.setVideoImageDisplayType(1);
        videoplayer.startVideo();
      } else {
        mImgPlay.setVisibility(View.GONE);
      }
      mImgPlay.setOnClickListener(view -> {
        mImgPlay.setVisibility(View.GONE);
        mImageView.setVisibility(View.GONE);
        videoplayer.setVisibility(View.VISIBLE);
        videoplayer.startVideo();
      });

    }
  }

  /**
   * A name containing "." is prefixed with the image server address; any other name becomes a
   * download path on the file server. Null or empty input comes back unchanged.
   */
  private String checkUrl(String url) {
    if (!TextUtils.isEmpty(url)) {
      if (url.contains(".")) {
        url = GT_Config.serConf.getImg_ser() + url;
      } else {
        url = GtHttpUrlUtils.getHttpReqUrl(this, "file_ser", "/download/" + url);
      }
    }
    return url;
  }

  /**
   * Animates a 100×100 px snapshot of the given view flying to the cart icon. All coordinates are
   * made relative to rlContext, because the ball's translation is applied inside that container.
   * The curve starts at the view's centre, bends through a control point at the mid x and the
   * start y, and ends a fifth of the way across the icon's top edge. From (100, 800) to (500,
   * 1200), for example, the control point is (300, 800).
   */
  public void addCart(TextView tw) {
    //创建小球视图
    final XCRoundImageView goods = new XCRoundImageView(context);
    //设置小球的图片
    //设置图片

    Bitmap bitmap = createViewBitmap(tw);
    Drawable d = new BitmapDrawable(getResources(), bitmap);
    goods.setImageDrawable(d);
    //*这部重要*，在容器中添加小球视图
    //这里人为设置了小球的大小
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
    rlContext.addView(goods, params);

    //获取根容器的位置
    int[] parentLocation = new int[2];
    rlContext.getLocationInWindow(parentLocation);

    /*  获取商品小球的位置  */
    int[] startLoc = new int[2];
    tw.getLocationInWindow(startLoc);
    /**
     *  获取购物车的位置，和上面方法一样
     */
    int[] endLoc = new int[2];
    ivCartBottom.getLocationInWindow(endLoc);

    //得到商品小球起始点的横纵坐标
    float startX = startLoc[0] - parentLocation[0] + tw.getWidth() / 2;
    float startY = startLoc[1] - parentLocation[1] + tw.getHeight() / 2;

    //购物车的横纵坐标，这里人为缩小了值，使得小球接近购物车中心
    float toX = endLoc[0] - parentLocation[0] + ivCartBottom.getWidth() / 5;
    float toY = endLoc[1] - parentLocation[1];

    //开始绘制贝塞尔曲线
    Path path = new Path();
    //移动到起始点（贝塞尔曲线的起点）
    path.moveTo(startX, startY);
    //使用二阶贝塞尔曲线：注意第一个起始坐标越大，贝塞尔曲线的横向距离就会越大
    path.quadTo((startX + toX) / 2, startY, toX, toY);
    //mPathMeasure用来计算贝塞尔曲线的曲线长度和贝塞尔曲线中间插值的坐标，
    // 如果是true，path会形成一个闭环
    final PathMeasure mPathMeasure = new PathMeasure(path, false);

    //★★★属性动画实现（从0到贝塞尔曲线的长度之间进行插值计算，获取中间过程的距离值）
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
    // 600 ms at constant speed along the path length; the ball is removed from the container when
    // the animation ends.
    valueAnimator.setDuration(600);
    // 匀速线性插值器
    valueAnimator.setInterpolator(new LinearInterpolator());
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        // 当插值计算进行时，获取中间的每个值，
        // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
        float value = (Float) animation.getAnimatedValue();
        // ★★★★★获取当前点坐标封装到mCurrentPosition
        // boolean getPosTan(float distance, float[] pos, float[] tan) ：
        // 传入一个距离distance(0<=distance<=getLength)，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
        mPathMeasure.getPosTan(value, mCurrentPosition, null);//mCurrentPosition此时就是中间距离点的坐标值

        // 移动的商品图片（动画图片）的坐标设置为该中间点的坐标
        goods.setTranslationX(mCurrentPosition[0]);
        goods.setTranslationY(mCurrentPosition[1]);
      }
    });
    // 开始执行动画
    valueAnimator.start();

    // 动画结束时的处理
    valueAnimator.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationEnd(Animator animation) {
        // 把移动的图片imageview从父布局里移除
        rlContext.removeView(goods);
      }

      @Override public void onAnimationStart(Animator animation) {
      }

      @Override public void onAnimationCancel(Animator animation) {
      }

      @Override public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  /**
   * The view must already be laid out: Bitmap.createBitmap throws IllegalArgumentException for a
   * zero width or height.
   */
  public Bitmap createViewBitmap(View v) {
    Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    v.draw(canvas);
    return bitmap;
  }

  /**
   * Called by the cart dialog with the current list. It refreshes the count, fee and icon,
   * recomputes the total with the spec-price rule and sends each item's count to the server as an
   * edit. An empty list clears the server cart for this merchant.
   */
  private OTODialogUtils.OnUpdateCallback callback = new OTODialogUtils.OnUpdateCallback() {
    @Override public void onUpdate(List<GoodsListBean> list) {
      tvCount.setText((list == null ? 0 : list.size()) + "");
      updateFee();
      carStateChange(list);

      if (list != null && list.size() > 0) {
        double fee = 0;
        for (GoodsListBean g : list) {
          if (!TextUtils.isEmpty(g.getSpecification())) {
            String[] ss = g.getSpecification().split("、");
            List<SpecEntity> specs = g.getGoodsSpecifications();
            if (specs != null && specs.size() > 0) {
              for (int i = 0; i < specs.size(); i++) {
                SpecEntity ent = specs.get(i);
                if (TextUtils.equals(ent.getName(), ss[0])) {
                  fee += ParseUtils.parseDouble(ent.getPrice()) * g.getSelectCount();
                  LogOperate.e("打印数据=ssss===" + fee);
                  break;
                }
              }
            } else {
              fee += g.getPrice() * g.getSelectCount();
            }
          } else {
            fee += g.getPrice() * g.getSelectCount();
          }
          GoodDataManager.getInstance().editCart(context, "edit", NewShopInfoActivity.this,
              g.getGoodsCode(),String.valueOf(g.getSelectCount()));
        }
        tvCartPrice.setText("" + String.format("%.2f", fee));
      } else {
        tvCartPrice.setText("0");
        //购物车为空就调删除
        if (merchantBean!= null)
          GoodDataManager.getInstance().deleteCart(NewShopInfoActivity.this.context, "delete", NewShopInfoActivity.this,
            merchantBean.getId());

      }
    }

    // Left empty; cart changes arrive through onUpdate.
    @Override public void upDateCar(List<GoodsListBean> list) {
    }

    // Shows the given fee beside the merchant's minimum order; merchantBean must be set.
    @Override public void onUpdateFee(String expressCost) {
      tvCartDelivery.setText(
          String.format("另需配送费¥%s  |  满%s起送", expressCost, merchantBean.getStartingPrice()));
    }
  };

  /**
   * Reads cartList, the last list loaded from the store, not the list the dialog passed in. When
   * that list is empty, a zero fee is pushed through the callback.
   */
  private void updateFee() {
    if (merchantBean != null && cartList != null && cartList.size() > 0) {
      List<JSONObject> objs = new ArrayList<>();
      for (GoodsListBean goods : cartList) {
        JSONObject obj = new JSONObject();
        obj.put("goodsCode", goods.getGoodsCode());
        obj.put("number", goods.getSelectCount());
        objs.add(obj);
      }
    } else {
      if (callback != null)
        callback.onUpdateFee("0");
    }
  }

  /**
   * A non-empty list shows the active cart icon and the count badge; null or empty shows the
   * inactive icon and hides the badge.
   */
  private void carStateChange(List<GoodsListBean> list) {
    if (list != null && list.size() > 0) {
      ivCartBottom.setBackground(ContextCompat.getDrawable(context, R.mipmap.car_on));
      tvCount.setVisibility(View.VISIBLE);
    } else {
      ivCartBottom.setBackground(ContextCompat.getDrawable(context, R.mipmap.car_off));
      tvCount.setVisibility(View.GONE);
    }
  }
}
