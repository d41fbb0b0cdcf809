/*
 * Wires the three menu rows of PersonalRewardPunishmentActivity to its btn1 method and undoes that
 * wiring on unbind. The constructor looks up each row in the source view, keeps it in a field, and
 * installs a DebouncingOnClickListener that forwards the clicked view. unbind removes the
 * listeners and drops every reference, and it may run only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.rewards;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class PersonalRewardPunishmentActivity_ViewBinding implements Unbinder {
    private PersonalRewardPunishmentActivity target;

    private View getAwardView;
    private View supportView;
    private View punishmentView;

    @UiThread
    public PersonalRewardPunishmentActivity_ViewBinding(PersonalRewardPunishmentActivity target) {
        // Using the window's decor view as the source searches the whole activity layout, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalRewardPunishmentActivity_ViewBinding(final PersonalRewardPunishmentActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the layout lacks this id, and the quoted text names the
        // method in that error. The two rows below follow the same pattern.
        getAwardView = Utils.findRequiredView(source, R.id.rl_aprp_get_award, "method 'btn1'");
        getAwardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on unchanged so btn1 can switch on its id.
                target.btn1(clicked);
            }
        });
        supportView = Utils.findRequiredView(source, R.id.rl_aprp_support, "method 'btn1'");
        supportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn1(clicked);
            }
        });
        punishmentView = Utils.findRequiredView(source, R.id.rl_aprp_punishment, "method 'btn1'");
        punishmentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.btn1(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call throws here, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is an anonymous class holding target, so removing it stops the views from
        // keeping the activity reachable.
        getAwardView.setOnClickListener(null);
        getAwardView = null;
        supportView.setOnClickListener(null);
        supportView = null;
        punishmentView.setOnClickListener(null);
        punishmentView = null;
    }
}
