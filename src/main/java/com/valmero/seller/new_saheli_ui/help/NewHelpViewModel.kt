/*
 * Fetches help-screen data (home page, FAQ, tabs) from ValmeRoDataManager and publishes each
 * result as a ViewState through one relay that the UI observes. Every fetch runs in viewModelScope
 * on Dispatchers.Default, so it is cancelled when the ViewModel is cleared, then switches to
 * Dispatchers.Main before emitting. All three fetches share the relay, so whichever finishes last
 * sets the state a new subscriber receives first. Failures become Error states instead of
 * propagating.
 */
package com.valmero.seller.new_saheli_ui.help

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.HelpTabNavigationResponse
import com.valmero.seller.models.new_network.ResponseFaq
import com.valmero.seller.models.new_network.ResponseHelpHomePage
import com.valmero.seller.models.new_network.ResponseTabs
import com.jakewharton.rxrelay2.BehaviorRelay
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewHelpViewModel : ViewModel() {
    /**
     * BehaviorRelay replays its latest value to each new subscriber and has no error or completion
     * signal, so a failed fetch never ends the stream.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    init {
        // Seeding Unknown means a subscriber always gets a value on subscribe, even before any
        // fetch has started.
        viewState.accept(ViewState.Unknown)
    }

    /**
     * hide() exposes the relay as a plain Observable so callers cannot push states into it.
     */
    val viewStateObservable get() = viewState.hide()


    fun getNewHelpPage() {
        var response: ResponseHelpHomePage
        viewModelScope.launch(Dispatchers.Default)
        {
            try {
                response = ValmeRoDataManager.getHelpHomePageData()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.ContentNewHelp(response))
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main)
                {
                    // An UnknownHostException sets networkError to true so the UI can tell lost
                    // connectivity from other failures; a null exception message becomes the text
                    // "null" through toString().
                    when (e) {
                        is UnknownHostException -> viewState.accept(ViewState.Error(e.message.toString(), true))
                        else ->  viewState.accept(ViewState.Error(e.message.toString(), false))
                    }
                }
            }
        }
    }

    fun getFaqData() {
        var response: ResponseFaq
        viewModelScope.launch(Dispatchers.Default)
        {
            try {
                response = ValmeRoDataManager.getFaq()
                withContext(Dispatchers.Main)
                {
                    // Loading(false) is emitted before the content so the UI can drop its progress
                    // indicator; the home-page fetch emits no Loading state at all.
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentFaq(response))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main)
                {
                    viewState.accept(ViewState.Loading(false))
                    when (e) {
                        is UnknownHostException -> viewState.accept(ViewState.Error(e.message.toString(), true))
                        else ->  viewState.accept(ViewState.Error(e.message.toString(), false))
                    }
                }
            }
        }
    }

    fun getTabsData() {
        var response: ResponseTabs
        viewModelScope.launch(Dispatchers.Default)
        {
            try {
                response = ValmeRoDataManager.getHelpTabs()
                withContext(Dispatchers.Main)
                {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentTab(response))
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main)
                {
                    viewState.accept(ViewState.Loading(false))
                    when (e) {
                        is UnknownHostException -> viewState.accept(ViewState.Error(e.message.toString(), true))
                        else ->  viewState.accept(ViewState.Error(e.message.toString(), false))
                    }
                }
            }
        }
    }

    sealed class ViewState {

        object Unknown : ViewState()
        data class Loading(val loading: Boolean) : ViewState()
        data class ContentNavigation(val helpTabResponse: HelpTabNavigationResponse) : ViewState()
        class ContentTab(val responseTabs: ResponseTabs) : ViewState()
        data class ContentFaq(val response: ResponseFaq) : ViewState()
        data class ContentNewHelp(val response: ResponseHelpHomePage) : ViewState()

        data class Error(
                val msg: String,
                val networkError: Boolean) : ViewState()
    }
}
