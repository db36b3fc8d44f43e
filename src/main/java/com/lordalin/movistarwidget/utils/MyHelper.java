/*
 * Static helpers for storing the session token and reporting the app version string used in
 * request URLs.
 */
package com.lordalin.movistarwidget.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyHelper {

    public static final int LOGGED_OUT_RESULT_CODE = -1107;

    public static void updateToken(Context context, String token){
        // Blank or null tokens are ignored, so a reply without a token keeps the previous stored
        // one.
        if(token != null && token.trim().length() > 0){
            SharedPreferences.Editor editor = context.getSharedPreferences("com.lordalin.mimovistar", Context.MODE_PRIVATE).edit();
            editor.putString("token", token);
            // apply() writes asynchronously, so a task started right away may still read the old
            // value.
            editor.apply();
        }
    }

    public static String getAppVersion(){
        return "3.8.0";
    }

}
