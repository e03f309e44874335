/*
 * Debounce check; both overloads share one static timestamp, so calling either resets the window
 * for both.
 */
package com.bg.baseutillib.tool;

/**
 * 防快速点击工具类
 *
 */
public class FastClickUtil {
	
	private static long lastClickTime;
	private static int spaceTime = 500;

	/**
	 * 是否是快速点击
	 */
	public static boolean isFastClick()
	{
		boolean flag = true;
		long currentClickTime=System.currentTimeMillis();
		// Clicks 400 ms apart give 400 ≤ 500, so true; the first call measures from 0, so false.
		if ((currentClickTime-lastClickTime)<=spaceTime) {
			flag = true;
		}
		else {
			flag = false;
		}
		// Updated even on fast clicks, so steady tapping stays true.
		lastClickTime = currentClickTime;
		
		return flag;
	}


	/**
	 * 是否是快速点击
	 */
	public static boolean isFastClick(int intervalTime)
	{
		boolean flag = true;
		long currentClickTime=System.currentTimeMillis();
		if ((currentClickTime-lastClickTime)<=intervalTime) {
			flag = true;
		}
		else {
			flag = false;
		}
		lastClickTime = currentClickTime;

		return flag;
	}
	
	
	
}
