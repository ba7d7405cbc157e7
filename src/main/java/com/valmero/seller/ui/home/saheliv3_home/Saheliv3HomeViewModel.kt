package com.valmero.seller.ui.home.saheliv3_home

import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.RequestAlertCompetitorsApps
import com.valmero.seller.models.network.response.MeetingTimeSlotsResponse
import com.valmero.seller.models.network.response.saheliv3Home.Saheliv3HomeResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class Saheliv3HomeViewModel {
    /**
     * Holds the latest state and replays it to every new subscriber.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * hide() returns a plain Observable, so callers can observe states but cannot push their own.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()

    /**
     * An empty type with page 0 asks for the whole dashboard; a section type with a page asks for
     * that page of the section.
     */
    fun getv3HomeData(type: String, page: Int): Disposable {
        viewState.accept(ViewState.Loading(loading = true))
        return ValmeRoDataManager.getv3HomeData(type, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: Saheliv3HomeResponse?, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(loading = false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException)
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                } else {
                    viewState.accept(ViewState.Content(response!!))
                }
            }
    }

    fun getMeetingTimeSlots(): Disposable {
        viewState.accept(ViewState.Loading(loading = true))
        return ValmeRoDataManager.getMeetingTimeSlots()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: MeetingTimeSlotsResponse?, throwable: Throwable? ->
                viewState.accept(ViewState.Loading(loading = false))
                if (throwable != null) {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException)
                        viewState.accept(ViewState.Error(throwable.message.toString(), true))
                    else
                        viewState.accept(ViewState.Error(throwable.message.toString(), false))
                } else {
                    viewState.accept(ViewState.ContentMeetingTimeSlots(response!!))
                }
            }
    }

    /**
     * Reports the competitor apps found on the phone. The answer is not shown, so it pushes no
     * state.
     */
    fun alertCompetitorsInstallApps(requestAlertCompetitorsApps: RequestAlertCompetitorsApps): Disposable {
        return ValmeRoDataManager.alertCompetitorsInstallApps(requestAlertCompetitorsApps)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, throwable ->
                throwable?.printStackTrace()
            }
    }
}
