/*
 * Pairs a nullable status code with a nullable apply-for-job details payload.
 */
package com.valmero.seller.models.network.response

data class ResponseApplyForJobDetails(
    val code: Int?,
    val data: ResponseApplyForJobDetailsData?
)
