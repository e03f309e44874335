/*
 * Static wrappers over MineNetService for the user's own data: each builds the service against
 * ApiManager.HOST, adds the stored session id where the endpoint takes one, and passes the call
 * with the callback to NetworkRequest. The add calls answer with the shared CommonNetBean; the
 * page and lookup calls answer with their own beans. The session id is looked up at call time, so
 * a login between two calls is picked up by the second.
 */
package com.solravo.rvnew.net.mine;

import android.content.Context;

import com.bg.baseutillib.net.NetworkRequest;
import com.bg.baseutillib.net.RxNetCallback;
import com.solravo.rvnew.net.ApiManager;
import com.bg.baseutillib.net.CommonNetBean;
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
import com.solravo.rvnew.utils.AppUserData;

/**
 * The user's coupons, points, invitations and reviews.
 */
public class MineDao {

    private static MineNetService service(Context context) {
        return NetworkRequest.getNetService(context, MineNetService.class, ApiManager.HOST);
    }

    /**
     * Reads AppUserData on every call. It returns null before any login, and it throws a
     * NullPointerException if AppUserData.init has not run, since getInstance then returns null.
     */
    private static String sessionId() {
        return AppUserData.getInstance().getSessionId();
    }

    public static void couponFindPage(Context context, CouponFindPageBody body, RxNetCallback<CouponFindPageBean> callback) {
        NetworkRequest.request(service(context).couponFindPage(body, sessionId()), callback);
    }

    public static void pointFindByType(Context context, PointFindByTypeBody body, RxNetCallback<PointFindByTypeBean> callback) {
        NetworkRequest.request(service(context).pointFindByType(body, sessionId()), callback);
    }

    public static void pointFindPage(Context context, PointFindPageBody body, RxNetCallback<PointFindPageBean> callback) {
        NetworkRequest.request(service(context).pointFindPage(body, sessionId()), callback);
    }

    public static void invitationRecordFindPage(Context context, InvitationRecordBody body, RxNetCallback<InvitationRecordBean> callback) {
        NetworkRequest.request(service(context).invitationRecordFindPage(body, sessionId()), callback);
    }

    /**
     * The body names the inviting user itself in userId, and the session id still goes along as a
     * second argument.
     */
    public static void invitationRecordAdd(Context context, InvitationRecordAddBody body, RxNetCallback<CommonNetBean> callback) {
        NetworkRequest.request(service(context).invitationRecordAdd(body, sessionId()), callback);
    }

    public static void reviewAdd(Context context, ReviewAddBody body, RxNetCallback<CommonNetBean> callback) {
        NetworkRequest.request(service(context).reviewAdd(body, sessionId()), callback);
    }

    /**
     * This call and findAvgRateByRvId send no session id and never touch AppUserData, so they
     * depend on neither init nor a login.
     */
    public static void reviewFindPage(Context context, ReviewFindPageBody body, RxNetCallback<ReviewFindPageBean> callback) {
        NetworkRequest.request(service(context).reviewFindPage(body), callback);
    }

    /**
     * rvId goes through as a String, unlike the Long conversion of car ids in
     * IndexDao.vehicleFindDetail.
     */
    public static void findAvgRateByRvId(Context context, String rvId, RxNetCallback<ReviewFindDetailBean> callback) {
        NetworkRequest.request(service(context).findAvgRateByRvId(rvId), callback);
    }
}
