/*
 * Parcelable pair of a nullable integer total and an accompanying message.
 */
package com.valmero.seller.models.network.response.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MinimalLayout(val total_kamai: Int?, val message: String?) : Parcelable
