package com.valmero.seller.home

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import com.valmero.seller.new_saheli_ui.navigation.NewHomeActivity
import com.valmero.seller.start.Screens
import com.valmero.seller.testing.TestSellerApi
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the home part's tests share: a signed-in seller, the home screen as the app opens it, taps and waits. */
internal object HomeTesting {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** Signs [number] in with the stand-in's OTP and stores the token where the app's calls read it. */
    fun signIn(number: String): String {
        TestSellerApi.start()
        Screens.startLibraries(RuntimeEnvironment.getApplication()) // what a device's start-up providers do
        return TestSellerApi.signIn(number).second
    }

    /** The home screen the way the launcher opens it once the seller is signed in. */
    fun openHome(): NewHomeActivity =
        Robolectric.buildActivity(NewHomeActivity::class.java, NewHomeActivity.createIntent(app, "null")).setup().get()

    /** Runs the main looper until [cond] holds; the app's calls run on real threads. */
    fun <T : Any> until(what: String, seconds: Long = 15, cond: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = try { cond() } catch (e: RuntimeException) { null }
            if (value != null && value != false) return value
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** A tap as a person makes it: after the app's double-tap guard has passed. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    inline fun <reified F : Fragment> FragmentManager.find(): F? = find(F::class.java)

    fun <F : Fragment> FragmentManager.find(type: Class<F>): F? =
        fragments.filterIsInstance(type).firstOrNull()
            ?: fragments.asSequence().mapNotNull { if (it.isAdded) it.childFragmentManager.find(type) else null }.firstOrNull()
}
