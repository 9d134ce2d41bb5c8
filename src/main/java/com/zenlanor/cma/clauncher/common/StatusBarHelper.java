/*
 * When the window already has a translucent status bar, adds a hidden view sized to the status bar
 * height at the top of the decor view. A tint can later be shown behind the bar through that view.
 * Otherwise nothing is created.
 */
package com.zenlanor.cma.clauncher.common;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class StatusBarHelper {
    /**
     * These are public flags and a view for callers; tintView stays null when tintAvailable is
     * false.
     */
    public boolean tintEnabled;
    public boolean tintAvailable;
    public View tintView;

    public StatusBarHelper(Activity activity) {
        Window window = activity.getWindow();
        tintAvailable = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        if (tintAvailable) {
            Resources res = activity.getResources();
            // Looks up the platform dimen by name; an id of 0 means not found and gives a height
            // of 0.
            int resId = res.getIdentifier("status_bar_height", "dimen", "android");
            int height = resId > 0 ? res.getDimensionPixelSize(resId) : 0;
            tintView = new View(activity);
            tintView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            // The view starts hidden; showing it is left to callers.
            tintView.setVisibility(View.GONE);
            ((ViewGroup) window.getDecorView()).addView(tintView);
        }
    }
}
