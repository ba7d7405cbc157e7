/*
 * Holds integer upper and lower limits and a target for a level.
 */
package com.valmero.seller.models.network.response.mera_safar

data class LevelRange(
    val upper_limit: Int,
    val lower_limit: Int,
    val target: Int

)
