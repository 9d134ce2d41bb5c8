/*
 * Fetches the advertising id and the limit-tracking setting by binding to the Google Play services
 * identifier service. The values are read through a proxy over the binder that the connection
 * hands back. The service is unbound once reading ends.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public final class AdvertisingIdHelper {
    /**
     * Public static slot for an advertising id; this method does not write it.
     */
    public static String advertisingId;

    public static TaggedValue getAdvertisingIdInfo(Context context) throws Exception {
        // Throws NameNotFoundException when Google Play services is not installed, before any bind
        // is tried.
        context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        ServiceBinderConnection connection = new ServiceBinderConnection();
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IOException("Google Play services not available");
        }
        try {
            // take blocks, with no timeout, until the connection has queued a binder.
            AdvertisingIdProxy proxy = new AdvertisingIdProxy(connection.binderQueue.take());
            return new TaggedValue(proxy.getAdvertisingId(), proxy.isLimitAdTrackingEnabled());
        } finally {
            // Unbinding in finally releases the connection whether reading succeeds or throws.
            context.unbindService(connection);
        }
    }
}
