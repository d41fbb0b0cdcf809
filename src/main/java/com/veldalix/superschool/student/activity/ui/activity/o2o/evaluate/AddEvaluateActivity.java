/*
 * Lets the user write a review for the order passed in the "eva" intent extra, showing the
 * merchant's icon and name at the top. Submitting runs as a chain through the shared callbacks.
 * onViewClicked either starts an image upload tagged "upImg" or calls save directly. onSuccess for
 * "upImg" stores the returned string in accessory and then calls save, and onSuccess for "save"
 * opens EvaluateSuccActivity and finishes. Images the user picks arrive through onActivityResult
 * with request code 1.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.model.data.FeedBackDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.EvaluateDataManager;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.widget.ContainsEmojiEditText;

public class AddEvaluateActivity extends BaseActivity {

    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.rb_star_goods)
    RatingBar rbStarGoods;
    @BindView(R.id.rb_star_server)
    RatingBar rbStarServer;
    @BindView(R.id.tv_save)
    PSTextView tvSave;
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rb_good)
    RadioButton rbGood;
    @BindView(R.id.rb_medium)
    RadioButton rbMedium;
    @BindView(R.id.rb_bad)
    RadioButton rbBad;
    @BindView(R.id.et_content)
    ContainsEmojiEditText etContent;
    @BindView(R.id.rb_anonymity)
    RadioButton rbAnonymity;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    /**
     * The review record from the launching screen; when the extra is missing it stays null and
     * save sends no id, orderId or merchantId.
     */
    private EvaluationListBean evaBean;

    /**
     * Set only by onActivityResult; null or empty means the review is saved without an upload
     * step.
     */
    private ArrayList<String> mImagePaths;
    /**
     * Holds the upload result that save sends as "accessory"; it stays null until an "upImg"
     * request succeeds.
     */
    private String accessory;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_evaluate;
    }

    @Override
    protected void initView() {
        // The store header is filled only when both the bean and its order manager are present;
        // otherwise it keeps the layout's defaults.
        evaBean = (EvaluationListBean) getIntent().getSerializableExtra("eva");
        if (evaBean != null) {
            if (evaBean.getOrderManager() != null) {
                GlideUtils.loadImg(context, evaBean.getOrderManager().getIconPictures(), ivStoreIcon, R.mipmap.ic_good_default);
                tvStoreName.setText(evaBean.getOrderManager().getMerchantName());
            }
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object data, String backTag) {
        // Closes any loading dialog before acting on either result tag.
        DialogUtils.cencelLoadingDialog();
        if ("upImg".equals(backTag)) {
            // The "upImg" result must be a String here, or the cast throws.
            accessory = (String) data;
            // Reaching save from here is what makes the request carry the uploaded images; without
            // this call the review would never be posted after an upload.
            save();
        } else if ("save".equals(backTag)) {
            showToast("提交成功");
            startActivity(new Intent(context, EvaluateSuccActivity.class));
            finish();
        }
    }

    @Override
    public void onError(String errorMsg, String backTag) {
        DialogUtils.cencelLoadingDialog();
        showToast(errorMsg);
        // Upload and save failures both land here, so re-enabling the button lets the user retry
        // whichever step failed; success never re-enables it because the screen finishes.
        tvSave.setClickable(true);
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Empty text stops here before any request, and the button stays clickable.
        if (TextUtils.isEmpty(getTv(etContent))) {
            showToast("请输入评价内容");
            return;
        }
        // Disabled before the request so repeated taps cannot start a second submission while the
        // first is pending.
        tvSave.setClickable(false);
        if (mImagePaths != null && mImagePaths.size() > 0) {
            FeedBackDataManager.getInstance().upFileList(context, mImagePaths, "upImg", this);
        } else {
            save();
        }
    }

    /**
     * Builds the request body from the current widgets. If no grade radio is checked, no "grade"
     * key is sent.
     */
    private void save() {
        JSONObject json = new JSONObject();
        // uid is left out when no user is logged in.
        if (GT_Config.sysUser != null) {
            json.put("uid", GT_Config.sysUser.getId());
        }
        if (rbGood.isChecked()) {
            json.put("grade", "好评");
        } else if (rbMedium.isChecked()) {
            json.put("grade", "中评");
        } else if (rbBad.isChecked()) {
            json.put("grade", "差评");
        }
        // Only the goods rating is sent as "score", as a float; three and a half stars gives 3.5.
        json.put("score", rbStarGoods.getRating());
        json.put("content", getTv(etContent));
        json.put("accessory", accessory);
        if (evaBean != null) {
            json.put("id", evaBean.getId());
            json.put("orderId", evaBean.getOrderId());
            json.put("merchantId", evaBean.getMerchantId());
        }
        EvaluateDataManager.getInstance().save(this, "save", json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the previous selection untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Replaces the whole previous selection rather than appending to it.
            mImagePaths = data.getStringArrayListExtra("selectItems");
            imgPick.setData(mImagePaths);
            imgPick.setDel(true);
        }
    }

}
