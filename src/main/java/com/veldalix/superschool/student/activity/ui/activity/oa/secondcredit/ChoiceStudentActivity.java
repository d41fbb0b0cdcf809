/*
 * Lets the user search for a student by name and return the chosen one to the caller. When the
 * keyboard's search action fires, the trimmed name and request flag 8 are put on the
 * SecondCreditDetailImpl model, and fetch runs through the presenter. When the presenter reports
 * the "studentType" tag, a non-empty student list gets a fresh HeartStudentAdapter and linear
 * layout manager on the RecyclerView, and the no-data view is hidden. An empty or null list shows
 * the no-data view instead. Tapping a row puts that student in the result intent under "data",
 * sets result code 10 and closes the screen.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa.secondcredit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.inter.ResponseDataInterface;
import com.veldalix.superschool.student.activity.model.oa.SecondCreditDetailImpl;
import com.veldalix.superschool.student.activity.ui.activity.mdormitory.bean.HeartTalkStudentBean;
import com.veldalix.superschool.student.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 选择学生
 */
public class ChoiceStudentActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;
    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout llZsktFhlSearch;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;
    @BindView(R.id.et_student_name)
    EditText et_student_name;

    /**
     * Built again from scratch on each successful search result.
     */
    private HeartStudentAdapter heartsAdapter;

    /**
     * Replaced by the model's list on each result. The item click reads from this field, so a
     * position always indexes the list currently shown.
     */
    private List<HeartTalkStudentBean> students = new ArrayList<>();
    private SecondCreditDetailImpl signInTolimp;


    private int sign;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new SecondCreditDetailImpl();
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.choice_student_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Falls back to 0 when the caller passes no "sign" extra.
        sign = getIntent().getIntExtra("sign", 0);
        llZsktFhlSearch.setVisibility(View.VISIBLE);
        initHead("选择学生", 1, 0);
        et_student_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here. Returning true consumes it, and
                // returning false leaves other editor actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DialogUtils.showLoadingDialog(ChoiceStudentActivity.this, "加载中...");
                    // The text is trimmed before being sent, so a name made only of spaces is sent
                    // as an empty name.
                    String student = v.getText().toString().trim();
                    signInTolimp.setStudentName(student);
                    // Flag 8 selects the student lookup that fetch runs, and it is set after the
                    // name so the request carries it.
                    signInTolimp.setFlg(8);
                    iLibPresenter.fetch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int tag) {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flat, String err, List<?> list) {

        // Results with any other tag are ignored.
        if ("studentType".equals(flat)) {
            // A null and an empty list are treated alike, and both show the no-data view.
            if (signInTolimp.getStudentList() != null && signInTolimp.getStudentList().size() > 0) {
                students = signInTolimp.getStudentList();
                // The empty string is passed as the adapter's tag.
                heartsAdapter = new HeartStudentAdapter(ChoiceStudentActivity.this, R.layout.heart_class_item_main, students, "");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChoiceStudentActivity.this, LinearLayoutManager.VERTICAL, false);
                rv_alq_choice_query.setLayoutManager(linearLayoutManager);
                rv_alq_choice_query.setAdapter(heartsAdapter);
                heartsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent();
                        // The bean is put as an extra, so the caller must read the "data" key from
                        // the result intent.
                        intent.putExtra("data", students.get(position));
                        // The result code is 10, not RESULT_OK, so the caller has to check for 10
                        // to get the selection.
                        setResult(10, intent);
                        finish();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });

                // The no-data view is hidden only when rows were actually loaded.
                lv_alq_sign_into_nodata.setVisibility(View.GONE);
            } else {
                lv_alq_sign_into_nodata.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
