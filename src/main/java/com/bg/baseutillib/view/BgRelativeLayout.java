/*
 * Builds its two TextViews in code, with no inflated layout. The constructor reads the attributes
 * once, applies 12dp padding, and adds the left and right texts with RelativeLayout rules; the
 * setters later replace either text.
 */
package com.bg.baseutillib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bg.baseutillib.R;

/**
 * A row with a text on the left and one on the right, from bgLeftText / bgRightText or set later.
 */
public class BgRelativeLayout extends RelativeLayout {

    private TextView tvLeft;
    private TextView tvRight;

    public BgRelativeLayout(Context context) {
        // With no AttributeSet, both attribute texts are null and the row starts blank.
        this(context, null);
    }

    public BgRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BgRelativeLayout);
        String left = a.getString(R.styleable.BgRelativeLayout_bgLeftText);
        String right = a.getString(R.styleable.BgRelativeLayout_bgRightText);
        // Recycled right after both strings are read, as TypedArray requires.
        a.recycle();
        // 12dp converted to pixels for this display, for example 24 px at density 2; the int cast
        // truncates.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        tvLeft = new TextView(context);
        tvLeft.setText(left);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        // Both texts are centered vertically within the padded row.
        leftParams.addRule(CENTER_VERTICAL);
        addView(tvLeft, leftParams);

        tvRight = new TextView(context);
        tvRight.setText(right);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(tvRight, rightParams);
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }
}
