/*
 * Logs the user out by clearing every value in the app-wide preference file held on AppClass.
 */
package com.brarivex.utils;

import android.content.Context;

import com.brarivex.AppClass;

public class LogOutUtils {

    public static void LogoutUser(Context context) {
        AppClass.preferences.clearPrefs();
    }
}
