/*
 * Retrofit POST lookups of platform values. Each method takes only the sessionId query parameter
 * and returns an Observable that makes the request when subscribed. Three of them wrap a
 * BackStringBean carrying one double, while findPlatDeduct wraps a CommonNetBean instead.
 */
package com.solravo.rvnew.net.sys;

import com.bg.baseutillib.net.CommonNetBean;
import com.bg.baseutillib.net.base.BaseResponse;
import com.solravo.rvnew.net.sys.response.BackStringBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SysNetService {

    @POST("api/app/sysvar/findPlatSecurityfee")
    Observable<BaseResponse<BackStringBean>> findPlatSecurityfee(
            @Query("sessionId") String sessionId
    );

    @POST("api/app/sysvar/findPlatServicefee")
    Observable<BaseResponse<BackStringBean>> findPlatServicefee(
            @Query("sessionId") String sessionId
    );

    @POST("api/app/sysvar/findPlatDeduct")
    Observable<BaseResponse<CommonNetBean>> findPlatDeduct(
            @Query("sessionId") String sessionId
    );

    @POST("api/app/sysvar/findPlatDeposit")
    Observable<BaseResponse<BackStringBean>> findPlatDeposit(
            @Query("sessionId") String sessionId
    );

}
