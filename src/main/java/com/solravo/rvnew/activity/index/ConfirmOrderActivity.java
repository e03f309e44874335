/*
 * Shows the confirmation page for one vehicle over a chosen date range, works out the amount to
 * pay and starts payment. initData reads the vehicle id, dates and vehicle detail from the intent
 * and fills the fixed parts of the page through loadDate. It then starts three fee requests and a
 * coupon request without waiting on any of them. Each fee callback stores its value and calls
 * mTotalMoney, which waits until all three fees are present, then reveals the hidden scroll view
 * with the totals; confirming a coupon runs it again. The pay button passes the order body and
 * payMoney to PayDialog, and the payment outcome comes back later as a WXPayEvent over EventBus.
 */
package com.solravo.rvnew.activity.index;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.GlideManager;
import com.bg.baseutillib.tool.TimeUtil;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.BgRelativeLayout;
import com.bg.baseutillib.view.TitleBarView;
import com.bg.baseutillib.view.XNestedScrollView;
import com.solravo.rvnew.R;
import com.solravo.rvnew.RvBaseActivity;
import com.solravo.rvnew.activity.mine.MyOrderActivity;
import com.solravo.rvnew.event.WXPayEvent;
import com.solravo.rvnew.net.index.response.VehicleFindDetailBean;
import com.solravo.rvnew.net.mine.MineDao;
import com.solravo.rvnew.net.mine.request.CouponFindPageBody;
import com.solravo.rvnew.net.mine.response.CouponFindPageBean;
import com.solravo.rvnew.net.order.request.OrderAddBody;
import com.solravo.rvnew.net.sys.SysDao;
import com.solravo.rvnew.net.sys.response.BackStringBean;
import com.solravo.rvnew.utils.PayDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单
 */

public class ConfirmOrderActivity extends RvBaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.ivImage)
    RoundedImageView ivImage;  //底图
    @BindView(R.id.tvCarName)
    TextView tvCarName;       //短租车型
    @BindView(R.id.tvConfigure)
    TextView tvConfigure;   //座次发动机
    @BindView(R.id.tvFavourable)
    TextView tvFavourable;   //优惠券后
    @BindView(R.id.rlLocation)
    BgRelativeLayout rlLocation; //取车地址
    @BindView(R.id.tvStartDate)
    TextView tvStartDate; //取车时间
    @BindView(R.id.tvEndDate)
    TextView tvEndDate; //还车时间
    @BindView(R.id.tvStartWeek)
    TextView tvStartWeek; //取车时间星期显示
    @BindView(R.id.tvEndWeek)
    TextView tvEndWeek; //还车时间星期显示
    @BindView(R.id.tvAllDay)
    TextView tvAllDay; //租车总时间
    @BindView(R.id.rlOrderRent)
    BgRelativeLayout rlOrderRent; //租车总额
    @BindView(R.id.rlOrderPlatform)
    BgRelativeLayout rlOrderPlatform; //平台费
    @BindView(R.id.rlOrderOverall)
    BgRelativeLayout rlOrderOverall; //综合服务费
    @BindView(R.id.rlOrderRoutine)
    BgRelativeLayout rlOrderRoutine; //日常车损
    @BindView(R.id.rlOrderDiscount)
    BgRelativeLayout rlOrderDiscount; //优惠券
    @BindView(R.id.rlOrderAllMoney)
    BgRelativeLayout rlOrderAllMoney; //订单总额
    @BindView(R.id.rlOrderDeposit)
    BgRelativeLayout rlOrderDeposit; //车损免赔额
    @BindView(R.id.rlDetails)
    BgRelativeLayout rlDetails; //查看费用明细
    @BindView(R.id.ckbAgree)
    CheckBox ckbAgree;   //同意协议
    @BindView(R.id.tvPayMoney)
    TextView tvPayMoney; //待支付金额
    @BindView(R.id.tvPayMoneyDesc)
    TextView tvPayMoneyDesc; //计费描述
    @BindView(R.id.scrollView)
    XNestedScrollView scrollView; //把数据显示UI隐藏，等数值得到计算结果后再显示

    /**
     * Intent extras read once in initData; the two dates are expected as "yyyy-MM-dd" strings,
     * because both sdf and the split on "-" in loadDate rely on that shape.
     */
    private String rvId;
    private String orderSdate;
    private String orderEdate;
    private VehicleFindDetailBean detailBean;
    /**
     * Stays null until the confirm button in chooseCoupon sets it; while empty, mTotalMoney
     * applies no discount.
     */
    private String couponCode; //优惠券编号
    /**
     * A day count followed by the one-character suffix "天", such as "4天"; mTotalMoney and the
     * platform-fee label both depend on stripping or appending that suffix.
     */
    private String totalDay; //天数
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Milliseconds in one day (86,400,000), which still fits in int before it is widened to long.
     */
    private long oneDateTime = 24 * 60 * 60 * 1000;
    /**
     * Each of the three fees stays null until its request succeeds, and mTotalMoney uses null to
     * mean "not loaded yet".
     */
    private Double depositPrice = null; //车损免赔额
    private Double securityfeePrice = null; //平台费
    private Double servicefeePrice = null; //车损服务费
    /**
     * Null until mTotalMoney has run with all three fees, so it can still be null when the pay
     * button is pressed.
     */
    private Double payMoney = null; //待支付尾款

    /**
     * Filled by couponFindPage; indexed by checkid in chooseCoupon and mTotalMoney.
     */
    private List<CouponFindPageBean.BussDataBean> couponList = new ArrayList<>();

    @Override
    public void initListener() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Kept hidden until mTotalMoney has all three fees, so partial totals are never shown.
        scrollView.setVisibility(View.GONE);
        rvId = getIntent().getStringExtra("rvId");
        orderSdate = getIntent().getStringExtra("orderSdate");
        orderEdate = getIntent().getStringExtra("orderEdate");
        detailBean = (VehicleFindDetailBean) getIntent().getSerializableExtra("detailBean");
        // Runs synchronously before the requests start, so totalDay is already set when the fee
        // callbacks read it.
        loadDate();
        findPlatDeposit();
        findPlatSecurityfee();
        findPlatServicefee();
        couponFindPage();
    }

    /**
     * Index into couponList of the coupon highlighted in the dialog; defaults to 0, so the first
     * coupon is preselected.
     */
    private int checkid = 0;

    @OnClick({R.id.rlLocation, R.id.tvDoPay, R.id.rlOrderDiscount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlLocation:
                break;
            case R.id.rlOrderDiscount:
                // Before couponFindPage returns, or if it failed, the list is empty and only the
                // toast appears.
                if (couponList.size() > 0) {
                    chooseCoupon();
                } else
                    ToastUtil.showShortToast("无优惠券使用");
                break;
            case R.id.tvDoPay:
                // Payment is blocked until the agreement checkbox is ticked.
                if (!ckbAgree.isChecked()) {
                    ToastUtil.showShortToast("请同意《示例出行服务协议》");
                    return;
                }
                confirmOrder();
                break;
            default:
        }
    }

    //确认订单
    private void confirmOrder() {
        OrderAddBody body = new OrderAddBody();
        body.setRvId(rvId);
        body.setOrderSdate(orderSdate);
        body.setOrderEdate(orderEdate);
        body.setCouponCode(couponCode);
        // Payment type is fixed to WeChat, whose result is delivered to onWxPayBack.
        body.setPayType("weixin");

        new PayDialog(mContext, body, payMoney);
    }

    private void loadDate() {
        tvCarName.setText(detailBean.getBussData().getRvMode());
        tvFavourable.setText("券后" + detailBean.getBussData().getRvPriceYuan() + "元/天");
        tvConfigure.setText(detailBean.getBussData().getRvSeatnum() + "座 | " + detailBean.getBussData().getRvVolume() + "T发动机");
        GlideManager.loadUrl(detailBean.getBussData().getCoverImage(), ivImage);
        try {
            // Equal start and end dates count as one day rather than zero.
            if (orderSdate.equals(orderEdate)) {
                totalDay = "1天";
                tvAllDay.setText(totalDay);
            } else {
                totalDay = TimeUtil.getFitTimeSpan(sdf.parse(orderSdate), sdf.parse(orderEdate), 1);
                // Drops the last character of the span text, parses the rest and adds one, so a
                // span of 3 becomes "4天" and both the start and end day are counted.
                totalDay = String.valueOf(Integer.parseInt(totalDay.substring(0, totalDay.length() - 1)) + 1) + "天";
                tvAllDay.setText(totalDay);
            }
            // Return date plus seven days (7 × 86,400,000 ms), shown in the details row in a
            // year-month-day format.
            Date oneDate = new Date(sdf.parse(orderEdate).getTime() + (oneDateTime * 7));
            SimpleDateFormat sdfOne = new SimpleDateFormat("yyyy年MM月dd日");
            rlDetails.setRightText(sdfOne.format(oneDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String[] orderSdateArray = orderSdate.split("-");
        tvStartDate.setText(orderSdateArray[1] + "月" + orderSdateArray[2] + "日");
        String[] orderEdateArray = orderEdate.split("-");
        tvEndDate.setText(orderEdateArray[1] + "月" + orderEdateArray[2] + "日");
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one; the time-of-day fields keep their
        // current values, which does not affect the weekday.
        calendar.set(Integer.parseInt(orderSdateArray[0]), Integer.parseInt(orderSdateArray[1]) - 1, Integer.parseInt(orderSdateArray[2]));//设置一个日期（yyyy-mm-dd）
        tvStartWeek.setText("周" + TimeUtil.getWeeks(calendar.getTime()));
        calendar.set(Integer.parseInt(orderEdateArray[0]), Integer.parseInt(orderEdateArray[1]) - 1, Integer.parseInt(orderEdateArray[2]));//设置一个日期（yyyy-mm-dd）
        tvEndWeek.setText("周" + TimeUtil.getWeeks(calendar.getTime()));
        rlLocation.setLeftText(detailBean.getBussData().getRvPosName());
        // With a price of 300 and totalDay "4天" the row reads "300元/天x4天".
        rlOrderRent.setRightText(detailBean.getBussData().getRvPriceYuan() + "元/天x" + totalDay);

    }


    //查询车损免赔额
    private void findPlatDeposit() {
        SysDao.findPlatDeposit(mContext, new RxNetCallback<BackStringBean>() {
            @Override
            public void onSuccess(BackStringBean model) {
                // Shows the fee, keeps it for the total, then tries to total; the call does
                // nothing until the other two fees have also arrived.
                rlOrderDeposit.setRightText(model.getBussData() + "元");
                depositPrice = model.getBussData();
                mTotalMoney();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    //平台费
    private void findPlatSecurityfee() {
        SysDao.findPlatSecurityfee(mContext, new RxNetCallback<BackStringBean>() {
            @Override
            public void onSuccess(BackStringBean model) {
                // The platform fee is charged per day, so its label reuses totalDay.
                rlOrderPlatform.setRightText(model.getBussData() + "元/天x" + totalDay);
                securityfeePrice = model.getBussData();
                mTotalMoney();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    //综合服务费
    private void findPlatServicefee() {
        SysDao.findPlatServicefee(mContext, new RxNetCallback<BackStringBean>() {
            @Override
            public void onSuccess(BackStringBean model) {
                rlOrderRoutine.setRightText(model.getBussData() + "元");
                servicefeePrice = model.getBussData();
                mTotalMoney();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showShortToast(e.getMessage());
            }
        });
    }

    /**
     * Combines the three fees, the daily rent and any coupon into the order total, the amount to
     * pay and payMoney; whichever fee callback finishes last triggers the first real calculation.
     */
    private void mTotalMoney() {
        if (depositPrice != null && securityfeePrice != null && servicefeePrice != null) {
            scrollView.setVisibility(View.VISIBLE);
            String rabateMoney = "";
            if (!TextUtils.isEmpty(couponCode)) {
                // The discount amount is taken from the second "_"-separated part of the selected
                // coupon's type, so a type of the form "A_50" gives 50.
                rabateMoney = couponList.get(checkid).getCouponType().split("_")[1];
            }
            String totalDayValue = totalDay.substring(0, totalDay.length() - 1);
            BigDecimal b0 = new BigDecimal("0.0");
            // Going through Double.toString keeps the BigDecimal at the decimal value that was
            // printed, without the binary tail of the raw double.
            BigDecimal b1 = new BigDecimal(Double.toString(depositPrice)); //车损免赔额
            BigDecimal b2 = new BigDecimal(Double.toString(servicefeePrice)); //综合服务费
            BigDecimal b3 = new BigDecimal(Double.toString(securityfeePrice)); //平台费
            BigDecimal b4 = new BigDecimal(Double.toString(detailBean.getBussData().getRvPriceYuan())); //车辆价格
            BigDecimal b5 = new BigDecimal(totalDayValue); //天数

            // Rent and platform fee both scale with the day count; the deposit and service fee are
            // flat.
            BigDecimal b6 = b4.multiply(b5); //车辆价格乘以天数
            BigDecimal b7 = b3.multiply(b5);//平台费乘以天数

            // With deposit 500, service fee 50, platform fee 10 per day, rent 300 per day and 4
            // days: 500 + 50 + 40 + 1200 = 1790.
            BigDecimal b8 = b0.add(b1).add(b2).add(b7).add(b6);

            if (!TextUtils.isEmpty(rabateMoney)) {
                BigDecimal b9 = new BigDecimal(rabateMoney); //优惠金额
                b8 = b8.subtract(b9);
            }
            BigDecimal bb = new BigDecimal(Double.toString(depositPrice)); //车损免赔额
            // d1 leaves out the deposit (1480 − 500 = 980) and is shown as the order total.
            // payMoney and the amount to pay are taken from b8, which still includes the deposit.
            // A coupon worth the whole rent and fees leaves the deposit alone to pay.
            Double d1 = b8.subtract(bb).doubleValue();
            // Zero or less means the coupon covered everything but the deposit, so only the
            // deposit is charged.
            if (d1 <= 0) {
                payMoney = depositPrice;
                rlOrderAllMoney.setRightText("0.0" + "元");
                tvPayMoney.setText("待支付金额" + bb.toString());
                tvPayMoneyDesc.setText("租车费用" + "0.0" + "+车辆押金" + depositPrice + "元");
            } else {
                payMoney = b8.doubleValue();
                rlOrderAllMoney.setRightText(d1 + "元"); //订单总额
                tvPayMoney.setText("待支付金额" + b8.toString()); //待支付尾款
                tvPayMoneyDesc.setText("租车费用" + d1 + "+车辆押金" + depositPrice + "元"); //计费描述
            }
        }
    }

    @Subscribe
    public void onWxPayBack(WXPayEvent wxPayEvent) {
        // Code 0 goes to the success page; -1, -2 and -3 all go to the order list and close this
        // page. Any other code is ignored.
        switch (wxPayEvent.getCode()) {
            case 0:
                ToastUtil.showShortToast("支付成功");
                goToOrderListActivity();

                break;
            case -1:
                ToastUtil.showShortToast("支付失败");
                startActivity(MyOrderActivity.class);
                finish();
                break;
            case -2:
                ToastUtil.showShortToast("取消支付");
                startActivity(MyOrderActivity.class);
                finish();
                break;
            // Same exit as failure and cancel, but without a toast.
            case -3:

                startActivity(MyOrderActivity.class);
                finish();
                break;

        }
    }


    /**
     * Opens the success page with isConfirm set and closes this one, so Back does not return to a
     * paid order.
     */
    private void goToOrderListActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isConfirm", true);
        startActivity(PayOverActivity.class, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops pay events reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //查询用券列表
    private void couponFindPage() {
        CouponFindPageBody body = new CouponFindPageBody();
        // Fetches only the first page of up to 50 coupons whose status is AVAILABLE.
        body.setPageIndex(1);
        body.setPageSize(50);
        body.setStatus("AVAILABLE");
        MineDao.couponFindPage(mContext, body, new RxNetCallback<CouponFindPageBean>() {
            @Override
            public void onSuccess(CouponFindPageBean model) {
                if (model != null) {
                    // Appends rather than replaces, which is fine here because initData makes this
                    // request only once.
                    couponList.addAll(model.getBussData());
                    if (couponList.size() > 0)
                        rlOrderDiscount.setRightText("可使用优惠券");
                    else
                        rlOrderDiscount.setRightText("无可用优惠券");
                }
            }

            // Errors are ignored; the list stays empty and the discount row keeps its default
            // text.
            @Override
            public void onError(ApiException e) {
            }
        });

    }

    //选择优惠券
    private void chooseCoupon() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("请选择优惠券");
        int couponLength = couponList.size();
        String[] dateArray = new String[couponLength];
        for (int i = 0; i < couponLength; i++) {
            dateArray[i] = couponList.get(i).getCouponTypeDesc();
            // Re-highlights the coupon already chosen, so reopening the dialog shows the current
            // choice.
            if (!TextUtils.isEmpty(couponCode) && couponList.get(i).getCouponCode().equals(couponCode))
                checkid = i;
        }
        alertDialog.setSingleChoiceItems(dateArray, checkid, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tapping an item only moves the highlight; nothing is applied until the confirm
                // button.
                checkid = which;

            }
        });
        alertDialog.setPositiveButton(
                "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Commits the highlighted coupon and recomputes the totals with its
                        // discount.
                        couponCode = couponList.get(checkid).getCouponCode();
                        rlOrderDiscount.setRightText(couponList.get(checkid).getCouponTypeDesc());
                        dialog.dismiss();
                        mTotalMoney();
                    }
                });
        alertDialog.setNegativeButton(
                "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel dismisses without touching couponCode.
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    @Override
    public int setLayoutResID() {
        return R.layout.index_activity_confirm_order;
    }

}
