/*
 * Lists placed orders by page, cancels an order, and starts a call to a customer through the
 * seller service. Each method returns a new MutableLiveData at once and fills it from the Retrofit
 * callback. A network failure posts null, and a successful response posts its body, which can
 * itself be null.
 */
package com.valmero.seller.repository

import androidx.lifecycle.MutableLiveData
import com.valmero.seller.App
import com.valmero.seller.models.network.request.CancelOrderRequest
import com.valmero.seller.models.network.response.InitiateCallResponse
import com.valmero.seller.models.network.response.order.CancelOrderResponse
import com.valmero.seller.models.network.response.order.OrdersList
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlacedOrderRepository : Repository {

    private var VERSION_NAME = "8.7"
    val sellerService = InstanceProviderDefinition.getSellerService()
    val preferences: ValmeRoSharedPreferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(App.instance.applicationContext)

    /**
     * page goes to fetchPlacedOrders unchanged. Each call yields a separate holder, so a paging
     * screen observes one LiveData per page.
     */
    fun getPlacedOrdersByPage(page: Int): MutableLiveData<OrdersList> {
        val placedOrderList = MutableLiveData<OrdersList>()
        sellerService.fetchPlacedOrders(page).enqueue(object :
            Callback<OrdersList> {
            override fun onFailure(call: Call<OrdersList>, t: Throwable) {
                placedOrderList.setValue(null)
            }

            override fun onResponse(call: Call<OrdersList>, response: Response<OrdersList>) {
                if (response.isSuccessful) {
                    placedOrderList.setValue(response.body())
                }
            }
        })

        return placedOrderList
    }

    /**
     * The sellerId argument is wrapped into a CancelOrderRequest object, which is what
     * cancelCustomerOrder takes.
     */
    fun cancelOrder(sellerId: String): MutableLiveData<CancelOrderResponse> {
        val orderCancelled = MutableLiveData<CancelOrderResponse>()
        val cancelOrderRequest  = CancelOrderRequest(sellerId)
        sellerService.cancelCustomerOrder(cancelOrderRequest ).enqueue(object :
            Callback<CancelOrderResponse> {
            override fun onFailure(call: Call<CancelOrderResponse>, t: Throwable) {
                orderCancelled.setValue(null)
            }

            override fun onResponse(call: Call<CancelOrderResponse>, response: Response<CancelOrderResponse>) {
                // response.body() is null for an empty 2xx body, so observers can receive null
                // even when the cancel request succeeded at the HTTP level.
                if (response.isSuccessful) {
                    orderCancelled.setValue(response.body())
                }
            }
        })

        return orderCancelled
    }

    /**
     * Takes a seller group id and calls initiateCallToCustomer. This is a different endpoint from
     * the V1 call in MissedCallRepository, which is keyed by conversation id.
     */
    fun initiateCall(sellerGroupId: String): MutableLiveData<InitiateCallResponse> {
        val callToCustomer = MutableLiveData<InitiateCallResponse>()
        sellerService.initiateCallToCustomer(sellerGroupId).enqueue(object :
            Callback<InitiateCallResponse> {
            override fun onFailure(call: Call<InitiateCallResponse>, t: Throwable) {
                callToCustomer.setValue(null)
            }

            override fun onResponse(call: Call<InitiateCallResponse>, response: Response<InitiateCallResponse>) {
                if (response.isSuccessful) {
                    callToCustomer.setValue(response.body())
                }

            }
        })

        return callToCustomer
    }

}
