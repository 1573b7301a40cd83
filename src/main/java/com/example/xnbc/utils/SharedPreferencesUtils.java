/*
 * Every stored value lives as a string in the private preferences file named xnbc. Saves use
 * apply, which updates the values in memory at once and writes to disk in the background, so a
 * read right after a save sees the new value.
 */
package com.example.xnbc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's id, phone and level; a value never stored reads as "". The password is kept
 * in memory only, never written to storage.
 */
public class SharedPreferencesUtils {

    /**
     * Static, so it lasts only while the process lives and is shared by every caller; the context
     * arguments of its accessors are never used.
     */
    private static String userPwd = "";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("xnbc", Context.MODE_PRIVATE);
    }

    private static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveUserId(Context context, String userId) {
        save(context, "userId", userId);
    }

    public static String getUserId(Context context) {
        // An empty result means no user id has been saved.
        return prefs(context).getString("userId", "");
    }

    public static void saveUserPhone(Context context, String phone) {
        save(context, "userPhone", phone);
    }

    public static String getUserPhone(Context context) {
        return prefs(context).getString("userPhone", "");
    }

    public static void saveUserPwd(Context context, String pwd) {
        userPwd = pwd;
    }

    public static String getUserPwd(Context context) {
        return userPwd;
    }

    public static String getUserLevel(Context context) {
        // Unlike the other getters, a missing level reads as "0" rather than "".
        return prefs(context).getString("userLevel", "0");
    }
}
