/*
 * Shows two recruitment notices, one for campus partners and one for riders, each ending in a
 * tappable registration phrase. initView builds each notice as a SpannableStringBuilder and
 * attaches a ClickableSpan to that phrase. The partner span opens a WeChat customer-service chat
 * through customerService, while the rider span and the submit button open WeChat mini-program
 * pages through WXJumpUtils. The view fields are filled by the matching ButterKnife binding class,
 * and the onError and onSuccess callbacks do nothing here.
 */
package com.veldalix.superschool.student.activity.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import lib.goaltall.core.utils.WXJumpUtils;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

/**
 * 招聘公告
 */
public class RecruitmentAnnouncementActivity extends BaseActivity {



    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.btn_sub)
    PSTextView btnSub;
    @BindView(R.id.tv_partner_registration)
    TextView tvPartnerRegistration;
    @BindView(R.id.tv_rider_registration)
    TextView tvRiderRegistration;

    @Override
    protected int getLayoutId() {
        return R.layout.recruitment_instructions_main;
    }

    @Override
    protected void initView() {

        //合伙人登记
        SpannableStringBuilder spanBuilder = null;
        String str;
        int start, end;
        spanBuilder = new SpannableStringBuilder();
        str = "1、岗位职责：负责运营、管理和组织平台在校园内的业务开展；\n" +
                "2、负责校园骑手的管理、用户侧推广促销、校园周边商户接洽；\n" +
                "3、有一定的管理及策划能力；有良好的沟通表达能力；\n" +
                "4、在校期间担任过学生会、各社团负责人的优先；\n" +
                "5、课程少、时间较充裕、即将进入实习期的优先；\n" +
                "6、发展空间广阔：公司提供完备的创业孵化培训、业务开展经营指导、公司提供全方位资金扶持（创业资金/宣传费用/促销资金/人力支撑）、在校期间即可完成创业梦想及个人价值、毕业后表现优异者可担任公司区域合伙人，并面向湛江全市高校进行业务运营管理；\n" +
                "7、待遇优厚：采用合伙人的营业效益分成方式，最高可获得50%效益分成；为保障合伙人的良好收益，在运营初期可选择底薪制（2500元/3500元/4500元），待业务发展成熟时再自由选择为效益分成制；\n" +
                "8、招收名额：2人—3人；男女不限；\n" +
                "9、招聘登记方式：点击“合伙人登记”，将本人姓名、性别、年级、联系方式，发送给客服人员进行登记。例如：张三、男、2019级、13800000000";

        spanBuilder.append(str);

        // The span starts at the first “ in the text and covers it plus the next five characters,
        // so it spans “合伙人登记 without the closing quote. Editing the text so that another “ comes
        // earlier moves the link, and removing the quote makes indexOf return -1, which setSpan
        // rejects.
        start = str.indexOf("“");
        end = start + 6;
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                customerService();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_3887FE));    //设置文字颜色
                ds.setFakeBoldText(true);   // 设置为粗体
                ds.setUnderlineText(true);  // 设置下划线
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPartnerRegistration.setText(spanBuilder);

        tvPartnerRegistration.setText(spanBuilder, TextView.BufferType.SPANNABLE);
        //一定要调用，不然点击事件不会有效果
        tvPartnerRegistration.setMovementMethod(LinkMovementMethod.getInstance());




        //骑手登记
        spanBuilder = new SpannableStringBuilder();
        str = "1、岗位职责：负责平台在校园业务订单的配送；勤奋上进、吃苦耐劳；\n" +
                "2、岗位规范：在订单配送中对商户及顾客使用礼貌用语、尊重他人、礼貌待人；\n" +
                "3、待遇收入：可按单计费（1.5元/单—5元/单不等），也可按时薪计费（10元/小时—20元/小时不等）；\n" +
                "4、招收名额：30人；男女各15人；\n" +
                "5、招聘登记方式：点击“骑手登记”；";

        spanBuilder.append(str);
        // Follows the same rule as the partner link but with five characters, so the link covers
        // “骑手登记. The offset must change whenever the phrase length changes.
        start = str.indexOf("“");
        end = start + 5;
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the rider-recruitment page of the mini-program rather than the
                // customer-service chat used by the partner link.
                WXJumpUtils.jumpWXApplets(context, "/pages/recruitRiders/recruitRiders");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_3887FE));    //设置文字颜色
                ds.setUnderlineText(true);  // 设置下划线
                ds.setFakeBoldText(true);   // 设置为粗体
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRiderRegistration.setText(spanBuilder);

        tvRiderRegistration.setText(spanBuilder, TextView.BufferType.SPANNABLE);
        //一定要调用，不然点击事件不会有效果
        tvRiderRegistration.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onError(String msg, String typeCode) {
    }

    @Override
    public void onSuccess(Object o, String typeCode) {

    }

    @Override
    protected void addListener() {
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The submit button opens the mini-program's index page.
                WXJumpUtils.jumpWXApplets(context,"/pages/index/index");
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //判断微信是否安装
    public static boolean isWxAppInstalledAndSupported(Context context) {
        // Only looks for an installed package named com.tencent.mm; whether its API level is high
        // enough is checked separately in customerService.
        PackageManager packageManager = context.getPackageManager();
        // Scans every installed package with flags 0, so the cost grows with the number of
        // installed apps; a null list is treated as not installed.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                PackageInfo pn = packageInfoList.get(i);
                if (pn.packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void customerService() {
        // Without the package, a toast asks the user to install WeChat and no request is made.
        if (!isWxAppInstalledAndSupported(context)) {
            showToast("请先安装微信");
            return;
        }
        // The API object is created on each call. The request below is sent only when the
        // installed WeChat reports an API level at or above the threshold; otherwise the tap does
        // nothing and shows nothing.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // 微信客服功能所需的最低 SDK 版本
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            // 企业ID
            req.corpId = "YOUR_CORP_ID";
            // 客服URL
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            // Sends a request to open the customer-service chat identified by corpId and url.
            api.sendReq(req);
        }
    }

}
