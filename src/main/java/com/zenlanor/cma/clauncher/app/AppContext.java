/*
 * Publishes the application as a static Context at startup and starts the advertising-id fetch.
 */
package com.zenlanor.cma.clauncher.app;

import android.app.Application;
import android.content.Context;

import com.zenlanor.cma.clauncher.theme.AdvertisingIdFetcher;

public class AppContext extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here before other code asks for it, since ApiClient and PrefsUtils read this field.
        context = this;
        new AdvertisingIdFetcher(this).start();
    }
}
