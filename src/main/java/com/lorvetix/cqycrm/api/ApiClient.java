package com.lorvetix.cqycrm.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit instance for ApiStores.
 */
public class ApiClient {
    /**
     * Setting that overrides the server address, for example a server on this machine.
     */
    private static final String SERVER_PROPERTY = "crm.server";

    private static Retrofit mRetrofit;

    public static synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
        return mRetrofit;
    }

    /**
     * The relative paths of ApiStores need a base that ends with "/".
     */
    private static String baseUrl() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            return ApiStores.API_SERVER_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
