/*
 * Runs five payment-related network calls through ValmeRoDataManager and reports each one's
 * progress and outcome as ViewState values on one BehaviorRelay. Every call publishes
 * Loading(true) on the calling thread, then on the main thread Loading(false) followed by exactly
 * one content or error state. The relay is seeded with Unknown and exposed only through
 * getViewStateObservable; because it keeps the latest value, a new subscriber first receives the
 * most recent state. Failures become Error with flag true for UnknownHostException, ToastError for
 * an HTTP 400 whose body carries an error message (only in the transfer, submit-number and status
 * calls), and Error with flag false otherwise. Each method returns its Disposable and keeps no
 * reference to it, so disposing it is up to the caller.
 */
package com.valmero.seller.ui.paytm

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseViewModel
import com.valmero.seller.models.network.request.CheckPaytmPaymentStatusRequest
import com.valmero.seller.models.network.request.RequestSubmitNumberToPaytm
import com.valmero.seller.models.network.request.RequestTransferToPaytm
import com.valmero.seller.models.network.response.ErrorResponse
import com.valmero.seller.models.network.response.SuccessResponse
import com.valmero.seller.models.network.response.paytm.CheckPaytmPaymentStatus
import com.valmero.seller.models.network.response.paytm.ResponsePaytmTransaction
import com.valmero.seller.models.network.response.paytm.ResponsePreviousPaytmTransfer
import com.valmero.seller.models.network.response.paytm.ResponseSubmitNumberToPaytm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.UnknownHostException

class PaytmTransferViewModel : BaseViewModel() {

    /**
     * Relays never carry an error or completion signal, so every failure is turned into a
     * ViewState instead of ending the stream; all five calls share this one relay, so overlapping
     * calls interleave their Loading states.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

    init {
        // Seeding guarantees the relay always holds a value, which getViewStateValue relies on.
        this.viewState.accept(ViewState.Unknown)
    }

    fun getViewStateObservable(): Observable<ViewState> {
        // hide returns a plain Observable, so subscribers cannot cast it back to the relay and
        // push states of their own.
        return this.viewState.hide()
    }

    private fun getViewStateValue(): ViewState {
        // The !! cannot fail because init seeded the relay before any caller can reach this.
        return this.viewState.value!!
    }

    /**
     * Unlike the transfer, submit-number and status calls, this one has no HTTP 400 body parsing,
     * so server errors reach the UI only as Error carrying the exception message.
     */
    fun getPreviousPaytmTransaction(): Disposable {
        // Emitted before the request is subscribed, so the loading state appears even when the
        // request fails at once.
        this.viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .getPreviousPaytmTransaction()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: ResponsePreviousPaytmTransfer?, throwable: Throwable? ->
                this.viewState.accept(ViewState.Loading(false))
                // Loading(false) has already been emitted, so observers clear progress before
                // handling the result; the nullable response is passed on without a null check.
                if (throwable == null) {
                    this.viewState.accept(ViewState.ContentPreviousPaytmTransaction(response))
                } else {
                    // Only logs the stack trace; it does not affect which state is emitted.
                    throwable.printStackTrace()
                    // The second Error argument is true only when the host name could not be
                    // resolved, and false for every other failure in this method.
                    if (throwable is UnknownHostException) {
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else {
                        // If the throwable has no message, the emitted text is the string "null",
                        // because toString is called on a nullable value.
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                }
            }
    }

    /**
     * Same state sequence as getPreviousPaytmTransaction, plus HTTP 400 parsing that lets a
     * server-supplied message reach the user as ToastError.
     */
    fun submitRequestForPaytmTransfer(requestTransferToPaytm: RequestTransferToPaytm): Disposable {
        this.viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .submitRequestForPaytmTransfer(requestTransferToPaytm)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: ResponsePaytmTransaction?, throwable: Throwable? ->
                this.viewState.accept(ViewState.Loading(false))
                if (throwable == null) {
                    this.viewState.accept(ViewState.ContentPaytmTransfer(response))
                } else {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else if (throwable is HttpException) {
                        // Only status 400 bodies are parsed; any other HTTP code, for example 500,
                        // goes to the generic Error branch further down.
                        if (throwable.code() == 400) {
                            val gson = Gson()
                            // TypeToken yields the reflect Type that Gson's fromJson(String, Type)
                            // overload takes.
                            val type = object : TypeToken<ErrorResponse>() {}.type
                            // The try covers both reading and parsing the body, so malformed JSON
                            // or a failed read ends in a plain Error instead of being thrown out
                            // of the callback.
                            try {
                                // With no error body the string is null, Gson returns null for
                                // null input, and the else branch runs. Example: a body parsing to
                                // an ErrorResponse whose error.message is "Invalid amount" becomes
                                // ToastError("Invalid amount", false).
                                val errorResponse: ErrorResponse? =
                                    gson.fromJson(throwable.response()?.errorBody()?.string(), type)
                                // Both nesting levels are null-checked here, which is what the !!
                                // operators in the next statement depend on.
                                if (errorResponse?.error?.message != null) {
                                    this.viewState.accept(
                                        ViewState.ToastError(
                                            errorResponse.error!!.message!!,
                                            false
                                        )
                                    )
                                } else {
                                    // A parsed body without error.message falls back to the
                                    // exception's own message, which for a Retrofit HttpException
                                    // has the form "HTTP 400 " followed by the status message.
                                    this.viewState.accept(
                                        ViewState.Error(
                                            throwable.message.toString(),
                                            false
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // The parse exception e is discarded; the emitted text comes from
                                // the HTTP exception, not from the parse error.
                                this.viewState.accept(
                                    ViewState.Error(
                                        throwable.message.toString(),
                                        false
                                    )
                                )
                            }
                        } else {
                            // Non-400 HTTP failures never have their body read.
                            this.viewState.accept(
                                ViewState.Error(
                                    throwable.message.toString(),
                                    false
                                )
                            )
                        }
                    } else {
                        // Any other failure, for example a socket timeout, lands here with flag
                        // false.
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                }
            }
    }

    /**
     * Error mapping is identical to submitRequestForPaytmTransfer, so a 400 with error.message
     * shows as ToastError and everything else as Error.
     */
    fun submitNumberForPaytmTrasaction(requestSubmitNumberToPaytm: RequestSubmitNumberToPaytm): Disposable {
        this.viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .submitNumberForPaytmTrasaction(requestSubmitNumberToPaytm)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: ResponseSubmitNumberToPaytm?, throwable: Throwable? ->
                this.viewState.accept(ViewState.Loading(false))
                if (throwable == null) {
                    // Emitted only on success, right after Loading(false).
                    this.viewState.accept(ViewState.ContentSubmitNumber(response))
                } else {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else if (throwable is HttpException) {
                        if (throwable.code() == 400) {
                            val gson = Gson()
                            val type = object : TypeToken<ErrorResponse>() {}.type
                            try {
                                // The response body can be read only once, so string() is called a
                                // single time and its text handed straight to Gson.
                                val errorResponse: ErrorResponse? =
                                    gson.fromJson(throwable.response()?.errorBody()?.string(), type)
                                if (errorResponse?.error?.message != null) {
                                    this.viewState.accept(
                                        ViewState.ToastError(
                                            errorResponse.error!!.message!!,
                                            false
                                        )
                                    )
                                } else {
                                    this.viewState.accept(
                                        ViewState.Error(
                                            throwable.message.toString(),
                                            false
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // Same fallback as the transfer call: a parse failure reports the
                                // HTTP exception's message.
                                this.viewState.accept(
                                    ViewState.Error(
                                        throwable.message.toString(),
                                        false
                                    )
                                )
                            }
                        } else {
                            // Non-400 HTTP codes skip body parsing.
                            this.viewState.accept(
                                ViewState.Error(
                                    throwable.message.toString(),
                                    false
                                )
                            )
                        }
                    } else {
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                }
            }
    }

    /**
     * Passes resellerPaymentId through unchanged; states and error mapping match the other
     * 400-parsing calls.
     */
    fun checkPaytmPaymentStatus(resellerPaymentId: String): Disposable {
        this.viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .checkPaytmPaymentStatus(resellerPaymentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: CheckPaytmPaymentStatus?, throwable: Throwable? ->
                this.viewState.accept(ViewState.Loading(false))
                if (throwable == null) {
                    // The nullable status response is forwarded as is; interpreting it is left to
                    // the observer.
                    this.viewState.accept(ViewState.ContentPaytmPaymentStatus(response))
                } else {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else if (throwable is HttpException) {
                        if (throwable.code() == 400) {
                            val gson = Gson()
                            val type = object : TypeToken<ErrorResponse>() {}.type
                            try {
                                val errorResponse: ErrorResponse? =
                                    gson.fromJson(throwable.response()?.errorBody()?.string(), type)
                                if (errorResponse?.error?.message != null) {
                                    this.viewState.accept(
                                        ViewState.ToastError(
                                            errorResponse.error!!.message!!,
                                            false
                                        )
                                    )
                                } else {
                                    this.viewState.accept(
                                        ViewState.Error(
                                            throwable.message.toString(),
                                            false
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // Parse failures end here with the HTTP exception's message.
                                this.viewState.accept(
                                    ViewState.Error(
                                        throwable.message.toString(),
                                        false
                                    )
                                )
                            }
                        } else {
                            this.viewState.accept(
                                ViewState.Error(
                                    throwable.message.toString(),
                                    false
                                )
                            )
                        }
                    } else {
                        // Non-network, non-HTTP failures are reported with flag false.
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                }
            }
    }

    /**
     * Like getPreviousPaytmTransaction, this call does not parse 400 bodies, so a rejected resend
     * shows only the exception message.
     */
    fun paytmResendOtp(checkPaytmPaymentStatusRequest: CheckPaytmPaymentStatusRequest): Disposable {
        this.viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager
            .paytmResendOtp(checkPaytmPaymentStatusRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { response: SuccessResponse?, throwable: Throwable? ->
                this.viewState.accept(ViewState.Loading(false))
                if (throwable == null) {
                    // Success carries the SuccessResponse unchanged inside ContentPaytmResendOtp.
                    this.viewState.accept(ViewState.ContentPaytmResendOtp(response))
                } else {
                    throwable.printStackTrace()
                    if (throwable is UnknownHostException) {
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                true
                            )
                        )
                    } else {
                        // Every failure other than an unresolved host, HTTP errors included, ends
                        // here with flag false.
                        this.viewState.accept(
                            ViewState.Error(
                                throwable.message.toString(),
                                false
                            )
                        )
                    }
                }
            }
    }
}
