/*
 * Tests what the preview's apply button does, depending on which launcher packages are installed
 * and what the server's launcher list says. assertAppliedTo checks the outcome every successful
 * path shares. That outcome is a sticky broadcast addressed to the chosen launcher with the theme
 * file names and preview names, a MAIN intent that starts that launcher, and the preview activity
 * finishing.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class ApplyThemeTest extends PreviewTestBase {
    /**
     * Kept as a constant because the same package is both installed and compared with the package
     * the theme is applied to.
     */
    static final String IOS_LAUNCHER = "iphone.x.launcher.pro.stylish.iphonex.no_ad.iphone7.iphone8.ios11.ios10themes.wallpaper.iphone6s.iphone8plus.apple";

    private void assertAppliedTo(String launcher) {
        // Registering a null receiver returns the current sticky intent for the action, so this
        // reads the last apply broadcast without waiting for delivery.
        Intent sticky = app.registerReceiver(null, new IntentFilter("cyou.cma.clauncher.theme.apply.active"));
        assertEquals(launcher, sticky.getPackage());
        assertEquals(app.getPackageName(), sticky.getStringExtra("package"));
        assertEquals("320.amr", sticky.getStringExtra("filename"));
        assertEquals("customize_theme.properties", sticky.getStringExtra("property"));
        assertArrayEquals(new String[]{"firstScreen", "secondScreen"}, sticky.getStringArrayExtra("preview"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertEquals(launcher, started.getPackage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void oneLauncherGetsTheThemeAndIsStarted() throws Exception {
        install("com.phone.launcher.lite");
        showPreview();
        activity.applyButton.performClick();
        assertAppliedTo("com.phone.launcher.lite");
    }

    @Test
    public void severalLaunchersAreOfferedInTheApplyDialog() throws Exception {
        install("com.phone.launcher.android");
        install(IOS_LAUNCHER);
        showPreview();
        activity.applyButton.performClick();
        // Two installed launchers give a chooser dialog with one row each; row 1 shows the second
        // launcher by its label.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_apps);
        assertEquals(2, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_app_name);
        assertEquals("ios Launcher Prime", name.getText().toString());

        // Closing the dialog applies nothing and leaves the activity open.
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A click right after the last one shows no new dialog; after one second of fake time the
        // button responds again.
        activity.applyButton.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.applyButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        list = dialog.findViewById(R.id.lv_apps);
        // Picking row 1 closes the dialog and applies the theme to that row's launcher.
        list.performItemClick(null, 1, 0);
        assertFalse(dialog.isShowing());
        assertAppliedTo(IOS_LAUNCHER);
    }

    @Test
    public void serverListDecidesWhichLaunchersCount() throws Exception {
        serve();
        install("com.phone.launcher.android");
        install(IOS_LAUNCHER);
        showPreview();
        // Once the server's launcher answer has arrived, only com.phone.launcher.android counts,
        // so the theme goes straight to it with no dialog.
        waitFor(() -> activity.checkLauncherBean != null, false);
        activity.applyButton.performClick();
        assertAppliedTo("com.phone.launcher.android");
    }
}
