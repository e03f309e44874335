/*
 * Makes one static call: it builds PayNetService against ApiManager.HOST, passes the order number
 * and the stored session id to repay, and hands the call with the callback to NetworkRequest;
 * AppUserData.init must run first.
 */
package com.solravo.rvnew.net.pay;

import android.content.Context;

import com.bg.baseutillib.net.NetworkRequest;
import com.bg.baseutillib.net.RxNetCallback;
import com.solravo.rvnew.net.ApiManager;
import com.solravo.rvnew.net.pay.response.PrepayBean;
import com.solravo.rvnew.utils.AppUserData;

/**
 * Payment of an order that already exists.
 */
public class PayDao {

    public static void repay(Context context, String orderNo, RxNetCallback<PrepayBean> callback) {
        NetworkRequest.request(NetworkRequest.getNetService(context, PayNetService.class, ApiManager.HOST)
                .repay(orderNo, AppUserData.getInstance().getSessionId()), callback);
    }
}
