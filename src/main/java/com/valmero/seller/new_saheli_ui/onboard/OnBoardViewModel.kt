/*
 * Submits an onboarding step off the main thread and reports its progress as ViewState values
 * through a relay. A caller subscribes with getViewStateObservable and then calls postOnBoarding.
 * That call emits Loading(true), then on Main emits Loading(false) followed by either Content or
 * Error.
 */
package com.valmero.seller.new_saheli_ui.onboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.new_network.RequestOnBoardingStep
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

class OnBoardViewModel : ViewModel() {
    /**
     * A PublishRelay keeps no past value, so subscribers get only the states emitted after they
     * subscribe.
     */
    val viewState = PublishRelay.create<ViewState>()

    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * startWith gives each new subscriber Unknown first, because the relay replays nothing, and
     * hide keeps callers from casting the result back to a relay.
     */
    fun getViewStateObservable(): Observable<ViewState> = viewState.hide().startWith(ViewState.Unknown)

    fun postOnBoarding(requestOnBoardingStep: RequestOnBoardingStep) {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val response = ValmeRoDataManager.postOnBoardingData(requestOnBoardingStep)
                // Loading(false) goes out before the result so the UI clears its spinner first,
                // and both are emitted on Main.
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.Content(response))
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // A missing host means there is no network connection
                    if (ex is UnknownHostException) {
                        // If the exception has no message, toString yields the text "null".
                        viewState.accept(ViewState.Error(ex.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(ex.message.toString(), false))
                    }
                }
            }
        }
    }
}
