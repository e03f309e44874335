/*
 * Connects a CarDetailActivity to its layout. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. It also hooks six views to the
 * activity's single onViewClicked handler through debouncing listeners. Those six clickable views
 * are kept in this object's own fields, because unbind needs them to detach the listeners after it
 * has cleared the activity's fields. The constructor must run once the layout exists, and unbind
 * may be called only once.
 */
package com.solravo.rvnew.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.TitleBarView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.view.ScrollChangeScrollView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private CarDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener. The other five View fields below serve the
   * same purpose.
   */
  private View tvCommentView;

  private View tvContactTaView;

  private View tvDoOrderView;

  private View tvCarMessageView;

  private View llWeekView;

  private View llDayView;

  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's whole window, and the content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. The quoted text only
    // names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'viewBanner'", Banner.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvCarMoney = Utils.findRequiredViewAsType(source, R.id.tvCarMoney, "field 'tvCarMoney'", TextView.class);
    target.tvCarAttribute = Utils.findRequiredViewAsType(source, R.id.tvCarAttribute, "field 'tvCarAttribute'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.ivHeadImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tvPersonName, "field 'tvPersonName'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tvReceipt, "field 'tvReceipt'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    // tvComment is the only view that is both stored on the activity and given a click listener,
    // so it is found untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // The debouncing listener drops repeated taps in quick succession. Every listener here
    // forwards to the same onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarMsg = Utils.findRequiredViewAsType(source, R.id.tvCarMsg, "field 'tvCarMsg'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollChangeScrollView.class);
    target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tvWeek1, "field 'tvWeek1'", TextView.class);
    target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tvWeek2, "field 'tvWeek2'", TextView.class);
    target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tvWeek3, "field 'tvWeek3'", TextView.class);
    target.tvWeek4 = Utils.findRequiredViewAsType(source, R.id.tvWeek4, "field 'tvWeek4'", TextView.class);
    target.tvWeek5 = Utils.findRequiredViewAsType(source, R.id.tvWeek5, "field 'tvWeek5'", TextView.class);
    target.tvWeek6 = Utils.findRequiredViewAsType(source, R.id.tvWeek6, "field 'tvWeek6'", TextView.class);
    target.tvWeek7 = Utils.findRequiredViewAsType(source, R.id.tvWeek7, "field 'tvWeek7'", TextView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tvDay1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tvDay2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tvDay3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tvDay4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tvDay5, "field 'tvDay5'", TextView.class);
    target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tvDay6, "field 'tvDay6'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tvDay7, "field 'tvDay7'", TextView.class);
    // From here on the views are only made clickable and are not stored on the activity. llWeek
    // and llDay are clickable, while the tvWeek and tvDay texts above are plain fields.
    view = Utils.findRequiredView(source, R.id.tvContactTa, "method 'onViewClicked'");
    tvContactTaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDoOrder, "method 'onViewClicked'");
    tvDoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCarMessage, "method 'onViewClicked'");
    tvCarMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWeek, "method 'onViewClicked'");
    llWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDay, "method 'onViewClicked'");
    llDayView = view;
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
    // Reads and clears target first, so a second call finds null and throws instead of clearing
    // fields again.
    CarDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null rather than a view from
    // the old layout.
    target.titleBar = null;
    target.viewBanner = null;
    target.tvCarName = null;
    target.tvCarMoney = null;
    target.tvCarAttribute = null;
    target.tvLocation = null;
    target.tvDistance = null;
    target.ivHeadImage = null;
    target.tvPersonName = null;
    target.tvReceipt = null;
    target.tvNumber = null;
    target.tvComment = null;
    target.tvCarMsg = null;
    target.mScrollView = null;
    target.tvWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeek5 = null;
    target.tvWeek6 = null;
    target.tvWeek7 = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvDay4 = null;
    target.tvDay5 = null;
    target.tvDay6 = null;
    target.tvDay7 = null;

    // The listeners capture the activity, so they are removed before the cached views are
    // released. This relies on the constructor having set all six fields.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvContactTaView.setOnClickListener(null);
    tvContactTaView = null;
    tvDoOrderView.setOnClickListener(null);
    tvDoOrderView = null;
    tvCarMessageView.setOnClickListener(null);
    tvCarMessageView = null;
    llWeekView.setOnClickListener(null);
    llWeekView = null;
    llDayView.setOnClickListener(null);
    llDayView = null;
  }
}
