/*
 * Pauses the preview pager's auto-scroll while a finger drags it and restarts the scroll when the
 * finger lifts. It only watches events and returns false, so the pager still handles the swipe.
 */
package com.zenlanor.cma.clauncher.theme;

import android.view.MotionEvent;
import android.view.View;

final class PreviewTouchListener implements View.OnTouchListener {
    /**
     * Set on the first MOVE of a gesture so that stopAutoScroll runs once per drag instead of on
     * every move event.
     */
    boolean scrolling;
    final ThemePreviewActivity activity;

    PreviewTouchListener(ThemePreviewActivity activity) {
        this.activity = activity;
        scrolling = false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                scrolling = false;
                // startAutoScroll cancels any pending scroll before it queues a new one, so
                // lifting the finger always resets the 2-second delay.
                activity.startAutoScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    activity.stopAutoScroll();
                }
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the ViewPager can still scroll.
        return false;
    }
}
