/*
 * Fetches one page of bought products from the seller service and hands it to the caller as
 * LiveData. The call is asynchronous: getBoughtProductsByPage returns an empty MutableLiveData at
 * once, and the Retrofit callback fills it later with the parsed body or with null.
 */
package com.valmero.seller.repository

import androidx.lifecycle.MutableLiveData
import com.valmero.seller.App
import com.valmero.seller.models.network.response.bought_product.BoughtProductsList
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BoughtProductsRepository : Repository {

    private var VERSION_NAME = "8.7"
    val sellerService = InstanceProviderDefinition.getSellerService()
    val preferences: ValmeRoSharedPreferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(App.instance.applicationContext)

    fun getBoughtProductsByPage(page: Int): MutableLiveData<BoughtProductsList> {
        // Each call makes a new holder, so every page request has its own stream. Observers get
        // null on a network failure, on a non-2xx status, or when a 2xx response has no body.
        val boughtProductList = MutableLiveData<BoughtProductsList>()
        sellerService.fetchBoughtProductsBySaheli(page).enqueue(object :
            Callback<BoughtProductsList> {
            override fun onFailure(call: Call<BoughtProductsList>, t: Throwable) {
                boughtProductList.setValue(null)
            }

            override fun onResponse(call: Call<BoughtProductsList>, response: Response<BoughtProductsList>) {
                if (response.isSuccessful) {
                    boughtProductList.setValue(response.body())
                }
                else {
                    boughtProductList.setValue(null)
                }

            }
        })

        return boughtProductList
    }
}
