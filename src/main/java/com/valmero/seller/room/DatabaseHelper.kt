/*
 * Suspend-only contract for listing, adding, removing and setting the status of local contacts,
 * each keyed by number.
 */
package com.valmero.seller.room

interface DatabaseHelper {
    suspend fun getNonRegisteredLocalContacts(): List<AppLocalContact>
    suspend fun insertOneContact(number: String, name: String)
    suspend fun deleteContact(number: String)
    suspend fun updateOneContact(number: String, status:String)
}
