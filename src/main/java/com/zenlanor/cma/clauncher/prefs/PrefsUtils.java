/*
 * Thin wrappers over the default shared preferences of AppContext.context. Writes use apply, so
 * they are stored asynchronously.
 */
package com.zenlanor.cma.clauncher.prefs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zenlanor.cma.clauncher.app.AppContext;

public final class PrefsUtils {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.context);
    }

    public static int getInt(String key) {
        // A key that was never written reads as 0.
        return prefs().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void markFlag(String key) {
        // Only sets the flag to true; nothing in this class reads or clears it.
        prefs().edit().putBoolean(key, true).apply();
    }
}
