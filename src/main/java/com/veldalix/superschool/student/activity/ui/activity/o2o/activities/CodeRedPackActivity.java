/*
 * Shows a QR code built from the signed-in user's id and lets the user save an image of the card
 * that holds it. initView starts a worker thread running networkTask, which fills codeBitmap and
 * posts a message to handler. On the main thread, handler puts the code into imgCode and draws
 * clShareImg into bmp. The worker thread writes codeBitmap and the main thread reads it after the
 * message arrives. The save tap first checks the storage write permission, then writes bmp,
 * drawing it first if it is still null.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseHeightActivity;
import com.veldalix.superschool.student.activity.utils.SavePhoto;
import com.veldalix.superschool.student.activity.utils.WXShare;
import com.veldalix.superschool.student.activity.widget.pop.SharePopup;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.Base64;
import lib.goaltall.core.utils.QrcodeUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class CodeRedPackActivity extends BaseHeightActivity implements CustomAdapt {

    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.cl_share_img)
    ConstraintLayout clShareImg;

    /**
     * Snapshot of the card holding the QR code, filled by handler or on the first save; null until
     * one of them runs.
     */
    private Bitmap bmp;
    private WXShare wxShare;
    private IWXAPI api;
    private String imgUrl = "";
    /**
     * Written on the worker thread in networkTask and read on the main thread in handler, only
     * after the message is posted.
     */
    private Bitmap codeBitmap;


    /**
     * The Handler is created with no Looper argument during field initialisation, so it runs
     * messages on the thread that builds the activity; that is where the view updates below are
     * done.
     */
    @SuppressLint("HandlerLeak")//使用Handler
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            // The worker sends an empty Bundle, so no "value" entry is set and val is null here.
            String val = data.getString("value");
            Log.i("mylog", "请求结果为-->" + val);
            imgCode.setImageBitmap(codeBitmap);
            // The card is captured after the QR image is set, so the snapshot includes the code.
            bmp = createViewBitmap(clShareImg);
        }

    };

    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            // With no signed-in user nothing is posted, so imgCode stays empty and bmp stays null
            // until a save draws the card as it stands.
            if (GT_Config.sysUser != null) {
                String id = GT_Config.sysUser.getId();
                // The payload is the fixed prefix followed by the library's Base64 of the id's
                // UTF-8 bytes.
                imgUrl = "o2ohb11_" + Base64.encode(id.getBytes(StandardCharsets.UTF_8));
                // Renders a 500 by 500 pixel QR bitmap off the main thread.
                codeBitmap = QrcodeUtils.createQRCodeBitmap(imgUrl, 500, 500);
                // 生成二维码后通过handler更新UI
                Message msg = new Message();
                Bundle data = new Bundle();
                msg.setData(data);
                handler.sendMessage(msg);
            }
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_red_pack;
    }

    @Override
    protected void initView() {
        wxShare = new WXShare(this);
        // A plain thread runs the QR generation, so building the bitmap stays off the main thread.
        new Thread(networkTask).start();
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    public void onError(String errMsg, String tag) {
    }

    @OnClick({
            R.id.merchant_details_back,
            R.id.tv_right,
            R.id.tv_vlaue_1,
            R.id.tv_vlaue_2,
            R.id.tv_share,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.merchant_details_back:
                this.finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, MyRedPackActivity.class));
                break;
            case R.id.tv_share:
                checkPermissionSaveImg();
                break;
            case R.id.tv_vlaue_1:
                share(0);
                break;
            case R.id.tv_vlaue_2:
                share(1);
                break;
        }
    }

    private void share(int shareType) {
    }

    private void checkPermissionSaveImg() {
        // Both read and write storage permissions are requested together under request code 1, but
        // only the write permission decides the branch.
        String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        //检测是否有写的权限
        int permission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        // When permission is missing, this tap only shows the request, and a later tap with
        // permission granted does the save.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        } else {
            try {
                // Draws the card now if handler has not yet produced a snapshot.
                if (bmp == null) {
                    bmp = createViewBitmap(clShareImg);
                }
                // SaveBitmapFromView is declared to throw ParseException, which is caught and
                // printed here.
                new SavePhoto(this).SaveBitmapFromView(this.bmp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    private void showPop() {
        new XPopup.Builder(this)
                .enableDrag(true)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new SharePopup(this).setListener((position, title) -> {
                    switch (position) {
                        case 0x01:
                            share(0);
                            break;
                        case 0x02:
                            share(1);
                            break;
                    }
                })).show();
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. Bitmap.createBitmap throws
     * IllegalArgumentException when the width or height is 0, so the view must already be laid
     * out.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

}
