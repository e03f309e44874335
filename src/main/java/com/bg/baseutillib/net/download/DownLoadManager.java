/*
 * Streams a ResponseBody into the file at path, creating missing parent folders, and reports
 * success as a boolean instead of throwing.
 */
package com.bg.baseutillib.net.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to a file.
 */
public class DownLoadManager {

    public boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        File file = new File(path);
        // The result of mkdirs is not checked; if the folder cannot be made, opening the file
        // throws and the method returns false.
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = body.byteStream();
            out = new FileOutputStream(file);
            // Copies at most 4 KB per read, so the whole body is never held in memory at once.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Closing runs on every path; an error while closing does not change the returned
            // value.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
