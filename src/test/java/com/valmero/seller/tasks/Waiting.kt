package com.valmero.seller.tasks

import android.os.Looper
import com.valmero.seller.api.RetrofitChatioProvider
import com.valmero.seller.start.Screens
import com.valmero.seller.testing.TestSellerApi
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Logs a seller in on the stand-in and gives the app her token, as the OTP screen does. */
fun loginSeller(number: String): String {
    Screens.startLibraries(RuntimeEnvironment.getApplication()) // what a device's start-up providers do
    // a phone's clock has run since boot; the app's SafeClickListener drops taps in its first 1.5 s
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    val (_, userId) = TestSellerApi.signIn(number)
    RetrofitChatioProvider.prefs.setLoggedInPhoneNumber(number)
    return userId
}

/**
 * Runs the main looper (and its clock) in 50 ms steps until [done] holds: the app's network calls
 * run on real threads and come back through the main looper.
 */
fun waitUntil(what: String, seconds: Long = 20, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        Thread.sleep(20)
    }
    fail("Timed out waiting for: $what")
}

/** Every text shown under this view (visible or not), depth first. */
fun android.view.View.texts(): List<String> = when (this) {
    is android.widget.TextView -> listOf(text.toString())
    is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}
