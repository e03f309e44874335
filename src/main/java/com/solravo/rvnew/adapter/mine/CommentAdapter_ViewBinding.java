/*
 * Connects a CommentAdapter's five view fields to views found by id under a root view, and clears
 * them again in unbind. The constructor fills every field at once, and unbind can succeed only
 * once per instance.
 */
package com.solravo.rvnew.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapter_ViewBinding implements Unbinder {
  private CommentAdapter target;

  @UiThread
  public CommentAdapter_ViewBinding(CommentAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type; the quoted
    // text names the field in that error.
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.ivHeadImage, "field 'ivHeadImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.llAddImage = Utils.findRequiredViewAsType(source, R.id.llAddImage, "field 'llAddImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter target = this.target;
    // Because target is cleared just after this check, a second unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to the row's views.
    target.ivHeadImage = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.llAddImage = null;
  }
}
