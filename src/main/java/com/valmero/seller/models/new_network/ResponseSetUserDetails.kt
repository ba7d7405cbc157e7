/*
 * Wraps a user-details response, made of a mutable status code and nested user data, as a
 * Parcelable. writeToParcel and the Parcel constructor must agree on order: the code flag and
 * value first, then the data flag and data.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseSetUserDetails(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var data: UserDetailsData? = null,
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() != 0) UserDetailsData.CREATOR.createFromParcel(source) else null,
    )

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null. It also keeps the
        // checked value and the written value the same.
        val code = code
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(code)
        }
        val data = data
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseSetUserDetails> = object : Parcelable.Creator<ResponseSetUserDetails> {
            override fun createFromParcel(source: Parcel): ResponseSetUserDetails = ResponseSetUserDetails(source)
            override fun newArray(size: Int): Array<ResponseSetUserDetails?> = arrayOfNulls(size)
        }
    }
}
