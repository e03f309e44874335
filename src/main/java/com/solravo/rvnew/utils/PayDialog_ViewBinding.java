/*
 * Connects a PayDialog's annotated fields to views in its layout and wires the pay button to
 * onViewClicked. The constructor looks up each view and fails if any is missing or of the wrong
 * type. unbind later clears those fields and the listener, and may run only once.
 */
package com.solravo.rvnew.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bg.baseutillib.view.BgRelativeLayout;
import com.solravo.rvnew.R;

public class PayDialog_ViewBinding implements Unbinder {
    private PayDialog target;

    /**
     * Kept so unbind can detach the click listener from the pay button.
     */
    private View view7f0801bb;

    @UiThread
    public PayDialog_ViewBinding(PayDialog target) {
        // A dialog has no root view of its own, so views are looked up from its window's decor
        // view, which must already hold the inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayDialog_ViewBinding(final PayDialog target, View source) {
        this.target = target;

        View view;
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.rlReceivables = Utils.findRequiredViewAsType(source, R.id.rlReceivables, "field 'rlReceivables'", BgRelativeLayout.class);
        target.rlGoods = Utils.findRequiredViewAsType(source, R.id.rlGoods, "field 'rlGoods'", BgRelativeLayout.class);
        target.rlWX = Utils.findRequiredViewAsType(source, R.id.rlWX, "field 'rlWX'", BgRelativeLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvDoPay, "method 'onViewClicked'");
        view7f0801bb = view;
        // The debouncing listener drops taps that arrive in quick succession, so one tap starts
        // one prepay request.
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
        PayDialog target = this.target;
        // A second unbind call fails here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.rlReceivables = null;
        target.rlGoods = null;
        target.rlWX = null;
        target.ivClose = null;

        view7f0801bb.setOnClickListener(null);
        view7f0801bb = null;
    }
}
