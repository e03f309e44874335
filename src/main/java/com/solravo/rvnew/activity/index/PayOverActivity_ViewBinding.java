/*
 * Binds PayOverActivity's tvLookOrder field and routes clicks on tvLookOrder and tvGoHome to
 * onViewClicked(View), which switches on the id. View references are kept only so unbind can
 * remove the listeners. unbind also clears the field and throws if called twice.
 */
package com.solravo.rvnew.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class PayOverActivity_ViewBinding implements Unbinder {
  private PayOverActivity target;

  private View viewtvLookOrder;

  private View viewtvGoHome;

  @UiThread
  public PayOverActivity_ViewBinding(PayOverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOverActivity_ViewBinding(final PayOverActivity target, View source) {
    this.target = target;

    View view;
    // tvLookOrder is looked up twice, once typed for the field and once as a plain View for the
    // click, and both refer to the same view.
    target.tvLookOrder = Utils.findRequiredViewAsType(source, R.id.tvLookOrder, "field 'tvLookOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLookOrder, "method 'onViewClicked'");
    viewtvLookOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoHome, "method 'onViewClicked'");
    viewtvGoHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayOverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves the activity's field null, so code that runs after unbind must not use it.
    target.tvLookOrder = null;

    viewtvLookOrder.setOnClickListener(null);
    viewtvLookOrder = null;
    viewtvGoHome.setOnClickListener(null);
    viewtvGoHome = null;
  }
}
