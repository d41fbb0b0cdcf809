/*
 * Opens RecruitmentRiderNewActivity as soon as its view is set up, then closes itself. It also
 * handles two tagged CommissionDataManager replies. An "info" reply shows the first
 * RecruitingBean's notice HTML in the WebView. A "detection" reply uses its "msg" value to set how
 * the submit button looks. The submit button opens WebViewBecomeARiderActivity at an o2osso page
 * URL, and a result with request code 101 and RESULT_OK sends a new detection request.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.bean.oto.activities.RecruitingBean;
import com.veldalix.superschool.student.activity.model.data.oto.CommissionDataManager;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;

public class RecruitmentRiderActivity extends BaseActivity {

    @BindView(R.id.web_view_tip)
    WebView webView;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    private RecruitingBean recruitingBean;
    private String detection;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recruitment_rider;
    }


    @Override
    protected void initView() {
        // The new screen is started before finish, so the user lands on it rather than going back
        // to the previous screen.
        startActivity(new Intent(this,RecruitmentRiderNewActivity.class));
        finish();
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("info".equals(tag)) {
            // Only the first bean of a non-empty list is used; a null or empty list leaves the
            // page unchanged.
            List<RecruitingBean> list = (List<RecruitingBean>) object;
            if (list != null && list.size() > 0) {
                recruitingBean = list.get(0);
                refreshUi(recruitingBean);
            }
        } else if ("detection".equals(tag)) {
            JSONObject jsonObject = (JSONObject) object;
            detection = jsonObject.getString("msg");

            setBtnState(detection);
        }
    }

    /**
     * Read by setBtnState; a null or empty value skips the finishTask request.
     */
    private String taskId;

    /**
     * For "1", it sends finishTask when taskId is set, then disables the button on a green
     * background. For "0", it disables the button on grey. Any other value, null included, enables
     * it with the yellow rounded drawable.
     */
    private void setBtnState(String detection) {

        if ("1".equals(detection)) {

            if (!TextUtils.isEmpty(taskId)) {
                CommissionDataManager.getInstance().getFinishTask(context, "finishTask", taskId, RecruitmentRiderActivity.this);
            }

            btnSubmit.setText("你已成为骑手");
            btnSubmit.setTextColor(Color.parseColor("#ffffff"));
            btnSubmit.setBackgroundColor(Color.parseColor("#9bdd55"));
            btnSubmit.setEnabled(false);

        } else if ("0".equals(detection)) {
            btnSubmit.setText("正在审核中");
            btnSubmit.setTextColor(Color.parseColor("#ffffff"));
            btnSubmit.setBackgroundColor(Color.parseColor("#999999"));
            btnSubmit.setEnabled(false);

        } else {
            btnSubmit.setText("立刻填写");
            btnSubmit.setTextColor(Color.parseColor("#333333"));
            btnSubmit.setBackground(getResources().getDrawable(R.drawable.bg_yellow_dh_radius_5));
            btnSubmit.setEnabled(true);
        }
    }

    @Override
    public void onError(String mgs, String tag) {
        DialogUtils.cencelLoadingDialog();
        // A failed finishTask request is silent; failures for every other tag show their message.
        if(!"finishTask".equals(tag)){
            showToast(mgs);
        }
    }

    private void refreshUi(RecruitingBean recruitingBean) {
        // Loads the notice content as text/html in UTF-8 with an empty base URL.
        webView.loadDataWithBaseURL("", recruitingBean.getNoticeContent(), "text/html", "utf-8", null);
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:

                // The page URL is built from the "o2osso" key plus a hash route and is logged
                // before it is opened.
                String ActivityUrl = GtHttpUrlUtils.getHttpReqUrl(context,
                        "o2osso", "#/pages/addRiders/addRiders?schoolName=示例学院&schoolCode=demo0001");

                LogUtil.i(ActivityUrl);
                startActivity(new Intent(context, WebViewBecomeARiderActivity.class)
                        .putExtra("url", ActivityUrl));

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK checks the status again, so a cancelled return
        // keeps the current button state.
        if (resultCode == Activity.RESULT_OK && 101 == requestCode) {
            CommissionDataManager.getInstance().getDetection(context, "detection", this);
        }
    }
}
