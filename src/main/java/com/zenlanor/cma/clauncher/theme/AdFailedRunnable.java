package com.zenlanor.cma.clauncher.theme;

import com.zenlanor.cma.clauncher.util.AdFailureHandler;

final class AdFailedRunnable implements Runnable {
    final AdLoadListener listener;

    AdFailedRunnable(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        AdFailureHandler.handle(listener.activity);
    }
}
