/*
 * Looks up the two text views of an InvitesCardAdapter row by id and assigns them to the adapter;
 * unbind clears them, and a second unbind throws.
 */
package com.solravo.rvnew.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class InvitesCardAdapter_ViewBinding implements Unbinder {
  private InvitesCardAdapter target;

  @UiThread
  public InvitesCardAdapter_ViewBinding(InvitesCardAdapter target, View source) {
    this.target = target;

    // Throws if either id is missing under source or is not a TextView.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitesCardAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.tvNumber = null;
    target.tvDesc = null;
  }
}
