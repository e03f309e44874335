/*
 * Generic callback taking either typed result data or an ApiException.
 */
package com.bg.baseutillib.net;

import com.bg.baseutillib.net.exception.ApiException;

/**
 * description: 网络请求回调
 */
public interface RxNetCallback<T> {

    void onSuccess(T data);

    void onError(ApiException e);
}
