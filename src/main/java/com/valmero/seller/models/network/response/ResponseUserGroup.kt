/*
 * Reads the JSON "data" object into a UserGroupData that Kotlin types as non-null.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class ResponseUserGroup(
    @field:SerializedName("data")
    val userGroupData: UserGroupData
)
