/*
 * Drives a notification screen through a stream of view states. A caller subscribes to
 * viewStateObservable, then triggers one of two network calls. Each call emits Loading(true), runs
 * the ValmeRoDataManager request on the IO dispatcher, then switches to Main to emit
 * Loading(false) followed by either a content state or Error. The relay starts at Unknown and
 * replays its latest state to each new subscriber.
 */
package com.valmero.seller.new_saheli_ui.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.new_network.ClaimNewNotificationResponse
import io.reactivex.Observable
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationViewModel() : ViewModel() {


    sealed class ViewState {
        object Unknown : ViewState()

        class Loading(val loading: Boolean) : ViewState()

        class ContentNewNotificationClaimed(val successResponse: SuccessResponse) : ViewState()

        class ContentGetNewNotificationFetched(val claimNewNotificationResponse : ClaimNewNotificationResponse) : ViewState()

        /**
         * networkError is true only when the failure was an UnknownHostException, meaning the host
         * name could not be resolved; any other exception gives false.
         */
        class Error(val msg: String, val networkError: Boolean) : ViewState()
    }

    /**
     * BehaviorRelay keeps the last state and never terminates, so failures reach subscribers as
     * Error states instead of stream errors.
     */
    private val viewState = BehaviorRelay.create<ViewState>()

    /**
     * The non-null assertion relies on init seeding Unknown before any read.
     */
    private val viewStateValue: ViewState
        get() = viewState.value!!

    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * hide() lets consumers observe states without being able to push their own.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()

    fun putNotificationClaimed(id:String){
        // The single id is wrapped in a one-element list because the data manager call takes a
        // list.
        var list:ArrayList<String> = ArrayList()
        list.add(id)
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ValmeRoDataManager.putNotificationClaimed(list)
                // States are emitted on Main, and Loading(false) always comes before the content
                // state.
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentNewNotificationClaimed(response))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // If e.message is null, toString() turns it into the text "null".
                    if (e is UnknownHostException) {
                        viewState.accept(
                            ViewState.Error(
                                e.message.toString(),
                                true
                            )
                        )
                    } else {
                        viewState.accept(
                            ViewState.Error(
                                e.message.toString(),
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the same Loading, request, then content-or-Error sequence as putNotificationClaimed,
     * using a different request and content state.
     */
    fun getMyNewNotificationFetched(){
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ValmeRoDataManager.getMyNewNotificationFetched()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentGetNewNotificationFetched(response))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    if (e is UnknownHostException) {
                        viewState.accept(
                            ViewState.Error(
                                e.message.toString(),
                                true
                            )
                        )
                    } else {
                        viewState.accept(
                            ViewState.Error(
                                e.message.toString(),
                                false
                            )
                        )
                    }
                }
            }
        }
    }


}
