package com.valmero.seller.tasks

import android.os.Looper
import com.valmero.seller.api.RetrofitChatioProvider
import com.valmero.seller.start.Screens
import com.valmero.seller.testing.TestSellerApi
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
