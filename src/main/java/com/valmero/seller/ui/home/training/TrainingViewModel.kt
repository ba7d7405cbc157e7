/*
 * Fetches training videos and sends video-watch acknowledgements through ValmeRoDataManager,
 * turning each outcome into a ViewState pushed onto one BehaviorRelay. The UI subscribes through
 * getViewStateObservable and, because the relay replays its latest value, gets the current state
 * at once. Each call emits Loading(true), runs the request on the io scheduler, delivers on the
 * main thread, then emits Loading(false) followed by either a content state or an Error. Callers
 * own the returned Disposable.
 */
package com.valmero.seller.ui.home.training

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.network.response.TrainingVideosResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class TrainingViewModel {
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    init {
        // Seeds the relay so a subscriber arriving before any request still receives a state.
        viewState.accept(ViewState.Unknown)
    }

    /**
     * hide() keeps callers from pushing states into the relay.
     */
    fun getViewStateObservable(): Observable<ViewState> = viewState.hide()


    fun getTrainingVideosData(): Disposable {
        viewState.accept(ViewState.Loading(loading = true))
        return ValmeRoDataManager.getTrainingVideosData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { trainingListResponse: TrainingVideosResponse?, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(loading = false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    // An UnknownHostException marks the Error as a network error; a null message
                    // becomes the text "null" through toString().
                    if (throwable is UnknownHostException)
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                } else {
                    viewState.accept(ViewState.Content(trainingListResponse!!))
                }
            }
    }

    fun putVideoWatchAcknowledge(videoId: String): Disposable {
        viewState.accept(ViewState.Loading(loading = true))
        return ValmeRoDataManager.putVideoWatchAcknowledge(videoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { successResponse: SuccessResponse?, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(loading = false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException)
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                } else {
                    // Both requests write to the same relay, so subscribers tell their results
                    // apart by state type.
                    viewState.accept(ViewState.ContentVideoWatchAcknowledge(successResponse!!))
                }
            }
    }
}
