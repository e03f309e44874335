/*
 * Stores one context in init() and shows short toasts with it; before init, or for an empty
 * message, nothing is shown.
 */
package com.bg.baseutillib.tool;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts from anywhere; init with the application context first.
 */
public class ToastUtil {

    private static Context mContext;

    public static void init(Context context) {
        // Keeps the application context, so a screen passed in is not held by the static field.
        mContext = context.getApplicationContext();
    }

    public static void showShortToast(String message) {
        if (mContext == null || TextUtils.isEmpty(message)) return;
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
