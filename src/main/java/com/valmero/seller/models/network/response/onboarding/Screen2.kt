/*
 * Parcelable screen holding a list of stories, and the list itself is non-null.
 */
package com.valmero.seller.models.network.response.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Screen2(
    val stories: List<Story>
) : Parcelable
