/*
 * Shows the signed-in student's profile page: name, class, photo, app version and a header image
 * chosen by the server, with entries that open other screens, log out, or copy a WeChat open ID.
 * Profile text and photo come from the GT_Config globals. The header image is requested through
 * MainDataManager with the tag "home", and the result comes back through onSuccess, which matches
 * on that tag. Clicks arrive in onViewClicked and branch on the view id. initView registers this
 * fragment with WXAuthInterfaceUtil so that authWX receives the open ID, which is stored under
 * "wx_openid" and reused by the copy dialog; logging out resets that key and the globals.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.WXAuthInterface;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.ui.activity.gather.GatherActivity;
import com.veldalix.superschool.student.activity.ui.activity.invoice.MyInvoiceListActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.UserCenterActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.InstructorListActivity;
import com.veldalix.superschool.student.activity.utils.LKSPUtil;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.utils.WXAuth;
import com.veldalix.superschool.student.activity.utils.WXAuthInterfaceUtil;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.activity.FeedBackActivity;
import lib.goaltall.core.common_moudle.activity.my.BindMobile;
import lib.goaltall.core.common_moudle.activity.my.CheckAccountActivity;
import lib.goaltall.core.common_moudle.activity.wallet.ECardQrcode;
import lib.goaltall.core.common_moudle.activity.wallet.WalletIndex;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.utils.AppUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ExitDialog;

public class FmVipMy extends BaseFragment implements WXAuthInterface {
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;
    @BindView(R.id.iv_my_back)
    ImageView ivMyBack;
    @BindView(R.id.iv_user_face)
    ImageView ivUserFace;
    @BindView(R.id.tv_class)
    PSTextView tvClass;
    @BindView(R.id.tv_gather)
    TextView tvGather;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_bind_mobile)
    TextView tvBindMobile;
    @BindView(R.id.tv_modify_loginpass)
    TextView tvModifyLoginpass;
    @BindView(R.id.tv_modify_qcode)
    TextView tvModifyQcode;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;

    /**
     * Created on first use in getWXAuthDialog and reused on later taps.
     */
    private DialogConfrim dialogConfrim;

    /**
     * Puts info into the arguments bundle under the key "info".
     */
    public static FmVipMy newInstance(String info) {
        Bundle args = new Bundle();
        FmVipMy fmVipMy = new FmVipMy();
        args.putString("info", info);
        fmVipMy.setArguments(args);
        return fmVipMy;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_my;
    }

    @Override
    protected void initView() {
        // Registers this fragment as the receiver of WeChat auth results; authWX is reached only
        // after this registration.
        WXAuthInterfaceUtil.getInstance().setWxAuthInterface(this);
        // Puts the installed app's version name after the fixed label.
        tvVersion.setText(String.format("版本：%s", AppUtils.getVersionName(context)));
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        setUserInfo();
        // The string "home" is the tag that comes back as bak in onSuccess, and it is the only tag
        // onSuccess handles; this fragment is passed as the callback.
        MainDataManager.getInstance().getHomeImg(context, "home", "E-SCHOOL", this);
    }

    public void setUserInfo() {
        // Both globals are optional; if neither is set, the views keep their layout text.
        if (GT_Config.sysUser != null) {
            tvClass.setText(GT_Config.sysUser.getDeptName());
            tvUserName.setText(GT_Config.sysUser.getRealName());
            setUserFace();
        }
        // This runs after the sysUser block, so a student's class name overrides the department
        // name. For example, with department name A and class name B both set, tvClass ends up
        // showing B.
        if (GT_Config.sysStudent != null) {
            tvClass.setText(GT_Config.sysStudent.getClassName());
        }
    }

    /**
     * Requires GT_Config.sysUser and GT_Config.serConf to be non-null, because both are
     * dereferenced without checks; setUserInfo calls it only after checking sysUser.
     */
    public void setUserFace() {
        // Loading is skipped when the photo path is empty or is the literal string "undefined",
        // which leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) && !TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) && !"undefined".equals(GT_Config.sysUser.getPhotoUrl())) {
            // The stored photo path is relative and is appended to the image server base taken
            // from serConf.
            String photoUrl = GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl();
            // Circle-crops the face, caches every stage on disk and keeps the memory cache
            // enabled.
            RequestOptions photoRequestOptions = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            Glide.with(context)
                    .load(photoUrl)
                    .apply(photoRequestOptions)
                    .into(ivUserFace);
        }
    }

    /**
     * Removes the six saved login and session entries. The GT_Config globals and the stored open
     * ID are reset separately, in the exit confirmation.
     */
    public void exitClear() {
        SharePreferenceTools.delConfig("LOGIN_USER", context);
        SharePreferenceTools.delConfig("LOGIN_PASS", context);
        SharePreferenceTools.delConfig("SERVER_TOKEN", context);
        SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", context);
        SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
        SharePreferenceTools.delConfig("YING_XIN", context);
    }

    @OnClick({R.id.iv_user_face, R.id.rl_exit, R.id.tv_bind_mobile, R.id.tv_feedback, R.id.tv_gather
            , R.id.tv_instructor, R.id.tv_invoice, R.id.tv_modify_loginpass, R.id.tv_modify_qcode
            , R.id.tv_wx_vip_openid, R.id.tv_wallet})
    public void onViewClicked(View view) {
        Intent intent;
        // Each id listed in @OnClick has a case below; an id added to the annotation without a
        // matching case would be ignored.
        switch (view.getId()) {
            case R.id.tv_gather:
                intent = new Intent(context, GatherActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_invoice:
                intent = new Intent(context, MyInvoiceListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_wallet:
                intent = new Intent(context, WalletIndex.class);
                // WalletIndex and CheckAccountActivity both receive "student", but under different
                // keys: client and USER_TYPE.
                intent.putExtra("client", "student");
                startActivity(intent);
                break;
            case R.id.tv_modify_loginpass:
                intent = new Intent(context, CheckAccountActivity.class);
                intent.putExtra("USER_TYPE", "student");
                startActivity(intent);
                break;
            case R.id.tv_modify_qcode:
                intent = new Intent(context, ECardQrcode.class);
                startActivity(intent);
                break;
            case R.id.tv_bind_mobile:
                intent = new Intent(context, BindMobile.class);
                startActivity(intent);
                break;
            case R.id.tv_feedback:
                intent = new Intent(context, FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_exit:
                // Nothing is cleared until the user confirms in the dialog.
                new ExitDialog(context).showDialog(new ExitDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        // 退出登录 清空从系统文件中数据
                        exitClear();
                        // Emptying the stored open ID means a later WeChat dialog starts a new
                        // authorization instead of copying the previous account's ID.
                        LKSPUtil.getInstance().put("wx_openid", "");
                        // 清空本地全局变量
                        GT_Config.sysUser = null;
                        GT_Config.sysStudent = null;
                        GT_Config.serConf = null;
                        // 发送广播
                        Map<String, Object> param = new HashMap<>();
                        param.put("arg", "finish_login");
                        // Broadcasts arg finish_login to the receiver keyed BOARD_MAIN_ACTIVITY.
                        MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
                    }
                });
                break;
            case R.id.iv_user_face:
                intent = new Intent(context, UserCenterActivity.class);
                intent.putExtra("arg", "stu");
                startActivity(intent);
                break;
            case R.id.tv_instructor:
                startActivity(new Intent(context, InstructorListActivity.class));
                break;
            case R.id.tv_wx_vip_openid:
                getWXAuthDialog();
                break;
        }
    }

    /**
     * Any failure reported to this callback is shown as a toast; bak is ignored.
     */
    @Override
    public void onError(String msg, String bak) {
        showToast(msg);
    }

    @Override
    public void onSuccess(Object result, String bak) {
        if ("home".equals(bak)) {
            // Unchecked cast: the result for tag "home" is treated as a list of BackgroundImg. A
            // null or empty list leaves ivTopBack unchanged.
            List<BackgroundImg> allImg = (List<BackgroundImg>) result;
            if (allImg != null && allImg.size() > 0) {
                BackgroundImg backImg = allImg.get(0);
                // Only the first image is used. Its picture name becomes a download path on the
                // file_ser service; for example, picture p.png gives download/p.png, which is
                // resolved against that service's base.
                String url = GtHttpUrlUtils.getHttpReqUrl(getContext(),
                        "file_ser",
                        "download/" + backImg.getMyPicture());
                // The default drawable shows while the image loads and stays if the download
                // fails.
                Glide.with(getContext())
                        .load(url)
                        .apply(new RequestOptions()
                                .error(R.drawable.ic_my_default)
                                .placeholder(R.drawable.ic_my_default))
                        .into(ivTopBack);
            }
        }
    }

    @Override
    public void authWX(String openID) {
        // An empty open ID is ignored, so a failed authorization leaves any stored ID in place.
        if (!TextUtils.isEmpty(openID)) {
            LKStringUtil.copy(openID);
            LKToastUtil.showToastShort("复制成功！");
            // The ID is stored so the next tap on the open ID entry copies it directly without
            // authorizing again.
            LKSPUtil.getInstance().put("wx_openid", openID);
        }
    }

    private void getWXAuthDialog(){
        if (dialogConfrim == null) {
            dialogConfrim = new DialogConfrim(getActivity(), "复制Open ID用于商户端绑定微信账户！");
        }
        // The visibility settings and the OK text are applied again on every show because the
        // dialog instance is reused.
        dialogConfrim.setVisibale(0, 1);
        dialogConfrim.setOkText("点击复制");
        dialogConfrim.buildShow();
        // The callback is set after buildShow and replaced on each call, so only the latest
        // listener is active.
        dialogConfrim.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object msg) {
                // Any callback type closes the dialog; only type "1" goes on to copy or authorize.
                dialogConfrim.dismiss();
                if (TextUtils.equals(type, "1")) {
                    String openid = LKSPUtil.getInstance().getString("wx_openid");
                    if (!TextUtils.isEmpty(openid)) {
                        LKStringUtil.copy(openid);
                        LKToastUtil.showToastShort("复制成功！");
                    } else {
                        // With no stored ID, this starts WeChat authorization. The result comes
                        // back later through authWX, which copies and stores it.
                        WXAuth.getInstance().weChatAuth();
                    }
                }
            }
        });
    }
}
