/*
 * Drives the login screen's OTP request and passes on a dynamic configuration. generateOtp pushes
 * Loading(true), calls the data manager on the IO scheduler and, back on the main thread, pushes
 * Loading(false) followed by either Content or an Error chosen by exception type. Every state goes
 * through a BehaviorRelay seeded with Unknown, so a new subscriber to viewStateObservable gets the
 * latest state at once. The configuration is copied from the repository's LiveData into configLd
 * by an observer that loadDynamicConfig registers and onCleared removes.
 */
package com.valmero.seller.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.ConfigResponse
import com.valmero.seller.repository.LoginDetailsRepository
import com.valmero.seller.utils.InstanceProviderDefinition
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.UnknownHostException

class LoginViewModel : ViewModel() {
    private val loginDetailsRepository: LoginDetailsRepository = InstanceProviderDefinition.loginDetailsRepository
    val configLd = MutableLiveData<ConfigResponse>()
    /**
     * Copies each repository config value into configLd; postValue allows this from any thread.
     */
    private val configObserver = Observer<ConfigResponse> {
        configLd.postValue(it)
    }

    /**
     * The non-null assertion holds because init seeds the relay before any other call can run.
     */
    private fun getViewStateValue() = viewState.value!!
    /**
     * Replays its last value to each new subscriber, and as a relay it cannot be terminated by an
     * error.
     */
    private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()


    init {
        viewState.accept(ViewState.Unknown)
    }

    /**
     * Returns the subscription so the caller owns its disposal; Loading(true) is emitted
     * synchronously, before the request is subscribed.
     */
    fun generateOtp(phoneNumber: String): Disposable {
        viewState.accept(ViewState.Loading(true))

        return ValmeRoDataManager.initiateOtpGeneration(phoneNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { otpGenerationResponse, throwable ->
                viewState.accept(ViewState.Loading(false))
                // Loading(false) has already been emitted, so an observer hides its loader before
                // it gets the content or error state.
                if (throwable == null) {
                    viewState.accept(
                        ViewState.Content(otpGenerationResponse)
                    )
                } else {
                    throwable.printStackTrace()
                    // Only UnknownHostException sets networkError to true; HTTP 403 gets the OTP
                    // limit message, any other HTTP code gets the generic message, and anything
                    // else passes its own message on. Every error sets generateOtp to true.
                    when(throwable) {
                        is UnknownHostException -> {
                            viewState.accept(ViewState.Error(throwable.message.toString(), true, true))
                        }
                        is HttpException -> {
                            if (throwable.code() == 403) {
                                viewState.accept(
                                    ViewState.Error(
                                        "Otp limit exceeded, Try Again Later.",
                                        false,
                                        true
                                    )
                                )
                            } else {
                                viewState.accept(
                                    ViewState.Error(
                                        "Internal Error, Try Again Later.",
                                        false,
                                        true
                                    )
                                )
                            }
                        }
                        else -> {
                            viewState.accept(ViewState.Error(throwable.message.toString(), false, true))
                        }
                    }

                }
            }
    }


    /**
     * hide() exposes the relay as a plain Observable, so only this class can push states.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()

    /**
     * observeForever needs no lifecycle owner, so the registration lasts until onCleared removes
     * it.
     */
    fun loadDynamicConfig(): LiveData<ConfigResponse> {
        (loginDetailsRepository.config).observeForever(configObserver)
        return configLd
    }

    /**
     * Detaches from the repository LiveData before the view model is discarded.
     */
    override fun onCleared() {
        (loginDetailsRepository.config).removeObserver(configObserver)
        super.onCleared()
    }
}
