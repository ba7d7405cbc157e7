/*
 * Fetches a featured or collection page by id and publishes progress and results as ViewState
 * values through one shared relay. Each fetch pushes Loading(true), runs the request on the io
 * scheduler, then on the main thread pushes Loading(false) followed by a content state or an
 * Error. Observers subscribe via getViewStateObservable; the Disposable each fetch returns cancels
 * that request.
 */
package com.valmero.seller.ui.home.mall.view_featured_collection

import com.valmero.seller.api.ValmeRoDataManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.internal.operators.observable.ObservableHide
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import java.util.Objects

class ViewFeaturedOrCollectionViewModel {

    /**
     * A BehaviorRelay replays its latest value to each new subscriber and never emits error or
     * completion, so a failed fetch leaves the stream open for later ones.
     */
    private val viewState = BehaviorRelay.create<ViewState>()

    init {
        // Seeds the relay so an observer subscribing before any fetch at once receives Unknown.
        viewState.accept(ViewState.Unknown)
    }

    fun getTodayFeaturedPageData(id: String): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getTodayFeaturedPageData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { featuredPageData, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    // The callback gets either the page data or a throwable; a null throwable
                    // marks success.
                    if (throwable == null) {
                        viewState.accept(ViewState.ContentTodayFeaturedPageData(featuredPageData))
                    } else {
                        throwable.printStackTrace()
                        // An UnknownHostException, raised when the host name cannot be resolved,
                        // sets networkError true; every other failure sets it false.
                        if (throwable is UnknownHostException) {
                            viewState.accept(ViewState.Error(throwable.message.toString(), true))
                        } else {
                            viewState.accept(ViewState.Error(throwable.message.toString(), false))
                        }
                    }
                }
    }

    fun getTodayCollectionPageData(id: String): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getTodayCollectionPageData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { collectionPageData, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    if (throwable == null) {
                        viewState.accept(ViewState.ContentTodayCollectionPageData(collectionPageData))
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

    fun getViewStateObservable(): Observable<ViewState> {
        Objects.requireNonNull(viewState)
        // Wraps the relay so callers only see it as an observable
        return ObservableHide(viewState)
    }

}
