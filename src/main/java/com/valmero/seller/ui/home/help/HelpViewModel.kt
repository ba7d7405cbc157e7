/*
 * Loads the help page and publishes each step as a ViewState through a BehaviorRelay. The relay is
 * seeded with Unknown, so every subscriber receives the latest state at once. getHelpPageData
 * emits Loading(true), runs the request on the io scheduler and handles the result on the main
 * thread. There it emits Loading(false) and then either Content or Error. The caller holds the
 * returned Disposable to cancel a pending request.
 */
package com.valmero.seller.ui.home.help

import androidx.lifecycle.ViewModel

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

class HelpViewModel : ViewModel() {

    /** View state subject for storing core loading/content/error states. */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    init {
        viewState.accept(ViewState.Unknown)
    }

    /** Gets the current state of the UI. */
    private val viewStateValue: ViewState
        get() = viewState.value!!

    /** Gets an [Observable] for subscribing to state changes in the UI. */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()

    /**
     * accept returns Unit, so let only sequences the Loading(true) emission before the request is
     * built.
     */
    fun getHelpPageData(): Disposable = viewState.accept(ViewState.Loading(true))
        .let {
            ValmeRoDataManager.getHelpPageData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { helpPageItem, throwable ->
                    this.viewState.accept(ViewState.Loading(false))
                    when {
                        throwable == null -> {
                           this.viewState.accept(ViewState.Content(helpPageItem))
                        }
                        else -> {
                            throwable.printStackTrace()
                            // A failed host lookup sets networkError to true. A null message
                            // becomes the text "null" through toString.
                            if (throwable is UnknownHostException) {
                               this.viewState.accept(ViewState.Error(throwable.message.toString(), true))
                            } else {
                               this.viewState.accept(ViewState.Error(throwable.message.toString(), false))
                            }
                        }
                    }
                }
        }

}
