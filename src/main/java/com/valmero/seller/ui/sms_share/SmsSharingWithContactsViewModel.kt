/*
 * Drives the SMS contact-sharing screen by turning four data-manager requests into a stream of
 * ViewState values on one shared BehaviorRelay. Each request method emits Loading(true) and runs
 * the call on the io scheduler. On the main thread it then emits Loading(false), followed by
 * either an Error or a content state. The view reads only through getViewStateObservable, and the
 * relay replays its latest state to each new subscriber.
 */
package com.valmero.seller.ui.sms_share

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseViewModel
import com.valmero.seller.models.network.request.RequestRegisterContact
import com.valmero.seller.models.network.request.RequestShareContact
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class SmsSharingWithContactsViewModel: BaseViewModel() {

    /**
     * Every state goes through this one relay. Because all four requests write here, overlapping
     * requests interleave their Loading and result states in the order their results arrive.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    private val viewStateValue: ViewState
        get() = viewState.value!!

    /**
     * Seeding Unknown means a subscriber that attaches before any request still receives a state
     * at once.
     */
    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * Fetches one page of contacts. The caller owns the returned Disposable; disposing it before
     * the result arrives means no Loading(false) or result state is emitted for this request.
     */
    fun getContactsList(pageNumber: Int): Disposable {
        // This is emitted on the caller's thread, before the request is subscribed. Later states
        // arrive on the main thread through observeOn.
        viewState.accept(ViewState.Loading(true))
        val single = ValmeRoDataManager.getContactsList(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resp, throwable ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    // Only a failed host lookup sets networkError to true; every other failure
                    // sets it to false. A null message becomes the text "null" through toString.
                    if (throwable is UnknownHostException) {
                        viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else {
                        viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                } else {
                    viewState.accept(ViewState.ContentSmsShare(resp))
                }
            }
        return single
    }

    /**
     * Same flow as getContactsList, but the result is wrapped in ContentSearchSmsShare so
     * observers can tell search pages from the plain list.
     */
    fun getSearchContactsList(query: String, pageNumber: Int): Disposable {
        viewState.accept(ViewState.Loading(true))
        val single = ValmeRoDataManager.getSearchContactsList(query, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resp, throwable ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else {
                        viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                } else {
                    viewState.accept(ViewState.ContentSearchSmsShare(resp))
                }
            }
        return single
    }

    /**
     * hide() returns a read-only view, so subscribers cannot push states into the relay
     * themselves.
     */
    fun getViewStateObservable(): Observable<ViewState> {
        return viewState.hide()
    }

    /**
     * Sends the share request and reports its response as ContentSmsShare. That is the same state
     * a plain page load produces, so observers cannot tell it apart from a getContactsList result.
     */
    fun putAndGetContactsList(requestShareContact: RequestShareContact): Disposable {
        viewState.accept(ViewState.Loading(true))
        val single = ValmeRoDataManager.putAndGetContactsList(requestShareContact)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resp, throwable ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else {
                        viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                } else {
                    viewState.accept(ViewState.ContentSmsShare(resp))
                }
            }
        return single
    }

    /**
     * Registers a contact for SMS and reports the outcome as ContentRegisterSmsShare. Error
     * handling matches the other three requests.
     */
    fun registerContactForSms(requestRegisterContact: RequestRegisterContact): Disposable {
        viewState.accept(ViewState.Loading(true))
        val single = ValmeRoDataManager.registerContactForSms(requestRegisterContact)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resp, throwable ->
                viewState.accept(ViewState.Loading(false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else {
                        viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                } else {
                    viewState.accept(ViewState.ContentRegisterSmsShare(resp))
                }
            }
        return single
    }

}
