/*
 * A picker screen: when started with "sign" equal to 101, it requests the areas for the
 * "provinceId" extra, lists each entry's "stairArea", and returns the tapped entry to the caller.
 * The chosen name and id come back as "schoolName" and "schoolCode", with the result code equal to
 * sign. Text typed in etStudentName filters the cached schoolBeans list by substring. The
 * "getSchoolMes" reply fills both that cache and the adapter. For any other sign no adapter is
 * made, so the list stays empty and the text watcher returns at once.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.data.oto.OtoHomeDataManager;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.TitleView;

public class SchoolSelectDataActivity extends BaseActivity{

    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rvAlqChoiceQuery;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    @BindView(R.id.et_student_name)
    EditText etStudentName;
    private int sign;
    private String healthyId;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> refundAdapter;
    //保存已查出来的地址，用于后期搜索使用，减小搜索范围
    private List<JSONObject> schoolBeans;

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is absent, which skips all of the setup below.
        sign = getIntent().getIntExtra("sign", 0);
        healthyId = getIntent().getStringExtra("healthyId");
        final String provinceId = getIntent().getStringExtra("provinceId");
        // One result Intent is created up front so the item-click listener can capture it.
        final Intent intent = new Intent();
        if (sign == 101) {
            //获取地址
            OtoHomeDataManager.getInstance().getDeliveryArea(context,"getSchoolMes",provinceId,this);
            refundAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.scholl_item_main) {
                @Override
                protected void convert(final BaseViewHolder helper, JSONObject bean) {
                    final  ImageView imageView = helper.getView(R.id.iv_wrg_xz);
                    helper.setText(R.id.tv_hclass_name, bean.getString("stairArea"));
                }
            };
            LinearLayoutManager wrgLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvAlqChoiceQuery.setLayoutManager(wrgLinearLayoutManager);
            rvAlqChoiceQuery.setAdapter(refundAdapter);
            // A tap returns "stairArea" and "id" of the tapped entry and closes the screen.
            refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //返回所选地址的名称和编号
                    intent.putExtra("schoolName", refundAdapter.getItem(position).getString("stairArea"));
                    intent.putExtra("schoolCode", refundAdapter.getItem(position).getString("id"));
                    // sign doubles as the result code, so the caller receives 101, not RESULT_OK.
                    setResult(sign, intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scholl_select_data_main;
    }

    @Override
    protected void addListener() {
        etStudentName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The adapter exists only when sign was 101, so for other modes typing does
                // nothing.
                if (refundAdapter == null) {
                    return;
                }
                if (TextUtils.isEmpty(editable)) {
                    // Clearing the text restores the full cache; before the reply arrives, that
                    // cache is still null.
                    refundAdapter.setNewData(schoolBeans);
                } else {
                    // The match is a case-sensitive substring on "stairArea": typing "North" keeps
                    // "North Gate" but not "northern"; with no cached entries the shown list is
                    // left untouched.
                    if (schoolBeans != null && schoolBeans.size() > 0) {
                        List<JSONObject> infos = new ArrayList<>();
                        for (JSONObject bean : schoolBeans) {
                            if (bean != null && bean.getString("stairArea").contains(editable.toString()))
                                infos.add(bean);
                        }
                        refundAdapter.setNewData(infos);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onError(String err, String requestCode) {

    }

    @Override
    public void onSuccess(Object object, String requestCode) {
        // The area request is sent only when sign is 101, so refundAdapter is already set when
        // this reply arrives.
        if("getSchoolMes".equals(requestCode)){
            schoolBeans = (List<JSONObject>) object;
            // A non-empty list is both cached for filtering and shown; a null or empty reply shows
            // the no-data view and leaves the adapter as it was.
            if (schoolBeans != null && schoolBeans.size() > 0) {
                refundAdapter.setNewData(schoolBeans);
                lvAlqSignIntoNodata.setVisibility(View.GONE);
            } else {
                lvAlqSignIntoNodata.setVisibility(View.VISIBLE);
            }
        }
    }
}
