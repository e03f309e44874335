/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves
 * for the support library. A layout around one content view: a pull down while the content is at
 * its top refreshes, a pull up while it is at its bottom loads more, until the no-more-data state
 * stops load-more (cleared by setNoMoreData(false)).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Has no header or footer views and no drag animation: refresh or load-more fires only when a
 * finger lifts after moving more than three touch slops, while SmartRefreshLayout tracks the pull
 * and shows its header or footer.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final int dragSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 3;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                View content = getChildCount() > 0 ? getChildAt(0) : null;
                if (dy > dragSlop && (content == null || !content.canScrollVertically(-1))) {
                    startRefresh();
                } else if (dy < -dragSlop && (content == null || !content.canScrollVertically(1))) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (refreshing || loading || noMoreData) return;
        loading = true;
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
    }

    /** Refreshes once the layout's queue runs, so a listener set right after still hears it. */
    @Override
    public boolean autoRefresh() {
        return post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    /**
     * Only clears the flag, while SmartRefreshLayout also closes its header with an animation.
     */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }
}
