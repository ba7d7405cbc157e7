/*
 * Loads one page of uploaded videos from the seller service and returns it as LiveData that the
 * asynchronous Retrofit callback fills.
 */
package com.valmero.seller.repository

import androidx.lifecycle.MutableLiveData

import com.valmero.seller.App
import com.valmero.seller.models.network.response.uploaded_video.VideosList
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideosListRepository : Repository {

    private var VERSION_NAME = "8.7"

    val sellerService = InstanceProviderDefinition.getSellerService()

    val preferences: ValmeRoSharedPreferences

    init {
        val application = App.instance
        val instance = application.getApplicationContext()
        preferences =
                InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(instance)
    }

    /**
     * The page number is passed to the service as given, and each call creates its own LiveData.
     */
    fun getVideosListByPage(page: Int): MutableLiveData<VideosList> {

        val result = MutableLiveData<VideosList>()

        sellerService.fetchProductsVideosBySaheli(page).enqueue(object : Callback<VideosList> {
            override fun onFailure(call: Call<VideosList>, t: Throwable) {

                result.value = null

            }

            override fun onResponse(call: Call<VideosList>, response: Response<VideosList>) {
                if (response.isSuccessful) {
                    result.value = response.body()
                } else {
                    result.value = null
                }
            }
        })

        return result

    }
}
