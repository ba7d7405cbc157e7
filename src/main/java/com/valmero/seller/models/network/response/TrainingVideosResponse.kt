/*
 * Wraps the training videos payload with a numeric code.
 */
package com.valmero.seller.models.network.response

/**
 * Both are nullable and must be passed explicitly.
 */
data class TrainingVideosResponse(
    val code: Int?,
    val data: TrainingVideosResponseData?,
)
