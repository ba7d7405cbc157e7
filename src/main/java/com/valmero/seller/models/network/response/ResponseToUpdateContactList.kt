package com.valmero.seller.models.network.response

/**
 * The contact updates the server wants applied to the phone's contacts.
 */
data class ResponseToUpdateContactList(
    val code: Int? = null,
    val data: ToUpdateContactListData? = null
)

data class ToUpdateContactListData(
    val contact_updates: ArrayList<ContactUpdate>? = null
)
