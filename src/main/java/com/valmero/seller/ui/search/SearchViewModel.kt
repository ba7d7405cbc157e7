/*
 * Runs product searches on an IO thread and publishes the results on the main thread as a stream
 * of ViewState values. A BehaviorRelay holds the latest state. Each search pushes Loading(true),
 * then Loading(false), then either Error or Content. Pages after the first are merged into the
 * previous Content. The latest Content is cached so getProduct can index rows while other states
 * are showing.
 */
package com.valmero.seller.ui.search

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.EntitiesItem
import com.valmero.seller.ui.search.ViewState.Content
import com.valmero.seller.ui.search.ViewState.Error
import com.valmero.seller.ui.search.ViewState.Loading
import com.valmero.seller.ui.search.ViewState.Unknown
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class SearchViewModel {
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    private val viewStateValue get() = viewState.value!!

    /**
     * Last content pushed, whose rows stay shown while a later page loads or after it fails.
     */
    private var lastContent: Content? = null

    init {
        // Subscribing before the first accept means every Content pushed afterwards is copied into
        // lastContent.
        viewState.subscribe { if (it is Content) lastContent = it }
        viewState.accept(Unknown)
    }

    fun getViewStateObservable(): Observable<ViewState> {
        return viewState.hide()
    }

    /**
     * Page "0" replaces the list. For page "1", with 20 rows shown and 20 returned, the new
     * Content has 40 rows, but only if the state read just below was Content.
     */
    fun search(query: String, pageNumber: String): Disposable {
        // The state is read before Loading is pushed, because afterwards the relay's value would
        // be Loading.
        val value = viewStateValue

        viewState.accept(Loading(true))
        return ValmeRoDataManager.search(query, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { responseSearch, throwable: Throwable? ->
                viewState.accept(Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    // An UnknownHostException (the host could not be resolved) marks the error as
                    // a network error.
                    if (throwable is UnknownHostException) {
                        viewState.accept(Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(Error(throwable.message.toString(), false))
                    }
                } else {
                    if (pageNumber.toInt() > 0) {
                        if (value is Content) {
                            // Append the next page to the products already shown
                            val entities = value.responseSearch.data?.entities!! + responseSearch.data!!.entities
                            responseSearch.data!!.entities = entities
                            viewState.accept(Content(responseSearch))
                        }
                    } else {
                        viewState.accept(Content(responseSearch))
                    }
                }
            }
    }

    fun getProduct(position: Int) : EntitiesItem {
        val value = lastContent
        // This throws IllegalStateException until a Content has arrived, and position must lie
        // within the cached list.
        check(value != null) { "Current viewstate is not content" }
        return value.responseSearch.data!!.entities[position]
    }
}
