/*
 * Hosts two tabs for reviews still to write and reviews already written, each backed by a fragment
 * stacked in the same container. Selecting a tab shows its fragment and hides the other through a
 * new transaction. Position 0 maps to fmWaitEvaluate and any other position maps to
 * fmFinishEvaluate. A result with request code 100 and RESULT_OK makes the pending-review fragment
 * refresh.
 */
package com.veldalix.superschool.student.activity.ui.activity.o2o.evaluate;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.base.BaseActivity;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.tl_evaluate)
    TabLayout tlEvaluate;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;
    private FmWaitEvaluate fmWaitEvaluate;
    private FmFinishEvaluate fmFinishEvaluate;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_oto_evaluate;
    }

    @Override
    protected void initView() {
        tlEvaluate.addTab(tlEvaluate.newTab().setText("待评价"));
        tlEvaluate.addTab(tlEvaluate.newTab().setText("已评价"));
        // Both fragments are added once (or taken back from the fragment manager after a
        // restore) and one is hidden. Switching tabs then keeps each
        // fragment's state instead of recreating it.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The tags "wait" and "finish" must match between add and findFragmentByTag, or a
        // recreated activity would add a second copy of each fragment.
        fmWaitEvaluate = (FmWaitEvaluate) getSupportFragmentManager().findFragmentByTag("wait");
        if (fmWaitEvaluate == null) {
            fmWaitEvaluate = new FmWaitEvaluate();
            ft.add(R.id.ll_evaluate, fmWaitEvaluate, "wait");
        }
        fmFinishEvaluate = (FmFinishEvaluate) getSupportFragmentManager().findFragmentByTag("finish");
        if (fmFinishEvaluate == null) {
            fmFinishEvaluate = new FmFinishEvaluate();
            ft.add(R.id.ll_evaluate, fmFinishEvaluate, "finish");
        }
        // TabLayout selects the first tab added, so showing the pending fragment first keeps the
        // content in step with the highlighted tab.
        ft.show(fmWaitEvaluate).hide(fmFinishEvaluate).commit();
    }

    @Override
    protected void addListener() {
        tlEvaluate.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 shows the finished fragment, so a third tab would also
                // route there.
                if (tab.getPosition() == 0) {
                    // Marks the fragment about to be shown as visible to the user before the
                    // transaction runs.
                    fmWaitEvaluate.setUserVisibleHint(true);
                    getSupportFragmentManager().beginTransaction()
                            .show(fmWaitEvaluate)
                            .hide(fmFinishEvaluate)
                            .commit();
                } else {
                    fmFinishEvaluate.setUserVisibleHint(true);
                    getSupportFragmentManager().beginTransaction()
                            .show(fmFinishEvaluate)
                            .hide(fmWaitEvaluate)
                            .commit();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onSuccess(Object data, String backTag) {

    }

    @Override
    public void onError(String errorMsg, String backTag) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 100 reloads the pending list; every other result is
        // ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (fmWaitEvaluate != null)
                fmWaitEvaluate.refresh();
        }
    }
}
