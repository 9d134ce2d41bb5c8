/*
 * Merges the server's switch map into ConfigManager on a reply and logs failures; a failure leaves
 * the switches unchanged.
 */
package com.zenlanor.cma.clauncher.config;

import android.util.Log;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SwitchConfigCallback implements Callback<Map<String, Boolean>> {
    final ConfigManager configManager;

    public SwitchConfigCallback(ConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void onResponse(Call<Map<String, Boolean>> call, Response<Map<String, Boolean>> response) {
        // A non-2xx reply has no parsed body, so it also leaves the switches untouched.
        if (response.body() != null) {
            // This merges rather than replaces, so keys missing from this reply keep their earlier
            // values.
            configManager.switches.putAll(response.body());
        }
    }

    @Override
    public void onFailure(Call<Map<String, Boolean>> call, Throwable t) {
        Log.e("SwitchConfig", "load switch config failed", t);
    }
}
