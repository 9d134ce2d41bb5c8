/*
 * Client-side binder proxy that queries a remote advertising-ID service through raw Parcel
 * transactions. Each method writes the service's interface token and makes a blocking transact. It
 * then rethrows any exception the remote side reported, and recycles both parcels in a finally
 * block so they go back to the pool even when the call fails.
 */
package com.zenlanor.cma.clauncher.theme;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

final class AdvertisingIdProxy implements IInterface {
    private IBinder remote;

    public AdvertisingIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Flags 0 make this a synchronous call that blocks until the remote side fills reply;
            // transaction code 1 selects the ID query.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            data.writeInt(1);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
            // Any nonzero int in the reply maps to true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
