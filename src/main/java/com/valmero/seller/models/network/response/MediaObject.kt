/*
 * Pairs a file name with a media URL, read from the JSON keys file_name and media_url, and makes
 * the pair Parcelable.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MediaObject(
    @SerializedName("file_name")
    val fileName : String?,
    @SerializedName("media_url")
    val mediaUrl : String?
) : Parcelable
{
    // Writes fileName before mediaUrl, and createFromParcel must read them back in that order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(mediaUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object
    {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaObject>
        {
            override fun createFromParcel(parcel: Parcel): MediaObject
            {
                // The first readString gives fileName and the second gives mediaUrl.
                return MediaObject(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MediaObject?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
