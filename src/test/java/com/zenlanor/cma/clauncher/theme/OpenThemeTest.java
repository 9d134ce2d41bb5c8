/*
 * Tests opening the bundled theme. While it unpacks, a loading bar with a bitmap background sits
 * in the preview container. Afterwards the container is hidden, and the phone layout shows
 * wallpaper, dock, two pages of icons and the grid header. A second test checks that
 * ThemeResourceManager.unzip refuses an entry whose path leads out of the target folder.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class OpenThemeTest extends PreviewTestBase {

    @Test
    public void unpacksTheThemeAndShowsThePreview() throws Exception {
        start();
        // These checks run straight after setup, before the unpack finishes, so the loading bar is
        // still attached.
        assertSame(activity.previewContainer, activity.loadingBar.getParent());
        assertTrue(activity.loadingBar.getBackground() instanceof BitmapDrawable);

        waitFor(() -> activity.pageViews != null, true);
        assertEquals(View.GONE, activity.previewContainer.getVisibility());
        // The loading bar is detached from its parent, not merely hidden.
        assertEquals(null, activity.loadingBar.getParent());
        assertEquals(View.VISIBLE, activity.phoneLayout.getVisibility());
        assertTrue(activity.contentLayout.getBackground() instanceof BitmapDrawable);
        assertTrue(activity.screenLayout.getBackground() instanceof BitmapDrawable);
        assertEquals(5, activity.dockLayout.getChildCount());
        assertEquals(2, activity.pageViews.size());

        AppIconView icons = activity.pageViews.get(0).findViewById(R.id.app_icon_view);
        // The second row's first cell carries the label ICONS[4] and an icon above its text, since
        // compound drawable index 1 is the top one.
        assertEquals(2, icons.getChildCount());
        TextView cell = (TextView) ((LinearLayout) icons.getChildAt(1)).getChildAt(0);
        assertEquals(PreviewIcons.ICONS[4], cell.getText().toString());
        assertTrue(cell.getCompoundDrawables()[1] instanceof BitmapDrawable);

        // The grid's first adapter item wraps headerView as its first child.
        View header = activity.themeGrid.getAdapter().getView(0, null, activity.themeGrid);
        assertSame(activity.headerView, ((ViewGroup) header).getChildAt(0));

        // Opening again after the first activity is destroyed must still give 16 app icons.
        controller.pause().stop().destroy();
        showPreview();
        assertEquals(16, ThemeResourceManager.getAppIcons().size());
    }

    @Test
    public void entriesOutsideTheThemeFolderAreNotWritten() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            // An entry named with ../ would land beside the theme folder if its path were used as
            // it stands.
            zip.putNextEntry(new ZipEntry("../outside.txt"));
            zip.write(1);
        }
        File theme = folder.newFolder("launcher_theme");
        // unzip returns false for this archive, and the file outside the folder is never created.
        assertFalse(ThemeResourceManager.unzip(new ByteArrayInputStream(bytes.toByteArray()), theme.getPath()));
        assertFalse(new File(folder.getRoot(), "outside.txt").exists());
    }
}
