/*
 * Robolectric tests of how the app obtains the Play services advertising id when the application
 * starts. The first test fakes the identifier service by binding its START intent to a Binder that
 * answers the interface calls. It then runs Application.onCreate and waits until
 * AdvertisingIdHelper.advertisingId is filled. The second test checks that without that service
 * the only result is a log entry and the id stays null.
 */
package com.zenlanor.cma.clauncher.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartHandsPlayServicesIdToTheAdSdk() throws Exception {
        PreviewTestBase.install("com.google.android.gms");
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName("com.google.android.gms", "AdvertisingIdService"), new Binder() {
                    @Override
                    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                        // enforceInterface checks that the request starts with the expected
                        // interface token, so a request in another format fails instead of getting
                        // an answer.
                        data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        reply.writeNoException();
                        // Transaction code 1 is answered with the id string; every other code gets
                        // an int 0 after the no-exception header.
                        if (code == 1) {
                            reply.writeString("38400000-8cf0-11bd-b23e-10b96e40000d");
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    }
                });
        // The static field is reset so that the wait below can only succeed on a value written by
        // this onCreate call.
        AdvertisingIdHelper.advertisingId = null;
        app.onCreate();
        // Passing false keeps the fake clock still. Each of up to 500 rounds idles the main looper
        // and sleeps 10 ms, so the wait lasts at most about five seconds of real time.
        PreviewTestBase.waitFor(() -> AdvertisingIdHelper.advertisingId != null, false);
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", AdvertisingIdHelper.advertisingId);
    }

    @Test
    public void withoutPlayServicesTheFailureIsOnlyLogged() throws Exception {
        AdvertisingIdHelper.advertisingId = null;
        // Robolectric has already run Application.onCreate before the test method, so this only
        // waits for an entry under this tag; the first entry must be the failure message.
        PreviewTestBase.waitFor(() -> !ShadowLog.getLogsForTag("GoogleAdvertisingId").isEmpty(), false);
        assertEquals("error retrieve google adId", ShadowLog.getLogsForTag("GoogleAdvertisingId").get(0).msg);
        assertEquals(null, AdvertisingIdHelper.advertisingId);
    }
}
