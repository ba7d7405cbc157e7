/*
 * Fetches four kinds of leaderboard data in the background and publishes each result or failure as
 * a ViewState on one shared relay. Each public fetch method launches a coroutine on the IO
 * dispatcher, calls ValmeRoDataManager, then switches to the Main dispatcher before emitting.
 * There it emits Loading(false) and then either a content state or an Error. Observers subscribe
 * through viewStateObservable and must tell results apart by subtype, because all four fetches
 * emit into the same stream.
 */
package com.valmero.seller.new_saheli_ui.navigation.leaderboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.new_network.ResponseHallOfFame
import com.valmero.seller.models.new_network.ResponseLeaderboard
import com.valmero.seller.models.new_network.ResponseLeaderboardTopSahelis
import com.valmero.seller.models.new_network.ResponseTabs
import io.reactivex.Observable
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeaderBoardViewModel : ViewModel() {

    /**
     * BehaviorRelay keeps the latest state and replays it to each new subscriber, so a view that
     * subscribes late still receives the most recent result.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create<ViewState>()

    /**
     * Each fetch method has its own content subtype, so one observer can route the states from all
     * four calls through a single when expression.
     */
    sealed class ViewState {
        class Loading(val loading: Boolean) : ViewState()

        class Content(val response: ResponseLeaderboard) : ViewState()
        class HallOfFameContent(val response: ResponseHallOfFame) : ViewState()
        class ContentTopSaheli(val response: ResponseLeaderboardTopSahelis) : ViewState()
        class ContentTab(val responseTabs: ResponseTabs) : ViewState()

        // networkError is true only when the failure is an UnknownHostException, which lets the
        // view show a no-connection message instead of a general error.
        class Error(val msg: String, val networkError: Boolean) : ViewState()

        object Unknown : ViewState()
    }

    /**
     * hide() exposes the relay only as an Observable, so subscribers can read states but cannot
     * push values into the relay.
     */
    val viewStateObservable: Observable<ViewState> get() {
        return viewState.hide()
    }

    /**
     * The !! cannot fail after construction, because init seeds the relay with Unknown before any
     * caller can read it.
     */
    private fun getViewStateValue(): ViewState = viewState.value!!

    init {
        // Start with an unknown state
        viewState.accept(ViewState.Unknown)
    }

    /**
     * If several fetches run at once, their emissions interleave on the relay, and the last one to
     * finish becomes the replayed value.
     */
    fun getLeaderBoardData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {

                val leaderboard: ResponseLeaderboard = ValmeRoDataManager.getLeaderBoardData()

                withContext(Dispatchers.Main) {
                    // Loading(false) is emitted before the content, so a subscriber sees loading
                    // end before it receives the data.
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.Content(leaderboard))
                }
            } catch (e: Exception) {
                // Any Exception from the data manager is caught here and turned into an Error
                // state instead of crashing the coroutine.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // Check if the error is no network error.
                    if (e is UnknownHostException) {
                        // If the exception has no message, e.message.toString() yields the text
                        // "null" rather than an empty string.
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                    }
                }
            }

        }
    }

    /**
     * Follows the same IO-then-Main sequence as getLeaderBoardData, but emits HallOfFameContent on
     * success.
     */
    fun getHallOfFamedData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val hallOfFameData: ResponseHallOfFame = ValmeRoDataManager.getHallOfFameData()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.HallOfFameContent(hallOfFameData))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // Check if the error is no network error.
                    if (e is UnknownHostException) {
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                    }
                }
            }
        }
    }

    /**
     * Same sequence as the other fetches, but emits ContentTopSaheli on success.
     */
    fun getLeaderboardTopSahelis() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val leaderboardTopsahelis: ResponseLeaderboardTopSahelis = ValmeRoDataManager.getLeaderboardTopSahelis()

                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentTopSaheli(leaderboardTopsahelis))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // Check if the error is no network error.
                    if (e is UnknownHostException) {
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                    }
                }
            }

        }
    }

    /**
     * Same sequence as the other fetches, but emits ContentTab on success.
     */
    fun getTabsData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseTab: ResponseTabs = ValmeRoDataManager.getTabsData()

                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentTab(responseTab))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // Check if the error is no network error.
                    if (e is UnknownHostException) {
                        viewState.accept(ViewState.Error(e.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(e.message.toString(), false))
                    }
                }
            }
        }
    }

}
