/*
 * Attaches ChoseLocationAdapter's two text fields to the views inside a row and detaches them on
 * unbind, which throws if the binding was already cleared.
 */
package com.solravo.rvnew.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class ChoseLocationAdapter_ViewBinding implements Unbinder {
  private ChoseLocationAdapter target;

  @UiThread
  public ChoseLocationAdapter_ViewBinding(ChoseLocationAdapter target, View source) {
    this.target = target;

    // Both lookups require the id to exist in the row as a TextView; otherwise an exception names
    // the field.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseLocationAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tvAddress = null;
  }
}
