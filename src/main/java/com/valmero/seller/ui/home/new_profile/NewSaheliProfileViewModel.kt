/*
 * Drives an income and contact screen by turning data-manager requests into a stream of ViewState
 * values on one shared relay. Each fetch method emits Loading(true) on the caller's thread, runs
 * the request on the io scheduler, switches to the main thread, emits Loading(false), then an
 * Error or a content state. Observers attach through getViewStateObservable, and because the relay
 * replays its latest value, a late subscriber still sees the last state. Requests may overlap, and
 * their states then interleave on the same relay; only the month income result carries a position
 * to tell requests apart.
 */
package com.valmero.seller.ui.home.new_profile

import com.valmero.seller.api.ValmeRoDataManager

import com.jakewharton.rxrelay2.BehaviorRelay


import java.net.UnknownHostException
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class NewSaheliProfileViewModel {

    /**
     * Holds the latest ViewState. A BehaviorRelay never terminates, so failures are pushed as
     * Error values instead of ending the stream, and each new subscriber first receives the
     * current value.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    init {
        // Seeds the relay so that a subscriber attached before any fetch receives Unknown instead
        // of waiting for the first request.
        viewState.accept(ViewState.Unknown)
    }

    fun getMonthsTabsForIncome(): Disposable {
        // Emitted synchronously on the calling thread before the request is subscribed, so the
        // loading state appears at once.
        viewState.accept(ViewState.Loading(true))

        // The caller owns the returned Disposable; disposing it before the request finishes means
        // none of the follow-up states are emitted.
        return ValmeRoDataManager.getMonthsTabsForIncome()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                // The elvis branch runs only when throwable is null, because the let block ends in
                // accept, which returns Unit and so is never null.
                throwable?.let {
                    // The trace is only printed here; observers still learn of the failure through
                    // the Error state below.
                    throwable.printStackTrace()
                    // A failed host lookup is flagged with true, e.g. no network gives
                    // Error(message, true), while any other failure gives Error(message, false).
                    if(throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } ?: viewState.accept(ViewState.ContentMonthsTabResponse(response))
            }
    }

    /**
     * Month and year are forwarded unchanged, and position is carried into the result so the
     * observer can match income to its tab, e.g. position 2 yields
     * ContentSpecificMonthIncomeResponse(response, 2).
     */
    fun getIncomeForMonthAndYear(month: String, year: String, position: Int): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getIncomeForMonthAndYear(month, year)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                throwable?.let {
                    throwable.printStackTrace()
                    if(throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } ?: viewState.accept(ViewState.ContentSpecificMonthIncomeResponse(response, position))
            }
    }

    /**
     * pageNumber is passed through as given; this method does no range check.
     */
    fun getPaginatedEarnedAmountList(pageNumber: Int): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getPaginatedEarnedAmountList(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                throwable?.let {
                    throwable.printStackTrace()
                    if(throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } ?: viewState.accept(ViewState.ContentPaginatedEarnedAmountList(paginatedAmountList = response))
            }
    }

    /**
     * Follows the same flow as getPaginatedEarnedAmountList but emits its own content type, so
     * observers tell the two lists apart by state class.
     */
    fun getPaginatedOldSaheliEarnedAmountList(pageNumber: Int): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getPaginatedOldSaheliEarnedAmountList(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                throwable?.let {
                    throwable.printStackTrace()
                    if(throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } ?: viewState.accept(ViewState.ContentPaginatedOldSaheliEarnedAmountList(paginatedAmountList = response))
            }
    }

    fun getPaginatedPendingAmountList(pageNumber: Int): Disposable {
        // Since all requests share one relay, a Loading(false) from one request can arrive while
        // another is still in flight.
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getPaginatedPendingAmountList(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                throwable?.let {
                    throwable.printStackTrace()
                    if(throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } ?: viewState.accept(ViewState.ContentPaginatedPendingAmountList(paginatedAmountList = response))
            }
    }

    /**
     * Pending old saheli pages get their own content state, separate from the plain pending list
     * above.
     */
    fun getPaginatedOldSaheliPendingAmountList(pageNumber: Int): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getPaginatedOldSaheliPendingAmountList(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                throwable?.let {
                    throwable.printStackTrace()
                    if(throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } ?: viewState.accept(ViewState.ContentPaginatedOldSaheliPendingAmountList(paginatedAmountList = response))
            }
    }

    /**
     * Repeated calls each push their own Loading and result states; nothing here caches or
     * deduplicates an earlier response.
     */
    fun getTotalEarnings(): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getTotalEarnings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                throwable?.let {
                    throwable.printStackTrace()
                    if(throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } ?: viewState.accept(ViewState.ContentTotalEarnings(totalEarning = response))
            }
    }

    /**
     * The result is wrapped under totalOldSaheliEarning, which separates it from
     * ContentTotalEarnings.
     */
    fun getTotalEarningsForOldSaheli(): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getTotalEarningsForOldSaheli()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))
                throwable?.let {
                    throwable.printStackTrace()
                    if(throwable is UnknownHostException) {
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                } ?: viewState.accept(ViewState.ContentTotalEarningsOldSaheli(totalOldSaheliEarning = response))
            }
    }

    /**
     * fetchSyncData is forwarded as given, and the whole response is wrapped in
     * ContentToUpdateContactList.
     */
    fun getToUpdateContactList(fetchSyncData: Boolean): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getToUpdateContactList(fetchSyncData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    viewState.accept(ViewState.Loading(false))
                    throwable?.let {
                        throwable.printStackTrace()
                        if(throwable is UnknownHostException) {
                            viewState.accept(ViewState.Error(throwable.message.toString(), true))
                        } else {
                            viewState.accept(ViewState.Error(throwable.message.toString(), false))
                        }
                    } ?: viewState.accept(ViewState.ContentToUpdateContactList(response))
                }
    }

    // Exposes the relay as a read-only observable
    fun getViewStateObservable(): Observable<ViewState> = viewState.hide()
}
