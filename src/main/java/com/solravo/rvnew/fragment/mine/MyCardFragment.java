/*
 * Shows pages of coupons, filtered by the card type from the fragment arguments, in a
 * pull-to-refresh list. initData reads the type and builds the list. A refresh resets pageIndex
 * and a load-more advances it, and each then calls couponFindPage with its flag. The reply is
 * added to mDataList, the list the adapter was built on, and a page shorter than pageSize turns
 * load-more off. Success and failure both end the running refresh or load-more through
 * completeRefresh.
 */
package com.solravo.rvnew.fragment.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseFragment;
import com.solravo.rvnew.adapter.mine.MyCardAdapter;
import com.solravo.rvnew.net.mine.MineDao;
import com.solravo.rvnew.net.mine.request.CouponFindPageBody;
import com.solravo.rvnew.net.mine.response.CouponFindPageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡券
 */
public class MyCardFragment extends RvBaseFragment  {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Shared with the adapter, which was built on this same instance, so it is filled in place and
     * must not be replaced.
     */
    private List<CouponFindPageBean.BussDataBean> mDataList = new ArrayList<>();
    private MyCardAdapter mAdapter;
    /**
     * The page number starts at 1. A refresh resets it to 1, and load-more increments it before
     * each request and takes it back when the request fails.
     */
    private int pageIndex = 1;
    /**
     * Items asked for per request, and also the size below which a reply counts as the last page.
     */
    private int pageSize = 15;

    private String cardType;

    @Override
    public int setLayoutResID() {
        return R.layout.mine_fragment_my_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments bundle must be set, or this throws a NullPointerException; the value both
        // filters requests and goes to the adapter.
        cardType = getArguments().getString("cardType");
        initRecyclerView();
    }

    @Override
    public void initListener() {

    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MyCardAdapter(mDataList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setCardType(cardType);

        //智能刷新加载
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Undoes finishLoadMoreWithNoMoreData from an earlier short page, so load-more
                // works again after a refresh.
                smartRefreshLayout.setNoMoreData(false);
                couponFindPage(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex ++;
                couponFindPage(false);
            }
        });
    }

    /**
     * Called after every reply; the null check covers a reply that arrives after unbind has
     * cleared the views.
     */
    private void completeRefresh(boolean isRefresh) {
        if (smartRefreshLayout == null)
            return;

        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }


    //按卡券状态分页获取优惠券信息
    private void couponFindPage(final boolean isRefresh) {
        CouponFindPageBody couponFindPageBody = new CouponFindPageBody();
        couponFindPageBody.setPageIndex(pageIndex);
        couponFindPageBody.setPageSize(pageSize);
        couponFindPageBody.setStatus(cardType);

        MineDao.couponFindPage(mActivity, couponFindPageBody, new RxNetCallback<CouponFindPageBean>() {
            @Override
            public void onSuccess(CouponFindPageBean couponFindPageBean) {
                // A reply that comes after unbind has set the views to null leaves the list alone.
                if (couponFindPageBean != null && smartRefreshLayout != null) {
                    // A refresh replaces what is shown, so earlier pages are dropped before the
                    // new first page is added.
                    if(isRefresh)
                        mDataList.clear();

                    // With pageSize 15, a reply of 9 items marks the last page and stops
                    // load-more; a full 15 leaves it on, so the next request may return nothing.
                    if (couponFindPageBean.getBussData().size() < pageSize) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    mDataList.addAll(couponFindPageBean.getBussData());
                    mAdapter.notifyDataSetChanged();
                }
                // Runs outside the check, so the indicator also ends when the body is null or the
                // views are gone.
                completeRefresh(isRefresh);
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
                if (!isRefresh) pageIndex--;
                completeRefresh(isRefresh);
            }
        });
    }

}
