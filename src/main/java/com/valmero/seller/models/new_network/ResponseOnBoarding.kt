/*
 * Wraps an onboarding response, made of a status code and nested onboarding data, as a Parcelable
 * so it can be passed between Android components. writeToParcel and the Parcel constructor work as
 * a pair and must keep the same field order: code first, then the nested data.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResponseOnBoarding(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val onBoardParentData: OnBoardParentData? = null,
) :Parcelable{
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() != 0) OnBoardParentData.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    /**
     * A null code writes only 0. Code 5 writes 1 and then 5. The constructor reads this back as a
     * flag and then a value, because its arguments are evaluated left to right.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val code = code
        if (code == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(code)
        }
        val onBoardParentData = onBoardParentData
        if (onBoardParentData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            onBoardParentData.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseOnBoarding> = object : Parcelable.Creator<ResponseOnBoarding> {
            override fun createFromParcel(source: Parcel): ResponseOnBoarding = ResponseOnBoarding(source)
            override fun newArray(size: Int): Array<ResponseOnBoarding?> = arrayOfNulls(size)
        }
    }
}
