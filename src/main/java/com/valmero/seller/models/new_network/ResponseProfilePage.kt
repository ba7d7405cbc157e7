/*
 * Wraps a profile-page response, made of a status code and nested profile data, as a Parcelable so
 * it can be passed between Android components. The Parcel constructor must read fields in the
 * order writeToParcel writes them: code first, then data, each behind a 0/1 flag.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseProfilePage(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val profilePageData: ProfilePageData? = null,
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() != 0) ProfilePageData.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val code = code
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(code)
        }
        val profilePageData = profilePageData
        if (profilePageData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            profilePageData.writeToParcel(this, flags)
        }
    }

    /**
     * Replaces the generated data-class text and labels the nested field ProfilePageData instead
     * of using its property name.
     */
    override fun toString(): String =
        "ResponseProfilePage(code=$code, ProfilePageData=$profilePageData)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseProfilePage> =
            object : Parcelable.Creator<ResponseProfilePage> {
                override fun createFromParcel(source: Parcel): ResponseProfilePage =
                    ResponseProfilePage(source)

                override fun newArray(size: Int): Array<ResponseProfilePage?> = arrayOfNulls(size)
            }
    }

}
