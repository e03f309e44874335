/*
 * Shows the user's orders in a paged pull-to-refresh list, filtered by the order type from the
 * fragment arguments, with an empty-state panel when nothing is found. initData reads the type and
 * builds the list. initListener then wires the adapter's row buttons and row clicks to the detail,
 * car, evaluation and payment screens, using that row's entry in mDataList. Refresh and load-more
 * both go through orderByPage, which turns the type into a status filter, adds the returned page
 * to mDataList and switches between the list and the empty panel.
 */
package com.solravo.rvnew.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bg.baseutillib.base.BaseListAdapter;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.XRecyclerView;
import com.solravo.rvnew.MainActivity;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseFragment;
import com.solravo.rvnew.activity.index.CarDetailActivity;
import com.solravo.rvnew.activity.mine.CostDetailActivity;
import com.solravo.rvnew.activity.mine.EvaluateActivity;
import com.solravo.rvnew.activity.mine.OrderDetailActivity;
import com.solravo.rvnew.adapter.mine.MyOrderAdapter;
import com.solravo.rvnew.net.order.OrderDao;
import com.solravo.rvnew.net.order.request.OrderFindPageBody;
import com.solravo.rvnew.net.order.response.OrderFindPageBean;
import com.solravo.rvnew.utils.PayDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderFragment extends RvBaseFragment  {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Empty-state panel, shown in place of the list when a reply leaves mDataList empty.
     */
    @BindView(R.id.null_data)
    LinearLayout null_data;
    @BindView(R.id.btnGoTo)
    Button btnGoTo;

    private List<OrderFindPageBean.BussDataBean> mDataList = new ArrayList<>();
    private MyOrderAdapter mAdapter;
    private int pageIndex = 1;
    private int pageSize = 15;

    /**
     * Selects the status filter in orderByPage: "cancel", "inuse" or "used".
     */
    private String orderType;

    @Override
    public int setLayoutResID() {
        // Uses the same layout as the coupon list, which must also hold null_data and btnGoTo,
        // since the binding looks up all four views as required.
        return R.layout.mine_fragment_my_card;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing arguments bundle throws here, and a missing orderType makes orderByPage throw
        // on equals.
        orderType = getArguments().getString("orderType");
        initRecyclerView();
    }

    @Override
    public void initListener() {
        // mAdapter is created in initRecyclerView, so initData must have run before this.
        mAdapter.setOnBtnClickListener(new MyOrderAdapter.OnBtnClickListener() {
            @Override
            public void onDoing(int position) {

            }

            @Override
            public void onDetails(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mDataList.get(position).getId());
                startActivity(CostDetailActivity.class, bundle);
            }

            @Override
            public void onDoRent(int position) {
                Bundle bundle = new Bundle();
                // Renting and ordering again both open the vehicle's detail page by rvId, not by
                // the order id.
                bundle.putString("id", mDataList.get(position).getRvId());
                startActivity(CarDetailActivity.class, bundle);
            }

            @Override
            public void onAgain(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mDataList.get(position).getRvId());
                startActivity(CarDetailActivity.class, bundle);
            }

            @Override
            public void onComment(int position) {
                Bundle bundle = new Bundle();
                // The whole row object is handed over, which requires BussDataBean to be
                // Serializable.
                bundle.putSerializable("detail", mDataList.get(position));
                startActivity(EvaluateActivity.class, bundle);
            }

            @Override
            public void onDoPay(int position) {
                // The amount string is parsed to a double, for example "128.50" to 128.5; a value
                // that is not a number throws NumberFormatException.
                new PayDialog(mActivity, mDataList.get(position).getOrderNo(), Double.valueOf(mDataList.get(position).getOrderActualamountYuan()));
            }
        });

        mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", mDataList.get(position).getId());
                startActivity(OrderDetailActivity.class, bundle);
            }
        });

        btnGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(mActivity,MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes the existing back stack, so MainActivity
                // becomes the only screen, and the host is then finished as well.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mActivity.startActivity(intent1);
                mActivity.finish();
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MyOrderAdapter(mDataList);
        recyclerView.setAdapter(mAdapter);

        //智能刷新加载
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                smartRefreshLayout.setNoMoreData(false);
                orderByPage(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex ++;
                orderByPage(false);
            }
        });
    }

    private void completeRefresh(boolean isRefresh) {
        if (smartRefreshLayout == null)
            return;

        if (isRefresh) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }


    //分页获得个人订单
    private void orderByPage(final boolean isRefresh) {
        OrderFindPageBody orderFindPageBody = new OrderFindPageBody();
        List<String> data = new ArrayList<>();
        // "cancel" sends three cancelled statuses as a list, "inuse" sends a single status, and
        // "used" sends used and finish; any other type sets no status on the body.
        if (orderType.equals("cancel")){
            data.add("user_cancelled");
            data.add("admin_cancelled");
            data.add("timeout_cancelled");
            orderFindPageBody.setOrderStatusIn(data);
        }else if (orderType.equals("inuse")){
            orderFindPageBody.setOrderStatus("inuse");
        }else if (orderType.equals("used")){
            data.add("used");
            data.add("finish");
            orderFindPageBody.setOrderStatusIn(data);
        }
        orderFindPageBody.setPageIndex(pageIndex);
        orderFindPageBody.setPageSize(pageSize);
        OrderDao.orderFindPage(mActivity, orderFindPageBody, new RxNetCallback<OrderFindPageBean>() {
            @Override
            public void onSuccess(OrderFindPageBean orderFindPageBean) {
                // A reply that comes after unbind has set the views to null leaves the list alone.
                if (orderFindPageBean != null && smartRefreshLayout != null) {
                    if(isRefresh)
                        mDataList.clear();

                    // A page with fewer than pageSize (15) items is the last one, so load-more is
                    // turned off.
                    if (orderFindPageBean.getBussData().size() < pageSize) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    mDataList.addAll(orderFindPageBean.getBussData());
                    mAdapter.notifyDataSetChanged();
                    // Checked after adding, so a refresh that returns 0 orders shows the empty
                    // panel, while a load-more that returns 0 keeps the earlier rows visible.
                    if (mDataList.size() <= 0){
                        null_data.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        null_data.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                }
                // Ends the indicator even when the body was null or the views were cleared.
                completeRefresh(isRefresh);
            }

            @Override
            public void onError(ApiException e) {
                // A failure leaves the list and the empty panel as they were and only reports the
                // message.
                ToastUtil.showShortToast(e.getMessage());
                // The failed page is asked for again by the next load-more.
                if (!isRefresh) pageIndex--;
                completeRefresh(isRefresh);
            }
        });
    }

}
