/*
 * Supplies product data from two sources. getProductDetails fetches one product from the seller
 * service asynchronously, and getRecentProducts reads the recent products list straight from the
 * shared preferences. The network path returns an empty MutableLiveData at once and later posts
 * either the body or null.
 */
package com.valmero.seller.repository

import androidx.lifecycle.MutableLiveData
import com.valmero.seller.App
import com.valmero.seller.models.network.response.view_product.ResponseViewEntities
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductRepository : Repository {

    private var VERSION_NAME = "8.7"
    val sellerService = InstanceProviderDefinition.getSellerService()
    val preferences: ValmeRoSharedPreferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(App.instance.applicationContext)


    fun getProductDetails(productId: String): MutableLiveData<ResponseViewEntities> {
        val viewProductList = MutableLiveData<ResponseViewEntities>()

        sellerService.getProductDetails(productId).enqueue(object :
            Callback<ResponseViewEntities> {
            override fun onFailure(call: Call<ResponseViewEntities>, t: Throwable) {
                viewProductList.setValue(null)
            }

            override fun onResponse(call: Call<ResponseViewEntities>, response: Response<ResponseViewEntities>) {
                // Null is posted for transport errors, non-2xx codes and empty bodies alike, so
                // callers can treat any null as a failed load.
                if (response.isSuccessful) {
                    viewProductList.setValue(response.body())
                }
                else {
                    viewProductList.setValue(null)
                }

            }
        })

        return viewProductList
    }

    /**
     * Unlike getProductDetails, this is synchronous: it returns whatever the preferences hold and
     * makes no network call.
     */
    fun getRecentProducts() = preferences.getRecentProductsList()

}
