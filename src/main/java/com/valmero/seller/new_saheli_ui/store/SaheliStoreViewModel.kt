/*
 * Exposes the Saheli store screen's state as a stream. A BehaviorRelay starts at Unknown.
 * getMySaheliStoreInfo emits Loading(true), fetches the store info on the IO dispatcher, then
 * switches to the main dispatcher to emit Loading(false) followed by either the content or an
 * Error. Because the relay replays its latest value, a subscriber to viewStateObservable that
 * arrives late still gets the current state.
 */
package com.valmero.seller.new_saheli_ui.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.new_network.SaheliStoreResponse
import io.reactivex.Observable
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaheliStoreViewModel : ViewModel() {
    sealed class ViewState {
        object Unknown : ViewState()
        class Loading(val loading: Boolean) : ViewState()
        class ContentSaheliStore(val saheliStoreResponse: SaheliStoreResponse) : ViewState()
        class Error(val msg: String, val networkError: Boolean) : ViewState()
    }

    private val viewState = BehaviorRelay.create<ViewState>()

    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * The non-null assertion holds because init seeds the relay with Unknown, so the relay always
     * has a value after construction.
     */
    private val viewStateValue: ViewState get() = viewState.value!!

    fun getMySaheliStoreInfo() {
        viewState.accept(ViewState.Loading(true))

        viewModelScope.launch(Dispatchers.IO) {
            try {
                ValmeRoDataManager.getMySaheliStoreInfo().let {
                    withContext(Dispatchers.Main) {
                        viewState.accept(ViewState.Loading(false))
                        viewState.accept(ViewState.ContentSaheliStore(it))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // An UnknownHostException is flagged with networkError = true, and every other
                    // exception gets false; e.message.toString() yields the text "null" when the
                    // exception has no message.
                    if (e is UnknownHostException) {
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                    }
                }
            }
        }
    }

    val viewStateObservable: Observable<ViewState> get() = viewState.hide()
}
