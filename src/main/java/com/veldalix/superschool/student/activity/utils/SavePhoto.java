package com.veldalix.superschool.student.activity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lib.goaltall.core.utils.LKToastUtil;

/**
 * Saves a picture (a QR poster, a group code) to the phone's gallery.
 */
public class SavePhoto {

    private final Context context;

    public SavePhoto(Context context) {
        this.context = context;
    }

    /**
     * Stores the bitmap in the gallery under a time-stamped name and tells the user the result.
     */
    public void SaveBitmapFromView(Bitmap bitmap) throws ParseException {
        String name = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        String uri = null;
        if (bitmap != null) {
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
        }
        if (uri != null) {
            LKToastUtil.showToastShort("图片已保存到相册");
        } else {
            LKToastUtil.showToastShort("图片保存失败");
        }
    }
}
