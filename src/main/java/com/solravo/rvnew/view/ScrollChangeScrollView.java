/*
 * Fades a TitleBarView's background in as the scroll view moves through one chosen view, and on
 * detail pages shows the title text only once that view is fully scrolled past. Every scroll
 * change and setupTitleView both feed the current offset into updateTitle. Nothing happens until
 * both the activity and the title view are set, so the first update only reflects the header if
 * setActivity and setupByWhichView come before setupTitleView.
 */
package com.solravo.rvnew.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.bg.baseutillib.view.TitleBarView;

/**
 * A page whose title bar fades in while the page scrolls past one view (the banner or header);
 * on a detail page the title text appears only once that view is scrolled past.
 */
public class ScrollChangeScrollView extends ScrollView {

    private Activity mActivity;
    private boolean isDetail;
    private TitleBarView titleView;
    private View byWhichView;

    public ScrollChangeScrollView(Context context) {
        super(context);
    }

    public ScrollChangeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setIsDetail(boolean isDetail) {
        this.isDetail = isDetail;
    }

    public void setupTitleView(TitleBarView titleView) {
        this.titleView = titleView;
        updateTitle(getScrollY());
    }

    public void setupByWhichView(View view) {
        byWhichView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateTitle(t);
    }

    private void updateTitle(int scrollY) {
        // The activity is only a gate here; without it or the bar the method returns and the bar
        // keeps its look.
        if (titleView == null || mActivity == null) return;
        // The fade distance is the tracked view's height less the bar's, so the bar turns opaque
        // just as the view's bottom reaches the bar's lower edge; before layout getHeight is 0,
        // which makes the distance negative.
        int height = byWhichView == null ? 0 : byWhichView.getHeight() - titleView.getHeight();
        // With a positive distance the fraction is scrollY over it, clamped to 0..1: a 600 px
        // banner and 100 px bar give 500, and scrollY 250 gives 0.5; with no usable distance any
        // scroll at all counts as fully scrolled.
        float fraction = height <= 0 ? (scrollY > 0 ? 1f : 0f) : Math.min(1f, Math.max(0f, scrollY / (float) height));
        Drawable background = titleView.getBackground();
        // mutate gives this view its own drawable state, so the alpha does not spread to other
        // views sharing the background; a fraction of 0.5 becomes alpha 127.
        if (background != null) background.mutate().setAlpha((int) (255 * fraction));
        // The title text switches between hidden and shown instead of fading, appearing only at a
        // fraction of 1, scrollY 500 in the example above.
        if (isDetail) titleView.getTitleView().setAlpha(fraction >= 1f ? 1f : 0f);
    }
}
