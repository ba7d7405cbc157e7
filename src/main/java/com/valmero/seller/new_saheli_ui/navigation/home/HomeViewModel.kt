/*
 * Drives the home screen by pushing ViewState values into one BehaviorRelay that the view observes
 * through viewStateObservable. Each loader fetches from ValmeRoDataManager off the main thread,
 * using coroutines on Dispatchers.IO or an RxJava chain on the io scheduler for the contact list.
 * It then emits Loading, content or Error states on the main thread. Onboarding, member removal
 * and level upgrades do not publish their own result but trigger a reload of the home page or
 * tabs. The relay keeps only the latest state, so a late subscriber sees just the most recent
 * emission.
 */
package com.valmero.seller.new_saheli_ui.navigation.home

import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.ResponseToUpdateContactList
import com.valmero.seller.models.new_network.ClaimNewNotificationResponse
import com.valmero.seller.models.new_network.RequestOnboarding
import com.valmero.seller.models.new_network.RequestRemoveMember
import com.valmero.seller.models.new_network.ResponseBottomBar
import com.valmero.seller.models.new_network.ResponseHomePage
import com.valmero.seller.models.new_network.ResponseHomeTabs
import com.valmero.seller.models.new_network.ResponseSuccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.net.UnknownHostException

class HomeViewModel : ViewModel() {

  /**
   * Replays the latest state to each new subscriber; the init block seeds it with Unknown, so it
   * holds a value from construction on.
   */
  private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

  /**
   * The !! relies on the Unknown seed from init, so reading this after construction does not
   * throw.
   */
  private val viewStateValue: ViewState
    get() = viewState.value!!

  /**
   * Emits only ContentBottomBar or Error, never a Loading state, so it does not touch any spinner
   * the view shows.
   */
  fun getBottomBarData() {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val bottomBarData: ResponseBottomBar = ValmeRoDataManager.getBottomBarData()

        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.ContentBottomBar(bottomBarData))
        }
      } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
          // networkError is true only for UnknownHostException, which is raised when a host name
          // cannot be resolved; every other failure, timeouts included, is reported as false.
          // message.toString() turns a null message into the text "null".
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
   * Sends no Loading(true) itself, so callers that want a spinner must emit it first. On success,
   * Loading(false) comes before ContentHome, so the spinner is hidden before the content is drawn.
   */
  fun getHomePageData(type: String) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val homeTabsResponse: ResponseHomePage = ValmeRoDataManager.getHomePageData(type)

        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
          viewState.accept(ViewState.ContentHome(homeTabsResponse))
        }
      } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
          if (e is UnknownHostException) {
            viewState.accept(ViewState.Error(e.message.toString(), true))
          } else {
            viewState.accept(ViewState.Error(e.message.toString(), false))
          }
        }
      }
    }
  }

  fun getMyNewNotificationFetched() {
    // Emitted at once on the calling thread, before the coroutine starts, so the spinner shows
    // even while the request is still queued.
    viewState.accept(ViewState.Loading(true))
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val response: ClaimNewNotificationResponse = ValmeRoDataManager.getMyNewNotificationFetched()

        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
          viewState.accept(ViewState.ContentGetNewAwardedCoins(response))
        }
      } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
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
   * Sends Loading(false) before ContentTab. When called from upgradeLevel, this follows a
   * Loading(false) that upgradeLevel already sent.
   */
  fun getTabsData() {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val homeTabsResponse: ResponseHomeTabs = ValmeRoDataManager.getHomeTabs()

        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
          viewState.accept(ViewState.ContentTab(homeTabsResponse))
        }
      } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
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
   * Loads the contact list to update on the io scheduler and posts the result on the main thread.
   */
  fun getToUpdateContactList(fetchAll: Boolean): Disposable {
    // This chain is not tied to viewModelScope, so the caller must dispose the returned Disposable
    // to stop delivery after the screen goes away.
    viewState.accept(ViewState.Loading(true))
    return ValmeRoDataManager.getToUpdateContactList(fetchAll)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { response, throwable ->
          viewState.accept(
              ViewState.Loading(false)
          )
          if (throwable == null) {
            viewState.accept(ViewState.ContentToUpdateContactList(response))
          } else {
            throwable.printStackTrace()
            if (throwable is UnknownHostException) {
              viewState.accept(ViewState.Error(throwable.message.toString(), true))
            } else {
              viewState.accept(ViewState.Error(throwable.message.toString(), false))
            }
          }
        }
  }

  /**
   * hide() hands out a read-only Observable, so subscribers cannot push states into the relay.
   */
  val viewStateObservable: Observable<ViewState> get() {
    return viewState.hide()
  }

  /**
   * Each variant is one event the view reacts to. Only ContentToUpdateContactList is a data class,
   * so only it compares by content.
   */
  sealed class ViewState {
    object Unknown : ViewState()
    class ContentBottomBar(val response: ResponseBottomBar) : ViewState()
    class ContentHome(val response: ResponseHomePage) : ViewState()
    class ContentTab(val response: ResponseHomeTabs) : ViewState()
    class ContentGetNewAwardedCoins(val claimNewNotificationResponse: ClaimNewNotificationResponse) : ViewState()
    class Error(val msg: String, val networkError: Boolean) : ViewState()
    class Loading(val loading: Boolean) : ViewState()
    /**
     * The response is nullable, so the view must handle a content state that carries no list.
     */
    data class ContentToUpdateContactList(val responseToUpdateContactList: ResponseToUpdateContactList?) : ViewState()
  }

  /**
   * Runs after viewState is initialised, because property initialisers and init blocks execute in
   * declaration order.
   */
  init {
    viewState.accept(ViewState.Unknown)
  }

  /**
   * The ResponseSuccess is not inspected, so any call that does not throw leads to
   * getHomePageData(type). That starts a separate coroutine, whose success or error arrives as its
   * own states.
   */
  fun memberOnboardingDone(requestOnboarding: RequestOnboarding, type: String) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val response: ResponseSuccess = ValmeRoDataManager.memberOnboardingDone(requestOnboarding)
        getHomePageData(type)
      } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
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
   * Follows the same path as memberOnboardingDone: a non-throwing removal reloads the home page
   * for the given type, and a failure emits Loading(false) and an Error.
   */
  fun removeMember(requestRemoveMember: RequestRemoveMember, type: String) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val response: ResponseSuccess = ValmeRoDataManager.removeMember(requestRemoveMember)
        getHomePageData(type)
      } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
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
   * On success, getTabsData is called from the main thread. It launches its own IO coroutine, so
   * the refreshed tabs arrive later as ContentTab or Error.
   */
  fun upgradeLevel() {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val response: ResponseSuccess = ValmeRoDataManager.upgradeLevel()
        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
          getTabsData()
        }
      } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
          viewState.accept(ViewState.Loading(false))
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
