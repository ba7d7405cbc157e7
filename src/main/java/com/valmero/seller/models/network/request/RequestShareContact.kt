/*
 * Request pairing sp_version with a mutable ArrayList of Contact entries.
 */
package com.valmero.seller.models.network.request

import java.util.ArrayList

data class RequestShareContact(val sp_version : String, val contact_list : ArrayList<Contact>)
