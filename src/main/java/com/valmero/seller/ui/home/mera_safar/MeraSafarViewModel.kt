/*
 * Loads five kinds of screen data through ValmeRoDataManager and turns each result into a
 * ViewState on one shared relay that the view observes. Every load method follows the same
 * sequence. It emits Loading(true) on the calling thread, runs the request on the io scheduler and
 * switches to the main thread. It then emits Loading(false), followed by either an Error or the
 * matching Content state. The relay keeps its latest state, so a view subscribing through
 * getViewStateObservable gets the current state at once and every later one, while each load
 * method hands its Disposable to the caller to cancel.
 */
package com.valmero.seller.ui.home.mera_safar

import com.valmero.seller.api.ValmeRoDataManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class MeraSafarViewModel {

    /**
     * Single state stream shared by all load methods. A BehaviorRelay replays its latest value to
     * each new subscriber and, unlike a Subject, has no error or completion, so one failed request
     * leaves it usable for the next.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    init {
        // Seeds the relay, so a view that subscribes before any load has started still receives a
        // first state, Unknown, instead of waiting for a request.
        viewState.accept(ViewState.Unknown)
    }

    /**
     * Fetches the main Mera Safar data. If the returned Disposable is disposed before the result
     * arrives, the callback never runs: neither Loading(false) nor a result state is emitted, and
     * the view is left on Loading(true).
     */
    fun getMeraSafarResponse(): Disposable {
        // Emitted synchronously on the caller's thread, before the request is subscribed, so the
        // view sees loading before any result can arrive.
        viewState.accept(ViewState.Loading(true))

        // The request runs on the io scheduler and the callback runs on the Android main thread.
        // The two-argument callback receives either the result or the throwable, the other being
        // null.
        return ValmeRoDataManager.getMeraSafarResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { meraSafarResponse, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    // Loading(false) has already been sent for both outcomes, so an observer
                    // always sees it immediately before the Error or Content state of the same
                    // request.
                    if (throwable != null) {
                        when (throwable) {
                            is UnknownHostException -> {
                                // A failed host lookup is reported as networkError = true, so the
                                // view can show an offline message instead of a generic error.
                                // toString() on a null message yields the text "null", so message
                                // is never null.
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = true
                                        )
                                )
                            }
                            else -> {
                                // Every other failure is reported with networkError = false and its
                                // message text.
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = false
                                        )
                                )
                            }
                        }

                    } else {
                        // The response is wrapped unchanged; the view tells this request's result
                        // apart from the others only by the ViewState subtype.
                        viewState.accept(ViewState.ContentMeraSafar(meraSafarResponse))
                    }
                }
    }

    /**
     * All five methods share the relay, so overlapping loads interleave their states in arrival
     * order. For example, A starts, B starts and A finishes gives Loading(true), Loading(true),
     * Loading(false), then A's Content, while B is still running.
     */
    fun getPrivateGroupMetaInfo(groupId: String): Disposable {
        viewState.accept(ViewState.Loading(true))

        // groupId is passed to the data manager as received; nothing here checks it for blank or
        // malformed values.
        return ValmeRoDataManager.getPrivateGroupPreviewMetaInfo(groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { responseGroupPreviewMetaInfo, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    if (throwable != null) {
                        when (throwable) {
                            is UnknownHostException -> {
                                // The stack trace is printed in both branches before the Error
                                // state is emitted; the branches differ only in the networkError
                                // flag.
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = true
                                        )
                                )
                            }
                            else -> {
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = false
                                        )
                                )
                            }
                        }

                    } else {
                        // On success the group preview response is emitted as received inside
                        // ContentPrivateGroupPreviewMeta.
                        viewState.accept(ViewState.ContentPrivateGroupPreviewMeta(responseGroupPreviewMetaInfo))
                    }
                }
    }

    /**
     * Fetches private group info with no arguments, using the same loading, error and content
     * sequence as the other load methods.
     */
    fun getPrivateGroupInfoResponse(): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getPrivateGroupInfoResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { privateGroupInfoResponse, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    if (throwable != null) {
                        when (throwable) {
                            is UnknownHostException -> {
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = true
                                        )
                                )
                            }
                            else -> {
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = false
                                        )
                                )
                            }
                        }

                    } else {
                        // The private group info response reaches the view only through this
                        // ContentPrivateGroupInfo state.
                        viewState.accept(ViewState.ContentPrivateGroupInfo(privateGroupInfoResponse))
                    }
                }
    }

    /**
     * Fetches the level 2 data. Its success state, ContentMeraSafarLevel2, is separate from the
     * ContentMeraSafar of getMeraSafarResponse, which keeps the two results distinguishable on the
     * shared stream.
     */
    fun getMeraSafarLevel2Response(): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getMeraSafarLevel2Response()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { meraSafarLevel2Response, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    if (throwable != null) {
                        when (throwable) {
                            is UnknownHostException -> {
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = true
                                        )
                                )
                            }
                            else -> {
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = false
                                        )
                                )
                            }
                        }

                    } else {
                        viewState.accept(ViewState.ContentMeraSafarLevel2(meraSafarLevel2Response))
                    }
                }
    }

    /**
     * Fetches earning data and, on success, emits it as ContentMeraSafarEarning; failures follow
     * the same networkError rule as the other loads.
     */
    fun getMeraSafarEarningResponse(): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.getMeraSafarEarningResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { meraSafarEarningResponse, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    if (throwable != null) {
                        when (throwable) {
                            is UnknownHostException -> {
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = true
                                        )
                                )
                            }
                            else -> {
                                throwable.printStackTrace()
                                viewState.accept(
                                        ViewState.Error(
                                                msg = throwable.message.toString(),
                                                networkError = false
                                        )
                                )
                            }
                        }

                    } else {
                        viewState.accept(ViewState.ContentMeraSafarEarning(meraSafarEarningResponse))
                    }
                }
    }

    /**
     * hide() exposes the relay only as a plain Observable, so observers cannot cast it back and
     * push states; only this class's methods call accept. A new subscriber first receives the
     * latest state, which is Unknown if no load has run.
     */
    fun getViewStateObservable(): Observable<ViewState> = viewState.hide()

}
