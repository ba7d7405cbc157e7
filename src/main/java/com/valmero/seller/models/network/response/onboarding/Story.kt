/*
 * Parcelable story that pairs an intro video with a reseller, both of them non-null.
 */
package com.valmero.seller.models.network.response.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Story(
    val intro_video: IntroVideo,
    val reseller: Reseller
) : Parcelable
