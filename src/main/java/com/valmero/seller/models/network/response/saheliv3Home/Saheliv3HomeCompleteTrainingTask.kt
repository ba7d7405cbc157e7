/*
 * Same title and label shape as the meeting item, kept as its own type.
 */
package com.valmero.seller.models.network.response.saheliv3Home

data class Saheliv3HomeCompleteTrainingTask(
    val title: String?,
    val cta_label: String?
)
