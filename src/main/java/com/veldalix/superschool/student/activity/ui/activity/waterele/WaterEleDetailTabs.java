/*
 * Builds a two-tab meter detail screen from the launching intent: one tab for the meter's details
 * and one for its recharge records. initChildUI reads the model string and the serialized meter
 * bean. buildTabs and buildFragment then use that model to pick the titles and fragments, so they
 * rely on it having run first.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele;

import com.veldalix.superschool.student.activity.db.bean.waterele.Cold;
import com.veldalix.superschool.student.activity.db.bean.waterele.Ele;
import com.veldalix.superschool.student.activity.db.bean.waterele.Hot;
import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.common_moudle.activity.BasicFragmentTabs;

/************************************************************
 *
 *  宿舍表详情界面
 *
 *
 ************************************************************/
public class WaterEleDetailTabs extends BasicFragmentTabs {

    @Override
    public void initChildUI() {
        // Any model other than "cold" or "hot" is handled as electricity, and the "item" extra is
        // cast to the matching bean class.
        model = getIntent().getStringExtra("model");
        if ("cold".equals(model)) {
            cold = (Cold) getIntent().getSerializableExtra("item");
            pageTitle = "宿舍冷水表";
        } else if ("hot".equals(model)) {
            pageTitle = "宿舍热水表";
            hot = (Hot) getIntent().getSerializableExtra("item");
        } else {
            pageTitle = "宿舍电表";
            ele = (Ele) getIntent().getSerializableExtra("item");
        }
    }

    @Override
    public void buildTabs() {
        // Checks "ele" first, so a model other than "ele" or "cold" gets the hot water label here.
        if ("ele".equals(model)) {
            inList.add("电表详情");
        } else if ("cold".equals(model)) {
            inList.add("冷水表详情");
        } else {
            inList.add("热水表详情");
        }

        // The second tab always lists recharge records.
        inList.add("充值记录");
    }

    ColdDetailInfoFragment coldDetail;
    HotDetailInfoFragment hotDetail;
    EleDetailInfoFragment eleDetail;
    WaterEleDetaiListFragment listFragment;

    String model = "";

    Ele ele;
    Hot hot;
    Cold cold;

    @Override
    public void buildFragment() {
        // Fragments are added detail first and list second, matching the tab title order.
        if ("cold".equals(model)) {
            coldDetail = ColdDetailInfoFragment.newInstance(cold);
            adapter.addFragment(coldDetail);
            listFragment = WaterEleDetaiListFragment.newInstance(model);
        } else if ("hot".equals(model)) {
            hotDetail = HotDetailInfoFragment.newInstance(hot.getMeterNo());
            adapter.addFragment(hotDetail);
            listFragment = WaterEleDetaiListFragment.newInstance(model);

            // The hot detail fragment gets only the meter number at creation; the full Hot bean is
            // passed in when it fires its callback.
            hotDetail.setI(new LibBaseCallback() {
                @Override
                public void callback(String d, Object o) {
                    hotDetail.setHotObj(hot);
                }
            });
        } else {
            eleDetail = EleDetailInfoFragment.newInstance(ele);
            adapter.addFragment(eleDetail);
            listFragment = WaterEleDetaiListFragment.newInstance(model);
        }
        adapter.addFragment(listFragment);
    }
}
