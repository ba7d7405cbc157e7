/*
 * Fetches seller account and profile data and uploads a profile picture, exposing each result as
 * LiveData. Each load method enqueues one Retrofit call and returns a new LiveData that the
 * callback fills later, so callers must observe it rather than read it at once. The upload method
 * instead writes into the shared newsData field, so upload results from every call reach the same
 * observers. Most calls go through sellerService, but the new profile call uses a separate
 * Retrofit instance from RetrofitChatioProvider.
 */
package com.valmero.seller.repository

import android.graphics.BitmapFactory
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.valmero.seller.App
import com.valmero.seller.api.RetrofitChatioProvider
import com.valmero.seller.api.SellerService
import com.valmero.seller.models.network.response.AccountResponse
import com.valmero.seller.models.network.response.profile.ProfilePicUploadResponse
import com.valmero.seller.models.network.response.profile.ProfileResponse
import com.valmero.seller.models.new_network.ResponseUserDetails
import com.valmero.seller.utils.InstanceProviderDefinition
import com.valmero.seller.utils.ValmeRoSharedPreferences

import com.orhanobut.logger.Logger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

class ProfileRepository : Repository {

    private var VERSION_NAME: String = "8.7"

    val sellerService: SellerService = InstanceProviderDefinition.getSellerService()

    val preferences: ValmeRoSharedPreferences

    /**
     * Uses the same SellerService interface, but it is built on the Retrofit instance from
     * RetrofitChatioProvider, so its requests follow that instance's base URL and client settings.
     */
    private val valmeRoChatioService: SellerService =
            RetrofitChatioProvider.retrofit.create(SellerService::class.java)

    init {

        // Relies on App.instance being available when the repository is constructed, and takes the
        // preferences from the application context rather than from any activity.
        val application = App.instance
        val instance = application.getApplicationContext()

        preferences =
                InstanceProviderDefinition.provideValmeroSharedPreferenceInstance(instance)
    }

    /**
     * Shared by all uploads on this repository: it keeps the last successful upload response, and
     * getNewsData hands out this same object.
     */
    val newsData: MutableLiveData<ProfilePicUploadResponse> = MutableLiveData<ProfilePicUploadResponse>()
    @JvmName("newsDataOf") fun getNewsData() = newsData

    fun loadAccountDetails(): MutableLiveData<AccountResponse?> {

        // Each call gets a new LiveData, which receives null on network failure, the body on a 2xx
        // response, and no value at all on a non-2xx response.
        val result = MutableLiveData<AccountResponse?>()

        sellerService.fetchAccountDetails().enqueue(object : Callback<AccountResponse> {

            override fun onFailure(call: Call<AccountResponse>, t: Throwable) {

                result.value = null

            }

            override fun onResponse(call: Call<AccountResponse>, response: Response<AccountResponse>) {
                if (response.isSuccessful) {
                    result.value = response.body()
                }
            }
        })

        return result
    }

    /**
     * Same contract as loadAccountDetails, but sent through valmeRoChatioService.
     */
    fun loadNewProfileDetails(): MutableLiveData<ResponseUserDetails?> {

        val result = MutableLiveData<ResponseUserDetails?>()

        valmeRoChatioService.getUserProfile().enqueue(object : Callback<ResponseUserDetails> {

            override fun onFailure(call: Call<ResponseUserDetails>, t: Throwable) {

                result.value = null

            }

            override fun onResponse(call: Call<ResponseUserDetails>, response: Response<ResponseUserDetails>) {
                if (response.isSuccessful) {
                    result.value = response.body()
                }
            }
        })

        return result
    }

    fun loadProfileDetails(): MutableLiveData<ProfileResponse?> {

        val result = MutableLiveData<ProfileResponse?>()

        sellerService.fetchProfileDetails().enqueue(object : Callback<ProfileResponse> {

            override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {

                result.value = null

            }

            override fun onResponse(call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
                if (response.isSuccessful) {
                    result.value = response.body()
                }
            }
        })

        return result
    }

    fun uploadProfilePicture(pathToImageFile: String): MutableLiveData<ProfilePicUploadResponse> {


        val file = File(pathToImageFile)

        var width = 0
        var hieght = 0
        // Size in whole kilobytes, rounded down, so a 3,145,728-byte file gives 3072.
        val file_size = java.lang.String.valueOf(file.length() / 1024).toInt()
        // Reads only the image bounds, without decoding the pixels
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(pathToImageFile, options)
            width = options.outWidth
            hieght = options.outHeight
            Logger.d("width $width hieght $hieght")
        } catch (e: Exception) {
        }

        // The limits are 10000 KB and 5000 px per side, so a 4000x3000 image of 3072 KB passes. If
        // reading the bounds throws, width and height stay 0 and also pass. An oversized file
        // sends nothing and leaves newsData unchanged.
        if (file_size > 10000 || hieght > 5000 || width > 5000) {
            Log.d("size", "size is > 2048 Kb || width or hieght > 800")
        } else {

            val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
            // The server receives the file as form field "image" with its original file name.
            val body = MultipartBody.Part.createFormData("image", file.getName(), requestFile)

            sellerService.putUserProfilePhoto(body)
                    .enqueue(object : Callback<ProfilePicUploadResponse> {
                        override fun onResponse(
                                call: Call<ProfilePicUploadResponse>,
                                response: Response<ProfilePicUploadResponse>
                        ) {
                            if (response.isSuccessful) {
                                // Only a body whose own code is 200 reaches observers. Any other
                                // code, or an HTTP failure, is only logged and leaves newsData as
                                // it was.
                                if (response.body()!!.code == 200) {
                                    newsData.value = response.body()
                                } else {
                                    Log.d("aaa", "Result " + response.body()!!.code)
                                }
                            } else {
                                Log.d("aaa", "response.isSuccessful false")
                            }
                        }

                        override fun onFailure(call: Call<ProfilePicUploadResponse>, t: Throwable) {
                            Log.d("aaa", "Error message " + t.message)
                        }
                    })
        }
        // Returned at once, before the upload finishes, so callers see the new value only by
        // observing it.
        return newsData
    }





}
