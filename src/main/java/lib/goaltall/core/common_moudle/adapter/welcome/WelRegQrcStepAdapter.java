/*
 * Lists registration steps as numbered rows. findView picks three TextViews out of the row layout,
 * and buildAdapter fills them from one StepInfo, numbering each row by its list position.
 */
package lib.goaltall.core.common_moudle.adapter.welcome;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.entrty.welcome.StepInfo;

/** The freshman's registration steps: step, its state, what is left to do. */
public class WelRegQrcStepAdapter extends LibBaseAdapter<StepInfo, WelRegQrcStepAdapter.Holder> {

    public WelRegQrcStepAdapter(Context context) {
        this.context = context;
    }

    static class Holder {
        TextView name, state, desc;
    }

    @Override
    public Holder createHolder() {
        return new Holder();
    }

    @Override
    public int getLayout() {
        return R.layout.lib_item_step;
    }

    @Override
    public void findView(Holder h, View v) {
        h.name = (TextView) v.findViewById(R.id.tv_step_name);
        h.state = (TextView) v.findViewById(R.id.tv_step_state);
        h.desc = (TextView) v.findViewById(R.id.tv_step_desc);
    }

    @Override
    public void buildAdapter(int position, Holder h) {
        StepInfo s = getItem(position);
        // Position 0 with step "Pay fees" reads "1. Pay fees"; a null step still shows its number,
        // as "1. ".
        h.name.setText((position + 1) + ". " + (s.getReportingSteps() == null ? "" : s.getReportingSteps()));
        h.state.setText(s.getReportStepStatus());
        h.desc.setText(s.getCurrentStepDescription());
        // Visibility is set in both branches, so a holder reused from a row that hid its
        // description shows it again. Only null hides the view; an empty string keeps it visible.
        h.desc.setVisibility(s.getCurrentStepDescription() == null ? View.GONE : View.VISIBLE);
    }
}
