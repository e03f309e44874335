/*
 * Error mapper that turns any Throwable into an ApiException through ExceptionHandler and re-emits
 * it as a failing Observable.
 */
package com.bg.baseutillib.net.exception;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        //处理错误信息
       ApiException ex = ExceptionHandler.handleException(throwable);
        return Observable.error(ex);
    }
}
