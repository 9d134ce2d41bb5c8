/*
 * Tests leaving the preview with back, and the banner ads. The quit_banner switch decides whether
 * back first requests an ad or goes straight to the exit dialog. The open_num preference counts
 * openings and gates the load banner. AdLoadListener shows a delivered ad in FullScreenDialog. Ad
 * requests are counted through log entries under the AdRequestFactory tag.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.zenlanor.cma.clauncher.config.ConfigManager;
import com.zenlanor.cma.clauncher.prefs.PrefsUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

public class LeaveAndBannerTest extends PreviewTestBase {

    /**
     * Requests are counted by log lines, so the numbers below hold only if each request logs
     * exactly once under this tag.
     */
    private int adRequests() {
        return ShadowLog.getLogsForTag("AdRequestFactory").size();
    }

    @Test
    public void backWithQuitBannerOffAsksBeforeLeaving() throws Exception {
        serve("api/switch_config.json", "{\"quit_banner\": false}");
        showPreview();
        waitFor(() -> activity.checkLauncherBean != null, false);
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, adRequests());
        // A back press right after dismissing opens no new dialog, so the latest dialog is still
        // the dismissed one.
        dialog.dismiss();
        activity.onBackPressed();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // One second of fake time lets back open the dialog again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button ends the activity; idle lets any work the click posted run before
        // the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithQuitBannerOnFallsBackToTheExitDialogWhenNoAdFills() throws Exception {
        serve();
        showPreview();
        // With quit_banner on, back asks for one ad; no ad arrives, so the exit dialog still
        // appears.
        waitFor(() -> ConfigManager.getInstance().isEnabled("quit_banner"), false);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adRequests());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void theBannerIsAskedForFromTheThirdOpeningOn() throws Exception {
        serve();
        // The count is preset to 1 so this opening raises it to 2, which is still below the third
        // opening, the one that asks for a banner.
        PrefsUtils.putInt("open_num", 1);
        start();
        waitFor(() -> ConfigManager.getInstance().isEnabled("load_banner"), false);
        // After the preview is built on the second opening, no request has been made.
        waitFor(() -> activity.pageViews != null, true);
        assertEquals(0, adRequests());
        assertEquals(2, PrefsUtils.getInt("open_num"));
        controller.pause().stop().destroy();

        // The next opening raises the count to 3 and makes exactly one request.
        showPreview();
        assertEquals(1, adRequests());
        assertEquals(3, PrefsUtils.getInt("open_num"));
    }

    @Test
    public void aMobpowerAdShowsInTheFullScreenDialog() throws Exception {
        showPreview();
        // An ad item built by hand is passed straight to AdLoadListener, so no real request is
        // involved.
        MediationAdItem ad = new MediationAdItem("mobopower", "http://localhost/banner.png", "http://localhost/icon.png", "Ad title", "Ad text");
        new AdLoadListener(activity, 1).onSuccess(Collections.singletonList(ad));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(FullScreenDialog.instance, dialog);
        assertEquals("Ad title", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Ad text", ((TextView) dialog.findViewById(R.id.desc)).getText().toString());

        dialog.findViewById(R.id.ad_download_layout).performClick();
        // One click on the download area gives two EventTracker entries with this message.
        assertEquals(2, ShadowLog.getLogsForTag("EventTracker").stream()
                .filter(log -> log.msg.equals("Banner/click/click_load_banne")).count());
        dialog.findViewById(R.id.iv_ad_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
