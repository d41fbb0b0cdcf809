/*
 * Shows the details of one association activity passed in the launching intent and lets the
 * student submit a request to join it with a contact phone. initView fills the labels from the
 * intent's entity and reads resourceId. The submit click builds a request from that entity, the
 * phone and the logged-in user, serializes it with fastjson and sends it through LeagueAddManager.
 * The result comes back through onSuccess or onError, and both close the loading dialog that was
 * opened before the request.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.bean.award.requestBean.CreatRewardRequestEntity;
import com.veldalix.superschool.student.activity.inter.RefreshDataInterface;
import com.veldalix.superschool.student.activity.model.LeagueAddManager;
import com.veldalix.superschool.student.activity.utils.RefreshDataUtil;
import com.veldalix.superschool.student.activity.widget.EditTextView;
import com.veldalix.superschool.student.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

public class ApplyJoinActivity extends BaseActivity {
    @BindView(R.id.ltv_aasld_title)
    LabeTextView ltv_aasld_title;
    @BindView(R.id.ltv_aasld_date)
    LabeTextView ltv_aasld_date;
    @BindView(R.id.ltv_aasld_place)
    LabeTextView ltv_aasld_place;
    @BindView(R.id.ltv_aasld_st)
    LabeTextView ltv_aasld_st;
    @BindView(R.id.ltv_aasld_prople)
    LabeTextView ltv_aasld_prople;
    @BindView(R.id.ltv_aasld_phone)
    EditTextView ltv_aasld_phone;
    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;
    /**
     * Read from a global map once in initView; it is null if the key is absent, and is sent as it
     * stands.
     */
    private String resourceId;
    /**
     * The entity from the intent; it is null when the extra is missing or has another type, in
     * which case the labels stay empty and submit is refused.
     */
    private StudentAssociationsEntity serializable;

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("schoolActivitiesInfo");
        // A wrong extra type raises ClassCastException here, which is swallowed so that
        // serializable stays null.
        try {
            serializable = (StudentAssociationsEntity) getIntent().getSerializableExtra("TAB_DATA");
        }catch (Exception e){}
        if(serializable!=null) {
            ltv_aasld_title.setRightText(serializable.getActName());
            ltv_aasld_date.setRightText(serializable.getActDate());
            ltv_aasld_place.setRightText(serializable.getPlace());
            ltv_aasld_st.setRightText(serializable.getAname());
            ltv_aasld_prople.setRightText(serializable.getCreateUsre());
            ltv_aasld_phone.setRightEdtText(serializable.getMobilePhone());
            // With an attachment value, an image grid with adding turned off is built from those
            // ids; without one, the whole attachment container is hidden.
            if(!TextUtils.isEmpty(serializable.getAccessory())) {
                ImageGridSelPicker img_pick = new ImageGridSelPicker(this);
                img_pick.setAdd(false);
                img_pick.setIds(serializable.getAccessory());
                ll_fdt_file.addView(img_pick);
            }else {
                ll_fdt_file.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSuccess(Object object, String type) {
        DialogUtils.cencelLoadingDialog();
        // Only the "creat" reply runs the refresh callback and closes the screen; any other type
        // just dismisses the dialog.
        if(TextUtils.equals("creat",type)){
            RefreshDataInterface refreshDataInterface = RefreshDataUtil.getInstance().getRefreshData();
            // Runs the registered refresh callback, if there is one, before this screen finishes.
            if(refreshDataInterface!=null)refreshDataInterface.refreshData();
            LKToastUtil.showToastShort("提交成功！");
            finish();
        }
    }

    @Override
    public void onError(String errMsg, String type) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(errMsg);
    }

    @OnClick({R.id.btn_aba_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:
                // The checks run in order (phone, login, then intent data), so each failure shows
                // its own toast and nothing is sent.
                String phoneText = ltv_aasld_phone.getRightText();
                if(TextUtils.isEmpty(phoneText)){
                    LKToastUtil.showToastShort("请输入电话");
                    return;
                }
                if(GT_Config.sysUser==null){
                    LKToastUtil.showToastShort("登录超时请重新登录！");
                    return;
                }
                if(serializable==null){
                    LKToastUtil.showToastShort("数据异常");
                    return;
                }
                // The request carries only the phone, resource id, user id and the activity's id
                // as basicId, not the displayed fields.
                StudentAssociationsEntity returnentity = new StudentAssociationsEntity();
                returnentity.setMobilePhone(phoneText);
                returnentity.setResourceId(resourceId);
                returnentity.setUid(GT_Config.sysUser.getId());
                returnentity.setBasicId(serializable.getId());

                // The JSON sent is this wrapper holding the entity, not the entity by itself.
                CreatRewardRequestEntity returnEntity = new CreatRewardRequestEntity<>();
                returnEntity.setBean(returnentity);
                String params = JSON.toJSONString(returnEntity);
                // The loading dialog opened here is closed in onSuccess or onError.
                DialogUtils.showLoadingDialog(context,"加载中...");
                // This activity is passed as the callback, and "creat" is the type that onSuccess
                // checks for.
                LeagueAddManager.getInstance().creatApply(this,params,"studentJoinAssociationActivities/start",this,"creat");
                break;
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_join;
    }
}
