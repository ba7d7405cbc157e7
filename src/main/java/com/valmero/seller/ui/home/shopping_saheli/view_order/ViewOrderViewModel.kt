/*
 * Holds the order shown on the view-order screen and turns seller group ids into repository
 * requests for cancelling an order or starting a call. Each setter writes a trigger LiveData.
 * switchMap maps every new id to a fresh LiveData from PlacedOrderRepository, exposed read-only as
 * cancelledOrderResponse and initiateCallStatus.
 */
package com.valmero.seller.ui.home.shopping_saheli.view_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.valmero.seller.models.network.response.InitiateCallResponse
import com.valmero.seller.models.network.response.order.CancelOrderResponse
import com.valmero.seller.models.network.response.order.Order
import com.valmero.seller.repository.PlacedOrderRepository
import com.valmero.seller.utils.InstanceProviderDefinition

class ViewOrderViewModel : ViewModel() {

    private val placedOrderRepository: PlacedOrderRepository = InstanceProviderDefinition.getPlacedOrderRepository()

    private var orderLiveData = MutableLiveData<Order>()

    private var sellerGroupIdLd = MutableLiveData<String>()
    private var sellerGroupForCallLd = MutableLiveData<String>()

    /**
     * switchMap follows only the request for the latest id. It runs only while
     * cancelledOrderResponse has an active observer, so an id set with no observer sends nothing
     * until one attaches.
     */
    private val cancelOrderLiveData: LiveData<CancelOrderResponse> = sellerGroupIdLd.switchMap {
        sellerGroupId -> funCancelOrder(sellerGroupId)
    }

    private val phoneNumberToBeCalled: LiveData<InitiateCallResponse> = sellerGroupForCallLd.switchMap {
        sellerGroupForCall -> funInitiateCall(sellerGroupForCall)
    }

    private fun funCancelOrder(sellerGroupId: String)= placedOrderRepository.cancelOrder(sellerGroupId)

    private fun funInitiateCall(sellerGroupId:String) = placedOrderRepository.initiateCall(sellerGroupId)

    val cancelledOrderResponse :LiveData<CancelOrderResponse> = cancelOrderLiveData

    val initiateCallStatus : LiveData<InitiateCallResponse> = phoneNumberToBeCalled

    fun getOrder(): LiveData<Order> = orderLiveData

    fun setOrder(order: Order?) {
        // postValue hands the order to observers later on the main thread, and a null order is
        // posted as well.
        orderLiveData.postValue(order)
    }

    fun setOrderToBeCancelled(sellerGroupId: String) {
        sellerGroupIdLd.value = sellerGroupId
    }

    fun setPhoneNumberToBeCalled(sellerGroupId: String) {
        sellerGroupForCallLd.value = sellerGroupId
    }

}
