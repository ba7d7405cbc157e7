/*
 * Holds the subtype list inside a subtypes response, and that list may be null.
 */
package com.valmero.seller.models.network.response.work_manager

data class ResponseWorkManagerSubTypesData(
        val subtype_list:ArrayList<WorkManagerSubTypes>?
)
