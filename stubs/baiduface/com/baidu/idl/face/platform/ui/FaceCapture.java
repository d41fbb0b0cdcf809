// Part of the Baidu face SDK stand-in: what the stand-in capture screens "see" — there is no camera
// or face model on this host, so the capture is a drawn face of the configured crop size, encoded as
// a JPEG in base64 like the SDK's images.
package com.baidu.idl.face.platform.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.Base64;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

final class FaceCapture {

    private FaceCapture() {
    }

    static Bitmap picture(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xffdde3ea);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xfff1c9a5);
        canvas.drawOval(new RectF(w * 0.25f, h * 0.2f, w * 0.75f, h * 0.75f), paint);
        paint.setColor(0xff333333);
        canvas.drawCircle(w * 0.4f, h * 0.42f, w * 0.03f, paint);
        canvas.drawCircle(w * 0.6f, h * 0.42f, w * 0.03f, paint);
        paint.setColor(0xffb5524a);
        canvas.drawRect(w * 0.42f, h * 0.6f, w * 0.58f, h * 0.62f, paint);
        return bitmap;
    }

    /** One capture, under a key "bestCropDetectImage_<index>_<score>" as the SDK's maps use. */
    static HashMap<String, ImageInfo> capture(String prefix) {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        int w = config.getCropWidth() > 0 ? config.getCropWidth() : 480;
        int h = config.getCropHeight() > 0 ? config.getCropHeight() : 640;
        Bitmap bitmap = picture(w, h);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        String base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        HashMap<String, ImageInfo> map = new HashMap<>();
        map.put(prefix + "_0_1.0", new ImageInfo(base64, w, h));
        return map;
    }
}
