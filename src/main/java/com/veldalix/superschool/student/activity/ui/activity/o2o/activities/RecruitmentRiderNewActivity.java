/*
 * Shows the rider-application screen and adapts it to the user's application status. initView uses
 * the logged-in student's mobile phone to request application records under the "detection" tag.
 * onSuccess passes each record's applyStatus to setBtnState and stores it, so when there are
 * several records the last one decides both the images and applyStatus. onClick reads applyStatus:
 * "0" ignores taps on the main image, "1" saves that image after a permission check, and any other
 * value opens the application web page, which the lower button also does whenever it is visible.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.activities.RecruitingBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.veldalix.superschool.student.activity.utils.SavePhoto;
import com.support.core.ui.dialog.DialogUtils;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.TitleView;

public class RecruitmentRiderNewActivity extends BaseActivity {


      @BindView(R.id.img_recruitment)
    ImageView imgRecruitment;
    @BindView(R.id.img_recruitment_but)
    ImageView imgRecruitmentBut;
    @BindView(R.id.title)
    TitleView title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruitment_new_rider;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        SysStudent sysStudent = GT_Config.sysStudent;
        // With no logged-in student no request is sent, so applyStatus stays "" and the images
        // keep their layout defaults.
        if (sysStudent != null){
            CommissionDataManager.getInstance().distributionInfoApply(context,sysStudent.getMobilePhone(), "detection",this );
        }
        Glide.with(this).load(R.mipmap.ic_rider_recruitment).into(imgRecruitmentBut);
    }

    /**
     * Starts as "", which onClick treats like any status other than "0" or "1", so it opens the
     * application page.
     */
    private String applyStatus = "";
    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("detection".equals(tag)){
            List<JSONObject> jsonObject = (List<JSONObject>) object;
            // A null list resets the images to the apply state through setBtnState(""), while an
            // empty list changes nothing.
            if (jsonObject!=null){
                for (JSONObject job: jsonObject) {
                    setBtnState(job.getString("applyStatus"));
                    applyStatus = job.getString("applyStatus");
                }

            }else{
                setBtnState("");
            }
        }

    }

    /**
     * "0" and "1" each show their own status image, centred with FIT_CENTER, and hide the lower
     * button. Any other value shows the apply image stretched with FIT_XY and shows the button.
     */
    private void setBtnState(String apply) {

        if ("0".equals(apply)) {
            imgRecruitment.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgRecruitment.setImageResource(R.drawable.ic_dis_sq_spz);
            imgRecruitmentBut.setVisibility(View.GONE);
        } else if ("1".equals(apply)){
            imgRecruitment.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imgRecruitment.setImageResource(R.drawable.ic_dis_sq_xz);
            imgRecruitmentBut.setVisibility(View.GONE);
        }else{
            imgRecruitment.setImageResource(R.drawable.ic_dis_sq_add);
            imgRecruitmentBut.setVisibility(View.VISIBLE);
            imgRecruitment.setScaleType(ImageView.ScaleType.FIT_XY);
        }
    }

    @Override
    public void onError(String mgs, String tag) {
        DialogUtils.cencelLoadingDialog();
    }

    private void refreshUi(RecruitingBean recruitingBean) {
    }

    @Override
    protected void addListener() {

    }

    @OnClick({R.id.img_recruitment, R.id.img_recruitment_but})
    public void onClick(View v) {
        // The URL is built on every tap, before the switch, even when the status makes the tap
        // return early.
        String ActivityUrl = GtHttpUrlUtils.getHttpReqUrl(context,
                "o2osso", "#/pages/addRiders/addRiders?schoolName=示例学院&schoolCode=demo0001");
        switch (v.getId()){
            case R.id.img_recruitment:
                // While the application is pending ("0"), taps on the main image do nothing; when
                // approved ("1") they save the image instead of opening the page.
                if ("0".equals(applyStatus)) {
                    return;
                }
                if ("1".equals(applyStatus)){
                    checkPermissionSaveImg();
                    return;
                }
                DialogUtils.showLoadingDialog(context,"加载中...");
                startActivity(new Intent(context, WebViewBecomeARiderActivity.class)
                        .putExtra("url", ActivityUrl));

                break;
            case R.id.img_recruitment_but:
                DialogUtils.showLoadingDialog(context,"加载中...");
                startActivity(new Intent(context, WebViewBecomeARiderActivity.class)
                        .putExtra("url", ActivityUrl));
                break;
        }
    }

    /**
     * Only the write permission is checked, but both read and write are requested with code 1. A
     * tap that triggers the request saves nothing; a later tap with the permission granted does
     * the save.
     */
    private void checkPermissionSaveImg() {
        //申请权限
        String[] permissions
                = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {//这里就是权限打开之后自己要操作的逻辑
                try {
                        // The bitmap is drawn once and reused on later saves, so it keeps the
                        // image's look from the first save.
                        if (bmp == null) {
                            bmp = createViewBitmap(imgRecruitment);
                        }

                        SavePhoto sp = new SavePhoto(RecruitmentRiderNewActivity.this);
                        sp.SaveBitmapFromView(bmp);


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
        }
    }

    public Bitmap createViewBitmap(View v) {
        // Uses the view's current size; Bitmap.createBitmap throws if the width or height is zero,
        // as it is before layout.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private Bitmap bmp;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
