/*
 * Pages through chats, missed calls and private group chats, and starts calls to customers, all
 * through the seller service. Each method builds a fresh MutableLiveData, enqueues one Retrofit
 * call and returns the holder before the response arrives. The callback later posts the body on
 * success, and null on a network failure or an unsuccessful HTTP status, so observers see the same
 * null for both kinds of failure.
 */
package com.valmero.seller.repository

import androidx.lifecycle.MutableLiveData
import com.valmero.seller.App
import com.valmero.seller.models.network.response.AllChats
import com.valmero.seller.models.network.response.InitiateCallResponse
import com.valmero.seller.models.network.response.ToBeCalledEntriesResponse
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MissedCallRepository : Repository {

    private var VERSION_NAME = "8.7"

    val sellerService = InstanceProviderDefinition.getSellerService()
    val preferences: ValmeRoSharedPreferences = InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(App.instance.applicationContext)

    /**
     * Returns the chats for the given page. getPrivateGroupChatByPage produces the same AllChats
     * type, so one observer type can render both lists.
     */
    fun getAllChatsByPage(page: Int): MutableLiveData<AllChats> {
        val allChats = MutableLiveData<AllChats>()
        sellerService.getAllChats(page).enqueue(object :
            Callback<AllChats> {
            override fun onFailure(call: Call<AllChats>, t: Throwable) {
                allChats.setValue(null)
            }

            override fun onResponse(call: Call<AllChats>, response: Response<AllChats>) {
                // isSuccessful is true only for HTTP 2xx codes. A 2xx response with no body still
                // posts null, because body() returns null in that case.
                if (response.isSuccessful) {
                    allChats.setValue(response.body())
                }
                else {
                    allChats.setValue(null)
                }

            }
        })

        return allChats
    }

    /**
     * Missed calls come from the fetchV1MissedCalls endpoint as ToBeCalledEntriesResponse, which
     * has a different shape from the chat lists.
     */
    fun getMissedCallsByPage(page: Int): MutableLiveData<ToBeCalledEntriesResponse> {
        val missedCalls = MutableLiveData<ToBeCalledEntriesResponse>()
        sellerService.fetchV1MissedCalls(page).enqueue(object :
            Callback<ToBeCalledEntriesResponse> {
            override fun onFailure(call: Call<ToBeCalledEntriesResponse>, t: Throwable) {
                missedCalls.setValue(null)
            }

            override fun onResponse(call: Call<ToBeCalledEntriesResponse>, response: Response<ToBeCalledEntriesResponse>) {
                if (response.isSuccessful) {
                    missedCalls.setValue(response.body())
                }
                else {
                    missedCalls.setValue(null)
                }

            }
        })

        return missedCalls
    }

    /**
     * Follows the same flow as getAllChatsByPage, but calls the private group chat endpoint.
     */
    fun getPrivateGroupChatByPage(page: Int): MutableLiveData<AllChats> {
        val privateGroupChat = MutableLiveData<AllChats>()
        sellerService.fetchGetPrivateGroupChatByPage(page).enqueue(object :
            Callback<AllChats> {
            override fun onFailure(call: Call<AllChats>, t: Throwable) {
                privateGroupChat.setValue(null)
            }

            override fun onResponse(call: Call<AllChats>, response: Response<AllChats>) {
                if (response.isSuccessful) {
                    privateGroupChat.setValue(response.body())
                }
                else {
                    privateGroupChat.setValue(null)
                }

            }
        })

        return privateGroupChat
    }

    /**
     * Takes a conversationId and passes it to initiateV1CallToCustomer.
     * PlacedOrderRepository.initiateCall takes a seller group id instead. Observers get null on
     * any failure.
     */
    fun initiateCall(conversationId: String): MutableLiveData<InitiateCallResponse> {
        val callToCustomer = MutableLiveData<InitiateCallResponse>()
        sellerService.initiateV1CallToCustomer(conversationId).enqueue(object :
            Callback<InitiateCallResponse> {
            override fun onFailure(call: Call<InitiateCallResponse>, t: Throwable) {
                callToCustomer.setValue(null)
            }

            override fun onResponse(call: Call<InitiateCallResponse>, response: Response<InitiateCallResponse>) {
                if (response.isSuccessful) {
                    callToCustomer.setValue(response.body())
                }
                else {
                    callToCustomer.setValue(null)
                }

            }
        })

        return callToCustomer
    }

}
