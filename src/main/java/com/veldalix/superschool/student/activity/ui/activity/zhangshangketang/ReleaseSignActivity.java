/*
 * Form for releasing a sign-in with start and end time pickers. initView reads resourceId, sets
 * the title, and gives btn_release a click handler that writes the start picker's displayed text
 * to the log. The four views come from activity_zhangshangketang_relesse_sign and are bound before
 * initView uses them. The network callbacks take no action.
 */
package com.veldalix.superschool.student.activity.ui.activity.zhangshangketang;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.widget.LableDatePickerTime;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.TitleView;

public class ReleaseSignActivity extends BaseActivity {
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    @BindView(R.id.ctv_act_starttime)
    LableDatePickerTime ctv_act_starttime;
    @BindView(R.id.ctv_act_endtime)
    LableDatePickerTime ctv_act_endtime;
    @BindView(R.id.btn_release)
    Button btn_release;

    /**
     * Set in initView from GT_Config.procResourceIdMap under "reimbursementBusinessTrip".
     */
    private String resourceId;

    @Override
    public void onError(String s, String s1) {

    }

    @Override
    public void onSuccess(Object o, String s) {

    }

    @Override
    protected void initView() {
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");

        tv_abt_title.setTitle("发布签到");

        // The handler is attached in initView, so it exists only after the views are bound.
        btn_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs at info level under the tag "TAG"; the value is the text getRightText
                // returns for the start-time picker.
                Log.i("TAG", "ppppppp==" + ctv_act_starttime.getRightText());
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhangshangketang_relesse_sign;
    }
}
