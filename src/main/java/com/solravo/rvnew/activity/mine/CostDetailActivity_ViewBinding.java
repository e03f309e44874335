/*
 * Connects CostDetailActivity's annotated fields to real views and later disconnects them. The
 * one-argument constructor uses the activity's window decor view as the search root; the
 * two-argument one searches any given root. Each lookup finds a view by id and casts it to the
 * field's declared type, where Utils.findRequiredViewAsType fails at bind time if the id is
 * missing or the type differs. unbind clears the same fields and may run only once per binding.
 */
package com.solravo.rvnew.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.BgRelativeLayout;
import com.solravo.rvnew.R;

public class CostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private CostDetailActivity target;

  @UiThread
  public CostDetailActivity_ViewBinding(CostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostDetailActivity_ViewBinding(CostDetailActivity target, View source) {
    this.target = target;

    target.tvAllProfit = Utils.findRequiredViewAsType(source, R.id.tvAllProfit, "field 'tvAllProfit'", TextView.class);
    target.rlOrderNo = Utils.findRequiredViewAsType(source, R.id.rlOrderNo, "field 'rlOrderNo'", BgRelativeLayout.class);
    target.rlOrderStartTime = Utils.findRequiredViewAsType(source, R.id.rlOrderStartTime, "field 'rlOrderStartTime'", BgRelativeLayout.class);
    target.rlOrderEndTime = Utils.findRequiredViewAsType(source, R.id.rlOrderEndTime, "field 'rlOrderEndTime'", BgRelativeLayout.class);
    target.rlOrderLimit = Utils.findRequiredViewAsType(source, R.id.rlOrderLimit, "field 'rlOrderLimit'", BgRelativeLayout.class);
    target.rlOrderRent = Utils.findRequiredViewAsType(source, R.id.rlOrderRent, "field 'rlOrderRent'", BgRelativeLayout.class);
    target.rlOrderPlatform = Utils.findRequiredViewAsType(source, R.id.rlOrderPlatform, "field 'rlOrderPlatform'", BgRelativeLayout.class);
    target.rlOrderOverall = Utils.findRequiredViewAsType(source, R.id.rlOrderOverall, "field 'rlOrderOverall'", BgRelativeLayout.class);
    target.rlOrderRoutine = Utils.findRequiredViewAsType(source, R.id.rlOrderRoutine, "field 'rlOrderRoutine'", BgRelativeLayout.class);
    target.rlOrderDiscount = Utils.findRequiredViewAsType(source, R.id.rlOrderDiscount, "field 'rlOrderDiscount'", BgRelativeLayout.class);
    target.rlOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.rlOrderAllMoney, "field 'rlOrderAllMoney'", BgRelativeLayout.class);
    target.rlOrderDeposit = Utils.findRequiredViewAsType(source, R.id.rlOrderDeposit, "field 'rlOrderDeposit'", BgRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostDetailActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // activity even if a later statement fails.
    this.target = null;

    target.tvAllProfit = null;
    target.rlOrderNo = null;
    target.rlOrderStartTime = null;
    target.rlOrderEndTime = null;
    target.rlOrderLimit = null;
    target.rlOrderRent = null;
    target.rlOrderPlatform = null;
    target.rlOrderOverall = null;
    target.rlOrderRoutine = null;
    target.rlOrderDiscount = null;
    target.rlOrderAllMoney = null;
    target.rlOrderDeposit = null;
  }
}
