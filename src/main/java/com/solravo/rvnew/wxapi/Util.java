/*
 * Turns a bitmap into PNG bytes in memory; the quality argument has no effect on lossless PNG.
 */
package com.solravo.rvnew.wxapi;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {

    /** PNG bytes of a bitmap, for a WeChat message's thumbnail. */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress, since encoding still needs the pixels.
        if (needRecycle) bmp.recycle();
        return output.toByteArray();
    }
}
