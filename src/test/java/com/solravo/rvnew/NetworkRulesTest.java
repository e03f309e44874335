/*
 * Checks how Dao calls report to their callbacks and how ExceptionHandler turns failures into
 * codes and messages. Answer records whichever callback fires, and await polls until one has. The
 * first test covers a sent code, a business refusal, a missing session and an unreachable host.
 * The second calls the handler directly with HTTP, parse and unknown exceptions.
 */
package com.solravo.rvnew;

import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.net.exception.ExceptionHandler;
import com.google.gson.JsonParseException;
import com.solravo.rvnew.net.login.LoginDao;
import com.solravo.rvnew.net.login.response.CodeBean;
import com.solravo.rvnew.net.mine.MineDao;
import com.solravo.rvnew.net.mine.request.CouponFindPageBody;
import com.solravo.rvnew.net.mine.response.CouponFindPageBean;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class NetworkRulesTest extends AppTestBase {

    /** What a Dao call handed its callback. */
    private static class Answer<T> implements RxNetCallback<T> {
        T data;
        ApiException error;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(ApiException e) {
            error = e;
            done = true;
        }

        Answer<T> await() {
            waitFor(() -> done);
            return this;
        }
    }

    /**
     * Requests an SMS code for mobile and waits until the callback fires, whether with data or
     * with an error.
     */
    private static Answer<CodeBean> code(String mobile) {
        Answer<CodeBean> answer = new Answer<>();
        LoginDao.findMobileCode(app(), mobile, answer);
        return answer.await();
    }

    @Test
    public void statusesAndFailuresReachTheCallback() {
        Answer<CodeBean> ok = code(USER);
        assertNull(ok.error);
        assertEquals("验证码已发送", ok.data.getBussData());

        // A malformed number comes back as an error with code 500 and the server's message.
        ApiException refused = code("123").error;
        assertEquals(500, refused.getCode());
        assertEquals("手机号格式不正确", refused.getMessage());

        Answer<CouponFindPageBean> noSession = new Answer<>();
        // Without a login, the coupon call is answered with 401, and the message matches what the
        // handler gives a raw 401.
        MineDao.couponFindPage(app(), new CouponFindPageBody(), noSession);
        assertEquals(401, noSession.await().error.getCode());
        assertEquals("请先登录", noSession.error.getMessage());

        System.setProperty("api.host", "http://127.0.0.1:1/");
        ApiException offline = code(USER).error;
        assertEquals(ExceptionHandler.NETWORK_ERROR, offline.getCode());
        assertEquals("网络连接失败，请检查网络", offline.getMessage());
    }

    @Test
    public void exceptionHandlerMapsHttpAndParseFailures() {
        // Response.error wraps a status with an empty body. A 404 gives a generic message with the
        // code in brackets, while a 401 gets the login message.
        HttpException notFound = new HttpException(Response.error(404, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals("网络错误(404)", ExceptionHandler.handleException(notFound).getMessage());
        HttpException unauthorized = new HttpException(Response.error(401, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals("请先登录", ExceptionHandler.handleException(unauthorized).getMessage());
        // A Gson JsonParseException maps to the parse-error message, and any other exception falls
        // through to the unknown message.
        assertEquals("数据解析错误", ExceptionHandler.handleException(new JsonParseException("bad")).getMessage());
        assertEquals("未知错误", ExceptionHandler.handleException(new IllegalStateException()).getMessage());
    }
}
