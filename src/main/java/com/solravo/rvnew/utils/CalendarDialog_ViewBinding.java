/*
 * Wires a CalendarDialog to its layout. The constructor finds calendarView and the confirm, clean
 * and cancel views, and routes clicks on each through a debouncing listener to onViewClicked. The
 * three views are kept in fields so unbind can detach their listeners and null every reference;
 * unbind may run only once.
 */
package com.solravo.rvnew.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.solravo.rvnew.R;

public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  private View view2131230819;

  private View view2131230813;

  private View view2131230795;

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target) {
    // Uses the dialog's decor view as the search root, so the layout must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarDialog_ViewBinding(final CalendarDialog target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is absent from the layout, so a layout change fails
    // at bind time rather than on click.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean, "method 'onViewClicked'");
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131230795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDialog target = this.target;
    // A second unbind throws, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;

    // Removing the listeners drops their references to the dialog held by each view.
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
  }
}
