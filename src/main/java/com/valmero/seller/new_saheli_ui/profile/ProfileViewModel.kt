/*
 * Holds the profile screen's state on one BehaviorRelay. Each network request first pushes
 * Loading(true). It then pushes Loading(false), followed by either a content state or an Error
 * state, and views read these through viewStateObservable. Coroutine requests do their work on the
 * IO dispatcher and switch to Main before emitting, while the contact list request uses an Rx
 * stream subscribed on io and observed on the main thread. Profile picture uploads take a separate
 * path: init observes the repository's newsData forever and forwards each value into
 * newProfilePic, and onCleared removes that observer.
 */
package com.valmero.seller.new_saheli_ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.profile.ProfilePicUploadResponse
import com.valmero.seller.models.new_network.RequestBankDetails
import com.valmero.seller.models.new_network.RequestUpdateUserDetails
import com.valmero.seller.models.new_network.ResponseUserDetails
import com.valmero.seller.repository.ProfileRepository
import com.valmero.seller.utils.InstanceProviderDefinition
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

class ProfileViewModel : ViewModel(){

/**
 * A BehaviorRelay replays its latest value to each new subscriber, and init seeds it with Unknown,
 * so a subscriber always receives a state right away.
 */
val viewState: BehaviorRelay<ViewState> = BehaviorRelay.create()

private  val profileRepository : ProfileRepository

/**
 * Local copy of the repository's upload results, exposed read-only as uploadPictureResponse.
 */
private  var  newProfilePic : MutableLiveData<ProfilePicUploadResponse> = MutableLiveData()

/**
 * Uses postValue, so forwarding works whatever thread newsData delivers on; a null value is passed
 * on unchanged.
 */
private val newsObserver = object :Observer<ProfilePicUploadResponse>{
    override fun onChanged(t: ProfilePicUploadResponse?) {
        newProfilePic.postValue(t)
    }
}

init {
    profileRepository = InstanceProviderDefinition.profileRepository
    viewState.accept(ViewState.Unknown)
    // observeForever is not bound to any lifecycle, so this observer stays registered until
    // onCleared removes it.
    profileRepository.newsData.observeForever(newsObserver)
}

    /**
     * Returns the repository's LiveData directly; this result never goes through viewState.
     */
    fun loadProfileDetails() : LiveData<ResponseUserDetails?> {
        return profileRepository.loadNewProfileDetails()
    }

    fun uploadProfilePicture(uploadfile: String?) {
        // The !! throws NullPointerException on a null path, so callers must pass a non-null
        // value; the outcome arrives later through newsData and uploadPictureResponse.
        profileRepository.uploadProfilePicture(uploadfile!!)
    }

    val uploadPictureResponse : LiveData<ProfilePicUploadResponse> get() {
        return newProfilePic
    }

    /**
     * On success the relay receives Loading(true), then Loading(false), then
     * ContentSaveBankDetails(response), in that order.
     */
    fun setUserBankDetails(requestBankDetails: RequestBankDetails) {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseSuccess = ValmeRoDataManager.saveUserBankDetails(requestBankDetails)
                // States are emitted on Main so that subscribers receive them on the main thread.
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentSaveBankDetails(responseSuccess))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main){
                    viewState.accept(ViewState.Loading(false))
                    // The true flag marks a failed host lookup, and every other exception gets
                    // false; a null message becomes the text "null" through toString.
                    if(e is UnknownHostException){
                        viewState.accept(ViewState.Error(e.message.toString(),true))
                    }else{
                        viewState.accept(ViewState.Error(e.message.toString(),false))
                    }
                }
            }
        }
    }

    /**
     * Follows the same loading and error sequence as setUserBankDetails, but ends with
     * ContentUpdateUserDetails.
     */
    fun updateUserDetails(requestUpdateUserDetails: RequestUpdateUserDetails) {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseSuccess = ValmeRoDataManager.updateUserDetails(requestUpdateUserDetails)
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentUpdateUserDetails(responseSuccess))
                }
            } catch (e: Exception) {
                e.printStackTrace()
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


    /**
     * Takes no input; it emits ContentProfilePageData on success and otherwise follows the shared
     * error handling.
     */
    fun getProfilePageData(){
        viewState.accept(ViewState.Loading(true))

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseProfilePage = ValmeRoDataManager.getProfilePageData()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentProfilePageData(responseProfilePage))
                }
            } catch (e: Exception) {
                e.printStackTrace()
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

    /**
     * userId is passed unchanged to the data manager, and the response is wrapped in
     * ContentSaheliProfile.
     */
    fun getSaheliProfile(userId: String) {
        viewState.accept(ViewState.Loading(true))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val responseGetSaheliProfile = ValmeRoDataManager.getSaheliProfile(userId)
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.ContentSaheliProfile(responseGetSaheliProfile))
                }
            } catch (e: Exception) {
                e.printStackTrace()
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

    val viewStateObservable: Observable<ViewState> get()
    {
        // hide() returns an Observable that cannot be cast back to the relay, so readers of this
        // property cannot push states.
        return viewState.hide()
    }
    /**
     * The returned Disposable belongs to the caller, who must dispose it; it is not tied to
     * viewModelScope, so onCleared does not cancel it.
     */
    fun getToUpdateContactList(fetchAll : Boolean): Disposable {
        viewState.accept(ViewState.Loading(true))
        return ValmeRoDataManager.getToUpdateContactList(fetchAll)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BiConsumer { response, error ->
                    viewState.accept(ViewState.Loading(false))
                    // A null error means success and response holds the result; otherwise the error is
                    // reported with the same host lookup flag as the coroutine calls.
                    if (error == null) {
                        viewState.accept(ViewState.ContentToUpdateContactList(response))
                    } else {
                        error.printStackTrace()

                        if (error is UnknownHostException) {
                            viewState.accept(ViewState.Error(error.message.toString(), true))
                        } else {
                            viewState.accept(ViewState.Error(error.message.toString(), false))
                        }
                    }

                })
    }

    override fun onCleared() {
        // Removing the observer here releases the reference that the repository's LiveData holds
        // to newsObserver, and through it to this ViewModel.
        profileRepository.newsData.removeObserver(newsObserver)
        super.onCleared()
    }




}
