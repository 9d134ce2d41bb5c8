/*
 * Hands the IBinder from a service connection to another thread through a blocking queue, so a
 * caller can block on binderQueue until onServiceConnected delivers the binder.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

final class ServiceBinderConnection implements ServiceConnection {
    boolean bound = false;
    final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    ServiceBinderConnection() {
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        try {
            this.binderQueue.put(service);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Disconnection is ignored, so any binder already queued stays in binderQueue.
     */
    @Override
    public final void onServiceDisconnected(ComponentName className) {
    }
}
