/*
 * Turns a set of WhatsApp customer requests made through ValmeRoDataManager into one stream of
 * ViewState values for the UI. Every public operation follows the same path. It pushes
 * Loading(true) into the shared relay and runs the request on the IO scheduler. Then, on the main
 * thread, it pushes Loading(false) followed by either a content state wrapping the response or an
 * Error state. All operations write into the one relay, so the UI subscribes once to
 * viewStateObservable and tells the results apart by ViewState subtype. Each operation returns the
 * Disposable from subscribe.
 */
package com.valmero.seller.ui.home.whatsapp_customer

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseViewModel
import com.valmero.seller.models.network.request.RequestRaiseTicket

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WhatsappCustomerViewModel : BaseViewModel() {

    // Current View State
    private val viewState = BehaviorRelay.create<ViewState>()

    /**
     * Seeding with Unknown means a subscriber gets a state at once, before any request is made.
     * The BehaviorRelay replays only its latest value, so a late subscriber sees the most recent
     * state, not the history.
     */
    init {
        viewState.accept(
            ViewState.Unknown
        )
    }

    /**
     * hide() wraps the relay so callers can only observe it. They cannot cast it back and call
     * accept, which leaves this class as the only writer of view states.
     */
    val viewStateObservable: Observable<ViewState>
        get() {
        return viewState.hide()
        }

    // API Calls
    fun getPaginatedSearchWhatsappCustomerList(query: String, lastElementId: String, pageNumber : Int, enrolledCustomers : Boolean) =
        ValmeRoDataManager.getPaginatedSearchWhatsappCustomerList(query, lastElementId, pageNumber, enrolledCustomers)
            .also { this.viewState.accept(ViewState.Loading(true)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { paginatedSearchWhatsappCustomerResponse, throwable ->
                this.viewState.accept(ViewState.Loading(false))
                // Loading(true) was pushed when this method ran, on the caller's thread, because
                // also executes at once on the unsubscribed source before the request starts. This
                // callback runs on the main thread after completion, and Loading(false) is emitted
                // above for both branches, so observers see loading end before the outcome.
                if (throwable == null) {
                    this.viewState.accept(
                        ViewState.ContentPaginatedSearchWhatsappCustomer(
                            paginatedSearchWhatsappCustomerResponse
                        )
                    )
                } else {
                    throwable.printStackTrace()
                    // UnknownHostException means a host name could not be resolved, as happens
                    // with no network connection. The second Error argument is true only in that
                    // case, so the UI can treat it apart from other failures.
                    if (throwable is java.net.UnknownHostException) {
                        // message.toString() turns a null message into the text "null" instead of
                        // failing.
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                }
            }

    /**
     * The first argument to the data manager is always the literal true here. Callers supply only
     * the paging values and the enrolled filter.
     */
    fun getPaginatedWhatsappReferralData(lastElementId: String, pageNumber : Int, enrolledCustomers : Boolean) = ValmeRoDataManager.getPaginatedWhatsappReferralData(true, lastElementId, pageNumber, enrolledCustomers)
        .also { this.viewState.accept(ViewState.Loading(true)) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { paginatedWhatsappReferralDataResponse, throwable ->
            this.viewState.accept(ViewState.Loading(false))
            // On success this emits Loading(false), then ContentPaginatedWhatsappReferralData
            // carrying the page. On failure it emits an Error flagged by whether the host lookup
            // failed.
            if (throwable == null) {
                this.viewState.accept(
                    ViewState.ContentPaginatedWhatsappReferralData(
                        paginatedWhatsappReferralDataResponse
                    )
                )
            } else {
                throwable.printStackTrace()
                if (throwable is java.net.UnknownHostException) {
                    this.viewState.accept(ViewState.Error(throwable.message.toString(), true))
                } else {
                    this.viewState.accept(ViewState.Error(throwable.message.toString(), false))
                }
            }
        }

    /**
     * referredBy is passed through unchanged alongside lastElementId, pageNumber and the enrolled
     * filter. A successful page arrives as ContentPaginatedWhatsappReferralList.
     */
    fun getPaginatedWhatsappReferralList(referredBy: String, lastElementId: String, pageNumber : Int, enrolledCustomers : Boolean) = ValmeRoDataManager.getPaginatedWhatsappReferralList(referredBy, lastElementId, pageNumber, enrolledCustomers)
        .also { this.viewState.accept(ViewState.Loading(true)) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { paginatedWhatsappReferralListResponse, throwable ->
            this.viewState.accept(ViewState.Loading(false))
            if (throwable == null) {
                this.viewState.accept(
                    ViewState.ContentPaginatedWhatsappReferralList(
                        paginatedWhatsappReferralListResponse
                    )
                )
            } else {
                throwable.printStackTrace()
                if (throwable is java.net.UnknownHostException) {
                    this.viewState.accept(ViewState.Error(throwable.message.toString(), true))
                } else {
                    this.viewState.accept(ViewState.Error(throwable.message.toString(), false))
                }
            }
        }

    /**
     * This call is not paged: one user id goes in, and one ContentWhatsappContactInfo comes out on
     * success.
     */
    fun getWhatsappContactInfo(userId: String) =
        ValmeRoDataManager.getWhatsappContactInfo(userId)
            .also { this.viewState.accept(ViewState.Loading(true)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { whatsappContactInfoResponse, throwable ->
                this.viewState.accept(ViewState.Loading(false))
                if (throwable == null) {
                    this.viewState.accept(
                        ViewState.ContentWhatsappContactInfo(
                            whatsappContactInfoResponse
                        )
                    )
                } else {
                    throwable.printStackTrace()
                    if (throwable is java.net.UnknownHostException) {
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                }
            }

    /**
     * Paging uses lastElementId and pageNumber together. Unlike the list calls, this request takes
     * no enrolled filter.
     */
    fun getWhatsappContactOrders(userId: String, lastElementId: String, pageNumber: Int) =
        ValmeRoDataManager.getWhatsappContactOrders(userId, lastElementId, pageNumber)
            .also { this.viewState.accept(ViewState.Loading(true)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { whatsappContactOrdersResponse, throwable ->
                this.viewState.accept(ViewState.Loading(false))
                if (throwable == null) {
                    this.viewState.accept(
                        ViewState.ContentWhatsappContactOrders(
                            whatsappContactOrdersResponse
                        )
                    )
                } else {
                    throwable.printStackTrace()
                    if (throwable is java.net.UnknownHostException) {
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                }
            }

    /**
     * A failure here produces only an Error state, with no ContentUserInSaheliProgram, so the UI
     * must read enrollment success from the content state alone.
     */
    fun putUserInSaheliProgram(contactId: String) =
        ValmeRoDataManager.putUserInSaheliProgram(contactId)
            .also { this.viewState.accept(ViewState.Loading(true)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { successResponse, throwable ->
                this.viewState.accept(ViewState.Loading(false))
                if (throwable == null) {
                    this.viewState.accept(
                        ViewState.ContentUserInSaheliProgram(
                            successResponse
                        )
                    )
                } else {
                    throwable.printStackTrace()
                    if (throwable is java.net.UnknownHostException) {
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                }
            }

    /**
     * position is never sent with the request. It is only copied into ContentRaiseTicket so the UI
     * can match the response to its row: a ticket raised from row 3 comes back as
     * ContentRaiseTicket(3, response).
     */
    fun raiseTicketForOrder(position : Int, requestRaiseTicket: RequestRaiseTicket) =
    ValmeRoDataManager.raiseTicketForOrder(requestRaiseTicket)
        .also { this.viewState.accept(ViewState.Loading(true)) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { successResponse, throwable ->
            this.viewState.accept(ViewState.Loading(false))
            // The Error branch carries no position, so a failed ticket cannot be traced to its row
            // from the state alone.
            if (throwable == null) {
                this.viewState.accept(
                    ViewState.ContentRaiseTicket(
                        position,
                        successResponse
                    )
                )
            } else {
                throwable.printStackTrace()
                if (throwable is java.net.UnknownHostException) {
                    this.viewState.accept(ViewState.Error(throwable.message.toString(), true))
                } else {
                    this.viewState.accept(ViewState.Error(throwable.message.toString(), false))
                }
            }
        }

    /**
     * Overlapping calls share the one relay, so their Loading and result states interleave in
     * completion order. A new subscriber receives only whichever state was emitted last.
     */
    fun unsubscribeWhatsapp(contactId: String) =
        ValmeRoDataManager.unsubscribeWhatsapp(contactId)
            .also { this.viewState.accept(ViewState.Loading(true)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { responseToUpdateContactList, throwable ->
                this.viewState.accept(ViewState.Loading(false))
                if (throwable == null) {
                    this.viewState.accept(
                        ViewState.ContentToUpdateContactList(
                            responseToUpdateContactList
                        )
                    )
                } else {
                    // printStackTrace only writes to the error stream. The UI learns of the
                    // failure solely through the Error state pushed next.
                    throwable.printStackTrace()
                    if (throwable is java.net.UnknownHostException) {
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    } else {
                        this.viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    }
                }
            }

}
