package com.valmero.seller.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** What the start and its tests do with a screen: launch it as Android would, read it, draw it. */
object Screens {

    /** The launcher activity's intent, as the manifest names it (PackageManager's launch intent). */
    fun launchIntent(app: Application): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")

    /**
     * What a device does before the first screen: the libraries' start-up providers (merged into
     * the app's manifest on a device) are created; here that is the Facebook SDK's.
     */
    fun startLibraries(app: Application) {
        if (!FacebookSdk.isInitialized()) Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Analytics and ad attribution stay on this machine: CleverTap queues events but sends
        // none, Facebook's app events wait for an explicit flush and its server look-ups (the
        // deferred app link) are not run.
        CleverTapAPI.getDefaultInstance(app)?.setOffline(true)
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY)
        FacebookSdk.setExecutor { }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Runs the main looper (and its clock) until [activity] starts another activity or the time is
     * up; network replies come on other threads, so real time passes too.
     */
    fun nextStarted(activity: Activity, timeoutMs: Long = 20_000): Intent? {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The texts a user sees on the screen, top to bottom (an empty field shows its hint). */
    fun visibleTexts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is EditText) {
                val t = v.text?.toString().orEmpty().ifBlank { v.hint?.toString().orEmpty() }
                if (t.isNotBlank()) out += "[$t]"
            } else if (v is TextView && !v.text.isNullOrBlank()) {
                out += v.text.toString().trim()
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Draws the whole window into target/screenshots/[name].png and returns the file. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Lets the screen settle: its first replies arrive and its posted work runs. */
    fun settle(millis: Long = 1_000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    fun show(activity: Activity, name: String) {
        settle()
        println("== ${activity.javaClass.simpleName} shows:")
        visibleTexts(activity).forEach { println("   $it") }
        println("   (picture: ${screenshot(activity, name).path})")
    }
}
