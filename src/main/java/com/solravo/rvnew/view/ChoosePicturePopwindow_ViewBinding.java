/*
 * Connects the picture-choice popup's three option views to its onViewClicked handler when
 * ButterKnife.bind is given that popup. The constructor attaches the listeners and unbind detaches
 * them, so the two calls form a one-time pair.
 */
package com.solravo.rvnew.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class ChoosePicturePopwindow_ViewBinding implements Unbinder {
  private ChoosePicturePopwindow target;

  private View tvCameraView;
  private View tvPhotoView;
  private View tvCancelView;

  @UiThread
  public ChoosePicturePopwindow_ViewBinding(final ChoosePicturePopwindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the bound layout must contain all
    // three views.
    view = Utils.findRequiredView(source, R.id.tvCamera, "method 'onViewClicked'");
    tvCameraView = view;
    // The debouncing listener drops a click that follows another debounced click before the main
    // thread re-enables clicks, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPhoto, "method 'onViewClicked'");
    tvPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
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
    // A second unbind throws, and removing the listeners stops the views from holding the popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
