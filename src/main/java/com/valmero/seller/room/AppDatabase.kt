/*
 * Declares the Room database, version 1 with no exported schema, holding only the localContact
 * table.
 */
package com.valmero.seller.room

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AppLocalContact::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun LocalContactDao(): LocalContactDao
}
