/*
 * Adds nothing to NestedScrollView beyond the code and XML constructors, so layouts can name this
 * class.
 */
package com.bg.baseutillib.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The pages' NestedScrollView.
 */
public class XNestedScrollView extends NestedScrollView {

    public XNestedScrollView(Context context) {
        super(context);
    }

    public XNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
