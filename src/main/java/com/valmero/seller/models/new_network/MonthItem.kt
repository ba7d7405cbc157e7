/*
 * A month entry with a nullable label, selection flag and id; none has a default, so Kotlin
 * callers must pass all three.
 */
package com.valmero.seller.models.new_network

data class MonthItem(
    val label: String?,
    val is_selected: Boolean?,
    val id: String?
)
