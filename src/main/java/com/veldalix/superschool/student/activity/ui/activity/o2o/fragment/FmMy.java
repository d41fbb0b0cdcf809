/*
 * Runs the o2o "my" page. initView fills in the name, department and avatar from the global
 * GT_Config user records. onViewClicked sends each tapped entry to its screen through a switch on
 * the view id. Most entries start an activity at once. The promotion entry instead asks
 * PromotionManager, which replies through onSuccess or onError with the tag "isPromotion".
 * onSuccess then opens the promotion screen or shows CustomPopup, and it also places header
 * background images that arrive under the tag "home".
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.promotion.PromotionGoodsBean;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.MyOrderActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.MyBalanceActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.MyRedPackActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.MyToShopActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.WebViewQrCodeScanningActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.address.AddressListActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.complaint.MyComplaintActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.coupon.MyCouponActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate.EvaluateActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.promote.ApplyPromotionTalentActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.promote.PromotionTalentActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.refund.MyRefundActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.GlideUtils;

public class FmMy extends BaseFragment {

    /**
     * Target for the header background that onSuccess loads for the "home" tag.
     */
    @BindView(R.id.iv_my_bj)
    ImageView ivMyBj;
    @BindView(R.id.ll_my_reback)
    LinearLayout llMyReback;
    @BindView(R.id.ll_to_shop)
    LinearLayout llToShop;
    @BindView(R.id.ll_my_address)
    LinearLayout llMyAddress;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    @BindView(R.id.iv_user_face)
    ImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_college)
    TextView tvUserCollege;
    @BindView(R.id.ll_all_order)
    LinearLayout llAllOrder;
    @BindView(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    @BindView(R.id.ll_wait_pick)
    LinearLayout llWaitPick;
    @BindView(R.id.ll_wait_recever)
    LinearLayout llWaitRecever;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;


    @Override
    protected int getLayoutId() {
        return R.layout.fm_oto_my;
    }

    @Override
    protected void initView() {
        // With no student record the labels keep their layout text and setUserFace is not called.
        if (GT_Config.sysStudent != null){
            SysStudent studentInfoBean = GT_Config.sysStudent;
            tvUserName.setText(studentInfoBean.getStudentName());
            tvUserCollege.setText(studentInfoBean.getDeptName());
            setUserFace();
        }

    }

    /**
     * Reads GT_Config.sysUser, so that record must be set whenever this runs. When no usable URL
     * is found it loads nothing, and the image view keeps whatever it shows already.
     */
    public void setUserFace() {
        // Treats an empty URL and the literal text "undefined" alike as having no photo.
        if (TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) || TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) || "undefined".equals(GT_Config.sysUser.getPhotoUrl())) {
        } else {

            // Loads a circular crop, with default_userface as the placeholder.
            GlideUtils.loadCircle(context, GT_Config.sysUser.getPhotoUrl(), ivUserFace, R.drawable.default_userface);
        }
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
    }


    /**
     * Every failed request, whatever its tag, only shows its message, and nothing is retried.
     */
    @Override
    public void onError(String message, String tag) {
        showToast(message);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // The tag tells which request answered, because all requests share this one callback.
        if ("home".equals(tag)) {
            List<BackgroundImg> backgroundImgs = (List<BackgroundImg>) data;
            // Only the first image's my-picture URL is used. A null or empty list leaves the
            // background as it was, and ic_my_default is the placeholder.
            if (backgroundImgs != null && backgroundImgs.size() > 0) {
                GlideUtils.loadImg(context, backgroundImgs.get(0).getMyPicture(), ivMyBj, R.drawable.ic_my_default);
            }
        } else if ("isPromotion".equals(tag)) {
            PromotionGoodsBean goodsBean = (PromotionGoodsBean) data;
            // A member goes straight to the promotion screen. Anyone else gets a popup whose
            // confirm button leads to the application screen.
            if (goodsBean.isPromotion()) {
                startActivity(new Intent(getActivity(), PromotionTalentActivity.class));
            } else {
                // XPopup shows the view through asCustom, and autoOpenSoftInput asks it to bring
                // up the keyboard.
                CustomPopup topFull = new CustomPopup(getContext());
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(topFull)
                        .show();
            }
        }
    }

    /**
     * ButterKnife wires every listed id to this method. An id that matches no case in the switch
     * does nothing.
     */
    @OnClick({2131297544, R.id.ll_my_reback, R.id.ll_yue, R.id.ll_to_shop, R.id.ll_every_thing, R.id.ll_my_address, R.id.ll_collect, R.id.ll_cart, R.id.tv_my_one, R.id.ll_evaluate, R.id.ll_my_complaint, R.id.ll_wait_recever, R.id.ll_spread, R.id.ll_all_order, R.id.ll_wait_pick, R.id.ll_wait_pay, R.id.ll_coupon})
    public void onViewClicked(View view) {
        // Shared by the branches that build their intent first and then start it.
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_my_reback:  //  退款/售后
                startActivity(new Intent(context, MyRefundActivity.class));
                break;
            case R.id.ll_yue:        //  我的余额
                startActivity(new Intent(context, MyBalanceActivity.class));
                break;
            case R.id.ll_coupon:        //   我的优惠劵
                startActivity(new Intent(context, MyCouponActivity.class));
                break;
            case R.id.ll_to_shop:        //    到店核销
                startActivity(new Intent(context, MyToShopActivity.class));
                break;
            case R.id.ll_every_thing:        //  万能抢购
                // With no signed-in user the tap does nothing.
                if(GT_Config.sysUser != null){
                    // Only the real name is URL-encoded. The id and token are appended as they
                    // are, so they go into the query string unescaped.
                    String url = "https://crh.school.example/activity/#/loot?uid="+ GT_Config.sysUser.getId()+"&userName="+Uri.encode(GT_Config.sysUser.getRealName())+"&token="+GT_Config.sysUser.getToken();
                    // The "visTitle" extra is passed along with the URL to the web view screen.
                    startActivity(new Intent(context, WebViewQrCodeScanningActivity.class).putExtra("url",url)
                    .putExtra("visTitle","loot"));
                }
                break;
            case R.id.ll_my_address:        //  我的地址
                startActivity(new Intent(context, AddressListActivity.class));
                break;
            case R.id.ll_collect:        //   领取红包
                startActivity(new Intent(context, MyRedPackActivity.class));
                break;
            case R.id.ll_evaluate:        //   待评价
                intent = new Intent(context, EvaluateActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_complaint:        //  我的投诉
                startActivity(new Intent(context, MyComplaintActivity.class));
                break;
            case R.id.ll_all_order:        //   全部订单

                startActivity(new Intent(context, MyOrderActivity.class).putExtra("status", "全部"));

                break;
            case R.id.ll_wait_pick:        //  待自提
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("status", "退款"));
                break;
            case R.id.ll_wait_recever:        //  待收货
                startActivity(new Intent(context, MyComplaintActivity.class));
                break;
            case R.id.ll_wait_pay:        // 待评价
                startActivity(new Intent(context, MyOrderActivity.class).putExtra("status", "待评价"));
                break;
            case R.id.ll_spread:        //  我要推广
                //获取是否是推广会员，如果是直接跳相关页面，如果不是询问加入推广
                PromotionManager.getInstance().getIsPromotion(getActivity(), "isPromotion", this);
                break;
            case R.id.tv_my_one:    //  成为推广会员
                startActivity(new Intent(context, ApplyPromotionTalentActivity.class));
                break;
            case R.id.ll_cart:
                try {
                    // Opens a chat deep link with ACTION_VIEW. If no installed app handles it,
                    // startActivity throws.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789"));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("您还没有安装QQ，请先安装软件");
                }
                break;
        }
    }


    /**
     * 弹窗
     */
    public static class CustomPopup extends CenterPopupView {
        /**
         * Kept so the confirm click can start an activity from the popup.
         */
        Context context;

        /**
         * Called with the fragment's getContext(), which is the hosting activity.
         */
        public CustomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Listeners are set here, after super.onCreate has inflated the layout from
         * getImplLayoutId, so tv_cancel and tv_confirm exist only from this point on.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            //绑定控件
            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    dismiss();
                                                                }
                                                            }
            );
            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                                                                 @Override
                                                                 public void onClick(View v) {
                                                                     // Starts the application screen without dismissing
                                                                     // the popup first.
                                                                     context.startActivity(new Intent(context, ApplyPromotionTalentActivity.class));
                                                                 }
                                                             }
            );
        }

        @Override
        protected void onShow() {
            super.onShow();
        }

        /**
         * This layout must contain tv_cancel and tv_confirm, because onCreate looks both up
         * without a null check.
         */
        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_custom_promotion;
        }
    }


}
