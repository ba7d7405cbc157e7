/*
 * Holds a share message, an optional list of media items and a name, mapped from JSON by the Gson
 * field names, and flattens them into a Parcel. writeToParcel and createFromParcel must mirror
 * each other: message string, then the list block, then the name string, so the reader consumes
 * exactly the data the writer produced.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmero.seller.models.network.response.MediaObject

data class WhatsappShare(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("file_list")
    val fileList: ArrayList<MediaObject?>? = arrayListOf(),
    @SerializedName("name")
    val name: String? = null,

    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // Presence flag, then size, then each element with its own presence flag
        val list = fileList
        // A null list writes only the 0 flag and no size, so the reader leaves fileList null
        // rather than creating an empty list.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsappShare> {
        override fun createFromParcel(parcel: Parcel): WhatsappShare {
            val message = parcel.readString()
            var fileList: ArrayList<MediaObject?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<MediaObject?>(size)
                for (index in 0 until size) {
                    // Each element's own flag decides between null and delegating to MediaObject's
                    // creator, so a list [a, null] round-trips as 1, 2, 1, a's fields, 0.
                    list.add(if (parcel.readInt() == 0) null else MediaObject.CREATOR.createFromParcel(parcel))
                }
                fileList = list
            }
            val name = parcel.readString()
            return WhatsappShare(message, fileList, name)
        }

        override fun newArray(size: Int): Array<WhatsappShare?> {
            return arrayOfNulls(size)
        }
    }

}
