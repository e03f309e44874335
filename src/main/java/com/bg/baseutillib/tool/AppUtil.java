/*
 * Static helpers reading this app's own package info. Each one queries PackageManager with the
 * application context's package name and flags 0, and they differ only in the field read and the
 * fallback on failure.
 */
package com.bg.baseutillib.tool;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtil {


	/**
	 * Throws so the class cannot be instantiated, even through reflection.
	 */
	private AppUtil()
	{
	    /* cannot be instantiated */
		throw new UnsupportedOperationException("AppUtil cannot instantiated");
	}
	
	/**
	 * 获取应用程序版本名称
	 */
	public static String getAppVersionName(Context context) {
		PackageManager packageManager=context.getApplicationContext().getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getApplicationContext().getPackageName(), 0);
			return packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// Falls back to an empty string when the package lookup fails.
		return "";
	}


	/**
	 * 获取版本name
	 *
	 * @param mContext
	 *            上下文
	 * @return 版本name
	 */
	public static String getVersionName(Context  mContext) {
		PackageManager pm = mContext.getApplicationContext()
				.getPackageManager();
		PackageInfo pi;
		try {
			pi = pm.getPackageInfo(mContext.getApplicationContext()
					.getPackageName(), 0);
			return pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Same lookup as getAppVersionName, but a failed lookup yields null rather than an empty
		// string, so callers must null-check.
		return null;
	}


	/**
	 * 获取应用程序版本号
	 */
	public static int getAppVersionCode(Context context) {
		PackageManager packageManager = context.getApplicationContext().getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getApplicationContext().getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			// Zero signals that the version code could not be read.
			return 0;
		}
	}
}
