/*
 * Tests the apply button when no fitting launcher is installed. With the Play Store app present,
 * the store page opens. Otherwise the APK named in the server's launcher answer is downloaded and
 * handed to the package installer, and a missing file is only logged.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

public class InstallLauncherTest extends PreviewTestBase {

    @Test
    public void withGooglePlayTheStoreOpens() throws Exception {
        install("com.android.vending");
        showPreview();
        activity.applyButton.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ThemePreviewActivity.MARKET_URL, intent.getDataString());
        assertEquals("com.android.vending", intent.getComponent().getPackageName());
    }

    @Test
    public void withoutGooglePlayTheApkDownloadsAndTheInstallerOpens() throws Exception {
        // The served folder's root is kept so the downloaded bytes can be compared with the file
        // the server sent.
        File root = serve();
        showPreview();
        waitFor(() -> activity.checkLauncherBean != null, false);
        activity.applyButton.performClick();
        // The download finishes asynchronously, so the test polls until the installer intent has
        // been recorded.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // Byte equality shows that the installer got the whole served APK, not a partial file.
        assertArrayEquals(Files.readAllBytes(new File(root, "apk/ULauncherLite.apk").toPath()),
                Files.readAllBytes(new File(intent.getData().getPath()).toPath()));
        // The bar stays visible at 100 after the download, because DetailReceiver sets it from the
        // last progress broadcast.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(100, activity.progressBar.getProgress());
    }

    @Test
    public void aMissingApkIsLoggedAndInstallsNothing() throws Exception {
        String answer = new String(Files.readAllBytes(new File("stubs/server/sample/api/check_launcher.json").toPath()));
        // The server's answer is rewritten to name an APK the folder does not contain, so the
        // download fails.
        serve("api/check_launcher.json", answer.replace("ULauncherLite.apk", "missing.apk"));
        showPreview();
        waitFor(() -> activity.checkLauncherBean != null, false);
        activity.applyButton.performClick();
        // The failure is written under the wlf tag, and the test waits for that entry rather than
        // for a fixed time.
        waitFor(() -> !ShadowLog.getLogsForTag("wlf").isEmpty(), false);
        assertNull(shadowOf(app).getNextStartedActivity());
        // GONE shows that no progress broadcast reached DetailReceiver, since any such broadcast
        // makes the bar visible.
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }
}
