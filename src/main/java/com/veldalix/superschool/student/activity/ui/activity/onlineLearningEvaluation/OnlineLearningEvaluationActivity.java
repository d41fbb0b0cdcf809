/*
 * Shows the student's course evaluations in two tabs, pending and done, filtered by a school year
 * and a term chosen from wheel pickers. Every reload goes through getYearData. It sends the text
 * of the two filter TextViews and the selected tab index with the tag "achievementList", passing
 * this activity as the callback. onSuccess and onError then close the loading dialog and refresh
 * indicator, and onSuccess replaces the rows. A reload runs on each resume, on pull-to-refresh, on
 * a tab change and on each picker choice. Year choices come from an asynchronous dictionary
 * lookup, while term choices are fixed, and tapping a row opens the detail screen with that row's
 * JSON.
 */
package com.veldalix.superschool.student.activity.ui.activity.onlineLearningEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;
import com.veldalix.superschool.student.activity.model.AchievementManager;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;
import com.zgq.imgtablibrary.ImgTabLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 在线学习评价
 */
public class OnlineLearningEvaluationActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list; //列表
    /**
     * Its text is the year filter sent with each request; only the year picker callback changes
     * it.
     */
    @BindView(R.id.tv_aa_year)
    TextView tv_aa_year;
    @BindView(R.id.tv_aa_trem)
    TextView tv_aa_trem;
    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.ach_my_refresh)
    MyRefreshLayout achMyRefresh;
    @BindView(R.id.tabLayout)
    ImgTabLayout tabLayout;//Tab
    /**
     * This same list object is given to the adapter, so onSuccess edits it in place before
     * notifying the adapter instead of assigning a new list.
     */
    private List<JSONObject> mData;// 数据源
    private OnlineLearningEvaluationListAdapter achievementAdapter; //适配器
    /**
     * Both pickers are created lazily by the setters below and stay null until then, which is why
     * onViewClicked checks them.
     */
    private DialogWheelPicker dialogWheelPickerXN, dialogWheelPickerTrem;

    /**
     * Filled from the dictionary reply in getArea, one entry per returned item in reply order.
     */
    List<String> year = new ArrayList<>();
    List<String> trem = new ArrayList<>();

    /**
     * Tab labels: index 0 is pending and index 1 is done; the selected index is what goes out as
     * positions.
     */
    private List<CharSequence> szdata = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement;
    }

    /**
     * Selected tab index, sent with every request; it starts at 0 to match the tab selected in
     * initView.
     */
    private int positions = 0;

    @Override
    protected void initView() {
             /*
            待评教
             */
        szdata.add("待我评教");
        /*
            已评教
         */
        szdata.add("我已评教");
        // Starts on tab 0 so the first request, which uses positions = 0, agrees with the visible
        // tab.
        tabLayout.setTabData(szdata, 0);

        ttTitle.setTitle("学生评教");
        // 绑定数据源
        mData = new ArrayList<>();
        //绑定Adapter
        achievementAdapter = new OnlineLearningEvaluationListAdapter(this, R.layout.check_out_list_item_main, mData);
        //相当于ListView的ListViewItem
        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rv_list.setLayoutManager(manager);
        rv_list.setAdapter(achievementAdapter);
        //初始化学年筛选器
        getArea();

        //初始化学期筛选器
        trem.add("第一学期");
        trem.add("第二学期");
        // The term picker can be built at once because its two values are fixed, unlike the year
        // values, which wait for a network reply.
        setTremDataValue(trem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler for the two filter rows; code that
        // touches those views must run after this.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume gives the first load and also refreshes the list after
        // returning from the detail screen.
        getYearData();
    }

    /**
     * 获取列表数据
     */
    private void getYearData() {
        //获取数据
        DialogUtils.showLoadingDialog(this, "加载中...");
        // The year and term are read from the views' current text, so the filters live only in
        // those TextViews.
        AchievementManager.getInstance().evaluationStudentCourseInfo(context, "achievementList", tv_aa_year.getText().toString(), tv_aa_trem.getText().toString(), positions, this);
    }

    /**
     * 设置学年数据
     *
     * @param data
     */
    public void setYearDataValue(List<String> data) {
        // A null list leaves any existing picker untouched.
        if (data != null) {
            if (null == dialogWheelPickerXN) {
                dialogWheelPickerXN = new DialogWheelPicker(OnlineLearningEvaluationActivity.this);
            }
            // A String result is written to the year view and then triggers a reload that uses it;
            // any other result is ignored.
            dialogWheelPickerXN.setT(new LibBaseCallback() {

                @Override
                public void callback(String tag, Object obj) {
                    if (obj != null && obj instanceof String) {
                        String msg = (String) obj;
                        tv_aa_year.setText(msg);
                        getYearData();
                    }
                }
            });
            dialogWheelPickerXN.setData(data, "");
        }
    }

    /**
     * 设置学期数据
     *
     * @param data
     */
    public void setTremDataValue(List<String> data) {
        if (data != null) {
            if (null == dialogWheelPickerTrem) {
                dialogWheelPickerTrem = new DialogWheelPicker(OnlineLearningEvaluationActivity.this);
            }
            dialogWheelPickerTrem.setT(new LibBaseCallback() {

                @Override
                public void callback(String tag, Object obj) {
                    if (obj != null && obj instanceof String) {
                        String msg = (String) obj;
                        tv_aa_trem.setText(msg);
                        getYearData();
                    }
                }
            });
            dialogWheelPickerTrem.setData(data, "");
        }
    }


    @Override
    protected void addListener() {
        //刷新数据
        achMyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getYearData();
            }
        });
        // Load-more is off because each reply replaces the whole list rather than adding a page.
        achMyRefresh.setEnableLoadMore(false);

        tabLayout.setOnTabLayoutItemSelectListener(new ImgTabLayout.OnTabLayoutItemSelectListener() {
            @Override
            public void onTabLayoutItemSelect(int s) {
                // For example, tapping the second tab sets positions to 1 and reloads with 1.
                positions = s;
                getYearData();
            }
        });
        achievementAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position indexes mData directly, so mData must stay in step with
                // what the adapter shows.
                JSONObject model = mData.get(position);
                Intent intent = new Intent(context, OnlineLearningEvaluationRealseActivity.class);
                intent.putExtra("data", model.toJSONString());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onError(String errorCode, String msg) {
        // On failure only the indicators are closed; the rows from the last success stay on
        // screen.
        DialogUtils.cencelLoadingDialog();
        achMyRefresh.finishRefresh();
    }


    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        achMyRefresh.finishRefresh();
        // Replies with any other tag are ignored.
        if ("achievementList".equals(tag)) {
            List<JSONObject> response = (List<JSONObject>) data;
            // A null reply keeps the current rows, but an empty list clears them: two rows
            // followed by a reply of [] leaves zero rows.
            if (response != null) {
                if (mData.size() > 0) {
                    mData.clear();
                }
                mData.addAll(response);
                achievementAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取学年信息
     */
    private void getArea() {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(obj));
                // Only an "ok" result fills the year list; the local list named mData here is the
                // dictionary reply, not the field of the same name.
                if ("ok".equals(tag)) {
                    List<Dictionary> mData = (List<Dictionary>) obj;
                    for (int i = 0; i < mData.size(); i++) {
                        year.add(mData.get(i).getDataValue());
                    }
                    //初始化学年
                    setYearDataValue(year);
                }
            }
        });
    }


    @OnClick({R.id.ll_aa_year, R.id.ll_aa_trem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_aa_year:
                // A tap before the year reply arrives does nothing, because the year picker does
                // not exist yet.
                if (dialogWheelPickerXN != null) {
                    dialogWheelPickerXN.show();
                }
                break;
            case R.id.ll_aa_trem:
                if (dialogWheelPickerTrem != null) {
                    dialogWheelPickerTrem.show();
                }
                break;
        }
    }
}
