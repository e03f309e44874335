/*
 * Adds nothing to RecyclerView beyond the code and XML constructors, so layouts can name this
 * class.
 */
package com.bg.baseutillib.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The lists' RecyclerView.
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
