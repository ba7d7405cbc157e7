/*
 * Holds the team screen's state in a BehaviorRelay of ViewState that the UI observes. getTeam and
 * getManageTeam fetch on the IO dispatcher, then switch to Main to emit Loading(false) followed by
 * either the content state or Error. memberOnboardingDone, removeMember and setTeamName each call
 * the data manager first and, on success, refresh through one of those two fetchers, chosen by
 * getTeamData. A successful change therefore ends in Content or ContentManageTeam, while a failed
 * one ends in Error.
 */
package com.valmero.seller.new_saheli_ui.navigation.team

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.new_network.RequestOnboarding
import com.valmero.seller.models.new_network.RequestRemoveMember
import com.valmero.seller.models.new_network.RequestSetTeamData
import com.valmero.seller.models.new_network.ResponseTeam
import com.jakewharton.rxrelay2.BehaviorRelay
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

class TeamViewModel : ViewModel() {

    /**
     * The relay keeps its latest value and replays it to each new subscriber. Because a relay
     * cannot terminate with an error, failures travel as ViewState.Error values instead.
     */
    val viewState = BehaviorRelay.create<ViewState>()

    init {
        // Seeding the relay means it has a value from construction onward, which is what the !! in
        // getViewStateValue depends on.
        viewState.accept(ViewState.Unknown)
    }

    sealed class ViewState {
        object Unknown : ViewState()
        class Loading(val loading: Boolean) : ViewState()
        class Content(val responseTeam: ResponseTeam) : ViewState()
        class ContentManageTeam(val responseTeam: ResponseTeam) : ViewState()
        /**
         * networkError is true only for UnknownHostException, where the host name could not be
         * resolved. Every other exception produces false.
         */
        class Error(val msg: String, val networkError: Boolean) : ViewState()
    }

    private fun getViewStateValue(): ViewState = viewState.value!!

    fun getManageTeam() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseTeam = ValmeRoDataManager.getManageTeamData()
                // State is emitted on Main, so subscribers receive it on the main thread unless
                // they change threads themselves. Loading(false) always comes just before the
                // result.
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentManageTeam(responseTeam))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // If the exception has a null message, toString() turns it into the literal
                    // text "null".
                    if (e is UnknownHostException)
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                }
            }
        }
    }

    fun getTeam() {
        Logger.d("Inside do api call getTeam viewmodel")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This differs from getManageTeam only in which data manager call it makes and
                // whether the result is wrapped as Content or ContentManageTeam.
                val responseTeam = ValmeRoDataManager.getTeam()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.Content(responseTeam))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    if (e is UnknownHostException)
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                }
            }
        }
    }

    // Read-only wrapper around the state relay
    val viewStateObservable: Observable<ViewState> get() {
        // hide() stops callers from casting the observable back to the relay and pushing states
        // into it.
        return viewState.hide()
    }

    /**
     * When getTeamData is true, the refresh goes through getTeam and ends in Content. When it is
     * false, it goes through getManageTeam and ends in ContentManageTeam.
     */
    fun memberOnboardingDone(getTeamData: Boolean, requestOnboarding: RequestOnboarding) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ValmeRoDataManager.memberOnboardingDone(requestOnboarding)

                if (getTeamData)
                    // getTeam launches its own coroutine, so this call returns at once. Any
                    // failure during the refresh is handled inside that coroutine, not by the
                    // catch below.
                    getTeam()
                else
                    getManageTeam()
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // Only a failure of the onboarding call itself reaches this catch. It emits
                    // Error and skips the refresh.
                    viewState.accept(ViewState.Loading(false))
                    if (e is UnknownHostException)
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                }
            }
        }
    }

    fun removeMember(getTeamData: Boolean, requestRemoveMember: RequestRemoveMember) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This uses the same flow as memberOnboardingDone: the removal runs first, and the
                // refresh happens only if the removal does not throw.
                val response = ValmeRoDataManager.removeMember(requestRemoveMember)
                if (getTeamData)
                    getTeam()
                else
                    getManageTeam()
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    if (e is UnknownHostException)
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                }
            }
        }
    }

    fun setTeamName(getTeamData: Boolean, requestSetTeamData: RequestSetTeamData) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The rename follows the same pattern. If the call throws, the state becomes Error
                // and the list is not refetched.
                val response = ValmeRoDataManager.setTeamName(requestSetTeamData)
                if (getTeamData)
                    getTeam()
                else
                    getManageTeam()
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    if (e is UnknownHostException)
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                }
            }
        }
    }

}
