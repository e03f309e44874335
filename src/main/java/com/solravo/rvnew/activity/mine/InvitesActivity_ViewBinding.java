/*
 * Looks up InvitesActivity's four view fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and findRequiredViewAsType fails if a
 * view is missing or has a different type.
 */
package com.solravo.rvnew.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitesActivity_ViewBinding implements Unbinder {
  private InvitesActivity target;

  @UiThread
  public InvitesActivity_ViewBinding(InvitesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitesActivity_ViewBinding(InvitesActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.cardRecyclerView = Utils.findRequiredViewAsType(source, R.id.cardRecyclerView, "field 'cardRecyclerView'", XRecyclerView.class);
    target.recordRecyclerView = Utils.findRequiredViewAsType(source, R.id.recordRecyclerView, "field 'recordRecyclerView'", XRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitesActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulled fields are what the activity's null checks test, so a network answer arriving
    // after unbind skips the views.
    target.titleBar = null;
    target.cardRecyclerView = null;
    target.recordRecyclerView = null;
    target.smartRefreshLayout = null;
  }
}
