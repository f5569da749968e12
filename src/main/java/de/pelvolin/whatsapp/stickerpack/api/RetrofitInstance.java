/*
 * Builds two Gson-backed Retrofit clients when an instance is created, one on backendUrl and one
 * on tenorUrl, and exposes a RetrofitAPI proxy for each.
 */
package de.pelvolin.whatsapp.stickerpack.api;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInstance {
    // Base URLs are settings (system properties); each defaults to the address the app was built with.
    public static String backendUrl() { return System.getProperty("stickerpack.backend.url", "https://203.0.113.10/"); }
    public static String tenorUrl() { return System.getProperty("stickerpack.tenor.url", "https://tenor.googleapis.com/v2/"); }
    public static String telegramUrl() { return System.getProperty("stickerpack.telegram.url", "https://api.telegram.org/"); }
    /**
     * Set in the initializer below, so property changes after construction don't reach existing
     * instances.
     */
    public Retrofit retrofit, tenorRetrofit;


    /**
     * Same interface as retrofitAPI, but its paths resolve against the tenorUrl base.
     */
    public final RetrofitAPI apiTanor;
    public final RetrofitAPI retrofitAPI ;

    {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path lacks a trailing slash, so overridden properties
        // must keep it.
        builder.baseUrl(backendUrl());
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofit = builder.build();
        retrofitAPI = retrofit.create(RetrofitAPI.class);

        //TENOR API
        Retrofit.Builder builderTanor = new Retrofit.Builder();
        builderTanor.baseUrl(tenorUrl());
        builderTanor.addConverterFactory(GsonConverterFactory.create());
        tenorRetrofit = builderTanor.build();
        apiTanor = tenorRetrofit.create(RetrofitAPI.class);

    }


}
