/*
 * Reads device and package facts: the secure Android id, this app's version code and name, and a
 * CHANNEL value from the manifest meta-data. Each falls back to a fixed string when the package
 * lookup fails.
 */
package com.zenlanor.cma.clauncher.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public final class AppInfo {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionCode(Context context) {
        try {
            // The int versionCode is returned as text, and "0" stands for a failed lookup.
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannel(Context context) {
        try {
            // String.valueOf turns an absent CHANNEL key into the text "null" rather than a null
            // reference.
            return String.valueOf(context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get("CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
