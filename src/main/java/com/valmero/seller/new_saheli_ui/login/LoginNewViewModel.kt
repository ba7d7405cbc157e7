/*
 * Drives a login screen by running OTP generation, OTP resend, OTP verification and user-detail
 * saving on IO coroutines, and by forwarding a dynamic config from the login repository. Each
 * request emits Loading(true) at once, then switches to Main to emit Loading(false) followed by
 * either a Content variant or an error variant of ViewState. All these states go through one
 * BehaviorRelay, which callers read through getViewStateObservable. Config arrives only after
 * loadDynamicConfig registers the observer, and onCleared removes that same observer.
 */
package com.valmero.seller.new_saheli_ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.request.VerifyOtpRequest
import com.valmero.seller.models.network.response.ConfigResponse
import com.valmero.seller.models.new_network.RequestSetUserDetails
import com.valmero.seller.utils.InstanceProviderDefinition
import com.jakewharton.rxrelay2.BehaviorRelay
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class LoginNewViewModel : ViewModel() {

    /**
     * Its config LiveData is the only source that feeds configLd.
     */
    private val loginDetailsRepository =
        InstanceProviderDefinition.loginDetailsRepository

    /**
     * Written only by configObserver through postValue, so a value posted from any thread is
     * delivered on the main thread.
     */
    val configLd = MutableLiveData<ConfigResponse>()
    /**
     * A BehaviorRelay replays the latest state to each new subscriber, so a screen that subscribes
     * after a request finished still gets that result. Errors travel as ViewState values because a
     * relay has no terminal error event.
     */
    val viewState = BehaviorRelay.create<ViewState>()

    /**
     * Kept in a field so the exact same instance can be passed to removeObserver in onCleared.
     */
    private val configObserver = Observer<ConfigResponse> { configResponse ->
        configLd.postValue(configResponse)
    }

    init{
        // Seeds the relay so the first subscriber receives a value before any request has run.
        viewState.accept(ViewState.Unknown)
    }

    /**
     * returns viewState that gives response or error or loading values
     */
    fun getViewStateObservable(): Observable<ViewState> {
        // hide() gives callers a plain Observable, so they cannot cast it back to the relay and
        // push states themselves.
        return viewState.hide()
    }


    fun loadDynamicConfig(): LiveData<ConfigResponse> {
        // observeForever is not tied to any lifecycle, so the observer stays registered until
        // onCleared removes it. Calling this again with the same observer does not add a second
        // registration, and it returns the same configLd every time.
        loginDetailsRepository.config.observeForever(configObserver)
        return configLd
    }

    override fun onCleared() {
        // Without this, the repository's LiveData would keep a reference to this ViewModel after
        // it is cleared.
        loginDetailsRepository.config.removeObserver(configObserver)
        super.onCleared()
    }

    /**
     * Loading(true) is emitted on the caller's thread before the coroutine starts, so the screen
     * shows progress right away.
     */
    fun generateLoginOtp(contact_number: String) {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val otpGenerationResponseObj = ValmeRoDataManager.generateOtp(
                        contact_number
                    )

                // Relay emissions happen on Main, and Loading(false) comes before the result, so
                // subscribers stop showing progress before they handle the content.
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.Content(otpGenerationResponseObj))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // Only UnknownHostException counts as a network failure, which sets the second
                    // ErrorVerifyOtp argument to true. For example, a DNS failure yields
                    // ErrorVerifyOtp(message, true, true).
                    val isNetworkEx =
                        ex is java.net.UnknownHostException
                    val isHttpException = ex is HttpException

                    @Suppress("MoveVariableDeclarationIntoWhen") when {
                        isNetworkEx -> {
                            Logger.d("UnknownHostException")
                            viewState.accept(ViewState.ErrorVerifyOtp(ex.message.toString(), true, true))
                        }
                        isHttpException -> {
                            // Maps HTTP status codes to fixed messages: 400 becomes the wrong-OTP
                            // text, 403 becomes the limit text, and any other code, such as 500,
                            // becomes the internal-error text. The third argument is true in every
                            // branch of this method.
                            when ((ex as HttpException).code()) {
                                400 -> {
                                    Logger.d("HttpException 400")
                                    viewState.accept(
                                        ViewState.ErrorVerifyOtp("Wrong Otp Entered", false,true)
                                    )
                                }
                                403 -> {
                                    viewState.accept(
                                        ViewState.ErrorVerifyOtp("Otp limit exceeded, Try Again Later.", false,true)
                                    )
                                }

                                else -> {
                                    viewState.accept(
                                        ViewState.ErrorVerifyOtp("Internal Error, Try Again Later.", false,true)
                                    )
                                }
                            }
                        }
                        else -> {
                            // Any other exception passes its raw message. A null message becomes
                            // the text "null" through toString().
                            viewState.accept(
                                ViewState.ErrorVerifyOtp(ex.message.toString(), false,true)
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Follows the same flow as generateLoginOtp but emits ContentResendOtp on success. There is no
     * HTTP code mapping, so an HttpException falls to the else branch with its own message.
     */
    fun resendOtp(phoneNumber: String) {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val otpGenerationResponseObj = ValmeRoDataManager.resendOtp(
                        phoneNumber
                    )

                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentResendOtp(otpGenerationResponseObj))
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    ex.printStackTrace()
                    val isNetworkEx =
                        ex is java.net.UnknownHostException
                    // Two outcomes only: a network error when the exception is
                    // UnknownHostException, otherwise a non-network error. Both use true as the
                    // third argument.
                    @Suppress("MoveVariableDeclarationIntoWhen") when {
                        isNetworkEx -> {
                            viewState.accept(ViewState.ErrorVerifyOtp(ex.message.toString(), true,true))
                        }
                        else -> {
                            viewState.accept(
                                ViewState.ErrorVerifyOtp(ex.message.toString(), false,true)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports failures with the two-argument ViewState.Error rather than ErrorVerifyOtp, so
     * subscribers must handle both error variants.
     */
    fun setUserDetails(requestSetUserDetails: RequestSetUserDetails) {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseSetUserDetailsObj =
                    ValmeRoDataManager.saveUserDetails(
                        requestSetUserDetails
                    )

                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentSetUserDetails(responseSetUserDetailsObj))
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    ex.printStackTrace()
                    // As in the OTP methods, only UnknownHostException is flagged as a network
                    // failure (second argument true).
                    val isNetworkEx = ex is java.net.UnknownHostException
                    val isHttpException = ex is HttpException

                    @Suppress("MoveVariableDeclarationIntoWhen")
                    when {
                        isNetworkEx -> {
                            viewState.accept(
                                ViewState.Error(ex.message.toString(), true)
                            )
                        }
                        isHttpException -> {
                            when ((ex as HttpException).code()) {
                                // Only HTTP 500 is turned into the invite-code message. For
                                // example, a 404 goes to the else branch and shows the exception's
                                // own message.
                                500 -> {
                                    viewState.accept(
                                        ViewState.Error("Please enter Valid Invite Code", false)
                                    )
                                }
                                else -> {
                                    viewState.accept(
                                        ViewState.Error(ex.message.toString(), false)
                                    )
                                }

                            }
                        }
                        else -> {
                            viewState.accept(
                                ViewState.Error(ex.message.toString(), false)
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Uses the same error mapping as generateLoginOtp (400, 403, and others) but emits
     * ContentVerifyOtp on success.
     */
    fun verifyLoginOtp(verifyOtpRequest: VerifyOtpRequest) {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val verifyOtpResponseObj = ValmeRoDataManager.verifyLoginOtp(
                        verifyOtpRequest
                    )

                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // Debug trace under the "login_flow" tag, written just before the verify
                    // result is published.
                    Logger.d("login_flow","inside vm verifyLoginOtp")
                    viewState.accept(ViewState.ContentVerifyOtp(verifyOtpResponseObj))
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main){
                    viewState.accept(ViewState.Loading(false))
                    ex.printStackTrace()
                    val isNetworkEx =
                        ex is java.net.UnknownHostException
                    val isHttpException = ex is HttpException

                    @Suppress("MoveVariableDeclarationIntoWhen") when {
                        isNetworkEx -> {
                            viewState.accept(ViewState.ErrorVerifyOtp(ex.message.toString(), true,true))
                        }
                        isHttpException -> {
                            // A 403 here gives the same limit message as in OTP generation, so the
                            // screen cannot tell which call hit the limit from the text alone.
                            when ((ex as HttpException).code()) {
                                400 -> {
                                    Logger.d("HttpException 400")
                                    viewState.accept(
                                        ViewState.ErrorVerifyOtp("Wrong Otp Entered", false,true)
                                    )
                                }
                                403 -> {
                                    viewState.accept(
                                        ViewState.ErrorVerifyOtp("Otp limit exceeded, Try Again Later.", false,true)
                                    )
                                }
                                else -> {
                                    viewState.accept(
                                        ViewState.ErrorVerifyOtp("Internal Error, Try Again Later.", false,true)
                                    )
                                }

                            }
                        }
                        else -> {
                            // Covers non-HTTP, non-DNS failures, such as timeouts, and shows their
                            // raw message with the network flag false.
                            viewState.accept(
                                ViewState.ErrorVerifyOtp(ex.message.toString(), false,true)
                            )
                        }
                    }
                }
            }
        }
    }
}
