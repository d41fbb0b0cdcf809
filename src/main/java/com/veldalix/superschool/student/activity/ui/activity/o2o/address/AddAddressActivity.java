/*
 * Lets the user create or edit a delivery address. initView fills the form from an AddressBean
 * passed as the "bean" extra, if there is one, and requests the area list and the delivery-area
 * list; both results come back through onSuccess and are told apart by their tag. Tapping the area
 * field opens a picker over the delivery areas, then starts SchoolSelectDataActivity for request
 * 101, and onActivityResult stores the chosen school and appends its name to the area text. Save
 * checks the inputs, builds a JSON payload and shows CustomPopup. Only the popup's confirm button
 * sends the save request, and a "save" success closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.address;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.AddressBean;
import com.veldalix.superschool.student.activity.bean.oto.AreaListBean;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;
import com.veldalix.superschool.student.activity.ui.activity.o2o.activities.SchoolSelectDataActivity;
import com.veldalix.superschool.student.activity.utils.LKStringUtil;
import com.veldalix.superschool.student.activity.utils.OTODialogUtils;
import com.veldalix.superschool.student.activity.widget.PSTextView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;

public class AddAddressActivity extends BaseActivity {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.ll_mark)
    LinearLayout llMark;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.tv_save)
    PSTextView tvSave;
    /**
     * Default-address flag. It starts true, so a new address is the default unless the user
     * toggles it. When editing, the bean overwrites it. It is sent as "是" or "否".
     */
    private boolean isDefault = true;
    /**
     * Non-null only when editing. In that case its id is added to the payload in saveAddress.
     */
    private AddressBean addressBean;
    /**
     * Filled from the bean's second-step fields when editing, and from the
     * SchoolSelectDataActivity result after a pick. Both are saved as secondStepId/secondStepName,
     * so for a new address they stay null until a school is chosen.
     */
    private String schoolCode, schoolName;

    // 所在区域1级
    private String secondStepId, secondStepName;
    private List<AreaListBean> areaListBeans;
    /**
     * Delivery areas from the "deliveryArea" response. The tv_area picker is given this list, so
     * it is null until that request succeeds.
     */
    private List<JSONObject> objectList;
    /**
     * The area last chosen in the picker. onActivityResult reads its "stairArea" to rebuild the
     * area text.
     */
    private JSONObject bean;

    @Override
    protected void initView() {
        // AddressListActivity passes "bean" when an existing address is edited or tapped. Without
        // it, every field keeps its default.
        addressBean = (AddressBean) getIntent().getSerializableExtra("bean");
        if (addressBean != null) {
            etName.setText(addressBean.getRegionalName());
            etTel.setText(addressBean.getContactWay());
            etAddress.setText(addressBean.getDeliveryAddress());
            tvArea.setText(addressBean.getReceiveName());
            // 是否默认地址
            isDefault = "是".equals(addressBean.getIsDefault());
            if (isDefault) {
                ivDefault.setBackgroundResource(R.mipmap.ic_address_on);
            } else {
                ivDefault.setBackgroundResource(R.mipmap.ic_address_off);
            }

            // 称呼（先生/女士）
            if ("先生".equals(addressBean.getRegionalCode())) {
                rbMan.setChecked(true);
            } else {
                // Any title other than "先生", including null, checks the woman button.
                rbWoman.setChecked(true);
            }
            // The mapping is crossed: the bean's stair-step fields feed the area id and name, and
            // its second-step fields feed the school code and name. This matches the keys
            // saveAddress writes back.
            secondStepId = addressBean.getStairStepId();
            secondStepName = addressBean.getStairStepName();
            schoolCode = addressBean.getSecondStepId();
            schoolName = addressBean.getSecondStepName();

        }
        // Both requests report through onSuccess or onError with the tag given here. The tag is
        // the only way the callbacks tell the responses apart.
        OtoHomeDataManager.getInstance().getAreaList(context, "areaList", this);

        //获取所在区域
        OtoHomeDataManager.getInstance().getDeliveryArea(context, "deliveryArea", "", this);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_address;
    }

    @Override
    public void onError(String error, String tag) {
        // A failure of any request, whatever its tag, only shows a toast and leaves the form as it
        // is.
        showToast(error);
    }

    /**
     * Handles each response according to its tag. The casts expect OtoHomeDataManager to deliver a
     * List for the list tags.
     */
    @Override
    public void onSuccess(Object result, String tag) {
        // 获取城市列表
        if ("areaList".equals(tag)) {
            areaListBeans = (List<AreaListBean>) result;
            // 获取所在区域
        } else if ("deliveryArea".equals(tag)) {

            objectList = (List<JSONObject>) result;

        } else if ("save".equals(tag)) {

            showToast("保存成功");
            // When the screen was opened from AddressListActivity, finishing returns there, and
            // its onResume reloads page 1 so the new or edited address appears.
            finish();

        } else if ("deliveryAreaDetails".equals(tag)) {
            List<JSONObject> list = (List<JSONObject>) result;
        }
    }

    @OnClick({R.id.ll_mark, R.id.ll_default, R.id.tv_save, R.id.tv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // 保存地址
                saveAddress();
                break;
            case R.id.ll_default:
                // saveAddress reads the flag, not the icon, so the icon here only mirrors the
                // flag.
                isDefault = !isDefault;
                if (isDefault) {
                    ivDefault.setBackgroundResource(R.mipmap.ic_address_on);
                } else {
                    ivDefault.setBackgroundResource(R.mipmap.ic_address_off);
                }

                break;

            case R.id.tv_area:
                // Opens a selection over objectList. For a non-null choice, it stores the area id
                // and name, shows only the area name, and then starts school selection so the
                // school can be appended.
                OTODialogUtils.showSelectDialog(context, tvArea, objectList, "stairArea", new OTODialogUtils.OnCallBack() {
                    @Override
                    public void onBack(Object selectData) {
                        bean = (JSONObject) selectData;
                        if (bean != null){
                            secondStepId = bean.getString("id");
                            secondStepName = bean.getString("stairArea");
                            tvArea.setText(bean.getString("stairArea"));

                            Intent intent = new Intent();
                            intent.setClass(AddAddressActivity.this, SchoolSelectDataActivity.class);
                            intent.putExtra("provinceId", bean.getString("id"));
                            // 101 is the only request code that onActivityResult handles. "sign"
                            // passes 101 on to the school screen as well.
                            intent.putExtra("sign", 101);
                            startActivityForResult(intent, 101);
                        }
                    }
                });
                break;
        }
    }

    /**
     * 保存收获地址信息
     */
    private void saveAddress() {
        // 判断信息是否填充完成
        if (TextUtils.isEmpty(getTv(etName))) {
            // Each check shows one toast and returns, so each tap reports only the first missing
            // or invalid field.
            showToast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(getTv(etTel))) {
            showToast("请输入收货人手机号");
            return;
        }
        // The format check runs only after the empty check has passed. LKStringUtil.isPhoneNumber
        // decides which numbers are valid.
        if (!LKStringUtil.isPhoneNumber(getTv(etTel))) {
            showToast("请输入正确的手机号格式");
            return;
        }


        // Only the area text is checked here. The stored area and school ids are sent as they are,
        // even if null.
        if (TextUtils.isEmpty(getTv(tvArea))) {
            showToast("请选择收货人所在区域");
            return;
        }
        if (TextUtils.isEmpty(getTv(etAddress))) {
            showToast("请输入收货人详细地址");
            return;
        }

        // The keys match the AddressBean getters that initView reads, so an edited address
        // round-trips. regionalName holds the recipient and receiveName holds the area text.
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        object.put("regionalName", getTv(etName));
        object.put("receiveName", getTv(tvArea));
        object.put("deliveryAddress", getTv(etAddress));

        // 联系电话
        object.put("contactWay", getTv(etTel));
        // 是否默认地址
        object.put("isDefault", isDefault ? "是" : "否");
        // 称呼（先生/女士）
        object.put("regionalCode", rbMan.isChecked() ? "先生" : "女士");

        object.put("uid", GT_Config.getO2oMallId(context));

        // Only edits carry an id. A new address is sent without one.
        if (addressBean != null) {
            object.put("id", addressBean.getId());
        }
        // 所在区域
        object.put("stairStepId", secondStepId);
        object.put("stairStepName", secondStepName);

        // 所在学校
        object.put("secondStepId", schoolCode);
        object.put("secondStepName", schoolName);

        // Nothing is sent yet. The summary text and the payload go to the confirmation popup, and
        // only its confirm button sends them.
        showPop("收货人：" + getTv(etName) + "\n手机号：" + getTv(etTel) + "\n所在区域：" + getTv(tvArea) + "\n详细地址：" + getTv(etAddress), object);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 101:
                if (data != null){
                    schoolName = data.getStringExtra("schoolName");
                    schoolCode = data.getStringExtra("schoolCode");
                    // bean is set here because request 101 is only started after a non-null pick.
                    // resultCode is not checked. The text joins the two names with no separator,
                    // so "North" plus "No.1 School" gives "NorthNo.1 School".
                    tvArea.setText(bean.getString("stairArea") + schoolName);
                }
                break;
        }
    }

    private void showPop(String content, com.alibaba.fastjson.JSONObject object) {
        //自定义弹窗
        CustomPopup customPopup = new CustomPopup(context, content, "请确认收货地址", object);
        // Each save tap builds a new popup holding a snapshot of the payload. Cancelling discards
        // it and leaves the form unchanged.
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(customPopup).show();
    }

    /**
     * 以下是自定义弹窗
     */
    public class CustomPopup extends CenterPopupView {
        /**
         * Title, message and payload are fixed when the popup is constructed and are shown in
         * onCreate.
         */
        String msg;
        String title;
        Context context;
        com.alibaba.fastjson.JSONObject obj;

        public CustomPopup(@NonNull Context context, String msg, String title, com.alibaba.fastjson.JSONObject obj) {
            super(context);
            this.context = context;
            this.title = title;
            this.msg = msg;
            this.obj = obj;
        }

        @Override
        protected int getImplLayoutId() {
            // onCreate looks up tv_cancel, tv_confirm, tv_content and tv_title, so this layout
            // must contain all four.
            return R.layout.my_confim_popup;
        }


        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                this.dismiss();
            });

            findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before sending, so the result reaches the activity's
                    // onSuccess or onError with the tag "save".
                    CustomPopup.this.dismiss();
                    OtoHomeDataManager.getInstance().saveAddress(context, "save", obj, AddAddressActivity.this);
                }
            });

            TextView tvMsg = (TextView) findViewById(R.id.tv_content);
            TextView tvTitle = (TextView) findViewById(R.id.tv_title);

            tvTitle.setText(title);
            tvMsg.setText(msg);
        }


        @Override
        protected void onShow() {
            super.onShow();
        }
    }


}
