/*
 * Wraps exactly one non-nullable Level2Data under the field data.
 */
package com.valmero.seller.models.network.response.mera_safar

data class MeraSafarLevel2Response(
    val data: Level2Data
)
