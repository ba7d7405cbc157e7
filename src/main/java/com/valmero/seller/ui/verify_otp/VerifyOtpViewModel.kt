/*
 * Drives OTP verification, OTP resend and name saving through one BehaviorRelay of ViewState,
 * which the screen reads via getViewStateObservable. Each action first publishes Loading(true) and
 * runs its request on the io scheduler. On the main thread it then publishes Loading(false),
 * followed by either a content state or an error state. Separately, resend results from the login
 * repository are forwarded into otpResend until the view model is cleared. Callers receive each
 * request's Disposable.
 */
package com.valmero.seller.ui.verify_otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.RequestSetName
import com.valmero.seller.models.network.request.VerifyOtpRequest
import com.valmero.seller.models.new_network.ResendOtpResponse
import com.valmero.seller.utils.InstanceProviderDefinition
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.UnknownHostException

class VerifyOtpViewModel : ViewModel() {
    private val loginDetailsRepository = InstanceProviderDefinition.getLoginDetailsRepository()

    /**
     * postValue lets the forwarding observer run on any thread. The value is delivered to
     * observers later, on the main thread.
     */
    val otpResend = MutableLiveData<ResendOtpResponse>()

    private val otpResendObserver = object : Observer<ResendOtpResponse> {
        override fun onChanged(value: ResendOtpResponse?) {
            otpResend.postValue(value)
        }
    }

    init {
        // observeForever has no lifecycle owner, so only the removeObserver call in onCleared
        // stops the repository from keeping this observer.
        loginDetailsRepository.getOtpResend().observeForever(otpResendObserver)
    }

    override fun onCleared() {
        loginDetailsRepository.getOtpResend().removeObserver(otpResendObserver)
        super.onCleared()
    }

    /**
     * The relay replays its latest state to each new subscriber, so a screen that resubscribes
     * sees the current state at once.
     */
    private val viewState = BehaviorRelay.create<ViewState>()
    private fun getViewStateValue() = viewState.value!!

    init {
        // Seeds the relay, so getViewStateValue's !! always finds a value from here on.
        viewState.accept(ViewState.Unknown)
    }

    fun getViewStateObservable(): Observable<ViewState> {
        // hide() hands out a plain Observable, so callers cannot push states into the relay.
        return viewState.hide()
    }

    fun verifyOtp(verifyOtpRequest: VerifyOtpRequest): Disposable {
        // Loading(true) goes out before the request. The callback always sends Loading(false)
        // first, on success and on failure.
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.verifyOtp(verifyOtpRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { verifyOtpResponse, error ->
                viewState.accept(ViewState.Loading(false))

                // The two-argument callback receives either a response or an error.
                if (error == null) {
                    viewState.accept(ViewState.ContentVerifyOtp(verifyOtpResponse))
                } else {
                    error.printStackTrace()
                    // The host could not be resolved, e.g. with no connection, so this is flagged
                    // as a network error. error.message.toString() turns a null message into the
                    // text "null".
                    if (error is UnknownHostException) {
                        viewState.accept(
                            ViewState.ErrorVerifyOtp(
                                error.message.toString(),
                                true,
                                generateOtp = true
                            )
                        )
                    } else if (error is HttpException) {
                        // Status 403 is reported as the OTP limit and 400 as a wrong code. Any
                        // other status gets a generic message. Every branch sets generateOtp to
                        // true.
                        when (error.code()) {
                            403 -> {
                                viewState.accept(
                                    ViewState.ErrorVerifyOtp(
                                        "Otp limit exceeded, Try Again Later.",
                                        networkError = false,
                                        generateOtp = true
                                    )
                                )
                            }
                            400 -> {
                                viewState.accept(
                                    ViewState.ErrorVerifyOtp(
                                        "Wrong Otp Entered",
                                        networkError = false,
                                        generateOtp = true
                                    )
                                )
                            }
                            else -> {
                                //Some other error
                                viewState.accept(
                                    ViewState.ErrorVerifyOtp(
                                        "Internal Error, Try Again Later.",
                                        networkError = false,
                                        generateOtp = true
                                    )
                                )
                            }
                        }
                    } else {
                        // Other failures, such as timeouts, keep their own exception message and
                        // are not flagged as network errors.
                        viewState.accept(
                            ViewState.ErrorVerifyOtp(
                                error.message.toString(),
                                networkError = false,
                                generateOtp = true
                            )
                        )
                    }
                }
            }
    }

    /**
     * Follows the same flow as verifyOtp, but every failure, HTTP ones included, becomes
     * ViewState.Error with the exception's message. Only the networkError flag differs between
     * branches.
     */
    fun resendOtp(phoneNumber: String): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.resentOtp(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resendOtpResponse, error ->
                viewState.accept(ViewState.Loading(false))

                if (error == null) {
                    viewState.accept(ViewState.ContentResendOtp(resendOtpResponse))
                } else {
                    error.printStackTrace()
                    if (error is UnknownHostException) {
                        viewState.accept(
                            ViewState.Error(
                                error.message.toString(),
                                true,
                                generateOtp = true
                            )
                        )
                    } else {
                        viewState.accept(
                            ViewState.Error(
                                error.message.toString(),
                                networkError = false,
                                generateOtp = true
                            )
                        )
                    }
                }
            }
    }

    /**
     * Follows the same flow again, using NormalError, which carries no generateOtp flag. userId is
     * passed to saveName as given, even when it is null.
     */
    fun setName(userId: String?, requestSetName: RequestSetName): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.saveName(userId, requestSetName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { userDataResponse, error ->
                viewState.accept(ViewState.Loading(false))

                if (error == null) {
                    viewState.accept(ViewState.ContentSaveName(userDataResponse))
                } else {
                    error.printStackTrace()
                    if (error is UnknownHostException) {
                        viewState.accept(ViewState.NormalError(error.message.toString(), true))
                    } else {
                        viewState.accept(
                            ViewState.NormalError(
                                error.message.toString(),
                                networkError = false
                            )
                        )
                    }
                }
            }
    }

}
