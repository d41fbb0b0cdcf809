// Stand-in for the Baidu face SDK's capture screen (com.baidu.idl.face.platform.ui.FaceDetectActivity):
// the app's screen extends it and gets onDetectCompletion with the captured images (base64 JPEG).
// No camera or face model here: the screen shows the capture frame and, once it has started,
// reports one capture of a drawn face (FaceCapture) with status OK.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceDetectActivity extends Activity {

    protected boolean mIsCompletion = false;
    protected TextView mTipsTopView;
    protected ImageView mFaceView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        mTipsTopView = new TextView(this);
        mTipsTopView.setText("请将脸移入取景框");
        mTipsTopView.setTextColor(0xff333333);
        mTipsTopView.setGravity(Gravity.CENTER);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        mTipsTopView.setPadding(pad, pad, pad, pad);
        root.addView(mTipsTopView);
        mFaceView = new ImageView(this);
        mFaceView.setImageBitmap(FaceCapture.picture(240, 320));
        root.addView(mFaceView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsCompletion) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mIsCompletion || isFinishing()) {
                        return;
                    }
                    HashMap<String, ImageInfo> crop = FaceCapture.capture("bestCropDetectImage");
                    HashMap<String, ImageInfo> src = FaceCapture.capture("bestSrcDetectImage");
                    mIsCompletion = true;
                    mTipsTopView.setText("检测成功");
                    onDetectCompletion(FaceStatusNewEnum.OK, "检测成功", crop, src, 0);
                }
            });
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /** The capture's outcome: the app's screen overrides this. */
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
