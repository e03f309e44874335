/*
 * Declares the Retrofit calls for user identity verification: add and update post an AddBody as
 * the request body, and the detail lookup posts with no body. Every call sends the session as the
 * sessionId query parameter and returns an RxJava Observable of BaseResponse.
 */
package com.solravo.rvnew.net.auth;

import com.bg.baseutillib.net.CommonNetBean;
import com.bg.baseutillib.net.base.BaseResponse;
import com.solravo.rvnew.net.ApiManager;
import com.solravo.rvnew.net.auth.request.AddBody;
import com.solravo.rvnew.net.auth.response.AuthDetailBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthNetService {
    @POST(ApiManager.ADD)
    Observable<BaseResponse<CommonNetBean>> authAdd(@Body AddBody body, @Query("sessionId") String sessionId);

    @POST(ApiManager.UPDATE)
    Observable<BaseResponse<CommonNetBean>> authUpdate(@Body AddBody body, @Query("sessionId") String sessionId);

    @POST(ApiManager.AUTH_FINDDETAIL)
    Observable<BaseResponse<AuthDetailBean>> authFindDetail(@Query("sessionId") String sessionId);
}
