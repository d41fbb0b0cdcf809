/*
 * Hosts two pages under the title "宿舍电表": page 0 is the meter detail fragment and every other
 * position is the recharge-record fragment. The page titles come from buildTitles in the same
 * order. Each fragment is created once per activity instance and handed back on every request.
 */
package com.veldalix.superschool.student.activity.ui.activity.waterele.ele;

import android.support.v4.app.Fragment;

import com.veldalix.superschool.student.activity.base.BasePageActivity;

import java.util.ArrayList;
import java.util.List;

public class EleInfoActivity extends BasePageActivity {
    private EleInfoFragment fmInfo = new EleInfoFragment();
    private EleRechgeRecordFragment fmRecord = new EleRechgeRecordFragment();

    @Override
    protected void initView() {
        super.initView();
        setTitle("宿舍电表");

    }

    @Override
    protected Fragment buildFragment(int position) {
        // Only position 0 maps to the detail page; any other index, including one past the two
        // titles, returns the record fragment.
        if (position == 0)
            return fmInfo;
        else
            return fmRecord;
    }

    @Override
    protected List<String> buildTitles() {
        List<String> list = new ArrayList<>();
        list.add("电表详情");
        list.add("充值记录");
        return list;
    }

    @Override
    public void onError(String msg, String method) {

    }

    @Override
    public void onSuccess(Object data, String method) {

    }
}
