/*
 * Declares Retrofit POST calls for payment. repay resends an existing order by orderNo, and
 * weixinPrepay posts a DirectPayBody; both pass sessionId as a query parameter and return
 * BaseResponse wrapping a PrepayBean.
 */
package com.solravo.rvnew.net.pay;

import com.bg.baseutillib.net.base.BaseResponse;
import com.solravo.rvnew.net.pay.request.DirectPayBody;
import com.solravo.rvnew.net.pay.response.PrepayBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PayNetService {

    @POST("api/app/order/repay")
    Observable<BaseResponse<PrepayBean>> repay(
            @Query("orderNo") String orderNo,
            @Query("sessionId") String sessionId
    );

    /**
     * The DirectPayBody goes out as the request body, and the request is only made once the
     * returned Observable is subscribed.
     */
    @POST("api/app/order/weixinPrepay")
    Observable<BaseResponse<PrepayBean>> weixinPrepay(
            @Body DirectPayBody coinsPayBody,
            @Query("sessionId") String sessionId
    );
}
