/*
 * Builds and sends a refund request for an order passed in the intent under "order". initView asks
 * OrderDataManager for the order details and the list of refund types. The user picks a type in a
 * dialog, writes a reason, and may attach images chosen on another screen, which are uploaded
 * before submission. Replies land in onSuccess and are told apart by tag ("orderInfo",
 * "refundType", "upImg", "feund"), and refund gathers the fields into a JSON object and sends it
 * through RebackDataManager.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.refund;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.veldalix.superschool.student.activity.model.data.oto.RebackDataManager;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.PSTextView;
import lib.goaltall.core.widget.TitleView;

public class AddRebackActivity extends BaseActivity {
    @BindView(R.id.title)
    TitleView title;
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
    @BindView(R.id.btn_sub)
    PSTextView btnSub;

    /**
     * Starts as the intent extra and is replaced by the order from the "orderInfo" reply; refund
     * reads whichever value is current.
     */
    private OrderListBean order;
    /**
     * Refund type choices from the "refundType" reply, listed by the selection dialog; null until
     * that reply arrives.
     */
    private List<Dictionary> typeList;
    /**
     * Upload result from the "upImg" reply, sent as applyAccessory; it stays null if no images
     * were uploaded.
     */
    private String images;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_reback;
    }

    @Override
    protected void initView() {
        order = (OrderListBean) getIntent().getSerializableExtra("order");
        // Details are fetched only when an order was passed; without one, the name and number
        // labels are not filled.
        if (order != null) {
            OrderDataManager.getInstance().getOrderInfo(context, order.getId(), "orderInfo", this);
        }
        OrderDataManager.getInstance().getKeyList(context, "refundType", "refundType", this);
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object t, String from) {
        DialogUtils.cencelLoadingDialog();
        // images holds the latest upload reply, so a submit sent before that reply arrives carries
        // the earlier value.
        if ("upImg".equals(from)) {
            showToast("上传成功");
            images = (String) t;
        } else if ("feund".equals(from)) {
            showToast("提交成功");
            finish();
        } else if ("refundType".equals(from)) {
            typeList = (List<Dictionary>) t;
        } else if ("orderInfo".equals(from)) {
            // The reply replaces the intent order; a null reply leaves order null, and refund then
            // omits the order-based keys.
            order = (OrderListBean) t;
            if (order != null) {
                tvName.setText(order.getMerchantName());
                tvOrderNumber.setText(order.getOrderCode());
            }
        }
    }

    @OnClick({R.id.tv_question_type, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_question_type:
                // The dialog lists typeList by its dataValue field; only the chosen text is kept
                // in tvQuestionType, not the Dictionary object.
                OTODialogUtils.showSelectDialog(context, tvQuestionType, typeList, "dataValue", new OTODialogUtils.OnCallBack() {
                    @Override
                    public void onBack(Object data) {
                        Dictionary type = (Dictionary) data;
                        if (type != null) {
                            tvQuestionType.setText(type.getDataValue());
                        }
                    }
                });
                break;
            case R.id.btn_sub:
                // Validation reads the views themselves: a type must be chosen and then a reason
                // typed before refund runs.
                if (TextUtils.isEmpty(getTv(tvQuestionType))) {
                    showToast("请选择退款类型");
                    return;
                }

                if (TextUtils.isEmpty(getTv(etDes))) {
                    showToast("请填写退款说明");
                    return;
                }
                refund();
                break;
        }
    }

    /**
     * Order-based keys are added only while order is present, whereas uid, reason, attachments and
     * refund type are always put; the loading dialog stays up until onSuccess or onError dismisses
     * it.
     */
    public void refund() {
        JSONObject object = new JSONObject();
        if (order != null) {
            object.put("orderCode", order.getOrderCode());
            object.put("merchantId",order.getMerchantId());
            object.put("merchantName",order.getMerchantName());
        }
        object.put("uid", GT_Config.getO2oMallId(context));
        object.put("applyReason", getTv(etDes));
        object.put("applyAccessory", images);
        if (order != null) {
            object.put("schoolCode",order.getSchoolCode());
            object.put("schoolName",order.getSchoolName());
        }
        // The refund type is sent as the displayed text chosen in the dialog.
        object.put("refundType", getTv(tvQuestionType));

        DialogUtils.showLoadingDialog(context, "加载中...");
        RebackDataManager.getInstance().refund(context, "feund", object, this);
    }

    /**
     * Paths of the most recently chosen images, replaced as a whole on each pick result.
     */
    private List<String> mImagePaths;

    @Override
    protected void addListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 together with RESULT_OK marks a completed image pick; any other result is
        // ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mImagePaths = data.getStringArrayListExtra("selectItems");
            // The grid shows the local paths at once with deletion enabled, while the upload runs
            // under a loading dialog.
            imgPick.setData(mImagePaths);
            imgPick.setDel(true);
            DialogUtils.showLoadingDialog(context, "加载中...");
            FeedBackDataManager.getInstance().upOssFileList(context, mImagePaths, "upImg", this);
        }
    }
}
