/*
 * Loads app configuration and keeps the LiveData holders that login screens observe. Unlike the
 * paged repositories, these holders are fields shared by all callers of one instance, and
 * getConfig refills the same configDataLd each time. A config response with a body also writes its
 * share URL into the shared preferences before the body is posted.
 */
package com.valmero.seller.repository

import androidx.lifecycle.MutableLiveData
import com.valmero.seller.App
import com.valmero.seller.models.network.response.ConfigResponse
import com.valmero.seller.models.new_network.ResendOtpResponse
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginDetailsRepository : Repository {

    private var VERSION_NAME = "8.7"
    val sellerService = InstanceProviderDefinition.getSellerService()
    val preferences: ValmeRoSharedPreferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(App.instance.applicationContext)

    val otpResend = MutableLiveData<ResendOtpResponse>()
    val configDataLd = MutableLiveData<ConfigResponse>()

    // Property and function forms of the members below, for the callers that use them that way.
    val config: MutableLiveData<ConfigResponse> @JvmName("configOf") get() = getConfig()
    @JvmName("otpResendOf") fun getOtpResend() = otpResend

    /**
     * Every call, including each read of config, enqueues a new request and returns the same
     * configDataLd. Observers already attached receive each later result.
     */
    fun getConfig(): MutableLiveData<ConfigResponse> {
        sellerService.fetchConfig().enqueue(object:
            Callback<ConfigResponse> {
            override fun onFailure(call: Call<ConfigResponse>, t: Throwable) {
                // A network failure posts null. A response with a null body posts nothing, so the
                // last value stays in place.
                configDataLd.setValue(null)
            }

            override fun onResponse(call: Call<ConfigResponse>, response: Response<ConfigResponse>) {
               val config=response.body()
                // An error or empty body leaves the stored share URL in place.
                if (config != null) preferences.shareUrl=config.config?.staticContent?.app_share_url
                config?.let {
                    configDataLd.setValue(it)
                }
            }
        })
        return configDataLd
    }
}
