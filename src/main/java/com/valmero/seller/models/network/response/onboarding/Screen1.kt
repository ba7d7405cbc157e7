/*
 * Parcelable model of the first onboarding screen, so it can travel in Bundles; every field is
 * non-null.
 */
package com.valmero.seller.models.network.response.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Screen1(
    val intro_media: IntroMedia,
    val intro_video: IntroVideo,
    val sub_title: String,
    val title: String
) : Parcelable
