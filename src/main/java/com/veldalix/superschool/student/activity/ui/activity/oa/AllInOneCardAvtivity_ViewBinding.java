/*
 * Connects the card activity's two rows to its click methods. The constructor looks up each
 * required view, keeps it in a field and installs a debouncing listener that forwards the tap.
 * unbind later detaches both listeners.
 */
package com.veldalix.superschool.student.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldalix.superschool.student.activity.R;

public class AllInOneCardAvtivity_ViewBinding implements Unbinder
{
  private AllInOneCardAvtivity target;

  private View view2131297665;

  private View view2131297593;

  @UiThread
  public AllInOneCardAvtivity_ViewBinding(AllInOneCardAvtivity target)
  {
    // When no source view is given, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllInOneCardAvtivity_ViewBinding(final AllInOneCardAvtivity target, View source)
  {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_view, "method 'clientView'");
    view2131297665 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.clientView();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_approval, "method 'appRovalView'");
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.appRovalView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // Clearing target first makes a second unbind throw instead of running twice. After that, both
    // views lose their listeners so taps no longer reach the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297665.setOnClickListener(null);
    view2131297665 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
  }
}
