/*
 * Screen with a QR-code image and two actions. One copies a fixed text to the clipboard and
 * confirms with a toast. The other saves the image to storage. Saving first checks write-storage
 * permission. If it is not granted, the activity requests read and write access and does not save
 * on that tap. If it is granted, the image view is drawn into a bitmap, which is kept in a field,
 * and passed to SavePhoto.
 */
package com.veldalix.superschool.student.activity.ui.activity.welcome;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.utils.SavePhoto;

import java.text.ParseException;

import lib.goaltall.core.widget.PSTextView;

public class SchoolLaoshengQQGroupAvtivity extends BaseActivity{

    @BindView(R.id.tv_confirm)
    PSTextView tvConfirm;
    @BindView(R.id.img_qr_code1)
    ImageView imgQrCode1;
    @BindView(R.id.tv_save_qr_code)
    PSTextView tvSaveQrCode;
    /**
     * Obtained in initView, so copyData relies on initView running before any tap.
     */
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;
    /**
     * Drawn on the first granted save and reused afterwards, so later changes to the image are not
     * picked up.
     */
    private Bitmap bmp;

    @Override
    protected int getLayoutId() {
        return R.layout.school_laos_qqgroup_main;
    }

    @Override
    protected void initView() {
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void addListener() {

        tvConfirm.setOnClickListener(view -> {
            // Copies this fixed text, not text read from any view.
            copyData("123456789");
        });

        tvSaveQrCode.setOnClickListener(view -> {
            checkPermissionSaveImg(imgQrCode1);
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSuccess(Object ret, String tag) {

    }

    @Override
    public void onError(String id, String message) {

    }

    private void copyData(String copyString) {
        // "Simple test" is only the clip's label. The copied content is copyString.
        mClipData = ClipData.newPlainText("Simple test", copyString);
        mClipboardManager.setPrimaryClip(mClipData);
        showToast("复制成功！");
    }

    private void checkPermissionSaveImg(View view) {
        final String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only write permission is checked, although both permissions are requested under request
        // code 1.
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        } else {
            try {
                // The bitmap is created from the view only when none is cached yet.
                bmp = null == bmp ? createViewBitmap(view) : bmp;
                new SavePhoto(this).SaveBitmapFromView(bmp);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Uses the view's current size. An unmeasured view with width or height 0 makes createBitmap
     * throw IllegalArgumentException.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
