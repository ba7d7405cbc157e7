/*
 * Feeds one stream of screen states for work-manager screens from five backend calls. Each public
 * method first emits Loading(true) and then starts its request on the io scheduler. On the main
 * thread it emits Loading(false), followed by either an Error or that call's own content state.
 * All methods share one relay, so overlapping calls interleave their states on the same stream.
 * Callers keep the returned Disposable and dispose it to stop result delivery.
 */
package com.valmero.seller.ui.home.work_manager

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

class WorkManagerViewModel {

    /**
     * A behavior relay replays its latest state to each new subscriber, so a screen that
     * subscribes late still gets the last result.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create<ViewState>()

    /**
     * The non-null assertion depends on init seeding the relay, which leaves it never empty after
     * construction.
     */
    private val viewStateValue: ViewState
        get() = viewState.value!!

    init {
        // Seeding with Unknown lets first subscribers get a value right away and keeps
        // viewStateValue from throwing.
        viewState.accept(ViewState.Unknown)
    }

    /**
     * hide() exposes only the observable side, so outside code cannot push states into the relay.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()


    fun getWorkManagerData(): Disposable {

        // This is emitted at once, on the caller's thread, before the request is subscribed.
        viewState.accept(ViewState.Loading(true))

        // The request runs on an io thread, and its outcome is delivered on the main thread, so
        // the outcome states are emitted there.
        return ValmeRoDataManager.getWorkManagerData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseWorkManager, error ->


                viewState.accept(ViewState.Loading(false))

                // Loading(false) always comes before the outcome, so a failed call yields
                // Loading(true), Loading(false), Error(...).
                if (error != null) {
                    error.printStackTrace()
                    // The flag is true only when a host name could not be resolved and false for
                    // any other failure; a null message becomes the text "null".
                    if (error is UnknownHostException)
                        viewState.accept(ViewState.Error(error.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(error.message.toString(), false))
                } else {


                    viewState.accept(ViewState.ContentResponseWorkManager(responseWorkManager))

                }

            })

    }

    /**
     * Works the same as getWorkManagerData, but passes type and pageNumber straight to the data
     * manager.
     */
    fun getWorkManagerForSubTypesData(type : String, pageNumber : Int): Disposable {

        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getWorkManagerForSubTypesData(type, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseWorkManagerSubTypes, error ->


                viewState.accept(ViewState.Loading(false))

                if (error != null) {
                    error.printStackTrace()
                    if (error is UnknownHostException)
                        viewState.accept(ViewState.Error(error.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(error.message.toString(), false))
                } else {


                    // Success state specific to the sub-type listing, so observers can tell it
                    // apart from the other responses.
                    viewState.accept(ViewState.ContentResponseWorkManagerForSubTypes(responseWorkManagerSubTypes))

                }

            })

    }

    /**
     * Same flow, keyed by type, subtypeId and page.
     */
    fun getWorkManagerTaskListForTypeAndSubTypeId(type: String, subtypeId: String, pageNumber: Int): Disposable {

        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getWorkManagerTaskListForTypeAndSubTypeId(type, subtypeId, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseWorkManagerTaskListWithMeta, error ->


                viewState.accept(ViewState.Loading(false))

                if (error != null) {
                    error.printStackTrace()
                    if (error is UnknownHostException)
                        viewState.accept(ViewState.Error(error.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(error.message.toString(), false))
                } else {


                    viewState.accept(ViewState.ContentResponseWorkManagerTaskList(responseWorkManagerTaskListWithMeta))

                }

            })

    }

    /**
     * Sends a status update for one sub-task and reports the result through the shared state
     * stream.
     */
    fun updateWorkManagerStepStatus(taskId: String, subTaskId : String, subTaskType : String): Disposable {

        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.updateWorkManagerStepStatus(taskId, subTaskId, subTaskType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ successResponse, error ->


                viewState.accept(ViewState.Loading(false))

                if (error != null) {
                    error.printStackTrace()
                    if (error is UnknownHostException)
                        viewState.accept(ViewState.Error(error.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(error.message.toString(), false))
                } else {


                    // A successful update emits a distinct state, so the screen can refresh the
                    // step without reloading lists.
                    viewState.accept(ViewState.ContentResponseWorkManagerSubTaskStatusUpdate(successResponse))

                }

            })

    }

    /**
     * Same flow for a whole task, identified only by taskId.
     */
    fun updateWorkManagerTasKStatus(taskId: String): Disposable {

        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.updateWorkManagerTasKStatus(taskId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ successResponse, error ->


                viewState.accept(ViewState.Loading(false))

                if (error != null) {
                    error.printStackTrace()
                    if (error is UnknownHostException)
                        viewState.accept(ViewState.Error(error.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(error.message.toString(), false))
                } else {


                    // Kept separate from the sub-task update state so observers can react to each
                    // kind of update differently.
                    viewState.accept(ViewState.ContentResponseWorkManagerTaskStatusUpdate(successResponse))

                }

            })

    }

}
