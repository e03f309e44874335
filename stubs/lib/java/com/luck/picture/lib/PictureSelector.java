/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves: opens the
 * device's gallery or camera and reads what comes back into LocalMedia, each picked image copied
 * into the picker's cache folder so that its path is a plain file.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private static Context appContext;
    /** What the last forResult asked for: the selection a result starts with, and its size limit. */
    static List<LocalMedia> keptSelection = new ArrayList<>();
    static int maxSelectNum = 9;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * Rebuilds the result from the returned intent's image data and from the selection that the
     * last forResult stored in static fields; the library instead reads the list that its picker
     * put in the intent's extras.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || appContext == null) return result;
        result.addAll(keptSelection);
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        ClipData clipData = data.getClipData();
        if (photo instanceof Bitmap) {
            File file = newCacheFile();
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(new LocalMedia(file.getPath()));
            } catch (IOException ignored) {
            }
        } else if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                addCopy(result, clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            addCopy(result, data.getData());
        }
        return result.size() > maxSelectNum ? new ArrayList<>(result.subList(0, maxSelectNum)) : result;
    }

    /**
     * A failed copy drops that image without notice, so the result can hold fewer items than were
     * picked.
     */
    private static void addCopy(List<LocalMedia> result, Uri uri) {
        File file = newCacheFile();
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            result.add(new LocalMedia(file.getPath()));
        } catch (IOException | NullPointerException ignored) {
        }
    }

    private static File newCacheFile() {
        return new File(PictureFileUtils.getCacheDir(appContext), System.nanoTime() + ".jpg");
    }
}
