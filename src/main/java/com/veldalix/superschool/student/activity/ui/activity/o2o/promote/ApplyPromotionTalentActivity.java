/*
 * Collects an application to become a promotion user: the form is prefilled with the logged-in
 * user's name and phone, the user picks one photo, and that photo must upload before the
 * application can be sent. Tapping the image opens the picker; onActivityResult previews the
 * chosen file and starts an upload tagged "upimage", and a successful upload stores the returned
 * path in imagePath. Tapping submit validates the input, builds a RequestPromotionBean and sends
 * it tagged "upApply"; success closes the screen. Both managers report back through onSuccess and
 * onError, which branch on the tag string.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.promote;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.promotion.RequestPromotionBean;
import com.veldalix.superschool.student.activity.model.data.FeedBackDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.PromotionManager;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.ui.dialog.DialogUtils;

import java.io.File;
import java.util.List;

import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * describe:申请成为推广达人
 */

public class ApplyPromotionTalentActivity extends BaseActivity {

    /**
     * Passed to the picker and matched again in onActivityResult to recognise its result.
     */
    public static final  int REQUEST_SELECT_IMAGES_CODE = 0x01;

    @BindView(R.id.edit_account_name)
    EditText editAccountName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.img_one)
    ImageView tvImgSelect;

    private Uri uriImg;
    /**
     * Filled only by a successful upload; submit is refused while it is null or empty, so a photo
     * that was picked but failed to upload cannot be sent.
     */
    private String imagePath;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.edit_bank_num)
    EditText editBankNum;
    @BindView(R.id.ck_box)
    CheckBox ckBox;

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // The request in submit takes the name and phone from sysUser, not from these boxes, so
        // edits here do not reach the server.
        editAccountName.setText(GT_Config.sysUser.getRealName());
        editPhone.setText(GT_Config.sysUser.getMobile());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_promotion_talent;
    }

    @Override
    public void onError(String message, String type) {
        // Closes the upload's loading dialog before the error text is shown.
        DialogUtils.cencelLoadingDialog();
        showToast(message);
    }

    @Override
    public void onSuccess(Object data, String type) {
        DialogUtils.cencelLoadingDialog();
        switch (type){
            case "upimage":
                // The upload manager must deliver a String here, or the cast fails.
                imagePath = (String) data;
                LKToastUtil.showToastShort("上传成功");
                break;
            case "upApply" :
                LKToastUtil.showToastShort("申请成功");
                finish();
                break;
        }
    }

    @OnClick({R.id.img_one, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_one:
                uploadImg();
                break;
            case R.id.tv_submit:
                // The photo check runs first so the toast appears before the bank-card check in
                // submit.
                if (!TextUtils.isEmpty(imagePath)) {
                    submit(imagePath);
                } else {
                    LKToastUtil.showToastShort("请选择本人照片");
                }
                break;
            default:
                break;
        }
    }

    private void submit(String imgUrl) {
        // Checks run in order: bank card, then photo, then agreement box; the first failure shows
        // its toast and returns without sending anything.
        if (TextUtils.isEmpty(editBankNum.getText().toString())) {
            LKToastUtil.showToastShort("请输入银行卡号");
            return;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            LKToastUtil.showToastShort("请选择本人照片");
            return;
        }
        if (!ckBox.isChecked()) {
            LKToastUtil.showToastShort("请勾选规定");
            return;
        }
        // With no logged-in user nothing is sent and no message appears.
        if (GT_Config.sysUser != null) {
            RequestPromotionBean bean = new RequestPromotionBean();
            // The user id comes from the o2o mall id lookup, not from sysUser.
            bean.setUserId(GT_Config.getO2oMallId(context));
            bean.setBankCard(editBankNum.getText().toString());
            bean.setUserName(GT_Config.sysUser.getRealName());
            bean.setUserPhone(GT_Config.sysUser.getMobile());
            bean.setUserImg(imgUrl);

            String type = "upApply";
            PromotionManager.getInstance().getPromoteUser(this, type, bean, this);
        }
    }

    public void uploadImg() {
        // Allows one still image, with a camera option; the chosen path returns through
        // onActivityResult under REQUEST_SELECT_IMAGES_CODE.
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)                       // 显示拍照按钮
                .showImage(true)                        // 显示图片
                .showVideo(false)                       // 显示视频
                .setMaxCount(1)                         // 最大选择图片数量
                .setImageLoader(new GlideLoader())   // 图片加载器
                .start((Activity) context, REQUEST_SELECT_IMAGES_CODE); // REQEST_SELECT_IMAGES_CODE为Intent调用的requestCode
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_SELECT_IMAGES_CODE:
                if (resultCode == RESULT_OK) {
                    // "selectItems" is the extra that carries the chosen local file paths.
                    List<String> images = data.getStringArrayListExtra("selectItems");
                    //上传数据到服务器
                    if (images != null && images.size() > 0) {
                        // This local path drives only the preview; the imagePath field is set
                        // later from the upload result.
                        String imagePath = images.get(0);//图片本地存储地址
                        Glide.with(context).load(Uri.fromFile(new File(imagePath))).into(tvImgSelect);
                        DialogUtils.showLoadingDialog(this,"正在加载..");
                        // The reply arrives in onSuccess or onError tagged "upimage", and either
                        // one closes the loading dialog opened just above.
                        FeedBackDataManager.getInstance().upOssFileList(this, images, "upimage", this);
                    } else {
                        LKToastUtil.showToastShort("没有选择图片");
                    }
                }
                break;
        }
    }

    public Uri getUriFromPath(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (!file.exists() && parent != null) {
            parent.mkdirs();
        }
        Uri uri = null;
        if (file.exists() || (parent != null && parent.exists())) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) { //7.0及以上
                uri = FileProvider.getUriForFile(this, "com.veldalix.superschool.student.activity.fileprovider", file);

            } else {
                uri = Uri.fromFile(file);
            }
        }
        return uri;
    }
}
