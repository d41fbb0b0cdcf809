/*
 * Shows the signed-in student's check-in card: name, major, enrollment year, a barcode of the
 * identity number, a QR code built from the student id, a round profile photo, a list of
 * registration steps and a school logo. Profile data is read from GT_Config.sysStudent and
 * GT_Config.sysUser when init runs. The step list is requested through the presenter and shown
 * when hideLoading reports "ok". The logo images are requested from MainDataManager and arrive
 * through onSuccess under the tag "logo".
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.data.MainDataManager;
import com.veldalix.superschool.student.activity.model.welcome.RegStepImpl;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.adapter.welcome.WelRegQrcStepAdapter;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.BackgroundImg;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.QrcodeUtils;

public class RegQrcode extends GTBaseActivity implements ILibView, OnSubscriber {

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_major)
    TextView userMajor;
    @BindView(R.id.user_enyear)
    TextView userEnYear;
    @BindView(R.id.img_barCode)
    ImageView imgBarcode;
    @BindView(R.id.lay_menu_list)
    NoScrollListView listV;
    @BindView(R.id.img_qrcode_idcard)
    ImageView imgQrcodeIdcard;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_left_text)
    TextView topLeftText;

    /**
     * Step adapter. It is created in initData and filled from regStepImpl's list when loading
     * succeeds.
     */
    WelRegQrcStepAdapter vp;
    RegStepImpl regStepImpl;
    List<RegStep> listData=new ArrayList<RegStep>();
    LinearLayout actionBarLay;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field so hideLoading can read its step list once the presenter
        // finishes.
        regStepImpl = new RegStepImpl();
        return new ILibPresenter(regStepImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_reg_qrcode);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        // The header is made transparent, with a white title and back icon. The null checks allow
        // layouts that lack these views.
        initHead("报到二维码", 1, 0);
        topTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        topLeftText.setBackground(getResources().getDrawable(R.mipmap.back_left_white));
        actionBarLay =  findViewById(R.id.lay_top);
        if(actionBarLay != null){
            actionBarLay.setBackgroundColor(0x00000000);
        }
        if(commonHeadLay != null){
            commonHeadLay.setBackgroundColor(0x00000000);
        }
        if(topLeft != null)
            topLeft.setBackground(null);

        // initData creates the adapter before fetch is called, so vp already exists when
        // hideLoading reports "ok".
        initData();
        iLibPresenter.fetch();
        // Asks for the school logo with the tag "logo". The result comes back to onSuccess under
        // that same tag.
        MainDataManager.getInstance().getHomeImg(context, "logo", "E-SCHOOL-LOGO", this);
    }

    @Override
    public void hideLoading(String result, String msg, List<?> list) {
        // "ok" shows the steps loaded into regStepImpl and "err" shows the message. "1" and any
        // other code change nothing.
        switch (result) {
            case "ok":
                vp.setData(regStepImpl.getsList());
                break;
            case "err":
                toast(msg);
                break;
            case "1":
                break;
        }
    }


    public void initData() {
        setUserInfo();
        vp = new WelRegQrcStepAdapter(this);
        listV.setAdapter(vp);
    }

    /**
     * Each text is set only when its value is non-empty, so the layout's default text stays for
     * missing data. Nothing is shown when no student is loaded.
     */
    private void setUserInfo() {
       SysStudent sysStudent =  GT_Config.sysStudent;
        if(sysStudent != null){
            if(!TextUtils.isEmpty(sysStudent.getStudentName()))
                userName.setText(sysStudent.getStudentName());
            if(!TextUtils.isEmpty(sysStudent.getMajorName()))
                userMajor.setText("专业名称："+ sysStudent.getMajorName());
            if(!TextUtils.isEmpty(sysStudent.getEnrollmentYear()))
                userEnYear.setText("入学年份："+sysStudent.getEnrollmentYear());

            // A 600 by 150 pixel barcode of the identity number.
            Bitmap bitmap = QrcodeUtils.creatBarcode(sysStudent.getIdentityNo(), 600, 150);
            imgQrcodeIdcard.setImageBitmap(bitmap);

            // The QR payload is the student id prefixed with "01_", so id 42 gives "01_42". The
            // bitmap is 500 by 500 pixels.
            Bitmap bitmap1 = QrcodeUtils.createQRCodeBitmap("01_"+sysStudent.getId(), 500, 500);
            imgQrcode.setImageBitmap(bitmap1);

            // The photo is loaded only when its path is non-empty and not the literal "undefined".
            // The image server address is prefixed to the path, and the result is cropped to a
            // circle and kept in Glide's disk cache.
            if (!TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl())
                    && !TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl())
                    && !"undefined".equals(GT_Config.sysUser.getPhotoUrl())) {
                String  urls = GT_Config.serConf.getImg_ser()+ GT_Config.sysUser.getPhotoUrl();
                RequestOptions options = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);
                Glide.with(context).load(urls).apply(options).into(userImg);
            }
        }
    }

    @Override
    public void onSuccess(Object obj, String suc) {
        // Only the first image of a non-empty list is used. Its URL is the file server address
        // plus "download/" and the picture name. The school's default logo, chosen by the stored
        // school number, shows while loading and when the load fails.
        if("logo".equals(suc)){
            List<BackgroundImg> bg_list =(List<BackgroundImg>)obj;
            if (bg_list != null && bg_list.size() > 0){
                String  urls = GtHttpUrlUtils.getHttpReqUrl(getContext(), "file_ser", "download/" + bg_list.get(0).getMyPicture());
                int defIcon = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
                RequestOptions options = new RequestOptions().error(defIcon).placeholder(defIcon); //占位符
                Glide.with(context).load(urls).apply(options).into(imgLogo);
            }
        }
    }

    @Override
    public void onError(String err, String msg) {
        // Shows the error code rather than the message text.
        toast(err);
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public Context getContext() {
        return null;
    }
}
