/*
 * Shows a student's grade list for a chosen school year and term, with a wheel picker for each of
 * the two. initView builds the list adapter over mData, fills the term picker with two fixed
 * labels, asks a dictionary service for the year labels, and sends the first grade query. Each
 * pick writes its label into tv_aa_year or tv_aa_trem and calls getYearData again, which sends
 * both texts to AchievementManager. onSuccess with tag "achievementList" refills mData in place so
 * the adapter shows the new rows, and tapping a row opens AchievementShowActivity with that row's
 * bean.
 */
package com.veldalix.superschool.student.activity.ui.activity.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.veldalix.superschool.student.activity.ui.activity.achievement.adapter.AchievementAdapter;
import com.veldalix.superschool.student.activity.ui.activity.achievement.bean.AchievementBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.TitleView;

/**
 * 成绩查询
 */
public class AchievementActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_aa_year)
    TextView tv_aa_year;
    @BindView(R.id.tv_aa_trem)
    TextView tv_aa_trem;
    @BindView(R.id.tt_title)
    TitleView ttTitle;
    /**
     * Built once in initView and reused on every refresh, so later results reach it only through
     * notifyDataSetChanged.
     */
    private AchievementAdapter achievementAdapter;
    /**
     * The adapter holds this same list object, so refreshes must clear and refill it in place;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    private List<AchievementBean> mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement;
    }

    /**
     * 学年
     */
    private DialogWheelPicker dialogWheelPickerXN;
    /**
     * 学期
     */
    private DialogWheelPicker dialogWheelPickerTrem;
    /**
     * Year labels collected by the getArea callback; that callback only appends, so the list holds
     * whatever has been added since the activity was created.
     */
    List<String> year = new ArrayList<>();
    /**
     * Term labels; initView adds the two fixed entries and hands this list to the term picker.
     */
    List<String> trem = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mData = new ArrayList<>();
        achievementAdapter = new AchievementAdapter(this, R.layout.adapter_achievement, mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_list.setHasFixedSize(true);
        rv_list.setNestedScrollingEnabled(false);


        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(achievementAdapter);

        // The year list arrives asynchronously, so the year picker exists only after the callback
        // runs; until then a tap on the year row does nothing because onViewClicked checks for
        // null.
        getArea();
        trem.add("第一学期");
        trem.add("第二学期");
        setTremDataValue(trem);

        // No pick has been made yet, so this first query sends whatever text the two labels hold
        // from the layout.
        getYearData();

        // The title's right-hand button opens ReCourseRealseActivity.
        ttTitle.addRightListener("重修课程", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AchievementActivity.this,ReCourseRealseActivity.class));
            }
        });


    }

    /**
     * Shows a loading dialog and queries with tag "achievementList" and the two label texts; the
     * answer comes back to onSuccess or onError on this activity, and both close the dialog.
     */
    private void getYearData() {
        DialogUtils.showLoadingDialog(this, "加载中...");
        AchievementManager.getInstance().stuReportState(context, "achievementList", tv_aa_year.getText().toString(), tv_aa_trem.getText().toString(), this);
    }

    /**
     * Creates the year picker on first use only, then sets its callback and data again on each
     * call; a null list leaves the picker unset, so the year row stays inert.
     */
    public void setYearDataValue(List<String> year) {
        if (year != null) {

            if (dialogWheelPickerXN == null) {
                dialogWheelPickerXN = new DialogWheelPicker(AchievementActivity.this);
            }
            dialogWheelPickerXN.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object value) {
                    // Ignores a pick that is not a String, leaving the label and list unchanged.
                    if (value != null && value instanceof String) {
                        String s = (String) value;
                        tv_aa_year.setText(s);
                        getYearData();
                    }
                }
            });
            dialogWheelPickerXN.setData(year, "");
        }
    }

    /**
     * Works like setYearDataValue for the term picker; despite its name the parameter carries the
     * term labels.
     */
    public void setTremDataValue(List<String> year) {
        if (year != null) {

            if (dialogWheelPickerTrem == null) {
                dialogWheelPickerTrem = new DialogWheelPicker(AchievementActivity.this);
            }
            dialogWheelPickerTrem.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object value) {
                    if (value != null && value instanceof String) {
                        String s = (String) value;
                        tv_aa_trem.setText(s);
                        getYearData();
                    }
                }
            });
            dialogWheelPickerTrem.setData(year, "");
        }
    }


    @Override
    protected void addListener() {
        // Passes the tapped bean as extra "data", which AchievementShowActivity reads back with
        // getSerializableExtra.
        achievementAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent mIntent = new Intent(context, AchievementShowActivity.class);
                mIntent.putExtra("data", mData.get(position));
                startActivity(mIntent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    @Override
    public void onError(String name, String error) {
        // Only closes the dialog, so the list keeps the rows from the previous query.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object result, String interfaceName) {
        DialogUtils.cencelLoadingDialog();
        if ("achievementList".equals(interfaceName)) {
            List<AchievementBean> achievementBeans = (List<AchievementBean>) result;
            // A null result keeps the old rows, but an empty list empties the view: for example,
            // three shown rows are cleared and none are added.
            if (achievementBeans != null) {
                if (mData.size() > 0) {
                    mData.clear();
                }
                mData.addAll(achievementBeans);
                achievementAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reached through the listeners set up in AchievementActivity_ViewBinding; each picker opens
     * only if it has been created.
     */
    @OnClick({R.id.ll_aa_year, R.id.ll_aa_trem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_aa_year:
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


    /**
     * 获取学年列表
     */
    private void getArea() {
        ServiceUtils serviceUtils = new ServiceUtils();
        // Requests the dictionary entries under key "chargeYear"; the result reaches the callback
        // set on the next line.
        serviceUtils.getDicTionList(context, "chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(o));
                // Only status "ok" fills the picker; each Dictionary's getDataValue becomes one
                // year label, in the order received.
                if ("ok".equals(s)) {
                    List<Dictionary> dictionaries = (List<Dictionary>) o;
                    for (int i = 0; i < dictionaries.size(); i++) {
                        year.add(dictionaries.get(i).getDataValue());
                    }
                    setYearDataValue(year);
                }
            }
        });
    }
}
