/*
 * Advances the preview pager by one page and reschedules itself through the activity, wrapping
 * from the last page back to the first.
 */
package com.zenlanor.cma.clauncher.theme;

final class AutoScrollRunnable implements Runnable {
    final ThemePreviewActivity activity;

    AutoScrollRunnable(ThemePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Returns without rescheduling when the views are gone, which ends the loop.
        if (activity.viewPager == null || activity.pageViews == null) {
            return;
        }
        // On page 2 of 3, (2+1)%3 = 0 returns to the first page; pageViews must be non-empty,
        // since size 0 makes the modulo throw.
        activity.viewPager.setCurrentItem((activity.currentPage + 1) % activity.pageViews.size());
        activity.startAutoScroll();
    }
}
