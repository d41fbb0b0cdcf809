/*
 * Lets the user file a complaint about either the merchant or the delivery rider of one order,
 * chosen by the "type" extra (0 merchant, anything else rider). initView fills the header from the
 * order and requests the matching complaint categories. The picker on tvQuestionType shows them
 * once they arrive. submit() validates the form, disables the button, and either uploads selected
 * photos first or posts at once. Every request reports back through onSuccess/onError under a
 * string tag, and onSuccess dispatches on that tag. A photo upload reply triggers the actual post,
 * and a post reply closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.complaint;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.OrderListBean;
import com.veldalix.superschool.student.activity.model.data.FeedBackDataManager;
import com.veldalix.superschool.student.activity.model.data.oto.OrderDataManager;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.TitleView;

/**
 * 新增投诉
 */
public class AddComplaintActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.tv_name_lable)
    TextView tvNameLable;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_question_type)
    TextView tvQuestionType;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.btn_sub)
    Button btnSub;

    //    0商户 1配送员
    private int type;
    //    订单详情
    private OrderListBean order;
    //  问题图片集合
    private List<String> mImagePaths;
    //    图片路径
    private String images;
    //    问题类型数据类型
    private List<Dictionary> typeList;

    /**
     * "type" defaults to 0, so a missing extra is handled as a merchant complaint. The order extra
     * must be present, since its fields fill the header. The loading dialog stays up until the
     * category request answers in onSuccess or onError.
     */
    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        order = (OrderListBean) getIntent().getSerializableExtra("order");
        DialogUtils.showLoadingDialog(context, "加载中...");
        if (type == 0) {
//            商户投诉
            tvNameLable.setText("投诉商户");
            title.setTitle("投诉商户");
            tvName.setText(order.getMerchantName());
            // The "storeType" tag routes the reply to the typeList branch of onSuccess. The rider
            // branch below uses its own tag and key but fills the same typeList field.
            OrderDataManager.getInstance().getKeyList(context, "storeType", "merchantsComplaintType", this);
        } else {
//            配送服务
            tvNameLable.setText("投诉骑手");
            title.setTitle("投诉骑手");
            tvName.setText(order.getDistributionName());
            OrderDataManager.getInstance().getKeyList(context, "distributionType", "distributionComplaintType", this);
        }
        tvOrderNumber.setText(order.getOrderCode());
    }

    @Override
    protected int getLayoutId() {

        return R.layout.ac_add_complaint;
    }

    /**
     * Shared by all requests made here: category load, photo upload and complaint post.
     * Re-enabling the submit button undoes the lock set in submit(), so a failed upload or post
     * can be retried.
     */
    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
        btnSub.setClickable(true);
    }

    @Override
    protected void addListener() {

    }

    /**
     * Tags map to steps. "upImg" is the middle step of a submission with photos: the returned path
     * string is kept in images, then the complaint is posted with it. "store" and "delivery" are
     * the final replies, and the screen closes. "storeType" and "distributionType" only fill the
     * category list.
     */
    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("upImg".equals(tag)) {
            images = (String) obj;
            JSONObject jsonObject = new JSONObject();
            // Same split as in submit(): 0 posts to the merchant endpoint, any other value to the
            // rider one. This payload also carries merchantName and merchantPhone, which the
            // no-photo payload does not.
            if (type == 0) {
                if (order != null) {
                    jsonObject.put("merchantCode", order.getMerchantCode());
                    jsonObject.put("merchantName", order.getMerchantName());
                    jsonObject.put("merchantPhone", order.getMerchant_phone());
                    jsonObject.put("orderCode", order.getOrderCode());
                }
                jsonObject.put("complaintDetails", getTv(etDes));
                jsonObject.put("complainType", getTv(tvQuestionType));
                jsonObject.put("userName", getTv(etName));
                jsonObject.put("userPhone", getTv(etTel));
                jsonObject.put("images", images);
                // userId is added only when a user is set in the shared config; otherwise the key
                // is left out of the payload.
                if (GT_Config.sysUser != null) {
                    jsonObject.put("userId", GT_Config.sysUser.getId());
                }
                OrderDataManager.getInstance().complaintStore(context, "store", jsonObject, this);
            } else {
                if (order != null) {
                    jsonObject.put("merchantCode", order.getMerchantCode());
                    jsonObject.put("merchantName", order.getMerchantName());
                    jsonObject.put("merchantPhone", order.getMerchant_phone());
                    jsonObject.put("orderCode", order.getOrderCode());
                }
                jsonObject.put("complaintDetails", getTv(etDes));
                jsonObject.put("complainType", getTv(tvQuestionType));
                jsonObject.put("images", images);
                jsonObject.put("userName", getTv(etName));
                jsonObject.put("userPhone", getTv(etTel));
                if (GT_Config.sysUser != null) {
                    jsonObject.put("userId", GT_Config.sysUser.getId());
                }
                OrderDataManager.getInstance().complaintDelivery(context, "delivery", jsonObject, this);

            }
        } else if ("store".equals(tag)) {
//            商户投诉
            showToast("提交成功");
            finish();
        } else if ("delivery".equals(tag)) {
//            配送服务投诉
            showToast("提交成功");
            finish();
        } else if ("storeType".equals(tag)) {
//            投诉类型
            typeList = (List<Dictionary>) obj;
        } else if ("distributionType".equals(tag)) {
//            配送投诉类型
            typeList = (List<Dictionary>) obj;
        }
    }

    /**
     * Handles only the submit button and the category field. Both are wired through the binding
     * class with a debouncing listener.
     */
    @OnClick({R.id.btn_sub, R.id.tv_question_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                submit();
                break;
            case R.id.tv_question_type:
                // typeList is whatever the earlier getKeyList reply stored. The dialog lists
                // entries by their "dataValue" field, and the chosen value is written into
                // tvQuestionType, which submit() later sends as complainType.
                OTODialogUtils.showSelectDialog(context, tvQuestionType, typeList, "dataValue", new OTODialogUtils.OnCallBack() {
                    @Override
                    public void onBack(Object obj) {
                        Dictionary dictionary = (Dictionary) obj;
                        if (dictionary != null) {
                            tvQuestionType.setText(dictionary.getDataValue());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Checks category, description, name and phone in that order and stops at the first empty one.
     * For example, with a category chosen but no description, only the description prompt appears.
     * Photos are optional.
     */
    private void submit() {
        if (TextUtils.isEmpty(getTv(tvQuestionType))) {
            showToast("请选择投诉类型");
            return;
        }
        if (TextUtils.isEmpty(getTv(etDes))) {
            showToast("请填写投诉说明");
            return;
        }
        if (TextUtils.isEmpty(getTv(etName))) {
            showToast("请填写投诉人名称");
            return;
        }
        if (TextUtils.isEmpty(getTv(etTel))) {
            showToast("请填写投诉人联系方式");
            return;
        }
        // Locked to block a second tap during the request. Only onError unlocks it, because a
        // successful post ends with finish().
        btnSub.setClickable(false);
        // With photos, the post waits for the upload: upFileList answers under "upImg", and
        // onSuccess then builds the payload with the returned path.
        if (mImagePaths != null && mImagePaths.size() > 0) {
//            需要先选择图片上传
            FeedBackDataManager.getInstance().upFileList(context, mImagePaths, "upImg", this);
        } else {
//            不需要上传图片
            JSONObject jsonObject = new JSONObject();
            if (type == 0) {
                if (order != null) {
                    jsonObject.put("merchantCode", order.getMerchantCode());
                    jsonObject.put("orderCode", order.getOrderCode());
                }
                jsonObject.put("complaintDetails", getTv(etDes));
                jsonObject.put("complainType", getTv(tvQuestionType));
                jsonObject.put("userName", getTv(etName));
                jsonObject.put("userPhone", getTv(etTel));
                // images holds the result of the last successful upload on this screen, so on a
                // first submission without photos it is still null.
                jsonObject.put("images", images);
                if (GT_Config.sysUser != null) {
                    jsonObject.put("userId", GT_Config.sysUser.getId());
                }
                OrderDataManager.getInstance().complaintStore(context, "store", jsonObject, this);
            } else {
                if (order != null) {
                    jsonObject.put("merchantCode", order.getMerchantCode());
                    jsonObject.put("orderCode", order.getOrderCode());
                }
                jsonObject.put("complaintDetails", getTv(etDes));
                jsonObject.put("complainType", getTv(tvQuestionType));
                jsonObject.put("images", images);
                jsonObject.put("userName", getTv(etName));
                jsonObject.put("userPhone", getTv(etTel));
                if (GT_Config.sysUser != null) {
                    jsonObject.put("userId", GT_Config.sysUser.getId());
                }
                OrderDataManager.getInstance().complaintDelivery(context, "delivery", jsonObject, this);
            }
        }

    }

    /**
     * Request code 1 with RESULT_OK carries the picked file paths under "selectItems". They
     * replace any earlier selection, are shown in the grid with deletion enabled, and are what
     * submit() later uploads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
//     选择的图片
            mImagePaths = data.getStringArrayListExtra("selectItems");
            imgPick.setData(mImagePaths);
            imgPick.setDel(true);
        }
    }
}
