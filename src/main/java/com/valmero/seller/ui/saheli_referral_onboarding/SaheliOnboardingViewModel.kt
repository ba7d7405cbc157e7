/*
 * Runs the two onboarding network calls and publishes their progress and results as ViewState
 * values on a BehaviorRelay. Each call emits Loading(true), runs the request on the io scheduler
 * and returns to the main thread. It then emits Loading(false), followed by either Error or a
 * content state. The returned Disposable belongs to the caller, which keeps it with its other
 * subscriptions.
 */
package com.valmero.seller.ui.saheli_referral_onboarding

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseViewModel
import com.valmero.seller.models.network.request.RequestCreatePrivateGroup
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class SaheliOnboardingViewModel : BaseViewModel() {

    /**
     * The relay keeps the latest state and replays it to each new subscriber. Because a relay
     * never terminates, failures are sent as Error states instead of stream errors.
     */
    private val viewState = BehaviorRelay.create<ViewState>()
    private val viewStateValue: ViewState
        get() = viewState.value!!
    /**
     * hide() exposes the states read-only, so only this class can push new ones.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()

    init {
        // Seeds a first value, so a subscriber always receives something immediately. The activity
        // ignores Unknown in its else branch.
        viewState.accept(ViewState.Unknown)
    }

    fun createPrivateGroup(requestCreatePrivateGroup: RequestCreatePrivateGroup): Disposable {
        // Emitted on the caller's thread before the request is subscribed.
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.createPrivateGroup(requestCreatePrivateGroup)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    // An unresolvable host is flagged as a network error (true), which makes the
                    // activity show its no-network layout. If the throwable has no message,
                    // toString() turns the null into the text "null".
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentCreatePrivateGroup(response))
                }
            }
    }

    fun getSaheliOnboaringV3(): Disposable {
        // Follows the same state sequence as createPrivateGroup, ending in
        // ContentSaheliOnboardingV3 on success.
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.getSaheliOnboaringV3()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentSaheliOnboardingV3(response))
                }
            }
    }
}
