/*
 * Shows the user's coupons as three tabbed pages, pairing each tab position with one of three
 * fragments built once as fields and with a title list in the same order, and sets the title text
 * and tab colours when the view is set up.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.coupon;

import android.support.v4.app.Fragment;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BasePageActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BasePageActivity {

    private FmWaitUse fmWaitUse = new FmWaitUse();
    private FmUsed fmUsed = new FmUsed();
    private FmOverTime fmOverTime = new FmOverTime();

    /**
     * Positions 0 and 1 map to the wait-use and used fragments; every other position, including
     * any out-of-range one, returns the overtime fragment, and the same instances come back on
     * each call.
     */
    @Override
    protected Fragment buildFragment(int position) {
        if (position == 0) {
            return fmWaitUse;
        } else if (position == 1) {
            return fmUsed;
        } else {
            return fmOverTime;
        }
    }

    @Override
    protected List<String> buildTitles() {
        List<String> list = new ArrayList<>();
        list.add("待使用");
        list.add("已使用");
        list.add("已过期");
        return list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的优惠券");
        setTabIndicatorColor(getValuesColor(R.color.color_ffc843));
        setTabTextColors(getValuesColor(R.color.color_404040), getValuesColor(R.color.color_ffc843));
    }

    @Override
    protected void addListener() {

    }


    @Override
    public void onError(String s, String s1) {

    }

    @Override
    public void onSuccess(Object o, String s) {

    }
}
