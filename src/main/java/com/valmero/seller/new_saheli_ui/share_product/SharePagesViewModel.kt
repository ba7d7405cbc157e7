/*
 * Turns two share-info fetches into a stream of ViewState values kept in one relay. Each fetch
 * pushes Loading(true), runs the data-manager call on the IO dispatcher, then on the main
 * dispatcher pushes Loading(false) followed by either a content state or an Error. The relay keeps
 * its latest state, so a new subscriber gets the current state first. Both fetches write to the
 * same relay, so if they run together their states arrive in completion order.
 */
package com.valmero.seller.new_saheli_ui.share_product

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.BehaviorRelay
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.new_network.ShareCollectionInfoResponse
import com.valmero.seller.models.new_network.ShareProductInfoResponse
import io.reactivex.Observable
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharePagesViewModel : ViewModel() {

    sealed class ViewState {

        object Unknown:ViewState()


        class ContentShareProduct(val shareProductInfo: ShareProductInfoResponse) : ViewState()
        class ContentShareCollection(val shareCollectionInfo: ShareCollectionInfoResponse) : ViewState()
        class Error(val msg: String, val networkError: Boolean) : ViewState()
        class Loading(val loading: Boolean) : ViewState()
    }

    /**
     * A BehaviorRelay replays its latest value to each new subscriber and has no terminal error,
     * so failures reach the UI only as Error states.
     */
    val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create<ViewState>()
    private val viewStateValue: ViewState
        get() = viewState.value!!


    /**
     * Seeding with Unknown gives the relay a value before any fetch has run.
     */
    init {
        viewState.accept(ViewState.Unknown)
    }



    fun getMyShareProductInfo() {
        viewState.accept(ViewState.Loading(true))

        viewModelScope.launch(Dispatchers.IO) {

            try {

                val shared_product_info = ValmeRoDataManager.getMyShareProductInfo()

                // SWITCH TO UI THREAD
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentShareProduct(shared_product_info))
                }

            } catch ( e: Exception) {
                e.printStackTrace()

                // SWITCH TO UI THREAD
                withContext(Dispatchers.Main) {
                    // Loading(false) is emitted before the Error as well, so the UI can clear
                    // loading whatever the outcome.
                    viewState.accept(ViewState.Loading(false))

                    // Only UnknownHostException sets the network flag, and every other exception
                    // passes false. A null message becomes the text "null" through toString().
                    if(e is UnknownHostException){
                        viewState.accept(ViewState.Error(e.message.toString(),true))
                    }else{
                        viewState.accept(ViewState.Error(e.message.toString(),false))
                    }


                }



            }

        }

    }

    fun getViewStateObservable(): Observable<ViewState> {
        // hide() exposes the relay as a plain Observable, so callers can subscribe but cannot push
        // states.
        return viewState.hide()
    }

    /**
     * Same flow as getMyShareProductInfo, with id and pageNumber passed unchanged to the data
     * manager.
     */
    fun getMyShareCollectionInfo(id : String, pageNumber : Int) {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {

            try {

                val shared_product_info = ValmeRoDataManager.getMyShareCollectionInfo(id,pageNumber)

                // SWITCH TO UI THREAD
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentShareCollection(shared_product_info))
                }

            } catch ( e: Exception) {
                e.printStackTrace()

                // SWITCH TO UI THREAD
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))

                    if(e is UnknownHostException){
                        viewState.accept(ViewState.Error(e.message.toString(),true))
                    }else{
                        viewState.accept(ViewState.Error(e.message.toString(),false))
                    }


                }



            }

        }
    }

}
