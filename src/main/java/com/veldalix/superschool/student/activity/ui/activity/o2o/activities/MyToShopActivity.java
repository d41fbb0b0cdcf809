/*
 * Supplies BasePageActivity with four tab titles and a fragment for each tab position. Each
 * fragment is an FmMyToShop told through getData which status code, "0" to "3", it stands for.
 * onSuccess and onError are empty in this class.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.support.v4.app.Fragment;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BasePageActivity;
import com.veldalix.superschool.student.activity.ui.activity.o2o.fragment.FmMyToShop;

import java.util.ArrayList;
import java.util.List;

public class MyToShopActivity extends BasePageActivity {

    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void onSuccess(Object res, String tag) {

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到店优惠劵");
        // The same colour resource, color_ffc843, is used for the indicator and the second text
        // colour; color_404040 is the first text colour.
        setTabIndicatorColor(getValuesColor(R.color.color_ffc843));
        setTabTextColors(getValuesColor(R.color.color_404040),getValuesColor(R.color.color_ffc843));
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected List<String> buildTitles() {
        // The order of these titles must match the position-to-code mapping in buildFragment.
        List<String> titles = new ArrayList<>();
        titles.add("待使用");
        titles.add("已使用");
        titles.add("已过期");
        titles.add("已退款");
        return titles;
    }

    @Override
    protected Fragment buildFragment(int position) {
        // Position maps straight to the code string: 0 gives "0", 1 gives "1", 2 gives "2", and
        // any other position, including 3, falls through to "3".
        if (position == 0){
            FmMyToShop fm = new FmMyToShop();
            fm.getData("0");
            return fm;
        } else if (position == 1){
            FmMyToShop fm = new FmMyToShop();
            fm.getData("1");
            return fm;
        } else if (position == 2){
            FmMyToShop fm = new FmMyToShop();
            fm.getData("2");
            return fm;
        } else {
            FmMyToShop fm = new FmMyToShop();
            fm.getData("3");
            return fm;
        }
    }
}
