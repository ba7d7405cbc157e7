/*
 * Connects the profile repository to the screen and reports on-boarding progress as a stream of
 * screen states. Picture-upload results flow from the repository's newsData through a permanent
 * observer into uploadPictureResponse. Profile details are requested once at construction.
 * postOnBoarding makes its call on the IO dispatcher and pushes Loading, then Content or Error,
 * onto the relay from the main thread.
 */
package com.valmero.seller.new_saheli_ui.visiting_card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valmero.seller.api.ValmeRoDataManager
import com.valmero.seller.models.network.response.profile.ProfilePicUploadResponse
import com.valmero.seller.models.new_network.RequestOnBoardingStep
import com.valmero.seller.models.new_network.ResponseUserDetails
import com.valmero.seller.repository.ProfileRepository
import com.valmero.seller.utils.InstanceProviderDefinition

import com.jakewharton.rxrelay2.BehaviorRelay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.net.UnknownHostException

class VisitingCardViewModel : ViewModel() {

    private val profileRepository: ProfileRepository
    /**
     * BehaviorRelay replays the latest state to each new subscriber, starting with the Unknown
     * state set in init.
     */
    private val viewState = BehaviorRelay.create<ViewState>()
    private var newProfilePic = MutableLiveData<ProfilePicUploadResponse>()
    private val profileNewDetails: LiveData<ResponseUserDetails?>
    private val newsObserver: Observer<ProfilePicUploadResponse>

    val uploadPictureResponse: LiveData<ProfilePicUploadResponse>
        get() = newProfilePic

    /**
     * hide() exposes the relay as a plain Observable, so callers cannot push states into it.
     */
    val viewStateObservable
        get() = viewState.hide()

    init {
        this.profileRepository = InstanceProviderDefinition.getProfileRepository()
        viewState.accept(ViewState.Unknown)
        newsObserver = object : Observer<ProfilePicUploadResponse> {
            override fun onChanged(profilePicUploadResponse: ProfilePicUploadResponse?) {
                newProfilePic.postValue(profilePicUploadResponse)
            }
        }
        // observeForever ignores lifecycles, so this observer stays attached until onCleared
        // removes it.
        profileRepository.newsData.observeForever(newsObserver)
        // Loaded once here, and loadProfileDetails returns this same LiveData on every call.
        profileNewDetails = profileRepository.loadNewProfileDetails()
    }

    fun loadProfileDetails(): LiveData<ResponseUserDetails?> {
        return profileNewDetails
    }

    fun postOnBoarding(requestOnBoardingStep: RequestOnBoardingStep) {


        viewState.accept(ViewState.Loading(true))

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    ValmeRoDataManager.postOnBoardingData(requestOnBoardingStep)

                withContext(Dispatchers.Main) {
                    // Loading(false) goes out before the result, so subscribers hide progress
                    // before they show content.
                    viewState.accept(ViewState.Loading(false))
                    viewState.accept(ViewState.Content(response))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    viewState.accept(ViewState.Loading(false))
                    // Only UnknownHostException is flagged as a network error, and a null message
                    // becomes the text "null".
                    when (e) {
                        is UnknownHostException -> {
                            viewState.accept(ViewState.Error(e.message.toString(), true))
                        }
                        else -> {
                            viewState.accept(ViewState.Error(e.message.toString(), false))
                        }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        profileRepository.newsData.removeObserver(newsObserver)
        super.onCleared()
    }

    fun uploadProfilePicture(chosenImagePath: String?) {
        // Callers must pass a non-null path, and the result arrives through newsData and
        // uploadPictureResponse.
        profileRepository.uploadProfilePicture(chosenImagePath!!)


    }
}
