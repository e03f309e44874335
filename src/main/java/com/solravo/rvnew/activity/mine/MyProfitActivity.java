/*
 * Shows the user's balance total and a paged list of balance entries; both requests send point
 * type "balance". initData builds the list and its refresh handlers, then starts the total request
 * and the first page separately, so either may finish first. Pull-to-refresh and load-more share
 * pageIndex with pointFindPage. initListener uses mAdapter, so it has to run after initData.
 * Tapping an entry of bus type ORDER opens CarDetailActivity for that entry.
 */
package com.solravo.rvnew.activity.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bg.baseutillib.base.BaseListAdapter;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.activity.index.CarDetailActivity;
import com.solravo.rvnew.adapter.mine.MyProfitAdapter;
import com.solravo.rvnew.net.mine.MineDao;
import com.solravo.rvnew.net.mine.request.PointFindByTypeBody;
import com.solravo.rvnew.net.mine.request.PointFindPageBody;
import com.solravo.rvnew.net.mine.response.PointFindByTypeBean;
import com.solravo.rvnew.net.mine.response.PointFindPageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收益
 */
public class MyProfitActivity extends RvBaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.tvAllProfit)
    TextView tvAllProfit;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MyProfitAdapter mAdapter;
    /**
     * Filled in place by pointFindPage and read by the click listener by position, so list order
     * must match what the adapter shows.
     */
    private List<PointFindPageBean.BussDataBean> mDataList = new ArrayList<>();

    /**
     * Page numbers start at 1: refresh resets it to 1, load-more advances it, and a failed
     * load-more moves it back.
     */
    private int pageIndex = 1;
    private int pageSize = 15;

    @Override
    public int setLayoutResID() {
        return R.layout.mine_activity_my_profit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        pointFindByType();
        pointFindPage(true);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only ORDER entries react to a tap; any other bus type does nothing.
                if (mDataList.get(position).getBusType().equals("ORDER")) {
                    Bundle bundle = new Bundle();
                    // The entry's bus key is passed to CarDetailActivity under the key "id".
                    bundle.putString("id", mDataList.get(position).getBusKey());
                    startActivity(CarDetailActivity.class, bundle);
                }
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyProfitAdapter(mDataList);
        recyclerView.setAdapter(mAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Clears the no-more-data state that a short page set earlier, so load-more works
                // again after a refresh.
                smartRefreshLayout.setNoMoreData(false);
                pointFindPage(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is advanced before the request, which reads it; a failure takes it back.
                pageIndex++;
                pointFindPage(false);
            }
        });
    }

    private void completeRefresh(boolean isRefresh) {
        // The view is null once unbind has run, so a late answer stops here.
        if (smartRefreshLayout == null) return;
        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    private void pointFindByType() {
        PointFindByTypeBody body = new PointFindByTypeBody();
        body.setPointType("balance");
        MineDao.pointFindByType(mContext, body, new RxNetCallback<PointFindByTypeBean>() {
            @Override
            public void onSuccess(PointFindByTypeBean bean) {
                // Skipped when the answer comes after unbind has set the views to null.
                if (bean != null && tvAllProfit != null) {
                    // The yuan sign is prefixed to whatever getPoint returns.
                    tvAllProfit.setText("¥" + bean.getBussData().getPoint());
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failed total leaves the label unchanged and only shows the server message.
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    /**
     * Fetches one page of balance entries. isRefresh true replaces the list and false appends. A
     * null bean, or one that comes after unbind, leaves the list unchanged.
     */
    private void pointFindPage(final boolean isRefresh) {
        PointFindPageBody body = new PointFindPageBody();
        body.setPageIndex(pageIndex);
        body.setPageSize(pageSize);
        // Uses the same point type as pointFindByType, so the list matches the total shown above
        // it.
        body.setPointType("balance");
        MineDao.pointFindPage(mContext, body, new RxNetCallback<PointFindPageBean>() {
            @Override
            public void onSuccess(PointFindPageBean bean) {
                if (bean != null && smartRefreshLayout != null) {
                    // Only a refresh clears the list; a load-more page is appended.
                    if (isRefresh) {
                        mDataList.clear();
                    }

                    // A page shorter than pageSize ends paging. With pageSize 15, 4 rows mark no
                    // more data, while exactly 15 rows allow one more request.
                    if (bean.getBussData().size() < pageSize) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    mDataList.addAll(bean.getBussData());
                    mAdapter.notifyDataSetChanged();
                }

                // Runs even for a null bean, so the spinner always stops.
                completeRefresh(isRefresh);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
                // Only load-more advanced pageIndex, so only that path takes it back; a refresh
                // leaves it at 1.
                if (!isRefresh) pageIndex--;
                completeRefresh(isRefresh);
            }
        });
    }
}
