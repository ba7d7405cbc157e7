package com.valmero.seller.room

import android.app.ActivityManager
import android.content.Context
import c.c.a.a.ArchTaskExecutor
import room.coroutines.DatabaseConfiguration
import room.coroutines.RoomDatabase
import c.t.a.g.FrameworkSQLiteOpenHelperFactory
import java.util.concurrent.Executor

object DatabaseBuilder {

    private var instance: AppDatabase? = null

    /**
     * Builds the configuration, then loads the generated AppDatabase_Impl by reflection and
     * initializes it with that configuration.
     */
    private fun buildRoomDB(context: Context): AppDatabase {
        val applicationContext = context.applicationContext
        val migrationContainer = RoomDatabase.MigrationContainer()
        if (applicationContext == null) {
            throw IllegalArgumentException("Cannot provide null context for the database.")
        }
        val ioExecutor: Executor = ArchTaskExecutor.b
        val activityManager = applicationContext.getSystemService("activity") as ActivityManager?
        // Write-ahead logging unless the device is low on RAM, then truncate journaling
        val journalMode = if (activityManager != null && !activityManager.isLowRamDevice) 3 else 2
        val configuration = DatabaseConfiguration(
            applicationContext, "valmero-db", FrameworkSQLiteOpenHelperFactory(), migrationContainer, null, false,
            journalMode, ioExecutor, ioExecutor, false, true, false, null, null, null, null, null
        )

        // Load the implementation generated for AppDatabase: <package>.AppDatabase_Impl
        val packageName = AppDatabase::class.java.`package`.name
        val canonicalName = AppDatabase::class.java.canonicalName
        // Example: com.valmero.seller.room.AppDatabase loses its package to give AppDatabase;
        // nested-class dots would become underscores, then "_Impl" is appended, giving
        // AppDatabase_Impl.
        val implName = (if (packageName.isNotEmpty()) canonicalName.substring(packageName.length + 1) else canonicalName)
            .replace('.', '_') + "_Impl"
        // Any lookup, access or construction failure becomes a RuntimeException naming
        // AppDatabase.
        val implInstance: Any = try {
            Class.forName(
                if (packageName.isEmpty()) implName else "$packageName.$implName",
                true,
                AppDatabase::class.java.classLoader
            ).newInstance()
        } catch (e: ClassNotFoundException) {
            throw RuntimeException("cannot find implementation for ${AppDatabase::class.java.canonicalName}. $implName does not exist")
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot access the constructor${AppDatabase::class.java.canonicalName}")
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to create an instance of ${AppDatabase::class.java.canonicalName}")
        }
        val database = implInstance as RoomDatabase
        // init applies the configuration; this must happen before the instance is handed out and
        // any DAO is used.
        database.init(configuration)
        return database as AppDatabase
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
