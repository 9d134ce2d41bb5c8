/*
 * Records the selected preview page on the activity so that the auto-scroll runnable advances from
 * the page the user is actually on. The scroll callbacks do nothing.
 */
package com.zenlanor.cma.clauncher.theme;

import android.support.v4.view.ViewPager;

final class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    final ThemePreviewActivity activity;

    PreviewPageChangeListener(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.currentPage = position;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
