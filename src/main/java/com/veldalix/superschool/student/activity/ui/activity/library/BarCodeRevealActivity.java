/*
 * Shows the logged-in student's identity number as a barcode image. initView encodes
 * GT_Config.sysStudent's identity number with QrcodeUtils at 500 by 150 and puts the bitmap in the
 * image view. With no student or no identity number, the image stays empty. The request callbacks
 * are empty because this screen makes no requests.
 */
package com.veldalix.superschool.student.activity.ui.activity.library;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.QrcodeUtils;

/**
 * <p>文件描述：显示个人芯片码</p>
 */
public class BarCodeRevealActivity extends BaseActivity {
    @BindView(R.id.img_bar_code)
    ImageView img_bar_code;  // 个人芯片码
    @Override
    protected int getLayoutId() {
        return R.layout.bar_code_main;
    }

    @Override
    protected void initView() {
        if (GT_Config.sysStudent != null) {
            if (GT_Config.sysStudent.getIdentityNo() != null) {
                Bitmap bitmap=  QrcodeUtils.creatBarcode(GT_Config.sysStudent.getIdentityNo(),500,150);
                img_bar_code.setImageBitmap(bitmap);
            }
        }

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String fun, String errorMsg) {

    }

    @Override
    public void onSuccess(Object t, String fun) {

    }
}
