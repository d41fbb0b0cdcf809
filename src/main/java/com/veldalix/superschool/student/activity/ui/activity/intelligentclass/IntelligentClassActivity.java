/*
 * Shows a list of class inspection records with five filter pickers above it. initView fills each
 * picker with a fixed list of choices, builds five rows in code and puts them into a
 * BaseQuickAdapter that colours each row's status by its score. Pull-to-refresh and load-more set
 * the page counter and then call initData. onSuccess reads that counter to decide whether a
 * "rollList" result replaces or extends the list, and both result callbacks end the refresh
 * animation and close the loading dialog. Tapping a row opens the details screen, and the title's
 * right icon opens IntelligentClassDialog.
 */
package com.veldalix.superschool.student.activity.ui.activity.intelligentclass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassActivity extends BaseActivity {

    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;

    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;
    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.cev_adtr_school_year)
    LableWheelPicker cevAdtrSchoolYear;
    @BindView(R.id.cev_adtr_school_term)
    LableWheelPicker cevAdtrSchoolTerm;
    @BindView(R.id.cev_adtr_week)
    LableWheelPicker cevAdtrWeek;
    @BindView(R.id.cev_adtr_school_xq)
    LableWheelPicker cevAdtrSchoolXq;
    @BindView(R.id.btn_sign_into_alq)
    Button btnSignIntoAlq;
    @BindView(R.id.ll_alq_sign_into_find_sj)
    LinearLayout llAlqSignIntoFindSj;

    @BindView(R.id.cev_adtr_school_class)
    LableWheelPicker cevAdtrSchoolClass;
    /**
     * Current page, starting at 1; onRefresh resets it to 1 and onLoadMore raises it before each
     * initData call, and onSuccess reads it to choose between replacing and appending.
     */
    private int page = 1;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Choice lists for the five pickers, filled in initView; each list is handed to exactly one
     * picker.
     */
    List<String> nianjis = new ArrayList<String>();
    List<String>  yuanxis = new ArrayList<String>();
    List<String> zhuanyes = new ArrayList<String>();

    List<String> classs = new ArrayList<String>();
    List<String> yujings = new ArrayList<String>();


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {

        nianjis.add("2019-2020");
        nianjis.add("2020-2021");
        nianjis.add("2021-2022");
        // Each call gives a picker its choices and a callback that writes the picked text back
        // onto that same picker.
        initSelectionCriteria(cevAdtrSchoolYear, nianjis);
        yuanxis.add("院系一");
        yuanxis.add("院系二");
        yuanxis.add("院系三");
        initSelectionCriteria(cevAdtrSchoolTerm, yuanxis);
        zhuanyes.add("专业一");
        zhuanyes.add("专业二");
        zhuanyes.add("专业三");
        initSelectionCriteria(cevAdtrWeek, zhuanyes);
        yujings.add("正常");
        yujings.add("预警");
        initSelectionCriteria(cevAdtrSchoolXq, yujings);
        classs.add("班级一");
        classs.add("班级二");
        initSelectionCriteria(cevAdtrSchoolClass, classs);

        List<JSONObject> list = new ArrayList<>();

        // Builds rows 1 to 5 with scores 58+i, that is 59 to 63, so only the first row falls below
        // 60 and shows the warning status.
        for (int i = 1; i < 6; i++) {
            JSONObject jo = new JSONObject();
            jo.put("title", "i机电"+i+"班");
            jo.put("teacherName", "张三/012345");
            jo.put("creatTime", "2022-11-01 09:12:32");
            jo.put("fenshu", 58+i);
            list.add(jo);
        }
        titleSs.addRightListener(R.drawable.icon_right_add, e->{

            startActivity(new Intent(IntelligentClassActivity.this,IntelligentClassDialog.class));
        });
        // Binds each JSONObject row by key, so the keys title, creatTime, teacherName and fenshu
        // must match those used when the rows are built.
        adapter=new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.intelligent_class_list_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_wll_item_title,item.getString("title"));
                helper.setText(R.id.tv_te_item_stime,item.getString("creatTime"));
                helper.setText(R.id.tv_te_item_type,item.getString("teacherName"));

                helper.setText(R.id.tv_electrcity_seat,"授课教师：");
                helper.setText(R.id.tv_electrcity_stime,"巡查时间：");

                // Scores under 60 show red "差/预警" and 60 or more show green; for example 59 is red
                // and 60 is green. getIntValue gives 0 for a missing key, so a row without a score
                // shows as a warning.
                if(item.getIntValue("fenshu")<60 ){
                    helper.setTextColor(R.id.tv_item_status, Color.RED);
                    helper.setText(R.id.tv_item_status,"差/预警");

                }else {
                    helper.setTextColor(R.id.tv_item_status, Color.GREEN);
                    helper.setText(R.id.tv_item_status,"优/正常");
                }

            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
        // Starts the list with the built rows; a later page-1 "rollList" result in onSuccess
        // replaces them.
        adapter.setNewData(list);
    }

    /**
     * The list parameter carries any picker's choices, not only years. The callback finds which
     * picker it serves from that picker's view id and sets the chosen value, cast to String, as
     * its text; an id outside the five cases is ignored.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker,List<String> nianjis) {
        lableWheelPicker.dialog.setData(nianjis, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                int  i = lableWheelPicker.getId();
                switch (i)
                {
                    case R.id.cev_adtr_week:
                        cevAdtrWeek.setText((String) o);
                        break;
                    case R.id.cev_adtr_school_term:
                        cevAdtrSchoolTerm.setText((String) o);
                        break;
                    case R.id.cev_adtr_school_year:
                        cevAdtrSchoolYear.setText((String) o);
                        break;
                    case R.id.cev_adtr_school_xq:
                        cevAdtrSchoolXq.setText((String) o);
                        break;
                    case R.id.cev_adtr_school_class:
                        cevAdtrSchoolClass.setText((String) o);
                        break;
                }
            }
        });
    }

    @Override
    protected void addListener() {
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before loading, so onSuccess appends the result instead of
                // replacing the list.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });

        adapter.setOnItemClickListener(((adapter1, view, position) -> {

            // Opens the details screen with request code 1; nothing about the tapped row is passed
            // along.
            startActivityForResult(new Intent(context, IntelligentClassDetailsActivity.class),1);

        }));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String msg, String type) {
        // Ends both the refresh and load-more states so the layout does not stay in its loading
        // animation after a failure.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object o, String type) {
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // Only "rollList" results touch the list, and a null list leaves the current rows in
        // place. Page 1 replaces all rows; any later page adds them at the end.
        if ("rollList".equals(type)) {
            List<JSONObject> list = (List<JSONObject>) o;
            if (list != null) {
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.intelligent_class_main;
    }

    public void initData() {

    }


}
