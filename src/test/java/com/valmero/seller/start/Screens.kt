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
import androidx.core.content.FileProvider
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
        // A new process starts with FileProvider's static cache of file roots empty; under Robolectric it
        // would keep the files folder of an earlier test's app, where each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /** Starts the activity that [intent] names, as Android would, and brings it to the screen. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T = start(Class.forName(intent.component!!.className) as Class<T>, intent)

    fun <T : Activity> start(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Runs the main looper (and its clock) in 50 ms steps until [cond] gives a value (not null, not
     * false) and returns it; the app's network calls run on real threads and come back through the
     * main looper, so real time passes too. Fails after [seconds].
     */
    fun <T : Any> waitUntil(what: String, seconds: Long = 20, cond: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val value = try { cond() } catch (e: RuntimeException) { null }
            if (value != null && value != false) return value
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The next activity [activity] starts, waiting for it as [waitUntil] does. */
    fun nextStarted(activity: Activity, seconds: Long = 20): Intent =
        waitUntil("a started activity", seconds) { shadowOf(activity).nextStartedActivity }

    /**
     * Taps [view] as a finger would: a phone's clock has run since boot and safe click listeners drop
     * taps within 1.5 s of the last, so time passes first; a dialog's button runs its listener from a
     * posted message, so the looper runs after.
     */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a user sees under [root], top to bottom (an empty field shows its hint). */
    fun texts(root: View): List<String> {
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
        walk(root)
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
        texts(activity.window.decorView).forEach { println("   $it") }
        println("   (picture: ${screenshot(activity, name).path})")
    }
}
