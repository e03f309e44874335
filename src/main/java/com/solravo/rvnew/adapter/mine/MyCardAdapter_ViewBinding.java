/*
 * Assigns a MyCardAdapter's two image views and three text views from views found by id under a
 * root view, and clears them all in unbind, which succeeds only once per instance.
 */
package com.solravo.rvnew.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class MyCardAdapter_ViewBinding implements Unbinder {
  private MyCardAdapter target;

  @UiThread
  public MyCardAdapter_ViewBinding(MyCardAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named type.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tvFirst, "field 'tvFirst'", TextView.class);
    target.ivIsUsed = Utils.findRequiredViewAsType(source, R.id.ivIsUsed, "field 'ivIsUsed'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw at the check above.
    this.target = null;

    target.img = null;
    target.tvNumber = null;
    target.tvFirst = null;
    target.ivIsUsed = null;
    target.tvDesc = null;
  }
}
