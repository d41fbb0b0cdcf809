/*
 * Shows the signed-in student's profile screen and sends each tapped row to another screen or
 * action. On resume and on first load it fills the name, department and class from the shared
 * GT_Config user and student objects. loadData also requests a background image, which comes back
 * through onSuccess with type "home". The version row asks the server for a version record, may
 * show an update dialog, downloads the package behind a progress dialog and installs it, first
 * passing through the unknown-sources settings screen on Android 8.0 and later when that
 * permission is missing. Logout clears stored credentials and the shared config, then broadcasts
 * to the main activity; the open-id row copies a stored id or starts an authorisation whose answer
 * arrives in authWX.
 */
package com.veldalix.superschool.student.activity.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.inter.WXAuthInterface;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.ui.activity.MyQRCodeActivity;
import com.veldalix.superschool.student.activity.ui.activity.gather.GatherActivity;
import com.veldalix.superschool.student.activity.ui.activity.invoice.MyInvoiceListActivity;
import com.veldalix.superschool.student.activity.ui.activity.oa.UserCenterActivity;
import com.veldalix.superschool.student.activity.ui.activity.study.InstructorListActivity;
import com.veldalix.superschool.student.activity.utils.LKSPUtil;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.utils.SharedPreferencesUtils;
import com.veldalix.superschool.student.activity.utils.WXAuth;
import com.veldalix.superschool.student.activity.utils.WXAuthInterfaceUtil;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;

import java.io.File;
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
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.service.DownLoadHelper;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.utils.AppUtils;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.ProDialog;
import lib.goaltall.core.widget.UpdateDialog;

/**
 * @file FmMy.java 我的界面
 */

public class FmMy extends BaseFragment implements WXAuthInterface {

    // 用户头像
    @BindView(R.id.iv_user_face)
    ImageView ivUserFace;

    // 班级
    @BindView(R.id.tv_class)
    TextView tvClass;

    //text右边消息需求
    @BindView(R.id.tv_notify_my)
    TextView tvNotifyMy;

    // 缴费
    @BindView(R.id.tv_gather)
    TextView tvGather;

    // 钱包界面
    @BindView(R.id.tv_wallet)
    TextView tvWallet;

    // 绑定手机号
    @BindView(R.id.tv_bind_mobile)
    TextView tvBindMobile;
    /**
     * Invoice row; a tap opens MyInvoiceListActivity.
     */
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;

    // 修改登录密码
    @BindView(R.id.tv_modify_loginpass)
    TextView tvModifyLoginpass;
    /**
     * Instructor row; a tap opens InstructorListActivity.
     */
    @BindView(R.id.tv_instructor)
    TextView tvInstructor;

    // 我的二维码
    @BindView(R.id.tv_modify_qcode)
    TextView tvModifyQcode;

    // 意见反馈
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;

    // 版本
    @BindView(R.id.tv_version)
    TextView tvVersion;

    // 退出
    @BindView(R.id.rl_exit)
    RelativeLayout rlExit;


    /**
     * Filled with the user's real name in setUserInfo.
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    /**
     * Filled with the department name only when the user has a dept object, so it keeps its old
     * text otherwise.
     */
    @BindView(R.id.tv_dept)
    TextView tvDept;
    /**
     * Header image that receives the first background picture delivered to onSuccess.
     */
    @BindView(R.id.iv_top_back)
    ImageView ivTopBack;


    /**
     * Set in onCreateView and released in onDestroyView; after unbind every bound view field is
     * null until the view is recreated.
     */
    Unbinder unbinder;
    /**
     * Path of the downloaded package, kept between installApk and onActivityResult so installing
     * can resume once the user grants the permission; it stays null until a download finishes.
     */
    private String path;
    /**
     * Created on the first open-id tap and reused on later taps.
     */
    private DialogConfrim dialogConfrim;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Stores the argument under the key "info"; this class never reads it back.
     */
    public static FmMy newInstance(String info) {
        Bundle args = new Bundle();
        FmMy fragment = new FmMy();
        args.putString("info", info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come after the base class returns the view, because every lookup searches
        // inside it and a required id that is missing throws.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // From here on the bound fields are null, which is why setTextEdit checks for null before
        // touching its view.
        unbinder.unbind();
    }

    @Override
    protected void initView() {
        // Registers this fragment so that the authorisation result reaches authWX.
        WXAuthInterfaceUtil.getInstance().setWxAuthInterface(this);
        // The label text is the version name from AppUtils, placed after the fixed prefix.
        tvVersion.setText(String.format("版本：%s", AppUtils.getVersionName(context)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on every resume, so profile changes made in other screens show up when the
        // user comes back.
        setUserInfo();
    }

    /**
     * Can be called from outside while the view is unbound; the null check turns that call into a
     * no-op.
     */
    public void setTextEdit(int visibility){
        if(tvNotifyMy != null){
            tvNotifyMy.setVisibility(visibility);
        }
    }
    @Override
    protected void addListener() {
    }

    @Override
    protected void loadData() {
        // Fills the profile at once; the image request answers asynchronously through onSuccess or
        // onError with type "home".
        setUserInfo();
        //获取背景图片
        MainDataManager.getInstance().getHomeImg(context, "home", "E-SCHOOL", this);
    }

    /**
     * Class text is first set from the user's dept name and then replaced by the student's class
     * name when a student object exists. With no user and no student nothing changes, so the views
     * keep their previous values.
     */
    public void setUserInfo(){

        //用户基础信息
        SysUser sysUser = GT_Config.sysUser;
        if(sysUser != null){
            tvClass.setText(sysUser.getDeptName());
            tvUserName.setText(sysUser.getRealName());
            if(sysUser.getDept() != null){
                tvDept.setText(sysUser.getDept().getDeptName());
            }
            setUserFace();
        }
        if(GT_Config.sysStudent != null){
            tvClass.setText(GT_Config.sysStudent.getClassName());
        }
    }

    /**
     * 加载用户头像
     */
    public void setUserFace(){
        // Only reached from setUserInfo after sysUser was checked for null. An empty path and the
        // literal "undefined" are skipped. Otherwise the URL is the image-server prefix joined
        // directly to the photo path, loaded with a circle crop and full disk caching.
        if(!TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl())){
            if(!TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) && !"undefined".equals(GT_Config.sysUser.getPhotoUrl())){
                String imgurl= GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl();
                RequestOptions options = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);
                Glide.with(context)
                        .load(imgurl)
                        .apply(options)
                        .into(ivUserFace);
            }
        }
    }

    /**
     * 清除各项账户配置信息
     */
    public void exitClear(){
        // Removes six stored login and server keys one by one, then wipes the whole
        // SharedPreferencesUtils store.
        SharePreferenceTools.delConfig("LOGIN_USER", context);
        SharePreferenceTools.delConfig("LOGIN_PASS", context);
        SharePreferenceTools.delConfig("SERVER_TOKEN", context);
        SharePreferenceTools.delConfig("SERVER_OTO_TOKEN", context);
        SharePreferenceTools.delConfig("SCHOOL_NUMBER", context);
        SharePreferenceTools.delConfig("YING_XIN", context);
        SharedPreferencesUtils.clear();
    }

    public void getVersion(){
        // Only a "version" result carrying a non-null JSONObject is acted on. Each remark entry is
        // followed by a newline, so ["a","b"] becomes "a\nb\n". The dialog appears only when
        // isOpen is 1, and isStop drives both its state and whether it can be cancelled.
        // Confirming starts the download.
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getVersion(getActivity(),"student");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String result, Object o) {
                if("version".equals(result)){
                    JSONObject js = (JSONObject) o;
                    if(js!= null){
                        int isStop = js.getIntValue("isStop");
                        String download = js.getString("download");
                        int isOpen = js.getIntValue("isOpen");
                        JSONArray versionRemark = js.getJSONArray("versionRemark");
                        StringBuilder remark = new StringBuilder();
                        if(versionRemark != null && versionRemark.size()>0){
                            for(int i=0;i<versionRemark.size();i++){
                                remark.append(versionRemark.get(i)).append("\n");
                            }
                        }

                        if(isOpen==1){
                            UpdateDialog dialog = new UpdateDialog(context);
                            dialog.setState(isStop);
                            dialog.setCancle(isStop);
                            dialog.setContent(remark.toString());
                            dialog.showDialog(new UpdateDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    downloadApk(download);
                                }
                            });
                        }
                    }
                }
            }
        });
    }
    /**
     * The progress dialog is dismissed on both the finish path and the failure path. Only a
     * finished download goes on to installing, while a failure just shows a toast.
     */
    private void downloadApk(String appurl){
        ProDialog proDialog = new ProDialog(context);
        proDialog.setState(0);
        proDialog.show();
        DownLoadHelper.downLoadFile(context, appurl, new DownLoadHelper.DownloadListener() {

            @Override
            public void onProgress(String url, int progress) {
                proDialog.setProgress(progress);
            }
            @Override
            public void onFinishDownload(String url, File file) {
                proDialog.dismiss();
                installApk(context,file.getPath());
            }
            @Override
            public void onFail(String errCode, String msg) {
                proDialog.dismiss();
                LKToastUtil.showToastShort("下载失败");
            }
        });
    }

    /**
     * Stores the path before any permission check, so onActivityResult can finish the install
     * after the settings screen.
     */
    private void installApk(Context context, String path){
        this.path = path;
        // 兼容8.0安装位置来源的权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8.0 and later, installing from this app needs the user to allow unknown
            // sources for it; without that the user is sent to settings.
            boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                DownLoadHelper.installApk(context, path);
            } else {
                // 转向设置权限页面
                startInstallPermissionSettingActivity();
            }
        } else {
            DownLoadHelper.installApk(context, path);
        }
    }

    /**
     * Request code 10086 must match the check in onActivityResult, or the install will not resume
     * when the user returns.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        startActivityForResult(intent, 10086);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission is checked again because the user may come back without granting it; in that
        // case nothing happens and the user must tap the version row again.
        if (requestCode == 10086 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && path != null
                && context.getPackageManager().canRequestPackageInstalls()) {
            DownLoadHelper.installApk(context, path);
        }
    }

    /**
     * Every id listed here is also wired in FmMy_ViewBinding, and each one must exist in the
     * layout.
     */
    @OnClick({R.id.tv_wx_openid, R.id.iv_user_face, R.id.tv_gather, R.id.tv_wallet, R.id.tv_bind_mobile, R.id.tv_modify_loginpass,
            R.id.tv_modify_qcode, R.id.tv_feedback, R.id.tv_version, R.id.rl_exit, R.id.tv_instructor,R.id.tv_invoice, R.id.tv_app_download_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //绑定微信
            case R.id.tv_wx_openid:
                getWXAuthDialog();
                break;
            //用户中心
            case R.id.iv_user_face :
                // Passes "stu" under "arg" to the user-center screen.
                Intent myIntent = new Intent(context, UserCenterActivity.class);
                myIntent.putExtra("arg","stu");
                startActivity(myIntent);
                break;

            // 钱包界面
            case R.id.tv_wallet:
                Intent wallet = new Intent(context, WalletIndex.class);
                // Passes "student" under "client" to the wallet screen.
                wallet.putExtra("client","student");
                startActivity(wallet);
                break;


            // 修改登录密码
            case R.id.tv_modify_loginpass:
                Intent intent = new Intent(context,CheckAccountActivity.class);

                // Passes "student" under "USER_TYPE" to the account-check screen.
                intent.putExtra("USER_TYPE", "student");
                startActivity(intent);
                break;


            // 缴费
            case R.id.tv_gather:
                startActivity(new Intent(context, GatherActivity.class));
                break;
            // 查询指导老师
            case R.id.tv_instructor:
                startActivity(new Intent(context, InstructorListActivity.class));
                break;
            case R.id.tv_invoice:
                startActivity(new Intent(context, MyInvoiceListActivity.class));
                break;

            // 反馈
            case R.id.tv_feedback:
                startActivity(new Intent(context, FeedBackActivity.class));
                break;

            // 退出
            case R.id.rl_exit:
                ExitDialog exitDialog = new ExitDialog(context);
                exitDialog.showDialog(new ExitDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        // Order matters: stored credentials and the saved open id are cleared and
                        // the shared user, student and server config are set to null before the
                        // broadcast, so whatever reacts to "finish_login" finds no leftover
                        // session.
                        exitClear();
                        LKSPUtil.getInstance().put("wx_openid","");
                        // With these set to null, a later setUserInfo leaves the views unchanged,
                        // and the image-server prefix in setUserFace can no longer be read until a
                        // new login fills serConf.
                        GT_Config.sysUser = null;
                        GT_Config.sysStudent = null;
                        GT_Config.serConf = null;
                        Map<String,Object> map = new HashMap<String,Object>();
                        map.put("arg", "finish_login");
                        MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
                    }
                });
                break;

            // 版本
            case R.id.tv_version:
                getVersion();
                break;
            case R.id.tv_modify_qcode:
                //我的二维码
                startActivity(new Intent(context, ECardQrcode.class));
                break;
            case R.id.tv_bind_mobile:
                //绑定手机号
                startActivity(new Intent(context, BindMobile.class));
                break;
            case R.id.tv_app_download_qr_code:
                startActivity(new Intent(context, MyQRCodeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Any callback result closes the dialog. Only "1" acts: a stored open id is copied with a
     * toast, while an empty one starts the authorisation, and its answer comes back later through
     * authWX.
     */
    private void getWXAuthDialog() {
        if(dialogConfrim == null){
            dialogConfrim = new DialogConfrim(getActivity(),"复制Open ID用于商户端绑定微信账户！");
        }
        dialogConfrim.setVisibale(0,1);
        dialogConfrim.setOkText("点击复制");
        dialogConfrim.buildShow();
        dialogConfrim.setI(new LibBaseCallback() {
            @Override
            public void callback(String result, Object o) {
                dialogConfrim.dismiss();
                if(TextUtils.equals(result,"1")){
                    String wx_openid = LKSPUtil.getInstance().getString("wx_openid");
                    if(!TextUtils.isEmpty(wx_openid)){
                        LKStringUtil.copy(wx_openid);
                        LKToastUtil.showToastShort("复制成功！");
                    }else {
                        WXAuth.getInstance().weChatAuth();
                    }
                }
            }
        });
    }

    /**
     * Only errors beginning with "401:" are shown; all other errors, including ones from the image
     * request, are silently dropped.
     */
    @Override
    public void onError(String error, String type) {
        if(!TextUtils.isEmpty(error) && error.startsWith("401:")) {
            showToast(error);
        }
    }

    /**
     * For "home" the object is cast to a list of BackgroundImg. Only the first entry is used, with
     * the app logo from GT_Config as the fallback image; an empty or null list leaves the header
     * unchanged.
     */
    @Override
    public void onSuccess(Object obj, String type) {
        if("home".equals(type)){
            List<BackgroundImg> imgList = (List<BackgroundImg>)obj;
            if(imgList != null && imgList.size() > 0) {
                int myLogo = GT_Config.getMyLogo(context);
                GlideUtils.loadImg(context, imgList.get(0).getMyPicture(), ivTopBack, myLogo);
            }
        }
    }

    /**
     * Copies the id and saves it, so the next tap on the open-id row copies it straight away
     * without authorising again; an empty id is ignored.
     */
    @Override
    public void authWX(String wx_openid) {
        if(!TextUtils.isEmpty(wx_openid)){
            LKStringUtil.copy(wx_openid);
            LKToastUtil.showToastShort("复制成功！");
            LKSPUtil.getInstance().put("wx_openid",wx_openid);
        }
    }
}
