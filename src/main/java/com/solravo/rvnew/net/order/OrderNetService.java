/*
 * Declares the Retrofit order endpoints, each returning an RxJava Observable of BaseResponse and
 * sending sessionId as a query parameter. orderAdd and weixinPrepay both take an OrderAddBody, so
 * one populated body can go to either endpoint.
 */
package com.solravo.rvnew.net.order;

import com.bg.baseutillib.net.CommonNetBean;
import com.bg.baseutillib.net.base.BaseResponse;
import com.solravo.rvnew.net.order.request.OrderAddBody;
import com.solravo.rvnew.net.order.request.OrderFindPageBody;
import com.solravo.rvnew.net.order.response.OrderDetailBean;
import com.solravo.rvnew.net.order.response.OrderFindPageBean;
import com.solravo.rvnew.net.pay.response.PrepayBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderNetService {

    @POST("api/app/order/add")
    Observable<BaseResponse<CommonNetBean>> orderAdd(@Body OrderAddBody body, @Query("sessionId") String sessionId);

    /**
     * The id is a boxed Long sent as a query parameter with no body; Retrofit drops a null id from
     * the URL.
     */
    @POST("api/app/order/findDetail")
    Observable<BaseResponse<OrderDetailBean>> orderDetail(@Query("id") Long id, @Query("sessionId") String sessionId);

    @POST("api/app/order/findPage")
    Observable<BaseResponse<OrderFindPageBean>> orderFindPage(@Body OrderFindPageBody body, @Query("sessionId") String sessionId);

    @POST("api/app/order/weixinPrepay")
    Observable<BaseResponse<PrepayBean>> weixinPrepay(@Body OrderAddBody body, @Query("sessionId") String sessionId);

}
