/*
 * Parsed answer to the upload-URL request: FileUploadUtil PUTs the file to bussData.url, then
 * passes the whole bean, fileKey included, to its callback.
 */
package com.bg.baseutillib.net.tools;

/**
 * Where to PUT a file (url) and the key the server knows it by (fileKey).
 */
public class OSSUploadUrlBean {

    private BussDataBean bussData;

    public BussDataBean getBussData() {
        return bussData;
    }

    public static class BussDataBean {
        private String fileKey;
        private String url;

        public String getFileKey() {
            return fileKey;
        }

        public String getUrl() {
            return url;
        }
    }
}
