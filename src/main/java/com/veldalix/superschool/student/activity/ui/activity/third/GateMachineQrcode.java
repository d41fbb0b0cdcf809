/*
 * Shows a student's gate QR code screen with the student's name, class line and photo, the school
 * logo, a QR bitmap built from the student id, and a step list. init first checks the logged-in
 * user and, without one, notifies the main activity and closes before binding any views. Otherwise
 * it binds views, makes the header transparent, and initData fills in user info, the logo and the
 * list adapter. The presenter wraps a GateMachineImpl kept in a field, so hideLoading can copy
 * that impl's list into the adapter when the result is "ok".
 */
package com.veldalix.superschool.student.activity.ui.activity.third;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.MyApp;
import com.veldalix.superschool.student.activity.model.third.GateMachineImpl;
import com.veldalix.superschool.student.activity.ui.activity.welcome.RegStep;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.welcome.WelRegQrcStepAdapter;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.QrcodeUtils;

public class GateMachineQrcode extends GTBaseActivity implements ILibView {

    /**
     * Not bound by ButterKnife; init looks it up by id itself.
     */
    LinearLayout actionBarLay;
    @BindView(R.id.lay_menu_list)
    NoScrollListView listV;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_major)
    TextView userMajor;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;

    List<RegStep> listData = new ArrayList<>();
    WelRegQrcStepAdapter vp;

    /**
     * Same instance handed to the presenter, kept so hideLoading can read its loaded list.
     */
    GateMachineImpl gateMachineImpl;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        gateMachineImpl = new GateMachineImpl();
        return new ILibPresenter<>(gateMachineImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.third_gate_qrcode);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        if (GT_Config.sysUser==null){
            // Without a logged-in user the screen shows a toast, broadcasts to the main activity
            // and finishes; the return skips binding and initData, whose photo lookup reads
            // sysUser.
            toast("用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            this.finish();
            return;
        }
        ButterKnife.bind(this);
        this.initHead("闸机二维码",1,0);
        actionBarLay = (LinearLayout) findViewById(R.id.lay_top);
        if (actionBarLay != null) {
            // Colour 0 is fully transparent, so the top bar, header and back button show the page
            // background behind them.
            actionBarLay.setBackgroundColor(0);
        }
        if (commonHeadLay!=null){
            commonHeadLay.setBackgroundColor(0);
        }
        if (topLeft!=null){
            topLeft.setBackground(null);
        }
        initData();

        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String result, String resultMsg, List<?> data) {
         if (result.equals("ok")) {
            // The impl's list, not the data argument, fills the step adapter.
            vp.setData(gateMachineImpl.getsList());
        } else if (result.equals("err")) {
            toast(resultMsg);
        } else if ("1".equals(result)) {
        }
    }

    public void initData() {
        setUserInfo();
        getLogo();

        // Rows reach this adapter later through setData in hideLoading.
        vp =new WelRegQrcStepAdapter(this);
        listV.setAdapter(vp);
    }

    private void setUserInfo() {
        SysStudent stu = GT_Config.sysStudent;
        // Nothing on the card is filled in when no student record is cached.
        if (stu != null) {
            if (!TextUtils.isEmpty(stu.getStudentName()))
                userName.setText(stu.getStudentName());
            // The class line is written only when the department name is non-empty; its text joins
            // enrollment year, a suffix, major name and class name.
            if (!TextUtils.isEmpty(stu.getDeptName()))
                userMajor.setText(stu.getEnrollmentYear()+"级" + stu.getMajorName() + stu.getClassName());
            // QR content is "01_" followed by the student id, drawn at 500 by 500 pixels.
            Bitmap bitmap = QrcodeUtils.createQRCodeBitmap("01_"+stu.getId(), 500, 500);
            imgQrcode.setImageBitmap(bitmap);

            // No photo request is made when the photo path is empty or the text "undefined", so
            // the layout's default image stays.
            if (TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl())||TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl()) || "undefined".equals(GT_Config.sysUser.getPhotoUrl())){
                return;
            }else{
                // Photo URL is the configured image server prefix plus the user's photo path,
                // loaded as a circle with disk and memory caching on.
                String imgUrl=GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl();
                RequestOptions requestOptions = RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
                Glide.with(context).
                        load(imgUrl).
                        apply(requestOptions).
                        into(userImg);
            }
        }
    }

    private void getLogo() {
        // The logo resource is looked up from the school number saved in shared preferences; 0
        // means no match, so the layout's image is left unchanged.
        int log = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER",context));
        if (log!=0)
            imgLogo.setImageResource(log);
    }
}
