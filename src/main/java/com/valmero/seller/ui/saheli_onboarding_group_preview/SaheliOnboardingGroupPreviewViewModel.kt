/*
 * Loads a private group's preview, its meta info and one page of members, through
 * ValmeRoDataManager and turns each request into ViewState values on one shared relay that the
 * screen observes. Each load emits Loading(true) and runs on the io scheduler. Results arrive on
 * the main thread, where Loading(false) is emitted first, then either content or Error. Both loads
 * share the relay, so a subscriber sees their states in arrival order, and callers must dispose
 * the returned Disposable.
 */
package com.valmero.seller.ui.saheli_onboarding_group_preview

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class SaheliOnboardingGroupPreviewViewModel : BaseViewModel() {

    /**
     * Seeded with Unknown in init, so the relay always holds a value for getViewStateValue to
     * read.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create<ViewState>()

    init {
        viewState.accept(ViewState.Unknown)
    }

    private fun getViewStateValue(): ViewState {
        return viewState.value!!
    }

    fun getPaginatedMembersList(
        groupId: String,
        pageNumber: Int
    ): Disposable {
        // Emitted synchronously before the request is subscribed, so the spinner shows even if the
        // response comes back at once.
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.getPrivateGroupPreviewMemberInfo(
            pageNumber,
            groupId
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseGroupPreviewMemberList, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    // A DNS failure (UnknownHostException) is flagged networkError=true, and any
                    // other throwable is flagged false; a null message becomes the text "null"
                    // through toString.
                    throwable?.let {
                        it.printStackTrace()
                        if (throwable is UnknownHostException) {
                            viewState.accept(ViewState.Error(it.message.toString(), true))
                        } else {
                            viewState.accept(ViewState.Error(it.message.toString(), false))
                        }
                    } ?: run {
                        viewState.accept(ViewState.ContentPrivateGroupPreviewMember(responseGroupPreviewMemberList))
                    }
                })
    }

    fun getViewStateObservable(): Observable<ViewState> {
        // hide() hands out a read-only Observable so observers cannot push states, and the
        // BehaviorRelay replays the latest state to each new subscriber.
        return viewState.hide()
    }

    fun getPrivateGroupMetaInfo(
        groupId : String
    ):Disposable{
        viewState.accept(ViewState.Loading(true))
        // Same flow as getPaginatedMembersList, but only the group id is passed and the success
        // state carries meta info.
        return ValmeRoDataManager.getPrivateGroupPreviewMetaInfo(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseGroupPreviewMetaInfo, throwable ->
                    viewState.accept(ViewState.Loading(false))

                    throwable?.let {
                        it.printStackTrace()
                        if (throwable is UnknownHostException) {
                            viewState.accept(ViewState.Error(it.message.toString(), true))
                        } else {
                            viewState.accept(ViewState.Error(it.message.toString(), false))
                        }
                    } ?: run {
                        viewState.accept(ViewState.ContentPrivateGroupPreviewMeta(responseGroupPreviewMetaInfo))
                    }
                })

    }
}
