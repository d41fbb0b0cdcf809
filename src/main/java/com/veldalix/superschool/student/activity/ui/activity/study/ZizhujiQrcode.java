/*
 * Shows the signed-in user's photo, name and student details from GT_Config on a confirm-login
 * screen opened with a "channelid" extra. btnSub hands that id to ZizhujiQrcodeImpl and fetches.
 * An "ok" reply shows the message and closes the screen, while "err" only shows it; btnCen closes
 * without sending.
 */
package com.veldalix.superschool.student.activity.ui.activity.study;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.model.study.ZizhujiQrcodeImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;

public class ZizhujiQrcode extends GTBaseActivity implements ILibView{

    ZizhujiQrcodeImpl zizhujiQrcodeImpl;

    @BindView(R.id.my_userface)
    ImageView my_userface;
    @BindView(R.id.item_name)
    TextView item_name;
    @BindView(R.id.item_stuno)
    TextView item_stuno;
    @BindView(R.id.item_class)
    TextView item_class;
    @BindView(R.id.item_maj)
    TextView item_maj;

    @BindView(R.id.item_dor)
    TextView item_dor;
    /**
     * Holds the "channelid" extra; it is null when the extra is absent, and btnSub passes on
     * whatever value is held.
     */
    String channelid="";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        zizhujiQrcodeImpl=new ZizhujiQrcodeImpl();
        return new ILibPresenter<>(zizhujiQrcodeImpl);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_zizhu_qrcode);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("确认登录",1,0);
        channelid=getIntent().getStringExtra("channelid");
        toast("channelid>>>"+channelid);
        initData();
    }
    /**
     * Each block is skipped when its global record is null, leaving those views with their layout
     * text.
     */
    public void initData(){
        if(GT_Config.sysUser!=null){
            item_name.setText(GT_Config.sysUser.getRealName());
            // The photo loads only when its path is non-empty and not the text "undefined"; the
            // full URL is the image server prefix followed by the stored path.
            if(!TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl())&&!TextUtils.isEmpty(GT_Config.sysUser.getPhotoUrl())
                    &&!"undefined".equals(GT_Config.sysUser.getPhotoUrl())){
                String fullPath = GT_Config.serConf.getImg_ser() + GT_Config.sysUser.getPhotoUrl();
                // Circle-cropped, cached on disk in both original and transformed form
                // (DiskCacheStrategy.ALL), and allowed to use the memory cache.
                RequestOptions options = RequestOptions.circleCropTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false);
                Glide.with(context).load(fullPath).apply(options).into(my_userface);
            }
        }
        if(GT_Config.sysStudent!=null){
            item_stuno.setText("学号："+GT_Config.sysStudent.getStudentNo());
            item_class.setText("班级："+GT_Config.sysStudent.getClassName());
            item_maj.setText("专业："+GT_Config.sysStudent.getMajorName());
            item_dor.setText("宿舍号："+GT_Config.sysStudent.getDormName());
        }

    }
    @Override
    public void hideLoading(String flg,String msg,List<?> dataList) {
        if ("err".equals(flg)){
            toast(msg);
        }else if ("ok".equals(flg)){
            toast(msg);
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Sets the channel id on the model just before fetch, so the request uses the id from the
     * intent.
     */
    public void btnSub(View v){
        zizhujiQrcodeImpl.setChanleId(channelid);
        iLibPresenter.fetch();
    }
    public void btnCen(View v){
        finish();
    }
}
