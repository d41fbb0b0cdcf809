/*
 * Registers the signed-in student's face after the liveness step. onLivenessCompletion builds a
 * request from the first cropped image, the school's student group id and the user's id, and sends
 * it through AttendanceDataManager.userRegistration with the "Access_token" extra. The
 * OnSubscriber callbacks then show a toast and close the screen, and a failed or empty capture
 * does the same without sending anything.
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.facecollection;

import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.AttendanceDataManager;

import java.util.HashMap;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * Face collection: captures the face after the liveness check and registers it for the signed-in
 * student in the school's face group (userRegistration).
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity implements OnSubscriber<JSONObject> {

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        // A failed status, or an empty or missing image map, shows "人脸采集失败" and closes the screen
        // without sending a request.
        if (status != FaceStatusNewEnum.OK || base64ImageCropMap == null || base64ImageCropMap.isEmpty()) {
            LKToastUtil.showToastShort("人脸采集失败");
            finish();
            return;
        }
        // HashMap order is unspecified, so when there are several crops which one is registered is
        // not fixed.
        ImageInfo image = base64ImageCropMap.values().iterator().next();
        JSONObject json = new JSONObject();
        json.put("image", image.getBase64());
        json.put("image_type", "BASE64");
        // Must build the same "group_<number>_student" string that the check-in search uses, or
        // later searches look in a different group.
        json.put("group_id", "group_" + GT_Config.getSerConfig(this).getNumber() + "_student");
        // With no signed-in user the request still goes out, with a null user_id.
        json.put("user_id", GT_Config.sysUser == null ? null : GT_Config.sysUser.getId());
        AttendanceDataManager.getInstance().userRegistration(this, "userRegistration", this, json, getIntent().getStringExtra("Access_token"));
    }

    @Override
    public void onSuccess(JSONObject res, String tag) {
        LKToastUtil.showToastShort("人脸采集成功");
        finish();
    }

    @Override
    public void onError(String msg, String tag) {
        // The error text from the request layer is shown as is, then the screen closes.
        LKToastUtil.showToastShort(msg);
        finish();
    }
}
