/*
 * Runs the video-earnings request on the IO scheduler and reports its progress as ViewState values
 * through a BehaviorRelay seeded with Unknown. Results are delivered on the main thread, so the
 * fragment's handler can touch views. Each fetch emits Loading(true), then Loading(false),
 * followed by either Content or Error.
 */
package com.valmero.seller.ui.home.profile.earnings.video_earning

import com.valmero.seller.api.ValmeRoDataManager

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

class VideoEarningsViewModel {

    /**
     * A BehaviorRelay replays its latest state to new subscribers and never terminates, so an
     * error state does not end the stream.
     */
    private val viewState = BehaviorRelay.create<ViewState>()

    /**
     * hide() stops callers from casting back to the relay and pushing states themselves.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()

    /**
     * This is a getter, not a cached value, so every read starts a fresh request and returns its
     * Disposable.
     */
    val videosEarningResponse: Disposable
        get() {
            viewState.accept(ViewState.Loading(loading = true))
            return ValmeRoDataManager.getVideosEarning()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { videosEarnings, throwable ->
                    viewState.accept(ViewState.Loading(loading = false))
                    // The two-argument callback receives either a result or a throwable.
                    if (throwable == null) {
                        viewState.accept(ViewState.Content(videosEarnings))
                    } else if (throwable != null) {
                        throwable.printStackTrace()
                        // A failed host lookup is flagged as a network error. For example, being
                        // offline shows the no-network layout instead of a toast. A null message
                        // becomes the text "null".
                        if (throwable is UnknownHostException) {
                            viewState.accept(
                                ViewState.Error(
                                    throwable?.message.toString(),
                                    true
                                )
                            )
                        } else {
                            viewState.accept(
                                ViewState.Error(
                                    throwable?.message.toString(),
                                    false
                                )
                            )
                        }
                    }

                }

        }

    /**
     * Seeds the relay so the first subscriber gets an initial state before any fetch.
     */
    init {
        viewState.accept(ViewState.Unknown)
    }


}
