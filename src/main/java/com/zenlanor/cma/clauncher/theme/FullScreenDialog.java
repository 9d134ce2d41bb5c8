/*
 * Builds a full-screen dialog from the loading-dialog style and layout, sizes its window to the
 * device screen, and keeps the most recent one in a static field.
 */
package com.zenlanor.cma.clauncher.theme;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.zenlanor.cma.clauncher.util.DeviceUtils;

public final class FullScreenDialog extends Dialog {

    Context context;
    /**
     * Each create call replaces this with the new dialog, so it refers only to the last one built.
     */
    static FullScreenDialog instance;

    private FullScreenDialog(Context context) {
        super(context, R.style.ThemeLoadingDialog);
        this.context = context;
        Window window = getWindow();
        // The flag hides the status bar for this dialog window.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static FullScreenDialog create(Context context) {
        instance = new FullScreenDialog(context);
        instance.setContentView(R.layout.full_screen_dialog_layout);

        // Width and height are applied through the layout params after the content view is set, so
        // the dialog covers the whole screen, for example 1080 by 1920.
        final int screenWidth = DeviceUtils.getScreenWidth(context);
        final int screenHeight = DeviceUtils.getScreenHeight(context);
        Window window = instance.getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = screenWidth;
        attrs.height = screenHeight;
        window.setAttributes(attrs);
        return instance;
    }
}
