/*
 * Hands out the upload API. The Retrofit instance is built once, on the first call, with the
 * upload base URL, Gson conversion and RxJava 2 call adapters. Each call then creates a fresh
 * SellerService proxy from it.
 */
package com.valmero.seller.utils.service.file_upload;

import com.google.gson.Gson;
import com.valmero.seller.BuildConfig;
import com.valmero.seller.api.SellerService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInstance {
    private static Retrofit retrofit = null;

    public static SellerService getApiService() {
        // Rebuilds each request with its own method and body and passes it on, so requests go
        // through as they were.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request newRequest = chain.request();

                newRequest = newRequest.newBuilder()
                        .method(newRequest.method(), newRequest.body())
                        .build();

                return chain.proceed(newRequest);
            }
        };


        // Thirty-minute read and write timeouts let a large body upload for a long time without
        // timing out; a client is built on every call, but only the first one is used, since later
        // calls reuse the cached Retrofit.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .addInterceptor(interceptor)
                .build();

        if (retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(BuildConfig.UPLOAD_BASE_URL);
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit = retrofitBuilder.build();


        }

        return retrofit.create(SellerService.class);
    }
}
