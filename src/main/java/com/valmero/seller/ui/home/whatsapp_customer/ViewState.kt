/*
 * Defines, as a sealed hierarchy, the states that can be passed to a consumer, so a `when` over
 * ViewState can list every case without an else branch. Most variants wrap one network response;
 * Loading and Error carry plain values instead.
 */
package com.valmero.seller.ui.home.whatsapp_customer

import com.valmero.seller.models.network.response.ResponseToUpdateContactList
import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.network.response.whatsapp_customer.PaginatedSearchWhatsappCustomerResponse
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContactInfoResponse
import com.valmero.seller.models.network.response.whatsapp_customer.WhatsappContactOrdersResponse

sealed class ViewState{
    object Unknown: ViewState()
    data class Loading(val loading: Boolean) : ViewState()
    data class  ContentPaginatedSearchWhatsappCustomer(val paginatedSearchWhatsappCustomerResponse: PaginatedSearchWhatsappCustomerResponse): ViewState()
    data class  ContentWhatsappContactInfo(val whatsappContactInfoResponse: WhatsappContactInfoResponse): ViewState()
    data class ContentWhatsappContactOrders(val whatsappContactOrdersResponse: WhatsappContactOrdersResponse): ViewState()
    /**
     * This variant and the next reuse the paginated search response type, so only the variant
     * itself tells these three results apart.
     */
    data class ContentPaginatedWhatsappReferralList(val paginatedWhatsappReferralList: PaginatedSearchWhatsappCustomerResponse): ViewState()
    data class ContentPaginatedWhatsappReferralData(val paginatedWhatsappReferralData: PaginatedSearchWhatsappCustomerResponse): ViewState()
    data class ContentUserInSaheliProgram(val successResponse: SuccessResponse): ViewState()
    /**
     * Pairs the response with an Int index that is not part of the response.
     */
    data class ContentRaiseTicket(val index: Int, val successResponse: SuccessResponse): ViewState()
    /**
     * The wrapped response is nullable, unlike the other Content variants, so consumers must
     * handle null.
     */
    data class ContentToUpdateContactList(val responseToUpdateContactList: ResponseToUpdateContactList?): ViewState()
    data class Error(val msg: String, val networkError: Boolean ) : ViewState()
}
