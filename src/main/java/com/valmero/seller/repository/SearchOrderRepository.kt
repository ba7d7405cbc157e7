/*
 * Runs an order search for a text query and delivers the resulting OrdersList through LiveData
 * that the Retrofit callback fills asynchronously.
 */
package com.valmero.seller.repository

import androidx.lifecycle.MutableLiveData

import com.valmero.seller.App
import com.valmero.seller.models.network.response.order.OrdersList
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchOrderRepository : Repository {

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
     * Each call makes its own LiveData. It receives the body on a 2xx response (the body itself
     * may be null), null on network failure, and nothing on a non-2xx response, so observers
     * cannot tell that case from a pending request.
     */
    fun getSearchOrderResultsForQuery(
            query:
            String
    ): MutableLiveData<OrdersList> {
        val result = MutableLiveData<OrdersList>()
        // The query string is passed to the service unchanged.
        sellerService.fetchSearchProductsForQuery(query).enqueue(object : Callback<OrdersList> {
            override fun onResponse(
                    call: Call<OrdersList>,
                    response: Response<OrdersList>
            ) {
                if (response.isSuccessful) {
                    result.value = response.body()
                }
            }

            override fun onFailure(call: Call<OrdersList>, t: Throwable) {
                result.value = null
            }
        })
        return result
    }


}
