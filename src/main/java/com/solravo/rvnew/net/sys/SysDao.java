/*
 * Static wrappers over SysNetService for three platform fee lookups: each builds the service
 * against ApiManager.HOST, sends the session id read from AppUserData at call time, and passes the
 * call with the callback to NetworkRequest. All three answer with BackStringBean, so only the
 * calling method tells which fee came back.
 */
package com.solravo.rvnew.net.sys;

import android.content.Context;

import com.bg.baseutillib.net.NetworkRequest;
import com.bg.baseutillib.net.RxNetCallback;
import com.solravo.rvnew.net.ApiManager;
import com.solravo.rvnew.net.sys.response.BackStringBean;
import com.solravo.rvnew.utils.AppUserData;

/**
 * The platform's fees.
 */
public class SysDao {

    private static SysNetService service(Context context) {
        return NetworkRequest.getNetService(context, SysNetService.class, ApiManager.HOST);
    }

    private static String sessionId() {
        return AppUserData.getInstance().getSessionId();
    }

    public static void findPlatDeposit(Context context, RxNetCallback<BackStringBean> callback) {
        NetworkRequest.request(service(context).findPlatDeposit(sessionId()), callback);
    }

    public static void findPlatSecurityfee(Context context, RxNetCallback<BackStringBean> callback) {
        NetworkRequest.request(service(context).findPlatSecurityfee(sessionId()), callback);
    }

    public static void findPlatServicefee(Context context, RxNetCallback<BackStringBean> callback) {
        NetworkRequest.request(service(context).findPlatServicefee(sessionId()), callback);
    }
}
