/*
 * Declares the two HTTP endpoints, both relative to the base URL set in ApiClient.
 */
package com.zenlanor.cma.clauncher.net;

import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Posts the given map as form fields and expects a JSON object that maps switch names to
     * booleans.
     */
    @FormUrlEncoded
    @POST("api/switch_config.json")
    Call<Map<String, Boolean>> getSwitchConfig(@FieldMap Map<String, String> fields);

    /**
     * ConfigManager.load consumes the reply from this endpoint.
     */
    @GET("api/check_launcher.json")
    Call<CheckLauncherBean> checkLauncher();
}
