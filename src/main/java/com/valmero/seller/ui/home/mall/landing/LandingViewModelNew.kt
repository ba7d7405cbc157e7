/*
 * Keeps the landing screen's current ViewStateNew in a relay that starts at Unknown and is fed by
 * two network calls. getLandingPageData fetches the landing page on the io scheduler and emits
 * Content or Error on the main thread. getLandingPageProducts does the same for one page of
 * products at an offset and emits ContentProducts. Both return the Disposable, so the caller owns
 * cancellation, and observers read states only through getViewStateObservable.
 */
package com.valmero.seller.ui.home.mall.landing

import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.ResponseLandingProduct
import com.valmero.seller.models.network.response.ResponseMall

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

class LandingViewModelNew {
    
    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so a view that subscribes
     * late still gets the current state. Because a relay never terminates, failures travel as
     * Error values.
     */
    private val viewStateNew: BehaviorRelay<ViewStateNew> = BehaviorRelay.create()
    
    
    init {
        viewStateNew.accept(ViewStateNew.Unknown)
    }
    
    fun getLandingPageData(id: String): Disposable {
        // Loading(true) is emitted synchronously before the request starts. When the call
        // finishes, Loading(false) is emitted, followed by a single Content or Error.
        viewStateNew.accept(ViewStateNew.Loading(true))
        return ValmeRoDataManager.getLandingPageData(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: ResponseMall?, throwable: Throwable? ->
                viewStateNew.accept(ViewStateNew.Loading(false))
                if (throwable == null) {
                    viewStateNew.accept(ViewStateNew.Content(response!!))
                } else {
                    throwable.printStackTrace()
                    // networkError is true only when the host could not be resolved, and every
                    // other failure, including timeouts, is reported with false.
                    if (throwable is UnknownHostException) {
                        // A null message becomes the text "null" here, since toString on a
                        // nullable value returns that string.
                        viewStateNew.accept(
                            ViewStateNew.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else {
                        viewStateNew.accept(
                            ViewStateNew.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                }
            }
    }
    
    /**
     * Unlike getLandingPageData, this emits no Loading(true) first but still emits Loading(false)
     * when it finishes. The offset is passed to the data manager unchanged for paging.
     */
    fun getLandingPageProducts(id: String, offset: Int): Disposable {
        return ValmeRoDataManager.getLandingPageProducts(id, offset)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: ResponseLandingProduct?, throwable: Throwable? ->
                viewStateNew.accept(ViewStateNew.Loading(false))
                if (throwable == null) {
                    viewStateNew.accept(ViewStateNew.ContentProducts(response!!))
                } else {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewStateNew.accept(
                            ViewStateNew.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else {
                        viewStateNew.accept(
                            ViewStateNew.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                }
            }
    }
    
    
    
    fun getViewStateObservable(): Observable<ViewStateNew> {
        // hide() exposes the relay without its accept method, so only this class can push states.
        return viewStateNew.hide()
    }
}
