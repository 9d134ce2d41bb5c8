/*
 * Builds one shared Retrofit service whose base URL comes from a string resource and whose replies
 * are parsed with Gson.
 */
package com.zenlanor.cma.clauncher.net;

import com.zenlanor.cma.clauncher.app.AppContext;
import com.zenlanor.cma.clauncher.theme.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private static ApiClient instance;
    public final ApiService api;

    private ApiClient() {
        // Reads AppContext.context, so getInstance must not run before the application's onCreate.
        // Retrofit also requires the base URL to end with a slash for the relative paths in
        // ApiService.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppContext.context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(ApiService.class);
    }

    /**
     * Synchronized so that concurrent first calls still build only one client.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }
}
