/*
 * Runs after a face capture and turns it into a check-in receipt. onDetectCompletion takes one
 * cropped face image and sends it, with the school's student group id, to
 * AttendanceDataManager.faceSearch; the reply comes back through onSuccess or onError. Every
 * outcome ends in back(), which returns RESULT_OK with the caller's "sign" value and a receipt
 * text, then finishes. The starting Intent must carry "Access_token" and may carry "sign".
 */
package com.veldalix.superschool.student.activity.ui.activity.mdormitory.facecollection;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.AttendanceDataManager;

import java.util.HashMap;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;

/**
 * Face check-in: captures the face, looks it up in the school's face group (faceSearch) and hands
 * "sign" and "checkInReceipt" ("打卡成功" / "打卡失败") back to the check-in screen.
 */
public class FaceDetectExpActivity extends FaceDetectActivity implements OnSubscriber<JSONObject> {

    /** Lowest match score that counts as the signed-in student. */
    private static final double MATCH_SCORE = 80;

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message,
                                   HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        // A failed capture, or an empty or missing image map, ends at once with "打卡失败" and sends
        // no request.
        if (status != FaceStatusNewEnum.OK || base64ImageCropMap == null || base64ImageCropMap.isEmpty()) {
            back("打卡失败");
            return;
        }
        // Only the first value is sent; HashMap order is unspecified, so with several crops which
        // one goes is not fixed.
        ImageInfo image = base64ImageCropMap.values().iterator().next();
        JSONObject json = new JSONObject();
        json.put("image", image.getBase64());
        json.put("image_type", "BASE64");
        // A server config number of 1001 gives "group_1001_student"; the registration screen
        // builds the same string, so the two must stay in step.
        json.put("group_id_list", "group_" + GT_Config.getSerConfig(this).getNumber() + "_student");
        AttendanceDataManager.getInstance().faceSearch(this, "faceSearch", this, json, getIntent().getStringExtra("Access_token"));
    }

    @Override
    public void onSuccess(JSONObject res, String tag) {
        // the face service lists its matches in result.user_list
        JSONObject result = res == null ? null : res.getJSONObject("result");
        JSONArray users = result == null ? null : result.getJSONArray("user_list");
        // With no signed-in user, uid is null, the loop is skipped and the result is "打卡失败".
        String uid = GT_Config.sysUser == null ? null : GT_Config.sysUser.getId();
        boolean matched = false;
        if (users != null && uid != null) {
            for (int i = 0; i < users.size(); i++) {
                JSONObject user = users.getJSONObject(i);
                Double score = user.getDouble("score");
                // An entry matches when its user_id equals uid and its score is at least 80 or
                // absent: 80 or 95.2 pass, 79.9 fails; once matched is true no later entry resets
                // it.
                if (uid.equals(user.getString("user_id")) && (score == null || score >= MATCH_SCORE)) {
                    matched = true;
                }
            }
        }
        back(matched ? "打卡成功" : "打卡失败");
    }

    @Override
    public void onError(String msg, String tag) {
        back("打卡失败");
    }

    private void back(String receipt) {
        Intent data = new Intent();
        // The result is always RESULT_OK; only the receipt text tells success from failure, and
        // "sign" echoes the request's value, 0 when absent.
        data.putExtra("sign", getIntent().getIntExtra("sign", 0));
        data.putExtra("checkInReceipt", receipt);
        setResult(RESULT_OK, data);
        finish();
    }
}
