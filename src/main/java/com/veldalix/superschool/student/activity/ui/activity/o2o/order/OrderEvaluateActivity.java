/*
 * Lets a user rate a finished order with a star score, text, optional pictures and, for delivered
 * orders, a good, medium or bad grade. initView reads the order from the Intent extra "eva", fills
 * the store and rider views, and requests the order's evaluation records under tag "appraise".
 * Save in onClick uploads any picked images first under "upImg"; onSuccess then stores the
 * returned accessory string and calls save, which fills the first fetched record and submits it
 * under "save". Success on "save" opens EvaluateSuccActivity and closes this screen. tvSave stays
 * unclickable while a submit is in flight, and becomes clickable again on any error or when no
 * record can be evaluated.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.EvaluationListBean;
import com.veldalix.superschool.student.activity.model.data.FeedBackDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.EvaluateDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate.EvaluateSuccActivity;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.utils.GlideUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 订单评价
 */

public class OrderEvaluateActivity extends BaseActivity {

    @BindView(R.id.tit_merchant_tip)
    TextView titMerchantTip;
    @BindView(R.id.iv_store_icon)
    ImageView ivStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rb_star_goods)
    RatingBar rbStarGoods;
    @BindView(R.id.et_content)
    ContainsEmojiEditText etContent;
    @BindView(R.id.tit_rider_tip)
    TextView titRiderTip;
    @BindView(R.id.iv_rider_icon)
    ImageView ivRiderIcon;
    @BindView(R.id.tv_rider_name)
    TextView tvRiderName;
    @BindView(R.id.tv_rider_arriver_time)
    TextView tvRiderArriverTime;
    @BindView(R.id.tv_distribution_type)
    TextView tvDistributionType;
    @BindView(R.id.rb_bad)
    RadioButton rbBad;
    @BindView(R.id.rb_medium)
    RadioButton rbMedium;
    @BindView(R.id.rb_good)
    RadioButton rbGood;
    @BindView(R.id.tv_save)
    PSTextView tvSave;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    /**
     * Order passed in by the caller. When it or its order manager is null, the views stay empty
     * and no records are fetched, so evalution stays null and save never reaches its evaBean
     * dereference.
     */
    private EvaluationListBean evaBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_evaluate;
    }

    /**
     * Records returned for tag "appraise". It is null until that request succeeds, so pressing
     * save earlier shows the "cannot be evaluated" toast.
     */
    private List<EvaluationListBean> evalution;

    @Override
    protected void addListener() {
    }

    @Override
    protected void initView() {
        evaBean = (EvaluationListBean) getIntent().getSerializableExtra("eva");
        if (evaBean != null && evaBean.getOrderManager() != null) {
            LogUtil.i("<><><><><><><><><" + evaBean.getOrderManager().getIconPictures());
            GlideUtils.loadImgImgSize(context, evaBean.getOrderManager().getIconPictures(), ivStoreIcon, R.mipmap.ic_good_default, "h_150,w_150");
            tvStoreName.setText(evaBean.getOrderManager().getMerchantName());
            tvRiderName.setText(evaBean.getOrderManager().getDistributionName());
            tvRiderArriverTime.setText(evaBean.getOrderManager().getActual_receive_time());
            // Dine-in ("堂食") and pickup ("自取") orders hide the delivery grade section. save
            // repeats the same test so it sets no grade for them.
            if (TextUtils.equals("堂食", evaBean.getOrderManager().getDeliveryMode()) || TextUtils.equals("自取", evaBean.getOrderManager().getDeliveryMode())) {
                llOrderEvaluate.setVisibility(View.GONE);
            } else {
                llOrderEvaluate.setVisibility(View.VISIBLE);
            }
        }
        if (evaBean != null && evaBean.getOrderManager() != null) {
            // The result arrives asynchronously in onSuccess with tag "appraise", or in onError.
            EvaluateDataManager.getInstance().getOrderEvaluate(context, evaBean.getOrderManager().getId(), "appraise", this);
        }
    }

    /**
     * Paths from the latest picker result, replaced as a whole on each pick. Null or empty means
     * save submits without an upload.
     */
    private ArrayList<String> mImagePaths;
    public static final int REQUEST_SELECT_IMAGES_CODE = 1;
    public static final int REQUEST_SELECT_IMAGES_CODE2 = 2;

    private List<String> mImagePathsCopy = new ArrayList<>();
    private List<String> mImagePathsEnd = new ArrayList<>();

    /**
     * Every failed request arrives here whatever its tag. Making tvSave clickable again lets the
     * user retry.
     */
    @Override
    public void onError(String message, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(message);
        tvSave.setClickable(true);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("upImg".equals(tag)) {
            // The upload result is kept so that save can attach it to the record.
            accessory = (String) data;
            save();
        } else if ("save".equals(tag)) {
            showToast("提交成功");
            startActivity(new Intent(context, EvaluateSuccActivity.class));
            finish();
        } else if ("appraise".equals(tag)) {
            // Unchecked cast: this assumes the data manager delivers a list of records for this
            // tag.
            evalution = (List<EvaluationListBean>) data;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a code other than RESULT_OK and leaves the previous selection
        // in place.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            mImagePaths = data.getStringArrayListExtra("selectItems");
            imgPick.setData(mImagePaths);
            imgPick.setDel(true);
        }
    }

    /**
     * Returns a content Uri through this app's FileProvider authority on newer platforms and a
     * plain file Uri otherwise. It returns null only when the path neither exists nor can be
     * created by mkdirs.
     */
    public Uri getUriFromPath(String pathFile) {
        File file = new File(pathFile);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.exists()) {
            Uri uri;
            if (Build.VERSION.SDK_INT > 23) {
                uri = FileProvider.getUriForFile(this, "com.veldalix.superschool.student.activity.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            return uri;
        }
        return null;
    }

    /**
     * Keeps the first occurrence of each element, judged by equals and hashCode, and empties and
     * refills the same list in place. For example, ["a","b","a","c"] becomes ["a","b","c"]. The
     * caller's list is the one returned.
     */
    public static List<String> removeDuplicateWithOrder(List<String> list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        list.clear();
        list.addAll(newList);
        return list;
    }

    /**
     * 保存
     */
    private void save() {
        // An empty or unloaded record list ends the submit here, and tvSave becomes clickable
        // again.
        if (evalution != null && evalution.size() > 0) {
            // Only the first record is updated and sent.
            EvaluationListBean bean = evalution.get(0);
            bean.setAccessory(accessory);
            if (!TextUtils.equals("堂食", evaBean.getOrderManager().getDeliveryMode()) && !TextUtils.equals("自取", evaBean.getOrderManager().getDeliveryMode())) {
                // If no radio button is checked, the bean keeps whatever grade it already had.
                if (rbGood.isChecked()) {
                    bean.setGrade("好评");
                } else if (rbMedium.isChecked()) {
                    bean.setGrade("中评");
                } else if (rbBad.isChecked()) {
                    bean.setGrade("差评");
                }
            }
            // The float rating is passed on unchanged, for example 3.5 from a half-star bar.
            bean.setScore(rbStarGoods.getRating());
            bean.setContent(getTv(etContent));
            EvaluateDataManager.getInstance().evaluateUpdate(this, "save", bean);
        } else {
            LKToastUtil.showToastShort("此订单不可评价");
            tvSave.setClickable(true);
        }
    }

    @OnClick({R.id.tv_save, R.id.img_one, R.id.img_two, R.id.img_three})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // Empty text stops here, before tvSave is disabled, so the button stays usable.
                if (TextUtils.isEmpty(getTv(etContent))) {
                    showToast("请输入评价内容");
                    return;
                }
                // Blocks a second submit until onError, the no-record branch in save, or finish
                // after success.
                tvSave.setClickable(false);
                if (mImagePaths != null && mImagePaths.size() > 0) {
                    // The upload reports back under "upImg", which chains into save from
                    // onSuccess.
                    FeedBackDataManager.getInstance().upOssFileList(context, mImagePaths, "upImg", this);
                } else {
                    save();
                }
                break;
            case R.id.img_one:
                // All three slots open the same picker with the same request code.
                typeImg = 1;
                uploadImg(v);
                break;
            case R.id.img_two:
                typeImg = 2;
                uploadImg(v);
                break;
            case R.id.img_three:
                typeImg = 3;
                uploadImg(v);
                break;
        }

    }

    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;

    private int typeImg;
    @BindView(R.id.ll_order_evaluate)
    LinearLayout llOrderEvaluate;
    private String accessory;



    /**
     * The picker result comes back through onActivityResult under REQUEST_SELECT_IMAGES_CODE.
     * context is cast to Activity, so it must be this activity.
     */
    public void uploadImg(View view) {
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showCamera(true)
                .setImageLoader(new GlideLoader())
                .start((Activity) context, REQUEST_SELECT_IMAGES_CODE);
    }


}
