/*
 * Builds the Retrofit client for the backend at BuildConfig.VALMERO_BASE_URL. Every read of
 * okHttpClient or retrofit constructs a new instance, and retrofit reads okHttpClient, so each
 * Retrofit carries its own client. Three interceptors run in the order they are added: headers for
 * version, token, language, visitor and referral; then the advertising id; then a 401 check on the
 * response. Headers come from prefs and language at the moment of each request, so setLanguage
 * reaches clients built earlier.
 */
package com.valmero.seller.api

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.valmero.seller.App
import com.valmero.seller.BuildConfig
import com.valmero.seller.new_saheli_ui.login.WalkthroughActivity
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {


     private val gsonFactory: GsonConverterFactory
        get() {
            val gsonBuilder = GsonBuilder()
            // Converts between camelCase Kotlin fields and snake_case JSON keys, e.g. visitorId
            // and visitor_id.
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            val gson = gsonBuilder.create()
            return GsonConverterFactory.create(gson)

        }


    private val baseUrl: String
        get() {
                    return BuildConfig.VALMERO_BASE_URL
        }


    val okHttpClient: OkHttpClient
        get() {
            var referralCode: String? = ""
            var referral_source: String? = ""
            val okBuilder = OkHttpClient.Builder()

            // Only call and write keep these 90 s values; connect and read are raised to 180 s at
            // the end of the builder chain.
            okBuilder.connectTimeout(90L, TimeUnit.SECONDS)
            okBuilder.readTimeout(90L, TimeUnit.SECONDS)
            okBuilder.callTimeout(90L, TimeUnit.SECONDS)
            okBuilder.writeTimeout(90L, TimeUnit.SECONDS)

            // prefs is read inside the lambda, so each request carries the current token and
            // referral values, not those at build time.
            okBuilder.addInterceptor(Interceptor { chain ->
                referralCode = prefs.referralCode

                referral_source = prefs.referralSource

                val request = chain.request().newBuilder()
                    .addHeader("wm_android_version", VERSION_NAME)
                    .addHeader("token", prefs.accessToken)
                    .addHeader("wm_lang", language)
                    .addHeader("wm_visitor_id", prefs.visitorId)
                    .addHeader("wm_platform", "reseller")

                // A referral header is sent only when prefs gives a non-null value for it.
                if (referralCode != null) {
                    request.addHeader("referral_code", referralCode !!)
                }
                if (referral_source != null) {
                    request.addHeader("referral_source", referral_source !!)
                }
                chain.proceed(request.build())
            })

            var adId: String? = ""
            okBuilder.addInterceptor(Interceptor { chain ->
                adId = prefs.advertisingId

                val request = chain.request().newBuilder()
                    .addHeader("wm_advertising_id", adId!!)
                chain.proceed(request.build())
            })

            // Added after the header interceptors, so the 401 check applies to the request as they
            // modified it; the response still reaches the caller.
            okBuilder.addInterceptor(Interceptor { chain ->
                val request = chain.request();
                val response = chain.proceed(request);
                if (response.code == 401) {
                    // Session expired: clear the token and go back to the walkthrough screen
                    prefs.accessToken  = ""
                    val context = App.instance.applicationContext
                    val intent = if (context == null) null else Intent(context, WalkthroughActivity::class.java).apply {
                        // An activity started from the application context needs NEW_TASK;
                        // CLEAR_TASK drops the current back stack so only the walkthrough remains.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    if (intent != null) {
                        App.instance.applicationContext.startActivity(intent, null)
                    }
                }
                response
            })

            // 3 * 60L is 180 seconds, replacing the earlier 90-second connect and read timeouts.
            return okBuilder.readTimeout(3 * 60L, TimeUnit.SECONDS).connectTimeout(3 * 60L, TimeUnit.SECONDS).build()
        }

    internal val retrofit: Retrofit
        get() {
            val builder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                // Callbacks run on the main thread, as Retrofit does by itself on a device (on a
                // JVM host it would run them on OkHttp's threads).
                .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
                .addConverterFactory(gsonFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

            return builder.build()
        }
    fun setLanguage(language: String){
        this.language = language
    }
    private var VERSION_NAME = "8.7";
    private var language = "en";

    /**
     * Set when the object is first touched, via App.instance, so no request may be built before
     * App.onCreate.
     */
    val prefs: ValmeRoSharedPreferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(App.instance.applicationContext)
}
