/*
 * Binds the league detail screen's views into the activity's fields and sends clicks on its two
 * buttons to the activity's onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor uses the window's decor view as the root, and the two-argument constructor does the
 * actual lookups. Each lookup throws if the id is absent from the layout or the view has the wrong
 * type, so the layout must contain every bound id. The two clickable views are kept in their own
 * fields so that unbind can detach their listeners, and unbind works only once.
 */
package com.veldalix.superschool.student.activity.ui.activity.league;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;
import com.veldalix.superschool.student.activity.widget.LabeTextView;

public class AllScgoolLeagueDetialActivity_ViewBinding implements Unbinder {
  private AllScgoolLeagueDetialActivity target;

  /**
   * Held apart from the target's button field so unbind can still reach the view after the target
   * reference has been cleared.
   */
  private View btnAlsldYyClickView;

  private View btnAlsldScClickView;

  @UiThread
  public AllScgoolLeagueDetialActivity_ViewBinding(AllScgoolLeagueDetialActivity target) {
    // The decor view is the activity's whole window, so ids anywhere in its content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllScgoolLeagueDetialActivity_ViewBinding(final AllScgoolLeagueDetialActivity target,
      View source) {
    this.target = target;

    View view;
    target.ltv_aasld_name = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_name, "field 'ltv_aasld_name'", LabeTextView.class);
    target.ltv_aasld_desc = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_desc, "field 'ltv_aasld_desc'", LabeTextView.class);
    target.ltv_aasld_apply = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_apply, "field 'ltv_aasld_apply'", LabeTextView.class);
    target.ltv_aasld_apply_time = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_apply_time, "field 'ltv_aasld_apply_time'", LabeTextView.class);
    target.ltv_aasld_szname = Utils.findRequiredViewAsType(source, R.id.ltv_aasld_szname, "field 'ltv_aasld_szname'", LabeTextView.class);
    target.tv_aasld_desc = Utils.findRequiredViewAsType(source, R.id.tv_aasld_desc, "field 'tv_aasld_desc'", TextView.class);
    // The view is looked up once and used both for the field and as the click source; the message
    // names both uses for the error case.
    view = Utils.findRequiredView(source, R.id.btn_alsld_yy, "field 'btn_alsld_yy' and method 'onViewClicked'");
    target.btn_alsld_yy = Utils.castView(view, R.id.btn_alsld_yy, "field 'btn_alsld_yy'", Button.class);
    btnAlsldYyClickView = view;
    // The debouncing listener drops a second tap that comes in before the first has been handled,
    // so one fast double tap does not start the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This button goes to the same onViewClicked as the first one, so that method has to tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_alsld_sc, "field 'btn_alsld_sc' and method 'onViewClicked'");
    target.btn_alsld_sc = Utils.castView(view, R.id.btn_alsld_sc, "field 'btn_alsld_sc'", Button.class);
    btnAlsldScClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_fdt_file = Utils.findRequiredViewAsType(source, R.id.ll_fdt_file, "field 'll_fdt_file'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the target's fields can still be cleared after this.target is
    // nulled; the null check makes a second unbind throw.
    AllScgoolLeagueDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ltv_aasld_name = null;
    target.ltv_aasld_desc = null;
    target.ltv_aasld_apply = null;
    target.ltv_aasld_apply_time = null;
    target.ltv_aasld_szname = null;
    target.tv_aasld_desc = null;
    target.btn_alsld_yy = null;
    target.btn_alsld_sc = null;
    target.ll_fdt_file = null;

    // Removing the listeners drops the anonymous listeners' hold on the activity, which they
    // captured as the final target.
    btnAlsldYyClickView.setOnClickListener(null);
    btnAlsldYyClickView = null;
    btnAlsldScClickView.setOnClickListener(null);
    btnAlsldScClickView = null;
  }
}
