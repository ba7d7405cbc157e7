/*
 * Holds one profile widget: optional nested data plus a short id and a type, which Gson fills from
 * the data, short_id and type keys, and carries them through an Android Parcel. The nested data is
 * written behind an int presence flag, ahead of the two strings; the Parcel constructor reads the
 * same sequence and rebuilds the data through ProfileWidgetData's creator.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfilePageWidget(
        @field:SerializedName("data")
        val profileWidgetData: ProfileWidgetData?,
        @field:SerializedName("short_id")
        val shortId: String?,
        @field:SerializedName("type")
        val type: String?
): Parcelable {

    constructor(parcel: Parcel) : this(
        // a leading 0 marks missing widget data
        if (parcel.readInt() == 0) null else ProfileWidgetData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    /**
     * ProfilePageData calls this for each non-null widget, so this layout is nested inside that
     * list's layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (profileWidgetData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            profileWidgetData.writeToParcel(out, flags);
        }
        out.writeString(shortId);
        out.writeString(type);
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfilePageWidget> {
        override fun createFromParcel(parcel: Parcel): ProfilePageWidget {
            return ProfilePageWidget(parcel)
        }

        override fun newArray(size: Int): Array<ProfilePageWidget?> {
            return arrayOfNulls(size)
        }
    }


}
