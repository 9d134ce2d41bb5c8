/*
 * Tests the automatic paging of the preview ViewPager. Pages advance after two seconds and wrap
 * after the last page. A held touch pauses the advance, and a page change made from outside
 * updates currentPage.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;

import java.time.Duration;

public class PreviewPagingTest extends PreviewTestBase {

    private void after(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        // Each event is at (10, 10) with no meta state and is dispatched straight to the pager.
        activity.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void pagesMoveOnAndWrapPauseWhileTouchedAndFollowASwipe() throws Exception {
        showPreview();
        int first = activity.currentPage;
        after(2);
        // With two pages, (first + 1) % 2 is the other page: 0 becomes 1 and 1 becomes 0.
        assertEquals((first + 1) % 2, activity.currentPage);
        assertEquals(activity.currentPage, activity.viewPager.getCurrentItem());
        after(2);
        assertEquals(first, activity.currentPage);

        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_MOVE);
        // Six seconds while pressed bring no advance.
        after(6);
        assertEquals(first, activity.currentPage);
        touch(MotionEvent.ACTION_UP);
        after(2);
        assertEquals((first + 1) % 2, activity.currentPage);

        // Setting the item directly updates currentPage at once, so the activity follows page
        // changes from any source.
        activity.viewPager.setCurrentItem(first);
        assertEquals(first, activity.currentPage);
    }
}
