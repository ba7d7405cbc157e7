/*
 * Holds four on/off switches for product page buttons, one of them nullable, and packs them into a
 * Parcel as ints that createFromParcel unpacks in the same order.
 */
package com.valmero.seller.models.network.response.view_product

import android.os.Parcel
import android.os.Parcelable

data class ProductPageButtonVisibility(
    val show_share_status: Boolean?,
    val show_copy_description: Boolean = true,
    val show_copy_size: Boolean = true,
    val show_copy_color: Boolean = true,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable flag: 0 for null, otherwise 1 followed by the value
        if (show_share_status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a false share status writes 1 then 0, while null writes only 0, so the
            // parcel holds five ints in the first case and four in the second.
            parcel.writeInt(if (show_share_status) 1 else 0)
        }
        parcel.writeInt(if (show_copy_description) 1 else 0)
        parcel.writeInt(if (show_copy_size) 1 else 0)
        parcel.writeInt(if (show_copy_color) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPageButtonVisibility> {
        override fun createFromParcel(parcel: Parcel): ProductPageButtonVisibility {
            // All four values are passed explicitly, so the true defaults never apply when
            // restoring from a parcel.
            return ProductPageButtonVisibility(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ProductPageButtonVisibility?> {
            return arrayOfNulls(size)
        }
    }

}
