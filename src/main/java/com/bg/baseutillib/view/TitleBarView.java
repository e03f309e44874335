/*
 * Builds the whole bar in code from three TextViews: a back label pinned left, the title centered
 * in the bar, and a right view pinned right that shows tbRightText, tbRightImage as its
 * background, or both. The constructor reads the attributes once. After that, only the right
 * view's click listener can be set, and the title view can be fetched.
 */
package com.bg.baseutillib.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bg.baseutillib.R;

/**
 * A screen's title bar: back on the left (closes the screen), the title in the middle and an
 * optional right button (tbRightImage / tbRightText) whose clicks go to setRightImageClickListener.
 */
public class TitleBarView extends RelativeLayout {

    private TextView tvTitle;
    private TextView tvRight;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
        String title = a.getString(R.styleable.TitleBarView_tbTitle);
        Drawable rightImage = a.getDrawable(R.styleable.TitleBarView_tbRightImage);
        String rightText = a.getString(R.styleable.TitleBarView_tbRightText);
        a.recycle();
        // 12dp in pixels (24 px at density 2), used as side padding for the back and right views.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        TextView tvBack = new TextView(context);
        tvBack.setText("返回");
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setPadding(padding, 0, padding, 0);
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        backParams.addRule(ALIGN_PARENT_LEFT);
        addView(tvBack, backParams);
        // Back finishes the screen only when the view's context is itself an Activity; under any
        // other context the tap does nothing.
        tvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) ((Activity) getContext()).finish();
            }
        });

        tvTitle = new TextView(context);
        tvTitle.setText(title);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centered in the whole bar rather than between the side views, so the title stays in the
        // middle however wide they are.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(tvTitle, titleParams);

        tvRight = new TextView(context);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setText(rightText);
        // The image is set as the background, so any right text is drawn on top of it.
        if (rightImage != null) tvRight.setBackground(rightImage);
        // Hidden unless an image or text attribute was given; setting a click listener later does
        // not make it visible.
        tvRight.setVisibility(rightImage != null || rightText != null ? VISIBLE : GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(tvRight, rightParams);
    }

    public void setRightImageClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    /** The title text, for ScrollChangeScrollView's fading. */
    public TextView getTitleView() {
        return tvTitle;
    }
}
