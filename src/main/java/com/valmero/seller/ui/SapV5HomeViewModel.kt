/*
 * Runs the seller's home-screen network requests and turns each result into one shared stream of
 * view states. Each public fetch method first pushes a loading state and then starts a request on
 * ValmeRoDataManager on the IO scheduler. It handles the answer on the Android main thread,
 * pushing loading-off followed by either a content state or an error state. All methods write to
 * the same BehaviorRelay, and observers read it only through viewStateObservable. Each fetch
 * returns its Disposable, so the caller decides when a pending callback is dropped.
 */
package com.valmero.seller.ui

import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.ResponseApplyForJobDetails
import com.valmero.seller.models.network.response.ResponseChooseAndShareProducts
import com.valmero.seller.models.network.response.ResponseGetBuyers
import com.valmero.seller.models.network.response.ResponseSapv5Home
import com.valmero.seller.models.network.response.ResponseSapv5Income
import com.valmero.seller.models.network.response.ResponseSapv5ThreeStep
import com.valmero.seller.models.network.response.ResponseTodaysListShare
import com.valmero.seller.models.network.response.SuccessResponse

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException

/**
 * Holds no Android lifecycle hooks, so nothing here cancels requests; callers must keep and
 * dispose the Disposable from each fetch method themselves.
 */
class SapV5HomeViewModel() {

    /**
     * Each subtype matches one outcome a fetch method can produce, so an observer handles the
     * whole screen by matching on this hierarchy.
     */
    sealed class ViewState {
        /**
         * Seeded by init, so a new subscriber always gets a value at once even before any request
         * has been made.
         */
        object Unknown : ViewState()
        /**
         * Sent with true before a request starts and with false as soon as its callback runs, on
         * success and failure alike.
         */
        data class Loading(val loading: Boolean) : ViewState()
        /**
         * networkError is true only for an UnknownHostException, such as a failed DNS lookup while
         * offline; any other failure, such as an HTTP error, gives false.
         */
        data class Error(val msg: String, val networkError: Boolean) : ViewState()

        data class Content(val responseSapv5Home: ResponseSapv5Home) : ViewState()
        data class ContentThreeStep(val responseThreeStep: ResponseSapv5ThreeStep) : ViewState()
        data class ContentTodaysProduct(val response: ResponseTodaysListShare) : ViewState()
        data class ContentIncome(val responseSapv5Income: ResponseSapv5Income) : ViewState()
        data class ContentSapv5GetBuyersTasks(val responseGetBuyers: ResponseGetBuyers) : ViewState()
        data class ContentChooseAndShareProducts(val responseChooseAndShareProducts: ResponseChooseAndShareProducts) : ViewState()
        data class ContentMarkOnboardingV5Done(val responseSuccess: SuccessResponse) : ViewState()
        data class ContentResponseApplyForJob(val responseAppyForJobDetails: ResponseApplyForJobDetails) : ViewState()
    }

    /**
     * A BehaviorRelay never terminates and replays its latest value to each new subscriber, so a
     * view that subscribes late still gets the last content or error. Every fetch method shares
     * this relay, so with two requests in flight the first Loading(false) arrives while the second
     * request is still pending.
     */
    private val viewState = BehaviorRelay.create<ViewState>()
    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * Every fetch method below follows the same pattern: push Loading(true), subscribe on
     * Schedulers.io() so the request leaves the main thread, and switch back with observeOn so
     * relay emissions reach UI code on the main thread.
     */
    fun getApplyForJobDetails(): Disposable {
        // Emitted synchronously, before the request is subscribed, so observers see loading begin
        // even if the answer comes back quickly.
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .getApplyForJobDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                    // The two-argument callback gets either a result or an error, and this method
                    // tells the two apart by checking error for null.
                    responseApplyForJobDetails, error ->
                viewState.accept(ViewState.Loading(false))

                // On success the response is wrapped unchanged in the content state that matches
                // this request.
                if (error == null) {
                    viewState.accept(ViewState.ContentResponseApplyForJob(
                        responseApplyForJobDetails)
                    )
                } else {
                    // Prints the stack trace only for local debugging; the error still reaches
                    // observers through the relay below.
                    error.printStackTrace()

                    // Error.msg is built with toString() on a nullable message, so a message-less
                    // exception yields the literal text "null" rather than an empty string.
                    if (error is UnknownHostException) {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            true)
                        )
                    } else {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            false)
                        )
                    }

                }

            }

    }


    /**
     * Same flow as getApplyForJobDetails, but a success is emitted as ContentSapv5GetBuyersTasks.
     */
    fun getBuyersData(): Disposable {

        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .getBuyersData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                    responseGetBuyers, error ->
                viewState.accept(ViewState.Loading(false))

                if (error == null) {
                    viewState.accept(ViewState.ContentSapv5GetBuyersTasks(
                        responseGetBuyers)
                    )
                } else {
                    error.printStackTrace()

                    if (error is UnknownHostException) {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            true)
                        )
                    } else {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            false)
                        )
                    }

                }

            }

    }

    /**
     * pageNumber is passed to the data manager unchanged; this method does no bounds check and
     * does not record which page was last loaded.
     */
    fun getChooseAndShareProducts(pageNumber : Int): Disposable {

        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .getChooseAndShareProducts(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                    responseChooseAndShareProducts, error ->
                viewState.accept(ViewState.Loading(false))

                if (error == null) {
                    viewState.accept(ViewState.ContentChooseAndShareProducts(
                        responseChooseAndShareProducts)
                    )
                } else {
                    error.printStackTrace()

                    if (error is UnknownHostException) {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            true)
                        )
                    } else {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            false)
                        )
                    }

                }

            }

    }

    /**
     * Passes pageNumber through the same way as getChooseAndShareProducts and emits ContentIncome
     * on success; each page replaces the last state instead of adding to it.
     */
    fun getIncome(pageNumber : Int): Disposable {

        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .getIncome(pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                    responseIncome, error ->
                viewState.accept(ViewState.Loading(false))

                if (error == null) {
                    viewState.accept(ViewState.ContentIncome(
                        responseIncome)
                    )
                } else {
                    error.printStackTrace()

                    if (error is UnknownHostException) {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            true)
                        )
                    } else {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            false)
                        )
                    }

                }

            }

    }

    /**
     * Emits the plain Content state. Because that name is generic, observers must match on the
     * exact subtype, not on a base type.
     */
    fun getSapv5HomePage(): Disposable {

        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager
                .getSapv5HomePage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                        // The callback sees either a response or an error; Loading(false) is
                        // emitted first so observers can hide progress before showing the result.
                        responseSapv5Home, error ->
                    viewState.accept(ViewState.Loading(false))

                    if (error == null) {
                        viewState.accept(ViewState.Content(
                                responseSapv5Home)
                        )
                    } else {
                        error.printStackTrace()

                        if (error is UnknownHostException) {
                            viewState.accept(ViewState.Error(error.message.toString(),
                                    true)
                            )
                        } else {
                            viewState.accept(ViewState.Error(error.message.toString(),
                                    false)
                            )
                        }

                    }

                }



    }


    /**
     * Same flow as the other fetch methods, but a success is emitted as ContentThreeStep.
     */
    fun getThreeStepJourney(): Disposable {

        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
                .getThreeStepJourney()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                        responseThreeStep, error ->
                    viewState.accept(ViewState.Loading(false))

                    if (error == null) {
                        viewState.accept(ViewState.ContentThreeStep(
                                responseThreeStep)
                        )
                    } else {
                        error.printStackTrace()

                        if (error is UnknownHostException) {
                            viewState.accept(ViewState.Error(error.message.toString(),
                                    true)
                            )
                        } else {
                            viewState.accept(ViewState.Error(error.message.toString(),
                                    false)
                            )
                        }

                    }

                }



    }

    /**
     * Always requests with the fixed string argument shown below; callers cannot choose a
     * different list through this method.
     */
    fun getTodaysProduct(): Disposable {

        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
                .getTodayProducts("buyers_task")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                        responseTodaysProduct, error ->
                    viewState.accept(ViewState.Loading(false))

                    if (error == null) {
                        viewState.accept(ViewState.ContentTodaysProduct(
                                responseTodaysProduct)
                        )
                    } else {
                        error.printStackTrace()

                        if (error is UnknownHostException) {
                            viewState.accept(ViewState.Error(error.message.toString(),
                                    true)
                            )
                        } else {
                            viewState.accept(ViewState.Error(error.message.toString(),
                                    false)
                            )
                        }

                    }

                }



    }

    /**
     * Unlike the other methods, this sends an update rather than reading data, yet it shares the
     * same loading and error states; observers must tell it apart by the
     * ContentMarkOnboardingV5Done subtype.
     */
    fun markOnboardingDone(): Disposable {

        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .markOnboardingV5Done()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                    responseSuccess, error ->
                viewState.accept(ViewState.Loading(false))

                if (error == null) {
                    viewState.accept(ViewState.ContentMarkOnboardingV5Done(
                        responseSuccess)
                    )
                } else {
                    error.printStackTrace()

                    if (error is UnknownHostException) {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            true)
                        )
                    } else {
                        viewState.accept(ViewState.Error(error.message.toString(),
                            false)
                        )
                    }

                }

            }

    }

    /**
     * hide() returns an Observable that cannot be cast back to the relay, so outside code can only
     * watch states and never push its own; each access returns a new wrapper over the same relay.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()


}
