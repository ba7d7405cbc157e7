/*
 * Bundles a referral message, a name and a list of media files.
 */
package com.valmero.seller.models.network.response.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults give an empty file list and null strings; list entries themselves may also be null.
 */
@Parcelize
data class PersonalReferral(
    @SerializedName("message")
    val message : String? = null,
    @SerializedName("file_list")
    val fileList: ArrayList<MediaObject?>? = arrayListOf(),
    @SerializedName("name")
    val name: String? = null
) : Parcelable
