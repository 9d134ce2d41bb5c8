/*
 * Small device and package queries: preview page titles from resources, screen size in pixels,
 * navigation bar height, and whether a package is installed, including the Play Store.
 */
package com.zenlanor.cma.clauncher.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.zenlanor.cma.clauncher.theme.R;

public final class DeviceUtils {

    public static String[] getPageTitles(Context context) {
        return context.getResources().getStringArray(R.array.preview_titles);
    }

    public static boolean hasGooglePlay(Context context) {
        // Checks for the Play Store app by its package name.
        return isPackageInstalled(context, "com.android.vending");
    }

    public static int getScreenWidth(Context context) {
        // Sizes come from the current display metrics in pixels and follow orientation, so width
        // and height swap on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getNavBarHeight(Context context) {
        Resources res = context.getResources();
        // Reads the platform dimen by name and returns 0 when the device defines none.
        int resId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resId > 0 ? res.getDimensionPixelSize(resId) : 0;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package data; a NameNotFoundException means the package is
            // not installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
