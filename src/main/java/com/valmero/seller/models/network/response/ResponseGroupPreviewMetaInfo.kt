/*
 * Wraps group preview metadata under a single data field, without a code.
 */
package com.valmero.seller.models.network.response

data class ResponseGroupPreviewMetaInfo(
    val data: ResponseGroupPreviewMetaInfoData
)
