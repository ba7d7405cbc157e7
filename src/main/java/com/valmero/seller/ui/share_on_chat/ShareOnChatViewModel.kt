/*
 * Publishes the results of chat-list lookups and share-to-chat sends as one stream of ViewState
 * values for the screen to observe. Each public method emits Loading(true) and starts one request
 * from ValmeRoDataManager on the io scheduler. On the main thread it then emits Loading(false),
 * followed by either a content state or an error state. Every method writes to the same relay, so
 * overlapping requests interleave their states, and the observer tells them apart by state type
 * and, for sends, by the echoed position. The caller owns the returned Disposable, because the
 * ViewModel keeps no reference to it.
 */
package com.valmero.seller.ui.share_on_chat

import androidx.lifecycle.ViewModel

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.RequestSearchMessage
import com.valmero.seller.models.network.request.RequestSendEntityMessage

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

class ShareOnChatViewModel : ViewModel() {

    /**
     * Keeps only the latest state and replays it to each new subscriber, so a screen that
     * subscribes again, for example after a configuration change, gets the last outcome at once
     * without a new request.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    /**
     * Seeding Unknown means the relay holds a value before any method runs, which is what lets
     * viewStateValue use a non-null assertion.
     */
    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * Each read wraps the same relay in a new Flowable, and MISSING applies no buffering or
     * dropping to what the relay emits.
     */
    val viewStateObservable: Flowable<ViewState>
        get() {
            return viewState.toFlowable(BackpressureStrategy.MISSING)
        }
    /**
     * Synchronous read of the current state; the assertion cannot fail because init has already
     * stored Unknown.
     */
    private val viewStateValue get() = viewState.value!!


    /**
     * On success this emits Loading(true), then Loading(false), then
     * ContentConversation(response); when the host cannot be resolved it emits Loading(true), then
     * Loading(false), then Error(message, true).
     */
    fun getConversations(): Disposable {
        viewState.accept(ViewState.Loading(true))
        // subscribeOn moves the network call off the main thread and observeOn brings the callback
        // back to it, so every relay emission from the callback happens on the main thread.
        return ValmeRoDataManager.getConversations()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))

                // The two-argument callback receives either a response or a throwable.
                // Loading(false) is emitted first in both cases, so the state the relay ends up
                // holding is the outcome rather than the spinner flag.
                if (throwable != null) {
                    throwable.printStackTrace()
                    // The true flag marks UnknownHostException, which is raised when the host name
                    // cannot be resolved, usually because the device is offline.
                    // message.toString() turns a null message into the text "null".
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
                    // List results use ContentConversation, not the Content type the send methods
                    // emit, so one observer can route the two kinds of result apart.
                    viewState.accept(ViewState.ContentConversation(response))
                }
            }
    }

    /**
     * Follows the same flow as getConversations, but the query is filtered by name and paged by
     * pageNumber. The result is still ContentConversation, so a filtered page looks the same by
     * state type as the full list.
     */
    fun getConversationsByName(name: String, pageNumber: Int): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.getConversationsByName(name, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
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
                    viewState.accept(ViewState.ContentConversation(response))
                }
            }
    }
    /**
     * Failures here are reported as ErrorJoinedGroupList instead of Error, so a group-list failure
     * is not confused with a conversation or send failure.
     */
    fun getJoinedGroupsResponse(): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.getJoinedGroupsResponse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
                viewState.accept(ViewState.Loading(false))

                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        viewState.accept(
                            ViewState.ErrorJoinedGroupList(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else {
                        viewState.accept(
                            ViewState.ErrorJoinedGroupList(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                } else {
                    viewState.accept(ViewState.ContentJoinedGroupList(response))
                }
            }
    }


    /**
     * The position is never sent to the server. It is echoed back in Content(response, position) so the
     * caller can match the reply to the row that started it. It is captured at call time and can
     * be stale if the list changed meanwhile.
     */
    fun sendEntityMessage(
        conversationId: String,
        position: Int,
        requestSendEntityMessage: RequestSendEntityMessage
    ): Disposable {
        // Progress is shown as soon as the call starts, before the request is subscribed.
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.sendEntityMessage(conversationId, requestSendEntityMessage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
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
                    viewState.accept(ViewState.Content(response, position))
                }
            }
    }
    /**
     * Group counterpart of sendEntityMessage: the same request body goes to the group endpoint
     * keyed by groupId, with the same position echo and the same states.
     */
    fun sendEntityMessageOnGroup(
        groupId: String,
        position: Int,
        requestSendEntityMessage: RequestSendEntityMessage
    ): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.sendEntityMessageOnGroup(groupId, requestSendEntityMessage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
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
                    viewState.accept(ViewState.Content(response, position))
                }
            }
    }


    /**
     * Apart from the request type and the endpoint, this behaves like sendEntityMessage, including
     * the echo of position in Content.
     */
    fun sendSearchMessage(conversationId: String, position: Int, requestSearchMessage: RequestSearchMessage): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.sendSearchResultMessage(conversationId, requestSearchMessage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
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
                    viewState.accept(ViewState.Content(response, position))
                }
            }
    }
    /**
     * Group variant of sendSearchMessage, addressed by groupId instead of conversationId.
     */
    fun sendSearchMessageOnGroup(groupId: String, position: Int, requestSearchMessage: RequestSearchMessage): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.sendSearchResultMessageOnGroup(groupId, requestSearchMessage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response, throwable ->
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
                    // All send methods emit the same Content type, so only position shows which
                    // row's send finished; two sends started from the same row produce states that
                    // cannot be told apart.
                    viewState.accept(ViewState.Content(response, position))
                }
            }
    }


}
