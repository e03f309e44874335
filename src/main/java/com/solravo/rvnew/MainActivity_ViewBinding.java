/*
 * Connects six text views of MainActivity's layout to its onViewClicked(View) handler and
 * disconnects them again on unbind. The constructor finds each view by id in the source tree,
 * keeps it in a field and sets a debounced listener that passes the clicked view on, so
 * MainActivity tells the buttons apart by view id. The stored fields exist only so unbind can
 * clear those listeners later. unbind must run once, after the constructor, and a second call
 * throws.
 */
package com.solravo.rvnew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewtvMyOrder;

  private View viewtvMyCard;

  private View viewtvMyProfit;

  private View viewtvInvites;

  private View viewtvAuth;

  private View viewtvLogin;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Given only the activity, the search root is the window's decor view, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the method when the id is missing from the
    // layout, so all six ids must exist.
    view = Utils.findRequiredView(source, R.id.tvMyOrder, "method 'onViewClicked'");
    viewtvMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyCard, "method 'onViewClicked'");
    viewtvMyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyProfit, "method 'onViewClicked'");
    viewtvMyProfit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInvites, "method 'onViewClicked'");
    viewtvInvites = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAuth, "method 'onViewClicked'");
    viewtvAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'onViewClicked'");
    viewtvLogin = view;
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
    MainActivity target = this.target;
    // target is cleared first, so it doubles as the already-unbound flag; each view field is
    // nulled after its listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewtvMyOrder.setOnClickListener(null);
    viewtvMyOrder = null;
    viewtvMyCard.setOnClickListener(null);
    viewtvMyCard = null;
    viewtvMyProfit.setOnClickListener(null);
    viewtvMyProfit = null;
    viewtvInvites.setOnClickListener(null);
    viewtvInvites = null;
    viewtvAuth.setOnClickListener(null);
    viewtvAuth = null;
    viewtvLogin.setOnClickListener(null);
    viewtvLogin = null;
  }
}
