/*
 * Holds a nullable title and subtitle for the program section.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeSaheliProgram(
    val title: String?,
    val sub_title: String?
)
