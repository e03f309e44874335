/*
 * Assigns an InvitesRecordAdapter's three text fields from views found by id under a root view,
 * and clears them in unbind, which can succeed only once.
 */
package com.solravo.rvnew.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class InvitesRecordAdapter_ViewBinding implements Unbinder {
  private InvitesRecordAdapter target;

  @UiThread
  public InvitesRecordAdapter_ViewBinding(InvitesRecordAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitesRecordAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw at the check above.
    this.target = null;

    target.tvName = null;
    target.tvReward = null;
    target.tvDesc = null;
  }
}
