/*
 * Loads one order's cost breakdown and fills a fixed set of labelled rows with it. initData reads
 * the "orderId" extra and calls orderDetail, which sends the request through OrderDao. The
 * asynchronous success callback passes the response's business data to loadData, which writes
 * every displayed value. Errors only show a toast, so the rows keep their layout defaults.
 */
package com.solravo.rvnew.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.BgRelativeLayout;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.net.order.OrderDao;
import com.solravo.rvnew.net.order.response.OrderDetailBean;

import java.text.SimpleDateFormat;

public class CostDetailActivity extends RvBaseActivity {

    @BindView(R.id.tvAllProfit)
    TextView tvAllProfit;
    @BindView(R.id.rlOrderNo)
    BgRelativeLayout rlOrderNo;
    @BindView(R.id.rlOrderStartTime)
    BgRelativeLayout rlOrderStartTime;
    @BindView(R.id.rlOrderEndTime)
    BgRelativeLayout rlOrderEndTime;
    @BindView(R.id.rlOrderLimit)
    BgRelativeLayout rlOrderLimit;
    @BindView(R.id.rlOrderRent)
    BgRelativeLayout rlOrderRent;
    @BindView(R.id.rlOrderPlatform)
    BgRelativeLayout rlOrderPlatform;
    @BindView(R.id.rlOrderOverall)
    BgRelativeLayout rlOrderOverall;
    @BindView(R.id.rlOrderRoutine)
    BgRelativeLayout rlOrderRoutine;
    @BindView(R.id.rlOrderDiscount)
    BgRelativeLayout rlOrderDiscount;
    @BindView(R.id.rlOrderAllMoney)
    BgRelativeLayout rlOrderAllMoney;
    @BindView(R.id.rlOrderDeposit)
    BgRelativeLayout rlOrderDeposit;
    /**
     * Read from the launching Intent in initData; if the extra is absent it is null and is passed
     * to the request unchanged.
     */
    private String orderId;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String totalDay;

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        orderDetail();
    }

    private void orderDetail() {
        // Only a non-null response reaches loadData. Its getBussData() result is not checked, so
        // loadData assumes it is present.
        OrderDao.orderDetail(mContext, orderId, new RxNetCallback<OrderDetailBean>() {
            @Override
            public void onSuccess(OrderDetailBean model) {
                if (model != null) {
                    loadData(model.getBussData());
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    /**
     * Amounts are shown exactly as the bean returns them, with only a "¥" prefix and/or "元" suffix
     * added; no arithmetic is done here.
     */
    private void loadData(OrderDetailBean.BussDataBean bussData) {
        tvAllProfit.setText("¥" + bussData.getOrderActualamountYuan() + "元");

        rlOrderNo.setRightText(bussData.getOrderNo());

        // Keeps only the part before the first space, dropping any time-of-day. The date part must
        // then split on "-" into at least three pieces, or the indexing below throws. For example,
        // "Y-M-D hh:mm" becomes "Y年M月D日".
        String startTime = bussData.getOrderSdate().split(" ")[0];
        String endTime = bussData.getOrderEdate().split(" ")[0];

        String[] startTimeParts = startTime.split("-");
        String[] endTimeParts = endTime.split("-");

        rlOrderStartTime.setRightText(startTimeParts[0] + "年" + startTimeParts[1] + "月" + startTimeParts[2] + "日");
        rlOrderEndTime.setRightText(endTimeParts[0] + "年" + endTimeParts[1] + "月" + endTimeParts[2] + "日");
        // Computed once and reused by the duration, rent and platform rows. For example, 3 days
        // gives "3天", and the rent row reads "<price>元/天x3天".
        totalDay = bussData.getOrderDays() + "天";
        rlOrderLimit.setRightText(totalDay);

        rlOrderRent.setRightText(bussData.getRvPriceYuan() + "元/天x" + totalDay);
        rlOrderPlatform.setRightText(bussData.getPlatSecurityYuan() + "元/天x" + totalDay);
        rlOrderRoutine.setRightText(bussData.getPlatServicefeeYuan() + "元");
        rlOrderDiscount.setRightText("-" + bussData.getPlatCouponYuan() + "元");
        rlOrderAllMoney.setRightText(bussData.getOrderActualamountYuan() + "元");
        rlOrderDeposit.setRightText(bussData.getPlatDepositYuan() + "元");
    }

    @Override
    public void initListener() {

    }

    @Override
    public int setLayoutResID() {
        return R.layout.mine_activity_cost_detail;
    }
}
