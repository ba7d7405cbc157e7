/*
 * Application subclass that prepares app-wide services at process start: it registers CleverTap's
 * activity lifecycle callback before super.onCreate, adds a registry entry, publishes itself as
 * instance, fetches the default CleverTap instance and creates a notification channel. Code
 * elsewhere reads the application context through instance, so that context is usable only after
 * onCreate has run.
 */
package com.valmero.seller

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import registry.Registry
import registry.RegistryEntry

class App: Application() {
    companion object {
        lateinit var instance: App private set
    }

    private lateinit var cleverTapDefaultInstance: CleverTapAPI

    override fun onCreate() {
        synchronized(ActivityLifecycleCallback::class.java) {
            ActivityLifecycleCallback.register(this, null)
        }
        super.onCreate()

        val entry = RegistryEntry()
        Registry.shared.entries.add(entry)

        instance = this

        //CleverTap
        initCleverTap()

        createNotificationChannel()
    }
    fun getCleverTapInstance():CleverTapAPI{
        return cleverTapDefaultInstance
    }

    private fun createNotificationChannel() {
        // Notification channels and groups exist only from Android 8.0 (API 26), so older versions
        // skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CleverTapAPI.createNotificationChannelGroup(applicationContext, "ValmeRoGroupId", "ShopGroupName")
            CleverTapAPI.createNotificationChannel(applicationContext, "W26mVRVtlA", "ShopChannelName", "Shop Channel description", NotificationManager.IMPORTANCE_HIGH, "ValmeRoGroupId", true)
        }
    }
    private fun initCleverTap(){
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(applicationContext)!!
    }
}
