/*
 * Shows the read-only details of one association entity that arrives in the fragment arguments
 * under "TAB_DATA". initView fills in the name, introduction, applicant count, creation time,
 * person in charge and remark. It also builds an image grid for the accessory ids, or hides that
 * area when there are none. loadData and the callbacks are empty, so the screen only ever shows
 * the passed entity and never requests anything.
 */
package com.veldalix.superschool.student.activity.ui.activity.league.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseFragment;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class AllScgoolLeagueDetialFragment extends BaseFragment {

    @BindView(R.id.ltv_aasld_name)
    LabeTextView ltv_aasld_name;//社团名称
    @BindView(R.id.ltv_aasld_desc)
    LabeTextView ltv_aasld_desc;//社团简介
    @BindView(R.id.ltv_aasld_apply)
    LabeTextView ltv_aasld_apply;//报名人数
    @BindView(R.id.ltv_aasld_apply_time)
    LabeTextView ltv_aasld_apply_time;//创建时间
    @BindView(R.id.ltv_aasld_szname)
    LabeTextView ltv_aasld_szname;//负责人
    @BindView(R.id.tv_aasld_desc)
    TextView tv_aasld_desc;//备注

    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;

    /**
     * Set once from the arguments at the start of initView and read only in the rest of that
     * method.
     */
    private StudentAssociationsEntity serializable;

    @Override
    protected void initView() {
        try {
            // An exception from reading the arguments or from the cast is caught here, and the
            // field keeps its previous value.
            serializable = (StudentAssociationsEntity) getArguments().getSerializable("TAB_DATA");
        }catch (Exception e){}

        ltv_aasld_name.setRightText(serializable.getAname());
        ltv_aasld_desc.setRightText(serializable.getIntroduce());
        // A count of 12, for example, is displayed as "12人".
        ltv_aasld_apply.setRightText(serializable.getCount()+"人");

        ltv_aasld_apply_time.setRightText(serializable.getCreateTime());
        ltv_aasld_szname.setRightText(serializable.getPersonCharge());

        tv_aasld_desc.setText(serializable.getRemark());

        // TextUtils.isEmpty is true for both null and "". In either case the container is hidden.
        // Otherwise a display-only grid, with adding turned off, is built from the accessory ids
        // and placed in the container.
        if (!TextUtils.isEmpty(serializable.getAccessory())) {
            ImageGridSelPicker ims = new ImageGridSelPicker(getActivity());
            ims.setAdd(false);
            ims.setIds(serializable.getAccessory());
            ll_fdt_file.addView(ims);
        }else {
            ll_fdt_file.setVisibility(View.GONE);
        }

    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_school_league_detial;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onSuccess(Object pObject, String pTag) {

    }

    @Override
    public void onError(String pErrorMsg, String pTag) {

    }
}
