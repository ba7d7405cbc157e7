/*
 * Holds a single referral count; Parcelize generates the Parcelable code for it.
 */
package com.valmero.seller.models.network.response.profile

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferralBlock(val count : Int) : Parcelable
