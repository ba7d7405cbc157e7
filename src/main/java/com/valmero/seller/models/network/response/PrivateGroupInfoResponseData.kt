/*
 * Bundles one GroupData with an ArrayList of LevelInfo entries, the payload carried inside
 * PrivateGroupInfoResponse.
 */
package com.valmero.seller.models.network.response

import com.valmero.seller.models.network.response.mera_safar.GroupData
import com.valmero.seller.models.network.response.mera_safar.LevelInfo

import java.util.ArrayList

data class PrivateGroupInfoResponseData(
    val group_data: GroupData,
    val levels: ArrayList<LevelInfo>
)
