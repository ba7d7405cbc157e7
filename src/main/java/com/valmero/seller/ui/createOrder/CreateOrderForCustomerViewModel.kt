/*
 * Runs three backend calls (creating an order for a customer, looking up an address by contact
 * number, and fetching one page of orders) on the IO scheduler and reports each outcome on the
 * main thread as ViewState values pushed into a single relay. Each call emits Loading(true), then
 * Loading(false), then a content or error state whose boolean is true only for an
 * UnknownHostException. Observers read states through getViewStateObservable, and callers own the
 * returned Disposable.
 */
package com.valmero.seller.ui.createOrder

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.base.BaseViewModel
import com.valmero.seller.models.network.request.RequestCreateOrderForCustomer
import com.valmero.seller.models.network.response.ErrorResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.net.UnknownHostException

class CreateOrderForCustomerViewModel : BaseViewModel() {

  /**
   * One relay is shared by all three calls, so overlapping requests interleave their Loading,
   * content and error states in arrival order.
   */
  private val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create<ViewState>()

  init {
    // Seeding a first value keeps the relay non-empty, which the non-null assertion in
    // getViewStateValue relies on.
    viewState.accept(ViewState.Unknown)
  }

  private fun getViewStateValue(): ViewState {
    return viewState.value!!
  }

  fun getViewStateObservable(): Observable<ViewState> {
    // Hiding the relay means outside code can only observe states and cannot push them. A new
    // subscriber first receives the most recent state.
    return viewState.hide()
  }

  fun createOrder(requestCreateOrderForCustomer: RequestCreateOrderForCustomer): Disposable {
    // Loading(true) is emitted at once on the calling thread, before the request is subscribed.
    viewState.accept(ViewState.Loading(true))
    return ValmeRoDataManager.createOrderForCustomer(requestCreateOrderForCustomer)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { response, throwable ->
        viewState.accept(ViewState.Loading(false))
        if (throwable != null) {
          throwable.printStackTrace()
          if (throwable is UnknownHostException) {
            viewState.accept(ViewState.Error(throwable.message.toString(), true))
          } else if (throwable is HttpException) {
            // Only a 400 response has its body parsed for a server message. Any other HTTP code
            // falls back to the exception's own message.
            if (throwable.code() == 400) {

              // Read the server's error body to show its message
              val gson = Gson()
              val type = object : TypeToken<ErrorResponse?>() {}.type
              try {
                // Malformed or unreadable JSON throws here and is caught below, which then reports
                // the exception's message.
                val errorResponse: ErrorResponse? = gson.fromJson(throwable.response()?.errorBody()?.string(), type)

                // If the parsed body, its error or its message is null, the run branch reports the
                // HttpException message instead.
                errorResponse?.error?.message?.let {
                  viewState.accept(ViewState.Error(errorResponse.error.message, false))
                } ?: run {
                  viewState.accept(ViewState.Error(throwable.message.toString(), false))
                }
              } catch (e: Exception) {
                viewState.accept(ViewState.Error(throwable.message.toString(), false))
              }
            } else {
              viewState.accept(ViewState.Error(throwable.message.toString(), false))
            }
          } else {
            viewState.accept(ViewState.Error(throwable.message.toString(), false))
          }
        } else {
          viewState.accept(ViewState.Content(response))
        }
      }
  }

  fun getAddressByNumber(contactNumber: String): Disposable {
    viewState.accept(ViewState.Loading(true))
    return ValmeRoDataManager.getAddressByNumber(contactNumber)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { response, throwable ->
        viewState.accept(ViewState.Loading(false))
        if (throwable != null) {
          throwable.printStackTrace()
          when (throwable) {
            is UnknownHostException -> {
              // Address lookup failures use their own state type, so the UI can tell them apart
              // from order errors.
              viewState.accept(ViewState.ErrorResponseAddressByNumber(throwable.message.toString(), true))
            }
            else -> {
              viewState.accept(ViewState.ErrorResponseAddressByNumber(throwable.message.toString(), false))
            }
          }
        } else {
          viewState.accept(ViewState.ContentResponseAddressByNumber(response))
        }
      }
  }

  /**
   * Only network failures are distinguished here. Every other error, including HTTP errors,
   * reports the exception message.
   */
  fun getOrdersBySaheli(pageNumber: Int): Disposable {
    viewState.accept(ViewState.Loading(true))
    return ValmeRoDataManager.getOrdersBySaheli(pageNumber)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { response, throwable ->
        viewState.accept(ViewState.Loading(false))
        if (throwable != null) {
          throwable.printStackTrace()
          when (throwable) {
            is UnknownHostException -> {
              viewState.accept(ViewState.Error(throwable.message.toString(), true))
            }
            else -> {
              viewState.accept(ViewState.Error(throwable.message.toString(), false))
            }
          }
        } else {
          viewState.accept(ViewState.ContentOrdersBySaheli(response))
        }
      }
  }
}
