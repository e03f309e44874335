/*
 * Shows a bottom-anchored payment sheet with the amount and starts a WeChat payment when the pay
 * button is tapped. Each constructor stores its inputs and then calls setDialog, which shows the
 * dialog at once; that runs onCreate, which inflates the layout, binds the views and fills in the
 * amount. On tap, weixinPrepay asks the server for prepay data, either for a new order body or for
 * an existing order number. It copies the reply into a WXPayBean and hands it to WxPayUtile.
 */
package com.solravo.rvnew.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.tool.ToastUtil;
import com.bg.baseutillib.view.BgRelativeLayout;
import com.solravo.rvnew.R;
import com.solravo.rvnew.event.WXPayEvent;
import com.solravo.rvnew.net.order.OrderDao;
import com.solravo.rvnew.net.order.request.OrderAddBody;
import com.solravo.rvnew.net.pay.PayDao;
import com.solravo.rvnew.net.pay.response.PrepayBean;
import com.solravo.rvnew.net.pay.response.WXPayBean;
import com.solravo.rvnew.payutils.WxPayUtile;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class PayDialog extends AppCompatDialog {
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.rlReceivables)
    BgRelativeLayout rlReceivables;
    @BindView(R.id.rlGoods)
    BgRelativeLayout rlGoods;
    @BindView(R.id.rlWX)
    BgRelativeLayout rlWX;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    private Context mContext;
    /**
     * Stays null unless a constructor supplies it, and is printed as-is into tvMoney.
     */
    private Double payMoney = null;
    private IWXAPI api;
    /**
     * When set, a new order is prepaid from this body and orderNo is ignored.
     */
    private OrderAddBody mOrderAddBody;
    /**
     * Used only when mOrderAddBody is null; an existing order is paid again by number.
     */
    private String orderNo;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.no_frame_dialog);
        mContext = context;
        setDialog();
    }

    public PayDialog(@NonNull Context context, OrderAddBody orderAddBody, Double payMoney) {
        super(context, R.style.no_frame_dialog);
        mContext = context;
        this.payMoney = payMoney;
        mOrderAddBody = orderAddBody;
        // setDialog comes last because it calls show(), which runs onCreate and reads payMoney;
        // assigning fields after it would display the unset value.
        setDialog();
    }

    public PayDialog(@NonNull Context context, String
            orderNo,
                     Double payMoney) {
        super(context, R.style.no_frame_dialog);
        mContext = context;
        this.orderNo = orderNo;
        this.payMoney = payMoney;
        setDialog();
    }


    /**
     * Makes the window full width, content height and bottom-aligned with slide animations, then
     * shows it, so callers never need to call show() themselves.
     */
    private void setDialog() {
        //获取Dialog的Window
        Window window = getWindow();
        //去掉Dialog默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置Dialog的位置
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度为屏幕的宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度为自动适应
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        //设置显示位置为底部
        window.setGravity(Gravity.BOTTOM);
        // 设置进入退出动画
        window.setWindowAnimations(R.style.BottomDialogEnterAndExitAnimation);
        //最后，设置完成后显示
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //调用setContentView，设置Dialog的布局
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
        // Created without an app id; here it serves only the installed-version check in
        // onViewClicked.
        api = WXAPIFactory.createWXAPI(mContext, null);
        // For example, a payMoney of 12.5 renders as "¥12.5元".
        tvMoney.setText("¥" + payMoney + "元");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @OnClick(R.id.tvDoPay)
    public void onViewClicked() {
        // A WeChat that is missing or too old to pay reports a lower support level, so only a
        // toast is shown and the dialog stays open.
        if (api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            ToastUtil.showShortToast("您没有安装微信，请安装微信");
        } else {
            weixinPrepay();
            // The dialog closes right after the request starts; the callbacks still run later and
            // use mContext rather than any dialog views.
            PayDialog.this.dismiss();
        }
    }

    /**
     * 微信支付获取预支付
     */
    private void weixinPrepay() {
        // If neither an order body nor a non-empty order number is present, nothing is requested
        // and the dialog just closes.
        if (mOrderAddBody != null) {
            OrderDao.weixinPrepay(mContext, mOrderAddBody, new RxNetCallback<PrepayBean>() {
                @Override
                public void onSuccess(PrepayBean prepayBean) {
                    if (prepayBean != null && prepayBean.getBussData() != null) {
                        PrepayBean.BussDataBean bussDataBean = prepayBean.getBussData();
                        WXPayBean wxPayBean = new WXPayBean();
                        wxPayBean.setAppid(bussDataBean.getAppid());
                        wxPayBean.setNoncestr(bussDataBean.getNoncestr());
                        wxPayBean.setPackageDesc(bussDataBean.getPackageDesc());
                        wxPayBean.setPartnerid(bussDataBean.getPartnerid());
                        wxPayBean.setPrepayid(bussDataBean.getPrepayid());
                        wxPayBean.setSign(bussDataBean.getSign());
                        wxPayBean.setTimestamp(bussDataBean.getTimestamp());
                        // The app id from the reply is stored globally before paying, so later
                        // WeChat handling uses the same id as this payment.
                        AppConfig.WX_ID = bussDataBean.getAppid();
                        new WxPayUtile(mContext, wxPayBean).doPay();
                    } else {
                        // A missing payload is reported to subscribers as a WXPayEvent with code
                        // -3, whereas the repay branch only shows a toast.
                        EventBus.getDefault().post(new WXPayEvent(-3));
                    }

                }

                @Override
                public void onError(ApiException e) {
                    ToastUtil.showShortToast(e.getMessage());
                }
            });
        } else if (!TextUtils.isEmpty(orderNo)) {//订单已存在支付
            // Same mapping as the new-order branch, but prepay data comes from the existing order
            // number.
            PayDao.repay(mContext, orderNo, new RxNetCallback<PrepayBean>() {
                @Override
                public void onSuccess(PrepayBean prepayBean) {
                    if (prepayBean != null && prepayBean.getBussData() != null) {
                        PrepayBean.BussDataBean bussDataBean = prepayBean.getBussData();
                        WXPayBean wxPayBean = new WXPayBean();
                        wxPayBean.setAppid(bussDataBean.getAppid());
                        wxPayBean.setNoncestr(bussDataBean.getNoncestr());
                        wxPayBean.setPackageDesc(bussDataBean.getPackageDesc());
                        wxPayBean.setPartnerid(bussDataBean.getPartnerid());
                        wxPayBean.setPrepayid(bussDataBean.getPrepayid());
                        wxPayBean.setSign(bussDataBean.getSign());
                        wxPayBean.setTimestamp(bussDataBean.getTimestamp());
                        AppConfig.WX_ID = bussDataBean.getAppid();
                        new WxPayUtile(mContext, wxPayBean).doPay();
                    } else {
                        ToastUtil.showShortToast("支付失败");
                    }

                }

                @Override
                public void onError(ApiException e) {
                    ToastUtil.showShortToast(e.getMessage());
                }
            });
        }
    }

}
