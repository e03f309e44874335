/*
 * Shows the average ratings and a paged, pull-to-refresh list of reviews for the car whose id
 * comes in the rvId extra. Startup and pull-to-refresh each fire two independent requests:
 * findAvgRate fills tvRate, and reviewFindPage either replaces or extends mDataList, which the
 * adapter reads directly. pageIndex is shared state: the listeners move it before a request, and a
 * failed load-more moves it back. Callbacks check their views for null because unbind can run
 * before an answer arrives.
 */
package com.solravo.rvnew.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.MathDataUtil;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.adapter.mine.CommentAdapter;
import com.solravo.rvnew.net.mine.MineDao;
import com.solravo.rvnew.net.mine.request.ReviewFindPageBody;
import com.solravo.rvnew.net.mine.response.ReviewFindDetailBean;
import com.solravo.rvnew.net.mine.response.ReviewFindPageBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * A car's reviews (rvId extra): the average ratings and the reviews, paged.
 */
public class CommentDetailActivity extends RvBaseActivity {

    @BindView(R.id.tvRate)
    TextView tvRate;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private String rvId;
    private CommentAdapter mAdapter;
    private List<ReviewFindPageBean.BussDataBean> mDataList = new ArrayList<>();
    /**
     * Holds the page most recently requested, counting from 1 and reset to 1 by refresh.
     */
    private int pageIndex = 1;
    /**
     * Also the full-page size: a shorter page marks the end of the list.
     */
    private int pageSize = 15;

    @Override
    public int setLayoutResID() {
        return R.layout.mine_activity_comment_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rvId = getIntent().getStringExtra("rvId");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommentAdapter(mContext, mDataList);
        recyclerView.setAdapter(mAdapter);
        findAvgRate();
        reviewFindPage(true);
    }

    @Override
    public void initListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Reopens load-more, which a short page may have closed with
                // finishLoadMoreWithNoMoreData.
                smartRefreshLayout.setNoMoreData(false);
                findAvgRate();
                reviewFindPage(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the call so the request asks for the next page; onError steps it
                // back on failure.
                pageIndex++;
                reviewFindPage(false);
            }
        });
    }

    private void findAvgRate() {
        MineDao.findAvgRateByRvId(mContext, rvId, new RxNetCallback<ReviewFindDetailBean>() {
            @Override
            public void onSuccess(ReviewFindDetailBean bean) {
                // An answer that comes after unbind has set the views to null changes nothing.
                if (tvRate == null) return;
                ReviewFindDetailBean.BussDataBean rate = bean.getBussData();
                // Each average goes through MathDataUtil.round to one decimal before being joined
                // with the review count into one line.
                tvRate.setText("基本车况" + MathDataUtil.round(rate.getRateRvcond(), 1)
                        + "  驾驶体验" + MathDataUtil.round(rate.getRateDriveexp(), 1)
                        + "  车主态度" + MathDataUtil.round(rate.getRateOwnerAtti(), 1)
                        + "（" + rate.getReviewCount() + "条评价）");
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    private void reviewFindPage(final boolean isRefresh) {
        ReviewFindPageBody body = new ReviewFindPageBody();
        body.setRvId(rvId);
        body.setPageIndex(pageIndex);
        body.setPageSize(pageSize);
        MineDao.reviewFindPage(mContext, body, new RxNetCallback<ReviewFindPageBean>() {
            @Override
            public void onSuccess(ReviewFindPageBean bean) {
                if (smartRefreshLayout == null) return;
                // Clearing only when the answer arrives keeps the old reviews visible during a
                // refresh.
                if (isRefresh) {
                    mDataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // With a page size of 15, a page of 9 closes load-more; a full last page of 15
                // leaves it open, and the next load-more gets 0 and closes it then.
                if (bean.getBussData().size() < pageSize) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Appended after the clear, so a refresh shows only page 1 and a load-more adds to
                // the end.
                mDataList.addAll(bean.getBussData());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
                // The failed page is asked for again by the next load-more.
                if (!isRefresh) pageIndex--;
                if (smartRefreshLayout == null) return;
                // Both animations are ended whichever one started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }
}
