/*
 * Holds a file name and its media URL from JSON and moves them through a Parcel as two strings in
 * a fixed order.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FileListItem(

    @SerializedName("file_name") val fileName: String? = null,
    @SerializedName("media_url") val mediaUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(mediaUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileListItem> {
            // Reads fileName then mediaUrl, matching writeToParcel; any change to one order must
            // be mirrored in the other.
            override fun createFromParcel(source: Parcel) = FileListItem(
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<FileListItem>(size)
        }
    }
}
