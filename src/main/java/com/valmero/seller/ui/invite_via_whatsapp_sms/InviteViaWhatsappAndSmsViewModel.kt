/*
 * Loads invite data and records broadcast activities through ValmeRoDataManager, reporting
 * progress and outcomes as ViewState values pushed into one relay that the UI observes through
 * getViewStateObservable. Each request method emits Loading(true) on the calling thread and runs
 * the call on the io scheduler. Back on the main thread, it emits Loading(false) and then either
 * an Error or a content state. The caller holds and disposes the returned Disposable.
 */
package com.valmero.seller.ui.invite_via_whatsapp_sms

import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseViewModel
import com.valmero.seller.models.network.request.RequestCreateActivity
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class InviteViaWhatsappAndSmsViewModel : BaseViewModel() {

    /**
     * BehaviorRelay replays its latest value to each new subscriber, so a late observer still gets
     * the current state, and as a relay it never terminates on an error.
     */
    private val viewState = BehaviorRelay.create<ViewState>()

    fun getViewStateObservable(): Observable<ViewState> {
        // hide() exposes only an Observable, so outside code cannot push states into the relay.
        return viewState.hide()
    }

    init {
        // Seeds the relay so the first subscriber receives Unknown instead of waiting for a
        // request.
        viewState.accept(ViewState.Unknown)
    }


    fun getInviteViaWhatsappAndSmsData(): Disposable {
        viewState.accept(ViewState.Loading(true))
        // The two-argument callback gets either a response or a throwable, and Loading(false) is
        // emitted before either outcome.
        return ValmeRoDataManager.getInviteViaWhatsappAndSmsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    // Inside let, `it` is the throwable. Content is
                    // pushed only when throwable is null.
                    throwable?.let {
                        throwable.printStackTrace()
                        // An UnknownHostException sets networkError to true and any other failure
                        // sets it to false; a null message becomes the text "null" through
                        // toString().
                        if (it is java.net.UnknownHostException)
                            viewState.accept(ViewState.Error(it.message.toString(), true))
                        else
                            viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    } ?: viewState.accept(ViewState.ContentInviteViaWhatsappAndSmsData(response))


                }
    }

    fun createWhatsappInviteBroadcastActivity(groupId: String) : Disposable {
        viewState.accept(ViewState.Loading(true))
        // Same flow as the data load, but it sends groupId with the activity type
        // "whatsapp_broadcast" and emits ContentWhatsappBroadcast on success.
        return ValmeRoDataManager.createActivity(RequestCreateActivity(groupId, "whatsapp_broadcast"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    throwable?.let {
                        throwable.printStackTrace()
                        if (throwable is UnknownHostException)
                            viewState.accept(ViewState.Error(throwable.message.toString(), true))
                        else
                            viewState.accept(ViewState.Error(throwable.message.toString(), false))
                    } ?: viewState.accept(ViewState.ContentWhatsappBroadcast(response))

                }
    }

    fun createFacebookInviteBroadcastActivity(groupId: String) : Disposable {
        viewState.accept(ViewState.Loading(true))
        // Identical to the WhatsApp call except for the type "facebook_broadcast" and the
        // ContentFacebookBroadcast success state.
        return ValmeRoDataManager.createActivity(RequestCreateActivity(groupId, "facebook_broadcast"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    throwable?.let {
                        throwable.printStackTrace()
                        if (it is UnknownHostException)
                            viewState.accept(ViewState.Error(it.message.toString(), true))
                        else
                            viewState.accept(ViewState.Error(it.message.toString(), false))
                    } ?: viewState.accept(ViewState.ContentFacebookBroadcast(response))
                }
    }
}
