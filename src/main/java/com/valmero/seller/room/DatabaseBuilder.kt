package com.valmero.seller.room

import android.content.Context
import androidx.room.Room

object DatabaseBuilder {

    private var instance: AppDatabase? = null

    /**
     * Builds the database with Room's builder: write-ahead logging unless the device is low on
     * RAM, then truncate journaling; Room's IO executor; the AppDatabase_Impl that kapt generates.
     */
    private fun buildRoomDB(context: Context): AppDatabase {
        val applicationContext = context.applicationContext
        if (applicationContext == null) {
            throw IllegalArgumentException("Cannot provide null context for the database.")
        }
        return Room.databaseBuilder(applicationContext, AppDatabase::class.java, "valmero-db").build()
    }

    /**
     * Returns the cached instance once set; the context is only used on the first build, through
     * its application context.
     */
    fun getInstance(context: Context): AppDatabase {
        val tempInstance = instance
        tempInstance?.let {
            return tempInstance
        }
        synchronized(AppDatabase::class){
            instance =
                buildRoomDB(context)
        }
        return instance!!
    }
}
