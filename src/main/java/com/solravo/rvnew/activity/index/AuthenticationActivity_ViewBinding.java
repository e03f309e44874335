/*
 * Connects AuthenticationActivity to its layout. The constructor looks up each required view under
 * a root view and stores it in the activity's fields, and it attaches debounced click listeners to
 * ivImage and btnSubmit that forward to onViewClicked. unbind may run only once after
 * construction, and it clears the fields and removes both listeners.
 */
package com.solravo.rvnew.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.TitleBarView;
import com.solravo.rvnew.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131230898;
    private View view2131230788;

    @UiThread
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source, naming the field in its
        // message.
        target.iSpotLeft = Utils.findRequiredView(source, R.id.iSpotLeft, "field 'iSpotLeft'");
        target.iLineLeft = Utils.findRequiredView(source, R.id.iLineLeft, "field 'iLineLeft'");
        target.iSpotCenter = Utils.findRequiredView(source, R.id.iSpotCenter, "field 'iSpotCenter'");
        target.iLineRight = Utils.findRequiredView(source, R.id.iLineRight, "field 'iLineRight'");
        target.iSpotRight = Utils.findRequiredView(source, R.id.iSpotRight, "field 'iSpotRight'");
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarView.class);
        view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
        view2131230898 = view;
        // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        view2131230788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvAdopt = Utils.findRequiredViewAsType(source, R.id.tvAdopt, "field 'tvAdopt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthenticationActivity target = this.target;
        // A second call throws instead of silently repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iSpotLeft = null;
        target.iLineLeft = null;
        target.iSpotCenter = null;
        target.iLineRight = null;
        target.iSpotRight = null;
        target.titleBar = null;
        target.ivImage = null;
        target.tvDesc = null;
        target.btnSubmit = null;
        target.tvAdopt = null;

        // Removing the listeners drops their reference to the activity.
        view2131230898.setOnClickListener(null);
        view2131230898 = null;
        view2131230788.setOnClickListener(null);
        view2131230788 = null;
    }
}
