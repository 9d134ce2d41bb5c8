/*
 * Tests three links out of the preview. A recommended theme opens its store page. The rate button
 * on the last preview page opens this app's page in the Play Store app. The privacy text starts
 * LauncherPrivacyActivity, whose WebView loads the URL from the intent.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RecommendRatePrivacyTest extends PreviewTestBase {

    @Test
    public void aRecommendedThemeShowsItsNameAndOpensItsStorePage() throws Exception {
        serve();
        showPreview();
        // The test waits until the grid holds the three leading items plus the two recommended
        // themes from the sample answer.
        waitFor(() -> activity.themeGrid.getAdapter().getCount() == 3 + 2, false);
        // Adapter position 3 + 1 is the second recommended theme.
        View item = activity.themeGrid.getAdapter().getView(3 + 1, null, activity.themeGrid);
        assertEquals("Ocean Theme", ((TextView) item.findViewById(R.id.tv_app_name)).getText().toString());
        item.performClick();
        assertEquals("market://details?id=com.zenlanor.theme.ocean", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void theRateButtonOpensThisAppsStorePage() throws Exception {
        install("com.android.vending");
        showPreview();
        // With the Play Store app installed there are three pages, and the first child of the last
        // page is the rate button.
        assertEquals(3, activity.pageViews.size());
        Button rate = (Button) ((ViewGroup) activity.pageViews.get(2)).getChildAt(0);
        rate.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName() + "&hl=en", intent.getDataString());
        assertEquals("com.android.vending", intent.getComponent().getPackageName());
    }

    @Test
    public void thePrivacyLinkOpensThePolicyInAWebView() throws Exception {
        start();
        ((TextView) activity.findViewById(R.id.tv_privacy)).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherPrivacyActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the recorded intent is
        // used to build the privacy activity here.
        LauncherPrivacyActivity privacy = Robolectric.buildActivity(LauncherPrivacyActivity.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(intent.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
    }
}
