/*
 * Groups the minimum app version with static content, and neither field is nullable.
 */
package com.valmero.seller.models.network.response

data class ConfigBlock (
    val minAppVersion: String,
    val staticContent: StaticContent
)
