// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.FaceSDKManager): holds the capture
// settings (FaceConfig) and answers initialize. The SDK's recognition models and Baidu's licence
// service do not exist here, and the stand-in capture screens (ui.FaceDetectActivity,
// ui.FaceLivenessActivity) need neither, so initialize answers initSuccess, from a worker thread
// as the SDK does.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, final IInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.initSuccess();
            }
        }, "FaceSDKInit").start();
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig == null ? new FaceConfig() : faceConfig;
    }
}
