/*
 * A two-tab evaluation list screen built on BasicListTabs with EvaluateImpl as its model. The tab
 * labels and the fragments are added in the same order, so the first label goes with
 * UnFinishFragment and the second with FinishFragment. It forwards activity results to the
 * unfinished-items fragment, and leaves the remaining hooks empty.
 */
package com.veldalix.superschool.student.activity.ui.activity.evaluate;

import android.content.Intent;

import com.veldalix.superschool.student.activity.ui.activity.evaluate.fragment.FinishFragment;
import com.veldalix.superschool.student.activity.ui.activity.evaluate.fragment.UnFinishFragment;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.model.EvaluateImpl;

public class StudenEvaluateActivity extends BasicListTabs<EvaluateImpl> {


    private EvaluateImpl evaluateImpl;
    private FinishFragment finishFragment;
    private UnFinishFragment unFinishFragment;

    @Override
    public EvaluateImpl createModel() {
        // Also kept in a field; initData receives the model but does nothing with it.
        evaluateImpl = new EvaluateImpl();
        return evaluateImpl;
    }

    @Override
    public void initChildUI() {

    }

    @Override
    public void buildTabs() {
        inList.add("未完成");
        inList.add("已完成");
        initHead(("辅导员测评"), 1, 0);
    }

    @Override
    public void buildFragment() {
        unFinishFragment=UnFinishFragment.newInstance();
        finishFragment=FinishFragment.newInstance();
        // Adding order must match the label order in buildTabs, or tabs show the wrong list.
        adapter.addFragment(unFinishFragment);
        adapter.addFragment(finishFragment);
    }

    @Override
    protected void initData(EvaluateImpl impl) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the unfinished fragment receives results; it may be null if no result comes before
        // buildFragment runs.
        if(null!=unFinishFragment){
            unFinishFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void childShowLoading() {

    }

    @Override
    public void childHideLoading(String flag, String msg, List<?> datas) {

    }
}
