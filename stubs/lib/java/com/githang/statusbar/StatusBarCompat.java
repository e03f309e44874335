/*
 * Stand-in for githang's StatusBarCompat (com.githang.statusbar), which no registry serves.
 */
package com.githang.statusbar;

import android.app.Activity;
import android.os.Build;

public class StatusBarCompat {

    /**
     * Does nothing below Lollipop, unlike githang's StatusBarCompat, which also tints the bar on
     * KitKat.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
