/*
 * Holds one BehaviorRelay of ViewState and runs four network calls through ValmeRoDataManager,
 * each pushing its progress and result into that relay. Every call emits Loading(true), subscribes
 * on the io scheduler and delivers on the main thread. It then emits Loading(false), followed by
 * either a content state or an Error. Screens subscribe through getViewStateObservable before
 * starting a call and must keep the returned Disposable if they want to cancel it. Because one
 * relay serves all calls, overlapping calls interleave their Loading and content states.
 */
package com.valmero.seller.ui.home.level_7_profile

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.RequestAcknowledgeUpdateContact

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

class ProfileLevel7ViewModel {

    /**
     * BehaviorRelay keeps the latest value and replays it to each new subscriber. Unlike a subject
     * it never carries a terminal error or completion, so failures are modeled as Error states.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create<ViewState>()

    init {
        // Seeding Unknown gives subscribers an initial value before any call runs.
        viewState.accept(ViewState.Unknown)
    }

    fun getViewStateObservable(): Observable<ViewState> {
        // hide() exposes a plain Observable, so callers can read states but cannot push them
        // through accept.
        return viewState.hide()
    }

    fun getIncomeGrowthData(): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .getIncomeGrowthData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { incomeGrowth, throwable ->
                viewState.accept(ViewState.Loading(false))
                // Loading(false) is emitted before both branches, so the loader is hidden before
                // the content or error arrives.
                if (throwable != null) {
                    throwable.printStackTrace()
                    // The flag on Error is true only for UnknownHostException, which is thrown
                    // when a host name cannot be resolved, for example when the device has no
                    // connection; every other failure gets false.
                    if (throwable is UnknownHostException) {
                        // message.toString() turns a null message into the text "null" rather than
                        // failing.
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentIncomeGrowth(incomeGrowth))
                }
            }
    }

    /**
     * type is passed unchanged to the bonus endpoint; ProfileLevel7SubActivity supplies it from
     * its launch intent.
     */
    fun getBonusData(type:String): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .getBonusData(type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { profileBonus, throwable ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentBonus(profileBonus))
                }
            }
    }

    fun getPenaltyData(): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .getPenaltyData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { profilePenalty, throwable ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentPenalty(profilePenalty))
                }
            }
    }

    /**
     * Sends the acknowledge request and reports the response as ContentAcknowledgeForContactList,
     * using the same loading and error sequence as the fetches.
     */
    fun putAcknowledgeForContactList(requestAcknowledgeUpdateContact: RequestAcknowledgeUpdateContact): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .putAcknowledgeForContactList(requestAcknowledgeUpdateContact)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } else {
                    viewState.accept(ViewState.ContentAcknowledgeForContactList(response))
                }
            }
    }
}
