/*
 * Fills and clears MyOrderFragment's four view fields. The constructor looks up the recycler view,
 * refresh layout, empty-state panel and button under the given root view and stores them on the
 * fragment. unbind sets each of them back to null.
 */
package com.solravo.rvnew.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  @UiThread
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.null_data = Utils.findRequiredViewAsType(source, R.id.null_data, "field 'null_data'", LinearLayout.class);
    // Each lookup is required, so the layout must contain every one of these ids with the expected
    // view type.
    target.btnGoTo = Utils.findRequiredViewAsType(source, R.id.btnGoTo, "field 'btnGoTo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // Unbinding twice throws, because the first call clears target before nulling the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.null_data = null;
    target.btnGoTo = null;
  }
}
