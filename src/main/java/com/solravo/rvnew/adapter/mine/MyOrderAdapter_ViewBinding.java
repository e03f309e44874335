/*
 * Assigns all fifteen view fields of a MyOrderAdapter from views found by id under a root view,
 * and clears them in unbind. The constructor fills every field before returning, and unbind can
 * succeed only once per instance.
 */
package com.solravo.rvnew.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.BgRelativeLayout;
import com.solravo.rvnew.R;

public class MyOrderAdapter_ViewBinding implements Unbinder {
  private MyOrderAdapter target;

  @UiThread
  public MyOrderAdapter_ViewBinding(MyOrderAdapter target, View source) {
    this.target = target;

    // The status bar is cast to BgRelativeLayout, so the layout must use that view type for this
    // id or the lookup throws.
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", BgRelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvConfigure = Utils.findRequiredViewAsType(source, R.id.tvConfigure, "field 'tvConfigure'", TextView.class);
    target.tvFavourable = Utils.findRequiredViewAsType(source, R.id.tvFavourable, "field 'tvFavourable'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    // The divider field is a plain View, so it is looked up without a type check.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    // Each button lookup throws if its id is missing or the view is not a TextView.
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'tvDetails'", TextView.class);
    target.tvDoRent = Utils.findRequiredViewAsType(source, R.id.tvDoRent, "field 'tvDoRent'", TextView.class);
    target.tvAgain = Utils.findRequiredViewAsType(source, R.id.tvAgain, "field 'tvAgain'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvDoing = Utils.findRequiredViewAsType(source, R.id.tvDoing, "field 'tvDoing'", TextView.class);
    target.tvDoPay = Utils.findRequiredViewAsType(source, R.id.tvDoPay, "field 'tvDoPay'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind throw at the check above.
    this.target = null;

    // Nulling all fifteen fields drops the adapter's references to the last bound row's views.
    target.rlStatus = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvConfigure = null;
    target.tvFavourable = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.bottomLine = null;
    target.tvDetails = null;
    target.tvDoRent = null;
    target.tvAgain = null;
    target.tvComment = null;
    target.tvDoing = null;
    target.tvDoPay = null;
    target.llBottom = null;
  }
}
