/*
 * Builds the single shared Retrofit ApiService. One static OkHttpClient, wrapped by
 * RetrofitUrlManager and logging full bodies, is created when the class loads. The service is
 * built from the stored base URL at that same time, and reinit rebuilds it on the same client.
 * Each getInstance call first registers the stored domain under the "base_enfc_url" name, so
 * requests that name that domain use its current stored value.
 */
package com.belvito.data.source.remote.model.http.core;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belvito.data.source.remote.model.http.api.ApiService;
import com.belvito.util.L;
import com.belvito.util.SPUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory {

    /**
     * In seconds; used for both the connect timeout and the read timeout.
     */
    private static final long TIMEOUT = 60;
    private static OkHttpClient client;

    static {
        // RetrofitUrlManager wraps the builder, so a request can switch its host to a registered
        // domain at run time. The network logging interceptor writes headers and bodies to L.
        client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .addNetworkInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        L.i(message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BODY))
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The base URL is read once, when the class loads; later changes to the stored value take
     * effect only after reinit.
     */
    private static ApiService apiService = new Retrofit.
            Builder().
            baseUrl(SPUtils.getBaseUrlO()).
            addConverterFactory(GsonConverterFactory.create(buildGson())).
            addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
            client(client).
            build().
            create(ApiService.class);
    /**
     * Callers must call this after the stored base URL changes. It reuses the same client and Gson
     * setup.
     */
    public static void reinit(){
        apiService = new Retrofit.Builder().baseUrl(SPUtils.getBaseUrlO()).addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build()
                .create(ApiService.class);
    }
    public static ApiService getInstance() {
        // Re-registering on every call lets a changed stored value take effect without reinit.
        RetrofitUrlManager.getInstance().putDomain("base_enfc_url", SPUtils.getBaseUrlN());
        return apiService;
    }

    private static Gson buildGson() {
        // The Gson writes null fields and keeps field names as they are. ResponseTypeAdapter
        // handles List and every subtype of it.
        return new GsonBuilder()
                .serializeNulls()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .registerTypeHierarchyAdapter(List.class, new ResponseTypeAdapter())
                .create();
    }
}
