/*
 * Wraps the customer product group object that arrives under the customer_product_group key.
 */
package com.valmero.seller.models.network.response

import com.google.gson.annotations.SerializedName

data class UserGroupData(
    @SerializedName("customer_product_group") val customerProductGroup: CustomerProductGroup,
)
