/*
 * Holds the offers screen state in a BehaviorRelay that starts at Unknown and exposes it read-only
 * through viewStateObservable. Each fetch runs its data-manager call on the IO scheduler and
 * delivers the result on the main thread. It then emits Loading(false), followed by either the
 * content state or an Error.
 */
package com.valmero.seller.ui.offers

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

class OffersViewModel {
    /**
     * BehaviorRelay keeps the latest state and replays it to each new subscriber, so a late
     * subscriber still sees the last result.
     */
    private val viewState = BehaviorRelay.create<ViewState>()
    private fun getViewStateValue() = viewState.value!!

    /**
     * Returns the subscription's Disposable; keeping or disposing it is left to the caller.
     */
    fun getFactoryOffers(id: String) =

            ValmeRoDataManager.getFactoryOffers(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { response, throwable ->
                        viewState.accept(ViewState.Loading(false))
                        throwable?.let {
                            it.printStackTrace()
                            // UnknownHostException marks a network error; a null message becomes
                            // the text "null" through toString.
                            if (it is UnknownHostException) viewState.accept(ViewState.Error(it.message.toString(), true)) else viewState.accept(ViewState.Error(it.message.toString(), false))
                        } ?: viewState.accept(ViewState.ContentOffers(response))
                    }


    fun getFactoryOffersTabs() =

            ValmeRoDataManager.getFactoryOffersTabs()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { response, throwable ->
                        viewState.accept(ViewState.Loading(false))
                        throwable?.let {
                            it.printStackTrace()
                            if (it is UnknownHostException) viewState.accept(ViewState.Error(it.message.toString(), true)) else viewState.accept(ViewState.Error(it.message.toString(), false))
                        } ?: viewState.accept(ViewState.ContentOffersTabs(response))
                    }

    /**
     * hide() wraps the relay so subscribers cannot push states into it.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()

    init {
        viewState.accept(ViewState.Unknown)
    }
}
