/*
 * Looks up PersonalityAdapter's image, name and price views under a row root, assigns them to the
 * adapter, and nulls them again on unbind.
 */
package com.solravo.rvnew.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalityAdapter_ViewBinding implements Unbinder {
  private PersonalityAdapter target;

  @UiThread
  public PersonalityAdapter_ViewBinding(PersonalityAdapter target, View source) {
    this.target = target;

    // Throws when an id is missing or its view is not of the requested class, with the quoted
    // field name in the message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", RoundedImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalityAdapter target = this.target;
    // Guards against clearing twice: once target is null, unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvCarName = null;
    target.tvMoney = null;
  }
}
