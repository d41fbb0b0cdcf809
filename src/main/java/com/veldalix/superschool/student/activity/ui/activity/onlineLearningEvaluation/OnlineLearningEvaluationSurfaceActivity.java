/*
 * Lets the student grade each element of one evaluation table with a choice from A to E, and
 * returns the edited elements to the caller. initView parses the "data" extra into rows and reads
 * "statu" to decide whether answers can be changed. The row binder writes each choice straight
 * into its row's JSONObject. The submit button serializes those rows under "build" with result
 * code 101, which OnlineLearningEvaluationRealseActivity reads to update its form.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.widget.TitleView;

public class OnlineLearningEvaluationSurfaceActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;

    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation_surface_list;
    }

    @Override
    protected void initView() {
        ttTitle.setTitle("学生评教");

        String data = getIntent().getStringExtra("data");
        // Status 0 means the course is not yet evaluated, so answers can still be submitted; for
        // any other status the button is hidden.
        if(getIntent().getIntExtra("statu",0)==0){
            btnAbaBtn.setVisibility(View.VISIBLE);
        }else {
            btnAbaBtn.setVisibility(View.GONE);
        }

        List<JSONObject> list = JSONArray.parseArray(data, JSONObject.class);

        refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.teaching_evaluation_surface_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, final JSONObject item) {
                helper.setText(R.id.tv_wll_item_title, "评价项目：" + item.getString("evaluationItem"));
                helper.setText(R.id.tv_wll_item_content, "评价要素：" + item.getString("evaluationElement"));
                RadioGroup radioGroup = helper.getView(R.id.id_radiogroup);
                    // Rows are reused for other items. The old listener belongs to the previous
                    // item, so it is removed before clearCheck and check run; otherwise those
                    // calls would fire it and write into the wrong item.
                    radioGroup.setOnCheckedChangeListener(null);
                    radioGroup.clearCheck();


                    // A stored result from A to E re-checks its matching button; null or any other
                    // value leaves the group unchecked.
                    if (item.getString("evaluationResult") != null) {
                        switch (item.getString("evaluationResult")) {
                            case "A":
                                radioGroup.check(R.id.radio_1);
                                break;
                            case "B":
                                radioGroup.check(R.id.radio_2);
                                break;
                            case "C":
                                radioGroup.check(R.id.radio_3);
                                break;
                            case "D":
                                radioGroup.check(R.id.radio_4);
                                break;
                            case "E":
                                radioGroup.check(R.id.radio_5);
                                break;
                        }
                    }
                    if(getIntent().getIntExtra("statu",0)==0){
                        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                // The chosen button's trimmed text becomes the element's
                                // evaluationResult; the switch above can restore the choice only
                                // when that text is one of A to E.
                                RadioButton rd = (RadioButton) findViewById(checkedId);
                                String result = rd.getText().toString().trim();
                                item.put("evaluationResult", result);

                            }
                        });
                    }else {
                        // In read-only mode every child of the group is disabled, so the restored
                        // answers are shown but cannot be changed.
                        for (int i = 0; i < radioGroup.getChildCount(); i++) {
                            radioGroup.getChildAt(i).setEnabled(false);
                        }

                    }

            }
        };

        rvList.setLayoutManager(new LinearLayoutManager(context));
        rvList.setAdapter(refundAdapter);
        refundAdapter.bindToRecyclerView(rvList);
        refundAdapter.setEmptyView(R.layout.empty_list);
        refundAdapter.setNewData(list);

        // With no rows there is nothing to return, so the submit button is hidden even when
        // answers are editable.
        if (list == null || list.size() <= 0) {
            btnAbaBtn.setVisibility(View.GONE);
        }

    }

    @Override
    protected void addListener() {
        btnAbaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The adapter rows hold the choices written by the radio listeners, so serializing
                // them returns every answer given here.
                String s = JSONArray.toJSONString(refundAdapter.getData());
                Intent intent = new Intent();
                intent.putExtra("build",s);
                // Result code 101 is the value the caller checks before it reads "build".
                setResult(101, intent);
                finish();

            }
        });

    }

    @Override
    public void onSuccess(Object result, String tag) {

    }

    @Override
    public void onError(String message, String code) {
        // Only closes a loading dialog; this screen makes no requests of its own.
        DialogUtils.cencelLoadingDialog();
    }
}
