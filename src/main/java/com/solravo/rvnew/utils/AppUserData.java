/*
 * Singleton store over one private SharedPreferences file: init builds it, getInstance hands it
 * out, and each getter reads its key fresh. Position and address default to empty text, the
 * session id defaults to null and the login flag to false, and the user is kept as Gson JSON text.
 */
package com.solravo.rvnew.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solravo.rvnew.net.login.response.UserDetailBean;

/**
 * The user's position, login, session and user, kept in SharedPreferences so a restart keeps them.
 */
public class AppUserData {

    private static final String PREFS = "app_user_data";
    private static final String KEY_LONGITUDE = "longitude";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LOCATION_ADDRESS = "location_address";
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_USER = "user";

    private static AppUserData instance;
    private final SharedPreferences preferences;

    private AppUserData(Context context) {
        // Holding the application context keeps the static instance from pinning whichever
        // Activity or Service called init.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Each call replaces the instance. Until the first call, getInstance returns null, so
        // every Dao call that reads the session id needs init to have run.
        instance = new AppUserData(context);
    }

    public static AppUserData getInstance() {
        return instance;
    }

    public String getLongitude() {
        return preferences.getString(KEY_LONGITUDE, "");
    }

    public void setLongitude(String longitude) {
        // apply writes to disk in the background but updates the in-memory values at once, so the
        // next getter call already sees the new value.
        preferences.edit().putString(KEY_LONGITUDE, longitude).apply();
    }

    public String getLatitude() {
        return preferences.getString(KEY_LATITUDE, "");
    }

    public void setLatitude(String latitude) {
        preferences.edit().putString(KEY_LATITUDE, latitude).apply();
    }

    public String getLocation_address() {
        return preferences.getString(KEY_LOCATION_ADDRESS, "");
    }

    public void setLocation_address(String address) {
        preferences.edit().putString(KEY_LOCATION_ADDRESS, address).apply();
    }

    public boolean getIsLogin() {
        return preferences.getBoolean(KEY_IS_LOGIN, false);
    }

    public String getSessionId() {
        return preferences.getString(KEY_SESSION_ID, null);
    }

    public UserDetailBean.BussDataBean getUserBean() {
        String json = preferences.getString(KEY_USER, null);
        // Returns null when no user is stored; otherwise it decodes a new bean each time, so
        // changes made to the returned bean are not saved back.
        return json == null ? null : new Gson().fromJson(json, UserDetailBean.BussDataBean.class);
    }

    /** A completed login: the session and the user it belongs to. */
    public void login(String sessionId, UserDetailBean.BussDataBean user) {
        // One editor writes the session, the user and the flag together, so a read never sees the
        // flag set without the session beside it.
        preferences.edit()
                .putString(KEY_SESSION_ID, sessionId)
                .putString(KEY_USER, new Gson().toJson(user))
                .putBoolean(KEY_IS_LOGIN, true)
                .apply();
    }
}
