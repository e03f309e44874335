/*
 * Static wrappers over OrderNetService for the user's orders: each builds the service against
 * ApiManager.HOST, adds the session id read from AppUserData at call time, and passes the call
 * with the callback to NetworkRequest. weixinPrepay answers with the same PrepayBean that
 * PayDao.repay returns, so one payment path can serve both.
 */
package com.solravo.rvnew.net.order;

import android.content.Context;

import com.bg.baseutillib.net.NetworkRequest;
import com.bg.baseutillib.net.RxNetCallback;
import com.solravo.rvnew.net.ApiManager;
import com.solravo.rvnew.net.order.request.OrderAddBody;
import com.solravo.rvnew.net.order.request.OrderFindPageBody;
import com.solravo.rvnew.net.order.response.OrderDetailBean;
import com.solravo.rvnew.net.order.response.OrderFindPageBean;
import com.solravo.rvnew.net.pay.response.PrepayBean;
import com.solravo.rvnew.utils.AppUserData;

/**
 * The user's orders: prepay of a new one, pages and detail.
 */
public class OrderDao {

    private static OrderNetService service(Context context) {
        return NetworkRequest.getNetService(context, OrderNetService.class, ApiManager.HOST);
    }

    private static String sessionId() {
        return AppUserData.getInstance().getSessionId();
    }

    public static void weixinPrepay(Context context, OrderAddBody body, RxNetCallback<PrepayBean> callback) {
        NetworkRequest.request(service(context).weixinPrepay(body, sessionId()), callback);
    }

    public static void orderDetail(Context context, String orderId, RxNetCallback<OrderDetailBean> callback) {
        // Long.valueOf turns an order id such as "1001" into 1001L and throws
        // NumberFormatException on null or non-numeric text before the request is built.
        NetworkRequest.request(service(context).orderDetail(Long.valueOf(orderId), sessionId()), callback);
    }

    public static void orderFindPage(Context context, OrderFindPageBody body, RxNetCallback<OrderFindPageBean> callback) {
        NetworkRequest.request(service(context).orderFindPage(body, sessionId()), callback);
    }
}
