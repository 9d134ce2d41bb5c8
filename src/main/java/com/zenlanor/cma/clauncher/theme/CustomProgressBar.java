/*
 * Wraps a horizontal ProgressBar with side margins and can make it creep forward on its own while
 * loading. Progress is stored here, and each change is signalled to a ProgressHandler as message
 * 0. When animated and loading are both set, a runnable adds one every 100 ms until it nears the
 * max, then keeps polling.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class CustomProgressBar extends FrameLayout {
    int progress;
    int max = 100;
    ProgressBar progressBar;
    private boolean animated;
    private boolean loading = true;
    private final Handler handler = new ProgressHandler(this);

    /**
     * Stops rescheduling itself once loading or animated turns false; setAnimated restarts it.
     */
    private final Runnable creepRunnable = new Runnable() {
        @Override
        public void run() {
            if (loading && animated) {
                // The cap is 90% of max, so with max 100 creeping stops at 90 and leaves the rest
                // for real progress.
                if (progress < max * 9 / 10) {
                    progress++;
                    handler.sendEmptyMessage(0);
                }
                // Keeps polling at the cap, so creeping resumes if progress is later set lower.
                handler.postDelayed(this, 100);
            }
        }
    };

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(max);
        // Converts 32 dp to pixels for the margin on each side.
        int margin = AppUtils.dpToPx(32);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.setMargins(margin, 0, margin, 0);
        addView(progressBar, params);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        handler.sendEmptyMessage(0);
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
        // Removing first keeps only one copy of the runnable queued, however often this is called.
        handler.removeCallbacks(creepRunnable);
        handler.postDelayed(creepRunnable, 100);
    }

    public void setLoading(boolean loading) {
        // Only changes the flag; the creep runnable sees it on its next tick.
        this.loading = loading;
    }
}
