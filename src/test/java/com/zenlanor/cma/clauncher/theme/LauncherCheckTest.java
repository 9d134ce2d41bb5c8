/*
 * Tests the launcher check shown with the preview. The message line and the apply button's text
 * depend on whether a supported launcher is installed and on the server's launcher answer. That
 * answer also brings recommended themes, while switch_config sets the ad switches read through
 * ConfigManager.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zenlanor.cma.clauncher.config.ConfigManager;

import org.junit.Test;

public class LauncherCheckTest extends PreviewTestBase {

    @Test
    public void withoutLauncherOrServerAsksToDownloadULauncherLite() throws Exception {
        // With no server running, checkLauncherBean stays null and the defaults name U Launcher
        // Lite as the download.
        showPreview();
        assertNull(activity.checkLauncherBean);
        assertEquals(View.VISIBLE, activity.messageView.getVisibility());
        assertEquals(app.getString(R.string.txt_ad_desc, "U Launcher Lite"), activity.messageView.getText().toString());
        assertEquals(app.getString(R.string.need_dl), activity.applyButton.getText().toString());
    }

    @Test
    public void withBuiltInLauncherInstalledOffersToApply() throws Exception {
        install("com.phone.launcher.android");
        // start() without waiting for the preview is enough here, because the installed check is
        // already done when setup returns.
        start();
        assertTrue(activity.isInstalled);
        assertEquals(View.GONE, activity.messageView.getVisibility());
        assertEquals(app.getString(R.string.apply_now), activity.applyButton.getText().toString());
    }

    @Test
    public void serverAnswerDecidesMessageRecommendsAndSwitches() throws Exception {
        // Only the switch file is replaced; every other served file comes from the sample folder.
        serve("api/switch_config.json", "{\"quit_banner\": false, \"load_banner\": true}");
        showPreview();
        waitFor(() -> activity.checkLauncherBean != null && ConfigManager.getInstance().isEnabled("load_banner"), false);
        assertEquals(false, ConfigManager.getInstance().isEnabled("quit_banner"));
        assertEquals(app.getString(R.string.txt_ad_desc, "U Launcher 3D"), activity.messageView.getText().toString());
        assertEquals(app.getString(R.string.need_dl), activity.applyButton.getText().toString());
        assertEquals(2, activity.themeRecommends.size());
        // The adapter count is the three leading grid items plus one per recommended theme.
        assertEquals(3 + 2, activity.themeGrid.getAdapter().getCount());

        install("com.phone.launcher.lite");
        // Pausing and resuming reruns the installed check, so a launcher installed while the
        // activity was in the background is noticed.
        controller.pause().resume();
        waitFor(() -> activity.isInstalled, false);
        assertEquals(View.GONE, activity.messageView.getVisibility());
        assertEquals(app.getString(R.string.apply_now), activity.applyButton.getText().toString());
        // The recommendations from the earlier answer are still there after the resume.
        assertEquals(2, activity.themeRecommends.size());
    }
}
