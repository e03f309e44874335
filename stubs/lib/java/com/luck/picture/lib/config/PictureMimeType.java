/*
 * Stand-in for PictureSelector 2.x's PictureMimeType (com.luck.picture.lib).
 */
package com.luck.picture.lib.config;

public class PictureMimeType {

    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
