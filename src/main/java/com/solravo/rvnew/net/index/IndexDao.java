/*
 * Static entry points for the car requests: each method builds IndexNetService against
 * ApiManager.HOST and passes the call, with the caller's callback, to NetworkRequest. The paging
 * call returns a typed bean through request, while detail and booked days go through requestString
 * and hand back unparsed text. No call here sends a session id.
 */
package com.solravo.rvnew.net.index;

import android.content.Context;

import com.bg.baseutillib.net.NetworkRequest;
import com.bg.baseutillib.net.RxNetCallback;
import com.solravo.rvnew.net.ApiManager;
import com.solravo.rvnew.net.index.request.VehicleFindPageBody;
import com.solravo.rvnew.net.index.response.VehicleFindPageBean;

/**
 * The cars: pages, detail and booked days.
 */
public class IndexDao {

    private static IndexNetService service(Context context) {
        return NetworkRequest.getNetService(context, IndexNetService.class, ApiManager.HOST);
    }

    public static void vehicleFindPage(Context context, VehicleFindPageBody body, RxNetCallback<VehicleFindPageBean> callback) {
        NetworkRequest.request(service(context).vehicleFindPage(body), callback);
    }

    /** The raw answer, which the detail screen reads with fastjson. */
    public static void vehicleFindDetail(Context context, String id, RxNetCallback<String> callback) {
        // Long.valueOf turns "42" into 42L and throws NumberFormatException on a null or
        // non-numeric id before any request is built.
        NetworkRequest.requestString(service(context).vehicleFindDetail(Long.valueOf(id)), callback);
    }

    /** The raw answer: {"yyyy-MM-dd":booked} for the days from sDate to eDate. */
    public static void vehicleFindInused(Context context, String id, String sDate, String eDate, RxNetCallback<String> callback) {
        // Unlike the detail call, the id and both dates go through as strings, unchanged.
        NetworkRequest.requestString(service(context).vehicleFindInused(id, sDate, eDate), callback);
    }
}
