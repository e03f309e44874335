/*
 * Connects ConfirmOrderActivity to its layout. The constructor finds each view by id, checks its
 * type and stores it in the activity's field, and for the three clickable views attaches a
 * listener that calls onViewClicked. Those three views are also kept here so that unbind can later
 * clear the activity's fields and detach the listeners.
 */
package com.solravo.rvnew.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.BgRelativeLayout;
import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.XNestedScrollView;
import com.solravo.rvnew.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as already released.
   */
  private ConfirmOrderActivity target;

  /**
   * Kept only so unbind can remove the click listeners again.
   */
  private View rlLocationView;

  private View rlOrderDiscountView;

  private View tvDoPayView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvConfigure = Utils.findRequiredViewAsType(source, R.id.tvConfigure, "field 'tvConfigure'", TextView.class);
    target.tvFavourable = Utils.findRequiredViewAsType(source, R.id.tvFavourable, "field 'tvFavourable'", TextView.class);
    // Looked up once as a plain view because the same view is both a field and a click target,
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.rlLocation, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rlLocation, "field 'rlLocation'", BgRelativeLayout.class);
    rlLocationView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the event to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tvStartWeek, "field 'tvStartWeek'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tvEndWeek, "field 'tvEndWeek'", TextView.class);
    target.tvAllDay = Utils.findRequiredViewAsType(source, R.id.tvAllDay, "field 'tvAllDay'", TextView.class);
    target.rlOrderRent = Utils.findRequiredViewAsType(source, R.id.rlOrderRent, "field 'rlOrderRent'", BgRelativeLayout.class);
    target.rlOrderPlatform = Utils.findRequiredViewAsType(source, R.id.rlOrderPlatform, "field 'rlOrderPlatform'", BgRelativeLayout.class);
    target.rlOrderOverall = Utils.findRequiredViewAsType(source, R.id.rlOrderOverall, "field 'rlOrderOverall'", BgRelativeLayout.class);
    target.rlOrderRoutine = Utils.findRequiredViewAsType(source, R.id.rlOrderRoutine, "field 'rlOrderRoutine'", BgRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlOrderDiscount, "field 'rlOrderDiscount' and method 'onViewClicked'");
    target.rlOrderDiscount = Utils.castView(view, R.id.rlOrderDiscount, "field 'rlOrderDiscount'", BgRelativeLayout.class);
    rlOrderDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlOrderAllMoney = Utils.findRequiredViewAsType(source, R.id.rlOrderAllMoney, "field 'rlOrderAllMoney'", BgRelativeLayout.class);
    target.rlOrderDeposit = Utils.findRequiredViewAsType(source, R.id.rlOrderDeposit, "field 'rlOrderDeposit'", BgRelativeLayout.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", BgRelativeLayout.class);
    target.ckbAgree = Utils.findRequiredViewAsType(source, R.id.ckbAgree, "field 'ckbAgree'", CheckBox.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tvPayMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tvPayMoneyDesc, "field 'tvPayMoneyDesc'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XNestedScrollView.class);
    // The pay button has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tvDoPay, "method 'onViewClicked'");
    tvDoPayView = view;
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
    ConfirmOrderActivity target = this.target;
    // A second call to unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivImage = null;
    target.tvCarName = null;
    target.tvConfigure = null;
    target.tvFavourable = null;
    target.rlLocation = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvStartWeek = null;
    target.tvEndWeek = null;
    target.tvAllDay = null;
    target.rlOrderRent = null;
    target.rlOrderPlatform = null;
    target.rlOrderOverall = null;
    target.rlOrderRoutine = null;
    target.rlOrderDiscount = null;
    target.rlOrderAllMoney = null;
    target.rlOrderDeposit = null;
    target.rlDetails = null;
    target.ckbAgree = null;
    target.tvPayMoney = null;
    target.tvPayMoneyDesc = null;
    target.scrollView = null;

    // Removing the listeners stops the views holding references back to the activity through the
    // anonymous handlers.
    rlLocationView.setOnClickListener(null);
    rlLocationView = null;
    rlOrderDiscountView.setOnClickListener(null);
    rlOrderDiscountView = null;
    tvDoPayView.setOnClickListener(null);
    tvDoPayView = null;
  }
}
