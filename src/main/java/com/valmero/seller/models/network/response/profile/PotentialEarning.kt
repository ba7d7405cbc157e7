/*
 * A Parcelable bundle of three nullable texts: a title and labels for new and old customers.
 */
package com.valmero.seller.models.network.response.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PotentialEarning(
        val title : String?,
        val new_customer_label : String?,
        val old_customer_label : String?
) : Parcelable
