/*
 * Creates Retrofit services on one shared OkHttpClient and subscribes their Observables on a fixed
 * threading and error path. subscribe() is the common end: the call runs on the io scheduler, any
 * error is replaced through HttpResponseFunc, and results and errors reach the RxNetCallback on
 * the main thread. request() adds an envelope check on top, passing data on only for a success
 * status, and requestString() maps the raw text through ServerResponseStringFunc first. Services
 * from getNetService() feed these methods, and FileUploadUtil hands its own chain to subscribe().
 */
package com.bg.baseutillib.net;

import android.content.Context;

import com.bg.baseutillib.net.base.BaseResponse;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.net.exception.ExceptionHandler;
import com.bg.baseutillib.net.exception.HttpResponseFunc;
import com.bg.baseutillib.net.exception.ServerResponseStringFunc;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services and runs their calls: on io, answering on the main thread, every
 * failure mapped by HttpResponseFunc to the ApiException that RxNetCallback.onError gets.
 */
public class NetworkRequest {

    /** JVM system property that, when set, replaces the host every service is given. */
    public static final String HOST_PROPERTY = "api.host";

    /**
     * One client for every service, so connections are pooled across them; a call fails after 15 s
     * trying to connect, or after 30 s waiting on a read or write.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * A new Retrofit is built on each call, but all of them share CLIENT. The api.host system
     * property, when set, wins over the host passed in. The scalars converter is listed first, so
     * String return types get the raw body, and every other type is parsed by Gson.
     */
    public static <T> T getNetService(Context context, Class<T> service, String host) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(HOST_PROPERTY, host))
                .client(CLIENT)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Runs a call whose answer is the server's envelope: status 200 hands its data on, any other
     * status arrives at onError with the server's message.
     */
    public static <T> void request(Observable<BaseResponse<T>> observable, final RxNetCallback<T> callback) {
        subscribe(observable, new RxNetCallback<BaseResponse<T>>() {
            @Override
            public void onSuccess(BaseResponse<T> response) {
                // Only the success status hands data on; any other status becomes an error, even
                // when data is present.
                if (response.getStatus() == StatusCode.STATUS_CODE_SUCCESS) {
                    callback.onSuccess(response.getData());
                } else {
                    // Going through handleException gives a no-login status that has no message
                    // the standard log-in prompt; other server errors keep their own code and
                    // message.
                    callback.onError(ExceptionHandler.handleException(
                            new ApiException(response.getStatus(), response.getMessage())));
                }
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e);
            }
        });
    }

    /**
     * Runs a call whose raw answer the caller reads itself.
     */
    public static void requestString(Observable<String> observable, RxNetCallback<String> callback) {
        subscribe(observable.map(new ServerResponseStringFunc<String>()), callback);
    }

    /**
     * Runs a call whose answer goes to onSuccess as it is.
     */
    public static <T> void subscribe(Observable<T> observable, final RxNetCallback<T> callback) {
        // subscribeOn puts the network call on io. onErrorResumeNext sits before observeOn, so the
        // mapped error, like a result, is delivered on the main thread.
        observable.subscribeOn(Schedulers.io())
                .onErrorResumeNext(new HttpResponseFunc<T>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(T response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The cast depends on HttpResponseFunc having turned every failure into an
                        // ApiException.
                        callback.onError((ApiException) e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
