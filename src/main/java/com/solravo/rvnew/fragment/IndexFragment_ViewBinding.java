/*
 * Connects IndexFragment to its layout. It looks up nine views by id into the fragment's fields
 * and gives eight clickable views a listener that passes the clicked view to onViewClicked, where
 * the fragment switches on its id. The clickable views are kept in fields so unbind can detach
 * their listeners. unbind then nulls both the fragment's fields and these references, and it can
 * run only once.
 */
package com.solravo.rvnew.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.view.IRatingBar;
import com.solravo.rvnew.view.ScrollChangeScrollView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * Each of these eight fields keeps one view that receives a click listener in the constructor,
   * so that unbind can remove that listener later.
   */
  private View view2131231209;

  private View view2131231210;

  private View view2131231213;

  private View view2131231205;

  private View view2131231182;

  private View view2131231183;

  private View view2131231184;

  private View view2131230824;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view before it is stored in its own field.
    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // the error.
    target.viewBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'viewBanner'", Banner.class);
    target.goodCarRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodCarRecyclerView, "field 'goodCarRecyclerView'", XRecyclerView.class);
    target.ivHotCarImage = Utils.findRequiredViewAsType(source, R.id.ivHotCarImage, "field 'ivHotCarImage'", RoundedImageView.class);
    target.tvHotCarName = Utils.findRequiredViewAsType(source, R.id.tvHotCarName, "field 'tvHotCarName'", TextView.class);
    target.tvHotCarMoney = Utils.findRequiredViewAsType(source, R.id.tvHotCarMoney, "field 'tvHotCarMoney'", TextView.class);
    target.tvHotCarAttribute = Utils.findRequiredViewAsType(source, R.id.tvHotCarAttribute, "field 'tvHotCarAttribute'", TextView.class);
    target.rtbHotCarStar = Utils.findRequiredViewAsType(source, R.id.rtbHotCarStar, "field 'rtbHotCarStar'", IRatingBar.class);
    target.personalityRecyclerView = Utils.findRequiredViewAsType(source, R.id.personalityRecyclerView, "field 'personalityRecyclerView'", XRecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollChangeScrollView.class);
    // Only checks that the view exists, since it is kept as a plain View; the quoted text names
    // the bound method for the error.
    view = Utils.findRequiredView(source, R.id.tvRentFast, "method 'onViewClicked'");
    view2131231209 = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a fast
    // double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so this anonymous listener can capture it; p0 is the tapped
        // view, whose id decides the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRentRv, "method 'onViewClicked'");
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRentVehicle, "method 'onViewClicked'");
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRentBusiness, "method 'onViewClicked'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookGoodCar, "method 'onViewClicked'");
    view2131231182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookHotCar, "method 'onViewClicked'");
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookPersonality, "method 'onViewClicked'");
    view2131231184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card stays clickable before data loads; onViewClicked returns early while no vehicles
    // are loaded.
    view = Utils.findRequiredView(source, R.id.cvHotCar, "method 'onViewClicked'");
    view2131230824 = view;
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
    IndexFragment target = this.target;
    // Clearing target on the first call makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so they are usable only between
    // construction and unbind.
    target.viewBanner = null;
    target.goodCarRecyclerView = null;
    target.ivHotCarImage = null;
    target.tvHotCarName = null;
    target.tvHotCarMoney = null;
    target.tvHotCarAttribute = null;
    target.rtbHotCarStar = null;
    target.personalityRecyclerView = null;
    target.mScrollView = null;

    // Each listener is detached before its reference is dropped, so the view can no longer call
    // into the fragment once unbind is done.
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231182.setOnClickListener(null);
    view2131231182 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
    view2131231184.setOnClickListener(null);
    view2131231184 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
