/*
 * Assigns an AreaAdapter's tvName and line fields from a row view and clears them on unbind.
 * findRequiredView throws when the row lacks either id, and a second unbind throws.
 */
package com.solravo.rvnew.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class ScreenPopwindow$AreaAdapter_ViewBinding implements Unbinder {
  private ScreenPopwindow.AreaAdapter target;

  @UiThread
  public ScreenPopwindow$AreaAdapter_ViewBinding(ScreenPopwindow.AreaAdapter target, View source) {
    this.target = target;

    // Each construction overwrites the previous row's references, since bindData binds once per
    // row.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPopwindow.AreaAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.line = null;
  }
}
