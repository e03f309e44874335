/*
 * Wires OrderDetailActivity's annotated fields to views from its layout and routes five clickable
 * views to onViewClicked. The one-argument constructor searches the window's decor view, so it
 * needs the activity's content view to be set first. Each required lookup throws if the ID is
 * absent or the view has another type. unbind reverses both jobs: it clears every field on the
 * activity and removes each click listener set here.
 */
package com.solravo.rvnew.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.BgRelativeLayout;
import com.bg.baseutillib.view.TitleBarView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.view.ScrollChangeScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Clicked views are kept here so unbind can remove their listeners; tvContactTa and tvCopy have
   * no activity field, so these are the only references to them.
   */
  private View rlDetailsView;

  private View rlContactUsView;

  private View tvDoStatusView;

  private View tvContactTaView;

  private View tvCopyView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view while its field and listener are set.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.ivBgImage = Utils.findRequiredViewAsType(source, R.id.ivBgImage, "field 'ivBgImage'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tvStatusDesc, "field 'tvStatusDesc'", TextView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.ivHeadImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvConfigure = Utils.findRequiredViewAsType(source, R.id.tvConfigure, "field 'tvConfigure'", TextView.class);
    target.tvFavourable = Utils.findRequiredViewAsType(source, R.id.tvFavourable, "field 'tvFavourable'", TextView.class);
    target.rlLocation = Utils.findRequiredViewAsType(source, R.id.rlLocation, "field 'rlLocation'", BgRelativeLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tvStartWeek, "field 'tvStartWeek'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tvEndWeek, "field 'tvEndWeek'", TextView.class);
    target.tvAllDay = Utils.findRequiredViewAsType(source, R.id.tvAllDay, "field 'tvAllDay'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
    // Clickable views with a field take two steps: findRequiredView returns the plain View for the
    // listener, and castView checks its type before it is stored on the activity. The error text
    // names both the field and the method, so a failed lookup points to either.
    view = Utils.findRequiredView(source, R.id.rlDetails, "field 'rlDetails' and method 'onViewClicked'");
    target.rlDetails = Utils.castView(view, R.id.rlDetails, "field 'rlDetails'", BgRelativeLayout.class);
    rlDetailsView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked chooses its action by the view's ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContactUs, "field 'rlContactUs' and method 'onViewClicked'");
    target.rlContactUs = Utils.castView(view, R.id.rlContactUs, "field 'rlContactUs'", BgRelativeLayout.class);
    rlContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDoStatus, "field 'tvDoStatus' and method 'onViewClicked'");
    target.tvDoStatus = Utils.castView(view, R.id.tvDoStatus, "field 'tvDoStatus'", TextView.class);
    tvDoStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollChangeScrollView.class);
    // tvContactTa and tvCopy are looked up only for their click listener, so the message names
    // just the method.
    view = Utils.findRequiredView(source, R.id.tvContactTa, "method 'onViewClicked'");
    tvContactTaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'onViewClicked'");
    tvCopyView = view;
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
    // The target is nulled before anything else, so a second unbind throws IllegalStateException
    // instead of touching cleared views.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivBgImage = null;
    target.tvStatus = null;
    target.tvStatusDesc = null;
    target.ivHeadImage = null;
    target.tvPersonName = null;
    target.tvReceipt = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvConfigure = null;
    target.tvFavourable = null;
    target.rlLocation = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvStartWeek = null;
    target.tvEndWeek = null;
    target.tvAllDay = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvOrderMoney = null;
    target.rlDetails = null;
    target.rlContactUs = null;
    target.tvDoStatus = null;
    target.mScrollView = null;

    // Listeners are removed as well as references dropped, so a late click on a view that is still
    // attached no longer calls into the activity.
    rlDetailsView.setOnClickListener(null);
    rlDetailsView = null;
    rlContactUsView.setOnClickListener(null);
    rlContactUsView = null;
    tvDoStatusView.setOnClickListener(null);
    tvDoStatusView = null;
    tvContactTaView.setOnClickListener(null);
    tvContactTaView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
