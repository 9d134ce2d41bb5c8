/*
 * Runs the real activity in native graphics mode on a fixed 411 by 860 dp xxhdpi screen and dumps
 * what a user would see, for inspection rather than assertion. printTexts walks the visible view
 * tree depth first. screenshot draws the decor view into an ARGB bitmap and saves it as PNG.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would (manifest, AppContext, ThemePreviewActivity), waits until the theme
 * has unpacked and the preview shows, prints the texts on screen and writes target/screen.png; then
 * scrolls down to the recommended themes (target/screen-themes.png).
 * Run: mvn -q test -Dtest=PreviewStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h860dp-xxhdpi")
public class PreviewStart {

    @Test
    public void start() throws Exception {
        // setup() runs create, start, resume and makes the window visible, as a real launch would.
        ThemePreviewActivity activity = Robolectric.buildActivity(ThemePreviewActivity.class).setup().get();
        PreviewTestBase.waitFor(() -> activity.pageViews != null, true);
        // One more second of fake time lets main-looper tasks that are due within that second run
        // before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        screenshot(root, "target/screen.png");
        // scrolls down to the recommended themes below the preview
        activity.themeGrid.setSelection(activity.themeGrid.getCount() - 1);
        // Twenty rounds of 100 ms fake time plus a 50 ms real sleep give the scroll time to
        // settle.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        System.out.println("-- scrolled down");
        printTexts(activity.themeGrid);
        screenshot(root, "target/screen-themes.png");
    }

    private static void screenshot(View root, String file) throws Exception {
        // The bitmap takes the root's laid-out size; a root that has not been measured would have
        // a size of 0, and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    private static void printTexts(View view) {
        // Views that are not visible are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
