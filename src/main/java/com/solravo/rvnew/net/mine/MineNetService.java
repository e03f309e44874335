/*
 * Declares Retrofit endpoints under the api/app point, coupon, invitationRecord and rvreview
 * paths. Each method returns an RxJava Observable of BaseResponse wrapping a typed result. Request
 * objects go as @Body content through the configured converter, and identifiers go as URL query
 * parameters. Six methods also send a sessionId query parameter; the three review reads do not.
 */
package com.solravo.rvnew.net.mine;

import com.bg.baseutillib.net.CommonNetBean;
import com.bg.baseutillib.net.base.BaseResponse;
import com.solravo.rvnew.net.mine.request.CouponFindPageBody;
import com.solravo.rvnew.net.mine.request.InvitationRecordAddBody;
import com.solravo.rvnew.net.mine.request.InvitationRecordBody;
import com.solravo.rvnew.net.mine.request.PointFindByTypeBody;
import com.solravo.rvnew.net.mine.request.PointFindPageBody;
import com.solravo.rvnew.net.mine.request.ReviewAddBody;
import com.solravo.rvnew.net.mine.request.ReviewFindPageBody;
import com.solravo.rvnew.net.mine.response.CouponFindPageBean;
import com.solravo.rvnew.net.mine.response.InvitationRecordBean;
import com.solravo.rvnew.net.mine.response.PointFindByTypeBean;
import com.solravo.rvnew.net.mine.response.PointFindPageBean;
import com.solravo.rvnew.net.mine.response.ReviewFindDetailBean;
import com.solravo.rvnew.net.mine.response.ReviewFindPageBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation, and a request goes out only when the returned Observable
 * is subscribed.
 */
public interface MineNetService {

    @POST("api/app/point/findByType")
    Observable<BaseResponse<PointFindByTypeBean>> pointFindByType(
            @Body PointFindByTypeBody pointFindByTypeBody,
            @Query("sessionId") String sessionId
    );

    @POST("api/app/point/findPage")
    Observable<BaseResponse<PointFindPageBean>> pointFindPage(
            @Body PointFindPageBody pointFindPageBody,
            @Query("sessionId") String sessionId
    );

    @POST("api/app/coupon/findPage")
    Observable<BaseResponse<CouponFindPageBean>> couponFindPage(
            @Body CouponFindPageBody couponFindPageBody,
            @Query("sessionId") String sessionId
    );

    /**
     * invitationRecordAdd and reviewAdd return the shared CommonNetBean rather than a type of
     * their own.
     */
    @POST("api/app/invitationRecord/add")
    Observable<BaseResponse<CommonNetBean>> invitationRecordAdd(
            @Body InvitationRecordAddBody invitationRecordAddBody,
            @Query("sessionId") String sessionId
    );

    @POST("api/app/invitationRecord/findPage")
    Observable<BaseResponse<InvitationRecordBean>> invitationRecordFindPage(
            @Body InvitationRecordBody invitationRecordBody,
            @Query("sessionId") String sessionId
    );

    @POST("api/app/rvreview/add")
    Observable<BaseResponse<CommonNetBean>> reviewAdd(
            @Body ReviewAddBody reviewAddBody,
            @Query("sessionId") String sessionId
    );

    /**
     * The only method here with a body but no sessionId.
     */
    @POST("api/app/rvreview/findPage")
    Observable<BaseResponse<ReviewFindPageBean>> reviewFindPage(
            @Body ReviewFindPageBody reviewFindPageBody
    );

    /**
     * Sends no body, only the query key id, filled from reviewId.
     */
    @POST("api/app/rvreview/findDetail")
    Observable<BaseResponse<ReviewFindDetailBean>> reviewFindDetail(@Query("id") String reviewId);

    /**
     * Returns the same ReviewFindDetailBean type as reviewFindDetail, so both responses are read
     * into one shape.
     */
    @POST("api/app/rvreview/findAvgRateByRvId")
    Observable<BaseResponse<ReviewFindDetailBean>> findAvgRateByRvId(@Query("rvId") String rvId);

}
