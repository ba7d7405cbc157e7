/*
 * Describes a category with its icon, landing page id, title and optional webview URL, made
 * Parcelable by writing and reading the fields in one fixed order.
 */
package com.valmero.seller.models.network.response

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val icon_url: String,
    val landing_page_id: String,
    val title: String,
    val webview_url: String?): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon_url)
        parcel.writeString(landing_page_id)
        parcel.writeString(title)
        parcel.writeString(webview_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // The first three reads use !!, so a null there throws; only webview_url may come back
            // null.
            return Category(parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()

            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }


}
