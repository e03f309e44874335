/*
 * Declares the Retrofit calls for vehicle listing and lookup. vehicleFindPage posts a
 * VehicleFindPageBody and receives a typed page. vehicleFindDetail and vehicleFindInused return
 * the raw response as a String, which leaves parsing to the caller.
 */
package com.solravo.rvnew.net.index;

import com.bg.baseutillib.net.base.BaseResponse;
import com.solravo.rvnew.net.ApiManager;
import com.solravo.rvnew.net.index.request.VehicleFindPageBody;
import com.solravo.rvnew.net.index.response.VehicleFindPageBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IndexNetService {
    @POST(ApiManager.VEHICLE_FINDPAGE)
    Observable<BaseResponse<VehicleFindPageBean>> vehicleFindPage(@Body VehicleFindPageBody body);

    @POST(ApiManager.VEHICLE_FINDDETAIL)
    Observable<String> vehicleFindDetail(@Query("id") Long id);

    /**
     * The vehicle id is a String here but a Long in vehicleFindDetail; the dates go out as query
     * text with no checks.
     */
    @POST(ApiManager.VEHICLE_FINDINUSED)
    Observable<String> vehicleFindInused(@Query("id") String id, @Query("sdate") String  sdate, @Query("edate") String  edate);
}
