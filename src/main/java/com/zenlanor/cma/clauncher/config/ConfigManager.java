/*
 * Keeps a process-wide set of named boolean switches and starts the launcher-check request.
 * getInstance lazily builds one shared instance under a lock. SwitchConfigCallback fills the
 * switch map and isEnabled reads it. The static load method passes the parsed reply, or an error,
 * to a DataCallback.
 */
package com.zenlanor.cma.clauncher.config;

import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;
import com.zenlanor.cma.clauncher.net.ApiClient;
import com.zenlanor.cma.clauncher.net.DataCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigManager {
    private static ConfigManager instance;
    /**
     * Package-visible so SwitchConfigCallback can merge server values in; a later value for a key
     * replaces an earlier one.
     */
    final Map<String, Boolean> switches = new HashMap<>();

    public ConfigManager() {
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public boolean isEnabled(String name) {
        // Absent keys and null values both read as false.
        return Boolean.TRUE.equals(switches.get(name));
    }

    public static void load(final DataCallback callback) {
        // enqueue runs the request asynchronously; on Android, Retrofit delivers these callbacks
        // on the main thread.
        ApiClient.getInstance().api.checkLauncher().enqueue(new Callback<CheckLauncherBean>() {
            @Override
            public void onResponse(Call<CheckLauncherBean> call, Response<CheckLauncherBean> response) {
                // Any 2xx status counts as success even when the body is null, so onDataLoaded may
                // receive null.
                if (response.isSuccessful()) {
                    callback.onDataLoaded(response.body());
                } else {
                    // A non-2xx reply is reported as an IOException carrying the status, for
                    // example "HTTP 404".
                    callback.onLoadFailed(new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<CheckLauncherBean> call, Throwable t) {
                callback.onLoadFailed(t);
            }
        });
    }
}
