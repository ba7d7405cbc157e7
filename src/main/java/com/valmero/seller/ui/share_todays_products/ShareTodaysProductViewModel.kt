/*
 * Loads today's products, offers and offer tabs, and posts share updates, publishing the outcome
 * as ViewState values on one BehaviorRelay. Each call emits Loading(true), runs the request on the
 * io scheduler, delivers on the main thread, emits Loading(false), and then emits either Error or
 * a content state. Because the relay replays its latest value, a subscriber to
 * getViewStateObservable first receives the current state. Each call returns its Disposable, so
 * the caller controls cancelling it.
 */
package com.valmero.seller.ui.share_todays_products

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.RequestShareProduct
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class ShareTodaysProductViewModel() {
    /**
     * Seeded with Unknown in init, so it always has a value and the !! in viewStateValue does not
     * throw.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create<ViewState>()

    private val viewStateValue: ViewState
        get() = viewState.value!!

    init {
        viewState.accept(ViewState.Unknown)
    }

    fun getTodaysProduct(): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.getTodayProducts("today_product")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                // A non-null throwable means failure; otherwise the run branch emits the response
                // as content.
                throwable?.let {
                    it.printStackTrace()

                    // The Error flag is true only when a host name could not be resolved, for
                    // example with no network, and false for every other failure.
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(it.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(it.message.toString(), false))
                    }
                }
                    ?: run {
                        viewState.accept(ViewState.Content(response))
                    }
            }
    }

    fun getTodayOffers(typeId: Int): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.getTodayOffers(typeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                throwable?.let {
                    it.printStackTrace()

                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(it.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(it.message.toString(), false))
                    }
                }
                    ?: run {
                        // Offers are sent as ContentTodayOffers, so observers can tell them apart
                        // from the plain product content.
                        viewState.accept(ViewState.ContentTodayOffers(response))
                    }
            }
    }

    fun getTodayOffersTabs(): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.getTodayOffersTabs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                throwable?.let {
                    it.printStackTrace()

                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(it.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(it.message.toString(), false))
                    }
                }
                    ?: run {
                        // Tabs are sent as their own state, ContentTodayOffersTabs.
                        viewState.accept(ViewState.ContentTodayOffersTabs(response))
                    }
            }
    }

    fun updateShareProduct(requestShareProduct: RequestShareProduct, typeId: Int): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.updateTodayOfferProductShare(requestShareProduct)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                // Only failures produce a state here; on success the last state emitted is
                // Loading(false).
                throwable?.let {
                    it.printStackTrace()

                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(it.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(it.message.toString(), false))
                    }
                }
            }
    }

    /**
     * hide() returns a read-only view, so subscribers cannot push states into the relay.
     */
    fun getViewStateObservable(): Observable<ViewState> {
        return viewState.hide()
    }
}
