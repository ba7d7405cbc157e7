package com.valmero.seller.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalContactDao {
    @Query("SELECT * FROM localContact")
    suspend fun getAll(): List<AppLocalContact>
    /**
     * Rows with a NULL status (not yet given one) match too; != alone would leave them out, because
     * comparing NULL with != yields NULL rather than true.
     */
    @Query("SELECT * FROM localContact WHERE status IS NULL OR status!=:category")
    suspend fun getAllNonRegisteredContacts(category:String?): List<AppLocalContact>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(appLocalContact: List<AppLocalContact>)
    /**
     * REPLACE deletes any existing row for the number first, so its email, profile_pic and status
     * come back null.
     */
    @Query("INSERT OR REPLACE INTO localContact (number, name) VALUES (:number, :name)")
    suspend fun insertOneContact(number: String, name:String?)
    @Query("UPDATE localContact SET status=:status WHERE number = :number")
    suspend fun updateStatus(number: String, status: String)
    @Query("DELETE from localContact WHERE number=:number")
    suspend fun deleteContact(number: String)
}
