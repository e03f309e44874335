/*
 * Holds the WeChat app id as a public, mutable static field.
 */
package com.solravo.rvnew.utils;

public class AppConfig {

    /** The app's WeChat app id; a prepay answer replaces it with the one the server signed for. */
    public static String WX_ID = "wx5f3a1c2b9d8e7f60";
}
