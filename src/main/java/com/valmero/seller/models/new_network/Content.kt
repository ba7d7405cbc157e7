/*
 * Holds the forward_cta, description, title and caption fields that Gson maps from JSON, and
 * carries them across an Android Parcel. The parcel constructor reads three strings and then a
 * caption presence flag in the exact order writeToParcel writes them. Any added or moved field
 * needs matching edits on both sides.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("forward_cta")
    val forwardCta: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("caption")
    val caption: Caption? = null
) : Parcelable {
    /**
     * Reads a flag int before the caption: 0 gives null, and any other value hands the rest of the
     * parcel to Caption.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
       if (parcel.readInt() == 0){
            null
        } else {
           Caption.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(forwardCta)
        parcel.writeString(description)
        parcel.writeString(title)
        // A 0 or 1 marker goes before the caption so the reader can tell null apart from a written
        // caption.
        if (caption == null){
            parcel.writeInt(0)
        } else{
            parcel.writeInt(1)
            caption.let { it.writeToParcel(parcel, flags) }
        }
    }



    companion object CREATOR : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            return Content(parcel)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }
}
