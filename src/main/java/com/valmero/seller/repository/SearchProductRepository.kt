/*
 * Fetches one page of product search results for a query and exposes them as LiveData that is
 * filled when the enqueued Retrofit call completes. Calls are independent, so paging means calling
 * again with the next page number and observing the new LiveData.
 */
package com.valmero.seller.repository

import androidx.lifecycle.MutableLiveData

import com.valmero.seller.App
import com.valmero.seller.models.network.response.search.ResponseSearch
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchProductRepository : Repository {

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
     * The returned LiveData gets the body on a 2xx response and null on network failure. On a
     * non-2xx response it gets no value, so a waiting observer is never notified in that case.
     */
    fun getSearchProductsResultsForQueryAndPage(query: String, page: Int):
            MutableLiveData<ResponseSearch> {

        val result = MutableLiveData<ResponseSearch>()

        sellerService.getSearchProductsResultsForQueryAndPage(query, page)
                .enqueue(object : Callback<ResponseSearch> {
                    override fun onResponse(
                            call: Call<ResponseSearch>,
                            response: Response<ResponseSearch>
                    ) {
                        if (response.isSuccessful) {
                            result.value = response.body()
                        }
                    }

                    override fun onFailure(call: Call<ResponseSearch>, t: Throwable) {
                        result.value = null
                    }
                })

        return result
    }

}
