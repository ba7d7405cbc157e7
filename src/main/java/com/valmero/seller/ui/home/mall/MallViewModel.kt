/*
 * Runs the mall screen's three network fetches through ValmeRoDataManager and reports each stage
 * as a ViewState on one relay. Each fetch emits Loading(true) at once on the calling thread and
 * runs the request on the io scheduler. Then, on the main thread, it emits Loading(false) followed
 * by either content or an error. Callers subscribe through viewStateObservable before starting a
 * fetch, and they own the Disposable each fetch returns.
 */
package com.valmero.seller.ui.home.mall

import com.jakewharton.rxrelay2.PublishRelay
import com.valmero.seller.api.ValmeRoDataManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class MallViewModel{
    /**
     * PublishRelay keeps no value and never terminates. A subscriber gets only the states emitted
     * after it subscribes, and errors travel as ViewState values instead of ending the stream.
     */
    private val viewState: PublishRelay<ViewState> = PublishRelay.create()

    init {
        viewState.accept(ViewState.Unknown)
    }

    fun getCategories(): Disposable{
        viewState.accept(ViewState.Loading(loading = true))        
        return  ValmeRoDataManager.getCategories().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ categoryResponse, throwable ->
                    viewState.accept(ViewState.Loading(loading = false))
                    when{
                        // An UnknownHostException, raised when the host name cannot be resolved,
                        // sets the error flag to true. Every other failure sets it to false. A
                        // null message becomes the text "null" through toString.
                        throwable != null ->{
                            throwable.printStackTrace()
                            if(throwable is UnknownHostException){
                                viewState.accept(ViewState.Error(throwable.message.toString(),true))
                            }else{
                                viewState.accept(ViewState.Error(throwable.message.toString(),false))
                            }
                        }
                        else -> viewState.accept(ViewState.ContentCategory(categoryResponse))
                    }
                }
    }

    fun getMallResponse(homePageId: String,lastWidgetId: String): Disposable{
        viewState.accept(ViewState.Loading(loading = true))
        return  ValmeRoDataManager.getMallPageData(homePageId,lastWidgetId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ mallResponse, throwable ->
                    viewState.accept(ViewState.Loading(loading = false))
                    when{
                        throwable != null ->{
                            throwable.printStackTrace()
                            if(throwable is UnknownHostException){
                                viewState.accept(ViewState.Error(throwable.message.toString(),true))
                            }else{
                                viewState.accept(ViewState.Error(throwable.message.toString(),false))
                            }
                        }
                        else -> viewState.accept(ViewState.Content(mallResponse))
                    }
                }
    }

    /**
     * Uses ErrorTodayProducts and ContentTodayProducts, so a screen can tell these results apart
     * from the mall and category states that share the relay.
     */
    fun getTodaysProductsResponse(pageNo: Int): Disposable{
        viewState.accept(ViewState.Loading(loading = true))
        return  ValmeRoDataManager.getTodaysProductsResponse(pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ todayProductResponse, throwable ->
                    viewState.accept(ViewState.Loading(loading = false))
                    when{
                        throwable != null ->{
                            throwable.printStackTrace()
                            if(throwable is UnknownHostException){
                                viewState.accept(ViewState.ErrorTodayProducts(throwable.message.toString(),true))
                            }else{
                                viewState.accept(ViewState.ErrorTodayProducts(throwable.message.toString(),false))
                            }
                        }
                        else -> viewState.accept(ViewState.ContentTodayProducts(todayProductResponse))
                    }
                }
    }

    /**
     * hide() hands out a plain Observable, so callers can listen but cannot push states into the
     * relay.
     */
    val viewStateObservable: Observable<ViewState>
        get() = viewState.hide()
}
