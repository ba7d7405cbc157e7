/*
 * Loads the FAQ list for the help tab and publishes loading, content and error states through a
 * relay that replays the latest state to each new subscriber. Callers subscribe through
 * getViewStateObservable and then call getFaqListForNavigationIndexData.
 */
package com.valmero.seller.ui.home.help_tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valmero.seller.api.ValmeRoDataManager

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.net.UnknownHostException

class HelpTabViewModel : ViewModel() {

    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create<ViewState>()

    fun getViewStateObservable(): Observable<ViewState> = viewState.hide()

    init {
        // Seeding a state means a first subscriber receives a value at once.
        viewState.accept(ViewState.Unknown)
    }


   fun getFaqListForNavigationIndexData() {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseOfHelpTab = ValmeRoDataManager.getFaqListForNavigationIndexData()
                // Loading(false) is emitted before the result, on the main thread.
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentFaq(responseOfHelpTab))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    if (e is UnknownHostException)
                        // The flag marks a host-name lookup failure, and a null message becomes
                        // the text "null".
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                }
            }
        }
    }


}
