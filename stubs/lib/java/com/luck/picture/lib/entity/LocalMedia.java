/*
 * Stand-in for PictureSelector 2.x's LocalMedia (com.luck.picture.lib): a picked file. The
 * stand-in neither compresses nor crops, so all three paths name the picked file.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Always the original path here; in the library it is set only when compression ran.
     */
    public String getCompressPath() {
        return path;
    }

    public String getCutPath() {
        return path;
    }
}
