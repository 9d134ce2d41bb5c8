/*
 * Receives either a loaded result or the error that stopped the load.
 */
package com.zenlanor.cma.clauncher.net;

public abstract class DataCallback {

    public abstract void onDataLoaded(Object obj);

    public abstract void onLoadFailed(Throwable err);
}
