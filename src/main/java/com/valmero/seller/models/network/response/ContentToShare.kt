/*
 * Carries a share message and a list of file strings parsed by Gson, and makes them Parcelable:
 * writeToParcel stores the message and then the list, and CREATOR reads them back in that order.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ContentToShare(

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("file_list")
    val fileList: ArrayList<String>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message);
        dest.writeStringList(fileList);
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContentToShare> {
            override fun createFromParcel(parcel: Parcel): ContentToShare {
                // Reads in write order; a null list written by writeStringList comes back as null,
                // not as an empty list.
                return ContentToShare(parcel.readString(), parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<ContentToShare?> {
                return Array(size) { null }
            }
        }
    }
}
