/*
 * Runs a two-step upload as one Rx chain handed to NetworkRequest.subscribe(). The first call
 * sends the file's suffix, its content type and the stored session id, and gets back an
 * OSSUploadUrlBean. flatMap then checks that answer's status and PUTs the file to the returned
 * url. The upload's own answer is dropped and the first step's bean is emitted, so onSuccess gets
 * the file key, and a failure of either step reaches onError on the main thread.
 */
package com.bg.baseutillib.tool;

import com.bg.baseutillib.net.INetService;
import com.bg.baseutillib.net.NetworkRequest;
import com.bg.baseutillib.net.RxNetCallback;
import com.bg.baseutillib.net.StatusCode;
import com.bg.baseutillib.net.base.BaseResponse;
import com.bg.baseutillib.net.exception.ApiException;
import com.bg.baseutillib.net.tools.OSSUploadUrlBean;
import com.solravo.rvnew.net.ApiManager;
import com.solravo.rvnew.utils.AppUserData;

import java.io.File;
import java.net.URLConnection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Uploads a file: asks the server for an upload URL with the session, PUTs the file there, then
 * reports the server's bean (the file key) to the callback.
 */
public class FileUploadUtil {

    public static void startUploadFile(String path, final RxNetCallback<OSSUploadUrlBean> callback) {
        final File file = new File(path);
        String name = file.getName();
        // Text after the last dot: photo.jpg gives jpg, a.tar.gz gives gz, and a name without a
        // dot gives an empty suffix.
        String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        String guessed = URLConnection.guessContentTypeFromName(name);
        // guessContentTypeFromName maps known extensions (photo.jpg gives image/jpeg) and returns
        // null otherwise, hence the octet-stream fallback. The same value goes to the URL request,
        // the PUT header and the body type.
        final String contentType = guessed == null ? "application/octet-stream" : guessed;
        final INetService service = NetworkRequest.getNetService(null, INetService.class, ApiManager.HOST);
        NetworkRequest.subscribe(service.getOSSUploadUrl(suffix, contentType, AppUserData.getInstance().getSessionId())
                .flatMap(new Function<BaseResponse<OSSUploadUrlBean>, ObservableSource<OSSUploadUrlBean>>() {
                    @Override
                    public ObservableSource<OSSUploadUrlBean> apply(BaseResponse<OSSUploadUrlBean> response) {
                        // A non-success status becomes an error here, so no upload is attempted
                        // and onError receives the server's code and message.
                        if (response.getStatus() != StatusCode.STATUS_CODE_SUCCESS) {
                            return Observable.error(new ApiException(response.getStatus(), response.getMessage()));
                        }
                        final OSSUploadUrlBean bean = response.getData();
                        RequestBody body = RequestBody.create(MediaType.parse(contentType), file);
                        // The PUT is subscribed inside flatMap, so it starts only after the first
                        // answer; the file is read when the body is written.
                        return service.upLoadFile(contentType, bean.getBussData().getUrl(), body)
                                .map(new Function<String, OSSUploadUrlBean>() {
                                    @Override
                                    public OSSUploadUrlBean apply(String s) {
                                        // Replaces the upload's text answer with the bean from the
                                        // first step.
                                        return bean;
                                    }
                                });
                    }
                }), callback);
    }
}
