/*
 * Retrofit declarations for the login endpoints: every call is a POST whose arguments travel as
 * URL query parameters rather than a body, and every answer is a BaseResponse wrapping the bean,
 * delivered as an RxJava Observable.
 */
package com.solravo.rvnew.net.login;

import com.bg.baseutillib.net.base.BaseResponse;
import com.solravo.rvnew.net.ApiManager;
import com.solravo.rvnew.net.login.response.CodeBean;
import com.solravo.rvnew.net.login.response.SessionBean;
import com.solravo.rvnew.net.login.response.UserDetailBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginNetService {

    @POST(ApiManager.FIND_MOBILE_CODE)
    Observable<BaseResponse<CodeBean>> findMobileCode(@Query("mobile") String mobile);

    @POST(ApiManager.LOGIN)
    Observable<BaseResponse<SessionBean>> login(@Query("mobile") String mobile, @Query("validCode") String validCode);

    @POST(ApiManager.FINDDETAIL)
    Observable<BaseResponse<UserDetailBean>> findDetail(@Query("sessionId") String sessionId);
}
