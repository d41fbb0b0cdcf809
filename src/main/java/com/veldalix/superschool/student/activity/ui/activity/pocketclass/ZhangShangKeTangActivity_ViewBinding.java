/*
 * Assigns ZhangShangKeTangActivity's view fields from the layout and routes clicks on the search
 * and more rows to btn1; ButterKnife.bind(activity) builds it with the window's decor view as the
 * search root. Each lookup is required, so a missing id or a view of the wrong type fails while
 * binding. unbind undoes this once by clearing every bound field and both click listeners, and a
 * second call throws.
 */
package com.veldalix.superschool.student.activity.ui.activity.pocketclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class ZhangShangKeTangActivity_ViewBinding implements Unbinder {
  private ZhangShangKeTangActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View view2131297973;

  private View view2131297829;

  @UiThread
  public ZhangShangKeTangActivity_ViewBinding(ZhangShangKeTangActivity target) {
    // Searches the whole window content, so it works only after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangShangKeTangActivity_ViewBinding(final ZhangShangKeTangActivity target, View source) {
    this.target = target;

    View view;
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_fh_menu, "field 'rvMenu'", RecyclerView.class);
    target.vp_fhl_banner = Utils.findRequiredViewAsType(source, R.id.vp_fhl_banner, "field 'vp_fhl_banner'", ViewPager.class);
    target.rvFhNews = Utils.findRequiredViewAsType(source, R.id.rv_fh_news, "field 'rvFhNews'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_zskt_fhl_search, "field 'llLinearLayout' and method 'btn1'");
    target.llLinearLayout = Utils.castView(view, R.id.ll_zskt_fhl_search, "field 'llLinearLayout'", LinearLayout.class);
    view2131297973 = view;
    // The debouncing listener filters rapid repeat taps before passing the clicked view to btn1,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fhl_more, "field 'll_fhl_more' and method 'btn1'");
    target.ll_fhl_more = Utils.castView(view, R.id.ll_fhl_more, "field 'll_fhl_more'", LinearLayout.class);
    view2131297829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn1(p0);
      }
    });
    // The back row gets no click routing here; the activity's addListener sets its listener.
    target.ll_fhl_back = Utils.findRequiredViewAsType(source, R.id.ll_fhl_back, "field 'll_fhl_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhangShangKeTangActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenu = null;
    target.vp_fhl_banner = null;
    target.rvFhNews = null;
    target.llLinearLayout = null;
    target.ll_fhl_more = null;
    target.ll_fhl_back = null;

    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
  }
}
