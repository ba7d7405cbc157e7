/*
 * Runs the two order requests for the confirmation screen and publishes each outcome as a
 * ViewState on one relay. Each call first emits Loading(true), then runs the request on the io
 * scheduler. On the main thread it emits Loading(false), followed by either a content state or an
 * Error. The relay starts at Unknown and replays only the latest state, so a subscriber that joins
 * mid-request first sees Loading(true). The caller owns the returned Disposable.
 */
package com.valmero.seller.new_saheli_ui.orders_by_saheli

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseViewModel
import com.valmero.seller.models.network.request.RequestCreateOrderForCustomer
import com.valmero.seller.models.network.response.ErrorResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import java.net.UnknownHostException

class OrderConfirmationViewModel : BaseViewModel(){
    /**
     * hide() exposes the relay only as an Observable, so subscribers cannot push states into it.
     */
    fun getViewStateObservable() = viewState.hide()

    private val viewState = BehaviorRelay.create<ViewState>().apply { accept(ViewState.Unknown) }

    private fun getViewStateValue() = viewState.value!!

    /**
     * Maps failures three ways. An unknown host becomes a network error. An HTTP 400 whose body
     * parses to a message becomes that message with the home redirect. Every other failure becomes
     * the exception's message with no redirect.
     */
    fun createOrder(visitorId : String,
                    accessToken : String,
                    requestCreateOrder : RequestCreateOrderForCustomer
    ): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.createOrderForCustomer(requestCreateOrder)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { customer, error ->
                viewState.accept(ViewState.Loading(false))

                error?.let {
                    it.printStackTrace()
                    when (it) {
                        is UnknownHostException -> {
                            viewState.accept(
                                ViewState.Error(
                                    error.message.toString(),
                                    true,
                                    false
                                )
                            )
                        }

                        is HttpException -> {
                            if (it.code() == 400) {
                                // Now we know what type of error it's
                                val gson = Gson()
                                val type = object : TypeToken<ErrorResponse>() {}.type
                                // A body that fails to parse falls back to the exception's message
                                // without the redirect.
                                try {
                                    // The error body stream can be read only once, so it is read a
                                    // single time here and handed to Gson.
                                    val errorResponse: ErrorResponse? = gson.fromJson(it.response()?.errorBody()?.string(), type)
                                    if (errorResponse?.error?.message != null)
                                        viewState.accept(
                                            ViewState.Error(
                                                errorResponse?.error?.message!!,
                                                false,
                                                redirectToHomePage = true
                                            )
                                        )
                                    else
                                        viewState.accept(
                                            ViewState.Error(
                                                error.message.toString(),
                                                false,
                                                redirectToHomePage = false
                                            )
                                        )

                                } catch (e: Exception) {
                                    viewState.accept(
                                        ViewState.Error(
                                            error.message.toString(),
                                            false,
                                            redirectToHomePage = false
                                        )
                                    )
                                }
                            } else {
                                viewState.accept(ViewState.Error(error.message.toString(), false, redirectToHomePage = false))
                            }
                        }

                        else -> {
                            viewState.accept(ViewState.Error(error.message.toString(), false, redirectToHomePage = false))
                        }
                    }
                } ?: kotlin.run {
                    // Reached only when there is no error.
                    viewState.accept(ViewState.Content(responseCreateOrder = customer))
                }
            }
    }

    /**
     * Unlike createOrder, it does not parse HTTP bodies. Any failure other than an unknown host
     * becomes the exception's message with neither the network flag nor a redirect.
     */
    fun getOrderCalculations(
        customerNumber: String,
        productId: String,
        skuId: String,
        quantity: Int,
        couponShortId: String? = null
    ): Disposable {
        viewState.accept(ViewState.Loading(true))
        // The data manager takes the product id first and the customer number last, which is not
        // the order of this method's parameters.
        return ValmeRoDataManager.getOrderCalculations(
            productId,
            skuId,
            quantity,
            couponShortId,
            customerNumber
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { calculation, error ->
                viewState.accept(ViewState.Loading(false))
                error?.let {
                    it.printStackTrace()
                    when (it) {
                        is UnknownHostException -> {
                            viewState.accept(
                                ViewState.Error(
                                    error.message.toString(),
                                    true,
                                    false
                                )
                            )
                        }

                        else -> {
                            viewState.accept(ViewState.Error(error.message.toString(), false, false))
                        }
                    }
                } ?: run {
                    viewState.accept(ViewState.ContentOrderCalculation(responseOrderCalculation = calculation))
                }
            }

    }
}
