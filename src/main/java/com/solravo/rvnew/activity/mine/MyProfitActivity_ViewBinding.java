/*
 * Connects MyProfitActivity's title bar, total-profit text, list and refresh-layout fields to
 * views looked up by ID, and clears them again on unbind. The one-argument constructor searches
 * the activity window's decor view; the two-argument one searches any given root, and each lookup
 * throws if the ID is missing or the view has another type.
 */
package com.solravo.rvnew.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProfitActivity_ViewBinding implements Unbinder {
  private MyProfitActivity target;

  @UiThread
  public MyProfitActivity_ViewBinding(MyProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProfitActivity_ViewBinding(MyProfitActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.tvAllProfit = Utils.findRequiredViewAsType(source, R.id.tvAllProfit, "field 'tvAllProfit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * The stored target is nulled first, so a second call finds null and throws instead of clearing
   * the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAllProfit = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
