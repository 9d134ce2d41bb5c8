/*
 * Writes analytics-style events and activity resume and pause marks to logcat under one tag;
 * nothing is sent anywhere else.
 */
package com.zenlanor.cma.clauncher.analytics;

import android.content.Context;
import android.util.Log;

public final class EventTracker {
    private static final String TAG = "EventTracker";

    public static void logEvent(String category, String action, String label) {
        // Fields are joined with slashes, so ("theme","apply","dark") logs "theme/apply/dark"; a
        // null part appears as "null".
        Log.i(TAG, category + "/" + action + "/" + label);
    }

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getSimpleName());
    }
}
