/*
 * Relays the profile repository's upload results into a LiveData owned by this view model, and
 * passes upload requests on to the repository. The repository's newsData is observed from init
 * until onCleared, so results are re-posted while this view model lives.
 */
package com.valmero.seller.ui.home.profile.edit_profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.valmero.seller.models.network.response.profile.ProfilePicUploadResponse
import com.valmero.seller.repository.ProfileRepository
import com.valmero.seller.utils.InstanceProviderDefinition

class EditProfileViewModel: ViewModel() {
  private val profileRepository = InstanceProviderDefinition.profileRepository
  private var newProfilePic = MutableLiveData<ProfilePicUploadResponse>()

  private val newsObserver = object : Observer<ProfilePicUploadResponse> {
    override fun onChanged(news: ProfilePicUploadResponse?) {
      // postValue can be called from any thread and delivers the value to observers on the main
      // thread.
      newProfilePic.postValue(news)
    }
  }

  init {
    // observeForever has no lifecycle owner, so this forwarding is removed explicitly when the
    // view model is cleared.
    profileRepository.newsData.observeForever(newsObserver)
  }

  override fun onCleared() {
    profileRepository.newsData.removeObserver(newsObserver)
    super.onCleared()
  }

  fun getUploadPictureResponse(): LiveData<ProfilePicUploadResponse> {
    return newProfilePic
  }

  fun uploadProfilePicture(filePath: String?){
    // The path must not be null here, because a null path throws before reaching the repository.
    profileRepository.uploadProfilePicture(filePath!!)
  }

}
