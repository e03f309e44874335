/*
 * Sends the three identity-record requests through NetworkRequest, each with the session id
 * current at call time.
 */
package com.solravo.rvnew.net.auth;

import android.content.Context;

import com.bg.baseutillib.net.NetworkRequest;
import com.bg.baseutillib.net.RxNetCallback;
import com.solravo.rvnew.net.ApiManager;
import com.bg.baseutillib.net.CommonNetBean;
import com.solravo.rvnew.net.auth.request.AddBody;
import com.solravo.rvnew.net.auth.response.AuthDetailBean;
import com.solravo.rvnew.utils.AppUserData;

/**
 * The user's identity record.
 */
public class AuthDao {

    /**
     * Builds the service from NetworkRequest for ApiManager.HOST on every call; nothing is cached
     * here.
     */
    private static AuthNetService service(Context context) {
        return NetworkRequest.getNetService(context, AuthNetService.class, ApiManager.HOST);
    }

    /**
     * Read fresh for each request, so calls made after a new login carry the new session.
     */
    private static String sessionId() {
        return AppUserData.getInstance().getSessionId();
    }

    public static void authFindDetail(Context context, RxNetCallback<AuthDetailBean> callback) {
        NetworkRequest.request(service(context).authFindDetail(sessionId()), callback);
    }

    public static void authAdd(Context context, AddBody body, RxNetCallback<CommonNetBean> callback) {
        NetworkRequest.request(service(context).authAdd(body, sessionId()), callback);
    }

    /**
     * Same body type as authAdd; only the service method differs.
     */
    public static void authUpdate(Context context, AddBody body, RxNetCallback<CommonNetBean> callback) {
        NetworkRequest.request(service(context).authUpdate(body, sessionId()), callback);
    }
}
