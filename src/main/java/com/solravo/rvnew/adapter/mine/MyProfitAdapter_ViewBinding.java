/*
 * Finds the four TextViews of a MyProfitAdapter row by id and stores them in the adapter's fields;
 * unbind later clears those fields. The binding can be cleared only once.
 */
package com.solravo.rvnew.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class MyProfitAdapter_ViewBinding implements Unbinder {
  private MyProfitAdapter target;

  @UiThread
  public MyProfitAdapter_ViewBinding(MyProfitAdapter target, View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view is not a TextView; the quoted text
    // names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvSub = Utils.findRequiredViewAsType(source, R.id.tvSub, "field 'tvSub'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitAdapter target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvSub = null;
  }
}
