/*
 * Butter Knife binding for ScreenPopwindow: the constructor finds the required recyclerView under
 * the source view and assigns it to the target's field, failing at once if that id is missing or
 * of another type. unbind clears the field and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.solravo.rvnew.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.bg.baseutillib.view.XRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class ScreenPopwindow_ViewBinding implements Unbinder {
  private ScreenPopwindow target;

  @UiThread
  public ScreenPopwindow_ViewBinding(final ScreenPopwindow target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPopwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
