/*
 * Bundles flags, images, level and earning ranges, group data and tasks, where tasks alone is
 * non-nullable and a reassignable var.
 */
package com.valmero.seller.models.network.response.mera_safar

data class MeraSafarResponseData(
    val is_level2_visible: Boolean?,
    val is_group_created: Boolean?,
    val image_list: ArrayList<String>?,
    val level: LevelRange?,
    val earning: EarningRange?,
    val group_data: GroupData?,
    var tasks: ArrayList<SafarTask>
)
