/*
 * Keeps the TV feed screen's state in a BehaviorRelay and exposes it read-only. getTvFeed moves
 * the state from Loading(true) through Loading(false) to Content or Error, and getTvFeedItem reads
 * items from whichever Content state is current.
 */
package com.valmero.seller.ui.home.play_tv_feed

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.TvFeedResellerVideos

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

internal class TvViewModel {

    private val viewState : BehaviorRelay<ViewState> = BehaviorRelay.create()

    /**
     * Seeding the relay with Unknown keeps its value non-null, which getViewStateValue relies on.
     */
    init {
        viewState.accept(
            ViewState.Unknown
        )
    }

    private fun getViewStateValue() : ViewState {
        return viewState.value!!
    }

    fun getViewStateObservable() : Observable<ViewState> {
        // hide() stops subscribers from pushing states, while new subscribers still receive the
        // latest state.
        return viewState.hide()
    }

    /**
     * The fetch runs on the io scheduler and results arrive on the main thread, and the returned
     * Disposable can cancel it. Loading(false) is always emitted before the result.
     */
    fun getTvFeed(mediaId:String,direction:String,loadPage:Boolean):Disposable {
        viewState.accept(ViewState.Loading(true));
        return ValmeRoDataManager
                .getTvFeed(mediaId, direction,loadPage,true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { responseTvFeed, throwable ->
            viewState.accept(ViewState.Loading(false));
            if(throwable == null) {
                viewState.accept(ViewState.Content(responseTvFeed!!))
            } else {
                throwable.printStackTrace()
                // Only an UnknownHostException sets the error flag to true, and a null message
                // becomes the text "null".
                if (throwable is UnknownHostException)
                    viewState.accept(ViewState.Error("${throwable.message}", true));
                else
                    viewState.accept(ViewState.Error("${throwable.message}", false));
            }
        }
    }

    /**
     * Throws IllegalStateException unless the latest state is Content, so it fails between a new
     * getTvFeed call and its response. A null list or an out-of-range index also throws.
     */
    fun getTvFeedItem(position: Int) : TvFeedResellerVideos {
        return when(val lastState = getViewStateValue()) {
            is ViewState.Content -> lastState.responseTvFeed.reseller_videos?.get(position)!!
            else -> throw IllegalStateException("Current viewstate is not content")
        }
    }
}
