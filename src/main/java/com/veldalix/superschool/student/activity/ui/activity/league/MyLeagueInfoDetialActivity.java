/*
 * Shows a read-only detail page for one student association, taken from the launching intent. It
 * reveals the member list only to users whose id appears in the association's id list. initView
 * reads the entity, fills the label rows and remark text, and adds an image grid for attachments.
 * It then sets isHave and isHavePeople, and when both hold it attaches an adapter to the member
 * RecyclerView. The tv_amalad_people click handler reads those two flags to show the list or
 * explain by toast why it can't.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.StudentAssociationsEntity;
import com.veldalix.superschool.student.activity.ui.activity.league.adapter.SocietyInfoAdapter;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 社团信息详情
 */
public class MyLeagueInfoDetialActivity extends BaseActivity {
    @BindView(R.id.ltv_aasld_name)
    LabeTextView ltv_aasld_name;
    @BindView(R.id.ltv_aasld_desc)
    LabeTextView ltv_aasld_desc;
    @BindView(R.id.ltv_aasld_apply)
    LabeTextView ltv_aasld_apply;
    @BindView(R.id.ltv_aasld_apply_time)
    LabeTextView ltv_aasld_apply_time;
    @BindView(R.id.ltv_aasld_szname)
    LabeTextView ltv_aasld_szname;
    @BindView(R.id.tv_aasld_desc)
    TextView tv_aasld_desc;
    @BindView(R.id.ll_fdt_file)
    LinearLayout ll_fdt_file;
    @BindView(R.id.rv_amlid_info)
    RecyclerView rv_amlid_info;
    /**
     * Entity from the "TAB_DATA" extra. When it stays null, initView returns before touching any
     * view, so every row keeps its layout contents.
     */
    private StudentAssociationsEntity serializable;

    /**
     * Both flags start false and are set only in initView. If the entity is missing, the click
     * handler therefore always takes the no-permission branch.
     */
    boolean isHave = false;// 当前用户是否在可查看人员列表中
    boolean isHavePeople= false;// 是否有社员

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_league_info_detial;
    }

    @Override
    protected void initView() {
        try {
            // The lookup and cast sit in a try, so a missing extra or one of another type leaves
            // serializable null and the check below ends setup.
            serializable = (StudentAssociationsEntity) this.getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception e) {
        }
        if (serializable == null) {
            return;
        }
        ltv_aasld_name.setRightText(serializable.getAname());
        ltv_aasld_desc.setRightText(serializable.getIntroduce());
        // The member count is shown with a suffix. For example, a count of 12 displays as "12人".
        ltv_aasld_apply.setRightText(serializable.getCount() + "人");
        ltv_aasld_apply_time.setRightText(serializable.getCreateTime());
        ltv_aasld_szname.setRightText(serializable.getPersonCharge());
        tv_aasld_desc.setText(serializable.getRemark());
        // A non-empty accessory string goes to an ImageGridSelPicker created with setAdd(false)
        // and placed inside ll_fdt_file. An empty or null string hides the whole container
        // instead.
        if (!TextUtils.isEmpty(serializable.getAccessory())) {
            ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(this);
            imageGridSelPicker.setAdd(false);
            imageGridSelPicker.setIds(serializable.getAccessory());
            ll_fdt_file.addView(imageGridSelPicker);
        } else {
            ll_fdt_file.setVisibility(View.GONE);
        }

        // ids is split on commas and compared entry by entry with the logged-in user's id. For
        // example, "a,b,c" with user id "b" matches the second entry and ends the loop.
        String ids = serializable.getIds();
        // With no logged-in sysUser, or an empty id string, isHave stays false.
        if (!TextUtils.isEmpty(ids) && GT_Config.sysUser != null) {
            String[] userId = ids.split(",");
            for (int i = 0 ; i < userId.length ; i ++) {
                if (TextUtils.equals(userId[i], GT_Config.sysUser.getId())) {
                    isHave = true;
                    break;
                }
            }

        }

        // The adapter and layout manager are set only when the user matched and at least one
        // member exists. Otherwise the RecyclerView gets no adapter, which is why isHavePeople is
        // recorded for the click handler.
        if (isHave && serializable.getProprieters() != null && serializable.getProprieters().size() > 0) {
            isHavePeople = true;
            SocietyInfoAdapter societyInfoAdapter = new SocietyInfoAdapter(this, R.layout.adapter_my_league_info_detial, serializable.getProprieters());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            layoutManager.setSmoothScrollbarEnabled(true);
            // Auto-measure, together with nested scrolling turned off below, lets the list take
            // its full content height and leave scrolling to its parent.
            layoutManager.setAutoMeasureEnabled(true);
            rv_amlid_info.setLayoutManager(layoutManager);
            rv_amlid_info.setAdapter(societyInfoAdapter);
            rv_amlid_info.setHasFixedSize(true);
            rv_amlid_info.setNestedScrollingEnabled(false);
        }
    }

    @Override
    protected void addListener() {

    }

    /**
     * The member row is the only click bound here. This handler makes the list visible and never
     * hides it again, so repeat clicks change nothing further.
     */
    @OnClick({R.id.tv_amalad_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_amalad_people:
                // Permission is checked first, so a user outside the id list gets the
                // no-permission toast even when members exist.
                if (!isHave) {
                    LKToastUtil.showToastShort("你暂无权限查看该信息");
                    return;
                }
                // A permitted user with no members keeps the list as laid out and gets a
                // no-members toast.
                if (isHavePeople) {
                    rv_amlid_info.setVisibility(View.VISIBLE);
                } else {
                    LKToastUtil.showToastShort("暂无社员");
                }
                break;
        }
    }

    /**
     * Empty because this screen starts no request of its own.
     */
    @Override
    public void onSuccess(Object data, String tag) {
    }

    @Override
    public void onError(String msg, String tag) {
    }
}
