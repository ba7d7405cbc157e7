/*
 * One row of the localContact table, keyed by number, where every other column may be null.
 */
package com.valmero.seller.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "localContact")
data class AppLocalContact(
    @PrimaryKey val number: String,
    val name:String?,
    val email: String?,
    val profile_pic: String?,
    val status: String?
)
