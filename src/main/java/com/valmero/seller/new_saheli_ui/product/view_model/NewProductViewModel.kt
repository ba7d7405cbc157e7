/*
 * Fetches product details for a product group or SKU and reports progress as ViewState values held
 * in a BehaviorRelay. The relay starts at Unknown. Each request emits Loading(true), then
 * Loading(false) once the result arrives, then either Error or Content. Observers see the latest
 * state as soon as they subscribe.
 */
package com.valmero.seller.new_saheli_ui.product.view_model

import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseViewModel

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

class NewProductViewModel : BaseViewModel() {

    /**
     * The relay replays its last state to new subscribers and never emits an error or completes.
     */
    private val viewState = BehaviorRelay.create<ViewState>()

    /**
     * init puts a value in the relay before any read, so the !! does not throw.
     */
    private val viewStateValue: ViewState
        get() = viewState.value!!

    init {
        viewState.accept(ViewState.Unknown)
    }

    fun getProductGroupById(
        productGroupId: String?,
        skuId: String?,
        videoId: String?,
        couponCode: String?,
        cursorId: String? = null,
        isPaginated: Boolean
    ): Disposable {
        viewState.accept(ViewState.Loading(loading = true))
        // A null cursorId requests without a cursor; isPaginated is not sent and only travels into
        // the resulting Content state.
        return ValmeRoDataManager.getNewProductDetailsByGroupIdAndSkuId(productGroupId,skuId,videoId,couponCode,cursorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response, error ->
                viewState.accept(ViewState.Loading(loading = false))
                // The callback gets either a response or an error, so exactly one of the Error or
                // Content branches runs.
                error?.let {
                    it.printStackTrace()
                    // A failed DNS lookup is flagged as a network error; every other failure
                    // becomes a non-network error with isErrorNotFound false.
                    if (it is UnknownHostException) {
                        viewState.accept(
                            ViewState.Error(
                                msg = it.message.toString(),
                                networkError = true
                            )
                        )
                    } else {
                        viewState.accept(
                            ViewState.Error(
                                msg = it.message.toString(),
                                networkError = false,
                                isErrorNotFound = false
                            )
                        )
                    }
                } ?: viewState.accept(
                    ViewState.Content(
                        responseProductDetails = response,
                        isPaginated = isPaginated
                    )
                )
            })


    }

    fun getViewStateObservable(): Observable<ViewState> {
        // hide() returns a plain Observable, so callers can watch the states but cannot push new
        // ones into the relay.
        return viewState.hide()
    }


}
