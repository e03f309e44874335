/*
 * Connects EvaluateActivity's annotated fields to views found by id under the decor view or a
 * given root, casting each to its declared type. It also attaches a debounced click listener to
 * the tvComment view that calls onViewClicked. unbind nulls the fields and removes that listener,
 * and may be called only once.
 */
package com.solravo.rvnew.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.TitleBarView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.view.XRatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Holds the clicked view so that unbind can detach its listener; it is the only view here that
   * receives a listener.
   */
  private View view2131231145;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvConfigure = Utils.findRequiredViewAsType(source, R.id.tvConfigure, "field 'tvConfigure'", TextView.class);
    target.tvFavourable = Utils.findRequiredViewAsType(source, R.id.tvFavourable, "field 'tvFavourable'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.llAddImage = Utils.findRequiredViewAsType(source, R.id.llAddImage, "field 'llAddImage'", LinearLayout.class);
    target.rtbBasic = Utils.findRequiredViewAsType(source, R.id.rtbBasic, "field 'rtbBasic'", XRatingBar.class);
    target.rtbExperience = Utils.findRequiredViewAsType(source, R.id.rtbExperience, "field 'rtbExperience'", XRatingBar.class);
    target.rtbAttitude = Utils.findRequiredViewAsType(source, R.id.rtbAttitude, "field 'rtbAttitude'", XRatingBar.class);
    // findRequiredView fails at bind time if the tvComment view is missing, even though no field
    // stores it.
    view = Utils.findRequiredView(source, R.id.tvComment, "method 'onViewClicked'");
    view2131231145 = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs, which limits
    // repeated submissions from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Repeated unbind calls throw rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvConfigure = null;
    target.tvFavourable = null;
    target.etContent = null;
    target.llAddImage = null;
    target.rtbBasic = null;
    target.rtbExperience = null;
    target.rtbAttitude = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view2131231145.setOnClickListener(null);
    view2131231145 = null;
  }
}
