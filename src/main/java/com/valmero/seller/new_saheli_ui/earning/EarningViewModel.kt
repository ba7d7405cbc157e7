/*
 * Loads a seller's earnings summary and month-by-month transaction pages from ValmeRoDataManager
 * on a background coroutine, and publishes each result as a ViewState. Every request first emits
 * Loading(true). It then switches to the main thread and emits Loading(false), followed by either
 * content or an Error. Observers subscribe through getViewStateObservable.
 */
package com.valmero.seller.new_saheli_ui.earning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.new_network.EarningResponse
import com.valmero.seller.models.new_network.EarningTransactionResponse
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EarningViewModel : ViewModel() {

    sealed class ViewState {
        object Unknown : ViewState()
        data class Loading(val loading: Boolean) : ViewState()
        data class ContentEarningData(val earningResponse: EarningResponse) : ViewState()
        /**
         * Carries the requested month back with the page so the observer knows which month these
         * transactions belong to.
         */
        data class ContentEarningTransactionData(val earningTransactionResponse: EarningTransactionResponse, val month: String) : ViewState()
        /**
         * networkError is true only when the exception is an UnknownHostException.
         */
        data class Error(val msg: String, val networkError: Boolean) : ViewState()
    }

    /**
     * BehaviorRelay replays its latest value to each new subscriber and never terminates, so a
     * failed fetch reaches observers as an Error state rather than ending the stream.
     */
    val viewState = BehaviorRelay.create<ViewState>()

    init {
        // Seeds the relay so a subscriber always receives a state immediately.
        viewState.accept(ViewState.Unknown)
    }

    /**
     * hide() returns a plain Observable, so subscribers cannot cast it back to the relay and push
     * states.
     */
    fun getViewStateObservable(): Observable<ViewState> = viewState.hide()

    fun getMyEarningsInfoData(){
        // Emitted on the calling thread before the coroutine starts.
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = ValmeRoDataManager.getMyEarningsInfoData()
                // Moves to Main so observers get the new states on the main thread, with
                // Loading(false) always arriving before the content.
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentEarningData(response))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    if (ex is UnknownHostException) {
                        // ex.message.toString() yields the text "null" when the exception has no
                        // message.
                        viewState.accept(ViewState.Error(ex.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(ex.message.toString(), false))
                    }
                }
            }
        }
    }

    fun getMyEarningsTransactions(month: String, pageNumber: Int){
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = ValmeRoDataManager.getMyEarningsTransactions(month, pageNumber)
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentEarningTransactionData(response, month))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    if (ex is UnknownHostException) {
                        viewState.accept(ViewState.Error(ex.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(ex.message.toString(), false))
                    }
                }
            }
        }
    }

}
