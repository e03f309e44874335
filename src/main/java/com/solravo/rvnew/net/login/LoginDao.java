/*
 * Static wrappers over LoginNetService for the login flow: findMobileCode requests an SMS code,
 * login sends the mobile and code for a SessionBean, and findDetail loads the user for a session
 * id. Unlike the other Dao classes, findDetail takes the session id as a parameter instead of
 * reading AppUserData. AppUserData.login needs both the session and the user, so findDetail has to
 * succeed before anything is stored.
 */
package com.solravo.rvnew.net.login;

import android.content.Context;

import com.bg.baseutillib.net.NetworkRequest;
import com.bg.baseutillib.net.RxNetCallback;
import com.solravo.rvnew.net.ApiManager;
import com.solravo.rvnew.net.login.response.CodeBean;
import com.solravo.rvnew.net.login.response.SessionBean;
import com.solravo.rvnew.net.login.response.UserDetailBean;

/**
 * SMS code, login and the logged-in user.
 */
public class LoginDao {

    private static LoginNetService service(Context context) {
        return NetworkRequest.getNetService(context, LoginNetService.class, ApiManager.HOST);
    }

    public static void findMobileCode(Context context, String mobile, RxNetCallback<CodeBean> callback) {
        NetworkRequest.request(service(context).findMobileCode(mobile), callback);
    }

    public static void login(Context context, String mobile, String validCode, RxNetCallback<SessionBean> callback) {
        NetworkRequest.request(service(context).login(mobile, validCode), callback);
    }

    public static void findDetail(Context context, String sessionId, RxNetCallback<UserDetailBean> callback) {
        NetworkRequest.request(service(context).findDetail(sessionId), callback);
    }
}
