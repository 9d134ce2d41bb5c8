// Stand-in for the statistics SDK (no analytics backend here): writes a log line.
package com.statistics.sdk;

import android.content.Context;
import android.util.Log;

public class StatisticsAgent {

    public static void onResume(Context context) {
        Log.i("StatisticsAgent", "resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.i("StatisticsAgent", "pause " + context.getClass().getSimpleName());
    }
}
