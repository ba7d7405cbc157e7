/*
 * Holds a user level string and a nullable list of nullable widgets, which Gson fills from the
 * user_level and widgets keys, and carries them through an Android Parcel. The list is written as
 * a presence flag, then a count, then for each element its own flag followed by the widget's
 * fields; the Parcel constructor reads the same sequence and rebuilds each element through
 * ProfilePageWidget's creator.
 */
package com.valmero.seller.models.new_network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfilePageData(
        @field:SerializedName("user_level")
        val userLevel: String?,
        @field:SerializedName("widgets")
        val widgets: List<ProfilePageWidget?>?
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading 0 marks a missing list; each element carries its own presence flag
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else ProfilePageWidget.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, widgets = [w, null] writes userLevel, 1, 2, 1, w's fields, 0, while a null list
     * writes userLevel followed by a single 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userLevel);
        if (widgets == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(widgets.size);
            val iterator: Iterator<*> = widgets.iterator();
            while (iterator.hasNext()) {
                val widget: ProfilePageWidget? = iterator.next() as ProfilePageWidget?;
                if (widget == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    widget.writeToParcel(out, flags);
                }
            }
        }
    }
    companion object CREATOR : Parcelable.Creator<ProfilePageData> {
        override fun createFromParcel(parcel: Parcel): ProfilePageData {
            return ProfilePageData(parcel)
        }

        override fun newArray(size: Int): Array<ProfilePageData?> {
            return arrayOfNulls(size)
        }
    }
}
