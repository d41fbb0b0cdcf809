/*
 * Detail screen for one slow-compensation record. The list screen passes the record as JSON text
 * in the "data" extra. initView parses that text and writes five of its values into the labelled
 * rows: order code, timeout, compensation fee, creation time and order amount. onCreate runs the
 * base class setup first and then binds the @BindView fields through ButterKnife.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.slowwillpay;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class SlowWillPayDetailActivity extends BaseActivity {
    @BindView(R.id.cev_adtr_look_detail_week)
    LabeTextView cevAdtrLookDetailWeek;
    @BindView(R.id.cev_adtr_look_detail_xq)
    LabeTextView cevAdtrLookDetailXq;
    @BindView(R.id.cev_adtr_look_detail_type)
    LabeTextView cevAdtrLookDetailType;
    @BindView(R.id.cev_adtr_look_detail_fw)
    LabeTextView cevAdtrLookDetailFw;
    @BindView(R.id.cev_adtr_look_detail_person)
    LabeTextView cevAdtrLookDetailPerson;

    /**
     * Raw JSON text from the intent, kept only so it can be parsed.
     */
    private String data;
    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.slow_willpay_detail_main;
    }

    @Override
    protected void initView() {
        data = getIntent().getStringExtra("data");
        JSONObject jsonObject = JSONObject.parseObject(data);
        // fastjson returns null for missing or empty text, and then every row keeps its layout
        // default.
        if (jsonObject != null){
            cevAdtrLookDetailWeek.setRightText(jsonObject.getString("orderCode"));
            cevAdtrLookDetailXq.setRightText(jsonObject.getString("timeOut"));
            // Money values get a yuan sign in front. If the key is absent the row reads "¥null",
            // because Java string concatenation writes null that way.
            cevAdtrLookDetailType.setRightText("¥" +jsonObject.getString("compensateFee"));
            cevAdtrLookDetailFw.setRightText(jsonObject.getString("createTime"));
            cevAdtrLookDetailPerson.setRightText("¥" +jsonObject.getString("orderAmount"));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onError(String error, String taskId) {

    }

    @Override
    public void onSuccess(Object data, String taskId) {

    }
}
