/*
 * Binds LoginActivity's etMobile and etCode fields and sends clicks on tvGetCode and btnLogin to
 * onGetCodeClicked and onLoginClicked. Those handlers take no arguments, so the clicked view is
 * dropped. unbind clears both fields and both listeners and throws if called a second time.
 */
package com.solravo.rvnew.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solravo.rvnew.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewtvGetCode;

  private View viewbtnLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the type, so etMobile and etCode must be EditText views
    // in the layout.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCode, "method 'onGetCodeClicked'");
    viewtvGetCode = view;
    // DebouncingOnClickListener drops a second click that arrives before its posted re-enable
    // runs, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLoginClicked'");
    viewbtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etCode = null;

    viewtvGetCode.setOnClickListener(null);
    viewtvGetCode = null;
    viewbtnLogin.setOnClickListener(null);
    viewbtnLogin = null;
  }
}
