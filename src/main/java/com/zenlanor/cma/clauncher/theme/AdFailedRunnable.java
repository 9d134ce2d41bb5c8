/*
 * Runs on the UI thread after a failed ad request, passing the listener's activity to
 * ExitDialogHelper.show.
 */
package com.zenlanor.cma.clauncher.theme;

import com.zenlanor.cma.clauncher.util.ExitDialogHelper;

final class AdFailedRunnable implements Runnable {
    final AdLoadListener listener;

    AdFailedRunnable(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ExitDialogHelper.show(listener.activity);
    }
}
