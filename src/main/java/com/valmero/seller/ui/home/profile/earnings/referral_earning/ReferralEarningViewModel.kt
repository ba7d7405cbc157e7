/*
 * Holds the state of the referral-earnings screen in a relay and runs the fetch that changes that
 * state.
 */
package com.valmero.seller.ui.home.profile.earnings.referral_earning

import com.valmero.seller.api.ValmeRoDataManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class ReferralEarningViewModel {
    /**
     * BehaviorRelay replays the latest state to each new subscriber and never terminates. hide()
     * stops callers from pushing states into it.
     */
    private val viewState = BehaviorRelay.create<ViewState>()
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()

    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * Emits Loading(true), fetches on an IO thread and delivers the result on the main thread. The
     * caller owns the returned Disposable.
     */
    fun getReferralEarningResponse(): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .getReferralEarnings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({response, e ->
                viewState.accept(ViewState.Loading(false))
                // Loading(false) is always emitted first. An UnknownHostException marks the error
                // as a network error, and any other failure becomes a plain error carrying its
                // message.
                if (e != null) {
                    e.printStackTrace()
                    when (e) {
                        is UnknownHostException -> viewState.accept(ViewState.Error(e.message.toString(), true))
                        else -> viewState.accept(ViewState.Error(e.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.Content(response))
                }
            })
    }
}
