/*
 * Retrofit service whose calls return RxJava Observables: one posts for an OSS upload address, one
 * streams a download, and one PUTs a file body.
 */
package com.bg.baseutillib.net;

import com.bg.baseutillib.net.base.BaseResponse;
import com.bg.baseutillib.net.tools.OSSUploadUrlBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface INetService {

    //获取OSS上传文件地址
    @POST("/api/base/sys/app/getOSSUploadUrl")
    Observable<BaseResponse<OSSUploadUrlBean>> getOSSUploadUrl(@Query("suffix") String suffix, @Query("contentType")
            String contentType, @Query("sessionId") String sessionId);


    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);


    //上传文件
    @PUT
    Observable<String> upLoadFile(@Header("Content-Type") String contentType, @Url String s, @Body RequestBody file);

}
