/*
 * Shows a searchable list from which the user picks either a building (intent extra sign=1) or a
 * counselor (sign=2) and returns the choice to the calling screen. init reads sign, sets a flag on
 * the shared GatherImpl and asks the presenter to fetch. Results come back through hideLoading,
 * which uses the message tag to fill the matching adapter. Pressing the search key repeats the
 * fetch with the typed keyword, and tapping a row puts that bean in a result intent and closes the
 * activity.
 */
package com.veldalix.superschool.student.activity.ui.activity.gather;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.db.bean.BuildBean;
import com.alibaba.fastjson.JSON;
import com.veldalix.superschool.student.activity.db.bean.TeacherCounselorBean;
import com.veldalix.superschool.student.activity.model.GatherImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 选择楼宇(sign=1)或辅导员(sign=2)
 */
public class ChoiceStudentActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;
    @BindView(R.id.et_student_name)
    EditText et_student_name;

    /**
     * Building list last taken from GatherImpl in hideLoading; each buildList result replaces it
     * as a whole.
     */
    private List<BuildBean> wb = new ArrayList<>();
    /**
     * Counselor list rebuilt in hideLoading by a JSON round trip, so each result gives a new list
     * rather than the one GatherImpl holds.
     */
    private List<TeacherCounselorBean> wbs = new ArrayList<>();
    private BaseQuickAdapter<BuildBean, BaseViewHolder> adapter; // 楼宇列表adapter
    private BaseQuickAdapter<TeacherCounselorBean, BaseViewHolder> tadapter; // 辅导员列表adapter
    /**
     * Mode read from the intent: 1 builds the building list, 2 the counselor list; a missing extra
     * gives 0, and then neither branch in init runs and no adapter is created.
     */
    private int sign;
    /**
     * Model shared with the presenter made in createPresenter: init and the search listener write
     * query settings into it and hideLoading reads results from it, so it must be assigned before
     * init uses it.
     */
    GatherImpl gatherImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        gatherImpl = new GatherImpl();
        return new ILibPresenter<>(gatherImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.choice_student_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        sign = getIntent().getIntExtra("sign", 0);
        // Registered in both modes and branching on sign, so a keyword goes either to the
        // building-name filter or to the counselor-name filter; it also sets the flag again to the
        // value used by the first load in that mode.
        et_student_name.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The loading dialog is shown only for a keyword search; hideLoading dismisses it
                // when a result arrives.
                DialogUtils.showLoadingDialog(this,"加载中...");
                String str = v.getText().toString().trim();
                if(sign==1){
                    gatherImpl.setBuildNameKeywords(str);
                    gatherImpl.setFlg(0);
                }else if(sign==2){
                    gatherImpl.setStudentName(str);
                    gatherImpl.setFlg(9);
                }
                iLibPresenter.fetch();

                // Returning true consumes the search action; any other editor action returns
                // false, so the EditText handles it as usual.
                return true;
            }
            return false;
        });
        if (sign == 1) {// 如果是1则开始选择楼宇
            initHead("选择楼宇",1,0);
            et_student_name.setHint("搜索楼宇");
            gatherImpl.setFlg(0);
            iLibPresenter.fetch();
            adapter = new BaseQuickAdapter<BuildBean, BaseViewHolder>(R.layout.heart_class_item_main) {// 楼宇选择器
                @Override
                protected void convert(BaseViewHolder holder, BuildBean item) {
                    holder.setText(R.id.tv_hclass_name, item.getBuildname());
                }
            };
            rv_alq_choice_query.setLayoutManager(new LinearLayoutManager(context));
            rv_alq_choice_query.setAdapter(adapter);
            // The empty-view overload that takes a layout id inflates that layout against the
            // bound RecyclerView, so binding has to come before setEmptyView.
            adapter.bindToRecyclerView(rv_alq_choice_query);
            adapter.setEmptyView(R.layout.empty_list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    BuildBean item = (BuildBean) adapter.getItem(position);
                    Intent intent = new Intent();
                    // putExtra with a bean needs it to be Parcelable or Serializable for the
                    // caller to read it back.
                    intent.putExtra("build", item);
                    // Result code 101 tells the caller that the intent holds a building under the
                    // key build; the counselor branch uses 102 and the key teacher.
                    setResult(101, intent);
                    finish();
                }
            });

        } else if (sign == 2) {//选择辅导员
            initHead("选择辅导员",1,0);
            et_student_name.setHint("搜索辅导员");
            gatherImpl.setFlg(9);
            iLibPresenter.fetch();
            tadapter = new BaseQuickAdapter<TeacherCounselorBean, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder holder, TeacherCounselorBean item) {
                    holder.setText(R.id.tv_hclass_name, item.getPersonalName());
                }
            };
            rv_alq_choice_query.setLayoutManager(new LinearLayoutManager(context));
            rv_alq_choice_query.setAdapter(tadapter);
            tadapter.bindToRecyclerView(rv_alq_choice_query);
            tadapter.setEmptyView(R.layout.empty_list);
            tadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TeacherCounselorBean item = tadapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("teacher", item);
                    setResult(102, intent);
                    finish();
                }
            });

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msgTag, String msg, List<?> datas) {
        // Runs for every result, including the first load, where no dialog was shown.
        DialogUtils.cencelLoadingDialog();
        // The message tag picks the adapter to refresh; any other tag only closes the dialog.
        if ("buildList".equals(msgTag)) {
            wb = gatherImpl.getBuildBeans();
            adapter.setNewData(wb);
            adapter.notifyDataSetChanged();
        }else if("counselorList".equals(msgTag)){
            // Serializing and re-parsing the counselor data from GatherImpl gives a new list typed
            // as TeacherCounselorBean, which then becomes the adapter's data.
            wbs = JSON.parseArray(JSON.toJSONString(gatherImpl.getTcBeans()), TeacherCounselorBean.class);
            tadapter.setNewData(wbs);
            tadapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

}
