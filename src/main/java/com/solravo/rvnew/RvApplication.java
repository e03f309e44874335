/*
 * Initializes GlideManager, ToastUtil and AppUserData once at process start, each with the
 * application, before any activity runs.
 */
package com.solravo.rvnew;

import android.app.Application;

import com.bg.baseutillib.tool.GlideManager;
import com.bg.baseutillib.tool.ToastUtil;
import com.solravo.rvnew.utils.AppUserData;

public class RvApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        GlideManager.init(this);
        ToastUtil.init(this);
        AppUserData.init(this);
    }
}
