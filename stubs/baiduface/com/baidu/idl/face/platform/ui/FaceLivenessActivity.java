// Stand-in for the Baidu face SDK's liveness screen (com.baidu.idl.face.platform.ui.FaceLivenessActivity):
// the app's screen extends it and gets onLivenessCompletion with the captured images (base64 JPEG).
// No camera or face model here: the screen names the actions FaceConfig asks for and, once it has
// started, reports them all done with one capture of a drawn face (FaceCapture), status OK.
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

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;
import java.util.List;

public class FaceLivenessActivity extends Activity {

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
        mTipsTopView.setText(actionTips());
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

    private String actionTips() {
        StringBuilder sb = new StringBuilder("请将脸移入取景框");
        for (LivenessTypeEnum type : FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList()) {
            switch (type) {
                case Eye:
                    sb.append("，眨眨眼");
                    break;
                case Mouth:
                    sb.append("，张张嘴");
                    break;
                case HeadRight:
                    sb.append("，向右缓慢转头");
                    break;
                default:
                    break;
            }
        }
        return sb.toString();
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
                    List<LivenessTypeEnum> actions = FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList();
                    HashMap<String, ImageInfo> crop = FaceCapture.capture("bestCropDetectImage");
                    HashMap<String, ImageInfo> src = FaceCapture.capture("bestSrcDetectImage");
                    mIsCompletion = true;
                    mTipsTopView.setText("检测成功");
                    onLivenessCompletion(FaceStatusNewEnum.OK, "检测成功", crop, src, actions.size());
                }
            });
        }
    }

    @Override
    protected void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /** The liveness check's outcome: the app's screen overrides this. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
