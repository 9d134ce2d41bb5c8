/*
 * Fills the theme preview with a blurred-wallpaper background, a wallpaper screen and a five-slot
 * dock row. It then hides the preview container, shows the phone and bottom layouts and removes
 * the loading bar. It also counts opens to decide whether to preload an ad, and finishes with the
 * reveal animation and preview setup.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlanor.cma.clauncher.config.ConfigManager;
import com.zenlanor.cma.clauncher.prefs.PrefsUtils;

import java.util.ArrayList;

final class ThemePreviewInitializer implements Runnable {
    final ThemePreviewActivity activity;

    ThemePreviewInitializer(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Resources res = this.activity.getResources();
        BitmapDrawable bd = new BitmapDrawable(res, ThemeResourceManager.getBlurredWallpaper());
        this.activity.contentLayout.setBackgroundDrawable(bd);
        this.activity.bottomLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        bd = new BitmapDrawable(res, ThemeResourceManager.getWallpaper());
        this.activity.screenLayout.setBackgroundDrawable(bd);
        ArrayList<Bitmap> icons = ThemeResourceManager.getAppIcons();
        // Slot 2, the middle of five, shows the dock icon; the others take app icon i + 8, so
        // indices 8, 9, 11 and 12 are read and the icon list must hold at least 13 entries.
        for (int i = 0; i < 5; i++) {
            ImageView iconView = new ImageView(this.activity);
            int thumbnailSize = this.activity.getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
            iconView.setLayoutParams(new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize, 1.0f));
            if (i == 2) {
                iconView.setImageBitmap(ThemeResourceManager.getDockIcon());
            } else {
                iconView.setImageBitmap(icons.get(i + 8));
            }
            this.activity.dockLayout.addView(iconView);
        }
        this.activity.previewContainer.setVisibility(View.GONE);
        this.activity.phoneLayout.setVisibility(View.VISIBLE);
        this.activity.bottomLayout.setVisibility(View.VISIBLE);
        // The loading bar is stopped and detached from its parent when present, so a second run
        // skips this only if the field was cleared elsewhere.
        if (this.activity.loadingBar != null) {
            this.activity.loadingBar.setLoading(false);
            ((ViewGroup) this.activity.loadingBar.getParent()).removeView(this.activity.loadingBar);
        }
        // The count is read before it is incremented, so the preload runs only once the stored
        // count has reached 2 and the load_banner switch is on; the count rises on every run
        // either way.
        int count = PrefsUtils.getInt("open_num");
        if (count >= 2 && ConfigManager.getInstance().isEnabled("load_banner")) {
           ThemePreviewActivity.preloadAd(this.activity);
        }
        PrefsUtils.putInt("open_num", count + 1);
        this.activity.findViewById(R.id.header_layout).setBackgroundColor(Color.parseColor("#4D000000"));
        this.activity.materialLayout.reveal(0.0f, 0.0f);
        ThemePreviewActivity.initPreview(this.activity);
    }
}
